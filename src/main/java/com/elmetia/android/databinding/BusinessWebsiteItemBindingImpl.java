/*
 * Binds one website entry. domainText shows, as HTML, the business domain that the view model
 * derives from the website. domainType shows the website's label and is hidden while the state is
 * loading or in error. Setters and the state LiveData observer only set bits in mDirtyFlags and
 * request a rebind, and executeBindings takes and clears the bits under the lock and reruns only
 * the expressions whose inputs changed. Bit 0x8 from invalidateAll sits in every mask, so the
 * first pass computes everything.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public class BusinessWebsiteItemBindingImpl extends BusinessWebsiteItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The spacer has no binding expression, so it is found by its id and placed in slot 3 of the
    // bindings array.
    sViewsWithIds.put(R.id.website_background_pacer, 3);
  }

  /**
   * The layout's root, kept only so its tag can be cleared; it has no public field.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BusinessWebsiteItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BusinessWebsiteItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 of the local fields is the state LiveData; the array order is root 0, domainText 1,
    // domainType 2, spacer 3.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.view.View) bindings[3]
        );
    this.domainText.setTag(null);
    this.domainType.setTag(null);
    // Assigned after super, because a subclass field cannot be set before the superclass
    // constructor runs.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    synchronized(this) {
      // True while any dirty bit still waits for executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // variable ids: 52 = viewModel, 53 = website
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any other id returns false and changes nothing.
      if (52 == variableId) {
        setViewModel((com.elmetia.android.business.ui.detail.BusinessDetailViewModel) variable);
      }
      else if (53 == variableId) {
        setWebsite((com.elmetia.android.business.data.model.BusinessWebSite) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable com.elmetia.android.business.ui.detail.BusinessDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is in masks 0xe and 0xd but not in 0xa, so a new view model redoes the domain text
      // and the state registration but not the label.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }
  public void setWebsite(@Nullable com.elmetia.android.business.data.model.BusinessWebSite Website) {
    this.mWebsite = Website;
    synchronized(this) {
      // Bit 0x2 is in 0xa and 0xe, so a new website recomputes both its label and the domain
      // derived from it, but not the visibility.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStateLiveData((androidx.lifecycle.LiveData<com.elmetia.android.business.ui.detail.BusinessDetailViewModel.ViewState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStateLiveData(androidx.lifecycle.LiveData<com.elmetia.android.business.ui.detail.BusinessDetailViewModel.ViewState> ViewModelStateLiveData, int fieldId) {
    // Only field id 0 counts; the bit 0x1 it sets lies in mask 0xd alone, so just domainType's
    // visibility is recomputed.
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
      // Taken and cleared together, so bits that a setter sets during this pass stay pending for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.elmetia.android.business.data.model.BusinessWebSite website = mWebsite;
    com.elmetia.android.business.ui.detail.BusinessDetailViewModel viewModel = mViewModel;
    java.lang.String websiteGetLabel = null;
    java.lang.String viewModelGetBusinessDomain = null;
    com.elmetia.android.business.ui.detail.BusinessDetailViewModel.ViewState viewModelStateValue = null;
    boolean viewModelStateValueIsLoading = false;
    androidx.lifecycle.LiveData<com.elmetia.android.business.ui.detail.BusinessDetailViewModel.ViewState> viewModelStateLiveData = null;
    boolean viewModelStateValueIsError = false;
    boolean viewModelStateNotLoading = false;

    // Example: setWebsite alone gives 0x2; 0x2 & 0xa is nonzero, so the label is read, while 0x2 &
    // 0xd is zero, so the state is skipped.
    if ((dirtyFlags & 0xaL) != 0) {

            if (website != null) {
                // read website.getLabel()
                websiteGetLabel = website.getLabel();
            }
    }

    if ((dirtyFlags & 0xfL) != 0) {


        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getBusinessDomain(website, getRoot().getContext())
                    viewModelGetBusinessDomain = viewModel.getBusinessDomain(website, getRoot().getContext());
                }
        }


        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getStateLiveData()
                    viewModelStateLiveData = viewModel.getStateLiveData();
                }

            // Moves the slot 0 observer to the current LiveData; a null view model leaves no
            // LiveData observed.
            updateLiveDataRegistration(0, viewModelStateLiveData);


            if (viewModelStateLiveData != null) {
                // read viewModel.state.value
                viewModelStateValue = viewModelStateLiveData.getValue();
            }

                if (viewModelStateValue != null) {
                    // read viewModel.state.value.isLoading
                    viewModelStateValueIsLoading = viewModelStateValue.isLoading();
                }

            viewModelStateNotLoading = !viewModelStateValueIsLoading;
            // These bits exist only in the local copy: 0x20 allows the isError read below, and
            // 0x10 skips it, since visibility is false anyway.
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

    if ((dirtyFlags & 0xeL) != 0) {

        com.elmetia.android.view.adapter.BinderAdaptersKt.fromHtml(this.domainText, viewModelGetBusinessDomain);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // domainType gets its visibility here and its text below; with a null state value it stays
        // visible.
        com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.domainType, viewModelStateNotLoading && !viewModelStateValueIsError);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // A null website sets null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.domainType, websiteGetLabel);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.stateLiveData
        flag 1 (0x2L): website
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.state.value is loading
        flag 5 (0x20L): viewModel.state.value is not loading
    flag mapping end*/
}
