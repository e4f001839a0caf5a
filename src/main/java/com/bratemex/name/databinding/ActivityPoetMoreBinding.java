/*
 * Gives the activity_poet_more screen a typed handle on its RecyclerView. Callers get an instance
 * from the static bind or inflate methods. The short overloads fetch DataBindingUtil's default
 * component and pass it to the deprecated overloads. Those call the ViewDataBinding helpers with
 * R.layout.activity_poet_more and cast the result to this type. A subclass fills the view field
 * through the protected constructor.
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
 * Typed views of activity_poet_more, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class ActivityPoetMoreBinding extends ViewDataBinding {
  /**
   * Never null once built, because the subclass takes it from the slot that mapBindings found by
   * the rvPoet id. Removing that id from the layout breaks this field.
   */
  @NonNull
  public final RecyclerView rvPoet;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected ActivityPoetMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPoet) {
    // The base class gets the component, root and observable-field count first; the view field is
    // assigned after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPoet = rvPoet;
  }

  /**
   * The default component is null unless one was registered with
   * DataBindingUtil.setDefaultComponent.
   */
  public static ActivityPoetMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static ActivityPoetMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoetMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_poet_more.
    return (ActivityPoetMoreBinding)bind(component, view, R.layout.activity_poet_more);
  }

  @Deprecated
  @NonNull
  public static ActivityPoetMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding inflateInternal builds, so it must match
    // this class for the cast to hold.
    return (ActivityPoetMoreBinding)inflateInternal(inflater, R.layout.activity_poet_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPoetMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPoetMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (ActivityPoetMoreBinding)inflateInternal(inflater, R.layout.activity_poet_more, null, false, component);
  }
}
