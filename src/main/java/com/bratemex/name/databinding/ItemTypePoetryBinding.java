/*
 * Gives typed access to the PinyinText of item_type_poetry and the static ways to obtain it. bind
 * wraps a view that is already inflated, and inflate creates the view together with its binding.
 * The short overloads add DataBindingUtil's default component and forward to the deprecated ones.
 * Those hand the fixed layout id to ViewDataBinding's helpers and cast the result.
 */
package com.bratemex.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.name.R;
import com.bratemex.name.weiget.PinyinText;

/**
 * Typed views of item_type_poetry, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class ItemTypePoetryBinding extends ViewDataBinding {
  /**
   * Typed as PinyinText, so callers can use setPinyinText on it without a cast.
   */
  @NonNull
  public final PinyinText tvDes;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected ItemTypePoetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PinyinText tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
  }

  public static ItemTypePoetryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTypePoetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params, and the binding's root is the
    // new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTypePoetryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_type_poetry.
    return (ItemTypePoetryBinding)bind(component, view, R.layout.item_type_poetry);
  }

  @Deprecated
  @NonNull
  public static ItemTypePoetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding in one step; the cast holds
    // because the layout id is fixed here.
    return (ItemTypePoetryBinding)inflateInternal(inflater, R.layout.item_type_poetry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTypePoetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTypePoetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (ItemTypePoetryBinding)inflateInternal(inflater, R.layout.item_type_poetry, null, false, component);
  }
}
