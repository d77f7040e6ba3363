/*
 * Binds the report_loading_animated_page3 layout; executeBindings sets no view properties, so the
 * rebind cycle only sets and clears a dirty flag. The constructor maps the tree once and hands
 * four child views to the superclass. It keeps the root ConstraintLayout to itself, tags the root
 * with this binding and requests a first rebind.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public class ReportLoadingAnimatedPage3BindingImpl extends ReportLoadingAnimatedPage3Binding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // title takes slot 1, person slot 2, subtitle slot 3 and gif slot 4. The constructor reorders
    // them to match the superclass parameters, passing slot 4 first as the image.
    sViewsWithIds.put(R.id.report_loading_animated_page3_title, 1);
    sViewsWithIds.put(R.id.report_loading_animated_page3_person, 2);
    sViewsWithIds.put(R.id.report_loading_animated_page3_subtitle, 3);
    sViewsWithIds.put(R.id.report_loading_animated_page3_gif, 4);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ReportLoadingAnimatedPage3BindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Array size 5 is slot 0 for the root plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ReportLoadingAnimatedPage3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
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
        // Setting the flag to 1 makes hasPendingBindings report true until executeBindings resets
        // it to 0.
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
