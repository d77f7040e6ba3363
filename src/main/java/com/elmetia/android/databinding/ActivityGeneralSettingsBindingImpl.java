/*
 * Builds ActivityGeneralSettingsBinding from an inflated tree and ties the nested settings binding
 * into this binding's update cycle. Static tables tell mapBindings where the include and the
 * toolbar sit in a 4-slot array. The constructor registers the nested binding so its changes reach
 * this object. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act
 * here and then pass the same call, or check, down to generalSettings.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elmetia.android.BR;
import com.elmetia.android.R;

public class ActivityGeneralSettingsBindingImpl extends ActivityGeneralSettingsBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are four slots: 0 is the root, 1 the ScrollView, 2 the included binding and 3 the
    // toolbar. The include is declared inside slot 1, and its tag and layout resource sit in
    // matching positions of the arrays.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(1, 
          new String[] {"view_general_settings"},
          new int[] {2},
          new int[] {R.layout.view_general_settings});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
  }

  /**
   * The ScrollView in slot 1 has no public field. It is held here so its tag can be cleared.
   */
  private final android.widget.ScrollView mboundView1;

  public ActivityGeneralSettingsBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityGeneralSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves field 0 for observing generalSettings, which onFieldChange
    // relies on.
    super(bindingComponent, root, 1
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.elmetia.android.databinding.ViewGeneralSettingsBinding) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    this.coordinatorLayout.setTag(null);
    // Registers the nested binding as a child, so its changes come back through onFieldChange.
    setContainedBinding(this.generalSettings);
    this.mboundView1 = (android.widget.ScrollView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is this binding's own flag; 0x1L is kept for changes coming from generalSettings.
        mDirtyFlags = 0x2L;
    }
    generalSettings.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested binding counts too, even when this binding's own flags are clear.
    if (generalSettings.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the nested binding observes with the same lifecycle owner as this one.
    generalSettings.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Field 0 is the nested binding registered in the constructor.
            return onChangeGeneralSettings((com.elmetia.android.databinding.ViewGeneralSettingsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGeneralSettings(com.elmetia.android.databinding.ViewGeneralSettingsBinding GeneralSettings, int fieldId) {
    // Only a change of all properties sets flag 0x1L; any other field id returns false and leaves
    // the flags as they are.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the nested binding's pending work in the same pass, after this binding's flags are
    // cleared.
    executeBindingsOn(generalSettings);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): generalSettings
      flag 1 (0x2L): null
    flag mapping end*/
}
