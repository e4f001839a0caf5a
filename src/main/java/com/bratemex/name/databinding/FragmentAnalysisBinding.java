/*
 * Exposes eight views of fragment_analysis as public final fields set once in the constructor: two
 * EditTexts, four ImageViews, a LinearLayout and a TextView. It also gives static bind and inflate
 * entry points typed to this class. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the Deprecated ones. Only those Deprecated overloads
 * name R.layout.fragment_analysis and cast the base class result.
 */
package com.bratemex.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.name.R;

/**
 * Typed views of fragment_analysis, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class FragmentAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText etXing;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivManSel;

  @NonNull
  public final ImageView ivWoMan;

  @NonNull
  public final ImageView ivWoManSel;

  @NonNull
  public final LinearLayout llAnalysis;

  @NonNull
  public final TextView tvTime;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected FragmentAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edName, EditText etXing, ImageView ivMan, ImageView ivManSel, ImageView ivWoMan,
      ImageView ivWoManSel, LinearLayout llAnalysis, TextView tvTime) {
    // _localFieldCount is the number of observable fields for the base class to track; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.edName = edName;
    this.etXing = etXing;
    this.ivMan = ivMan;
    this.ivManSel = ivManSel;
    this.ivWoMan = ivWoMan;
    this.ivWoManSel = ivWoManSel;
    this.llAnalysis = llAnalysis;
    this.tvTime = tvTime;
  }

  /**
   * Reuses an existing view tree rather than inflating a new one.
   */
  public static FragmentAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives the inflated root its layout params, and attachToRoot true also adds the tree to
   * root. Passing false with a parent keeps the params without attaching.
   */
  @NonNull
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_analysis.
    return (FragmentAnalysisBinding)bind(component, view, R.layout.fragment_analysis);
  }

  @Deprecated
  @NonNull
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation happens only here and in the last overload; the other inflate methods end in one
    // of them.
    return (FragmentAnalysisBinding)inflateInternal(inflater, R.layout.fragment_analysis, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (FragmentAnalysisBinding)inflateInternal(inflater, R.layout.fragment_analysis, null, false, component);
  }
}
