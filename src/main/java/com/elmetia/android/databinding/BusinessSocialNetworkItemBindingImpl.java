/*
 * Binds one social network entry. The card's visibility follows the view model's loading and error
 * state, while the title, icon and domain text come from view model lookups on the social entry.
 * Setters and the LiveData observer only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and reruns just the
 * expressions whose inputs changed. Bit 0x8, set by invalidateAll, falls in every mask, so the
 * first pass after construction computes everything.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BusinessSocialNetworkItemBindingImpl extends BusinessSocialNetworkItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public BusinessSocialNetworkItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the tagged views into an array of length 4; there are no included
    // layouts and no views found by id alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BusinessSocialNetworkItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, number 0, is kept for the view model's state LiveData; the array order
    // is card 0, image 1, title 2, domain text 3.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // The layout tags used to locate the views are cleared once the references are held.
    this.cardViewBusinessContactInfo.setTag(null);
    this.itemDomainText.setTag(null);
    this.socialItemImage.setTag(null);
    this.titleBusinessResults.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any dirty bit still waits for executeBindings.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // variable ids: 37 = social, 52 = viewModel
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any other id leaves the binding untouched and returns false, so a caller can tell that the
      // variable is not one of this layout's.
      if (37 == variableId) {
        setSocial((com.elmetia.android.business.data.model.BusinessWebSite) variable);
      }
      else if (52 == variableId) {
        setViewModel((com.elmetia.android.business.ui.detail.BusinessDetailViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setSocial(@Nullable com.elmetia.android.business.data.model.BusinessWebSite Social) {
    this.mSocial = Social;
    synchronized(this) {
      // Bit 0x2 falls in mask 0xe only, so a new social entry recomputes the title, icon and
      // domain text but leaves the card's visibility and the LiveData registration alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.elmetia.android.business.ui.detail.BusinessDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 lies in both 0xe and 0xd, so a new view model recomputes the texts and icon and
      // also re-registers its state LiveData.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the state LiveData registered in executeBindings; any other slot is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStateLiveData((androidx.lifecycle.LiveData<com.elmetia.android.business.ui.detail.BusinessDetailViewModel.ViewState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStateLiveData(androidx.lifecycle.LiveData<com.elmetia.android.business.ui.detail.BusinessDetailViewModel.ViewState> ViewModelStateLiveData, int fieldId) {
    // Returning true marks the change as relevant; bit 0x1 lies only in mask 0xd, so just the
    // card's visibility is redone.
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
      // The snapshot and the clear happen in one locked step, so bits that a setter sets during
      // this pass are not lost and stay pending.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.elmetia.android.business.data.model.BusinessWebSite social = mSocial;
    com.elmetia.android.business.ui.detail.BusinessDetailViewModel viewModel = mViewModel;
    java.lang.String viewModelGetSocialName = null;
    java.lang.String viewModelGetBusinessDomain = null;
    android.graphics.drawable.Drawable viewModelGetSocialIcon = null;
    com.elmetia.android.business.ui.detail.BusinessDetailViewModel.ViewState viewModelStateValue = null;
    boolean viewModelStateValueIsLoading = false;
    androidx.lifecycle.LiveData<com.elmetia.android.business.ui.detail.BusinessDetailViewModel.ViewState> viewModelStateLiveData = null;
    boolean viewModelStateValueIsError = false;
    boolean viewModelStateNotLoading = false;

    if ((dirtyFlags & 0xfL) != 0) {


        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getBusinessDomain(social, getRoot().getContext())
                    viewModelGetBusinessDomain = viewModel.getBusinessDomain(social, getRoot().getContext());
                    // read viewModel.getSocialIcon(social, getRoot().getContext())
                    viewModelGetSocialIcon = viewModel.getSocialIcon(social, getRoot().getContext());
                    // read viewModel.getSocialName(social)
                    viewModelGetSocialName = viewModel.getSocialName(social);
                }
        }


        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getStateLiveData()
                    viewModelStateLiveData = viewModel.getStateLiveData();
                }

            // Re-registering on each 0xd pass moves the observer to the current view model's
            // LiveData; with a null view model, no LiveData stays observed.
            updateLiveDataRegistration(0, viewModelStateLiveData);


            if (viewModelStateLiveData != null) {
                // read viewModel.state.value
                viewModelStateValue = viewModelStateLiveData.getValue();
            }

                // A null LiveData or a null value counts as not loading.
                if (viewModelStateValue != null) {
                    // read viewModel.state.value.isLoading
                    viewModelStateValueIsLoading = viewModelStateValue.isLoading();
                }

            viewModelStateNotLoading = !viewModelStateValueIsLoading;
            // Bits 0x20 and 0x10 are set only in the local copy and decide whether isError is
            // read. For example, a loading state gives 0x10, isError stays false, and the card is
            // hidden because notLoading is false.
            if(viewModelStateNotLoading) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
    }
    // the error state is only read while not loading
    if ((dirtyFlags & 0x20L) != 0) {

            if (viewModelStateValue != null) {
                    // read viewModel.state.value.isError
                    viewModelStateValueIsError = viewModelStateValue.isError();
            }
    }

    if ((dirtyFlags & 0xdL) != 0) {

        // The card is visible only when the state is not loading and not in error; with no view
        // model or no state value, both reads stay false, so the card shows.
        com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.cardViewBusinessContactInfo, viewModelStateNotLoading && !viewModelStateValueIsError);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // When the view model is null, all three views receive null.
        com.elmetia.android.view.adapter.BinderAdaptersKt.fromHtml(this.itemDomainText, viewModelGetBusinessDomain);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.socialItemImage, viewModelGetSocialIcon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBusinessResults, viewModelGetSocialName);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.stateLiveData
        flag 1 (0x2L): social
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.state.value is loading
        flag 5 (0x20L): viewModel.state.value is not loading
    flag mapping end*/
}
