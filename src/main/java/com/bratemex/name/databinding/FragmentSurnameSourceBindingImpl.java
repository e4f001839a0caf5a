/*
 * Connects the six views of a layout to the fields of FragmentSurnameSourceBinding and runs
 * binding passes that evaluate nothing. A dirty flag, guarded by the instance lock, records
 * whether a pass is pending: invalidateAll sets it and schedules a pass, and executeBindings
 * clears it.
 */
package com.bratemex.name.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.basemodel.weiget.StatusLayout;
import com.bratemex.name.R;

public class FragmentSurnameSourceBindingImpl extends FragmentSurnameSourceBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The five entries fill slots 1 to 5 and slot 0 holds the root, so mapBindings is asked for 6
     * slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mConstraintLayout, 1);
        sViewsWithIds.put(R.id.ll6, 2);
        sViewsWithIds.put(R.id.tvScreeTitle, 3);
        sViewsWithIds.put(R.id.tvxs, 4);
        sViewsWithIds.put(R.id.tvxsinfo, 5);
    }

    public FragmentSurnameSourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 6-slot array from the tree under root, placing each listed id at
        // its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSurnameSourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: ll6 from slot 2 comes first, then
        // mConstraintLayout from slot 1, and the root in slot 0 becomes statusLayout.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (StatusLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // Removes the lookup tag from the root and stores this binding on it instead.
        this.statusLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until the scheduled executeBindings clears the flag.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass binds no values and only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
