/*
 * Shows the empty-result card only while the view model's current ViewState reports an error, and
 * makes the filter button call loadData on the view model. Replacing the view model or a new
 * stateLiveData value sets bits in mDirtyFlags and requests a rebind. executeBindings then rereads
 * the state and updates the card's visibility. The click listener is attached only on a full
 * invalidation, which the constructor triggers.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.elmetia.android.R;
import com.elmetia.android.business.ui.detail.BusinessDetailViewModel;

/**
 * Implements Listener so the button's click listener can call back into this binding.
 */
public class BusinessDetailedErrorBindingImpl extends BusinessDetailedErrorBinding implements com.elmetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The image and title are found by id at slots 2 and 3; the card and button at slots 0 and 1
     * are found by tag, which the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 stateLiveData value, 0x2 view model replaced, 0x4 everything.
     */
    private long mDirtyFlags;
    /**
     * Created once per binding with source id 1 and reused each time the listener is attached.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.result_item_image, 2);
        sViewsWithIds.put(R.id.title_business_results, 3);
    }

    public BusinessDetailedErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BusinessDetailedErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed slot, slot 0, which holds stateLiveData.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.cardViewBusinessEmpty.setTag(null);
        this.filterButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.elmetia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // 0x4 falls inside the 0x7 mask and is the only bit that attaches the click
                    // listener.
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
        // 52 is the only accepted id; any other id returns false, and a value of the wrong type
        // throws ClassCastException on the cast.
        if (52 == variableId) {
            setViewModel((BusinessDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BusinessDetailViewModel ViewModel) {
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
                return onChangeViewModelStateLiveData((LiveData<com.elmetia.android.business.ui.detail.BusinessDetailViewModel.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateLiveData(LiveData<com.elmetia.android.business.ui.detail.BusinessDetailViewModel.ViewState> ViewModelStateLiveData, int fieldId) {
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
        // Held as BaseViewModel and cast to BusinessDetailViewModel only to reach stateLiveData;
        // loadData is called through the base type.
        com.elmetia.android.base.BaseViewModel viewModel = mViewModel;
        LiveData<com.elmetia.android.business.ui.detail.BusinessDetailViewModel.ViewState> viewModelStateLiveData = null;
        com.elmetia.android.business.ui.detail.BusinessDetailViewModel.ViewState viewState = null;
        boolean viewStateIsError = false;

        // Any bit triggers a reread; with a null view model, LiveData or ViewState, isError stays
        // false and the card is hidden.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.stateLiveData
                    viewModelStateLiveData = ((com.elmetia.android.business.ui.detail.BusinessDetailViewModel) viewModel).getStateLiveData();
                }

                // Observes stateLiveData in slot 0 so each new value reaches onFieldChange and
                // sets bit 0x1.
                updateLiveDataRegistration(0, viewModelStateLiveData);


                if (viewModelStateLiveData != null) {
                    // read viewModel.stateLiveData.getValue()
                    viewState = viewModelStateLiveData.getValue();
                }
            if(viewState != null) {
                // read viewModel.stateLiveData.getValue().isError()
                viewStateIsError = viewState.isError();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.cardViewBusinessEmpty, viewStateIsError);
        }
        // Only a full invalidation sets 0x4, so the listener is attached on the first pass and not
        // on every state change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.filterButton.setOnClickListener(mCallback21);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elmetia.android.base.BaseViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set the click does nothing; otherwise it asks the view model to load
        // data.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.loadData();
        }
    }
}
