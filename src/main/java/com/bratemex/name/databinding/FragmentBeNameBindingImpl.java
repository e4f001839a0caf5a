/*
 * Fills the FragmentBeNameBinding fields by walking an inflated fragment_be_name tree once, and
 * keeps a one-bit dirty flag that the ViewDataBinding rebind cycle sets and clears. The static id
 * table maps each view id to a slot in the array that mapBindings returns. The private constructor
 * then casts those slots into the superclass fields. This binding has no variables or observable
 * fields, so a rebind only clears the flag and changes no view.
 */
package com.bratemex.name.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.name.R;

public class FragmentBeNameBindingImpl extends FragmentBeNameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The root NestedScrollView, taken from slot 0. It has no public field in the superclass and is
   * kept here so its tag can be cleared.
   */
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports pending work until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot 0 is the root view, so the ids start at 1. For example, R.id.edXing maps to slot 2, and
    // the private constructor passes bindings[2] as its first view argument, edXing. Changing a
    // number here requires the same change in the casts below and in the slot count given to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll1, 1);
    sViewsWithIds.put(R.id.edXing, 2);
    sViewsWithIds.put(R.id.rgNameWorld, 3);
    sViewsWithIds.put(R.id.rbNameWorldBX, 4);
    sViewsWithIds.put(R.id.rbOne, 5);
    sViewsWithIds.put(R.id.rbTwo, 6);
    sViewsWithIds.put(R.id.ll3, 7);
    sViewsWithIds.put(R.id.rgGender, 8);
    sViewsWithIds.put(R.id.rbgender, 9);
    sViewsWithIds.put(R.id.rbMan, 10);
    sViewsWithIds.put(R.id.rbWoMan, 11);
    sViewsWithIds.put(R.id.ll4, 12);
    sViewsWithIds.put(R.id.tvTime, 13);
    sViewsWithIds.put(R.id.tvCity, 14);
    sViewsWithIds.put(R.id.llzd, 15);
    sViewsWithIds.put(R.id.llzd2, 16);
    sViewsWithIds.put(R.id.tvWord, 17);
    sViewsWithIds.put(R.id.edZd, 18);
    sViewsWithIds.put(R.id.iv90, 19);
    sViewsWithIds.put(R.id.llBeName, 20);
    sViewsWithIds.put(R.id.flVip, 21);
    sViewsWithIds.put(R.id.llVip, 22);
  }

  public FragmentBeNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is the array size: the root in slot 0 plus the 22 slots numbered in sViewsWithIds. The
    // highest slot, 22, must fit inside it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private FragmentBeNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 0 matches onFieldChange, which watches nothing.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[18]
        , (android.widget.FrameLayout) bindings[21]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.RadioButton) bindings[10]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[11]
        , (android.widget.RadioButton) bindings[9]
        , (android.widget.RadioGroup) bindings[8]
        , (android.widget.RadioGroup) bindings[3]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (TextView) bindings[17]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the tag the layout set on the root. setRootTag then records this binding on the root
    // view so that later lookups on that view return it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write and the clear in executeBindings from interleaving when they are
    // called from different threads.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every variableId and stores nothing, so no variable ever reaches a view.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag; with no binding expressions, no view is written.
      mDirtyFlags = 0;
    }
  }
}
