/*
 * Exposes twelve typed handles into R.layout.view_name_filter, plus the usual bind and inflate
 * factories. The handles come in four sets of a LinearLayout, a TextView and an ImageView. The
 * subclass finds the views and hands them to the protected constructor. Factories either wrap an
 * inflated view through ViewDataBinding.bind or inflate the layout through inflateInternal, with
 * DataBindingUtil.getDefaultComponent() filling in a missing component. Each result is cast to
 * this abstract type.
 */
package com.bratemex.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.name.R;

public abstract class ViewNameFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDz;

  @NonNull
  public final ImageView ivModel;

  @NonNull
  public final ImageView ivPf;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout llDz;

  @NonNull
  public final LinearLayout llPf;

  /**
   * Its set-mates are tvModel and ivModel, which take slots 11 and 12 in the subclass's ID table,
   * right after this container at slot 10.
   */
  @NonNull
  public final LinearLayout llShowModel;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvDz;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvPf;

  @NonNull
  public final TextView tvWx;

  /**
   * Parameters are grouped by type and sorted by name within each group: ImageViews, then
   * LinearLayouts, then TextViews. The subclass must pass its slots in exactly this order. Several
   * parameters share a type, so a misplaced argument would not be a compile error.
   */
  protected ViewNameFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDz, ImageView ivModel, ImageView ivPf, ImageView ivWx, LinearLayout llDz,
      LinearLayout llPf, LinearLayout llShowModel, LinearLayout llWx, TextView tvDz, TextView tvModel,
      TextView tvPf, TextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDz = ivDz;
    this.ivModel = ivModel;
    this.ivPf = ivPf;
    this.ivWx = ivWx;
    this.llDz = llDz;
    this.llPf = llPf;
    this.llShowModel = llShowModel;
    this.llWx = llWx;
    this.tvDz = tvDz;
    this.tvModel = tvModel;
    this.tvPf = tvPf;
    this.tvWx = tvWx;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() as the component when wrapping an existing view of
   * this layout.
   */
  public static ViewNameFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNameFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNameFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNameFilterBinding)bind(component, view, R.layout.view_name_filter);
  }

  @Deprecated
  @NonNull
  public static ViewNameFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewNameFilterBinding)inflateInternal(inflater, R.layout.view_name_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNameFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNameFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the view is returned detached and its root
    // layout params are not resolved against a parent.
    return (ViewNameFilterBinding)inflateInternal(inflater, R.layout.view_name_filter, null, false, component);
  }
}
