/*
 * Builds ActivityImageViewerBinding from an inflated tree and links the nested viewer binding into
 * this binding's update cycle. The include and toolbar positions feed mapBindings a 3-slot array,
 * which the constructor casts into fields. It then registers the nested binding so its changes
 * arrive through onFieldChange. Invalidation, pending checks, lifecycle owner and binding
 * execution are each handled here and then passed on to imageViewer.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elmetia.android.BR;
import com.elmetia.android.R;

public class ActivityImageViewerBindingImpl extends ActivityImageViewerBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are three slots: 0 is the root, 1 the included binding and 2 the toolbar.
    // setIncludes(0, ...) places the include directly in the root, so no intermediate view needs
    // holding.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, 
          new String[] {"view_image_viewer"},
          new int[] {1},
          new int[] {R.layout.view_image_viewer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
  }

  public ActivityImageViewerBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityImageViewerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves field 0 for observing imageViewer.
    super(bindingComponent, root, 1
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.elmetia.android.databinding.ViewImageViewerBinding) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.coordinatorLayout.setTag(null);
    // Makes imageViewer a child, so its changes are reported back through onFieldChange.
    setContainedBinding(this.imageViewer);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is this binding's own flag; 0x1L marks changes from imageViewer.
        mDirtyFlags = 0x2L;
    }
    imageViewer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The binding stays pending while the nested viewer has work left, even if this binding's
    // flags are zero.
    if (imageViewer.hasPendingBindings()) {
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
    // Passes the same owner down, so the nested viewer observes on the same lifecycle.
    imageViewer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeImageViewer((com.elmetia.android.databinding.ViewImageViewerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeImageViewer(com.elmetia.android.databinding.ViewImageViewerBinding ImageViewer, int fieldId) {
    // Only a change of all properties sets flag 0x1L; other field ids return false.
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
    // Runs the nested viewer's pending work in the same pass, after this binding's flags are
    // cleared.
    executeBindingsOn(imageViewer);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): imageViewer
      flag 1 (0x2L): null
    flag mapping end*/
}
