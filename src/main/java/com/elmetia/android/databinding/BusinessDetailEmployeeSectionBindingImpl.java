/*
 * Keeps the employee section views in step with a BusinessDetailViewModel by recording which
 * inputs changed in a bit mask and recomputing only the outputs that depend on them. setViewModel
 * and the four LiveData change handlers set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the mask, reads the view model, re-registers the LiveData
 * it observes, and writes the filter button text, the employee count and the root's visibility.
 * The click listener is attached only on a full pass and forwards clicks to
 * toggleFilterBottomSheet(true).
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetia.android.R;
import com.elmetia.android.business.data.model.BusinessEmployee;
import com.elmetia.android.business.ui.detail.BusinessDetailViewModel;
import com.elmetia.android.generated.callback.OnClickListener;
import com.elmetia.android.view.adapter.BinderAdaptersKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public class BusinessDetailEmployeeSectionBindingImpl extends BusinessDetailEmployeeSectionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /* flag mapping
        flag 0 (0x1L): viewModel.filterLastName
        flag 1 (0x2L): viewModel.filterName
        flag 2 (0x4L): viewModel.filterJobTitle
        flag 3 (0x8L): viewModel.stateLiveData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 3 and 4 of the array that mapBindings fills are found by these ids; the
        // constructor's casts show slot 0 is the root, 1 the count text and 2 the filter button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.employees_title, 3);
        sViewsWithIds.put(R.id.employee_recyclerview, 4);
    }

    public BusinessDetailEmployeeSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a five-slot array, one slot per view index 0 to
        // 4, which the private constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BusinessDetailEmployeeSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four LiveData slots, 0 to 3, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 4, (AppCompatTextView) bindings[1], (RecyclerView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatButton) bindings[2]);
        countBusinessResults.setTag(null);
        filterButton.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Callback id 1 becomes the sourceId passed to _internalCallbackOnClick; with only one
        // callback, the handler never checks it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (52 == variableId) {
            setViewModel((BusinessDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BusinessDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in both 0x37 and 0x38, so the next pass rebuilds the button text and the
            // employee outputs together.
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFilterLastName((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelFilterName((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelFilterJobTitle((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelStateLiveData((LiveData<BusinessDetailViewModel.ViewState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFilterLastName(MutableLiveData ViewModelFilterLastName, int fieldId) {
        // Only fieldId 0 sets bit 0x1; the other three handlers have the same shape and set bits
        // 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFilterName(MutableLiveData ViewModelFilterName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFilterJobTitle(MutableLiveData ViewModelFilterJobTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStateLiveData(LiveData<BusinessDetailViewModel.ViewState> ViewModelStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFilterButtonText = null;
        java.lang.String employeeCountString = null;
        java.lang.String viewModelFilterLastNameGet = null;
        java.lang.String viewModelFilterNameGet = null;
        LiveData<java.lang.String> viewModelFilterLastName = null;
        BusinessDetailViewModel viewModel = mViewModel;
        boolean viewModelEmployeesVisibility = false;
        java.lang.String viewModelFilterJobTitleGet = null;
        LiveData<java.lang.String> viewModelFilterName = null;
        List<BusinessEmployee> viewModelStateLiveDataValueEmployees = null;
        List<BusinessEmployee> viewModelStateLiveDataValueCopyOfEmployees = null;
        BusinessDetailViewModel.ViewState viewModelStateLiveDataValue = null;
        LiveData<BusinessDetailViewModel.ViewState> viewModelStateLiveData = null;
        boolean booleanViewModelStateLiveDataValueIsError = false;
        boolean booleanViewModelStateLiveDataValueIsLoading = false;
        int viewModelStateLiveDataValueEmployeesInt0 = 0;
        LiveData<java.lang.String> viewModelFilterJobTitle = null;

        if ((dirtyFlags & 0x3f) != 0) {


            // For example, a change to filterName alone sets 0x2, which passes this test but fails
            // 0x38, so only the button text is rebuilt and the count and visibility are left as
            // they are.
            if ((dirtyFlags & 0x37) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterLastName
                        viewModelFilterLastName = viewModel.getFilterLastName();
                        // read viewModel.filterName
                        viewModelFilterName = viewModel.getFilterName();
                        // read viewModel.filterJobTitle
                        viewModelFilterJobTitle = viewModel.getFilterJobTitle();
                    }
                    // Registering even a null LiveData drops any observer left in the same slot by
                    // a previous view model.
                    updateLiveDataRegistration(0, viewModelFilterLastName);
                    updateLiveDataRegistration(1, viewModelFilterName);
                    updateLiveDataRegistration(2, viewModelFilterJobTitle);


                    if (viewModelFilterLastName != null) {
                        // read viewModel.filterLastName.getValue()
                        viewModelFilterLastNameGet = viewModelFilterLastName.getValue();
                    }
                    if (viewModelFilterName != null) {
                        // read viewModel.filterName.getValue()
                        viewModelFilterNameGet = viewModelFilterName.getValue();
                    }
                    if (viewModelFilterJobTitle != null) {
                        // read viewModel.filterJobTitle.getValue()
                        viewModelFilterJobTitleGet = viewModelFilterJobTitle.getValue();
                    }


                    if (viewModel != null) {
                        // read viewModel.getFilterButtonText(getRoot().getContext(), viewModelFilterNameGet, viewModelFilterLastNameGet, viewModelFilterJobTitleGet)
                        viewModelFilterButtonText = viewModel.getFilterButtonText(getRoot().getContext(), viewModelFilterNameGet, viewModelFilterLastNameGet, viewModelFilterJobTitleGet);
                    }
            }

            if ((dirtyFlags & 0x38) != 0) {



                    if (viewModel != null) {
                        // read viewModel.stateLiveData
                        viewModelStateLiveData = viewModel.getStateLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelStateLiveData);


                    if (viewModelStateLiveData != null) {
                        // read viewModel.stateLiveData.getValue()
                        viewModelStateLiveDataValue = viewModelStateLiveData.getValue();
                    }


                    if (viewModelStateLiveDataValue != null) {
                        // read viewModel.stateLiveData.getValue().employees
                        viewModelStateLiveDataValueEmployees = viewModelStateLiveDataValue.getEmployees();
                        // read viewModel.stateLiveData.getValue().isError()
                        booleanViewModelStateLiveDataValueIsError = viewModelStateLiveDataValue.isError();
                        // read viewModel.stateLiveData.getValue().isLoading()
                        booleanViewModelStateLiveDataValueIsLoading = viewModelStateLiveDataValue.isLoading();
                        // read viewModel.stateLiveData.getValue().copyOfEmployees
                        viewModelStateLiveDataValueCopyOfEmployees = viewModelStateLiveDataValue.getCopyOfEmployees();
                    }


                    // A null view model, state or employee list leaves the count at 0, giving the
                    // text "0"; a list of three employees gives "3".
                    if (viewModelStateLiveDataValueEmployees != null) {
                        // read viewModel.stateLiveData.getValue().employees.size()
                        viewModelStateLiveDataValueEmployeesInt0 = viewModelStateLiveDataValueEmployees.size();
                    }
                    // Visibility comes from the view model using copyOfEmployees and the loading
                    // and error flags, while the count above uses employees; with no view model it
                    // stays false.
                    if (viewModel != null) {
                        // read viewModel.getEmployeesVisibility(viewModelStateLiveDataValueCopyOfEmployees, viewModelStateLiveDataValueIsLoading, viewModelStateLiveDataValueIsError)
                        viewModelEmployeesVisibility = viewModel.getEmployeesVisibility(viewModelStateLiveDataValueCopyOfEmployees, booleanViewModelStateLiveDataValueIsLoading, booleanViewModelStateLiveDataValueIsError);
                    }

                    // read (viewModelStateLiveDataValueEmployees != null) ? (viewModelStateLiveDataValueEmployees.size()) : (0)
                    employeeCountString = String.valueOf(viewModelStateLiveDataValueEmployeesInt0);

            }
        }
        if ((dirtyFlags & 0x38) != 0) {

            TextViewBindingAdapter.setText(this.countBusinessResults, employeeCountString);
            BinderAdaptersKt.bindVisible(this.mboundView0, viewModelEmployeesVisibility);
        }
        if ((dirtyFlags & 0x37) != 0) {

            TextViewBindingAdapter.setText(this.filterButton, viewModelFilterButtonText);
        }
        // Only the full-refresh bit reaches this line, so the listener is set on the first pass
        // and on later invalidateAll calls, not on every view model change.
        if ((dirtyFlags & 0x20) != 0) {

            this.filterButton.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BusinessDetailViewModel viewModel = mViewModel;



        // mViewModel is copied to a local first, so the null test and the call use the same
        // reference; with no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // viewModel.toggleFilterBottomSheet(true)
            viewModel.toggleFilterBottomSheet(true);
        }
    }
}
