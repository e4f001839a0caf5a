/*
 * Builds the concrete binding for the fragment_wx_god layout by locating its eleven views and
 * handing them to FragmentWxGodBinding. mapBindings fills an eleven-slot array: slot 0 is the
 * root, a StatusLayout, and slots 1 to 10 follow sViewsWithIds. The private constructor reorders
 * these slots into the superclass parameter order, tags the root, and calls invalidateAll to
 * request the first rebind. The dirty flag is shared by invalidateAll, hasPendingBindings and
 * executeBindings under the instance lock.
 */
package com.bratemex.name.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.name.R;

public class FragmentWxGodBindingImpl extends FragmentWxGodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here are independent of constructor parameter order. For example,
        // tvVipXys is slot 10 but is passed sixth, and tvsltj is slot 5 but is passed last.
        sViewsWithIds.put(R.id.mConstraintLayout, 1);
        sViewsWithIds.put(R.id.ll6, 2);
        sViewsWithIds.put(R.id.tvScreeTitle, 3);
        sViewsWithIds.put(R.id.radarView, 4);
        sViewsWithIds.put(R.id.tvsltj, 5);
        sViewsWithIds.put(R.id.tvXystl, 6);
        sViewsWithIds.put(R.id.tvXysyl, 7);
        sViewsWithIds.put(R.id.tvXyszh, 8);
        sViewsWithIds.put(R.id.tvZs, 9);
        sViewsWithIds.put(R.id.tvVipXys, 10);
    }

    /**
     * All bits are set at first. The constructor's invalidateAll changes this to 1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentWxGodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must exceed the highest slot, 10. Slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentWxGodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout for that id. Slot 4 must be a
        // RadarView, and slot 0 must be a StatusLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.bratemex.name.weiget.RadarView) bindings[4]
            , (com.bratemex.basemodel.weiget.StatusLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's layout tag before setRootTag links this binding to the root view.
        this.statusLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, and requestRebind then schedules executeBindings to clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending until executeBindings has reset the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored because no variables exist, yet true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields, nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bound expressions need evaluating. Only the flag reset happens, under the same
            // lock as the writers.
            this.mDirtyFlags = 0;
        }
    }
}
