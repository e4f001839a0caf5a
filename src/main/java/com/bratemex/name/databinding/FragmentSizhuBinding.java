/*
 * Holds typed references to the views of the fragment_sizhu layout and offers static factories
 * that inflate that layout or bind to an existing root. The fields form four groups of eleven
 * TextViews, with prefixes day, month, time and year that share the same suffixes. Alongside them
 * are two LinearLayouts, three RecyclerViews, a StatusLayout and four more TextViews. Every
 * factory passes R.layout.fragment_sizhu to ViewDataBinding, which builds the concrete binding;
 * its constructor assigns each final field exactly once.
 */
package com.bratemex.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.basemodel.weiget.StatusLayout;
import com.bratemex.name.R;

public abstract class FragmentSizhuBinding extends ViewDataBinding {
  /**
   * The first of the eleven day TextViews. The suffixes DiShi, Gan, HideGan, NaYin, ShiShenGan,
   * ShiShenZhi, WuXing, Xun, XunKong and Zhi repeat for month, time and year, so code that fills
   * one group can follow the same shape for the others.
   */
  @NonNull
  public final TextView day;

  @NonNull
  public final TextView dayDiShi;

  @NonNull
  public final TextView dayGan;

  @NonNull
  public final TextView dayHideGan;

  @NonNull
  public final TextView dayNaYin;

  @NonNull
  public final TextView dayShiShenGan;

  @NonNull
  public final TextView dayShiShenZhi;

  @NonNull
  public final TextView dayWuXing;

  @NonNull
  public final TextView dayXun;

  @NonNull
  public final TextView dayXunKong;

  @NonNull
  public final TextView dayZhi;

  /**
   * A container view; it is a LinearLayout, not a TextView like the columns around it.
   */
  @NonNull
  public final LinearLayout llShiShen;

  /**
   * This field is typed as a LinearLayout whatever its name, so only LinearLayout members are
   * reachable through it.
   */
  @NonNull
  public final LinearLayout mConstraintLayout;

  /**
   * This starts the month group, which carries the same eleven suffixes as the day group.
   */
  @NonNull
  public final TextView month;

  @NonNull
  public final TextView monthDiShi;

  @NonNull
  public final TextView monthGan;

  @NonNull
  public final TextView monthHideGan;

  @NonNull
  public final TextView monthNaYin;

  @NonNull
  public final TextView monthShiShenGan;

  @NonNull
  public final TextView monthShiShenZhi;

  @NonNull
  public final TextView monthWuXing;

  @NonNull
  public final TextView monthXun;

  @NonNull
  public final TextView monthXunKong;

  @NonNull
  public final TextView monthZhi;

  /**
   * rvDy, rvLYue and rvLn are three separate RecyclerView instances; filling one does not affect
   * the others.
   */
  @NonNull
  public final RecyclerView rvDy;

  @NonNull
  public final RecyclerView rvLYue;

  @NonNull
  public final RecyclerView rvLn;

  /**
   * Both a StatusLayout and a plain view, referenced like any other field.
   */
  @NonNull
  public final StatusLayout statusLayout;

  /**
   * This starts the time group, with the same eleven suffixes as the other groups.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeDiShi;

  @NonNull
  public final TextView timeGan;

  @NonNull
  public final TextView timeHideGan;

  @NonNull
  public final TextView timeNaYin;

  @NonNull
  public final TextView timeShiShenGan;

  @NonNull
  public final TextView timeShiShenZhi;

  @NonNull
  public final TextView timeWuXing;

  @NonNull
  public final TextView timeXun;

  @NonNull
  public final TextView timeXunKong;

  @NonNull
  public final TextView timeZhi;

  /**
   * tvLn, tvLy, tvQy and tvScreeTitle are standalone TextViews outside the four groups.
   */
  @NonNull
  public final TextView tvLn;

  @NonNull
  public final TextView tvLy;

  @NonNull
  public final TextView tvQy;

  @NonNull
  public final TextView tvScreeTitle;

  /**
   * This starts the year group, the last of the four groups of eleven.
   */
  @NonNull
  public final TextView year;

  @NonNull
  public final TextView yearDiShi;

  @NonNull
  public final TextView yearGan;

  @NonNull
  public final TextView yearHideGan;

  @NonNull
  public final TextView yearNaYin;

  @NonNull
  public final TextView yearShiShenGan;

  @NonNull
  public final TextView yearShiShenZhi;

  @NonNull
  public final TextView yearWuXing;

  @NonNull
  public final TextView yearXun;

  @NonNull
  public final TextView yearXunKong;

  @NonNull
  public final TextView yearZhi;

