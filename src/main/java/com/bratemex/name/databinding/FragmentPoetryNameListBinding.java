/*
 * Holds typed references to the fragment_poetry_name_list layout: a SmartRefreshLayout, a
 * PoetryVipView, a RecyclerView and the StatusLayout at the root. It offers static factories that
 * inflate that layout or bind to an existing root view. Each factory hands
 * R.layout.fragment_poetry_name_list to ViewDataBinding, which builds the concrete binding whose
 * constructor sets the four final fields once.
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
import com.bratemex.name.weiget.PoetryVipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPoetryNameListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final PoetryVipView poetryVip;

  @NonNull
  public final RecyclerView rvPoetryName;

  /**
   * This is the root view of the layout, so it is the same view the binding reports as its root.
   */
  @NonNull
  public final StatusLayout staticLayout;

  /**
   * Parameters arrive in alphabetical field order, not tree order; any caller passing views
   * positionally must keep this order.
   */
  protected FragmentPoetryNameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout mSmartRefreshLayout, PoetryVipView poetryVip, RecyclerView rvPoetryName,
      StatusLayout staticLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.poetryVip = poetryVip;
    this.rvPoetryName = rvPoetryName;
    this.staticLayout = staticLayout;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentPoetryNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPoetryNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPoetryNameListBinding>inflateInternal(inflater, R.layout.fragment_poetry_name_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPoetryNameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPoetryNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPoetryNameListBinding>inflateInternal(inflater, R.layout.fragment_poetry_name_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_poetry_name_list layout; the result is cast
   * to this type.
   */
  public static FragmentPoetryNameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPoetryNameListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPoetryNameListBinding)bind(component, view, R.layout.fragment_poetry_name_list);
  }
}
