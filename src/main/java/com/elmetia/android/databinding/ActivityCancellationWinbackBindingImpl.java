/*
 * Fills ActivityCancellationWinbackBinding's fields from an inflated view tree and tracks
 * rebinding for a layout with no bound expressions. A static table gives each identified view a
 * slot number. mapBindings then walks the tree into a 27-slot array, and the private constructor
 * casts each slot into the matching parent field. Dirty state is one long guarded by the object's
 * lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, with no
 * views to update in between.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elmetia.android.R;

public class ActivityCancellationWinbackBindingImpl extends ActivityCancellationWinbackBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Slots start at 1 because slot 0 holds the root view, which has no entry here. For example,
   * R.id.phoneTextView maps to slot 8, so bindings[8] becomes phoneTextView.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 1);
    sViewsWithIds.put(R.id.logoImageView, 2);
    sViewsWithIds.put(R.id.titleTextView, 3);
    sViewsWithIds.put(R.id.subTitleTextView, 4);
    sViewsWithIds.put(R.id.personImageView, 5);
    sViewsWithIds.put(R.id.personTextView, 6);
    sViewsWithIds.put(R.id.phoneImageView, 7);
    sViewsWithIds.put(R.id.phoneTextView, 8);
    sViewsWithIds.put(R.id.emailImageView, 9);
    sViewsWithIds.put(R.id.emailTextView, 10);
    sViewsWithIds.put(R.id.addressImageView, 11);
    sViewsWithIds.put(R.id.addressTextView, 12);
    sViewsWithIds.put(R.id.vehicleImageView, 13);
    sViewsWithIds.put(R.id.vehicleTextView, 14);
    sViewsWithIds.put(R.id.socialImageView, 15);
    sViewsWithIds.put(R.id.socialTextView, 16);
    sViewsWithIds.put(R.id.darkImageView, 17);
    sViewsWithIds.put(R.id.darkTextView, 18);
    sViewsWithIds.put(R.id.darkAvaTextView, 19);
    sViewsWithIds.put(R.id.pdfImageView, 20);
    sViewsWithIds.put(R.id.pdfTextView, 21);
    sViewsWithIds.put(R.id.pdfAvaTextView, 22);
    sViewsWithIds.put(R.id.monitorImageView, 23);
    sViewsWithIds.put(R.id.monitorTextView, 24);
    sViewsWithIds.put(R.id.monitorAvaTextView, 25);
    sViewsWithIds.put(R.id.startSearchButton, 26);
  }

  public ActivityCancellationWinbackBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 27 is the array size: the root in slot 0 plus slots 1 to 26 from the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private ActivityCancellationWinbackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0 means nothing in this layout is observed. The casts follow the parent
    // constructor's parameter order, not slot order, so bindings[11] comes first, as
    // addressImageView.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[25]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[22]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ScrollView) bindings[1]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.Button) bindings[26]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[14]
        );
    // The root's tag is cleared once its slot is read. setRootTag then stores this binding on the
    // root so a later bind on the same view can find it.
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a pass, so it reports pending work until that pass
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag in the mapping below; any nonzero value counts as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock that invalidateAll and executeBindings write under.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variable id is checked or stored, and every call returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change notification ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only the flags are reset, because there are no expressions to push into views.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
