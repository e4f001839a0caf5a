/*
 * Gives typed access to the views of the activity_name_details layout. Each public final field
 * holds one view and is set once by the protected constructor. The static bind and inflate methods
 * build an instance either for an existing root view or for a newly inflated one. The overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass R.layout.activity_name_details to ViewDataBinding's bind or
 * inflateInternal and cast the result to this type, so a subclass has to supply the views in
 * constructor order.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.name.R;

public abstract class ActivityNameDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView asL;

  @NonNull
  public final TextView asM;

  @NonNull
  public final TextView asN;

  @NonNull
  public final ConstraintLayout ckParent;

  @NonNull
  public final Group group;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  /**
   * ll51 is typed as a TextView, unlike the ll-prefixed fields around it that hold LinearLayouts,
   * so casting it to a LinearLayout would fail at run time.
   */
  @NonNull
  public final TextView ll51;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final LinearLayout ll8;

  @NonNull
  public final LinearLayout ll9;

  @NonNull
  public final LinearLayout llConstellation;

  @NonNull
  public final LinearLayout llName;

  /**
   * rvIdiom, rvPoetry, rvSl and rvWord are the four RecyclerViews of this layout; the binding only
   * exposes them, so adapters and layout managers must be set by the caller.
   */
  @NonNull
  public final RecyclerView rvIdiom;

  @NonNull
  public final RecyclerView rvPoetry;

  @NonNull
  public final RecyclerView rvSl;

  @NonNull
  public final RecyclerView rvWord;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvConstellationDes;

  @NonNull
  public final TextView tvConstellationResult;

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
  public final TextView tvSancai;

  @NonNull
  public final TextView tvSimilar;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeZTY;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipXys;

  @NonNull
  public final TextView tvXystl;

  @NonNull
  public final TextView tvXysyl;

  @NonNull
  public final TextView tvXyszh;

  @NonNull
  public final TextView tvZodiac;

  @NonNull
  public final TextView tvZodiacDes;

  @NonNull
  public final TextView tvZodiacResult;

  @NonNull
  public final TextView tvZs;

  @NonNull
  public final TextView tvasK;

  @NonNull
  public final TextView tvslpx;

  @NonNull
  public final TextView tvsltj;

  @NonNull
  public final TextView tvsxinfo;

  @NonNull
  public final TextView tvzp;

  @NonNull
  public final TextView yy;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of observed
   * fields. Each view argument is stored in the field of the same name, so a subclass must pass
   * views in exactly this parameter order. Most parameters share the TextView type, so a swapped
   * pair would still compile but wire the wrong view to a field.
   */
  protected ActivityNameDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView asL, TextView asM, TextView asN, ConstraintLayout ckParent, Group group,
      LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, LinearLayout ll4, LinearLayout ll5,
      TextView ll51, LinearLayout ll6, LinearLayout ll7, LinearLayout ll8, LinearLayout ll9,
      LinearLayout llConstellation, LinearLayout llName, RecyclerView rvIdiom, RecyclerView rvPoetry,
      RecyclerView rvSl, RecyclerView rvWord, TextView tv3, TextView tv6, TextView tvCollect,
      TextView tvConstellation, TextView tvConstellationDes, TextView tvConstellationResult,
      TextView tvFive, TextView tvName, TextView tvNameDes, TextView tvNameFive,
      TextView tvNameResult, TextView tvSC, TextView tvSancai, TextView tvSimilar, TextView tvSx,
      TextView tvTime, TextView tvTimeZTY, TextView tvVip, TextView tvVipXys, TextView tvXystl,
      TextView tvXysyl, TextView tvXyszh, TextView tvZodiac, TextView tvZodiacDes,
      TextView tvZodiacResult, TextView tvZs, TextView tvasK, TextView tvslpx, TextView tvsltj,
      TextView tvsxinfo, TextView tvzp, TextView yy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asL = asL;
    this.asM = asM;
    this.asN = asN;
    this.ckParent = ckParent;
    this.group = group;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll51 = ll51;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.ll8 = ll8;
    this.ll9 = ll9;
    this.llConstellation = llConstellation;
    this.llName = llName;
    this.rvIdiom = rvIdiom;
    this.rvPoetry = rvPoetry;
    this.rvSl = rvSl;
    this.rvWord = rvWord;
    this.tv3 = tv3;
    this.tv6 = tv6;
    this.tvCollect = tvCollect;
    this.tvConstellation = tvConstellation;
    this.tvConstellationDes = tvConstellationDes;
    this.tvConstellationResult = tvConstellationResult;
    this.tvFive = tvFive;
    this.tvName = tvName;
    this.tvNameDes = tvNameDes;
    this.tvNameFive = tvNameFive;
    this.tvNameResult = tvNameResult;
    this.tvSC = tvSC;
    this.tvSancai = tvSancai;
    this.tvSimilar = tvSimilar;
    this.tvSx = tvSx;
    this.tvTime = tvTime;
    this.tvTimeZTY = tvTimeZTY;
    this.tvVip = tvVip;
    this.tvVipXys = tvVipXys;
    this.tvXystl = tvXystl;
    this.tvXysyl = tvXysyl;
    this.tvXyszh = tvXyszh;
    this.tvZodiac = tvZodiac;
    this.tvZodiacDes = tvZodiacDes;
    this.tvZodiacResult = tvZodiacResult;
    this.tvZs = tvZs;
    this.tvasK = tvasK;
    this.tvslpx = tvslpx;
    this.tvsltj = tvsltj;
    this.tvsxinfo = tvsxinfo;
    this.tvzp = tvzp;
    this.yy = yy;
  }

  /**
   * The view must be the root of an activity_name_details layout; the component used is whatever
   * default DataBindingUtil currently holds.
   */
  public static ActivityNameDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root, if given, only
   * supplies layout parameters, and the caller must add the view itself.
   */
  @NonNull
  public static ActivityNameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind resolves the binding for this layout id, so the cast to this type holds
   * for a view inflated from activity_name_details.
   */
  @Deprecated
  public static ActivityNameDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNameDetailsBinding)bind(component, view, R.layout.activity_name_details);
  }

  /**
   * inflateInternal inflates R.layout.activity_name_details with the given component, then returns
   * the binding created for the new root.
   */
  @Deprecated
  @NonNull
  public static ActivityNameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNameDetailsBinding)inflateInternal(inflater, R.layout.activity_name_details, root, attachToRoot, component);
  }

  /**
   * Same as inflate(inflater, null, false) under the default component: the new view tree has no
   * parent.
   */
  @NonNull
  public static ActivityNameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated root detached with no layout
    // parameters from a parent, so the caller decides where it is added.
    return (ActivityNameDetailsBinding)inflateInternal(inflater, R.layout.activity_name_details, null, false, component);
  }
}
