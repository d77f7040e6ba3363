/*
 * Controls one thing on the loading-state layout: shimmerContainerDetail is shown only while the
 * detail view model's current state reports loading and not error. Setting the model, or a change
 * in its stateLiveData, sets a bit in mDirtyFlags under synchronized(this) and requests a rebind.
 * executeBindings then re-registers the observer on that LiveData, reads the state and hands the
 * computed visibility to bindVisible. The other eleven views are only resolved and exposed; no
 * binding pass writes to them.
 */
package com.elmetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public class BusinessSearchLoadingStateBindingImpl extends BusinessSearchLoadingStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 2 to 12 are found by view id, while index 0 (shimmerContainerDetail) and index 1
        // (the LinearLayoutCompat) are found by binding tag. That is why only those two have their
        // tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_layout, 2);
        sViewsWithIds.put(R.id.detail_item_image, 3);
        sViewsWithIds.put(R.id.detail_company_name, 4);
        sViewsWithIds.put(R.id.company_domain_text, 5);
        sViewsWithIds.put(R.id.overview_title, 6);
        sViewsWithIds.put(R.id.card_view_business_overview, 7);
        sViewsWithIds.put(R.id.contact_info_title, 8);
        sViewsWithIds.put(R.id.card_view_business_contact_info, 9);
        sViewsWithIds.put(R.id.count_business_results, 10);
        sViewsWithIds.put(R.id.social_identified_title, 11);
        sViewsWithIds.put(R.id.card_social_network, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public BusinessSearchLoadingStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BusinessSearchLoadingStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single observed LiveData, stateLiveData, in slot 0;
        // bindings[0] becomes shimmerContainerDetail.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.shimmerContainerDetail.setTag(null);
        // Links the root to this binding for later lookup from the view, then invalidateAll
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets exactly 0x4, which falls inside the 0x7 mask, so a full refresh recomputes visibility
     * even with no model.
     */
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

    /**
     * Accepts only id 52, the viewModel id also used in notifyPropertyChanged; a non-null value
     * that is not a BusinessDetailViewModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setViewModel((com.elmetia.android.business.ui.detail.BusinessDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 lies inside 0x7, so swapping or clearing the model re-registers slot 0 and
     * recomputes visibility on the scheduled pass.
     */
    @Override
    public void setViewModel(@Nullable com.elmetia.android.business.ui.detail.BusinessDetailViewModel ViewModel) {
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
                return onChangeViewModelStateLiveData((androidx.lifecycle.LiveData<com.elmetia.android.business.ui.detail.BusinessDetailViewModel.ViewState>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what the LiveData observer reports; other ids are ignored, and no rebind
     * follows.
     */
    private boolean onChangeViewModelStateLiveData(androidx.lifecycle.LiveData<com.elmetia.android.business.ui.detail.BusinessDetailViewModel.ViewState> ViewModelStateLiveData, int fieldId) {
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
        // The model is read as BaseViewModel, so getStateLiveData returns LiveData<?>, and its
        // value must be a BusinessDetailViewModel.ViewState for the cast below to succeed.
        com.elmetia.android.base.BaseViewModel viewModel = mViewModel;
        com.elmetia.android.business.ui.detail.BusinessDetailViewModel.ViewState viewModelStateLiveDataViewState = null;
        boolean viewModelStateLiveDataViewStateLoading = false;
        boolean viewModelStateLiveDataViewStateNotError = false;
        boolean shimmerContainerDetailVisible = false;
        androidx.lifecycle.LiveData<?> viewModelStateLiveData = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateLiveData
                        viewModelStateLiveData = viewModel.getStateLiveData();
                    }
                    updateLiveDataRegistration(0, viewModelStateLiveData);


                    if (viewModelStateLiveData != null) {
                        // read viewModel.stateLiveData.getValue()
                        viewModelStateLiveDataViewState = (com.elmetia.android.business.ui.detail.BusinessDetailViewModel.ViewState) viewModelStateLiveData.getValue();
                    }


                    // A missing model, LiveData or state leaves loading false, which hides the
                    // container.
                    if (viewModelStateLiveDataViewState != null) {
                        // read viewModel.stateLiveData.getValue().isLoading()
                        viewModelStateLiveDataViewStateLoading = viewModelStateLiveDataViewState.isLoading();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelStateLiveDataViewStateLoading) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }

        // Bit 0x10 is set just above when loading is true, so isError is consulted only in that
        // case; with loading false, the result below is false regardless.
        if ((dirtyFlags & 0x10L) != 0) {
                // read !viewModel.stateLiveData.getValue().isError()
                viewModelStateLiveDataViewStateNotError = !((viewModelStateLiveDataViewState != null) ? viewModelStateLiveDataViewState.isError() : false);
        }

        // Loading true and error false gives visible true; loading true and error true gives
        // false; loading false gives false.
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.stateLiveData.getValue().isLoading() ? !viewModel.stateLiveData.getValue().isError() : false
                shimmerContainerDetailVisible = ((viewModelStateLiveDataViewStateLoading) ? (viewModelStateLiveDataViewStateNotError) : (false));
        }
        // batch finished

        if ((dirtyFlags & 0x7L) != 0) {

            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.shimmerContainerDetail, java.lang.Boolean.valueOf(shimmerContainerDetailVisible));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stateLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.stateLiveData.getValue().isLoading() is false
        flag 4 (0x10L): viewModel.stateLiveData.getValue().isLoading() is true
    flag mapping end*/
}
