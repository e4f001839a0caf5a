/*
 * Abstract holder of activity_ai_analysis's three TextViews, tvHint, tvResult and tvVip, which the
 * concrete subclass supplies through the protected constructor in that order. bind wraps an
 * already inflated view, and inflate builds a new one. The short overloads add the default binding
 * component and delegate to the deprecated forms, which call the ViewDataBinding helpers and cast.
 */
package com.bratemex.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.name.R;

/**
 * Typed views of activity_ai_analysis, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class ActivityAiAnalysisBinding extends ViewDataBinding {
  /**
   * All three fields are final and set once in the constructor, so their references do not change
   * after construction.
   */
  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvVip;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected ActivityAiAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHint, TextView tvResult, TextView tvVip) {
    // The base class receives the root before the fields are assigned, so all three fields are
    // still null during that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHint = tvHint;
    this.tvResult = tvResult;
    this.tvVip = tvVip;
  }

  public static ActivityAiAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the new views are
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_ai_analysis.
    return (ActivityAiAnalysisBinding)bind(component, view, R.layout.activity_ai_analysis);
  }

  @Deprecated
  @NonNull
  public static ActivityAiAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAiAnalysisBinding)inflateInternal(inflater, R.layout.activity_ai_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned root stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (ActivityAiAnalysisBinding)inflateInternal(inflater, R.layout.activity_ai_analysis, null, false, component);
  }
}
