/*
 * Binds a layout whose root view is a StatusLayout to typed view fields and tracks whether a
 * rebind is pending. The public constructor has mapBindings walk the root and fill a five-slot
 * array. The private constructor casts each slot into the superclass fields, then calls
 * invalidateAll to mark the binding dirty and request a rebind. There are no variables or observed
 * fields, so executeBindings only clears the dirty flag.
 */
package com.bratemex.name.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.name.R;

public class FragmentWordMeanBindingImpl extends FragmentWordMeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array from mapBindings. Slot 0 holds the root view,
        // so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mNestedScrollView, 1);
        sViewsWithIds.put(R.id.mConstraintLayout, 2);
        sViewsWithIds.put(R.id.tvScreeTitle, 3);
        sViewsWithIds.put(R.id.rvWord, 4);
    }

    /**
     * A nonzero value means a rebind is pending. It starts with every bit set, and the
     * constructor's invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentWordMeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is one more than the highest slot in sViewsWithIds, which is 4, so the root
        // at slot 0 and all four ids fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentWordMeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.bratemex.basemodel.weiget.StatusLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root, cast to StatusLayout above. Its tag is cleared before setRootTag
        // associates this binding with the root view.
        this.statusLayout.setTag(null);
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
            // Any nonzero bit counts as pending, including the initial -1 before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so nothing is stored, and any id still reports true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no observed change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values need copying into views, so clearing the flags under the lock is all that
            // ends the pending state.
            this.mDirtyFlags = 0;
        }
    }
}
