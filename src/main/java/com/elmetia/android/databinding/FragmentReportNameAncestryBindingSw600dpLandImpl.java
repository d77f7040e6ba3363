/*
 * Binds the name-ancestry report layout's views to an AncestryReportViewModel and routes two
 * radio-button clicks back to it. Two LiveData sources are watched: the view state in slot 0 and
 * the selected chart entry in slot 1. A change to either, a new view model, or invalidateAll ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits,
 * reads only what the set bits need, and writes texts, chart data and visibility flags to the
 * views. The loading, error and chart-error states cascade, so a true earlier state forces every
 * later one true.
 */
package com.elmetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implementing the Listener interface lets the two click callbacks built in the constructor arrive
 * in _internalCallbackOnClick, each carrying its own source id.
 */
public class FragmentReportNameAncestryBindingSw600dpLandImpl extends FragmentReportNameAncestryBinding implements com.elmetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts exist, so mapBindings has nothing extra to expand.
        sIncludes = null;
        // Views that only have an id take fixed slots 24 to 29 of the bindings array; slots 0 to
        // 23 hold the views the constructor clears tags on, plus the root and the progress bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 24);
        sViewsWithIds.put(R.id.chart_filter_title, 25);
        sViewsWithIds.put(R.id.toggle, 26);
        sViewsWithIds.put(R.id.chart_names_ancestry_label, 27);
        sViewsWithIds.put(R.id.name_card_usage, 28);
        sViewsWithIds.put(R.id.last_name_card_usage, 29);
    }
    /**
     * The root ScrollView from slot 0; it is kept private because the base class exposes no field
     * for it.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The progress bar from slot 1, whose visibility follows the cascaded chart-loading flag in
     * executeBindings.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    /**
     * Listener with source id 1, attached to the male button on the first binding pass; a click
     * calls setChartData(false).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    /**
     * Listener with source id 2, attached to the female button on the first binding pass; a click
     * calls setChartData(true).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    /**
     * Maps the inflated tree into a 30-slot array (24 tagged slots plus 6 id-only slots) and hands
     * it to the private constructor.
     */
    public FragmentReportNameAncestryBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentReportNameAncestryBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange.
        // Each cast takes one view from its slot, in the parameter order the base constructor
        // declares.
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
        // Each bound view's tag is reset to null once mapping is done; the root then receives its
        // binding tag from setRootTag.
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
        setRootTag(root);
        // listeners
        mCallback27 = new com.elmetia.android.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.elmetia.android.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass with only bit 0x8 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of ORing them. Bit 0x8 alone is enough, because
                // every outer mask that executeBindings tests (0xf, 0xd, 0xe, 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any external bit is still set; executeBindings clears them all in one step.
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
        // 52 is the variable id of viewModel
        if (52 == variableId) {
            setViewModel((com.elmetia.android.ancestry.ui.AncestryReportViewModel) variable);
        }
        else {
            // Any id other than the view model's returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view-state LiveData and slot 1 the selected entry, as registered by
        // updateLiveDataRegistration in executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateLiveData((androidx.lifecycle.LiveData<com.elmetia.android.ancestry.ui.AncestryReportViewModel.ViewState>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedEntry((com.elmetia.android.presenter.SingleLiveData<com.github.mikephil.charting.data.Entry>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateLiveData(androidx.lifecycle.LiveData<com.elmetia.android.ancestry.ui.AncestryReportViewModel.ViewState> ViewModelStateLiveData, int fieldId) {
        // Only fieldId 0 counts. It sets bit 0x1, which the state-driven masks 0xd and 0xf both
        // include.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedEntry(com.elmetia.android.presenter.SingleLiveData<com.github.mikephil.charting.data.Entry> ViewModelSelectedEntry, int fieldId) {
        // Bit 0x2 is only in the 0xe selection mask, so a new selection recomputes the selection
        // texts without re-reading the view state.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.elmetia.android.ancestry.ui.AncestryReportViewModel ViewModel) {
        // The field is written outside the lock, and then bit 0x4 is set. Since 0x4 is in both 0xd
        // and 0xe, a new view model re-reads and re-registers both LiveData sources on the next
        // pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that variable 52 changed, before a rebind is
        // requested.
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a change that arrives while views
        // are being written sets fresh bits and asks for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as false, null or 0f. A null view model or a null LiveData value
        // therefore leaves texts null and flags false, unless a cascade step below sets them.
        com.elmetia.android.ancestry.ui.AncestryReportViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.github.mikephil.charting.data.Entry> viewModelSelectedEntry = null;
        androidx.lifecycle.LiveData<com.elmetia.android.ancestry.ui.AncestryReportViewModel.ViewState> viewModelStateLiveData = null;
        float viewModelSelectedEntryC = 0f;
        java.lang.Float viewModelYearOfBirth = null;
        com.github.mikephil.charting.data.Entry viewModelSelectedEntryValue = null;
        java.lang.String viewModelNameName = null;
        java.lang.String viewModelSelectedPlace = null;
        java.lang.String viewModelSurnameDescription = null;
        java.lang.String viewModelSurnameName = null;
        com.elmetia.android.ancestry.data.model.AncestryName viewModelSurname = null;
        boolean viewModelStateLiveDataValueIsLoading = false;
        com.elmetia.android.ancestry.ui.AncestryReportViewModel.ViewState viewModelStateLiveDataValue = null;
        java.lang.String viewModelMostPopularText = null;
        boolean viewModelIsChartDataError = false;
        java.lang.String viewModelSurnameUsage = null;
        boolean viewModelIsChartDataLoading = false;
        java.lang.String viewModelNameDescription = null;
        com.elmetia.android.ancestry.data.model.AncestryName viewModelName = null;
        java.lang.String viewModelNameUsages = null;
        boolean viewModelSelectedEntryValueIsNull = false;
        java.lang.String viewModelParamName = null;
        java.util.List<com.elmetia.android.ancestry.data.model.AncestryData> viewModelChartData = null;
        // card visibility flags: true hides the card
        boolean viewModelNameUsage = false;
        boolean cardViewLastNameGone = false;
        boolean viewModelStateLiveDataValueIsError = false;

        // 0xf covers the four external bits: 0x1 state changed, 0x2 selection changed, 0x4 view
        // model replaced, 0x8 full invalidate.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd (state, view model, invalidate) re-reads the view state; a selection change
            // alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stateLiveData
                        viewModelStateLiveData = viewModel.getStateLiveData();
                    }
                    // Slot 0 is registered before its value is read, so later changes to this
                    // LiveData come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelStateLiveData);

                    if (viewModelStateLiveData != null) {
                        // read viewModel.stateLiveData.getValue()
                        viewModelStateLiveDataValue = viewModelStateLiveData.getValue();
                    }

                    if (viewModelStateLiveDataValue != null) {
                        // read viewModel.stateLiveData.value.yearOfBirth
                        viewModelYearOfBirth = viewModelStateLiveDataValue.getYearOfBirth();
                        // read viewModel.stateLiveData.value.surname
                        viewModelSurname = viewModelStateLiveDataValue.getSurname();
                        // read viewModel.stateLiveData.value.chartData
                        viewModelChartData = viewModelStateLiveDataValue.getChartData();
                        // read viewModel.stateLiveData.value.name
                        viewModelName = viewModelStateLiveDataValue.getName();
                        // read viewModel.stateLiveData.value.isLoading()
                        viewModelStateLiveDataValueIsLoading = viewModelStateLiveDataValue.isLoading();
                        // read viewModel.stateLiveData.value.paramName
                        viewModelParamName = viewModelStateLiveDataValue.getParamName();
                    }
                // Bits 0x20 (loading) and 0x10 (not loading) record isLoading on the local copy.
                // Only 0x10 allows chartDataLoading to be read below, so that field is skipped
                // while the state is loading.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelStateLiveDataValueIsLoading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // A null surname or a null name leaves its three texts null.
                    if (viewModelSurname != null) {
                        // read viewModel.stateLiveData.value.surname.description
                        viewModelSurnameDescription = viewModelSurname.getDescription();
                        // read viewModel.stateLiveData.value.surname.name
                        viewModelSurnameName = viewModelSurname.getName();
                        // read viewModel.stateLiveData.value.surname.usages
                        viewModelSurnameUsage = viewModelSurname.getUsages();
                    }
                    if (viewModelName != null) {
                        // read viewModel.stateLiveData.value.name.name
                        viewModelNameName = viewModelName.getName();
                        // read viewModel.stateLiveData.value.name.usages
                        viewModelNameUsages = viewModelName.getUsages();
                        // read viewModel.stateLiveData.value.name.description
                        viewModelNameDescription = viewModelName.getDescription();
                    }
            }
            // 0xe (selection, view model, invalidate) recomputes the selected-entry texts.
            if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectedEntry
                            viewModelSelectedEntry = viewModel.getSelectedEntry();
                        }
                        // Slot 1 is registered so that later selection changes come back through
                        // onFieldChange case 1.
                        updateLiveDataRegistration(1, viewModelSelectedEntry);

                        if (viewModelSelectedEntry != null) {
                            // read viewModel.selectedEntry.getValue()
                            viewModelSelectedEntryValue = viewModelSelectedEntry.getValue();
                        }

                            // read viewModel.selectedEntry.value == null
                            viewModelSelectedEntryValueIsNull = (viewModelSelectedEntryValue) == (null);

                            // With no entry selected the y value stays 0f, and that 0f still
                            // reaches getSelectedPlace and getOrdinal. The null flag computed
                            // above is what bindInvisible receives for those views.
                            if (viewModelSelectedEntryValue != null) {
                                // read viewModel.selectedEntry.value.c()
                                viewModelSelectedEntryC = viewModelSelectedEntryValue.getY();
                            }
                            // getMostPopularText gets the root view's context and the entry, which
                            // may be null.
                            if (viewModel != null) {
                                // read viewModel.getMostPopularText(context, viewModel.selectedEntry.value)
                                viewModelMostPopularText = viewModel.getMostPopularText(getRoot().getContext(), viewModelSelectedEntryValue);
                                // read viewModel.getSelectedPlace(viewModel.selectedEntry.value.c())
                                viewModelSelectedPlace = viewModel.getSelectedPlace(viewModelSelectedEntryC);
                            }
            }
        }

        // Runs only when isLoading was false (bit 0x10).
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModelStateLiveDataValue != null) {
                    // read viewModel.stateLiveData.value.chartDataLoading
                    viewModelIsChartDataLoading = viewModelStateLiveDataValue.isChartDataLoading();
                }
        }
        // Loading cascade: a true isLoading makes this flag true without reading chartDataLoading.
        // The result sets bit 0x80 for true or 0x40 for false.
        if ((dirtyFlags & 0xdL) != 0) {

                // isLoading ? true : chartDataLoading
                viewModelIsChartDataLoading = ((viewModelStateLiveDataValueIsLoading) ? (true) : (viewModelIsChartDataLoading));
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelIsChartDataLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            viewModelIsChartDataLoading = false;
        }
        // isError is read only when the cascaded loading flag came out false.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModelStateLiveDataValue != null) {
                    // read viewModel.stateLiveData.value.isError()
                    viewModelStateLiveDataValueIsError = viewModelStateLiveDataValue.isError();
                }
        }
        // Error cascade: any loading state forces this flag true, and bit 0x800 or 0x400 records
        // the outcome.
        if ((dirtyFlags & 0xdL) != 0) {

                // loading ? true : isError
                viewModelStateLiveDataValueIsError = ((viewModelIsChartDataLoading) ? (true) : (viewModelStateLiveDataValueIsError));
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelStateLiveDataValueIsError) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            viewModelStateLiveDataValueIsError = false;
        }
        // chartDataError is read only when neither loading nor isError was true.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModelStateLiveDataValue != null) {
                    // read viewModel.stateLiveData.value.chartDataError
                    viewModelIsChartDataError = viewModelStateLiveDataValue.isChartDataError();
                }
        }
        // Chart-error cascade. The outcome sets two bits at once, 0x200 and 0x2000 when true or
        // 0x100 and 0x1000 when false, one bit for each card's null check below.
        if ((dirtyFlags & 0xdL) != 0) {

                // error ? true : chartDataError
                viewModelIsChartDataError = ((viewModelStateLiveDataValueIsError) ? (true) : (viewModelIsChartDataError));
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelIsChartDataError) {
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
            viewModelIsChartDataError = false;
        }
        // The name card's null check runs only when no error state is active.
        if ((dirtyFlags & 0x100L) != 0) {

                    // read viewModelName == null
                    viewModelNameUsage = (viewModelName) == (null);
        }
        // The surname card's null check also runs only when no error state is active.
        if ((dirtyFlags & 0x1000L) != 0) {

                    // read viewModelSurname == null
                    cardViewLastNameGone = (viewModelSurname) == (null);
        }
        // Worked case: with isLoading true, bits 0x20, 0x80, 0x800 and 0x200/0x2000 are set in
        // turn. No further state field is read, and the progress, chart-error and both card flags
        // all end up true.
        if ((dirtyFlags & 0xdL) != 0) {

                    viewModelNameUsage = ((viewModelIsChartDataError) ? (true) : (viewModelNameUsage));
                    cardViewLastNameGone = ((viewModelIsChartDataError) ? (true) : (cardViewLastNameGone));
        }
        else {
            viewModelNameUsage = false;
            cardViewLastNameGone = false;
        }
        // Applies every state-derived value. Because the block needs 0x1, 0x4 or 0x8, a selection
        // change alone leaves these views as they are.
        if ((dirtyFlags & 0xdL) != 0) {

            com.elmetia.android.view.adapter.BinderAdaptersKt.bindGone(this.cardViewInfo, viewModelIsChartDataError);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindGone(this.cardViewLastName, cardViewLastNameGone);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindGone(this.cardViewName, viewModelNameUsage);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindGone(this.chartFilterGroup, viewModelIsChartDataError);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindGone(this.chartGroup, viewModelIsChartDataError);
            TextViewBindingAdapter.setText(this.chartNamesAncestry, viewModelParamName);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindGone(this.formAncestryDescription, viewModelIsChartDataError);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindGone(this.formAncestryTitle, viewModelIsChartDataError);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindGone(this.formNamesAncestry, viewModelIsChartDataError);
            // The chart view receives the year of birth (possibly null) and the chart data list in
            // a single call.
            com.elmetia.android.view.adapter.BinderAdaptersKt.chartData(this.graphView, viewModelYearOfBirth, viewModelChartData);
            com.elmetia.android.view.adapter.BinderAdaptersKt.fromHtmlText(this.lastNameCardDescription, viewModelSurnameDescription);
            TextViewBindingAdapter.setText(this.lastNameCardTitle, viewModelSurnameName);
            this.lastNameCardUsageValues.setText(viewModelSurnameUsage);
            // The progress bar receives the cascaded loading flag, so it reacts to either
            // isLoading or chartDataLoading.
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.mboundView1, viewModelIsChartDataLoading);
            com.elmetia.android.view.adapter.BinderAdaptersKt.fromHtmlText(this.nameCardDescription, viewModelNameDescription);
            TextViewBindingAdapter.setText(this.nameCardTitle, viewModelNameName);
            TextViewBindingAdapter.setText(this.nameCardUsageValues, viewModelNameUsages);
        }
        // Selection-derived texts; all three views get the same null-selection flag through
        // bindInvisible.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.chartNamesMostCommon, viewModelMostPopularText);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindInvisible(this.chartNamesMostCommon, viewModelSelectedEntryValueIsNull);
            TextViewBindingAdapter.setText(this.chartNamesPlace, viewModelSelectedPlace);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindInvisible(this.chartNamesPlace, viewModelSelectedEntryValueIsNull);
            com.elmetia.android.view.adapter.BinderAdaptersKt.getOrdinal(this.chartNamesPlaceLabel, viewModelSelectedEntryC);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindInvisible(this.chartNamesPlaceLabel, viewModelSelectedEntryValueIsNull);
        }
        // Runs only on bit 0x8, which only invalidateAll sets. The click listeners and the
        // provider text are therefore applied on the first pass, not on ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.female.setOnClickListener(mCallback27);
            // The provider text comes from the name_ancestry_card_provider string resource and
            // goes through fromHtmlText, as the two description texts do.
            com.elmetia.android.view.adapter.BinderAdaptersKt.fromHtmlText(this.lastNameCardProvider, this.lastNameCardProvider.getResources().getString(R.string.name_ancestry_card_provider));
            this.male.setOnClickListener(mCallback26);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for the male button, 2
        // for the female button.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.elmetia.android.ancestry.ui.AncestryReportViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives before any view model is set does nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.setChartData(false);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.elmetia.android.ancestry.ui.AncestryReportViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The female button passes true, the opposite of the male case above.
                if (viewModelJavaLangObjectNull) {
                    viewModel.setChartData(true);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8. Bits
     * up to 0x8 come from outside executeBindings; higher bits are set only on its local copy.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
