/*
 * Gives typed access to R.layout.view_poetry_details: a RecyclerView and three PinyinText views,
 * each found and cast by the subclass. The static factories either wrap an already inflated view
 * with ViewDataBinding.bind or inflate the layout with inflateInternal. The component comes from
 * DataBindingUtil.getDefaultComponent() unless a deprecated overload supplies one. Callers receive
 * the result cast to this type.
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
import com.bratemex.name.weiget.PinyinText;

public abstract class ViewPoetryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPoetryDetails;

  @NonNull
  public final PinyinText tvAuthor;

  @NonNull
  public final PinyinText tvDynasty;

  @NonNull
  public final PinyinText tvTitle;

  /**
   * Arguments arrive in field-name order: list, author, dynasty, title. The subclass passes its
   * slots in reverse to match this order, so adding a view means updating both signatures.
   */
  protected ViewPoetryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPoetryDetails, PinyinText tvAuthor, PinyinText tvDynasty, PinyinText tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPoetryDetails = rvPoetryDetails;
    this.tvAuthor = tvAuthor;
    this.tvDynasty = tvDynasty;
    this.tvTitle = tvTitle;
  }

  /**
   * Fails with an exception rather than wrapping if the view is not a root of this layout, since
   * bind is given R.layout.view_poetry_details to check against.
   */
  public static ViewPoetryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPoetryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPoetryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPoetryDetailsBinding)bind(component, view, R.layout.view_poetry_details);
  }

  @Deprecated
  @NonNull
  public static ViewPoetryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewPoetryDetailsBinding)inflateInternal(inflater, R.layout.view_poetry_details, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPoetryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPoetryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, and the caller adds the root
    // to a container later.
    return (ViewPoetryDetailsBinding)inflateInternal(inflater, R.layout.view_poetry_details, null, false, component);
  }
}
