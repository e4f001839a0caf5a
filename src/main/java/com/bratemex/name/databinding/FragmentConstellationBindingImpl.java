/*
 * Fills the FragmentConstellationBinding fields from one walk of an inflated
 * fragment_constellation tree and tracks pending rebinds with a one-bit dirty flag. The root of
 * this layout is the named statusLayout, so no separate private root field is kept. The binding
 * has no variables or observed fields, so executeBindings only clears the flag.
 */
package com.bratemex.name.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.name.R;

public class FragmentConstellationBindingImpl extends FragmentConstellationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits are set at first, so a pending rebind is reported before the first pass.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot 0 is taken by the root, so numbering starts at 1. For example, R.id.mNestedScrollView
    // goes to slot 1 and becomes the third constructor argument, mNestedScrollView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mNestedScrollView, 1);
    sViewsWithIds.put(R.id.mConstraintLayout, 2);
    sViewsWithIds.put(R.id.ll6, 3);
    sViewsWithIds.put(R.id.tvScreeTitle, 4);
    sViewsWithIds.put(R.id.tvSx, 5);
    sViewsWithIds.put(R.id.tvSxTime, 6);
    sViewsWithIds.put(R.id.tvsxinfo, 7);
  }

  public FragmentConstellationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root in slot 0 plus slots 1 to 7 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentConstellationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (com.bratemex.basemodel.weiget.StatusLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    // statusLayout is the root, so its layout tag is cleared here before setRootTag records this
    // binding on it.
    this.statusLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Guarded so that a write from one thread and the clear in executeBindings do not interleave.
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
    // Returns true for every id without storing anything.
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
