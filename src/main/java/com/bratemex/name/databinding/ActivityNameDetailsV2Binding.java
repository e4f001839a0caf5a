/*
 * Gives typed access to the views of activity_name_details_v2. Its views include an AppBarLayout,
 * a CollapsingToolbarLayout, a TitleBar, a StatusLayout, a SlidingTabLayout and a ViewPager,
 * alongside the name, constellation and zodiac text views. Each public final field is set once by
 * the protected constructor. The static bind and inflate methods create an instance for an
 * existing root view or a newly inflated one. The default-component overloads forward to the
 * deprecated ones, which pass R.layout.activity_name_details_v2 to ViewDataBinding and cast the
 * result to this type.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.bar.TitleBar;
import com.bratemex.basemodel.weiget.StatusLayout;
import com.bratemex.name.R;

public abstract class ActivityNameDetailsV2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout ckParent;

  /**
   * idTabVp and tabs are only exposed here, so linking the SlidingTabLayout to the ViewPager and
   * giving the pager an adapter is left to the caller.
   */
  @NonNull
  public final ViewPager idTabVp;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llConstellation;

  @NonNull
  public final LinearLayout llName;

  /**
   * mStatusLayout is typed as StatusLayout from the basemodel weiget package rather than as an
   * Android widget.
   */
  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAiBz;

  @NonNull
  public final TextView tvAiName;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvConstellationDes;

  @NonNull
  public final TextView tvConstellationResult;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameDes;

  @NonNull
  public final TextView tvNameFive;

  @NonNull
  public final TextView tvNameResult;

  @NonNull
  public final TextView tvSC;

  @NonNull
  public final TextView tvSimilar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeZTY;

  @NonNull
  public final TextView tvZodiac;

  @NonNull
  public final TextView tvZodiacDes;

  /**
   * Views must arrive in this parameter order. Eighteen parameters share the TextView type, so a
   * swap compiles but stores the wrong view in a field. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityNameDetailsV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout ckParent, ViewPager idTabVp, LinearLayout ll1,
      LinearLayout llConstellation, LinearLayout llName, StatusLayout mStatusLayout,
      SlidingTabLayout tabs, TitleBar titleBar, CollapsingToolbarLayout toolbarLayout,
      TextView tvAiBz, TextView tvAiName, TextView tvCollect, TextView tvConstellation,
      TextView tvConstellationDes, TextView tvConstellationResult, TextView tvExport,
      TextView tvFive, TextView tvName, TextView tvNameDes, TextView tvNameFive,
      TextView tvNameResult, TextView tvSC, TextView tvSimilar, TextView tvTime, TextView tvTimeZTY,
      TextView tvZodiac, TextView tvZodiacDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ckParent = ckParent;
    this.idTabVp = idTabVp;
    this.ll1 = ll1;
    this.llConstellation = llConstellation;
    this.llName = llName;
    this.mStatusLayout = mStatusLayout;
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.toolbarLayout = toolbarLayout;
    this.tvAiBz = tvAiBz;
    this.tvAiName = tvAiName;
    this.tvCollect = tvCollect;
    this.tvConstellation = tvConstellation;
    this.tvConstellationDes = tvConstellationDes;
    this.tvConstellationResult = tvConstellationResult;
    this.tvExport = tvExport;
    this.tvFive = tvFive;
    this.tvName = tvName;
    this.tvNameDes = tvNameDes;
    this.tvNameFive = tvNameFive;
    this.tvNameResult = tvNameResult;
    this.tvSC = tvSC;
    this.tvSimilar = tvSimilar;
    this.tvTime = tvTime;
    this.tvTimeZTY = tvTimeZTY;
    this.tvZodiac = tvZodiac;
    this.tvZodiacDes = tvZodiacDes;
  }

  /**
   * The view must be the root of an activity_name_details_v2 layout; the component is whatever
   * default DataBindingUtil holds.
   */
  public static ActivityNameDetailsV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters, and the caller adds the view.
   */
  @NonNull
  public static ActivityNameDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind resolves the binding by this layout id, so the cast to this type holds
   * for a view from activity_name_details_v2.
   */
  @Deprecated
  public static ActivityNameDetailsV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNameDetailsV2Binding)bind(component, view, R.layout.activity_name_details_v2);
  }

  @Deprecated
  @NonNull
  public static ActivityNameDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNameDetailsV2Binding)inflateInternal(inflater, R.layout.activity_name_details_v2, root, attachToRoot, component);
  }

  /**
   * Same as inflate(inflater, null, false) with the default component: the returned root has no
   * parent.
   */
  @NonNull
  public static ActivityNameDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNameDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the inflated tree detached, so where it is added is
    // up to the caller.
    return (ActivityNameDetailsV2Binding)inflateInternal(inflater, R.layout.activity_name_details_v2, null, false, component);
  }
}
