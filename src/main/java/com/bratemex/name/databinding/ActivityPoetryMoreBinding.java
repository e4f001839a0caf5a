/*
 * Gives activity_poetry_more typed access to its SmartRefreshLayout and RecyclerView. Both fields
 * come from the same ids used in activity_poet_poetry_list, but they belong to this layout. The
 * overloads without a component use DataBindingUtil's default one. They pass it to the deprecated
 * overloads, which call the ViewDataBinding helpers with R.layout.activity_poetry_more and cast
 * the result. The subclass fills both fields through the protected constructor.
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
 * Typed views of activity_poetry_more, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class ActivityPoetryMoreBinding extends ViewDataBinding {
  /**
   * Filled from the view with id mSmartRefreshLayout; the field keeps that id's name as it stands.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Filled from the view with id rvPoet in this layout.
   */
  @NonNull
  public final RecyclerView rvPoet;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected ActivityPoetryMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout mSmartRefreshLayout, RecyclerView rvPoet) {
    // The base class receives the component, root and a field count of 0 before the views are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.rvPoet = rvPoet;
  }

  /**
   * Binds an inflated view with the default component, which stays null unless one was registered.
   */
  public static ActivityPoetryMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityPoetryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoetryMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_poetry_more.
    return (ActivityPoetryMoreBinding)bind(component, view, R.layout.activity_poetry_more);
  }

  @Deprecated
  @NonNull
  public static ActivityPoetryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given to inflateInternal must be this one, or the binding returned is not this
    // type and the cast throws.
    return (ActivityPoetryMoreBinding)inflateInternal(inflater, R.layout.activity_poetry_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPoetryMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, routed through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPoetryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (ActivityPoetryMoreBinding)inflateInternal(inflater, R.layout.activity_poetry_more, null, false, component);
  }
}
