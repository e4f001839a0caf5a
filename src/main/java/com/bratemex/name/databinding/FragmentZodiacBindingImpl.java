/*
 * Builds the concrete binding for a layout of six views whose root is a StatusLayout. mapBindings
 * fills a six-slot array, with the root in slot 0 and the other five placed by sViewsWithIds. The
 * private constructor casts the slots into FragmentZodiacBinding's fields, tags the root, and
 * calls invalidateAll. The dirty flag, guarded by the instance lock, links invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.bratemex.name.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.name.R;

public class FragmentZodiacBindingImpl extends FragmentZodiacBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so ids are numbered 1 to 5.
        sViewsWithIds.put(R.id.mConstraintLayout, 1);
        sViewsWithIds.put(R.id.ll6, 2);
        sViewsWithIds.put(R.id.tvScreeTitle, 3);
        sViewsWithIds.put(R.id.tvSx, 4);
        sViewsWithIds.put(R.id.tvsxinfo, 5);
    }

    /**
     * Starts with all bits set. invalidateAll in the constructor reduces it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentZodiacBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five mapped ids, the highest being 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentZodiacBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes ll6 before mConstraintLayout, so slot 2 comes first and slot 1
        // second.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.bratemex.basemodel.weiget.StatusLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root StatusLayout's tag so that setRootTag can link this binding to the root
        // view.
        this.statusLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The lock is released before requestRebind, so the scheduled executeBindings can take it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports pending from construction until executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and any id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields there is nothing to observe, so false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so resetting the flags is the whole rebind.
            this.mDirtyFlags = 0;
        }
    }
}
