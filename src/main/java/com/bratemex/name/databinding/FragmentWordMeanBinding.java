/*
 * Declares typed handles to the views of R.layout.fragment_word_mean, including a NestedScrollView
 * and a RecyclerView, plus static factories that inflate that layout or bind an existing view to
 * it. Factories without a component argument use DataBindingUtil's default component and forward
 * to the deprecated overloads. Those overloads call ViewDataBinding's bind or inflateInternal with
 * the layout id and cast the result to this type. The final fields are assigned once, in the
 * protected constructor, by whatever subclass locates the views.
 */
package com.bratemex.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.basemodel.weiget.StatusLayout;
import com.bratemex.name.R;

public abstract class FragmentWordMeanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RecyclerView rvWord;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvScreeTitle;

  /**
   * _localFieldCount is the number of observable fields the base class will track. The five views
   * arrive already cast and each is kept in its final field.
   */
  protected FragmentWordMeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mConstraintLayout, NestedScrollView mNestedScrollView, RecyclerView rvWord,
      StatusLayout statusLayout, TextView tvScreeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mConstraintLayout = mConstraintLayout;
    this.mNestedScrollView = mNestedScrollView;
    this.rvWord = rvWord;
    this.statusLayout = statusLayout;
    this.tvScreeTitle = tvScreeTitle;
  }

  /**
   * Meant for a view inflated from fragment_word_mean; the overload below casts the binding
   * returned for it.
   */
  public static FragmentWordMeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWordMeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWordMeanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is a FragmentWordMeanBinding.
    return (FragmentWordMeanBinding)bind(component, view, R.layout.fragment_word_mean);
  }

  @Deprecated
  @NonNull
  public static FragmentWordMeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal attaches the new view to root before the binding
    // is returned.
    return (FragmentWordMeanBinding)inflateInternal(inflater, R.layout.fragment_word_mean, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWordMeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWordMeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no container layout parameters and is not
    // attached.
    return (FragmentWordMeanBinding)inflateInternal(inflater, R.layout.fragment_word_mean, null, false, component);
  }
}
