/*
 * Connects the views of an inflated layout to the typed fields of FragmentSizhuBinding and runs
 * binding passes that have no expressions to evaluate. The static table gives each view id a slot
 * number. The public constructor lets mapBindings fill a 54-slot array from the view tree, and the
 * private constructor hands those slots to the superclass. After that, invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag field under the instance lock: a
 * non-zero flag means a pass is pending, and executeBindings only clears it.
 */
package com.bratemex.name.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.basemodel.weiget.StatusLayout;
import com.bratemex.name.R;

public class FragmentSizhuBindingImpl extends FragmentSizhuBinding {

    /**
     * Stays null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table read by mapBindings. Slot 0 is not listed because it holds the root view,
     * and the 53 entries fill slots 1 to 53, which is why the array size is 54.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must be unique and below 54. Adding a view means adding an entry here,
        // raising the size passed to mapBindings and passing the new slot in the private
        // constructor.
        sViewsWithIds.put(R.id.mConstraintLayout, 1);
        sViewsWithIds.put(R.id.tvScreeTitle, 2);
        sViewsWithIds.put(R.id.year, 3);
        sViewsWithIds.put(R.id.month, 4);
        sViewsWithIds.put(R.id.day, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.yearWuXing, 7);
        sViewsWithIds.put(R.id.monthWuXing, 8);
        sViewsWithIds.put(R.id.dayWuXing, 9);
        sViewsWithIds.put(R.id.timeWuXing, 10);
        sViewsWithIds.put(R.id.yearGan, 11);
        sViewsWithIds.put(R.id.monthGan, 12);
        sViewsWithIds.put(R.id.dayGan, 13);
        sViewsWithIds.put(R.id.timeGan, 14);
        sViewsWithIds.put(R.id.yearZhi, 15);
        sViewsWithIds.put(R.id.monthZhi, 16);
        sViewsWithIds.put(R.id.dayZhi, 17);
        sViewsWithIds.put(R.id.timeZhi, 18);
        sViewsWithIds.put(R.id.llShiShen, 19);
        sViewsWithIds.put(R.id.yearShiShenGan, 20);
        sViewsWithIds.put(R.id.monthShiShenGan, 21);
        sViewsWithIds.put(R.id.dayShiShenGan, 22);
        sViewsWithIds.put(R.id.timeShiShenGan, 23);
        sViewsWithIds.put(R.id.yearShiShenZhi, 24);
        sViewsWithIds.put(R.id.monthShiShenZhi, 25);
        sViewsWithIds.put(R.id.dayShiShenZhi, 26);
        sViewsWithIds.put(R.id.timeShiShenZhi, 27);
        sViewsWithIds.put(R.id.yearDiShi, 28);
        sViewsWithIds.put(R.id.monthDiShi, 29);
        sViewsWithIds.put(R.id.dayDiShi, 30);
        sViewsWithIds.put(R.id.timeDiShi, 31);
        sViewsWithIds.put(R.id.yearNaYin, 32);
        sViewsWithIds.put(R.id.monthNaYin, 33);
        sViewsWithIds.put(R.id.dayNaYin, 34);
        sViewsWithIds.put(R.id.timeNaYin, 35);
        sViewsWithIds.put(R.id.yearHideGan, 36);
        sViewsWithIds.put(R.id.monthHideGan, 37);
        sViewsWithIds.put(R.id.dayHideGan, 38);
        sViewsWithIds.put(R.id.timeHideGan, 39);
        sViewsWithIds.put(R.id.yearXun, 40);
        sViewsWithIds.put(R.id.monthXun, 41);
        sViewsWithIds.put(R.id.dayXun, 42);
        sViewsWithIds.put(R.id.timeXun, 43);
        sViewsWithIds.put(R.id.yearXunKong, 44);
        sViewsWithIds.put(R.id.monthXunKong, 45);
        sViewsWithIds.put(R.id.dayXunKong, 46);
        sViewsWithIds.put(R.id.timeXunKong, 47);
        sViewsWithIds.put(R.id.tvQy, 48);
        sViewsWithIds.put(R.id.rvDy, 49);
        sViewsWithIds.put(R.id.tvLn, 50);
        sViewsWithIds.put(R.id.rvLn, 51);
        sViewsWithIds.put(R.id.tvLy, 52);
        sViewsWithIds.put(R.id.rvLYue, 53);
    }

    /**
     * mapBindings walks the tree under root, stores each view whose id is in sViewsWithIds at its
     * slot, and returns the array the private constructor consumes.
     */
    public FragmentSizhuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are passed in the superclass constructor's parameter order, not in slot order. For
     * example, the first argument is bindings[5], the view with id day, and the root in
     * bindings[0] is passed as the StatusLayout. Each cast throws ClassCastException if the view
     * at that slot has another type.
     */
    private FragmentSizhuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[30]
                , (TextView) bindings[13]
                , (TextView) bindings[38]
                , (TextView) bindings[34]
                , (TextView) bindings[22]
                , (TextView) bindings[26]
                , (TextView) bindings[9]
                , (TextView) bindings[42]
                , (TextView) bindings[46]
                , (TextView) bindings[17]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[29]
                , (TextView) bindings[12]
                , (TextView) bindings[37]
                , (TextView) bindings[33]
                , (TextView) bindings[21]
                , (TextView) bindings[25]
                , (TextView) bindings[8]
                , (TextView) bindings[41]
                , (TextView) bindings[45]
                , (TextView) bindings[16]
                , (RecyclerView) bindings[49]
                , (RecyclerView) bindings[53]
                , (RecyclerView) bindings[51]
                , (StatusLayout) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[31]
                , (TextView) bindings[14]
                , (TextView) bindings[39]
                , (TextView) bindings[35]
                , (TextView) bindings[23]
                , (TextView) bindings[27]
                , (TextView) bindings[10]
                , (TextView) bindings[43]
                , (TextView) bindings[47]
                , (TextView) bindings[18]
                , (TextView) bindings[50]
                , (TextView) bindings[52]
                , (TextView) bindings[48]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[28]
                , (TextView) bindings[11]
                , (TextView) bindings[36]
                , (TextView) bindings[32]
                , (TextView) bindings[20]
                , (TextView) bindings[24]
                , (TextView) bindings[7]
                , (TextView) bindings[40]
                , (TextView) bindings[44]
                , (TextView) bindings[15]
        );
        // Clears the tag that let mapBindings find the root, then setRootTag records this binding
        // on the root view.
        this.statusLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The field starts with all bits set, but this call from the constructor runs after that
     * initializer and narrows it to 0x1. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flag, and again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The binding declares no variables. The value is neither stored nor checked, and true is
     * returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The superclass was given a local field count of 0, so no observed field reaches this method
     * and it reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound to the views, so a pass only resets the flag to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
