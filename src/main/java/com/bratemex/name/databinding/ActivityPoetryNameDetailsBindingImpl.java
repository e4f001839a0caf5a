/*
 * Binds activity_poetry_name_details, which has no variables. mapBindings fills six slots: the
 * root CoordinatorLayout at 0 and five ids at 1 to 5. The private constructor reorders them to fit
 * the parent's parameter order. One dirty flag, locked on this, tracks pending work. invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reads it.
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
 * activity_poetry_name_details has no variables or expressions: this class maps its views and tracks one
 * pending flag.
 */
public class ActivityPoetryNameDetailsBindingImpl extends ActivityPoetryNameDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags in this layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root CoordinatorLayout, found by its tag; the ids take slots 1 to 5.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.viewPoetry, 2);
        sViewsWithIds.put(R.id.ivPy, 3);
        sViewsWithIds.put(R.id.llPfModel, 4);
        sViewsWithIds.put(R.id.ivFpModel, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActivityPoetryNameDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the highest slot plus one. Adding an id above means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots follow the id table, not the parent's parameter order.
     */
    private ActivityPoetryNameDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the parent's order: appBar, ivFpModel, ivPy, llPfModel,
        // viewPoetry. So the indexes run 1, 5, 3, 4, 2. For example, ivFpModel was put at slot 5,
        // so it is read from bindings[5].
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.bratemex.name.weiget.PoetryDetailsView) bindings[2]
            );
        // The root must stay a CoordinatorLayout for this cast.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the mapping tag, then setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag from all ones to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock shared with the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable without storing it, since none are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no views are updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
