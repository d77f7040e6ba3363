/*
 * Keeps the ancestry report screen in step with an AncestryReportViewModel. setViewModel, and
 * change notices from the model's state LiveData or selectedEntry LiveData, set bits in
 * mDirtyFlags and request a rebind; executeBindings later reads those bits to choose which views
 * to refresh. The state drives the name and surname cards, the chart, its filter, the form texts
 * and the progress bar. The selected chart entry drives the most-common, place and place-label
 * views. Clicks on the male and female radio buttons come back through _internalCallbackOnClick
 * and call setChartData. The flags are touched only under the instance lock.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentReportNameAncestryBindingImpl extends FragmentReportNameAncestryBinding implements com.elmetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views listed here are found by id rather than by tag. They take slots 24 to 29, after
        // the tagged views in slots 0 to 23, which is why mapBindings is given 30.
        sViewsWithIds.put(R.id.container, 24);
        sViewsWithIds.put(R.id.chart_filter_title, 25);
        sViewsWithIds.put(R.id.toggle, 26);
        sViewsWithIds.put(R.id.chart_names_ancestry_label, 27);
        sViewsWithIds.put(R.id.name_card_usage, 28);
        sViewsWithIds.put(R.id.last_name_card_usage, 29);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentReportNameAncestryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentReportNameAncestryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching registration slot 0 for state and slot
        // 1 for selectedEntry in executeBindings. Each cast argument must match the superclass
        // parameter at the same position; for example, bindings[22] becomes cardViewInfo and
        // bindings[5] becomes male.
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
        // Tags are cleared only on views that were located by tag. The six views located by id
        // through sViewsWithIds keep theirs.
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
        mCallback6 = new com.elmetia.android.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.elmetia.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any earlier bits. Bit 0x8 alone passes the
                // 0xd, 0xe and 0x8 checks, so every binding block runs on the next pass.
                mDirtyFlags = 0x8L;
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
        // 52 is the only variable id this binding accepts. Any other id returns false and leaves
        // the model unchanged.
        if (52 == variableId) {
            setViewModel((com.elmetia.android.ancestry.ui.AncestryReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A change that arrives
            // while the views are being written sets fresh bits for another pass instead of being
            // folded into this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetSelectedPlaceViewModelPlace = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedEntryIsNullSelectedEntryIsNull = false;
        com.elmetia.android.ancestry.ui.AncestryReportViewModel viewModel = mViewModel;
        java.lang.String viewModelStateParamName = null;
        boolean valueViewStateLoading = false;
        boolean valueViewStateChartDataLoading = false;
        boolean valueViewStateIsError = false;
        java.util.List<com.elmetia.android.ancestry.data.model.AncestryData> viewModelStateChartData = null;
        java.lang.String valueName1Name = null;
        com.elmetia.android.ancestry.ui.AncestryReportViewModel.ViewState valueViewState = null;
        java.lang.String viewModelSelectedEntryGetValueGetContextViewModelMostPopularText = null;
        java.lang.String valueName1Usages = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewStateName1 = false;
        java.lang.Float valueViewStateYearOfBirth = null;
        com.elmetia.android.ancestry.data.model.AncestryName valueViewStateName1 = null;
        float selectedEntryGetValueCGetContextViewModelMostPopularText = 0.0f;
        androidx.lifecycle.LiveData<com.github.mikephil.charting.data.Entry> viewModelSelectedEntry = null;
        com.elmetia.android.ancestry.data.model.AncestryName valueViewStateName = null;
        java.lang.String valueName2Name = null;
        androidx.lifecycle.LiveData viewModelStateLiveData = null;
        java.lang.String valueName2Usages = null;
        com.github.mikephil.charting.data.Entry viewModelSelectedEntryGetValue = null;
        java.lang.String valueName2Description = null;
        boolean valueViewState1IsError = false;
        java.lang.String valueName1Description = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewStateName = false;

        // 0xf covers the four input bits. When none is set, only the later blocks keyed to other
        // bits are checked.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateLiveData
                        viewModelStateLiveData = viewModel.getStateLiveData();
                    }
                    // Registering slot 0 on every state pass points observation at the current
                    // model's LiveData. When there is no model, null is passed.
                    updateLiveDataRegistration(0, viewModelStateLiveData);


                    if (viewModelStateLiveData != null) {
                        // read viewModel.stateLiveData.getValue()
                        valueViewState = ((com.elmetia.android.ancestry.ui.AncestryReportViewModel.ViewState) viewModelStateLiveData.getValue());
                    }


                    // With no state value, every local keeps its default: strings, year and chart
                    // data stay null, and loading stays false.
                    if (valueViewState != null) {
                        // read viewModel.stateLiveData.getValue().yearOfBirth
                        valueViewStateYearOfBirth = valueViewState.getYearOfBirth();
                        // read viewModel.stateLiveData.getValue().surname
                        valueViewStateName1 = valueViewState.getSurname();
                        // read viewModel.stateLiveData.getValue().chartData
                        viewModelStateChartData = valueViewState.getChartData();
                        // read viewModel.stateLiveData.getValue().name
                        valueViewStateName = valueViewState.getName();
                        // read viewModel.stateLiveData.getValue().loading
                        valueViewStateLoading = valueViewState.isLoading();
                        // read viewModel.stateLiveData.getValue().paramName
                        viewModelStateParamName = valueViewState.getParamName();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    // Records which side of the loading condition applies. 0x20 means loading, in
                    // which case isChartDataLoading is never read; 0x10 means not loading, in
                    // which case the block keyed to 0x10 reads it.
                    if(valueViewStateLoading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                if (valueViewStateName1 != null) {
                    // read viewModel.stateLiveData.getValue().surname.description
                    valueName1Description = valueViewStateName1.getDescription();
                    // read viewModel.stateLiveData.getValue().surname.name
                    valueName1Name = valueViewStateName1.getName();
                    // read viewModel.stateLiveData.getValue().surname.usages
                    valueName1Usages = valueViewStateName1.getUsages();
                }


                if (valueViewStateName != null) {
                    // read viewModel.stateLiveData.getValue().name.name
                    valueName2Name = valueViewStateName.getName();
                    // read viewModel.stateLiveData.getValue().name.usages
                    valueName2Usages = valueViewStateName.getUsages();
                    // read viewModel.stateLiveData.getValue().name.description
                    valueName2Description = valueViewStateName.getDescription();
                }
            }
            // The selected-entry views are recomputed when the entry changed, the model was
            // replaced or everything was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedEntry
                        viewModelSelectedEntry = viewModel.getSelectedEntry();
                    }
                    // Slot 1 belongs to the selected entry. onFieldChange maps notices from this
                    // slot to bit 0x2.
                    updateLiveDataRegistration(1, viewModelSelectedEntry);


                    if (viewModelSelectedEntry != null) {
                        // read viewModel.selectedEntry.getValue()
                        viewModelSelectedEntryGetValue = viewModelSelectedEntry.getValue();
                    }


                    // read viewModel.selectedEntry.getValue() == null
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedEntryIsNullSelectedEntryIsNull = (viewModelSelectedEntryGetValue == null);


                    // With no entry, the y value stays 0.0f, and that 0.0f is what
                    // getSelectedPlace and getOrdinal receive.
                    if (viewModelSelectedEntryGetValue != null) {
                        // read viewModel.selectedEntry.getValue().c()
                        selectedEntryGetValueCGetContextViewModelMostPopularText = viewModelSelectedEntryGetValue.getY();
                    }


                    // The text is built with the root view's context. getMostPopularText receives
                    // null when no entry is selected.
                    if (viewModel != null) {
                        // read viewModel.getMostPopularText(getRoot().getContext(), viewModel.selectedEntry.getValue())
                        viewModelSelectedEntryGetValueGetContextViewModelMostPopularText = viewModel.getMostPopularText(getRoot().getContext(), viewModelSelectedEntryGetValue);
                    }

            // This sits inside the 0xe block, so the place text changes only when selected-entry
            // inputs do. For example, an entry with y 3.0f passes 3.0f, and no entry passes 0.0f.
            if(viewModel != null) {
                // read viewModel.getSelectedPlace(viewModel.selectedEntry.getValue().c())
                viewModelGetSelectedPlaceViewModelPlace = viewModel.getSelectedPlace(selectedEntryGetValueCGetContextViewModelMostPopularText);
            }



            }
        }

        // 0x10 is set only when loading is false, so chartDataLoading is read only in that case.
        if ((dirtyFlags & 0x10L) != 0) {

                if (valueViewState != null) {
                    // read viewModel.stateLiveData.getValue().chartDataLoading
                    valueViewStateChartDataLoading = valueViewState.isChartDataLoading();
                }
        }

        // Together with the block above, this yields loading || chartDataLoading. For example,
        // loading false and chartDataLoading true gives true, so bit 0x80 is set next and isError
        // is never read.
        if((dirtyFlags & 0xdL) != 0) {

                if(valueViewStateLoading) {
                        valueViewStateChartDataLoading = true;
                }
        }
            if((dirtyFlags & 0xdL) != 0) {
                if(valueViewStateChartDataLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

        // 0x40 means the combined loading flag is false, the only case in which isError decides
        // the result.
        if ((dirtyFlags & 0x40L) != 0) {

                if (valueViewState != null) {
                    // read viewModel.stateLiveData.getValue().isError
                    valueViewStateIsError = valueViewState.isError();
                }
        }

        // valueViewStateIsError now holds loading || chartDataLoading || isError.
        if((dirtyFlags & 0xdL) != 0) {

                if(valueViewStateChartDataLoading) {
                        valueViewStateIsError = true;
                }
        }
            if((dirtyFlags & 0xdL) != 0) {
                if(valueViewStateIsError) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

        // 0x400 means no loading and no error so far, the only case in which isChartDataError is
        // read.
        if ((dirtyFlags & 0x400L) != 0) {

                if (valueViewState != null) {
                    // read viewModel.stateLiveData.getValue().chartDataError
                    valueViewState1IsError = valueViewState.isChartDataError();
                }
        }

        // valueViewState1IsError ends as loading || chartDataLoading || isError || chartDataError.
        // This one flag goes to bindGone for the info card, the chart, the filter and the form
        // texts.
        if((dirtyFlags & 0xdL) != 0) {

                if(valueViewStateIsError) {
                        valueViewState1IsError = true;
                }
        }
            if((dirtyFlags & 0xdL) != 0) {
                // Both pairs come from the same flag. 0x100 and 0x1000 ask for the name and
                // surname null checks; 0x200 and 0x2000 skip them because the result is already
                // forced.
                if(valueViewState1IsError) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }

        // Only when the combined flag is false does the name card's flag come from whether name is
        // null.
        if ((dirtyFlags & 0x100L) != 0) {

                // read viewModel.stateLiveData.getValue().name == null
                androidxDatabindingViewDataBindingSafeUnboxViewStateName = (valueViewStateName) == (null);
        }

        if ((dirtyFlags & 0x1000L) != 0) {

                // read viewModel.stateLiveData.getValue().surname == null
                androidxDatabindingViewDataBindingSafeUnboxViewStateName1 = (valueViewStateName1) == (null);
        }

        // Each card's flag is valueViewState1IsError || its name object is null. For example, a
        // null state leaves every condition false, so both null checks run and both flags end
        // true. A state with only surname null gives true for the surname card and false for the
        // name card.
        if((dirtyFlags & 0xdL) != 0) {

                if(valueViewState1IsError) {
                        androidxDatabindingViewDataBindingSafeUnboxViewStateName = true;
                        androidxDatabindingViewDataBindingSafeUnboxViewStateName1 = true;
                }
        }
        // All state-driven views are written together whenever any state input changed. With no
        // model or no state, they receive the defaults set above.
        if ((dirtyFlags & 0xdL) != 0) {

            com.elmetia.android.view.adapter.BinderAdaptersKt.bindGone(this.cardViewInfo, valueViewState1IsError);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindGone(this.cardViewLastName, androidxDatabindingViewDataBindingSafeUnboxViewStateName1);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindGone(this.cardViewName, androidxDatabindingViewDataBindingSafeUnboxViewStateName);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindGone(this.chartFilterGroup, valueViewState1IsError);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindGone(this.chartGroup, valueViewState1IsError);
            // chartNamesAncestry shows paramName. chartNamesAncestryLabel is never written here.
            TextViewBindingAdapter.setText(this.chartNamesAncestry, viewModelStateParamName);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindGone(this.formAncestryDescription, valueViewState1IsError);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindGone(this.formAncestryTitle, valueViewState1IsError);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindGone(this.formNamesAncestry, valueViewState1IsError);
            // The year of birth and the chart data list go to the chart together, each possibly
            // null.
            com.elmetia.android.view.adapter.BinderAdaptersKt.chartData(this.graphView, valueViewStateYearOfBirth, viewModelStateChartData);
            com.elmetia.android.view.adapter.BinderAdaptersKt.fromHtmlText(this.lastNameCardDescription, valueName1Description);
            TextViewBindingAdapter.setText(this.lastNameCardTitle, valueName1Name);
            this.lastNameCardUsageValues.setText(valueName1Usages);
            // The progress bar follows the combined loading flag, so it reflects both whole-report
            // loading and chart loading.
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.mboundView1, valueViewStateChartDataLoading);
            com.elmetia.android.view.adapter.BinderAdaptersKt.fromHtmlText(this.nameCardDescription, valueName2Description);
            TextViewBindingAdapter.setText(this.nameCardTitle, valueName2Name);
            TextViewBindingAdapter.setText(this.nameCardUsageValues, valueName2Usages);
        }
        // The three selected-entry views share one flag, true when no entry is selected, which is
        // passed to bindInvisible.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.chartNamesMostCommon, viewModelSelectedEntryGetValueGetContextViewModelMostPopularText);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindInvisible(this.chartNamesMostCommon, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedEntryIsNullSelectedEntryIsNull);
            TextViewBindingAdapter.setText(this.chartNamesPlace, viewModelGetSelectedPlaceViewModelPlace);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindInvisible(this.chartNamesPlace, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedEntryIsNullSelectedEntryIsNull);
            com.elmetia.android.view.adapter.BinderAdaptersKt.getOrdinal(this.chartNamesPlaceLabel, selectedEntryGetValueCGetContextViewModelMostPopularText);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindInvisible(this.chartNamesPlaceLabel, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedEntryIsNullSelectedEntryIsNull);
        }
        // Bit 0x8 comes only from invalidateAll. The listeners and the provider text, which depend
        // on no model value, are therefore set only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.female.setOnClickListener(mCallback7);
            // The provider text is a fixed string resource passed through fromHtmlText.
            java.lang.String formatAttrI1Lastnamecarddescription = this.lastNameCardProvider.getResources().getString(R.string.name_ancestry_card_provider);
            com.elmetia.android.view.adapter.BinderAdaptersKt.fromHtmlText(this.lastNameCardProvider, formatAttrI1Lastnamecarddescription);
            this.male.setOnClickListener(mCallback6);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the male button's listener and calls setChartData(false). Source 2 is the
        // female button's and calls setChartData(true). With no view model, the click does
        // nothing.
        switch(sourceId) {
            case 1: {
                com.elmetia.android.ancestry.ui.AncestryReportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setChartData(false)
                    viewModel.setChartData(false);
                }
                break;
            }
            case 2: {
                com.elmetia.android.ancestry.ui.AncestryReportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setChartData(true)
                    viewModel.setChartData(true);
                }
                break;
            }
        }
    }
    @Override
    public void setViewModel(@Nullable com.elmetia.android.ancestry.ui.AncestryReportViewModel ViewModel) {
        // The field is assigned before the flag is set, so the pass that follows reads the new
        // model. Bit 0x4 satisfies both the 0xd and 0xe checks.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 52 is the same id that setVariable accepts, so listeners to that property hear about the
        // replacement.
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for state and 1 for
        // selectedEntry. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedEntry((com.elmetia.android.presenter.SingleLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateLiveData(androidx.lifecycle.LiveData ViewModelStateLiveData, int fieldId) {
        // Only fieldId 0 marks the state bindings dirty through bit 0x1. Returning true lets the
        // base class schedule a rebind; any other fieldId changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedEntry(com.elmetia.android.presenter.SingleLiveData<com.github.mikephil.charting.data.Entry> ViewModelSelectedEntry, int fieldId) {
        // The same rule applies to the selected entry. Its bit 0x2 lies outside 0xd, so only the
        // 0xe bindings run again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
