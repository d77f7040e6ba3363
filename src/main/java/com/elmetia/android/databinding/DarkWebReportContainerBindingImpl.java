/*
 * Binds a DarkWebReportViewModel to a scrolling report layout. The view model's state LiveData
 * sets a breach-count text, shows or hides the breach list, and decides whether the whole scroll
 * container is gone. Three included layout bindings get the same view model and are rebound after
 * this one. setViewModel, invalidateAll and onFieldChange each set a bit in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.elmetia.android.R;
import com.elmetia.android.darkweb.data.model.Breach;
import com.elmetia.android.darkweb.ui.DarkWebReportViewModel;
import com.elmetia.android.view.adapter.BinderAdaptersKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public class DarkWebReportContainerBindingImpl extends DarkWebReportContainerBinding  {

    /**
     * Describes the three included layouts, which mapBindings creates as child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 scroll view, 1 constraint layout, 2 count text, 3 recycler view, 4
        // next-steps view, 5 to 7 included bindings, 8 and 9 title and description texts.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The includes sit inside the view at index 1 and land at indices 5, 6 and 7, in the same
        // order as the layout resources.
        sIncludes.setIncludes(1,
            new String[] {"dark_web_reports_count", "dark_web_report_overall_block", "dark_web_report_faql_block"},
            new int[] {5, 6, 7},
            new int[] {R.layout.dark_web_reports_count, R.layout.dark_web_report_overall_block,
                R.layout.dark_web_report_faql_block});
        // These views have ids but no expressions; mapping them to slots 4, 8 and 9 lets
        // mapBindings place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dark_web_next_steps, 4);
        sViewsWithIds.put(R.id.title_breaches, 8);
        sViewsWithIds.put(R.id.breaches_card_description, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The root views are kept so their tags can be cleared, and index 0 is also used to toggle
     * visibility in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public DarkWebReportContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the ten-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DarkWebReportContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching localFieldId cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.elmetia.android.databinding.DarkWebReportsCountBinding) bindings[5]
            , (com.elmetia.android.databinding.DarkWebReportFaqlBlockBinding) bindings[7]
            , (android.view.View) bindings[4]
            , (com.elmetia.android.databinding.DarkWebReportOverallBlockBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Registers the includes so their changes reach onFieldChange.
        setContainedBinding(this.darkWebEmptyState);
        setContainedBinding(this.darkWebFaqBlock);
        setContainedBinding(this.darkWebOverallBlock);
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.incidentCount.setTag(null);
        this.incidentsRecyclerview.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view back to this binding; invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x20 alone forces a full pass because every branch in
            // executeBindings depends on a mask containing it (0x38 or 0x30).
            mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own flags, so each is invalidated separately.
        darkWebEmptyState.invalidateAll();
        darkWebOverallBlock.invalidateAll();
        darkWebFaqBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any local bit counts, including the include-change bits 0x1 to 0x4, before the includes
        // are asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (darkWebEmptyState.hasPendingBindings()) {
            return true;
        }
        if (darkWebOverallBlock.hasPendingBindings()) {
            return true;
        }
        if (darkWebFaqBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 52 is accepted and routed to setViewModel; any other id returns false.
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
        this.mViewModel = ViewModel;
        // Bit 0x10 makes the next pass re-fetch the state LiveData from the new view model and
        // pass it to the includes.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the includes' LiveData observation follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        darkWebEmptyState.setLifecycleOwner(lifecycleOwner);
        darkWebOverallBlock.setLifecycleOwner(lifecycleOwner);
        darkWebFaqBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are the includes and 3 is the state LiveData registered in executeBindings;
        // they set bits 0x1, 0x2, 0x4 and 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeDarkWebFaqBlock((com.elmetia.android.databinding.DarkWebReportFaqlBlockBinding) object, fieldId);
            case 1 :
                return onChangeDarkWebEmptyState((com.elmetia.android.databinding.DarkWebReportsCountBinding) object, fieldId);
            case 2 :
                return onChangeDarkWebOverallBlock((com.elmetia.android.databinding.DarkWebReportOverallBlockBinding) object, fieldId);
            case 3 :
                return onChangeViewModelStateLiveData((androidx.lifecycle.LiveData<com.elmetia.android.darkweb.ui.DarkWebReportViewModel.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDarkWebFaqBlock(com.elmetia.android.databinding.DarkWebReportFaqlBlockBinding DarkWebFaqBlock, int fieldId) {
        // Only fieldId 0 dirties the binding; other ids are reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDarkWebEmptyState(com.elmetia.android.databinding.DarkWebReportsCountBinding DarkWebEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDarkWebOverallBlock(com.elmetia.android.databinding.DarkWebReportOverallBlockBinding DarkWebOverallBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateLiveData(androidx.lifecycle.LiveData<com.elmetia.android.darkweb.ui.DarkWebReportViewModel.ViewState> ViewModelStateLiveData, int fieldId) {
        // A new LiveData value sets 0x8, which is inside the 0x38 mask that recomputes all
        // state-driven views.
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
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means changes arriving mid-bind set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        DarkWebReportViewModel viewModel = mViewModel;
        DarkWebReportViewModel.ViewState viewModelState = null;
        String breachesAmountText = null;
        boolean breachesVisible = false;
        boolean viewModelIsLoading = false;
        boolean viewModelIsOverallLoading = false;
        boolean viewModelIsError = false;
        boolean viewModelIsOverallError = false;
        boolean viewModelIsCardHidden = false;
        LiveData<DarkWebReportViewModel.ViewState> viewModelStateLiveData = null;

        // 0x38 covers state LiveData (0x8), view model (0x10) and full invalidate (0x20).
        if ((dirtyFlags & 0x38L) != 0) {
            if (viewModel != null) {
                // read viewModel.stateLiveData
                viewModelStateLiveData = viewModel.getStateLiveData();
            }
            // Slot 3 is re-pointed each pass, so a replaced view model moves observation to its
            // LiveData, or to null when there is none.
            updateLiveDataRegistration(3, viewModelStateLiveData);

            if (viewModelStateLiveData != null) {
                // read viewModel.stateLiveData.getValue()
                viewModelState = viewModelStateLiveData.getValue();
            }

            // With a null state or null breach list the size stays 0, so the count text is
            // formatted with 0.
            boolean viewModelStateBreachesIsEmpty = false;
            int viewModelStateBreachesSize = 0;
            if (viewModelState != null) {
                // read viewModel.stateLiveData.getValue().loading
                viewModelIsLoading = viewModelState.isLoading();
                // read viewModel.stateLiveData.getValue().breaches
                List<Breach> viewModelStateBreaches = viewModelState.getBreaches();

                if (viewModelStateBreaches != null) {
                    // read viewModel.stateLiveData.getValue().breaches.empty
                    viewModelStateBreachesIsEmpty = viewModelStateBreaches.isEmpty();
                    // read viewModel.stateLiveData.getValue().breaches.size
                    viewModelStateBreachesSize = viewModelStateBreaches.size();
                }
            }
            // Bits 0x40 to 0x800 exist only in the local copy. They record which branch was taken,
            // so later flags are read only when earlier ones were false.
            if(viewModelIsLoading) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }

            // read !viewModel.stateLiveData.getValue().breaches.empty
            breachesVisible = !viewModelStateBreachesIsEmpty;
            // The size fills the template argument; for example, three breaches call getString
            // with 3.
            breachesAmountText = incidentCount.getResources().getString(R.string.breaches_amount_found_template, viewModelStateBreachesSize);
        }

        // the container is hidden while anything loads or on any error
        if ((dirtyFlags & 0x40L) != 0 && viewModelState != null) {
            // read viewModel.stateLiveData.getValue().overallLoading
            viewModelIsOverallLoading = viewModelState.isOverallLoading();
        }
        // Loading forces overallLoading true without reading isOverallLoading; the result picks
        // 0x800 or 0x400.
        if((dirtyFlags & 0x38L) != 0) {
            if(viewModelIsLoading) {
                    viewModelIsOverallLoading = true;
            }
            if(viewModelIsOverallLoading) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        else {
            // Outside the 0x38 mask nothing reads this value, and it is reset to false.
            viewModelIsOverallLoading = false;
        }

        // isError is read only on the 0x400 path, when neither loading flag is set.
        if ((dirtyFlags & 0x400L) != 0 && viewModelState != null) {
            // read viewModel.stateLiveData.getValue().isError
            viewModelIsError = viewModelState.isError();
        }
        // Folds the loading result in, so the error flag ends as loading or overallLoading or
        // isError.
        if((dirtyFlags & 0x38L) != 0) {
            if(viewModelIsOverallLoading) {
                    viewModelIsError = true;
            }
            if(viewModelIsError) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        else {
            viewModelIsError = false;
        }

        // overallError is read only when the three earlier flags are all false.
        if ((dirtyFlags & 0x100L) != 0 && viewModelState != null) {
            // read viewModel.stateLiveData.getValue().overallError
            viewModelIsOverallError = viewModelState.isOverallError();
        }
        if((dirtyFlags & 0x38L) != 0) {
            // Trace: loading false, overallLoading false, isError true. This sets 0x40 then 0x400,
            // error becomes true, 0x200 skips the overallError read, and the card is hidden.
            viewModelIsCardHidden = viewModelIsError ? true : viewModelIsOverallError;
        }

        // Includes receive the view model only when it changes or on full invalidation, not on
        // state updates.
        if ((dirtyFlags & 0x30L) != 0) {
            this.darkWebEmptyState.setViewModel(viewModel);
            this.darkWebFaqBlock.setViewModel(viewModel);
            this.darkWebOverallBlock.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Sets the count text, shows the recycler view when the list is non-empty, and makes
            // the root scroll view gone when the card is hidden.
            TextViewBindingAdapter.setText(this.incidentCount, breachesAmountText);
            BinderAdaptersKt.bindVisible(this.incidentsRecyclerview, breachesVisible);
            BinderAdaptersKt.bindGone(this.mboundView0, viewModelIsCardHidden);
        }
        // Included bindings run their own pending work after being handed the view model.
        executeBindingsOn(darkWebEmptyState);
        executeBindingsOn(darkWebOverallBlock);
        executeBindingsOn(darkWebFaqBlock);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
