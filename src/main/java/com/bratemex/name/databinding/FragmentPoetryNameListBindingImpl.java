/*
 * Concrete binding for fragment_poetry_name_list. mapBindings walks the inflated tree into a
 * four-slot array, and those entries fill the parent's fields, with the root StatusLayout in slot
 * 0. The layout declares no variables, so the binding only tracks whether a rebind is pending.
 */
package com.bratemex.name.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratemex.name.R;

public class FragmentPoetryNameListBindingImpl extends FragmentPoetryNameListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids take slots 1 to 3; slot 0 holds the root, which explains the array size of 4
        // passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 1);
        sViewsWithIds.put(R.id.rvPoetryName, 2);
        sViewsWithIds.put(R.id.poetryVip, 3);
    }

    public FragmentPoetryNameListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPoetryNameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order: poetryVip comes from bindings[3]
        // and rvPoetryName from bindings[2].
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.bratemex.name.weiget.PoetryVipView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.bratemex.basemodel.weiget.StatusLayout) bindings[0]
            );
        // staticLayout is the root, so its layout tag is cleared before setRootTag stores this
        // binding on it.
        this.staticLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and queues the first rebind.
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
            // Any nonzero flag means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here: every id is reported as set, and nothing is kept.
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
            // Clearing the flags is the whole batch, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
