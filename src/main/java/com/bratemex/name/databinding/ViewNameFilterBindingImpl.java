/*
 * Concrete binding for the name-filter layout, whose root is a LinearLayout. mapBindings fills a
 * 13-slot array from the ID table. The private constructor casts slots 1 to 12 into the base
 * fields and slot 0 into the root. Construction ends with invalidateAll scheduling a rebind, and
 * that rebind only clears mDirtyFlags because nothing is bound or observed.
 */
package com.bratemex.name.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.name.R;

public class ViewNameFilterBindingImpl extends ViewNameFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDz, 1);
        sViewsWithIds.put(R.id.tvDz, 2);
        sViewsWithIds.put(R.id.ivDz, 3);
        sViewsWithIds.put(R.id.llWx, 4);
        sViewsWithIds.put(R.id.tvWx, 5);
        sViewsWithIds.put(R.id.ivWx, 6);
        sViewsWithIds.put(R.id.llPf, 7);
        sViewsWithIds.put(R.id.tvPf, 8);
        sViewsWithIds.put(R.id.ivPf, 9);
        sViewsWithIds.put(R.id.llShowModel, 10);
        sViewsWithIds.put(R.id.tvModel, 11);
        // Slots go in sets of three: container, text, icon. Dz takes 1 to 3, Wx takes 4 to 6, Pf
        // takes 7 to 9, and llShowModel with tvModel and ivModel takes 10 to 12. Counting the root
        // at 0, mapBindings needs 13 slots.
        sViewsWithIds.put(R.id.ivModel, 12);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ViewNameFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewNameFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace for ivDz: R.id.ivDz maps to 3, so bindings[3] is cast to ImageView and passed
        // first, since the base constructor lists ImageViews before LinearLayouts and TextViews.
        // llShowModel likewise comes from bindings[10].
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[12]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x1 under the lock, then calls requestRebind. This is needed in the
     * constructor because the all-ones initial value is replaced before any executeBindings pass
     * runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, and again after each
     * invalidateAll.
     */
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
