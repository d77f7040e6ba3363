/*
 * Binds the report_loading_animated_page1 layout, where binding work reduces to tracking a
 * pending-rebind flag because executeBindings sets no view properties. Construction maps the view
 * tree once and assigns the five child views to inherited fields. It keeps the ConstraintLayout
 * root privately, then tags the root and marks everything dirty.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public class ReportLoadingAnimatedPage1BindingImpl extends ReportLoadingAnimatedPage1Binding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Child ids take slots 1 to 5. title1 lands in slot 1 and is passed as
    // reportLoadingAnimatedPage1Title1, and gif lands in slot 4 and becomes the image field.
    sViewsWithIds.put(R.id.report_loading_animated_page1_title1, 1);
    sViewsWithIds.put(R.id.report_loading_animated_page1_title2, 2);
    sViewsWithIds.put(R.id.report_loading_animated_page1_title2_bold, 3);
    sViewsWithIds.put(R.id.report_loading_animated_page1_gif, 4);
    sViewsWithIds.put(R.id.report_loading_animated_page1_important_text, 5);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ReportLoadingAnimatedPage1BindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ReportLoadingAnimatedPage1BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the view, so later lookups by
    // view find this instance.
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
    // Clearing the flag under the lock is the whole bind pass, since no view properties are set
    // from data here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
