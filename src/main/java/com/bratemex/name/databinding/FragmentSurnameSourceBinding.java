/*
 * Declares typed handles to the views of R.layout.fragment_surname_source, plus static factories
 * that inflate that layout or bind an existing view to it. Each factory without a component
 * argument fetches DataBindingUtil's default component and delegates to the deprecated overload
 * that takes one. That overload calls ViewDataBinding's bind or inflateInternal with the layout id
 * and casts the result to this type. The fields are set once, by the protected constructor that
 * FragmentSurnameSourceBindingImpl calls after mapBindings has located the views.
 */
package com.bratemex.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.basemodel.weiget.StatusLayout;
import com.bratemex.name.R;

public abstract class FragmentSurnameSourceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvScreeTitle;

  @NonNull
  public final TextView tvxs;

  @NonNull
  public final TextView tvxsinfo;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and
   * FragmentSurnameSourceBindingImpl passes 0. The views arrive already cast, and each is stored
   * in its final field.
   */
  protected FragmentSurnameSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll6, ConstraintLayout mConstraintLayout, StatusLayout statusLayout,
      TextView tvScreeTitle, TextView tvxs, TextView tvxsinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll6 = ll6;
    this.mConstraintLayout = mConstraintLayout;
    this.statusLayout = statusLayout;
    this.tvScreeTitle = tvScreeTitle;
    this.tvxs = tvxs;
    this.tvxsinfo = tvxsinfo;
  }

  /**
   * Meant for a view inflated from fragment_surname_source; the overload below casts whatever
   * binding the library returns for it.
   */
  public static FragmentSurnameSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSurnameSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters and the
    // root is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurnameSourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is a FragmentSurnameSourceBinding.
    return (FragmentSurnameSourceBinding)bind(component, view, R.layout.fragment_surname_source);
  }

  @Deprecated
  @NonNull
  public static FragmentSurnameSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSurnameSourceBinding)inflateInternal(inflater, R.layout.fragment_surname_source, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurnameSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSurnameSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the inflated root gets no layout parameters from a
    // container and is not attached to anything.
    return (FragmentSurnameSourceBinding)inflateInternal(inflater, R.layout.fragment_surname_source, null, false, component);
  }
}
