/*
 * Gives activity_poetry_library typed access to a search ImageView, a RecyclerView and a
 * NoScrollViewPager. The static bind and inflate methods without a component use DataBindingUtil's
 * default one. They pass it to the deprecated overloads, which call the ViewDataBinding helpers
 * for R.layout.activity_poetry_library and cast the binding that comes back. The subclass supplies
 * the three views, in field order, through the protected constructor. The fields are final.
 */
package com.bratemex.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.name.R;
import com.bratemex.name.weiget.NoScrollViewPager;

/**
 * Typed views of activity_poetry_library, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class ActivityPoetryLibraryBinding extends ViewDataBinding {
  /**
   * Taken from the view with id ivSearch.
   */
  @NonNull
  public final ImageView ivSearch;

  /**
   * Taken from the view with id rvClassify.
   */
  @NonNull
  public final RecyclerView rvClassify;

  /**
   * Typed as the app's own NoScrollViewPager, so the layout must declare that class for the id
   * vpLib or the subclass cast fails.
   */
  @NonNull
  public final NoScrollViewPager vpLib;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected ActivityPoetryLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearch, RecyclerView rvClassify, NoScrollViewPager vpLib) {
    // The base class receives the component, root and a field count of 0; the three views are
    // stored afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.rvClassify = rvClassify;
    this.vpLib = vpLib;
  }

  /**
   * Binds an inflated view with the default component, which is null if none was registered.
   */
  public static ActivityPoetryLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; with attachToRoot false it only supplies layout parameters.
   */
  @NonNull
  public static ActivityPoetryLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoetryLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_poetry_library.
    return (ActivityPoetryLibraryBinding)bind(component, view, R.layout.activity_poetry_library);
  }

  @Deprecated
  @NonNull
  public static ActivityPoetryLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning this layout's binding for
    // R.layout.activity_poetry_library.
    return (ActivityPoetryLibraryBinding)inflateInternal(inflater, R.layout.activity_poetry_library, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPoetryLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPoetryLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (ActivityPoetryLibraryBinding)inflateInternal(inflater, R.layout.activity_poetry_library, null, false, component);
  }
}
