/*
 * Shows the error card only when the view model's current state reports an error, and makes the
 * filter button ask the view model to load data again. Setting the view model, or a change in its
 * state LiveData, marks dirty bits and requests a rebind. executeBindings takes those bits,
 * re-registers the LiveData observer and passes isError to bindVisible. The button gets one
 * listener, which routes each click back into _internalCallbackOnClick.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.base.BaseViewModel;
import com.elmetia.android.business.ui.teaser.BusinessTeaserViewModel;

public class BusinessResultErrorBindingImpl extends BusinessResultErrorBinding implements com.elmetia.android.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the image and title are found by id. The card is slot 0 as the root, and the filter
    // button in slot 1 is located by its binding tag, which the constructor then clears.
    sViewsWithIds.put(R.id.result_item_image, 2);
    sViewsWithIds.put(R.id.title_business_results, 3);
  }
  // listeners
  private final View.OnClickListener mCallback20;

  public BusinessResultErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BusinessResultErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[0]
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.cardViewBusinessEmpty.setTag(null);
    this.filterButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback20 = new com.elmetia.android.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    if (52 == variableId) {
      setViewModel((BusinessTeaserViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(BusinessTeaserViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStateLiveData((androidx.lifecycle.LiveData<com.elmetia.android.business.ui.teaser.BusinessTeaserViewModel.ViewState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStateLiveData(androidx.lifecycle.LiveData<com.elmetia.android.business.ui.teaser.BusinessTeaserViewModel.ViewState> ViewModelStateLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.elmetia.android.base.BaseViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<com.elmetia.android.business.ui.teaser.BusinessTeaserViewModel.ViewState> viewModelStateLiveData = null;
    com.elmetia.android.business.ui.teaser.BusinessTeaserViewModel.ViewState viewModelStateValue = null;
    boolean viewModelStateError = false;

    if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
              // read viewModel.stateLiveData
              viewModelStateLiveData = viewModel.getStateLiveData();
            }
        // Slot 0 must match the case in onFieldChange. Passing null drops the observer on the
        // previous LiveData.
        updateLiveDataRegistration(0, viewModelStateLiveData);


            if (viewModelStateLiveData != null) {
              // read viewModel.stateLiveData.getValue()
              viewModelStateValue = viewModelStateLiveData.getValue();
            }


            // If any link is missing, whether the view model, the LiveData or its value, error
            // stays false and the card receives false.
            if (viewModelStateValue != null) {
              // read viewModel.stateLiveData.getValue().error
              viewModelStateError = viewModelStateValue.isError();
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.cardViewBusinessEmpty, viewModelStateError);
    }
    // The listener depends on no variable, so it is attached only on the full-invalidation bit
    // 0x4, not when the view model or state changes.
    if ((dirtyFlags & 0x4L) != 0) {
      this.filterButton.setOnClickListener(mCallback20);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    BaseViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // The view model is read at click time, so a click before setViewModel, or after it is set to
    // null, does nothing. sourceId is not checked because this layout has just one callback.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.loadData();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.stateLiveData
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
