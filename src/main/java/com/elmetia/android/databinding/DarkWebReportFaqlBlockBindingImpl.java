/*
 * Shows or hides the FAQ RecyclerView depending on whether the view model's current ViewState has
 * FAQ items. setViewModel, or a new value of the state LiveData, sets a dirty bit and requests a
 * rebind. executeBindings then reads the LiveData, keeps observing it under local field 0, and
 * passes the derived flag to bindVisible.
 */
package com.elmetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public class DarkWebReportFaqlBlockBindingImpl extends DarkWebReportFaqlBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the title and card have ids only, so they are found
        // through sViewsWithIds at slots 2 and 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_faq, 2);
        sViewsWithIds.put(R.id.card_view_faq, 3);
    }

    public DarkWebReportFaqlBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root container at 0, the list at 1, the title at 2 and the card at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DarkWebReportFaqlBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used for the state LiveData.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding tags left on these views during mapping.
        this.faqContainer.setTag(null);
        this.faqRecyclerview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls within mask 0x7, so the whole state is recomputed.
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
        // Only the view model id is handled; any other id returns false.
        if (52 == variableId) {
            setViewModel((com.elmetia.android.darkweb.ui.DarkWebReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elmetia.android.darkweb.ui.DarkWebReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings read the LiveData again from the new view model.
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
    private boolean onChangeViewModelStateLiveData(androidx.lifecycle.LiveData<com.elmetia.android.darkweb.ui.DarkWebReportViewModel.ViewState> ViewModelStateLiveData, int fieldId) {
        // Only a new value of the LiveData (field id 0) marks the binding dirty.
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
        // Flags are copied and cleared under the lock, so changes arriving during binding are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelStateLiveDataValueFaqItemsEmpty = false;
        com.elmetia.android.darkweb.ui.DarkWebReportViewModel viewModel = mViewModel;
        java.util.List<com.elmetia.android.darkweb.domain.model.ExpandableFaq> viewModelStateLiveDataValueFaqItems = null;
        androidx.lifecycle.LiveData<com.elmetia.android.darkweb.ui.DarkWebReportViewModel.ViewState> viewModelStateLiveData = null;
        com.elmetia.android.darkweb.ui.DarkWebReportViewModel.ViewState viewModelStateLiveDataValue = null;
        boolean hasFaqItems = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stateLiveData
                    viewModelStateLiveData = viewModel.getStateLiveData();
                }
            // Observes the view model's LiveData in field 0 so that new values reach
            // onFieldChange; a null view model drops the observation.
            updateLiveDataRegistration(0, viewModelStateLiveData);

                if (viewModelStateLiveData != null) {
                    // read viewModel.stateLiveData.getValue()
                    viewModelStateLiveDataValue = viewModelStateLiveData.getValue();
                }

                if (viewModelStateLiveDataValue != null) {
                    // read viewModel.stateLiveData.getValue().faqItems
                    viewModelStateLiveDataValueFaqItems = viewModelStateLiveDataValue.getFaqItems();
                }
                // A null ViewState or a null list counts as not empty, so hasFaqItems is true;
                // only an actual empty list gives false. Example: a list of 2 items gives empty
                // false and hasFaqItems true.
                viewModelStateLiveDataValueFaqItemsEmpty = viewModelStateLiveDataValueFaqItems != null ? viewModelStateLiveDataValueFaqItems.isEmpty() : false;

                hasFaqItems = !viewModelStateLiveDataValueFaqItemsEmpty;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any of the three dirty bits updates the list's visibility.
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.faqRecyclerview, hasFaqItems);
        }
    }
    // 0x1: stateLiveData, 0x2: viewModel, 0x4: invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
