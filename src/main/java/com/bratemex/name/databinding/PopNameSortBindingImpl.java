/*
 * Wraps an inflated view tree whose root is a LinearLayout holding one RecyclerView. The static
 * sViewsWithIds table tells mapBindings which array slot each view with an ID lands in. The
 * private constructor casts those slots into the inherited RecyclerView field and this class's
 * root field, then calls invalidateAll, which marks the binding dirty and schedules a rebind.
 * Nothing is bound by expression and no field is observed, so a rebind only clears mDirtyFlags.
 */
package com.bratemex.name.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratemex.name.R;

public class PopNameSortBindingImpl extends PopNameSortBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 of the bindings array always holds the root, so the RecyclerView, the only child
        // with an ID, takes slot 1. The size 2 passed to mapBindings is this highest slot plus
        // one.
        sViewsWithIds.put(R.id.rvNameSort, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PopNameSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PopNameSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange returning false: no observable objects
        // are tracked.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used the root's tag, so it is cleared here, and setRootTag(root)
        // then links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
