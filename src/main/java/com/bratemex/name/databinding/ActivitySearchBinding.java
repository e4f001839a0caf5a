/*
 * Holds the thirteen views of activity_search as public final fields and offers static ways to
 * obtain them. Every bind and inflate overload funnels into one of the Deprecated ones, which name
 * R.layout.activity_search and cast the base class result. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent(). The fields are set once in the constructor, so
 * callers read them directly and never see them change.
 */
package com.bratemex.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.name.R;

/**
 * Typed views of activity_search, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llPoertyList;

  @NonNull
  public final LinearLayout llPoetList;

  @NonNull
  public final LinearLayout llPoetMore;

  @NonNull
  public final LinearLayout llPoetryMore;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvSearchPoet;

  @NonNull
  public final RecyclerView rvSearchPoetry;

  @NonNull
  public final TextView tvCancel;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edSearch, ImageView ivClose, ImageView ivDel, LinearLayout llDefault,
      LinearLayout llHistory, LinearLayout llPoertyList, LinearLayout llPoetList,
      LinearLayout llPoetMore, LinearLayout llPoetryMore, RecyclerView rvHistory,
      RecyclerView rvSearchPoet, RecyclerView rvSearchPoetry, TextView tvCancel) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.ivClose = ivClose;
    this.ivDel = ivDel;
    this.llDefault = llDefault;
    this.llHistory = llHistory;
    this.llPoertyList = llPoertyList;
    this.llPoetList = llPoetList;
    this.llPoetMore = llPoetMore;
    this.llPoetryMore = llPoetryMore;
    this.rvHistory = rvHistory;
    this.rvSearchPoet = rvSearchPoet;
    this.rvSearchPoetry = rvSearchPoetry;
    this.tvCancel = tvCancel;
  }

  /**
   * Reuses a view tree that already exists instead of inflating a new one, using the default
   * component.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives the inflated root its layout params, and attachToRoot true also adds the new tree
   * to root.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated only here and in the last overload; the other inflate overloads call
    // down to one of these two.
    return (ActivitySearchBinding)inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, using the default component.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (ActivitySearchBinding)inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }
}
