/*
 * Concrete binding for activity_name_list. The public constructor has mapBindings fill a ten-slot
 * array from the static table: slot 0 is the root and slots 1 to 9 are the id'd views in layout
 * order. The private constructor reorders those slots into the parent's alphabetical parameters
 * and keeps the root. mDirtyFlags is the only shared state: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, all inside synchronized
 * blocks.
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
 * activity_name_list has no variables or expressions: this class maps its views and tracks one
 * pending flag.
 */
public class ActivityNameListBindingImpl extends ActivityNameListBinding {

    /**
     * Null, as the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, found by its tag; the ids take slots 1 to 9.
        sViewsWithIds.put(R.id.nameFilter, 1);
        sViewsWithIds.put(R.id.llWx, 2);
        sViewsWithIds.put(R.id.tvWx, 3);
        sViewsWithIds.put(R.id.llzdd, 4);
        sViewsWithIds.put(R.id.tvZdz, 5);
        sViewsWithIds.put(R.id.llGlz, 6);
        sViewsWithIds.put(R.id.tvGlz, 7);
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 8);
        sViewsWithIds.put(R.id.rvName, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityNameListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the highest slot plus one. Adding an id above means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Worked order: llGlz bindings[6], llWx [2], llzdd [4], mSmartRefreshLayout [8], nameFilter
     * [1], rvName [9], tvGlz [7], tvWx [3], tvZdz [5]. A wrong index would cast the wrong view or
     * throw ClassCastException.
     */
    private ActivityNameListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (com.bratemex.name.weiget.NameFilterView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that located slot 0, then stores this binding on the root so the binding
        // can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x1, so exactly one pass is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the monitor with executeBindings, so flag writes from different threads are not
        // lost.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Outside the lock; the base class schedules the pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means pending; only executeBindings returns it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag ends the pass; hasPendingBindings is false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