  /**
   * Parameters follow the alphabetical field order. Because most of them share the type TextView,
   * swapping two arguments still compiles, but it silently puts text in the wrong place, so
   * positional callers must keep this exact order.
   */
  protected FragmentSizhuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView day, TextView dayDiShi, TextView dayGan, TextView dayHideGan, TextView dayNaYin,
      TextView dayShiShenGan, TextView dayShiShenZhi, TextView dayWuXing, TextView dayXun,
      TextView dayXunKong, TextView dayZhi, LinearLayout llShiShen, LinearLayout mConstraintLayout,
      TextView month, TextView monthDiShi, TextView monthGan, TextView monthHideGan,
      TextView monthNaYin, TextView monthShiShenGan, TextView monthShiShenZhi, TextView monthWuXing,
      TextView monthXun, TextView monthXunKong, TextView monthZhi, RecyclerView rvDy,
      RecyclerView rvLYue, RecyclerView rvLn, StatusLayout statusLayout, TextView time,
      TextView timeDiShi, TextView timeGan, TextView timeHideGan, TextView timeNaYin,
      TextView timeShiShenGan, TextView timeShiShenZhi, TextView timeWuXing, TextView timeXun,
      TextView timeXunKong, TextView timeZhi, TextView tvLn, TextView tvLy, TextView tvQy,
      TextView tvScreeTitle, TextView year, TextView yearDiShi, TextView yearGan,
      TextView yearHideGan, TextView yearNaYin, TextView yearShiShenGan, TextView yearShiShenZhi,
      TextView yearWuXing, TextView yearXun, TextView yearXunKong, TextView yearZhi) {
    // The base class takes the component, the root and the count of observable fields before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument goes into the field of the same name, with no checks; the annotations promise
    // that none of them is null.
    this.day = day;
    this.dayDiShi = dayDiShi;
    this.dayGan = dayGan;
    this.dayHideGan = dayHideGan;
    this.dayNaYin = dayNaYin;
    this.dayShiShenGan = dayShiShenGan;
    this.dayShiShenZhi = dayShiShenZhi;
    this.dayWuXing = dayWuXing;
    this.dayXun = dayXun;
    this.dayXunKong = dayXunKong;
    this.dayZhi = dayZhi;
    this.llShiShen = llShiShen;
    this.mConstraintLayout = mConstraintLayout;
    this.month = month;
    this.monthDiShi = monthDiShi;
    this.monthGan = monthGan;
    this.monthHideGan = monthHideGan;
    this.monthNaYin = monthNaYin;
    this.monthShiShenGan = monthShiShenGan;
    this.monthShiShenZhi = monthShiShenZhi;
    this.monthWuXing = monthWuXing;
    this.monthXun = monthXun;
    this.monthXunKong = monthXunKong;
    this.monthZhi = monthZhi;
    this.rvDy = rvDy;
    this.rvLYue = rvLYue;
    this.rvLn = rvLn;
    this.statusLayout = statusLayout;
    this.time = time;
    this.timeDiShi = timeDiShi;
    this.timeGan = timeGan;
    this.timeHideGan = timeHideGan;
    this.timeNaYin = timeNaYin;
    this.timeShiShenGan = timeShiShenGan;
    this.timeShiShenZhi = timeShiShenZhi;
    this.timeWuXing = timeWuXing;
    this.timeXun = timeXun;
    this.timeXunKong = timeXunKong;
    this.timeZhi = timeZhi;
    this.tvLn = tvLn;
    this.tvLy = tvLy;
    this.tvQy = tvQy;
    this.tvScreeTitle = tvScreeTitle;
    this.year = year;
    this.yearDiShi = yearDiShi;
    this.yearGan = yearGan;
    this.yearHideGan = yearHideGan;
    this.yearNaYin = yearNaYin;
    this.yearShiShenGan = yearShiShenGan;
    this.yearShiShenZhi = yearShiShenZhi;
    this.yearWuXing = yearWuXing;
    this.yearXun = yearXun;
    this.yearXunKong = yearXunKong;
    this.yearZhi = yearZhi;
  }

  /**
   * Delegates with the default component. With attachToRoot true the tree joins root; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSizhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSizhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so this factory never yields a binding for
    // another layout.
    return ViewDataBinding.<FragmentSizhuBinding>inflateInternal(inflater, R.layout.fragment_sizhu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSizhuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds the returned root to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSizhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSizhuBinding>inflateInternal(inflater, R.layout.fragment_sizhu, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_sizhu layout; the result is cast to this
   * type.
   */
  public static FragmentSizhuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSizhuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSizhuBinding)bind(component, view, R.layout.fragment_sizhu);
  }
}
