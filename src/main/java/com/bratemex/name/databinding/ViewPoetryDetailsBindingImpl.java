/*
 * Concrete binding for the poetry-details layout, whose root is a LinearLayout. mapBindings fills
 * a five-slot array from the ID table. The private constructor passes slots 4 down to 1 to the
 * base class, keeps slot 0 as the root, and schedules the first rebind. With no variables and no
 * observed fields, each rebind only resets mDirtyFlags.
 */
package com.bratemex.name.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.name.R;
import com.bratemex.name.weiget.PinyinText;

public class ViewPoetryDetailsBindingImpl extends ViewPoetryDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDynasty, 2);
        sViewsWithIds.put(R.id.tvAuthor, 3);
        // The table order is title 1, dynasty 2, author 3, list 4, with the root at 0, so
        // mapBindings is asked for 5 slots. The constructor then passes 4, 3, 2, 1 to match the
        // base constructor's field order.
        sViewsWithIds.put(R.id.rvPoetryDetails, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ViewPoetryDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPoetryDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (PinyinText) bindings[3]
            , (PinyinText) bindings[2]
            , (PinyinText) bindings[1]
            );
        // A ClassCastException is raised here if the root of the inflated layout is not a
        // LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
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

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use when writing
     * it. This keeps the answer consistent with a rebind requested or finished on another thread.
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

    /**
     * The local field count passed to super is 0, so no field ids exist to match, and the method
     * always returns false.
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
