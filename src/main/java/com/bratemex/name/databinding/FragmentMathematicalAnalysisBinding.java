/*
 * Gives typed, non-null access to the views of the fragment_mathematical_analysis layout, and
 * offers the static ways to obtain one. Every bind and inflate overload ends in one of two
 * ViewDataBinding helpers, bind or inflateInternal, with the layout id fixed, and then casts the
 * result. The overloads without a component first fetch DataBindingUtil's default component and
 * pass it on. The protected constructor sets each final field once, so a field keeps the same view
 * for the whole life of the binding.
 */
package com.bratemex.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.basemodel.weiget.StatusLayout;
import com.bratemex.name.R;

/**
 * Typed views of fragment_mathematical_analysis, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class FragmentMathematicalAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final TextView asL;

  @NonNull
  public final TextView asM;

  @NonNull
  public final TextView asN;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final RecyclerView rvSl;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvSancai;

  @NonNull
  public final TextView tvScreeTitle;

  @NonNull
  public final TextView yy;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected FragmentMathematicalAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView asL, TextView asM, TextView asN, ConstraintLayout mConstraintLayout,
      RecyclerView rvSl, StatusLayout statusLayout, TextView tvSancai, TextView tvScreeTitle,
      TextView yy) {
    // The base class takes the component, the root view and the number of observed local fields.
    // The nine views are assigned only after super returns, so none of these fields is readable
    // while the base constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.asL = asL;
    this.asM = asM;
    this.asN = asN;
    this.mConstraintLayout = mConstraintLayout;
    this.rvSl = rvSl;
    this.statusLayout = statusLayout;
    this.tvSancai = tvSancai;
    this.tvScreeTitle = tvScreeTitle;
    this.yy = yy;
  }

  public static FragmentMathematicalAnalysisBinding bind(@NonNull View view) {
    // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent last stored, or
    // null if it was never called. The deprecated overload accepts null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMathematicalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the same route as bind: it fixes the component first, and the four-argument overload
    // then does the inflation with the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMathematicalAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_mathematical_analysis.
    return (FragmentMathematicalAnalysisBinding)bind(component, view, R.layout.fragment_mathematical_analysis);
  }

  @Deprecated
  @NonNull
  public static FragmentMathematicalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id with the given parent and attach flag, then builds
    // the binding for the result. The cast holds only because this layout id always yields this
    // type.
    return (FragmentMathematicalAnalysisBinding)inflateInternal(inflater, R.layout.fragment_mathematical_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMathematicalAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the new root is attached nowhere and the caller has to add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMathematicalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (FragmentMathematicalAnalysisBinding)inflateInternal(inflater, R.layout.fragment_mathematical_analysis, null, false, component);
  }
}
