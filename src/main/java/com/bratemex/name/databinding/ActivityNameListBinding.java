/*
 * Gives the name list screen typed access to nine views in activity_name_list. These are a
 * NameFilterView, three LinearLayouts each with a TextView, a SmartRefreshLayout and a
 * RecyclerView. Every static entry point reaches the deprecated overloads that take a component.
 * Those pass R.layout.activity_name_list to ViewDataBinding, which builds the concrete subclass,
 * and the result is cast back here. The overloads without a component insert DataBindingUtil's
 * default. All fields are final and set only in the constructor, in alphabetical field order.
 */
package com.bratemex.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.name.R;
import com.bratemex.name.weiget.NameFilterView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed views of activity_name_list, one field per id the screen reads. Instances come from bind or
 * inflate, cast to this type.
 */
public abstract class ActivityNameListBinding extends ViewDataBinding {
  /**
   * Final, like every field here; the subclass fills it from slot 6.
   */
  @NonNull
  public final LinearLayout llGlz;

  @NonNull
  public final LinearLayout llWx;

  /**
   * Name kept as declared; filled from slot 4.
   */
  @NonNull
  public final LinearLayout llzdd;

  /**
   * Holds the SmartRefreshLayout from slot 8, which wraps the list in the layout's slot order.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Project view type from slot 1, the first id in the subclass table.
   */
  @NonNull
  public final NameFilterView nameFilter;

  /**
   * Filled from slot 9, the last mapped id.
   */
  @NonNull
  public final RecyclerView rvName;

  @NonNull
  public final TextView tvGlz;

  @NonNull
  public final TextView tvWx;

  /**
   * Filled from slot 5, placed between llzdd and llGlz in the table.
   */
  @NonNull
  public final TextView tvZdz;

  /**
   * The view parameters follow the field order; the subclass passes each from its slot.
   */
  protected ActivityNameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGlz, LinearLayout llWx, LinearLayout llzdd,
      SmartRefreshLayout mSmartRefreshLayout, NameFilterView nameFilter, RecyclerView rvName,
      TextView tvGlz, TextView tvWx, TextView tvZdz) {
    // The subclass passes 0 for _localFieldCount, as nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter order is alphabetical: llGlz comes first but is slot 6, and nameFilter is fifth
    // but slot 1.
    this.llGlz = llGlz;
    this.llWx = llWx;
    this.llzdd = llzdd;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.nameFilter = nameFilter;
    this.rvName = rvName;
    this.tvGlz = tvGlz;
    this.tvWx = tvWx;
    this.tvZdz = tvZdz;
  }

  public static ActivityNameListBinding bind(@NonNull View view) {
    // Binds an already inflated tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root may be null, and attachToRoot then has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_name_list.
    return (ActivityNameListBinding)bind(component, view, R.layout.activity_name_list);
  }

  @Deprecated
  @NonNull
  public static ActivityNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNameListBinding)inflateInternal(inflater, R.layout.activity_name_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are ignored.
    return (ActivityNameListBinding)inflateInternal(inflater, R.layout.activity_name_list, null, false, component);
  }
}
