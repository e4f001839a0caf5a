/*
 * Gives typed, non-null access to the two TextViews of the item_search_poet layout. Static
 * factories either inflate that layout or bind to a view already inflated from it. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the
 * component-taking overloads, which pass R.layout.item_search_poet to the ViewDataBinding helpers
 * and cast the returned binding to this type.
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
 * Typed views of item_search_poet, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class ItemSearchPoetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPoetName;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected ItemSearchPoetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDes, TextView tvPoetName) {
    // The base class records the component and root first; tvDes and tvPoetName are set afterwards
    // and stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
    this.tvPoetName = tvPoetName;
  }

  public static ItemSearchPoetBinding bind(@NonNull View view) {
    // Forwards with DataBindingUtil's default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchPoetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; with
    // attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchPoetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_search_poet.
    return (ItemSearchPoetBinding)bind(component, view, R.layout.item_search_poet);
  }

  @Deprecated
  @NonNull
  public static ItemSearchPoetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSearchPoetBinding)inflateInternal(inflater, R.layout.item_search_poet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchPoetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false; the caller adds the returned
    // root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchPoetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (ItemSearchPoetBinding)inflateInternal(inflater, R.layout.item_search_poet, null, false, component);
  }
}
