/*
 * Builds the fragment_mathematical_analysis binding by walking the inflated hierarchy once, then
 * hands each view it found to the abstract constructor. A static id-to-slot table drives that
 * walk, and the private constructor turns slot indices into typed constructor arguments. After
 * construction the only state is mDirtyFlags. invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it, each under this instance's monitor.
 */
package com.bratemex.name.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.name.R;

/**
 * fragment_mathematical_analysis has no variables or expressions: this class maps its views and tracks one
 * pending flag.
 */
public class FragmentMathematicalAnalysisBindingImpl extends FragmentMathematicalAnalysisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to its index in the array that mapBindings returns. A view whose
        // id is not listed is not captured in any slot.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root StatusLayout, found by its tag; the ids take slots 1 to 8.
        sViewsWithIds.put(R.id.mConstraintLayout, 1);
        sViewsWithIds.put(R.id.tvScreeTitle, 2);
        sViewsWithIds.put(R.id.tvSancai, 3);
        sViewsWithIds.put(R.id.yy, 4);
        sViewsWithIds.put(R.id.asL, 5);
        sViewsWithIds.put(R.id.asM, 6);
        sViewsWithIds.put(R.id.asN, 7);
        sViewsWithIds.put(R.id.rvSl, 8);
    }

    public FragmentMathematicalAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest slot plus one. Adding an id above means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMathematicalAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's parameter order, not slot order. For
        // example, asL comes first and reads bindings[5], the slot that R.id.asL received above. A
        // local field count of 0 means no observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.bratemex.basemodel.weiget.StatusLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that the root carried for mapping. setRootTag then stores this binding on
        // the root, so a later bind on the same view can find it.
        this.statusLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the next scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, because there are no variables to track separately.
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
        // No variable exists here, so nothing is stored. Any id and any value, null included, gets
        // true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so clearing the flag is the whole bind.
            // After it, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
