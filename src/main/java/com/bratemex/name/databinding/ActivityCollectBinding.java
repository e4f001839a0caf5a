/*
 * Abstract holder of activity_collect's four views: an ImageView, a LinearLayout, a
 * SmartRefreshLayout and a RecyclerView, handed in by the concrete subclass through the protected
 * constructor. bind wraps an already inflated view, and inflate creates one. The short overloads
 * add the default binding component and delegate to the deprecated forms, which call the
 * ViewDataBinding helpers and cast to this type.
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
 * Typed views of activity_collect, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class ActivityCollectBinding extends ViewDataBinding {
  /**
   * Each field's type must match the view class in the layout; the subclass casts to it, so a
   * layout using a different class fails at construction with ClassCastException.
   */
  @NonNull
  public final ImageView ivFpModel;

  @NonNull
  public final LinearLayout llPfModel;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView rvName;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFpModel, LinearLayout llPfModel, SmartRefreshLayout mSmartRefreshLayout,
      RecyclerView rvName) {
    // The fields are assigned after the base constructor returns, so they are null during that
    // call.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFpModel = ivFpModel;
    this.llPfModel = llPfModel;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.rvName = rvName;
  }

  public static ActivityCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false root is used only
    // for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_collect.
    return (ActivityCollectBinding)bind(component, view, R.layout.activity_collect);
  }

  @Deprecated
  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCollectBinding)inflateInternal(inflater, R.layout.activity_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form; the caller attaches the returned root, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (ActivityCollectBinding)inflateInternal(inflater, R.layout.activity_collect, null, false, component);
  }
}
