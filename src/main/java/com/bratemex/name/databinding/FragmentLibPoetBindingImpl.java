/*
 * Fills the FragmentLibPoetBinding fields from one walk of an inflated fragment_lib_poet tree and
 * keeps a one-bit dirty flag for rebinding. The root is the named staticLayout, so no private root
 * field is kept. There are no variables or observed fields, so each rebind only clears the flag.
 */
package com.bratemex.name.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.name.R;

public class FragmentLibPoetBindingImpl extends FragmentLibPoetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits are set, so a rebind is reported as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot 0 is the root staticLayout, so rvDynasty is slot 1 and rvPoet is slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvDynasty, 1);
    sViewsWithIds.put(R.id.rvPoet, 2);
  }

  public FragmentLibPoetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root plus the two numbered ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentLibPoetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.bratemex.basemodel.weiget.StatusLayout) bindings[0]
        );
    // staticLayout is the root, so its layout tag is cleared before setRootTag records this
    // binding on it.
    this.staticLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Guarded so that this write and the clear in executeBindings do not interleave across
    // threads.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never dirties the binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flag only; no view is changed.
      mDirtyFlags = 0;
    }
  }
}
