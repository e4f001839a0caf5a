/*
 * Exposes the views of the fragment_be_name layout as typed final fields and provides static
 * factories that either inflate that layout or wrap a view that is already inflated. Every inflate
 * and bind overload ends in a ViewDataBinding helper that receives the fragment_be_name layout id.
 * Because this class is abstract, the instance returned is a concrete subclass, and the one in
 * this package is FragmentBeNameBindingImpl. The constructor sets the fields once and they hold
 * the same view objects for the life of the binding, so code that keeps a binding can read edXing,
 * rgGender and the rest without looking the views up again.
 */
package com.bratemex.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.name.R;

public abstract class FragmentBeNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText edXing;

  @NonNull
  public final EditText edZd;

  @NonNull
  public final FrameLayout flVip;

  @NonNull
  public final ImageView iv90;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout llBeName;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llzd;

  @NonNull
  public final LinearLayout llzd2;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbNameWorldBX;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final RadioButton rbWoMan;

  @NonNull
  public final RadioButton rbgender;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RadioGroup rgNameWorld;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWord;

  /**
   * Stores the views the subclass has already located. The argument order must match the order the
   * subclass passes them: there are seven LinearLayout and six RadioButton parameters, so swapping
   * two of them would compile but put the wrong view in a field. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  protected FragmentBeNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edXing, EditText edZd, FrameLayout flVip, ImageView iv90, LinearLayout ll1,
      LinearLayout ll3, LinearLayout ll4, LinearLayout llBeName, LinearLayout llVip,
      LinearLayout llzd, LinearLayout llzd2, RadioButton rbMan, RadioButton rbNameWorldBX,
      RadioButton rbOne, RadioButton rbTwo, RadioButton rbWoMan, RadioButton rbgender,
      RadioGroup rgGender, RadioGroup rgNameWorld, TextView tvCity, TextView tvTime,
      TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edXing = edXing;
    this.edZd = edZd;
    this.flVip = flVip;
    this.iv90 = iv90;
    this.ll1 = ll1;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.llBeName = llBeName;
    this.llVip = llVip;
    this.llzd = llzd;
    this.llzd2 = llzd2;
    this.rbMan = rbMan;
    this.rbNameWorldBX = rbNameWorldBX;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.rbWoMan = rbWoMan;
    this.rbgender = rbgender;
    this.rgGender = rgGender;
    this.rgNameWorld = rgNameWorld;
    this.tvCity = tvCity;
    this.tvTime = tvTime;
    this.tvWord = tvWord;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true the new view is added
   * to root; when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentBeNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root view gets no layout parameters from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static FragmentBeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and the caller's component, which may be null, to
   * ViewDataBinding.inflateInternal, which inflates the layout and returns the matching binding.
   */
  @Deprecated
  @NonNull
  public static FragmentBeNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_be_name, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentBeNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_be_name, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_be_name, using the default component.
   */
  public static FragmentBeNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned is chosen by the layout id passed, so view should be the root of a
    // fragment_be_name layout for this cast to hold.
    return (FragmentBeNameBinding)bind(component, view, R.layout.fragment_be_name);
  }
}
