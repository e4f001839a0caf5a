/*
 * Holds final, typed references to the views of the fragment_wx_god layout and offers static entry
 * points that return a bound instance. The inflate overloads inflate R.layout.fragment_wx_god
 * through inflateInternal, and bind wraps a view already inflated from that layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. Each result is cast to this abstract type. The view fields are set once, in the
 * protected constructor, which a subclass calls after it has located each view.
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
import com.bratemex.name.weiget.RadarView;

public abstract class FragmentWxGodBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final RadarView radarView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvScreeTitle;

  @NonNull
  public final TextView tvVipXys;

  @NonNull
  public final TextView tvXystl;

  @NonNull
  public final TextView tvXysyl;

  @NonNull
  public final TextView tvXyszh;

  @NonNull
  public final TextView tvZs;

  @NonNull
  public final TextView tvsltj;

  /**
   * The subclass supplies views in parameter order, and _localFieldCount goes straight to
   * ViewDataBinding. Seven parameters share the TextView type, so swapping two of them at a call
   * site still compiles but binds the wrong views.
   */
  protected FragmentWxGodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll6, ConstraintLayout mConstraintLayout, RadarView radarView,
      StatusLayout statusLayout, TextView tvScreeTitle, TextView tvVipXys, TextView tvXystl,
      TextView tvXysyl, TextView tvXyszh, TextView tvZs, TextView tvsltj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll6 = ll6;
    this.mConstraintLayout = mConstraintLayout;
    this.radarView = radarView;
    this.statusLayout = statusLayout;
    this.tvScreeTitle = tvScreeTitle;
    this.tvVipXys = tvVipXys;
    this.tvXystl = tvXystl;
    this.tvXysyl = tvXysyl;
    this.tvXyszh = tvXyszh;
    this.tvZs = tvZs;
    this.tvsltj = tvsltj;
  }

  /**
   * Wraps an existing view from fragment_wx_god, using the default binding component.
   */
  public static FragmentWxGodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWxGodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWxGodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for the view. The cast expects that binding to
    // belong to this layout.
    return (FragmentWxGodBinding)bind(component, view, R.layout.fragment_wx_god);
  }

  @Deprecated
  @NonNull
  public static FragmentWxGodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step, so the returned object already holds every view
    // field.
    return (FragmentWxGodBinding)inflateInternal(inflater, R.layout.fragment_wx_god, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWxGodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWxGodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach set to false leaves the new tree detached, so no parent
    // layout params are applied to its root.
    return (FragmentWxGodBinding)inflateInternal(inflater, R.layout.fragment_wx_god, null, false, component);
  }
}
