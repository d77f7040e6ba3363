/*
 * Concrete binding that shows or hides the error layout's root from the view model's state
 * LiveData. Setting the model sets dirty bit 0x2 and a LiveData emission sets 0x1 through
 * onFieldChange, while invalidateAll sets 0x4. executeBindings then takes the flags under the
 * lock, reads stateLiveData from the current model, re-registers the observer at local field 0,
 * reads isError from the current state and passes it to bindVisible for the root. Emissions from
 * the LiveData are delivered only after a lifecycle owner has been set on the binding.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

/**
 * Shows the root while the state LiveData reports an error. Dirty bits: 0x1 LiveData
 * emitted, 0x2 viewModel replaced, 0x4 full rebind.
 */
public class DarkWebReportsErrorBindingImpl extends DarkWebReportsErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because the only bound view is the root, which mapBindings puts at
        // slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DarkWebReportsErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root LinearLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DarkWebReportsErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the observed stateLiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the view is held in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass runs even if no model is ever set, leaving the root hidden.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only id accepted; any other returns false and leaves the model
        // unchanged.
        if (com.elmetia.android.BR.viewModel == variableId) {
            setViewModel((com.elmetia.android.darkweb.ui.DarkWebReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elmetia.android.darkweb.ui.DarkWebReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so an earlier emission bit survives; a pending 0x1 becomes 0x3 and one pass
            // handles both.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's own properties that the model changed.
        notifyPropertyChanged(com.elmetia.android.BR.viewModel);
        // Schedules executeBindings; the model is assigned before this so the pass reads the new
        // one.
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
        // Only BR._all marks the state dirty; any other property id returns false and schedules
        // nothing.
        if (fieldId == com.elmetia.android.BR._all) {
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
            // Clearing inside the lock means a bit set during the pass is kept and triggers
            // another pass.
            mDirtyFlags = 0;
        }
        boolean viewModelStateIsError = false;
        com.elmetia.android.darkweb.ui.DarkWebReportViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.elmetia.android.darkweb.ui.DarkWebReportViewModel.ViewState> viewModelStateLiveData = null;
        com.elmetia.android.darkweb.ui.DarkWebReportViewModel.ViewState viewModelStateLiveDataValue = null;

        // 0x7 covers all three bits, so an emission, a new model or a full rebind take the same
        // path; with only 0x2 set, 0x2 & 0x7 is 2 and the state is re-read.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.stateLiveData
                    viewModelStateLiveData = viewModel.getStateLiveData();
                }
                // Runs even for a null model: registering null on slot 0 drops the previous
                // observer, so a replaced model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelStateLiveData);


                // getValue returns null until the LiveData has a value, which leaves isError at
                // false.
                if (viewModelStateLiveData != null) {
                    // read viewModel.stateLiveData.getValue()
                    viewModelStateLiveDataValue = viewModelStateLiveData.getValue();
                }
                if (viewModelStateLiveDataValue != null) {
                    // read viewModel.stateLiveData.getValue().isError
                    viewModelStateIsError = viewModelStateLiveDataValue.isError();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Shown only while the state says so; a null viewModel or state hides it.
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.mboundView0, viewModelStateIsError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelStateLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
