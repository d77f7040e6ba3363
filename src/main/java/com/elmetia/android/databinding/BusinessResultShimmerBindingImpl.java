/*
 * Shows or hides the shimmer container of the loading layout, depending on whether the view
 * model's state is loading. Setting a view model, or a change in its observed state LiveData, sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings later clears the flags under the
 * lock, re-reads viewModel.getStateLiveData() and re-registers it as observed field 0. It then
 * passes state.isLoading() to bindVisible on shimmerContainer. A null view model, a null LiveData
 * and a null current value all end as isLoading false.
 */
package com.elmetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public class BusinessResultShimmerBindingImpl extends BusinessResultShimmerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills: shimmer_layout goes to slot
        // 2 and title_business_results to slot 3. Slot 0 is the root and slot 1 the inner
        // LinearLayoutCompat, which are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_layout, 2);
        sViewsWithIds.put(R.id.title_business_results, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public BusinessResultShimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot for each mapped view, 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BusinessResultShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: the state LiveData, which executeBindings observes as field
        // 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.shimmerContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first rebind pushes the initial loading value into
        // the container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no source in the mapping below; set alone, it still makes
                // every (dirtyFlags & 0x7) test in executeBindings pass.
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
            // 0x2 marks the view model as changed; it is OR-ed in so that a pending state-change
            // bit is kept.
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
        // fieldId 0 means the LiveData value changed. Any other id returns false, so no rebind is
        // requested for it.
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
        // Copying and resetting the flags under the lock means a change that arrives during the
        // rebind sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elmetia.android.business.ui.teaser.BusinessTeaserViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.elmetia.android.business.ui.teaser.BusinessTeaserViewModel.ViewState> viewModelStateLiveData = null;
        com.elmetia.android.business.ui.teaser.BusinessTeaserViewModel.ViewState viewModelState = null;
        boolean viewModelIsLoading = false;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.stateLiveData
                viewModelStateLiveData = viewModel.getStateLiveData();
            }
            // Called even with a null LiveData, so an earlier registration is dropped when the
            // view model is replaced or cleared.
            updateLiveDataRegistration(0, viewModelStateLiveData);


            if (viewModelStateLiveData != null) {
                // read viewModel.stateLiveData.getValue()
                viewModelState = viewModelStateLiveData.getValue();
            }


            if (viewModelState != null) {
                // read viewModel.stateLiveData.getValue().isLoading()
                viewModelIsLoading = viewModelState.isLoading();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: if state.isLoading() returns true, bindVisible receives true. If the view
            // model, its LiveData or the current state is null, viewModelIsLoading stays false and
            // bindVisible receives false.
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.shimmerContainer, viewModelIsLoading);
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
