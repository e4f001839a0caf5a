/*
 * Turns an inflated fragment_mine hierarchy into a FragmentMineBinding by collecting its views
 * into a slot array in one pass. The static table assigns each id a slot, and the private
 * constructor casts those slots into the order the abstract constructor expects. The layout has no
 * variables, so binding does nothing but clear a single dirty flag. That flag, guarded by the
 * instance monitor, is what hasPendingBindings reports.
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
 * fragment_mine has no variables or expressions: this class maps its views and tracks one
 * pending flag.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the indices read in the private constructor. For
        // example, R.id.ll_collect goes to 6, and bindings[6] becomes llCollect.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, found by its tag; the ids take slots 1 to 15.
        sViewsWithIds.put(R.id.head_img, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.llToLogin, 3);
        sViewsWithIds.put(R.id.ivVip, 4);
        sViewsWithIds.put(R.id.tvVipTime, 5);
        sViewsWithIds.put(R.id.ll_collect, 6);
        sViewsWithIds.put(R.id.ll_order, 7);
        sViewsWithIds.put(R.id.ll_feedback, 8);
        sViewsWithIds.put(R.id.ll_favorable, 9);
        sViewsWithIds.put(R.id.ll_contact, 10);
        sViewsWithIds.put(R.id.ll_setting, 11);
        sViewsWithIds.put(R.id.ll_privacy, 12);
        sViewsWithIds.put(R.id.ll_agreement, 13);
        sViewsWithIds.put(R.id.idMineAbout, 14);
        sViewsWithIds.put(R.id.ll_update, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings allocates an array of 16 and fills it from the view tree. Slots whose views are
     * not found stay null.
     */
    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot plus one. Adding an id above means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the fields, not the slots. headImg reads bindings[1], while
        // idMineAbout, second in line, reads bindings[14]. Swapping two arguments of the same type
        // would compile and still bind the wrong rows.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The root is not one of the public fields, so this class holds it privately. It always
        // comes from slot 0.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings used to recognise the root. setRootTag next records
        // this binding on the view instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so the first frame clears the flag through
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones initial value, leaving exactly one bit set.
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
        // Nothing is stored, since the layout declares no variables. Every id and value, null
        // included, is answered with true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here. Resetting to zero is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
