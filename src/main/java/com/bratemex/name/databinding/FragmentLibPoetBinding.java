/*
 * Exposes the two RecyclerView views and the StatusLayout of the fragment_lib_poet layout as typed
 * final fields, and provides static factories to inflate that layout or wrap an existing view.
 * Every overload ends in a ViewDataBinding helper given the fragment_lib_poet layout id, which
 * returns a concrete subclass such as FragmentLibPoetBindingImpl. The constructor sets the fields
 * once.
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

public abstract class FragmentLibPoetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDynasty;

  @NonNull
  public final RecyclerView rvPoet;

  /**
   * The layout's root view. The subclass takes it from slot 0, so both lists are inside it.
   */
  @NonNull
  public final StatusLayout staticLayout;

  /**
   * rvDynasty and rvPoet share a type, so the argument order must match the subclass casts or the
   * two lists would be swapped.
   */
  protected FragmentLibPoetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDynasty, RecyclerView rvPoet, StatusLayout staticLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDynasty = rvDynasty;
    this.rvPoet = rvPoet;
    this.staticLayout = staticLayout;
  }

  /**
   * Uses the default component; root receives the view only when attachToRoot is true.
   */
  @NonNull
  public static FragmentLibPoetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static FragmentLibPoetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and the component, which may be null, to ViewDataBinding.inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentLibPoetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lib_poet, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentLibPoetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lib_poet, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_lib_poet root, using the default component.
   */
  public static FragmentLibPoetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLibPoetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding, so view should be that layout's root for the cast to
    // hold.
    return (FragmentLibPoetBinding)bind(component, view, R.layout.fragment_lib_poet);
  }
}
