/*
 * Gives a screen typed access to the RecyclerView in the activity_dynasty_details layout. Every
 * static bind and inflate overload ends in one of two deprecated overloads that take a binding
 * component. Those pass the layout id to ViewDataBinding, which builds the concrete subclass, and
 * the result is cast back to this type. The short overloads fill in DataBindingUtil's default
 * component, so callers usually never pass one. The field is final and set only in the
 * constructor, so the subclass must supply the view it found for that id.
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
 * Typed views of activity_dynasty_details, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class ActivityDynastyDetailsBinding extends ViewDataBinding {
  /**
   * Final, so the instance keeps the same RecyclerView for its whole life and callers can cache
   * the reference.
   */
  @NonNull
  public final RecyclerView rvPoet;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected ActivityDynastyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPoet) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0 because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPoet = rvPoet;
  }

  /**
   * Wraps a view tree that is already inflated, such as one set with setContentView, using the
   * default component.
   */
  public static ActivityDynastyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDynastyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the new tree to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynastyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_dynasty_details.
    return (ActivityDynastyDetailsBinding)bind(component, view, R.layout.activity_dynasty_details);
  }

  @Deprecated
  @NonNull
  public static ActivityDynastyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDynastyDetailsBinding)inflateInternal(inflater, R.layout.activity_dynasty_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynastyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless form below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynastyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (ActivityDynastyDetailsBinding)inflateInternal(inflater, R.layout.activity_dynasty_details, null, false, component);
  }
}
