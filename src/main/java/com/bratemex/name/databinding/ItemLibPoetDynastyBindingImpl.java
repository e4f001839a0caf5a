/*
 * Builds the concrete binding for a layout whose root is a LinearLayout holding one TextView.
 * mapBindings fills two slots: the root in slot 0 and the TextView in slot 1. The private
 * constructor hands the TextView to ItemLibPoetDynastyBinding and keeps the root privately. It
 * then clears the root's tag, links the binding to the root, and calls invalidateAll. Only the
 * dirty flag, guarded by the instance lock, changes during a rebind.
 */
package com.bratemex.name.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.name.R;

public class ItemLibPoetDynastyBindingImpl extends ItemLibPoetDynastyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the only mapped id, because slot 0 holds the root.
        sViewsWithIds.put(R.id.tvDynastyName, 1);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Set to all bits first, then reduced to 1 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemLibPoetDynastyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and tvDynastyName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemLibPoetDynastyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The root in slot 0 must be a LinearLayout, or this cast fails.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, so the scheduled executeBindings can acquire it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Pending from construction until executeBindings clears the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so nothing is stored and any id yields true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views, so resetting the flags completes the rebind.
            this.mDirtyFlags = 0;
        }
    }
}
