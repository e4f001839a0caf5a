/*
 * Gives screens typed access to the five views of item_vip_open and the static ways to obtain
 * them. bind wraps a view that was already inflated; inflate creates the views and the binding
 * together. The short overloads only supply DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass the fixed layout id to ViewDataBinding's helpers and cast the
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.name.R;

/**
 * Typed views of item_vip_open, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class ItemVipOpenBinding extends ViewDataBinding {
  /**
   * The container below the root, not the root itself; ItemVipOpenBindingImpl keeps the root
   * FrameLayout privately.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOldMoney;

  @NonNull
  public final TextView tvRightDes;

  @NonNull
  public final TextView tvVipType;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected ItemVipOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent, TextView tvMoney, TextView tvOldMoney, TextView tvRightDes,
      TextView tvVipType) {
    // All five fields are final and set here once, so they always point at the views of one
    // inflation.
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.tvMoney = tvMoney;
    this.tvOldMoney = tvOldMoney;
    this.tvRightDes = tvRightDes;
    this.tvVipType = tvVipType;
  }

  public static ItemVipOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // is the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_vip_open.
    return (ItemVipOpenBinding)bind(component, view, R.layout.item_vip_open);
  }

  @Deprecated
  @NonNull
  public static ItemVipOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVipOpenBinding)inflateInternal(inflater, R.layout.item_vip_open, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // For a view with no parent yet; the three-argument inflate covers the case with a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (ItemVipOpenBinding)inflateInternal(inflater, R.layout.item_vip_open, null, false, component);
  }
}
