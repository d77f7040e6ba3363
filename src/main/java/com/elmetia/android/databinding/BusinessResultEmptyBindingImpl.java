/*
 * Decides whether the empty-results card is shown by watching the view model's state LiveData.
 * bindVisible receives true only when the current state is not loading, not in error, and has a
 * non-null, empty businesses list. setViewModel and LiveData change notices each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-registers the observer, recomputes the flag and updates the card. Bits 0x1, 0x2 and 0x4 stand
 * for a state change, a new view model and full invalidation. The higher bits exist only in the
 * local copy during one pass.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.business.ui.teaser.BusinessTeaserViewModel;

public class BusinessResultEmptyBindingImpl extends BusinessResultEmptyBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root card, and
    // slots 1 to 3 are the image, title and domain text, which matches the casts in the private
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.result_item_image, 1);
    sViewsWithIds.put(R.id.title_business_results, 2);
    sViewsWithIds.put(R.id.item_domain_text, 3);
  }

  public BusinessResultEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 4 is the array size: the root plus the three views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BusinessResultEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count because one observable, the state LiveData in slot 0, is
    // watched.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.cardViewBusinessEmpty.setTag(null);
    setRootTag(root);
    // Forces a first full bind, so the card's visibility is set even before any view model
    // arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, which replaces the all-ones start value with just the
        // full-invalidation bit. That bit is inside mask 0x7, so every value is recomputed.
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
    // Only id 52 is handled. Any other id returns false, so the caller knows this layout has no
    // such variable.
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
        // Slot 0 is the state LiveData registered in executeBindings. No other slot exists here,
        // so any other slot reports no change.
        return onChangeViewModelStateLiveData((androidx.lifecycle.LiveData<com.elmetia.android.business.ui.teaser.BusinessTeaserViewModel.ViewState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStateLiveData(androidx.lifecycle.LiveData<com.elmetia.android.business.ui.teaser.BusinessTeaserViewModel.ViewState> ViewModelStateLiveData, int fieldId) {
    // Only field id 0, the LiveData value as a whole, counts. Returning true is what makes the
    // base class schedule a rebind.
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
    // Copies and clears the flags under the lock, so a change that lands during binding sets fresh
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.elmetia.android.base.BaseViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<com.elmetia.android.business.ui.teaser.BusinessTeaserViewModel.ViewState> viewModelStateLiveData = null;
    boolean viewModelStateLoading = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStateEmpty = false;
    com.elmetia.android.business.ui.teaser.BusinessTeaserViewModel.ViewState viewModelStateValue = null;
    boolean viewModelStateError = false;
    java.util.List<com.elmetia.android.business.data.model.Business> viewModelStateBusinesses = null;
    boolean viewModelStateEmpty = false;

    if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
              // read viewModel.stateLiveData
              viewModelStateLiveData = viewModel.getStateLiveData();
            }
        // Passing null removes the previous observer, so swapping or clearing the view model stops
        // updates from the old LiveData.
        updateLiveDataRegistration(0, viewModelStateLiveData);


            if (viewModelStateLiveData != null) {
              // read viewModel.stateLiveData.getValue()
              viewModelStateValue = viewModelStateLiveData.getValue();
            }


            if (viewModelStateValue != null) {
              // read viewModel.stateLiveData.getValue().loading
              viewModelStateLoading = viewModelStateValue.isLoading();
            }
        // Bit 0x10 means not loading and gates the error read below, while bit 0x8 records
        // loading.
        if((dirtyFlags & 0x7L) != 0) {
            if(!viewModelStateLoading) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            // read !viewModel.stateLiveData.getValue().loading
            androidxDatabindingViewDataBindingSafeUnboxViewModelStateEmpty = !viewModelStateLoading;
    }
        if ((dirtyFlags & 0x10L) != 0) {
                if (viewModelStateValue != null) {
                    // read viewModel.stateLiveData.getValue().error
                    viewModelStateError = viewModelStateValue.isError();
                }
                // read !viewModel.stateLiveData.getValue().error
                androidxDatabindingViewDataBindingSafeUnboxViewModelStateEmpty = !viewModelStateError;
        }
            // Worked example: loading false and error false give true here and set 0x40, so the
            // businesses are read. With loading true the value is already false and 0x20 is set,
            // so the businesses are never read.
            if((dirtyFlags & 0x7L) != 0) {
                // read !viewModel.stateLiveData.getValue().loading & !viewModel.stateLiveData.getValue().error
                androidxDatabindingViewDataBindingSafeUnboxViewModelStateEmpty = androidxDatabindingViewDataBindingSafeUnboxViewModelStateEmpty & !viewModelStateLoading;
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelStateEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModelStateValue != null) {
                // read viewModel.stateLiveData.getValue().businesses
                viewModelStateBusinesses = viewModelStateValue.getBusinesses();
            }
            if (viewModelStateBusinesses != null) {
                // read viewModel.stateLiveData.getValue().businesses.empty
                viewModelStateEmpty = viewModelStateBusinesses.isEmpty();
            }
        }

        // With a null view model every read stays at its default: loading and error are false, but
        // businesses stays null. viewModelStateEmpty therefore stays false and the card receives
        // false.
        if ((dirtyFlags & 0x7L) != 0) {
            // read !viewModel.stateLiveData.getValue().loading & !viewModel.stateLiveData.getValue().error & viewModel.stateLiveData.getValue().businesses.empty
            androidxDatabindingViewDataBindingSafeUnboxViewModelStateEmpty = androidxDatabindingViewDataBindingSafeUnboxViewModelStateEmpty & viewModelStateEmpty;
        }
    if ((dirtyFlags & 0x7L) != 0) {
      com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.cardViewBusinessEmpty, androidxDatabindingViewDataBindingSafeUnboxViewModelStateEmpty);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.stateLiveData
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): viewModel.stateLiveData.getValue().loading
      flag 4 (0x10L): !viewModel.stateLiveData.getValue().loading
      flag 5 (0x20L): !(!viewModel.stateLiveData.getValue().loading & !viewModel.stateLiveData.getValue().error)
      flag 6 (0x40L): !viewModel.stateLiveData.getValue().loading & !viewModel.stateLiveData.getValue().error
    flag mapping end*/
}
