/*
 * Builds the item_name_list binding. mapBindings walks the inflated tree once into a 13-slot
 * array, with the root ConstraintLayout in slot 0 and the twelve ids in slots 1 to 12. The private
 * constructor casts those slots into the abstract constructor's parameter order. The root itself
 * is kept in a private field. There are no variables, so the single dirty flag is the only state
 * that invalidateAll, hasPendingBindings and executeBindings share.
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
 * item_name_list has no variables or expressions: this class maps its views and tracks one
 * pending flag.
 */
public class ItemNameListBindingImpl extends ItemNameListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots follow the order of this table, not the field order. For example, viewRight
        // takes slot 1 even though it is the constructor's last argument.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root ConstraintLayout, found by its tag; the ids take slots 1 to 12.
        sViewsWithIds.put(R.id.viewRight, 1);
        sViewsWithIds.put(R.id.tvXing, 2);
        sViewsWithIds.put(R.id.tvXingPy, 3);
        sViewsWithIds.put(R.id.tvXingWx, 4);
        sViewsWithIds.put(R.id.tvName1, 5);
        sViewsWithIds.put(R.id.tvName1Py, 6);
        sViewsWithIds.put(R.id.tvName1Wx, 7);
        sViewsWithIds.put(R.id.tvName2, 8);
        sViewsWithIds.put(R.id.tvName2Py, 9);
        sViewsWithIds.put(R.id.tvName2Wx, 10);
        sViewsWithIds.put(R.id.group, 11);
        sViewsWithIds.put(R.id.tvCollect, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemNameListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot plus one. Adding an id above means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemNameListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // group, the first argument, reads bindings[11], and viewRight, the last, reads
        // bindings[1]. The ten TextViews share a type, so an index mistake among them would
        // compile and still show text in the wrong place.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // The root is not among the public fields, so this class keeps it in a private field taken
        // from slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find the root. setRootTag then stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty and schedules a rebind, so executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, replacing the all-ones starting value.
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
        // Nothing is kept. Every id and value, null included, gets true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so the answer is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written. Resetting the flag to zero is the whole bind, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
