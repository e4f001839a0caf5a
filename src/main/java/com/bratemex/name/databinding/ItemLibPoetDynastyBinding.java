/*
 * Holds the single TextView of the item_lib_poet_dynasty layout and offers static bind and inflate
 * methods that return this type. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent(). The component-taking overloads pass
 * R.layout.item_lib_poet_dynasty to bind or inflateInternal and cast the result. A subclass finds
 * tvDynastyName and passes it to the protected constructor, which stores it once in a final field.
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

public abstract class ItemLibPoetDynastyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDynastyName;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sets how many observed fields it tracks.
   */
  protected ItemLibPoetDynastyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDynastyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDynastyName = tvDynastyName;
  }

  public static ItemLibPoetDynastyBinding bind(@NonNull View view) {
    // Wraps an existing view from item_lib_poet_dynasty, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLibPoetDynastyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLibPoetDynastyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is made for the view. The cast expects this layout's
    // binding.
    return (ItemLibPoetDynastyBinding)bind(component, view, R.layout.item_lib_poet_dynasty);
  }

  @Deprecated
  @NonNull
  public static ItemLibPoetDynastyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step, so tvDynastyName is set on return.
    return (ItemLibPoetDynastyBinding)inflateInternal(inflater, R.layout.item_lib_poet_dynasty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLibPoetDynastyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLibPoetDynastyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns the tree detached, with no parent layout params.
    return (ItemLibPoetDynastyBinding)inflateInternal(inflater, R.layout.item_lib_poet_dynasty, null, false, component);
  }
}
