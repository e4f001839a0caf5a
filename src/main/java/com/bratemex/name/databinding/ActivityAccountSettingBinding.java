/*
 * Abstract holder of activity_account_setting's two row views, llLogoff and llLogout, which the
 * concrete subclass fills through the protected constructor. Static bind attaches to an already
 * inflated view, and inflate creates one. The short forms supply the default binding component and
 * delegate to the deprecated ones, which call the ViewDataBinding helpers and cast.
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

/**
 * Typed views of activity_account_setting, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class ActivityAccountSettingBinding extends ViewDataBinding {
  /**
   * llLogoff and llLogout differ by two letters and are both LinearLayouts, so the subclass must
   * pass each from its own slot; a swap would still compile.
   */
  @NonNull
  public final LinearLayout llLogoff;

  @NonNull
  public final LinearLayout llLogout;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected ActivityAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLogoff, LinearLayout llLogout) {
    // The subclass passes 0 as _localFieldCount, since this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llLogoff = llLogoff;
    this.llLogout = llLogout;
  }

  public static ActivityAccountSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated rows are added to root; with false root is used only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_account_setting.
    return (ActivityAccountSettingBinding)bind(component, view, R.layout.activity_account_setting);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAccountSettingBinding)inflateInternal(inflater, R.layout.activity_account_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the returned root stays detached until the caller adds it, for example
    // through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (ActivityAccountSettingBinding)inflateInternal(inflater, R.layout.activity_account_setting, null, false, component);
  }
}
