/*
 * Holds typed references to the views of the fragment_poetry_name layout. It also offers static
 * factories that either inflate that layout or attach to a root that is already inflated. Every
 * factory passes R.layout.fragment_poetry_name to ViewDataBinding, which builds the concrete
 * binding. That binding's constructor fills the six final view fields once, and callers then read
 * those fields instead of looking views up by id.
 */
package com.bratemex.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.name.R;

public abstract class FragmentPoetryNameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAnalysis;

  @NonNull
  public final LinearLayout llPoetryClassify;

  @NonNull
  public final LinearLayout llPoetryDynasty;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvGx;

  @NonNull
  public final RecyclerView rvPoet;

  /**
   * The view arguments are stored as given, so each field points at one view of one inflated tree
   * for the binding's whole life. _localFieldCount tells the base class how many observable fields
   * it must watch.
   */
  protected FragmentPoetryNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAnalysis, LinearLayout llPoetryClassify, LinearLayout llPoetryDynasty,
      LinearLayout llSearch, RecyclerView rvGx, RecyclerView rvPoet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAnalysis = llAnalysis;
    this.llPoetryClassify = llPoetryClassify;
    this.llPoetryDynasty = llPoetryDynasty;
    this.llSearch = llSearch;
    this.rvGx = rvGx;
    this.rvPoet = rvPoet;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated tree is added to
   * root; when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPoetryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPoetryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPoetryNameBinding>inflateInternal(inflater, R.layout.fragment_poetry_name, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and never attaches, so the layout's root layout parameters have no
   * parent to be resolved against.
   */
  @NonNull
  public static FragmentPoetryNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPoetryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPoetryNameBinding>inflateInternal(inflater, R.layout.fragment_poetry_name, null, false, component);
  }

  /**
   * The view passed in must be the root of an already inflated fragment_poetry_name layout. The
   * result is cast to this type.
   */
  public static FragmentPoetryNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPoetryNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPoetryNameBinding)bind(component, view, R.layout.fragment_poetry_name);
  }
}
