/*
 * Binds the reports count card to a DarkWebReportViewModel, with one output: the card root's
 * visibility flag follows whether the state's breaches list is empty. setViewModel, invalidateAll
 * and changes to the observed state LiveData set bits in a dirty mask and request a rebind.
 * executeBindings then snapshots the mask, re-registers the LiveData and recomputes the flag.
 */
package com.elmetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetia.android.R;

public class DarkWebReportsCountBindingImpl extends DarkWebReportsCountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are found by view id, and slot 0 is the card root; none of the child views
        // receives a bound value.
        sViewsWithIds.put(R.id.count_image, 1);
        sViewsWithIds.put(R.id.count_card_description, 2);
        sViewsWithIds.put(R.id.count_card_text, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public DarkWebReportsCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DarkWebReportsCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, the state LiveData at local id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any of the three bits passes the 0x7 check in executeBindings, so writing only
                // 0x4 still forces the flag to be recomputed; nothing here depends on 0x4 alone.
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
        // Id 52 is the only accepted variable; other ids return false.
        if (52 == variableId) {
            setViewModel((com.elmetia.android.darkweb.ui.DarkWebReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elmetia.android.darkweb.ui.DarkWebReportViewModel ViewModel) {
        // The reference is stored before bit 0x2 is set under the lock, so the next binding pass
        // reads the new view model.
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
        // Only fieldId 0 sets bit 0x1 and reports that a rebind is needed.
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
            // Snapshotting and clearing together means bits set during the pass lead to another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelBreachesIsEmpty = false;
        com.elmetia.android.darkweb.ui.DarkWebReportViewModel viewModel = mViewModel;
        java.util.List<com.elmetia.android.darkweb.data.model.Breach> viewModelBreache = null;
        androidx.lifecycle.LiveData<com.elmetia.android.darkweb.ui.DarkWebReportViewModel.ViewState> viewModelStateLiveData = null;
        com.elmetia.android.darkweb.ui.DarkWebReportViewModel.ViewState viewModelStateLiveDataValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.stateLiveData
                    viewModelStateLiveData = viewModel.getStateLiveData();
                }

                // Re-registers slot 0 on every pass, so switching view models moves observation to
                // the new LiveData, and a null view model stops it.
                updateLiveDataRegistration(0, viewModelStateLiveData);


                if (viewModelStateLiveData != null) {
                    // read viewModel.stateLiveData.getValue()
                    viewModelStateLiveDataValue = viewModelStateLiveData.getValue();
                }
                if (viewModelStateLiveDataValue != null) {
                    // read viewModel.stateLiveData.getValue().breaches
                    viewModelBreache = viewModelStateLiveDataValue.getBreaches();
                }
                // Example: an empty breaches list gives true, and a list with one breach gives
                // false; if the view model, its LiveData, its value or the list is null, the flag
                // stays false.
                if (viewModelBreache != null) {
                    // read breaches.isEmpty()
                    viewModelBreachesIsEmpty = viewModelBreache.isEmpty();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The card root's bindVisible receives that flag on every pass started by any of the
            // three bits.
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.rootCard, viewModelBreachesIsEmpty);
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
