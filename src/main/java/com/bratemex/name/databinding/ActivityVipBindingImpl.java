/*
 * Binds activity_vip. mapBindings walks the inflated tree once into an eleven-slot array, the
 * private constructor casts slots 1 to 10 into the base class fields and keeps slot 0 as the root,
 * and invalidateAll then sets the dirty flag and asks for a rebind. executeBindings only clears
 * that flag, since no view depends on data. As a result, hasPendingBindings is true from
 * construction until the first rebind runs.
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
 * activity_vip has no variables or expressions: this class maps its views and tracks one
 * pending flag.
 */
public class ActivityVipBindingImpl extends ActivityVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, found by its tag; the ids take slots 1 to 10.
        sViewsWithIds.put(R.id.rvVipList, 1);
        sViewsWithIds.put(R.id.rvVipDes, 2);
        sViewsWithIds.put(R.id.llwx, 3);
        sViewsWithIds.put(R.id.ivWx, 4);
        sViewsWithIds.put(R.id.llzfb, 5);
        // The id names iv_zfb and iv_privacy differ from the fields ivZfb and ivPrivacy they fill.
        // An id reaches its field only through its slot number and the constructor's cast list.
        sViewsWithIds.put(R.id.iv_zfb, 6);
        sViewsWithIds.put(R.id.iv_privacy, 7);
        sViewsWithIds.put(R.id.tvVipPrivacy, 8);
        sViewsWithIds.put(R.id.tvGoStoreReward, 9);
        sViewsWithIds.put(R.id.llOpenVip, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot plus one. Adding an id above means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's field order, not slot order: ivPrivacy comes
        // first from slot 7, and rvVipDes from slot 2 comes before rvVipList from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate slot 0; setRootTag then stores this binding on
        // the root.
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
        // Always false: zero local fields were registered, so no change can need a rebind.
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
