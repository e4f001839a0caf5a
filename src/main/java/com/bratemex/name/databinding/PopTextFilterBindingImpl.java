/*
 * Concrete binding for the text-filter layout, whose root is a ConstraintLayout. mapBindings fills
 * an 11-slot array from the ID table. The private constructor reorders slots into the base
 * constructor's field order, keeps slot 0 as the root and schedules the first rebind. No variables
 * are held and nothing is observed, so executeBindings only clears the dirty flag.
 */
package com.bratemex.name.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.name.R;

public class PopTextFilterBindingImpl extends PopTextFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 1);
        sViewsWithIds.put(R.id.etWord, 2);
        sViewsWithIds.put(R.id.rgWord, 3);
        sViewsWithIds.put(R.id.cbOne, 4);
        sViewsWithIds.put(R.id.cbTwo, 5);
        sViewsWithIds.put(R.id.cbHas, 6);
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.etWordFilter, 8);
        sViewsWithIds.put(R.id.tv_reset, 9);
        // Slots 1 to 10 follow this table and slot 0 is the root, giving 11 slots for mapBindings.
        // For example, R.id.cbHas maps to 6, so bindings[6] becomes the first super argument,
        // cbHas. R.id.tv_submit maps to 10, and that slot is cast to LinearLayout for tvSubmit.
        sViewsWithIds.put(R.id.tv_submit, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PopTextFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopTextFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers jump (6, 4, 5, 2, 8, ...) because the arguments follow the base
        // constructor's field order. Each cast must match the view type actually in that slot, or
        // a ClassCastException is thrown while the binding is being built.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (EditText) bindings[2]
            , (EditText) bindings[8]
            , (RadioGroup) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[10]
            );
        // Here the root is cast to ConstraintLayout, unlike the LinearLayout roots of the other
        // bindings in this package.
        this.rootLayout = (ConstraintLayout) bindings[0];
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

    /**
     * Accepts any variableId and returns true without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always returns false, so a change to any observable never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
