/*
 * Binds the report_loading_animated_page2 layout; executeBindings sets no view properties.
 * Construction maps the tree once into a three-slot array and hands the two text views to the
 * superclass. It keeps the root ConstraintLayout privately and marks the binding dirty;
 * executeBindings later only clears that flag.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public class ReportLoadingAnimatedPage2BindingImpl extends ReportLoadingAnimatedPage2Binding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // searchCount_page2 takes slot 1 and loading_animated_page2_text takes slot 2. The constructor
    // passes slot 2 first because the superclass takes loadingAnimatedPage2Text before
    // searchCountPage2.
    sViewsWithIds.put(R.id.searchCount_page2, 1);
    sViewsWithIds.put(R.id.loading_animated_page2_text, 2);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ReportLoadingAnimatedPage2BindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ReportLoadingAnimatedPage2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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

  @Override
  public boolean hasPendingBindings() {
    // The instance lock keeps this read consistent with writes from invalidateAll and
    // executeBindings on other threads.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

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
