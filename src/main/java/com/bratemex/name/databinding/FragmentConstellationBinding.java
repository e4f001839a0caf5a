/*
 * Exposes the views of the fragment_constellation layout as typed final fields, including a
 * StatusLayout from the basemodel module, and provides static factories that inflate that layout
 * or wrap an existing view. Each inflate and bind overload ends in a ViewDataBinding helper given
 * the fragment_constellation layout id, which returns a concrete subclass;
 * FragmentConstellationBindingImpl is the one in this package. The constructor sets the fields
 * once and they never change afterward.
 */
package com.bratemex.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.basemodel.weiget.StatusLayout;
import com.bratemex.name.R;

public abstract class FragmentConstellationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  /**
   * The layout's root view. The subclass takes it from slot 0, so every other field here holds a
   * view inside it.
   */
  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvScreeTitle;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final TextView tvSxTime;

  @NonNull
  public final TextView tvsxinfo;

  /**
   * Stores the views in the order the subclass casts them. Four of the parameters are TextView, so
   * any two of them could be swapped without a compile error.
   */
  protected FragmentConstellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll6, ConstraintLayout mConstraintLayout, NestedScrollView mNestedScrollView,
      StatusLayout statusLayout, TextView tvScreeTitle, TextView tvSx, TextView tvSxTime,
      TextView tvsxinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll6 = ll6;
    this.mConstraintLayout = mConstraintLayout;
    this.mNestedScrollView = mNestedScrollView;
    this.statusLayout = statusLayout;
    this.tvScreeTitle = tvScreeTitle;
    this.tvSx = tvSx;
    this.tvSxTime = tvSxTime;
    this.tvsxinfo = tvsxinfo;
  }

  /**
   * Inflates with the default component, and attaches the view to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the returned root detached.
   */
  @NonNull
  public static FragmentConstellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id and the component, which may be null, to ViewDataBinding.inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_constellation, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with no parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_constellation, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_constellation, using the default component.
   */
  public static FragmentConstellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConstellationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding, so view should be that layout's root for the cast to hold.
    return (FragmentConstellationBinding)bind(component, view, R.layout.fragment_constellation);
  }
}
