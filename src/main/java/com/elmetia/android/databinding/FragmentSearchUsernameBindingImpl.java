/*
 * Finds the username form's views once and stores them in the parent's fields. It also keeps a
 * dirty flag, although the layout binds no variables. The constructor maps the view tree, clears
 * the root's tag, registers this binding on the root and requests a first rebind. executeBindings
 * then only clears the flag, so hasPendingBindings turns false after that pass and stays false
 * until invalidateAll runs again.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public class FragmentSearchUsernameBindingImpl extends FragmentSearchUsernameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array mapBindings fills. Slot 0 belongs to the root,
   * which has no entry here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.usernameTextInputLayout, 1);
    sViewsWithIds.put(R.id.usernameEditText, 2);
    sViewsWithIds.put(R.id.sitesSpinner, 3);
  }

  public FragmentSearchUsernameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 covers the root at slot 0 plus the three ids at slots 1 to 3; every slot read
    // below must be below it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentSearchUsernameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts by slot to match sViewsWithIds: 0 is the root ScrollView, 3 the spinner, 2 the edit
    // text and 1 the input layout.
    super(bindingComponent, root, 0
        , (android.widget.ScrollView) bindings[0]
        , (android.widget.Spinner) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );
    // Clears the tag used while mapping, before setRootTag stores this binding on the root view.
    this.scrollViewForm.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value means work is pending. The field starts with every bit set, so
      // hasPendingBindings is already true before this call lowers it to bit 0.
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
    // Accepts any id and value without storing them, and reports true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is watched, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so clearing the flag under the lock is the whole pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
