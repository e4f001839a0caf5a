/*
 * Gives typed access to twelve views of the item_name_list layout: a Group, ten TextViews and a
 * plain View. Every static bind or inflate overload settles on a component, either the caller's or
 * DataBindingUtil's default. It then lets ViewDataBinding build the binding for
 * R.layout.item_name_list and casts it. The protected constructor assigns each final field once.
 * Each view can be reached directly, without a findViewById call.
 */
package com.bratemex.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.name.R;

/**
 * Typed views of item_name_list, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class ItemNameListBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName1Py;

  @NonNull
  public final TextView tvName1Wx;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName2Py;

  @NonNull
  public final TextView tvName2Wx;

  @NonNull
  public final TextView tvXing;

  @NonNull
  public final TextView tvXingPy;

  @NonNull
  public final TextView tvXingWx;

  /**
   * This field is typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewRight;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected ItemNameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, TextView tvCollect, TextView tvName1, TextView tvName1Py, TextView tvName1Wx,
      TextView tvName2, TextView tvName2Py, TextView tvName2Wx, TextView tvXing, TextView tvXingPy,
      TextView tvXingWx, View viewRight) {
    // Super runs before any of the twelve fields is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.tvCollect = tvCollect;
    this.tvName1 = tvName1;
    this.tvName1Py = tvName1Py;
    this.tvName1Wx = tvName1Wx;
    this.tvName2 = tvName2;
    this.tvName2Py = tvName2Py;
    this.tvName2Wx = tvName2Wx;
    this.tvXing = tvXing;
    this.tvXingPy = tvXingPy;
    this.tvXingWx = tvXingWx;
    this.viewRight = viewRight;
  }

  public static ItemNameListBinding bind(@NonNull View view) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called. It is
    // passed to the deprecated overload either way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false applies the root's layout_ attributes without
    // adding the root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_name_list.
    return (ItemNameListBinding)bind(component, view, R.layout.item_name_list);
  }

  @Deprecated
  @NonNull
  public static ItemNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_name_list with the given parent and flag and returns its
    // binding. The cast is valid only for this layout id.
    return (ItemNameListBinding)inflateInternal(inflater, R.layout.item_name_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNameListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are lost and the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (ItemNameListBinding)inflateInternal(inflater, R.layout.item_name_list, null, false, component);
  }
}
