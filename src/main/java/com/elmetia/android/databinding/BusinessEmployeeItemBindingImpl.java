/*
 * Implements the employee item binding: on each rebind it asks the view model for the employee's
 * name, contact and work-experience text and for the experience view's visibility. It shows the
 * whole card only while the view model's state LiveData reports neither loading nor error. The
 * state LiveData is observed as local field 0, so a new value sets bit 0x1 and leads to a rebind,
 * while the employee and view model setters set bits 0x2 and 0x4. A click on the card calls
 * viewModel.openEmailReport with the current employee when a view model is set. mDirtyFlags is
 * read and written under synchronized(this).
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class BusinessEmployeeItemBindingImpl extends BusinessEmployeeItemBinding implements com.elmetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.employee_item_image, 4);
        sViewsWithIds.put(R.id.more_arrow, 5);
        // Views with no binding expression are found by id at slots 4 to 6; slots 0 to 3 are the
        // card, name, experience and contact views, found through their layout tags.
        sViewsWithIds.put(R.id.spacer_1, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public BusinessEmployeeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private BusinessEmployeeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the state LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.cardViewBusinessContactInfo.setTag(null);
        this.employeeContactText.setTag(null);
        this.employeeExperienceText.setTag(null);
        this.employeeName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.elmetia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone makes every block run, since 0xd, 0xe and 0x8 each include it; the
                // 0x20 block then follows from the state computed in the first block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; mDirtyFlags starts with every bit set until the constructor's
        // invalidateAll replaces them with 0x8.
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
        // Unknown variable ids return false so the caller can tell the variable was not applied.
        if (9 == variableId) {
            setEmployee((com.elmetia.android.business.data.model.BusinessEmployee) variable);
        }
        else if (52 == variableId) {
            setViewModel((com.elmetia.android.business.ui.detail.BusinessDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmployee(@Nullable com.elmetia.android.business.data.model.BusinessEmployee Employee) {
        this.mEmployee = Employee;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.elmetia.android.business.ui.detail.BusinessDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateLiveData((androidx.lifecycle.LiveData<com.elmetia.android.business.ui.detail.BusinessDetailViewModel.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateLiveData(androidx.lifecycle.LiveData<com.elmetia.android.business.ui.detail.BusinessDetailViewModel.ViewState> ViewModelStateLiveData, int fieldId) {
        // Only field id 0 marks the state bit and returns true, which is what lets the base class
        // schedule a rebind.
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
        androidx.lifecycle.LiveData<com.elmetia.android.business.ui.detail.BusinessDetailViewModel.ViewState> viewModelStateLiveData = null;
        java.lang.String viewModelGetEmployeeWorkExperienceViewGetContext = null;
        java.lang.String viewModelGetEmployeeContactEmployee = null;
        com.elmetia.android.business.data.model.BusinessEmployee employee = mEmployee;
        com.elmetia.android.business.ui.detail.BusinessDetailViewModel viewModel = mViewModel;
        boolean viewModelGetEmployeeWorkExperienceVisibilityEmployeeViewO = false;
        boolean notViewModelStateLiveDataGetValueIsLoading = false;
        com.elmetia.android.business.ui.detail.BusinessDetailViewModel.ViewState viewModelStateLiveDataGetValue = null;
        java.lang.String viewModelGetEmployeeNameEmployee = null;

        // 0xd covers the state LiveData (0x1), the view model (0x4) and full invalidation (0x8);
        // an employee-only change (0x2) leaves card visibility untouched.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.stateLiveData
                    viewModelStateLiveData = viewModel.getStateLiveData();
                }
                // Re-registers slot 0 on the current view model's LiveData, or clears it when
                // there is none, so a replaced view model stops driving this item.
                updateLiveDataRegistration(0, viewModelStateLiveData);


                if (viewModelStateLiveData != null) {
                    // read viewModel.stateLiveData.getValue()
                    viewModelStateLiveDataGetValue = viewModelStateLiveData.getValue();
                }


                // read !(viewModel.stateLiveData.getValue().isLoading())
                notViewModelStateLiveDataGetValueIsLoading = !(viewModelStateLiveDataGetValue != null ? viewModelStateLiveDataGetValue.isLoading() : false);
            // Bits 0x10 and 0x20 exist only in the local copy and never reach mDirtyFlags; they
            // record which branch of the loading check applies, so isError is read only when not
            // loading. A null state counts as not loading.
            if((dirtyFlags & 0xdL) != 0) {
                if(notViewModelStateLiveDataGetValueIsLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // With no view model all four values stay null or false, so the texts are cleared
                // and the experience view gets false; the employee is passed on even when null.
                if (viewModel != null) {
                    // read viewModel.getEmployeeContact(employee)
                    viewModelGetEmployeeContactEmployee = viewModel.getEmployeeContact(employee);
                    // read viewModel.getEmployeeWorkExperience(employee, getRoot().getContext())
                    viewModelGetEmployeeWorkExperienceViewGetContext = viewModel.getEmployeeWorkExperience(employee, getRoot().getContext());
                    // read viewModel.getEmployeeName(employee)
                    viewModelGetEmployeeNameEmployee = viewModel.getEmployeeName(employee);
                    // read viewModel.getEmployeeWorkExperienceVisibility(employee)
                    viewModelGetEmployeeWorkExperienceVisibilityEmployeeViewO = viewModel.getEmployeeWorkExperienceVisibility(employee);
                }
        }
        boolean viewModelStateLiveDataGetValueIsErrorViewModelGetEmployeeW = false;

        // Example: a state that is not loading with isError false gives !false = true, so the card
        // is shown; a null state also ends here with isError left false and the card shown.
        if ((dirtyFlags & 0x20L) != 0) {



                if (viewModelStateLiveDataGetValue != null) {
                    // read viewModel.stateLiveData.getValue().isError()
                    viewModelStateLiveDataGetValueIsErrorViewModelGetEmployeeW = viewModelStateLiveDataGetValue.isError();
                }


                // read !(viewModel.stateLiveData.getValue().isError())
                viewModelStateLiveDataGetValueIsErrorViewModelGetEmployeeW = !(viewModelStateLiveDataGetValueIsErrorViewModelGetEmployeeW);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Visible only when not loading and not in error; while loading the second operand is
            // skipped and false is passed.
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.cardViewBusinessContactInfo, ((notViewModelStateLiveDataGetValueIsLoading) ? (viewModelStateLiveDataGetValueIsErrorViewModelGetEmployeeW) : false));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // A plain listener, set only on full invalidation because the callback reads the
            // fields at click time.
            this.cardViewBusinessContactInfo.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.employeeContactText, viewModelGetEmployeeContactEmployee);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.employeeExperienceText, viewModelGetEmployeeWorkExperienceVisibilityEmployeeViewO);
            TextViewBindingAdapter.setText(this.employeeExperienceText, viewModelGetEmployeeWorkExperienceViewGetContext);
            TextViewBindingAdapter.setText(this.employeeName, viewModelGetEmployeeNameEmployee);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // employee
        com.elmetia.android.business.data.model.BusinessEmployee employee = mEmployee;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.elmetia.android.business.ui.detail.BusinessDetailViewModel viewModel = mViewModel;



        // The employee is read at click time and passed on even if null; only a missing view model
        // suppresses the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.openEmailReport(employee);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stateLiveData
        flag 1 (0x2L): employee
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.stateLiveData.getValue().isLoading()
        flag 5 (0x20L): !viewModel.stateLiveData.getValue().isLoading()
    flag mapping end*/
}
