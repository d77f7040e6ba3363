/*
 * Keeps the business search views and a BusinessFragmentViewModel in sync in both directions.
 * Setting the model, or a change in one of its four observed LiveData fields, sets a bit in
 * mDirtyFlags under synchronized(this) and requests a rebind. executeBindings then snapshots the
 * bits, re-reads and re-registers just the affected LiveData, and writes the text, error text,
 * spinner items and selection. Typing and spinner selection flow back through two
 * InverseBindingListeners into the model's MutableLiveData, and a button click passes the current
 * business name to viewModel.search.
 */
package com.elmetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public class BusinessSearchFragmentBindingImpl extends BusinessSearchFragmentBinding implements com.elmetia.android.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts, and mapBindings finds the
     * five bound views without an id lookup table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Single click listener built in the constructor with source id 1 and attached to
     * fabSearchView on a full rebind; its clicks land in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private InverseBindingListener businessNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.businessName
            java.lang.String businessNameText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(businessNameEditText);
            com.elmetia.android.business.ui.main.BusinessFragmentViewModel viewModel = mViewModel;

            if ((viewModel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBusinessName = viewModel.getBusinessName();
                if ((viewModelBusinessName) != (null)) {
                    viewModelBusinessName.setValue(businessNameText);
                }
            }
        }
    };
    /**
     * Runs when the spinner selection changes and stores whatever getSelectedItemPosition returns,
     * which is AdapterView.INVALID_POSITION (-1) when no item is selected. The value is dropped
     * when viewModel or its state LiveData is null.
     */
    private InverseBindingListener businessStateSpinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the selected spinner position back into viewModel.state
            int selectedPosition = businessStateSpinner.getSelectedItemPosition();
            com.elmetia.android.business.ui.main.BusinessFragmentViewModel viewModel = mViewModel;

            if ((viewModel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelState = viewModel.getState();
                if ((viewModelState) != (null)) {
                    viewModelState.setValue(selectedPosition);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills an array of 5 views, indexed by the numbers in
     * their binding tags.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public BusinessSearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BusinessSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches LiveData slots 0 to 3 used by updateLiveDataRegistration and
        // onFieldChange. bindings[0] is the ConstraintLayout kept in mboundView0, 1 is the input
        // layout, 2 the edit text, 3 the spinner and 4 the button.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.Spinner) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            );
        // Tags are cleared once the views are resolved, since mapBindings read them only to find
        // each view.
        this.businessNameEditText.setTag(null);
        this.businessNameTextInputLayout.setTag(null);
        this.businessStateSpinner.setTag(null);
        this.fabSearchView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so DataBindingUtil can look the binding up from the root
        // view later.
        setRootTag(root);
        // listeners
        mCallback5 = new com.elmetia.android.generated.callback.OnClickListener(this, 1);
        // Marks flag 0x20 and schedules the first executeBindings, which fills the views and
        // installs the listeners.
        invalidateAll();
    }

    /**
     * Replaces mDirtyFlags with exactly 0x20 instead of or-ing it in. Because 0x20 is part of the
     * 0x31, 0x32, 0x34 and 0x38 masks, this one bit makes executeBindings re-read all four
     * LiveData values and also reattach the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 52, the id used for viewModel here and in notifyPropertyChanged, is accepted. Any
     * other id returns false, telling the caller the variable does not belong to this layout. A
     * non-null value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setViewModel((com.elmetia.android.business.ui.main.BusinessFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x10 is part of each per-field mask, so a new model, or null, makes the next pass
     * re-read and re-register all four LiveData slots; requestRebind only schedules that pass.
     */
    @Override
    public void setViewModel(@Nullable com.elmetia.android.business.ui.main.BusinessFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. Returning true tells
     * ViewDataBinding to schedule a rebind, while unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBusinessName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMStateNames((androidx.lifecycle.MutableLiveData<java.lang.String[]>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData observers report fieldId 0, so a value change sets bit 0x1; the other three
     * handlers follow the same pattern with 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelBusinessName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBusinessName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMStateNames(androidx.lifecycle.MutableLiveData<java.lang.String[]> ViewModelMStateNames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so a change that arrives mid-pass sets fresh
     * bits for a later pass. A field is recomputed when its own bit, 0x10 or 0x20 is set. For
     * example, a businessName change alone leaves 0x1, which passes 0x31 but not 0x32, 0x34 or
     * 0x38, so only setText runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBusinessNameGetValue = null;
        java.lang.String viewModelErrorGetValueViewModelErrorBooleanTruevalidationRequiredFieldViewModelErrorBooleanFalse = null;
        java.lang.String[] viewModelMStateNamesGetValue = null;
        com.elmetia.android.business.ui.main.BusinessFragmentViewModel viewModel = mViewModel;
        int stateGetValueSafeUnboxViewModelStateInt0 = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBusinessName = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelState = null;
        java.lang.Boolean viewModelErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String[]> viewModelMStateNames = null;
        java.lang.Integer stateGetValue = null;
        boolean errorGetValueSafeUnboxViewModelErrorBoolean0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelError = null;

        // 0x3f covers flags 0 to 5, the bits that can be set outside this method.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.businessName
                        viewModelBusinessName = viewModel.getBusinessName();
                    }
                    // Re-points slot 0 at the current LiveData, or clears it when null, so a
                    // swapped view model stops feeding changes from the old instance.
                    updateLiveDataRegistration(0, viewModelBusinessName);


                    if (viewModelBusinessName != null) {
                        // read viewModel.businessName.getValue()
                        viewModelBusinessNameGetValue = viewModelBusinessName.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    updateLiveDataRegistration(1, viewModelState);


                    // With no model or no state LiveData, stateGetValue stays null and safeUnbox
                    // yields 0, so the spinner is moved to position 0.
                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        stateGetValue = viewModelState.getValue();
                    }


                    // read safeUnbox(viewModel.state.getValue())
                    stateGetValueSafeUnboxViewModelStateInt0 = androidx.databinding.ViewDataBinding.safeUnbox(stateGetValue);
            }
            // A null or false error value unboxes to false and produces an empty string; true
            // loads validation_required_field from the input layout's resources.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                    updateLiveDataRegistration(2, viewModelError);


                    if (viewModelError != null) {
                        // read viewModel.error.getValue()
                        viewModelErrorGetValue = viewModelError.getValue();
                    }


                    // read safeUnbox(viewModel.error.getValue())
                    errorGetValueSafeUnboxViewModelErrorBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(errorGetValueSafeUnboxViewModelErrorBoolean0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read safeUnbox(viewModel.error.getValue()) ? businessNameTextInputLayout.getResources().getString(R.string.validation_required_field) : ""
                    viewModelErrorGetValueViewModelErrorBooleanTruevalidationRequiredFieldViewModelErrorBooleanFalse = ((errorGetValueSafeUnboxViewModelErrorBoolean0) ? (businessNameTextInputLayout.getResources().getString(R.string.validation_required_field)) : ("") );
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mStateNames
                        viewModelMStateNames = viewModel.getMStateNames();
                    }
                    updateLiveDataRegistration(3, viewModelMStateNames);


                    if (viewModelMStateNames != null) {
                        // read viewModel.mStateNames.getValue()
                        viewModelMStateNamesGetValue = viewModelMStateNames.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessNameEditText, viewModelBusinessNameGetValue);
        }
        // Bit 0x20 comes only from invalidateAll, so the text watcher, the selection listener and
        // the click listener are reinstalled on full refreshes, not on each value change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.businessNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, businessNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.businessStateSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, businessStateSpinnerandroidSelectedItemPositionAttrChanged);
            this.fabSearchView.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.elmetia.android.view.adapter.BinderAdaptersKt.setValidationErrorText(this.businessNameTextInputLayout, viewModelErrorGetValueViewModelErrorBooleanTruevalidationRequiredFieldViewModelErrorBooleanFalse);
        }
        // Items are set here before setSelection below, so when both are dirty, as on a full
        // refresh, the position is applied to the new item list.
        if ((dirtyFlags & 0x38L) != 0) {

            com.elmetia.android.view.adapter.BinderAdaptersKt.setItems(this.businessStateSpinner, viewModelMStateNamesGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelection(this.businessStateSpinner, stateGetValueSafeUnboxViewModelStateInt0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.businessName != null
        boolean viewModelBusinessNameJavaLangObjectNull = false;
        // viewModel.businessName
        androidx.lifecycle.LiveData<java.lang.String> viewModelBusinessName = null;
        // viewModel
        com.elmetia.android.business.ui.main.BusinessFragmentViewModel viewModel = mViewModel;
        // viewModel.businessName.getValue()
        java.lang.String viewModelBusinessNameGetValue = null;



        // A click does nothing unless both the model and its businessName LiveData exist; the
        // current value, which may be null, goes straight to search. sourceId is not consulted,
        // since this binding has one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelBusinessName = viewModel.getBusinessName();

            viewModelBusinessNameJavaLangObjectNull = (viewModelBusinessName) != (null);
            if (viewModelBusinessNameJavaLangObjectNull) {




                viewModelBusinessNameGetValue = viewModelBusinessName.getValue();

                viewModel.search(viewModelBusinessNameGetValue);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.businessName
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.error
        flag 3 (0x8L): viewModel.mStateNames
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(viewModel.error.getValue()) is false
        flag 7 (0x80L): safeUnbox(viewModel.error.getValue()) is true
    flag mapping end*/
}
