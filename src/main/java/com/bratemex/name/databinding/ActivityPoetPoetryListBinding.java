/*
 * Gives activity_poet_poetry_list typed access to its SmartRefreshLayout and RecyclerView. The
 * static bind and inflate overloads without a component fetch DataBindingUtil's default component.
 * They then call the deprecated overloads, which use the ViewDataBinding helpers with
 * R.layout.activity_poet_poetry_list and cast the result. The subclass builds the instance and
 * passes both views, in field order, to the protected constructor. After that the fields never
 * change.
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

import com.bratemex.name.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed views of activity_poet_poetry_list, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class ActivityPoetPoetryListBinding extends ViewDataBinding {
  /**
   * Filled from the view with id mSmartRefreshLayout; the field keeps that id's name as it stands.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Uses the same id name, rvPoet, as activity_poet_more, but this binding class has its own field
   * for its own layout.
   */
  @NonNull
  public final RecyclerView rvPoet;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected ActivityPoetPoetryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout mSmartRefreshLayout, RecyclerView rvPoet) {
    // The base class receives the component, root and a field count of 0 before the two views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.rvPoet = rvPoet;
  }

  /**
   * Binds a view that was already inflated, using the default component, which may be null.
   */
  public static ActivityPoetPoetryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is also added to root; either way the binding for it
   * is returned.
   */
  @NonNull
  public static ActivityPoetPoetryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoetPoetryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_poet_poetry_list.
    return (ActivityPoetPoetryListBinding)bind(component, view, R.layout.activity_poet_poetry_list);
  }

  @Deprecated
  @NonNull
  public static ActivityPoetPoetryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given to inflateInternal decides which binding comes back, so it must name
    // this layout for the cast to succeed.
    return (ActivityPoetPoetryListBinding)inflateInternal(inflater, R.layout.activity_poet_poetry_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPoetPoetryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPoetPoetryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (ActivityPoetPoetryListBinding)inflateInternal(inflater, R.layout.activity_poet_poetry_list, null, false, component);
  }
}
