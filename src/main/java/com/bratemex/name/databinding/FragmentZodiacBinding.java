/*
 * Holds final references to the six views of the fragment_zodiac layout: a LinearLayout, a
 * ConstraintLayout, a StatusLayout and three TextViews. It also provides static bind and inflate
 * methods that return instances of this type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The component-taking overloads pass
 * R.layout.fragment_zodiac to bind or inflateInternal and cast the result. A subclass must call
 * the protected constructor with the views it has located, in parameter order.
 */
package com.bratemex.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.basemodel.weiget.StatusLayout;
import com.bratemex.name.R;

public abstract class FragmentZodiacBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvScreeTitle;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final TextView tvsxinfo;

  /**
   * Three TextView parameters sit next to each other, so passing them out of order compiles but
   * swaps tvScreeTitle, tvSx and tvsxinfo.
   */
  protected FragmentZodiacBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll6, ConstraintLayout mConstraintLayout, StatusLayout statusLayout,
      TextView tvScreeTitle, TextView tvSx, TextView tvsxinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll6 = ll6;
    this.mConstraintLayout = mConstraintLayout;
    this.statusLayout = statusLayout;
    this.tvScreeTitle = tvScreeTitle;
    this.tvSx = tvSx;
    this.tvsxinfo = tvsxinfo;
  }

  /**
   * Binds a view already inflated from fragment_zodiac, using the default component.
   */
  public static FragmentZodiacBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentZodiacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZodiacBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id identifies which binding to create for the view. The cast assumes it is this
    // layout's binding.
    return (FragmentZodiacBinding)bind(component, view, R.layout.fragment_zodiac);
  }

  @Deprecated
  @NonNull
  public static FragmentZodiacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call, so every field is set on return.
    return (FragmentZodiacBinding)inflateInternal(inflater, R.layout.fragment_zodiac, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZodiacBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZodiacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means the root gets no parent layout params and is returned
    // detached.
    return (FragmentZodiacBinding)inflateInternal(inflater, R.layout.fragment_zodiac, null, false, component);
  }
}
