/*
 * Holds the ten views of activity_vip as public final fields, set once by the constructor, and
 * gives static bind and inflate entry points that return them typed. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the Deprecated ones. Only those Deprecated
 * overloads name R.layout.activity_vip and cast the base class result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.name.R;

/**
 * Typed views of activity_vip, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final LinearLayout llOpenVip;

  @NonNull
  public final LinearLayout llwx;

  @NonNull
  public final LinearLayout llzfb;

  @NonNull
  public final RecyclerView rvVipDes;

  @NonNull
  public final RecyclerView rvVipList;

  @NonNull
  public final TextView tvGoStoreReward;

  @NonNull
  public final TextView tvVipPrivacy;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPrivacy, ImageView ivWx, ImageView ivZfb, LinearLayout llOpenVip,
      LinearLayout llwx, LinearLayout llzfb, RecyclerView rvVipDes, RecyclerView rvVipList,
      TextView tvGoStoreReward, TextView tvVipPrivacy) {
    // _localFieldCount tells the base class how many observable fields to track; for this layout
    // the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrivacy = ivPrivacy;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.llOpenVip = llOpenVip;
    this.llwx = llwx;
    this.llzfb = llzfb;
    this.rvVipDes = rvVipDes;
    this.rvVipList = rvVipList;
    this.tvGoStoreReward = tvGoStoreReward;
    this.tvVipPrivacy = tvVipPrivacy;
  }

  /**
   * Reuses an existing view tree rather than inflating a new one.
   */
  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives the inflated root its layout params, and attachToRoot true also adds the new tree
   * to root.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_vip.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One of the two places the layout is actually inflated; every other inflate overload ends
    // here or in the last one.
    return (ActivityVipBinding)inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (ActivityVipBinding)inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }
}
