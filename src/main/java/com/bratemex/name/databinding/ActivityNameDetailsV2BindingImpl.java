/*
 * Fills the activity_name_details_v2 binding from a view tree. An id-to-slot table tells
 * mapBindings where to put each view it finds in a 29-entry array, and the private constructor
 * casts each slot to the superclass parameter type. No variables or observed fields exist, so
 * mDirtyFlags only marks whether a pass is pending. invalidateAll sets it to 0x1 and requests a
 * rebind, and executeBindings just clears it.
 */
package com.bratemex.name.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratemex.name.R;

public class ActivityNameDetailsV2BindingImpl extends ActivityNameDetailsV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title_bar, app_bar and toolbar_layout use underscore ids, yet their slots 1, 6 and 7 are
        // read into the titleBar, appBar and toolbarLayout parameters.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tvSimilar, 2);
        sViewsWithIds.put(R.id.tvExport, 3);
        sViewsWithIds.put(R.id.tvCollect, 4);
        sViewsWithIds.put(R.id.mStatusLayout, 5);
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.ckParent, 8);
        sViewsWithIds.put(R.id.ll1, 9);
        sViewsWithIds.put(R.id.llName, 10);
        sViewsWithIds.put(R.id.tvName, 11);
        sViewsWithIds.put(R.id.tvNameDes, 12);
        sViewsWithIds.put(R.id.tvNameResult, 13);
        sViewsWithIds.put(R.id.llConstellation, 14);
        sViewsWithIds.put(R.id.tvConstellation, 15);
        sViewsWithIds.put(R.id.tvConstellationDes, 16);
        sViewsWithIds.put(R.id.tvConstellationResult, 17);
        sViewsWithIds.put(R.id.tvZodiac, 18);
        sViewsWithIds.put(R.id.tvZodiacDes, 19);
        sViewsWithIds.put(R.id.tvTime, 20);
        sViewsWithIds.put(R.id.tvTimeZTY, 21);
        sViewsWithIds.put(R.id.tvAiName, 22);
        sViewsWithIds.put(R.id.tvNameFive, 23);
        sViewsWithIds.put(R.id.tvAiBz, 24);
        sViewsWithIds.put(R.id.tvSC, 25);
        sViewsWithIds.put(R.id.tvFive, 26);
        sViewsWithIds.put(R.id.tabs, 27);
        // The highest slot is 28, and slot 0 is the root, so mapBindings is told to fill 29
        // entries.
        sViewsWithIds.put(R.id.idTabVp, 28);
    }

    /**
     * All bits set at first, but invalidateAll in the constructor overwrites this with 0x1 before
     * use.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityNameDetailsV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 means no observed fields. Slots are read in superclass parameter order; for example,
     * idTabVp has slot 28 and bindings[28] fills the third view parameter. A mismatched view type
     * fails its cast with ClassCastException.
     */
    private ActivityNameDetailsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[28]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (com.bratemex.basemodel.weiget.StatusLayout) bindings[5]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[27]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 is the root, which must be a LinearLayout for this cast to succeed.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The binding is attached to root before invalidateAll schedules its first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough without variables; any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run and reset the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored because the layout declares no variables, and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag reset happens, under the same lock as invalidateAll; no view is
            // written.
            mDirtyFlags = 0;
        }
    }
}
