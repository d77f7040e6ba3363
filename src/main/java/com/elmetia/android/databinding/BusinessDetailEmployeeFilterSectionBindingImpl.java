/*
 * Connects a filter panel layout to a BusinessDetailViewModel. Three text inputs stay in two-way
 * sync with the view model's name, last-name and job-title MutableLiveData, an Integer LiveData
 * sets the state of the sheet container, and three buttons trigger close, filter and clear.
 * setViewModel, invalidateAll and onFieldChange set bits in mDirtyFlags; executeBindings takes and
 * clears those bits under the object's lock, re-registers the LiveData observers and pushes the
 * values into the views. Typing flows back through the InverseBindingListener fields, which write
 * the field text into the matching LiveData.
 */
package com.elmetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

/**
 * Implementing the click Listener lets the three OnClickListener fields forward every click to
 * _internalCallbackOnClick, along with the source id each one was built with.
 */
public class BusinessDetailEmployeeFilterSectionBindingImpl extends BusinessDetailEmployeeFilterSectionBinding implements com.elmetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are reached only by ID and carry no expressions get slots 7 to 12 of the
        // bindings array. Slots 0 to 6 hold the root and the six tagged views that do have
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filter_item_image, 7);
        sViewsWithIds.put(R.id.filter_title, 8);
        sViewsWithIds.put(R.id.filterNameInputL, 9);
        sViewsWithIds.put(R.id.filterLastNameInputL, 10);
        sViewsWithIds.put(R.id.filterJobInputL, 11);
        sViewsWithIds.put(R.id.guideline50v, 12);
    }

    public BusinessDetailEmployeeFilterSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index from 0 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BusinessDetailEmployeeFilterSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding tracks, matching local field ids 0
        // to 3 in onFieldChange. The two nulls are slots this layout lacks; the landscape class
        // fills them with its guideline25v and title_container views, so those superclass fields
        // are null here.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , null
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.clearButton.setTag(null);
        this.closeButton.setTag(null);
        this.filterBottomSheet.setTag(null);
        this.filterButton.setTag(null);
        this.filterJobInput.setTag(null);
        this.filterLastNameInput.setTag(null);
        this.filterNameInput.setTag(null);
        setRootTag(root);
        // Source ids: 3 is the clear button, 1 the close button and 2 the filter button. The
        // numbers in the field names do not match the ids.
        mCallback4 = new com.elmetia.android.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.elmetia.android.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.elmetia.android.generated.callback.OnClickListener(this, 2);
        // Sets the full-invalidation bit, so the first executeBindings reads every value and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Dropping earlier bits loses nothing, because 0x20
                // is part of every mask that executeBindings tests.
                mDirtyFlags = 0x20L;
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
        // 52 is the id that setViewModel passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller that this binding has no such variable.
        if (52 == variableId) {
            setViewModel((com.elmetia.android.business.ui.detail.BusinessDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elmetia.android.business.ui.detail.BusinessDetailViewModel ViewModel) {
        // The reference is stored before bit 0x10 is set. Because 0x10 is part of the 0x31, 0x32,
        // 0x34 and 0x38 masks, the next pass re-reads all four LiveData from the new view model
        // and moves the observers to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index each LiveData was registered under in executeBindings: 0 is
        // last name, 1 name, 2 behavior state and 3 job title. A true result makes the base class
        // schedule a rebind; unknown ids return false.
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
        // Only fieldId 0 counts as a value change. It sets bit 0x1 so that the next pass re-reads
        // filterLastName and rewrites the last-name field.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFilterName, int fieldId) {
        // Bit 0x2 selects the name block in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBehaviorState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBehaviorState, int fieldId) {
        // Bit 0x4 makes the next pass re-read the behavior state and apply it to the sheet.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterJobTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFilterJobTitle, int fieldId) {
        // Bit 0x8 selects the job-title block.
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
        // Copying and zeroing the flags inside the lock means a change that arrives while the
        // views are being updated sets fresh bits and causes another pass, rather than being wiped
        // out unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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

        // 0x3f covers all six flag bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x20 | 0x10 | 0x01, meaning full invalidation, a new view model, or a
            // last-name change. For example, if only filterName changed, dirtyFlags is 0x2; since
            // 0x2 & 0x31 is 0, this block is skipped while the 0x32 block runs.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.filterLastName
                        viewModelFilterLastName2 = viewModel.getFilterLastName();
                    }
                    // This runs even when the LiveData is null, so observation in slot 0 moves
                    // from any previous LiveData to the current one, or stops.
                    updateLiveDataRegistration(0, viewModelFilterLastName2);

                    // With no view model or no LiveData, the value stays null and null is what
                    // setText receives.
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
                    updateLiveDataRegistration(2, viewModelBehaviorState);

                    if (viewModelBehaviorState != null) {
                        // read viewModel.behaviorState.getValue()
                        viewModelBehaviorStateGetValue = viewModelBehaviorState.getValue();
                    }


                    // safeUnbox turns a null Integer into 0, so a missing view model, LiveData or
                    // value still gives setState a state of 0.
                    viewModelBehaviorStateUnboxViewModelBehaviorStateGet = ViewDataBinding.safeUnbox(viewModelBehaviorStateGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.filterJobTitle
                        viewModelFilterJobTitle1 = viewModel.getFilterJobTitle();
                    }
                    updateLiveDataRegistration(3, viewModelFilterJobTitle1);

                    if (viewModelFilterJobTitle1 != null) {
                        // read viewModel.filterJobTitle.getValue()
                        viewModelFilterJobTitle = viewModelFilterJobTitle1.getValue();
                    }
            }
        }
        // Listeners are attached only on full invalidation. A later setViewModel sets only 0x10
        // and does not re-run this block, which still works because the callbacks read mViewModel
        // at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.clearButton.setOnClickListener(mCallback4);
            // The close button goes through the app's clickWithDebounce adapter, while the other
            // two buttons use plain setOnClickListener.
            com.elmetia.android.view.adapter.BinderAdaptersKt.clickWithDebounce(this.closeButton, mCallback2);
            this.filterButton.setOnClickListener(mCallback3);
            // All three TextWatcher callbacks are null and only the inverse listener is passed, so
            // each text change calls the matching InverseBindingListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.filterJobInput, null, null, null, filterJobInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.filterLastNameInput, null, null, null, filterLastNameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.filterNameInput, null, null, null, filterNameInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Pushes the unboxed behavior state into the sheet container through the app's
            // setState adapter.
            com.elmetia.android.view.adapter.BinderAdaptersKt.setState(this.filterBottomSheet, viewModelBehaviorStateUnboxViewModelBehaviorStateGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged. That ends
            // the cycle of edit, inverse listener, setValue, rebind and setText.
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
        // sourceId is the id each OnClickListener field was built with in the constructor. Each
        // case reads mViewModel when the click happens and does nothing while it is null.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.elmetia.android.business.ui.detail.BusinessDetailViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.toggleFilterBottomSheet(false);
                }
                break;
            }
            case 2: {
                // viewModel
                com.elmetia.android.business.ui.detail.BusinessDetailViewModel viewModel = mViewModel;

                // The filter button reads the current values of the three filter LiveData and
                // passes them to filterEmployees in the order name, last name, job title. If any
                // of the three LiveData is null, no call is made; null values inside them are
                // passed through.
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
                    // The clear button hands the reset to clearFilters. Any LiveData it changes
                    // reaches the fields through onFieldChange.
                    viewModel.clearFilters();
                }
                break;
            }
        }
    }
    // source id 3: clear button
    private final android.view.View.OnClickListener mCallback4;
    // source id 1: close button
    private final android.view.View.OnClickListener mCallback2;
    // source id 2: filter button
    private final android.view.View.OnClickListener mCallback3;
    // inverse binding event handlers
    private androidx.databinding.InverseBindingListener filterJobInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the job-title field. The text is read as a String and stored
        // in filterJobTitle; if the view model or that LiveData is null, the edit is dropped.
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




                    // setValue fires the observer registered under local id 3, so a rebind
                    // follows. That rebind's setText sees the same text and leaves the field
                    // alone.
                    viewModelFilterJobTitle.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Does the same write-back as the job-title listener, taking the last-name field into
     * filterLastName.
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




                    // This leads back through onChangeViewModelFilterLastName to bit 0x1.
                    viewModelFilterLastName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the name field's text into filterName, under the same two null checks.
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




                    // This reaches onChangeViewModelFilterName and sets bit 0x2.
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
