/*
 * Gives typed, non-null access to seven views of the item_namege layout: six TextViews and the
 * LinearLayout llVip. Static factories either inflate the layout or bind to a view already
 * inflated from it. The component-free overloads supply DataBindingUtil's default component and
 * forward to the overloads that pass R.layout.item_namege to the ViewDataBinding helpers and cast
 * the result.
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
 * Typed views of item_namege, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class ItemNamegeBinding extends ViewDataBinding {
  @NonNull
  public final TextView byAs;

  @NonNull
  public final TextView byContent;

  @NonNull
  public final TextView byJx;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvbyYy;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected ItemNamegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView byAs, TextView byContent, TextView byJx, LinearLayout llVip, TextView tvType,
      TextView tvVip, TextView tvbyYy) {
    // Fields follow the parameter list byAs, byContent, byJx, llVip, tvType, tvVip, tvbyYy, and
    // the subclass must pass its slots in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.byAs = byAs;
    this.byContent = byContent;
    this.byJx = byJx;
    this.llVip = llVip;
    this.tvType = tvType;
    this.tvVip = tvVip;
    this.tvbyYy = tvbyYy;
  }

  /**
   * Forwards with DataBindingUtil's default component to the two-argument bind.
   */
  public static ItemNamegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNamegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; with
    // attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNamegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_namege.
    return (ItemNamegeBinding)bind(component, view, R.layout.item_namege);
  }

  @Deprecated
  @NonNull
  public static ItemNamegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemNamegeBinding)inflateInternal(inflater, R.layout.item_namege, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNamegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNamegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (ItemNamegeBinding)inflateInternal(inflater, R.layout.item_namege, null, false, component);
  }
}
