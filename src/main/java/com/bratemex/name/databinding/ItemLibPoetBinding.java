/*
 * Holds the two TextViews of the item_lib_poet layout, tvDes and tvPoetName, and offers static
 * bind and inflate methods. Overloads without a component argument add
 * DataBindingUtil.getDefaultComponent(). The component-taking overloads use R.layout.item_lib_poet
 * and cast the result to this type. A subclass locates the views and passes them to the protected
 * constructor.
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

public abstract class ItemLibPoetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPoetName;

  /**
   * Both parameters are TextViews, so swapping them at a call site compiles but exchanges tvDes
   * and tvPoetName.
   */
  protected ItemLibPoetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDes, TextView tvPoetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
    this.tvPoetName = tvPoetName;
  }

  /**
   * Wraps an existing item_lib_poet view, using the default component.
   */
  public static ItemLibPoetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLibPoetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLibPoetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id to choose the binding created for the view.
    return (ItemLibPoetBinding)bind(component, view, R.layout.item_lib_poet);
  }

  @Deprecated
  @NonNull
  public static ItemLibPoetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns with both fields already set.
    return (ItemLibPoetBinding)inflateInternal(inflater, R.layout.item_lib_poet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLibPoetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLibPoetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout params apply, and the tree is returned detached.
    return (ItemLibPoetBinding)inflateInternal(inflater, R.layout.item_lib_poet, null, false, component);
  }
}
