/*
 * Gives the order screen typed access to the TabLayout and ViewPager2 in activity_my_order. The
 * bind and inflate overloads without a component pass DataBindingUtil's default to the deprecated
 * overloads. Those hand R.layout.activity_my_order to ViewDataBinding, which creates the concrete
 * subclass, and the result is cast to this type. Both view fields are final and set once by the
 * constructor.
 */
package com.bratemex.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bratemex.name.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed views of activity_my_order, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  /**
   * Final; filled from slot 1 by the subclass.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Final; filled from slot 2 by the subclass.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    // The subclass passes 0 for _localFieldCount, as there is nothing to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static ActivityMyOrderBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with a null root, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_my_order.
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyOrderBinding)inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (ActivityMyOrderBinding)inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }
}
