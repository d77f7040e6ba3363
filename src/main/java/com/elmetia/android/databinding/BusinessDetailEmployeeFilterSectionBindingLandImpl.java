/*
 * Binds the landscape filter panel layout to a BusinessDetailViewModel. Edits in the name,
 * last-name and job-title inputs are written into MutableLiveData, and changes to that LiveData
 * are written back into the inputs; an Integer LiveData sets the sheet's state, and the close,
 * filter and clear buttons call into the view model. A change is first recorded as a bit in
 * mDirtyFlags by setViewModel, invalidateAll or onFieldChange. executeBindings then claims those
 * bits under the object's lock, moves the observers and updates only the views whose bits are set.
 * The layout adds a title container and a second guideline, which fill superclass slots that are
 * null in the other binding class.
 */
package com.elmetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

/**
 * The Listener interface receives clicks from the three OnClickListener fields as
 * _internalCallbackOnClick calls, each carrying that listener's source id.
 */
public class BusinessDetailEmployeeFilterSectionBindingLandImpl extends BusinessDetailEmployeeFilterSectionBinding implements com.elmetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 14 are for views found by ID alone, including the title container and both
        // guidelines. Slots 0 to 6 are the root and the six views that carry tags and bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_container, 7);
        sViewsWithIds.put(R.id.filter_item_image, 8);
        sViewsWithIds.put(R.id.filter_title, 9);
        sViewsWithIds.put(R.id.filterNameInputL, 10);
        sViewsWithIds.put(R.id.filterLastNameInputL, 11);
        sViewsWithIds.put(R.id.filterJobInputL, 12);
        sViewsWithIds.put(R.id.guideline50v, 13);
        sViewsWithIds.put(R.id.guideline25v, 14);
    }

    public BusinessDetailEmployeeFilterSectionBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 to 14, two more than the other layout needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BusinessDetailEmployeeFilterSectionBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 must equal the number of LiveData slots used by updateLiveDataRegistration and
        // onFieldChange. Here every view argument is filled, including the two guidelines and the
        // title container.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            );
        // Drops the markers that let mapBindings locate each bound view.
        this.clearButton.setTag(null);
        this.closeButton.setTag(null);
        this.filterBottomSheet.setTag(null);
        this.filterButton.setTag(null);
        this.filterJobInput.setTag(null);
        this.filterLastNameInput.setTag(null);
        this.filterNameInput.setTag(null);
        setRootTag(root);
        // Source id 2 is the filter button, 3 the clear button and 1 the close button. The
        // suffixes 12 to 14 in the field names do not follow the ids.
        mCallback13 = new com.elmetia.android.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.elmetia.android.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.elmetia.android.generated.callback.OnClickListener(this, 1);
        // Marks the binding fully dirty, so the first pass reads every LiveData and attaches all
        // click and text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here, because 0x20 alone satisfies every mask in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means some requested update has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 52, the one setViewModel reports through notifyPropertyChanged, is accepted.
        // Every other id gives false.
        if (52 == variableId) {
            setViewModel((com.elmetia.android.business.ui.detail.BusinessDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elmetia.android.business.ui.detail.BusinessDetailViewModel ViewModel) {
        // After the new reference is stored, bit 0x10 forces all four LiveData blocks to re-read,
        // because 0x10 appears in 0x31, 0x32, 0x34 and 0x38.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies this binding's observers of the property change, then requests a rebind.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case index equals the slot its LiveData was registered under in executeBindings.
        // Returning true asks the base class to schedule a rebind, and an unmatched slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFilterName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBehaviorState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelFilterJobTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilterLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFilterLastName, int fieldId) {
        // Only fieldId 0 is treated as a new value. Bit 0x1 then reaches the last-name block
        // through the 0x31 mask.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFilterName, int fieldId) {
        // Bit 0x2 is picked up by the 0x32 mask for the name field.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBehaviorState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBehaviorState, int fieldId) {
        // Bit 0x4 is picked up by the 0x34 mask, which reapplies the sheet state.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterJobTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFilterJobTitle, int fieldId) {
        // Bit 0x8 is picked up by the 0x38 mask for the job-title field.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock. Bits set by a change during the
        // view updates survive into a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read into a local once, so all four blocks work from the same
        // instance.
        com.elmetia.android.business.ui.detail.BusinessDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelFilterJobTitle = null;
        java.lang.Integer viewModelBehaviorStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBehaviorState = null;
        int viewModelBehaviorStateUnboxViewModelBehaviorStateGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFilterName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFilterJobTitle1 = null;
        java.lang.String viewModelFilterNameGetValue = null;
        java.lang.String viewModelFilterLastNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFilterLastName2 = null;

        // 0x3f is the union of all six bits; with none set, no LiveData is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // This block runs when any of bits 0x20, 0x10 or 0x01 is set. For example, after
            // setViewModel alone, dirtyFlags is 0x10, and 0x10 & 0x31 = 0x10, so the last-name
            // LiveData is fetched again from the new view model.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.filterLastName
                        viewModelFilterLastName2 = viewModel.getFilterLastName();
                    }
                    // Called with null as well, so a LiveData from an earlier view model stops
                    // being observed in slot 0.
                    updateLiveDataRegistration(0, viewModelFilterLastName2);

                    if (viewModelFilterLastName2 != null) {
                        // read viewModel.filterLastName.getValue()
                        viewModelFilterLastNameGetValue = viewModelFilterLastName2.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.filterName
                        viewModelFilterName = viewModel.getFilterName();
                    }
                    // Slot 1 links filterName changes to the name case in onFieldChange.
                    updateLiveDataRegistration(1, viewModelFilterName);

                    if (viewModelFilterName != null) {
                        // read viewModel.filterName.getValue()
                        viewModelFilterNameGetValue = viewModelFilterName.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.behaviorState
                        viewModelBehaviorState = viewModel.getBehaviorState();
                    }
                    // Slot 2 links behaviorState changes to onChangeViewModelBehaviorState.
                    updateLiveDataRegistration(2, viewModelBehaviorState);

                    if (viewModelBehaviorState != null) {
                        // read viewModel.behaviorState.getValue()
                        viewModelBehaviorStateGetValue = viewModelBehaviorState.getValue();
                    }


                    // A null Integer unboxes to 0, so the sheet state falls back to 0 whenever the
                    // view model, the LiveData or its value is missing.
                    viewModelBehaviorStateUnboxViewModelBehaviorStateGet = ViewDataBinding.safeUnbox(viewModelBehaviorStateGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.filterJobTitle
                        viewModelFilterJobTitle1 = viewModel.getFilterJobTitle();
                    }
                    // Slot 3 links filterJobTitle changes to the job-title case.
                    updateLiveDataRegistration(3, viewModelFilterJobTitle1);

                    if (viewModelFilterJobTitle1 != null) {
                        // read viewModel.filterJobTitle.getValue()
                        viewModelFilterJobTitle = viewModelFilterJobTitle1.getValue();
                    }
            }
        }
        // Listeners are attached only on a full invalidation. Swapping the view model later needs
        // no reattachment, because the click and inverse handlers read mViewModel each time they
        // run.
        if ((dirtyFlags & 0x20L) != 0) {

            this.clearButton.setOnClickListener(mCallback14);
            // The close button is wired through the app's clickWithDebounce adapter instead of
            // setOnClickListener.
            com.elmetia.android.view.adapter.BinderAdaptersKt.clickWithDebounce(this.closeButton, mCallback12);
            this.filterButton.setOnClickListener(mCallback13);
            // Only the inverse listener is passed, so every text change writes the field's text
            // back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.filterJobInput, null, null, null, filterJobInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.filterLastNameInput, null, null, null, filterLastNameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.filterNameInput, null, null, null, filterNameInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The sheet container receives the behavior state through the app's setState adapter.
            com.elmetia.android.view.adapter.BinderAdaptersKt.setState(this.filterBottomSheet, viewModelBehaviorStateUnboxViewModelBehaviorStateGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // setText skips a write when the text already matches. Without that check, each
            // keystroke would pass through setValue and the rebind and then reset the same field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterJobInput, viewModelFilterJobTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterLastNameInput, viewModelFilterLastNameGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterNameInput, viewModelFilterNameGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id fixed in the constructor. Every case bails out while mViewModel is
        // null.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.elmetia.android.business.ui.detail.BusinessDetailViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    // Closing calls toggleFilterBottomSheet with false.
                    viewModel.toggleFilterBottomSheet(false);
                }
                break;
            }
            case 2: {
                // viewModel
                com.elmetia.android.business.ui.detail.BusinessDetailViewModel viewModel = mViewModel;

                // Filtering passes the three current values to filterEmployees as name, last name
                // and job title. It requires all three LiveData to be non-null, but a null value
                // inside one is still passed on.
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFilterName = viewModel.getFilterName();
                    if (viewModelFilterName != null) {
                        java.lang.String viewModelFilterNameGetValue = viewModelFilterName.getValue();
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFilterLastName = viewModel.getFilterLastName();
                        if (viewModelFilterLastName != null) {
                            java.lang.String viewModelFilterLastNameGetValue = viewModelFilterLastName.getValue();
                            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFilterJobTitle = viewModel.getFilterJobTitle();
                            if (viewModelFilterJobTitle != null) {
                                viewModel.filterEmployees(viewModelFilterNameGetValue, viewModelFilterLastNameGetValue, viewModelFilterJobTitle.getValue());
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // viewModel
                com.elmetia.android.business.ui.detail.BusinessDetailViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    // Clearing delegates to clearFilters; resulting LiveData updates come back
                    // through onFieldChange.
                    viewModel.clearFilters();
                }
                break;
            }
        }
    }
    // source id 2: filter button
    private final android.view.View.OnClickListener mCallback13;
    // source id 3: clear button
    private final android.view.View.OnClickListener mCallback14;
    // source id 1: close button
    private final android.view.View.OnClickListener mCallback12;
    // inverse binding event handlers
    private androidx.databinding.InverseBindingListener filterJobInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fired by the job-title field's watcher. The current text goes into filterJobTitle, and
        // the edit is ignored when the view model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.filterJobTitle.getValue()
            //         is viewModel.filterJobTitle.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(filterJobInput);
            // viewModel.filterJobTitle
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFilterJobTitle = null;
            // viewModel
            com.elmetia.android.business.ui.detail.BusinessDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.filterJobTitle != null
            boolean viewModelFilterJobTitleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFilterJobTitle = viewModel.getFilterJobTitle();

                viewModelFilterJobTitleJavaLangObjectNull = (viewModelFilterJobTitle) != (null);
                if (viewModelFilterJobTitleJavaLangObjectNull) {




                    // The setValue notifies the slot 3 observer, which sets bit 0x8 and schedules
                    // a rebind.
                    viewModelFilterJobTitle.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Mirrors the job-title handler for the last-name field and filterLastName.
     */
    private androidx.databinding.InverseBindingListener filterLastNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.filterLastName.getValue()
            //         is viewModel.filterLastName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(filterLastNameInput);
            // viewModel.filterLastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFilterLastName = null;
            // viewModel
            com.elmetia.android.business.ui.detail.BusinessDetailViewModel viewModel = mViewModel;
            // viewModel.filterLastName != null
            boolean viewModelFilterLastNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFilterLastName = viewModel.getFilterLastName();

                viewModelFilterLastNameJavaLangObjectNull = (viewModelFilterLastName) != (null);
                if (viewModelFilterLastNameJavaLangObjectNull) {




                    // Notifies the slot 0 observer, which sets bit 0x1.
                    viewModelFilterLastName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Mirrors the same pattern for the name field and filterName.
     */
    private androidx.databinding.InverseBindingListener filterNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.filterName.getValue()
            //         is viewModel.filterName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(filterNameInput);
            // viewModel
            com.elmetia.android.business.ui.detail.BusinessDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.filterName != null
            boolean viewModelFilterNameJavaLangObjectNull = false;
            // viewModel.filterName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFilterName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFilterName = viewModel.getFilterName();

                viewModelFilterNameJavaLangObjectNull = (viewModelFilterName) != (null);
                if (viewModelFilterNameJavaLangObjectNull) {




                    // Notifies the slot 1 observer, which sets bit 0x2.
                    viewModelFilterName.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filterLastName
        flag 1 (0x2L): viewModel.filterName
        flag 2 (0x4L): viewModel.behaviorState
        flag 3 (0x8L): viewModel.filterJobTitle
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
