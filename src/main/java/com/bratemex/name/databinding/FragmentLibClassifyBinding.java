/*
 * Exposes the StatusLayout and the two RecyclerView views of the fragment_lib_classify layout as
 * typed final fields, and provides static factories to inflate that layout or wrap an existing
 * view. Every overload ends in a ViewDataBinding helper given the fragment_lib_classify layout id,
 * which returns a concrete subclass such as FragmentLibClassifyBindingImpl. The fields are fixed
 * once the constructor runs.
 */
package com.bratemex.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.basemodel.weiget.StatusLayout;
import com.bratemex.name.R;

public abstract class FragmentLibClassifyBinding extends ViewDataBinding {
  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final RecyclerView rvClassifyList;

  @NonNull
  public final RecyclerView rvTag;

  /**
   * rvClassifyList and rvTag share a type, so their order here must match the subclass casts;
   * otherwise each field would receive the other's view.
   */
  protected FragmentLibClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusLayout mStatusLayout, RecyclerView rvClassifyList, RecyclerView rvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mStatusLayout = mStatusLayout;
    this.rvClassifyList = rvClassifyList;
    this.rvTag = rvTag;
  }

  /**
   * Uses the default component; root receives the view only when attachToRoot is true.
   */
  @NonNull
  public static FragmentLibClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static FragmentLibClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and the component, which may be null, to ViewDataBinding.inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentLibClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lib_classify, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentLibClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lib_classify, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_lib_classify root, using the default component.
   */
  public static FragmentLibClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLibClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding is built, so view should be that layout's root for the
    // cast to hold.
    return (FragmentLibClassifyBinding)bind(component, view, R.layout.fragment_lib_classify);
  }
}
