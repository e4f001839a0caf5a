/*
 * Gives typed, non-null access to nine views of the item_poetry_name layout: the ConstraintLayout
 * clPoetry and eight TextViews. Static factories either inflate that layout or bind to a view
 * already inflated from it. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the component-taking overloads. Those pass R.layout.item_poetry_name to
 * the ViewDataBinding helpers and cast the returned binding to this type.
 */
package com.bratemex.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.name.R;

/**
 * Typed views of item_poetry_name, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class ItemPoetryNameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPoetry;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvPingFen;

  @NonNull
  public final TextView tvPingFenUnit;

  @NonNull
  public final TextView tvPoetryTitle;

  @NonNull
  public final TextView tvSurname;

  @NonNull
  public final TextView tvVerse;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected ItemPoetryNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPoetry, TextView tvAuthor, TextView tvName1, TextView tvName2,
      TextView tvPingFen, TextView tvPingFenUnit, TextView tvPoetryTitle, TextView tvSurname,
      TextView tvVerse) {
    // The base constructor records the component and root first. The nine final fields are then
    // set in parameter order, clPoetry, tvAuthor, tvName1, tvName2, tvPingFen, tvPingFenUnit,
    // tvPoetryTitle, tvSurname, tvVerse, which the subclass must follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPoetry = clPoetry;
    this.tvAuthor = tvAuthor;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvPingFen = tvPingFen;
    this.tvPingFenUnit = tvPingFenUnit;
    this.tvPoetryTitle = tvPoetryTitle;
    this.tvSurname = tvSurname;
    this.tvVerse = tvVerse;
  }

  /**
   * Forwards with DataBindingUtil's default component to the two-argument bind.
   */
  public static ItemPoetryNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPoetryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; with
    // attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPoetryNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_poetry_name.
    return (ItemPoetryNameBinding)bind(component, view, R.layout.item_poetry_name);
  }

  @Deprecated
  @NonNull
  public static ItemPoetryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_poetry_name and returns the binding built for that
    // id, which the cast narrows to this type.
    return (ItemPoetryNameBinding)inflateInternal(inflater, R.layout.item_poetry_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPoetryNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPoetryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (ItemPoetryNameBinding)inflateInternal(inflater, R.layout.item_poetry_name, null, false, component);
  }
}
