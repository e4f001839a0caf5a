/*
 * Gives a screen typed access to six views in activity_login: a FrameLayout, an ImageView, two
 * LinearLayouts and two TextViews. All static entry points lead to the deprecated overloads that
 * take a component. Those pass R.layout.activity_login to ViewDataBinding, which builds the
 * concrete subclass, and the result is cast to this type. The overloads without a component use
 * DataBindingUtil's default. Each field is final and set once by the constructor from the views
 * the subclass found.
 */
package com.bratemex.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.name.R;

/**
 * Typed views of activity_login, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Final and non-null for the lifetime of the binding, like every field below.
   */
  @NonNull
  public final FrameLayout flPrivacy;

  @NonNull
  public final ImageView ivPrivacy;

  /**
   * Fields are in alphabetical order, so llQq precedes llWexin even though the subclass maps
   * ll_wexin to the lower slot.
   */
  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llWexin;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Last constructor parameter; the subclass fills it from slot 6.
   */
  @NonNull
  public final TextView tvPrivacy;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPrivacy, ImageView ivPrivacy, LinearLayout llQq, LinearLayout llWexin,
      TextView tvAgreement, TextView tvPrivacy) {
    // _localFieldCount counts observable slots in the base class; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flPrivacy = flPrivacy;
    this.ivPrivacy = ivPrivacy;
    this.llQq = llQq;
    this.llWexin = llWexin;
    this.tvAgreement = tvAgreement;
    this.tvPrivacy = tvPrivacy;
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds an already inflated tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root may be null, and then attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }
}
