/*
 * Gives typed, non-null access to the four TextViews of the item_order layout. Static factories
 * either inflate that layout or bind to a view already inflated from it. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the component-taking
 * overloads, which pass R.layout.item_order to the ViewDataBinding helpers and cast the returned
 * binding to this type.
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
 * Typed views of item_order, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderDesc;

  @NonNull
  public final TextView tvOrderErr;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderTime;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOrderDesc, TextView tvOrderErr, TextView tvOrderMoney, TextView tvOrderTime) {
    // The base constructor records the component and root before these four final TextView fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderErr = tvOrderErr;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderTime = tvOrderTime;
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    // Forwards with DataBindingUtil's default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; with
    // attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_order.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }

  @Deprecated
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null by its annotation; inflateInternal returns the binding created for
    // item_order, which the cast narrows.
    return (ItemOrderBinding)inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (ItemOrderBinding)inflateInternal(inflater, R.layout.item_order, null, false, component);
  }
}
