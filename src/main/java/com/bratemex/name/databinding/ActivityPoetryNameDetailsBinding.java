/*
 * Gives activity_poetry_name_details typed access to its app bar, two ImageViews, a LinearLayout
 * and a PoetryDetailsView. The fields are in name order, which is not the order the subclass finds
 * the views in. The overloads without a component use DataBindingUtil's default one. They pass it
 * to the deprecated overloads, which call the ViewDataBinding helpers for
 * R.layout.activity_poetry_name_details and cast the result. The fields are set once, in the
 * protected constructor.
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

import com.bratemex.name.R;
import com.bratemex.name.weiget.PoetryDetailsView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Typed views of activity_poetry_name_details, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class ActivityPoetryNameDetailsBinding extends ViewDataBinding {
  /**
   * Filled from the view with id app_bar; only the field name differs from the id.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Comes from mapping slot 5, the last id in the subclass table.
   */
  @NonNull
  public final ImageView ivFpModel;

  /**
   * Comes from mapping slot 3.
   */
  @NonNull
  public final ImageView ivPy;

  /**
   * Comes from mapping slot 4.
   */
  @NonNull
  public final LinearLayout llPfModel;

  /**
   * Typed as the app's PoetryDetailsView; it comes from slot 2, so the layout must declare that
   * class for the id viewPoetry.
   */
  @NonNull
  public final PoetryDetailsView viewPoetry;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected ActivityPoetryNameDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView ivFpModel, ImageView ivPy, LinearLayout llPfModel,
      PoetryDetailsView viewPoetry) {
    // The base class gets the component, root and a field count of 0 before the five views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivFpModel = ivFpModel;
    this.ivPy = ivPy;
    this.llPfModel = llPfModel;
    this.viewPoetry = viewPoetry;
  }

  /**
   * Binds an existing view with the default component, which may be null.
   */
  public static ActivityPoetryNameDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters; it also gets the tree as a child only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityPoetryNameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoetryNameDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_poetry_name_details.
    return (ActivityPoetryNameDetailsBinding)bind(component, view, R.layout.activity_poetry_name_details);
  }

  @Deprecated
  @NonNull
  public static ActivityPoetryNameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if inflateInternal builds this layout's binding for
    // R.layout.activity_poetry_name_details.
    return (ActivityPoetryNameDetailsBinding)inflateInternal(inflater, R.layout.activity_poetry_name_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPoetryNameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPoetryNameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (ActivityPoetryNameDetailsBinding)inflateInternal(inflater, R.layout.activity_poetry_name_details, null, false, component);
  }
}
