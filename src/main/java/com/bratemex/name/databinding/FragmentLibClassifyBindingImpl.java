/*
 * Builds the FragmentLibClassifyBinding fields from one walk of an inflated fragment_lib_classify
 * tree, and keeps a one-bit dirty flag for the ViewDataBinding rebind cycle. The root is an
 * unnamed LinearLayout held privately, while the three named views fill the superclass fields.
 * With no variables or observed fields, each rebind only clears the flag.
 */
package com.bratemex.name.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.name.R;

public class FragmentLibClassifyBindingImpl extends FragmentLibClassifyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits are set, so work is reported as pending until the first executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // rvTag is slot 1 but is passed third to the superclass, after mStatusLayout (slot 2) and
    // rvClassifyList (slot 3). The order of the casts, not the slot numbers, decides which field
    // each view lands in.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvTag, 1);
    sViewsWithIds.put(R.id.mStatusLayout, 2);
    sViewsWithIds.put(R.id.rvClassifyList, 3);
  }

  public FragmentLibClassifyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root in slot 0 and the three ids numbered 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentLibClassifyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.bratemex.basemodel.weiget.StatusLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag; setRootTag then records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write and the clear in executeBindings from interleaving across threads.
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
      // Clears the flag only; no view is written.
      mDirtyFlags = 0;
    }
  }
}
