/*
 * Finds the vin form's two views once, passes them to the parent and keeps the root
 * ConstraintLayout privately. Because the layout binds no variables, a dirty flag is the only
 * state. The constructor maps the tree, clears the root tag, registers this binding on the root
 * and requests a rebind. executeBindings then only clears the flag, ending the pending state.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public class FragmentSearchVehicleVinBindingImpl extends FragmentSearchVehicleVinBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots for the two ids. Slot 0 holds the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vinTextInputLayout, 1);
    sViewsWithIds.put(R.id.vinEditText, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentSearchVehicleVinBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root at 0, the input layout at 1 and the edit text at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentSearchVehicleVinBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reads slot 2, then slot 1, to match the parent's parameter order.
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the mapping tag so that setRootTag can store this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 replaces the starting all-bits value; either is nonzero and counts as pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work whenever any bit is set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value without keeping them.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is tracked, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so only the flag is reset.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
