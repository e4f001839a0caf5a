/*
 * Gives typed, non-null access to four views of the item_name_vip layout: a ConstraintLayout, an
 * ImageView, a LinearLayout and a RecyclerView. Static factories either inflate that layout or
 * bind to a view already inflated from it. The overloads without a component supply
 * DataBindingUtil's default one and forward to the component-taking overloads, which pass the
 * layout id to the ViewDataBinding helpers and cast the result.
 */
package com.bratemex.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.name.R;

/**
 * Typed views of item_name_vip, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class ItemNameVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llOpenVip;

  @NonNull
  public final RecyclerView rvVipDes;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected ItemNameVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ImageView ivBg, LinearLayout llOpenVip, RecyclerView rvVipDes) {
    // Parameters arrive in field order cl, ivBg, llOpenVip, rvVipDes, which is not the slot order
    // the subclass reads them from, so a caller must keep this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivBg = ivBg;
    this.llOpenVip = llOpenVip;
    this.rvVipDes = rvVipDes;
  }

  /**
   * Forwards with DataBindingUtil's default component to the two-argument bind.
   */
  public static ItemNameVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNameVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; with
    // attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNameVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_name_vip.
    return (ItemNameVipBinding)bind(component, view, R.layout.item_name_vip);
  }

  @Deprecated
  @NonNull
  public static ItemNameVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemNameVipBinding)inflateInternal(inflater, R.layout.item_name_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNameVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNameVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (ItemNameVipBinding)inflateInternal(inflater, R.layout.item_name_vip, null, false, component);
  }
}
