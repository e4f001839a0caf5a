/*
 * Exposes the three views of dialog_unlock_name as public final fields, set once by the
 * constructor, and gives static bind and inflate entry points typed to this class. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the Deprecated ones. Only
 * those Deprecated overloads name R.layout.dialog_unlock_name and cast the result.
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

import com.bratemex.name.R;

/**
 * Typed views of dialog_unlock_name, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class DialogUnlockNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvOne;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected DialogUnlockNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, LinearLayout llVip, TextView tvOne) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.llVip = llVip;
    this.tvOne = tvOne;
  }

  /**
   * Reuses an existing view tree rather than inflating a new one.
   */
  public static DialogUnlockNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives the inflated root its layout params, and attachToRoot true also adds the tree to
   * root.
   */
  @NonNull
  public static DialogUnlockNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnlockNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_unlock_name.
    return (DialogUnlockNameBinding)bind(component, view, R.layout.dialog_unlock_name);
  }

  @Deprecated
  @NonNull
  public static DialogUnlockNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation happens only here and in the last overload; every other inflate method ends in one
    // of them.
    return (DialogUnlockNameBinding)inflateInternal(inflater, R.layout.dialog_unlock_name, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller places the returned root view.
   */
  @NonNull
  public static DialogUnlockNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnlockNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (DialogUnlockNameBinding)inflateInternal(inflater, R.layout.dialog_unlock_name, null, false, component);
  }
}
