/*
 * Connects a report screen's view model to its views. The constructor maps the inflated views into
 * fields, creates two click callbacks and marks everything dirty. Setting the view model, or a
 * change in either watched LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then reads those bits and refreshes only the affected views. The view-state
 * LiveData drives card visibility, texts, the chart and the progress bar; the selected chart entry
 * drives the place and most-common labels; and clicks on the male and female radio buttons call
 * back into the view model.
 */
package com.elmetia.android.databinding;

import android.view.View;

import com.elmetia.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentReportNameAncestryBindingSw600dpImpl extends FragmentReportNameAncestryBinding implements com.elmetia.android.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to bind.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have no binding expression but
     * are still exposed by id. Slots 24 to 29 follow the tagged views in slots 0 to 23, which is
     * why the array has 30 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 24);
        sViewsWithIds.put(R.id.chart_filter_title, 25);
        sViewsWithIds.put(R.id.toggle, 26);
        sViewsWithIds.put(R.id.chart_names_ancestry_label, 27);
        sViewsWithIds.put(R.id.name_card_usage, 28);
        sViewsWithIds.put(R.id.last_name_card_usage, 29);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    /**
     * The root ScrollView and the ProgressBar are not fields of the base class, so this class
     * holds them; the ProgressBar shows the combined loading flag worked out in executeBindings.
     */
    private final android.widget.ProgressBar mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback28;
    /**
     * mCallback28 carries source id 1 (male) and mCallback29 carries source id 2 (female). Both
     * are created once and attached only on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback29;

    public FragmentReportNameAncestryBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 30-slot array, indexed by tag or
        // by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentReportNameAncestryBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching the registration slots 0 and 1 used in
        // executeBindings. The casts must follow the parameter order of the base constructor, not
        // the slot order.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.github.mikephil.charting.charts.LineChart) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.RadioGroup) bindings[26]
            );
        // Clears the tags that were used to find each view during mapping.
        this.cardViewInfo.setTag(null);
        this.cardViewLastName.setTag(null);
        this.cardViewName.setTag(null);
        this.chartFilterGroup.setTag(null);
        this.chartGroup.setTag(null);
        this.chartNamesAncestry.setTag(null);
        this.chartNamesMostCommon.setTag(null);
        this.chartNamesPlace.setTag(null);
        this.chartNamesPlaceLabel.setTag(null);
        this.female.setTag(null);
        this.formAncestryDescription.setTag(null);
        this.formAncestryTitle.setTag(null);
        this.formNamesAncestry.setTag(null);
        this.graphView.setTag(null);
        this.lastNameCardDescription.setTag(null);
        this.lastNameCardProvider.setTag(null);
        this.lastNameCardTitle.setTag(null);
        this.lastNameCardUsageValues.setTag(null);
        this.male.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.nameCardDescription.setTag(null);
        this.nameCardTitle.setTag(null);
        this.nameCardUsageValues.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback28 = new com.elmetia.android.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.elmetia.android.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8, so the first
        // executeBindings takes every branch, including listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of every mask tested in executeBindings
                // (0xd, 0xe and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or a LiveData change means executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 52 is the id of the viewModel variable
        if (52 == variableId) {
            setViewModel((com.elmetia.android.ancestry.ui.AncestryReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.elmetia.android.ancestry.ui.AncestryReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both the 0xd and 0xe masks, so a new view model makes both LiveData
            // sources be reread and re-registered.
            mDirtyFlags |= 0x4L;
        }
        // Tells anyone listening on this binding that the viewModel property changed.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the state LiveData
        // and 1 is the selected entry. Returning true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedEntry((com.elmetia.android.presenter.SingleLiveData<com.github.mikephil.charting.data.Entry>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateLiveData(androidx.lifecycle.LiveData ViewModelStateLiveData, int fieldId) {
        // fieldId 0 marks a change to the whole object, which is how a new LiveData value arrives.
        // Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedEntry(com.elmetia.android.presenter.SingleLiveData<com.github.mikephil.charting.data.Entry> ViewModelSelectedEntry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls only inside the 0xe mask, so a new selection refreshes just the
                    // three selection labels.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that lands during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elmetia.android.ancestry.ui.AncestryReportViewModel viewModel = mViewModel;
        // Every local starts as null, false or 0f, so a missing view model or state binds empty
        // texts and false flags.
        com.elmetia.android.ancestry.ui.AncestryReportViewModel.ViewState viewModelStateValue = null;
        java.lang.Float viewModelStateYearOfBirth = null;
        com.elmetia.android.ancestry.data.model.AncestryName viewModelStateSurname = null;
        java.util.List<com.elmetia.android.ancestry.data.model.AncestryData> viewModelStateChartData = null;
        com.elmetia.android.ancestry.data.model.AncestryName viewModelStateName = null;
        boolean viewModelStateLoading = false;
        java.lang.String viewModelStateParamName = null;
        java.lang.String viewModelStateSurnameDescription = null;
        java.lang.String viewModelStateSurnameName = null;
        java.lang.String viewModelStateSurnameUsages = null;
        java.lang.String viewModelStateNameName = null;
        java.lang.String viewModelStateNameUsages = null;
        java.lang.String viewModelStateNameDescription = null;
        boolean viewModelSelectedEntryIsNull = false;
        float viewModelSelectedEntryC = 0f;
        java.lang.String viewModelGetMostPopularText = null;
        java.lang.String viewModelGetSelectedPlace = null;
        boolean viewModelStateIsChartDataLoading = false;
        boolean viewModelStateIsError = false;
        boolean viewModelStateIsChartDataError = false;
        boolean viewModelStateNameIsNull = false;
        boolean viewModelStateSurnameIsNull = false;

        // 0xf covers all four input bits. The derived bits from 0x10 upward only exist in the
        // local copy.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is set for a state change, a new view model or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.LiveData viewModelStateLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.stateLiveData
                        viewModelStateLiveData = viewModel.getStateLiveData();
                    }
                // Moves slot 0's observer to the current state LiveData, dropping any earlier one.
                // When it is null, nothing is watched.
                updateLiveDataRegistration(0, viewModelStateLiveData);


                if (viewModelStateLiveData != null) {
                    // read viewModel.stateLiveData.getValue()
                    viewModelStateValue = (com.elmetia.android.ancestry.ui.AncestryReportViewModel.ViewState) viewModelStateLiveData.getValue();
                }


                // With a null state, every field below keeps its default and loading is false.
                if (viewModelStateValue != null) {
                    viewModelStateYearOfBirth = viewModelStateValue.getYearOfBirth();
                    viewModelStateSurname = viewModelStateValue.getSurname();
                    viewModelStateChartData = viewModelStateValue.getChartData();
                    viewModelStateName = viewModelStateValue.getName();
                    viewModelStateLoading = viewModelStateValue.isLoading();
                    viewModelStateParamName = viewModelStateValue.getParamName();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    // Records which branch of the loading condition applies. 0x10 (not loading) is
                    // what later allows isChartDataLoading to be read.
                    if (viewModelStateLoading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                if (viewModelStateSurname != null) {
                    // read viewModel.stateLiveData.getValue().surname
                    viewModelStateSurnameDescription = viewModelStateSurname.getDescription();
                    viewModelStateSurnameName = viewModelStateSurname.getName();
                    viewModelStateSurnameUsages = viewModelStateSurname.getUsages();
                }


                if (viewModelStateName != null) {
                    // read viewModel.stateLiveData.getValue().name
                    viewModelStateNameName = viewModelStateName.getName();
                    viewModelStateNameUsages = viewModelStateName.getUsages();
                    viewModelStateNameDescription = viewModelStateName.getDescription();
                }
            }
            // 0xe is set for a new selection, a new view model or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.LiveData viewModelSelectedEntry = null;
                com.github.mikephil.charting.data.Entry viewModelSelectedEntryValue = null;

                    if (viewModel != null) {
                        // read viewModel.selectedEntry
                        viewModelSelectedEntry = viewModel.getSelectedEntry();
                    }
                // Slot 1 tracks the selected-entry LiveData in the same way slot 0 tracks the
                // state.
                updateLiveDataRegistration(1, viewModelSelectedEntry);

                if (viewModelSelectedEntry != null) {
                    // read viewModel.selectedEntry.getValue()
                    viewModelSelectedEntryValue = (com.github.mikephil.charting.data.Entry) viewModelSelectedEntry.getValue();
                }

                // One flag drives the visibility of all three selection labels.
                viewModelSelectedEntryIsNull = viewModelSelectedEntryValue == null;

                if (viewModelSelectedEntryValue != null) {
                    // read viewModel.selectedEntry.getValue().c()
                    viewModelSelectedEntryC = viewModelSelectedEntryValue.getY();
                }

                if (viewModel != null) {
                    // Called with a null entry as well; the result is bound, but the label is
                    // controlled by viewModelSelectedEntryIsNull.
                    viewModelGetMostPopularText = viewModel.getMostPopularText(getRoot().getContext(), viewModelSelectedEntryValue);
                }
                if (viewModel != null) {
                    // Also receives 0f when nothing is selected.
                    viewModelGetSelectedPlace = viewModel.getSelectedPlace(viewModelSelectedEntryC);
                }
            }
        }
        // loading ? true : isChartDataLoading
        if ((dirtyFlags & 0x10L) != 0) {
            // isChartDataLoading is only read when loading is false, because loading forces the
            // combined flag to true anyway.
            if (viewModelStateValue != null) {
                // read viewModel.stateLiveData.getValue().isChartDataLoading
                viewModelStateIsChartDataLoading = viewModelStateValue.isChartDataLoading();
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Combined chart loading = loading or isChartDataLoading. For example, loading true
            // with isChartDataLoading false still yields true.
            if (viewModelStateLoading) {
                    viewModelStateIsChartDataLoading = true;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelStateIsChartDataLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            // Outside the state masks this value is never bound, since the view updates also sit
            // behind 0xd.
            viewModelStateIsChartDataLoading = false;
        }

        // (loading or chart loading) ? true : isError
        if ((dirtyFlags & 0x40L) != 0) {

                // isError is only read when combined chart loading is false (bit 0x40).
                if (viewModelStateValue != null) {
                    // read viewModel.stateLiveData.getValue().isError
                    viewModelStateIsError = viewModelStateValue.isError();
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModelStateIsChartDataLoading) {
                    // Combined error = combined chart loading or isError, so a loading screen also
                    // counts as an error for hiding content.
                    viewModelStateIsError = true;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelStateIsError) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            viewModelStateIsError = false;
        }

        // (loading or error) ? true : isChartDataError
        if ((dirtyFlags & 0x400L) != 0) {

                // isChartDataError is only read when combined error is false (bit 0x400).
                if (viewModelStateValue != null) {
                    // read viewModel.stateLiveData.getValue().isChartDataError
                    viewModelStateIsChartDataError = viewModelStateValue.isChartDataError();
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // Combined chart error = combined error or isChartDataError. Trace: loading false,
            // isChartDataLoading true gives error true and chart error true, so the chart groups
            // and both cards get true.
            if (viewModelStateIsError) {
                    viewModelStateIsChartDataError = true;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelStateIsChartDataError) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            viewModelStateIsChartDataError = false;
        }

        // The name null check is skipped when the chart error is already true, because the result
        // would be overridden.
        if ((dirtyFlags & 0x100L) != 0) {
            // read (viewModel.stateLiveData.getValue().name) == (null)
            viewModelStateNameIsNull = viewModelStateName == null;
        }

        if ((dirtyFlags & 0x1000L) != 0) {
            // read (viewModel.stateLiveData.getValue().surname) == (null)
            viewModelStateSurnameIsNull = viewModelStateSurname == null;
        }

        // A chart error forces both card flags to true, so each card gets true whenever the chart
        // and filter groups do, whether or not its name is present.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModelStateIsChartDataError) {
                    viewModelStateNameIsNull = true;
            }
            if (viewModelStateIsChartDataError) {
                    viewModelStateSurnameIsNull = true;
            }
        }
        else {
            viewModelStateNameIsNull = false;
            viewModelStateSurnameIsNull = false;
        }

        // All views that depend on the state are rebound together, even if only one state field
        // changed.
        if ((dirtyFlags & 0xdL) != 0) {

            com.elmetia.android.view.adapter.BinderAdaptersKt.bindGone(this.cardViewInfo, viewModelStateIsChartDataError);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindGone(this.cardViewLastName, viewModelStateSurnameIsNull);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindGone(this.cardViewName, viewModelStateNameIsNull);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindGone(this.chartFilterGroup, viewModelStateIsChartDataError);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindGone(this.chartGroup, viewModelStateIsChartDataError);
            TextViewBindingAdapter.setText(this.chartNamesAncestry, viewModelStateParamName);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindGone(this.formAncestryDescription, viewModelStateIsChartDataError);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindGone(this.formAncestryTitle, viewModelStateIsChartDataError);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindGone(this.formNamesAncestry, viewModelStateIsChartDataError);
            // Both arguments are null when there is no state.
            com.elmetia.android.view.adapter.BinderAdaptersKt.chartData(this.graphView, viewModelStateYearOfBirth, viewModelStateChartData);
            com.elmetia.android.view.adapter.BinderAdaptersKt.fromHtmlText(this.lastNameCardDescription, viewModelStateSurnameDescription);
            TextViewBindingAdapter.setText(this.lastNameCardTitle, viewModelStateSurnameName);
            this.lastNameCardUsageValues.setText(viewModelStateSurnameUsages);
            // Gets the combined loading flag, so it shows true while either loading or
            // isChartDataLoading is set.
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.mboundView1, viewModelStateIsChartDataLoading);
            com.elmetia.android.view.adapter.BinderAdaptersKt.fromHtmlText(this.nameCardDescription, viewModelStateNameDescription);
            TextViewBindingAdapter.setText(this.nameCardTitle, viewModelStateNameName);
            TextViewBindingAdapter.setText(this.nameCardUsageValues, viewModelStateNameUsages);
        }
        // Only the selection labels depend on the selected entry.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.chartNamesMostCommon, viewModelGetMostPopularText);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindInvisible(this.chartNamesMostCommon, viewModelSelectedEntryIsNull);
            TextViewBindingAdapter.setText(this.chartNamesPlace, viewModelGetSelectedPlace);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindInvisible(this.chartNamesPlace, viewModelSelectedEntryIsNull);
            // Passes the selected y value, or 0f when there is no selection, to getOrdinal for the
            // place label.
            com.elmetia.android.view.adapter.BinderAdaptersKt.getOrdinal(this.chartNamesPlaceLabel, viewModelSelectedEntryC);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindInvisible(this.chartNamesPlaceLabel, viewModelSelectedEntryIsNull);
        }
        // Content that does not depend on any data is set only on a full refresh (bit 0x8).
        if ((dirtyFlags & 0x8L) != 0) {

            this.female.setOnClickListener(mCallback29);
            // The provider text comes from a string resource, so it is bound once and passed
            // through fromHtmlText like the card descriptions.
            com.elmetia.android.view.adapter.BinderAdaptersKt.fromHtmlText(this.lastNameCardProvider, this.lastNameCardProvider.getResources().getString(R.string.name_ancestry_card_provider));
            this.male.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 1 for male sends false,
        // and 2 for female sends true.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.elmetia.android.ancestry.ui.AncestryReportViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // Despite its name, the flag is true when the view model exists. Clicks made
                // before a view model is set do nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setChartData(false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.elmetia.android.ancestry.ui.AncestryReportViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setChartData(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
