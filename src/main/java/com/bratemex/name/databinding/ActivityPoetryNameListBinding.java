/*
 * Gives activity_poetry_name_list typed access to an ImageView, a LinearLayout, a
 * SmartRefreshLayout and a RecyclerView. The static bind and inflate overloads without a component
 * fetch DataBindingUtil's default one. They delegate to the deprecated overloads, which call the
 * ViewDataBinding helpers with R.layout.activity_poetry_name_list and cast the returned binding. A
 * subclass supplies the four views, in field order, to the protected constructor. The fields are
 * final.
 */
package com.bratemex.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.name.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed views of activity_poetry_name_list, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class ActivityPoetryNameListBinding extends ViewDataBinding {
  /**
   * Filled from the view with id ivOpenVip.
   */
  @NonNull
  public final ImageView ivOpenVip;

  /**
   * Filled from the view with id llNotVip.
   */
  @NonNull
  public final LinearLayout llNotVip;

  /**
   * Filled from the view with id mSmartRefreshLayout; the field keeps that id's name as it stands.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Filled from the view with id rvPoetryName.
   */
  @NonNull
  public final RecyclerView rvPoetryName;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected ActivityPoetryNameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOpenVip, LinearLayout llNotVip, SmartRefreshLayout mSmartRefreshLayout,
      RecyclerView rvPoetryName) {
    // The component, root and field count go to the base class first; the four views are assigned
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOpenVip = ivOpenVip;
    this.llNotVip = llNotVip;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.rvPoetryName = rvPoetryName;
  }

  /**
   * Binds an already inflated view with the default component, which is null unless one was
   * registered.
   */
  public static ActivityPoetryNameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the tree is also
   * added to root.
   */
  @NonNull
  public static ActivityPoetryNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoetryNameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_poetry_name_list.
    return (ActivityPoetryNameListBinding)bind(component, view, R.layout.activity_poetry_name_list);
  }

  @Deprecated
  @NonNull
  public static ActivityPoetryNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on inflateInternal returning this layout's binding for
    // R.layout.activity_poetry_name_list.
    return (ActivityPoetryNameListBinding)inflateInternal(inflater, R.layout.activity_poetry_name_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPoetryNameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by calling the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPoetryNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (ActivityPoetryNameListBinding)inflateInternal(inflater, R.layout.activity_poetry_name_list, null, false, component);
  }
}
