/*
 * Gives typed access to the RecyclerView of the pop_name_sort layout and the static ways to obtain
 * it. bind wraps views that were already inflated; inflate creates them together with their
 * binding. The short overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones. Those pass the fixed layout id to ViewDataBinding's helpers and cast the
 * result.
 */
package com.bratemex.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.name.R;

/**
 * Typed views of pop_name_sort, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class PopNameSortBinding extends ViewDataBinding {
  /**
   * Nothing in this class attaches an adapter or a layout manager to it.
   */
  @NonNull
  public final RecyclerView rvNameSort;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected PopNameSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNameSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNameSort = rvNameSort;
  }

  public static PopNameSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopNameSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params, and the new view becomes the
    // binding's root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopNameSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from pop_name_sort.
    return (PopNameSortBinding)bind(component, view, R.layout.pop_name_sort);
  }

  @Deprecated
  @NonNull
  public static PopNameSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopNameSortBinding)inflateInternal(inflater, R.layout.pop_name_sort, root, attachToRoot, component);
  }

  @NonNull
  public static PopNameSortBinding inflate(@NonNull LayoutInflater inflater) {
    // For a view with no parent yet; the deprecated overload below shows the effect on layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopNameSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (PopNameSortBinding)inflateInternal(inflater, R.layout.pop_name_sort, null, false, component);
  }
}
