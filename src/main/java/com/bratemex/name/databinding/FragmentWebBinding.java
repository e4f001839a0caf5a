/*
 * Declares typed handles to the three views of R.layout.fragment_web, plus static factories that
 * inflate that layout or bind an existing view to it. The factories without a component argument
 * take DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads call ViewDataBinding's bind or inflateInternal with the layout id and cast the result.
 * FragmentWebBindingImpl sets the final fields once, through the protected constructor.
 */
package com.bratemex.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.basemodel.weiget.StatusLayout;
import com.bratemex.name.R;

public abstract class FragmentWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final WebView mWebView;

  /**
   * FragmentWebBindingImpl passes 0 for _localFieldCount, so the base class tracks no observable
   * fields. The views are stored as passed.
   */
  protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mFrameLayout, StatusLayout mStatusLayout, WebView mWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFrameLayout = mFrameLayout;
    this.mStatusLayout = mStatusLayout;
    this.mWebView = mWebView;
  }

  public static FragmentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for fragment_web is a FragmentWebBinding.
    return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
  }

  @Deprecated
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWebBinding)inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned unattached and gets no container layout
    // parameters.
    return (FragmentWebBinding)inflateInternal(inflater, R.layout.fragment_web, null, false, component);
  }
}
