/*
 * Declares the typed view handles of R.layout.pop_show_mode, two LinearLayouts, along with the
 * static factories that produce a binding for that layout. Every factory ends in one of two
 * ViewDataBinding calls. bind wraps a view that has already been inflated, and inflateInternal
 * inflates the layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Each result is cast to this abstract type.
 */
package com.bratemex.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.name.R;

public abstract class PopShowModeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llPf;

  /**
   * The subclass finds and casts the views before calling this. The fields are final, so each one
   * is set here once and never replaced.
   */
  protected PopShowModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDetail, LinearLayout llPf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDetail = llDetail;
    this.llPf = llPf;
  }

  public static PopShowModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopShowModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopShowModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopShowModeBinding)bind(component, view, R.layout.pop_show_mode);
  }

  @Deprecated
  @NonNull
  public static PopShowModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopShowModeBinding)inflateInternal(inflater, R.layout.pop_show_mode, root, attachToRoot, component);
  }

  @NonNull
  public static PopShowModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopShowModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, and no parent is used to
    // build the root's layout params.
    return (PopShowModeBinding)inflateInternal(inflater, R.layout.pop_show_mode, null, false, component);
  }
}
