/*
 * Declares typed handles to the views of R.layout.fragment_total_analysis, plus static factories
 * that inflate that layout or bind an existing view to it. Each factory without a component
 * argument fetches DataBindingUtil's default component and forwards to the deprecated overload
 * that takes one. That overload calls ViewDataBinding's bind or inflateInternal with the layout id
 * and casts the result to this type. FragmentTotalAnalysisBindingImpl fills the final fields once,
 * through the protected constructor, after mapBindings has located the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.basemodel.weiget.StatusLayout;
import com.bratemex.name.R;

public abstract class FragmentTotalAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvScreeTitle;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvasK;

  /**
   * _localFieldCount is the number of observable fields the base class tracks, and
   * FragmentTotalAnalysisBindingImpl passes 0. The views come in already cast and are stored
   * unchanged.
   */
  protected FragmentTotalAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ll6, ConstraintLayout mConstraintLayout,
      StatusLayout statusLayout, TextView tvScreeTitle, TextView tvVip, TextView tvasK) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll6 = ll6;
    this.mConstraintLayout = mConstraintLayout;
    this.statusLayout = statusLayout;
    this.tvScreeTitle = tvScreeTitle;
    this.tvVip = tvVip;
    this.tvasK = tvasK;
  }

  /**
   * Meant for a view inflated from fragment_total_analysis; the overload below casts the binding
   * the library returns for it.
   */
  public static FragmentTotalAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTotalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated root is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTotalAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is a FragmentTotalAnalysisBinding.
    return (FragmentTotalAnalysisBinding)bind(component, view, R.layout.fragment_total_analysis);
  }

  @Deprecated
  @NonNull
  public static FragmentTotalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTotalAnalysisBinding)inflateInternal(inflater, R.layout.fragment_total_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTotalAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTotalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached.
    return (FragmentTotalAnalysisBinding)inflateInternal(inflater, R.layout.fragment_total_analysis, null, false, component);
  }
}
