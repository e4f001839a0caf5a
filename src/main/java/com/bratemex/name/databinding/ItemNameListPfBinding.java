/*
 * Gives typed, non-null access to the two TextViews of the item_name_list_pf layout. Static
 * factories either inflate that layout or bind to a view already inflated from it. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the
 * component-taking overloads. Those pass the layout id to the ViewDataBinding helpers and cast the
 * returned binding to this type, while the concrete subclass supplies the views through the
 * protected constructor.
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
 * Typed views of item_name_list_pf, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class ItemNameListPfBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNamePf;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected ItemNameListPfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvNamePf) {
    // The base class records the component and root first; the two final fields are set afterwards
    // and never change for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvNamePf = tvNamePf;
  }

  /**
   * Only for a view whose tree came from item_name_list_pf; the layout id, not the view, decides
   * which binding class is built.
   */
  public static ItemNameListPfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNameListPfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; with
    // attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNameListPfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_name_list_pf.
    return (ItemNameListPfBinding)bind(component, view, R.layout.item_name_list_pf);
  }

  @Deprecated
  @NonNull
  public static ItemNameListPfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemNameListPfBinding)inflateInternal(inflater, R.layout.item_name_list_pf, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNameListPfBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNameListPfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (ItemNameListPfBinding)inflateInternal(inflater, R.layout.item_name_list_pf, null, false, component);
  }
}
