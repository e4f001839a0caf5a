/*
 * Gives typed access to the two views of the fragment_order_list layout: the StatusLayout root and
 * a RecyclerView. Each static bind or inflate overload resolves a component, either the caller's
 * or DataBindingUtil's default. It then asks ViewDataBinding for the binding of
 * R.layout.fragment_order_list and casts it. The fields are final and are set once in the
 * protected constructor.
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

import com.bratemex.basemodel.weiget.StatusLayout;
import com.bratemex.name.R;

/**
 * Typed views of fragment_order_list, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class FragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusLayout mStatusLayout, RecyclerView recyclerView) {
    // The base constructor runs before the two views are stored, so neither field is set while it
    // executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.mStatusLayout = mStatusLayout;
    this.recyclerView = recyclerView;
  }

  public static FragmentOrderListBinding bind(@NonNull View view) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called. Either
    // value is passed on to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag. This overload only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_order_list.
    return (FragmentOrderListBinding)bind(component, view, R.layout.fragment_order_list);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_order_list and returns its binding. The cast is valid only
    // for this layout id.
    return (FragmentOrderListBinding)inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root stays detached, and its layout_ attributes are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (FragmentOrderListBinding)inflateInternal(inflater, R.layout.fragment_order_list, null, false, component);
  }
}
