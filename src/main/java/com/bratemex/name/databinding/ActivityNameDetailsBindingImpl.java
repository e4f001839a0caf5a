/*
 * Fills the activity_name_details binding from a real view tree. A static table maps each view id
 * to a slot. mapBindings walks the root once and collects the views into a 54-entry array, and the
 * private constructor casts each slot to the type of the matching superclass parameter. The layout
 * declares no variables or observed fields, so the dirty-flag methods only record whether a rebind
 * is pending. Construction calls invalidateAll, which sets one flag and requests a rebind, and
 * executeBindings later clears the flags without writing to any view.
 */
package com.bratemex.name.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratemex.name.R;

public class ActivityNameDetailsBindingImpl extends ActivityNameDetailsBinding  {

    /**
     * sIncludes is null because no included layout needs a binding of its own here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array. Slot 0 holds the root
        // and has no entry. Slots run from 1 to 53, so together with the root the array needs 54
        // entries, the count given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSimilar, 1);
        sViewsWithIds.put(R.id.tvCollect, 2);
        sViewsWithIds.put(R.id.ckParent, 3);
        sViewsWithIds.put(R.id.ll1, 4);
        sViewsWithIds.put(R.id.llName, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvNameDes, 7);
        sViewsWithIds.put(R.id.tvNameResult, 8);
        sViewsWithIds.put(R.id.llConstellation, 9);
        sViewsWithIds.put(R.id.tvConstellation, 10);
        sViewsWithIds.put(R.id.tvConstellationDes, 11);
        sViewsWithIds.put(R.id.tvConstellationResult, 12);
        sViewsWithIds.put(R.id.tvZodiac, 13);
        sViewsWithIds.put(R.id.tvZodiacDes, 14);
        sViewsWithIds.put(R.id.tvZodiacResult, 15);
        sViewsWithIds.put(R.id.tvTime, 16);
        sViewsWithIds.put(R.id.tvTimeZTY, 17);
        sViewsWithIds.put(R.id.tvNameFive, 18);
        sViewsWithIds.put(R.id.tvSC, 19);
        sViewsWithIds.put(R.id.tvFive, 20);
        sViewsWithIds.put(R.id.ll2, 21);
        sViewsWithIds.put(R.id.rvWord, 22);
        sViewsWithIds.put(R.id.ll3, 23);
        sViewsWithIds.put(R.id.rvIdiom, 24);
        sViewsWithIds.put(R.id.tv3, 25);
        sViewsWithIds.put(R.id.ll4, 26);
        sViewsWithIds.put(R.id.rvPoetry, 27);
        sViewsWithIds.put(R.id.ll5, 28);
        sViewsWithIds.put(R.id.tvsltj, 29);
        sViewsWithIds.put(R.id.tvXystl, 30);
        sViewsWithIds.put(R.id.tvXysyl, 31);
        sViewsWithIds.put(R.id.tvXyszh, 32);
        sViewsWithIds.put(R.id.tvZs, 33);
        sViewsWithIds.put(R.id.tvVipXys, 34);
        sViewsWithIds.put(R.id.ll51, 35);
        sViewsWithIds.put(R.id.ll6, 36);
        sViewsWithIds.put(R.id.tvSx, 37);
        sViewsWithIds.put(R.id.tvsxinfo, 38);
        sViewsWithIds.put(R.id.tv6, 39);
        sViewsWithIds.put(R.id.ll7, 40);
        sViewsWithIds.put(R.id.rvSl, 41);
        sViewsWithIds.put(R.id.tvslpx, 42);
        sViewsWithIds.put(R.id.ll8, 43);
        sViewsWithIds.put(R.id.yy, 44);
        sViewsWithIds.put(R.id.asL, 45);
        sViewsWithIds.put(R.id.asM, 46);
        sViewsWithIds.put(R.id.asN, 47);
        sViewsWithIds.put(R.id.tvSancai, 48);
        sViewsWithIds.put(R.id.ll9, 49);
        sViewsWithIds.put(R.id.tvasK, 50);
        sViewsWithIds.put(R.id.tvVip, 51);
        sViewsWithIds.put(R.id.tvzp, 52);
        sViewsWithIds.put(R.id.group, 53);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * any binding runs; zero means nothing is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityNameDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs first so that every view is found in one pass over the tree and then
        // read by index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivityNameDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields. Each cast reads the slot the id
        // table gave that view, in the order of the superclass parameters. For example, tvSimilar
        // is registered at slot 1, and bindings[1] is passed in the tvSimilar position. A view of
        // another type in a slot raises ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[53]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[44]
            );
        // Slot 0 is the root view, filled by mapBindings without an id-table entry; a root that is
        // not a LinearLayout would fail this cast.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to root after the views are assigned; invalidateAll
        // then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronizing on this keeps each write of mDirtyFlags ordered against the reads in
        // hasPendingBindings and the reset in executeBindings.
        synchronized(this) {
                // With no variables only one bit is used, and setting 0x1 marks the whole binding
                // stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, such as the 0x1 from invalidateAll, counts as pending until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is not stored, and the method reports true for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks the binding dirty or schedules a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; with no variables there is nothing to copy into the views,
            // so none is touched.
            mDirtyFlags = 0;
        }
    }
}
