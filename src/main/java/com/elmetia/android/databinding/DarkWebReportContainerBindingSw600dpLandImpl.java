/*
 * Binds the sw600dp-land version of the dark web report container layout to a
 * DarkWebReportViewModel. The view model arrives through setVariable or setViewModel, which set
 * dirty bits and request a rebind. The LiveData returned by getStateLiveData is observed under
 * local field 3, and each new value sets bit 0x8. executeBindings reads the current ViewState and
 * derives the incident count text, the breaches list visibility and whether to hide the scroll
 * view root. It also passes the view model to three included layout bindings, which share this
 * binding's invalidation, pending-binding and lifecycle-owner calls.
 */
package com.elmetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DarkWebReportContainerBindingSw600dpLandImpl extends DarkWebReportContainerBinding {

    /**
     * Describes the three layouts included inside the view at slot 1, placing their bindings at
     * slots 5, 6 and 7 of the 10-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slots (4, 8 and 9), so
     * mapBindings can find them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"dark_web_reports_count", "dark_web_report_overall_block", "dark_web_report_faql_block"},
            new int[] {5, 6, 7},
            new int[] {R.layout.dark_web_reports_count, R.layout.dark_web_report_overall_block, R.layout.dark_web_report_faql_block});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dark_web_next_steps, 4);
        sViewsWithIds.put(R.id.title_breaches, 8);
        sViewsWithIds.put(R.id.breaches_card_description, 9);
    }
    /**
     * Root of the layout at slot 0; its visibility follows hideContent.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The ConstraintLayout at slot 1 that hosts the included layouts.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public DarkWebReportContainerBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 10-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DarkWebReportContainerBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are reserved, matching ids 0 to 3 handled in onFieldChange. The order
        // of the slot casts must match the superclass constructor's parameter order.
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
        // Links each included binding to this one as its container.
        setContainedBinding(this.darkWebEmptyState);
        setContainedBinding(this.darkWebFaqBlock);
        setContainedBinding(this.darkWebOverallBlock);
        // Clears the binding tags left on these views during mapping.
        this.incidentCount.setTag(null);
        this.incidentsRecyclerview.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass of executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough, because both masks tested directly from the copied
                // flags (0x30 and 0x38) include it, so all state is recomputed.
                mDirtyFlags = 0x20L;
        }
        // Included bindings are invalidated too, since their content is not covered by this
        // binding's flags.
        darkWebEmptyState.invalidateAll();
        darkWebOverallBlock.invalidateAll();
        darkWebFaqBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending for the container.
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
        // Only the view model variable is accepted; any other id returns false and leaves the
        // binding unchanged.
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
            // Bit 0x10 triggers both the state recomputation (mask 0x38) and the push of the view
            // model into the included bindings (mask 0x30).
            mDirtyFlags |= 0x10L;
        }
        // Tells anything observing this binding that the view model property changed.
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each included binding so that their LiveData observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        darkWebEmptyState.setLifecycleOwner(lifecycleOwner);
        darkWebOverallBlock.setLifecycleOwner(lifecycleOwner);
        darkWebFaqBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends each local field id to its handler; a true result asks the base class to schedule
        // a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDarkWebFaqBlock((com.elmetia.android.databinding.DarkWebReportFaqlBlockBinding) object, fieldId);
            case 1 :
                return onChangeDarkWebEmptyState((com.elmetia.android.databinding.DarkWebReportsCountBinding) object, fieldId);
            case 2 :
                return onChangeDarkWebOverallBlock((com.elmetia.android.databinding.DarkWebReportOverallBlockBinding) object, fieldId);
            case 3 :
                return onChangeViewModelStateLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDarkWebFaqBlock(com.elmetia.android.databinding.DarkWebReportFaqlBlockBinding DarkWebFaqBlock, int fieldId) {
        // Only a change of the whole object (field id 0) sets the bit; changes to single
        // properties are ignored.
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
        // Bit 0x8 is inside mask 0x38, so a new ViewState recomputes every derived value but does
        // not resend the view model to the included bindings.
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
        // Flags are copied and cleared under the lock, so changes that arrive during binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elmetia.android.darkweb.ui.DarkWebReportViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.elmetia.android.darkweb.ui.DarkWebReportViewModel.ViewState> viewModelStateLiveData = null;
        com.elmetia.android.darkweb.ui.DarkWebReportViewModel.ViewState viewModelGetState = null;
        java.util.List<com.elmetia.android.darkweb.data.model.Breach> viewModelGetStateGetBreaches = null;
        boolean viewModelIsLoading = false;
        boolean viewModelIsOverallLoading = false;
        boolean viewModelIsError = false;
        boolean viewModelIsOverallError = false;
        boolean breachesEmpty = false;
        int breachesSize = 0;
        boolean hasBreaches = false;
        java.lang.String incidentCountText = null;
        boolean loadingOrOverallLoading = false;
        boolean loadingOrError = false;
        boolean hideContent = false;

        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stateLiveData
                    viewModelStateLiveData = viewModel.getStateLiveData();
                }
            // Re-registers the observer under field 3 on each pass; a null LiveData, as from a
            // null view model, drops the previous observation.
            updateLiveDataRegistration(3, viewModelStateLiveData);

                if (viewModelStateLiveData != null) {
                    // read viewModel.stateLiveData.getValue()
                    viewModelGetState = viewModelStateLiveData.getValue();
                }

                // With no ViewState, isLoading stays false and the breaches list stays null.
                if (viewModelGetState != null) {
                    viewModelIsLoading = viewModelGetState.isLoading();
                    viewModelGetStateGetBreaches = viewModelGetState.getBreaches();
                }
            // Branch bits 0x80 and 0x40 record which side of the loading check was taken, so
            // isOverallLoading is read only when it can change the result.
            if (viewModelIsLoading) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }

                // A null list leaves breachesEmpty false, so hasBreaches becomes true and the
                // count text is formatted with 0.
                if (viewModelGetStateGetBreaches != null) {
                    breachesEmpty = viewModelGetStateGetBreaches.isEmpty();
                    breachesSize = viewModelGetStateGetBreaches.size();
                }
                hasBreaches = !breachesEmpty;
                // Example: a list of 3 breaches formats the template with 3, looked up through the
                // TextView's own resources.
                incidentCountText = incidentCount.getResources().getString(R.string.breaches_amount_found_template, breachesSize);
        }
        // the overall loading state is only read while not loading
        if ((dirtyFlags & 0x40L) != 0) {
                if (viewModelGetState != null) {
                    viewModelIsOverallLoading = viewModelGetState.isOverallLoading();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                // Works as a short-circuit OR: isOverallLoading was read only under bit 0x40,
                // meaning isLoading is false.
                loadingOrOverallLoading = ((viewModelIsLoading) ? (true) : (viewModelIsOverallLoading));
            if (loadingOrOverallLoading) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        // isError is read only when neither loading flag is set (bit 0x400).
        if ((dirtyFlags & 0x400L) != 0) {
                if (viewModelGetState != null) {
                    viewModelIsError = viewModelGetState.isError();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                loadingOrError = ((loadingOrOverallLoading) ? (true) : (viewModelIsError));
            if (loadingOrError) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // isOverallError is read only when loading, overall loading and error are all false (bit
        // 0x100).
        if ((dirtyFlags & 0x100L) != 0) {
                if (viewModelGetState != null) {
                    viewModelIsOverallError = viewModelGetState.isOverallError();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                // hideContent is true if any of the four state flags is set. Example: isLoading
                // false, isOverallLoading false and isError true take bits 0x40, 0x400 and 0x200,
                // so isOverallError is never read and hideContent is true.
                hideContent = ((loadingOrError) ? (true) : (viewModelIsOverallError));
        }
        // Only a new view model or a full invalidation pushes the view model into the included
        // bindings; a ViewState change alone does not.
        if ((dirtyFlags & 0x30L) != 0) {
            this.darkWebEmptyState.setViewModel(viewModel);
            this.darkWebFaqBlock.setViewModel(viewModel);
            this.darkWebOverallBlock.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The count text, the list visibility (hasBreaches) and the root visibility
            // (hideContent) are all updated together whenever state was recomputed.
            TextViewBindingAdapter.setText(this.incidentCount, incidentCountText);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.incidentsRecyclerview, hasBreaches);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindGone(this.mboundView0, hideContent);
        }
        // Runs the pending bindings of the included layouts after this binding's own views are
        // set.
        executeBindingsOn(darkWebEmptyState);
        executeBindingsOn(darkWebOverallBlock);
        executeBindingsOn(darkWebFaqBlock);
    }
    // 0x1-0x8: included bindings and stateLiveData, 0x10: viewModel, 0x20: invalidateAll,
    // higher bits: branches taken in executeBindings
    private long mDirtyFlags = 0xffffffffffffffffL;
}
