/*
 * Derives the result list's texts and visibilities from the current state of the view model. A
 * view-model change or a state LiveData change sets dirty bits and requests a rebind.
 * executeBindings reads the state once and computes three things: a title from the searched
 * business name, the count of businesses, and two hide flags. The higher bits 0x8 to 0x40 are set
 * only on the local copy during one pass. They record which branch of the loading, error and empty
 * checks applies.
 */
package com.elmetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.elmetia.android.R;
import com.elmetia.android.business.data.model.Business;
import com.elmetia.android.business.ui.teaser.BusinessTeaserViewModel;
import com.elmetia.android.view.adapter.BinderAdaptersKt;

import java.util.List;

public class BusinessResultsFragmentDataBindingImpl extends BusinessResultsFragmentDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because every view here is found by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The layout has several top-level views, so the binding receives them as an array of roots
     * instead of a single root.
     */
    public BusinessResultsFragmentDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private BusinessResultsFragmentDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is the title view, stored as titleBusinessResults from bindings[0]; 3 slots are
        // mapped in total.
        super(bindingComponent, roots[0], 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.countBusinessResults.setTag(null);
        this.resultsRecyclerview.setTag(null);
        this.titleBusinessResults.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no source; set alone, it still satisfies every 0x7 test in
                // executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the generated id of the viewModel variable
        if (52 == variableId) {
            setViewModel((com.elmetia.android.business.ui.teaser.BusinessTeaserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elmetia.android.business.ui.teaser.BusinessTeaserViewModel ViewModel) {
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
                return onChangeViewModelStateLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateLiveData(androidx.lifecycle.LiveData ViewModelStateLiveData, int fieldId) {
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
        BusinessTeaserViewModel viewModel = mViewModel;
        List<Business> viewModelStateBusinesses = null;
        BusinessTeaserViewModel.ViewState viewModelState = null;
        boolean viewModelStateIsLoading = false;
        boolean viewModelStateIsError = false;
        boolean loadingOrError = false;
        boolean businessesEmpty = false;
        boolean hideResults = false;
        String titleText = null;
        String countText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<BusinessTeaserViewModel.ViewState> viewModelStateLiveData = null;
            String viewModelStateParamBusinessName = null;

            if (viewModel != null) {
                // read viewModel.stateLiveData
                viewModelStateLiveData = viewModel.getStateLiveData();
            }
            // Field 0 is re-registered on every pass. It receives null when there is no view
            // model, so an earlier LiveData stops being watched.
            updateLiveDataRegistration(0, viewModelStateLiveData);

            if (viewModelStateLiveData != null) {
                // read viewModel.stateLiveData.getValue()
                viewModelState = viewModelStateLiveData.getValue();
            }

            if (viewModelState != null) {
                viewModelStateBusinesses = viewModelState.getBusinesses();
                viewModelStateParamBusinessName = viewModelState.getParamBusinessName();
                viewModelStateIsLoading = viewModelState.isLoading();
            }
            // the error state is only read while not loading
            if (viewModelStateIsLoading) {
                // 0x10 records the loading branch and 0x8 the other branch; the guard before
                // isError() tests only 0x8.
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }

            // A null list counts as 0, so with no state the count text becomes "0".
            int businessCount = viewModelStateBusinesses != null ? viewModelStateBusinesses.size() : 0;
            // The business name is a format argument of the string resource, and it is passed as
            // null when there is no state.
            titleText = titleBusinessResults.getResources().getString(R.string.business_results_title, viewModelStateParamBusinessName);
            countText = "" + businessCount;
        }
        if ((dirtyFlags & 0x8L) != 0 && viewModelState != null) {
            viewModelStateIsError = viewModelState.isError();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: loading true gives true without consulting isError; loading false with
            // isError true also gives true; both false give false.
            loadingOrError = viewModelStateIsLoading ? true : viewModelStateIsError;
            // the list is only checked for emptiness when neither loading nor failed
            if (loadingOrError) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
        // A null list leaves businessesEmpty false, so a state without a list never hides the list
        // for being empty.
        if ((dirtyFlags & 0x20L) != 0 && viewModelStateBusinesses != null) {
            businessesEmpty = viewModelStateBusinesses.isEmpty();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: not loading, no error and an empty list give hideResults true; not loading,
            // no error and three businesses give false.
            hideResults = loadingOrError ? true : businessesEmpty;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countBusinessResults, countText);
            // The title and count are hidden by loadingOrError only, while the list is also hidden
            // when empty; an empty result therefore still shows the title and a count of 0.
            BinderAdaptersKt.bindGone(this.countBusinessResults, loadingOrError);
            BinderAdaptersKt.bindGone(this.resultsRecyclerview, hideResults);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBusinessResults, titleText);
            BinderAdaptersKt.bindGone(this.titleBusinessResults, loadingOrError);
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
