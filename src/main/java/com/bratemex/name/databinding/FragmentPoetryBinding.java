/*
 * Gives typed access to five views of the fragment_poetry layout: a ConstraintLayout, two
 * RecyclerViews, the StatusLayout and a title TextView. Instances come only from the static bind
 * and inflate overloads. These overloads pick the caller's component or DataBindingUtil's default,
 * obtain the binding for R.layout.fragment_poetry from ViewDataBinding, and cast it. The protected
 * constructor stores each view in a final field once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.basemodel.weiget.StatusLayout;
import com.bratemex.name.R;

/**
 * Typed views of fragment_poetry, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class FragmentPoetryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final RecyclerView rvIdiom;

  @NonNull
  public final RecyclerView rvPoetry;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvScreeTitle;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected FragmentPoetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mConstraintLayout, RecyclerView rvIdiom, RecyclerView rvPoetry,
      StatusLayout statusLayout, TextView tvScreeTitle) {
    // Super stores the component, root and local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mConstraintLayout = mConstraintLayout;
    this.rvIdiom = rvIdiom;
    this.rvPoetry = rvPoetry;
    this.statusLayout = statusLayout;
    this.tvScreeTitle = tvScreeTitle;
  }

  public static FragmentPoetryBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null if none was ever set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPoetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag reach inflateInternal unchanged through the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPoetryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_poetry.
    return (FragmentPoetryBinding)bind(component, view, R.layout.fragment_poetry);
  }

  @Deprecated
  @NonNull
  public static FragmentPoetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_poetry and returns its binding. Because the layout id is
    // fixed, the cast to this type holds.
    return (FragmentPoetryBinding)inflateInternal(inflater, R.layout.fragment_poetry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPoetryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPoetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (FragmentPoetryBinding)inflateInternal(inflater, R.layout.fragment_poetry, null, false, component);
  }
}
