/*
 * Builds the concrete binding for a layout whose root is a LinearLayout holding two TextViews.
 * mapBindings fills three slots: the root in slot 0 and the TextViews in slots 1 and 2. The
 * private constructor passes the TextViews to ItemLibPoetBinding, keeps the root in a private
 * field, tags the root, and calls invalidateAll. There are no variables or observed fields, so the
 * dirty flag is the only state changed by the rebind cycle.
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

public class ItemLibPoetBindingImpl extends ItemLibPoetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvPoetName gets slot 1 and tvDes gets slot 2. The constructor passes slot 2 first
        // because the superclass takes tvDes first.
        sViewsWithIds.put(R.id.tvPoetName, 1);
        sViewsWithIds.put(R.id.tvDes, 2);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, and the constructor's invalidateAll makes it 1.
     */
    private long mDirtyFlags = -1L;

    public ItemLibPoetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemLibPoetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root, so the layout's root must be a LinearLayout for this cast to
        // succeed.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view after its tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as pending. requestRebind then schedules executeBindings to clear
                // the mark.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True until executeBindings resets the flags to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set, so the value is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind has no expressions to evaluate and only resets the flags.
            this.mDirtyFlags = 0;
        }
    }
}
