/*
 * Binds the overall-breaches block of a dark web report layout to a DarkWebReportViewModel. Two
 * count texts and a visibility flag for the breach list are filled from the view model's state
 * LiveData, and two buttons call back into the view model. A dirty-flag mask ties the pieces
 * together: setViewModel, invalidateAll and LiveData change notifications set bits and request a
 * rebind. executeBindings later snapshots and clears the mask and refreshes only the groups of
 * views whose bits are set. Clicks go the other way: each button's listener carries a source id,
 * and _internalCallbackOnClick turns that id into a setOverallBreachesToDisplay call on the
 * current view model.
 */
package com.elmetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetia.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements the callback listener interface so the two listener objects, each built with this
 * binding and a source id, are handled by _internalCallbackOnClick, which branches on that id.
 */
public class DarkWebReportOverallBlockBindingImpl extends DarkWebReportOverallBlockBinding implements com.elmetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 16 of the bindings array are looked up by view id here; slot 0 is the root,
        // and slots 1 to 6, the views that get bound values or listeners, are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_overall_breaches, 7);
        sViewsWithIds.put(R.id.card_overall_info, 8);
        sViewsWithIds.put(R.id.image_website, 9);
        sViewsWithIds.put(R.id.item_card_overall_website_title, 10);
        sViewsWithIds.put(R.id.spacer, 11);
        sViewsWithIds.put(R.id.image_accounts, 12);
        sViewsWithIds.put(R.id.item_card_overall_account_title, 13);
        sViewsWithIds.put(R.id.card_view_overall, 14);
        sViewsWithIds.put(R.id.container_overall, 15);
        sViewsWithIds.put(R.id.toggle, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Listener for the offer button, built with source id 2, which selects the branch that passes
     * false.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Listener for the search button, built with source id 1, which selects the branch that passes
     * true.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public DarkWebReportOverallBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 17 is the highest slot used, 16 for the toggle group, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DarkWebReportOverallBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the state LiveData at local id 0; the guideline
        // argument is null because this layout maps no guideline id, while the sw600dp binding
        // fills it from slot 10.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) null
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RadioGroup) bindings[16]
            );
        // Tags on the bound views are cleared once mapping is done, so the views no longer carry
        // the markers used to find them.
        this.itemCardOverallAccountCount.setTag(null);
        this.itemCardOverallWebsiteCount.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.offer.setTag(null);
        this.overallRecyclerview.setTag(null);
        this.providerLabel.setTag(null);
        this.search.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.elmetia.android.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.elmetia.android.generated.callback.OnClickListener(this, 1);
        // Leaves a full pass pending, so the first executeBindings fills every view and sets both
        // listeners and the provider label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x4 rather than OR-ing it in; that bit passes both the
                // 0x7 and the 0x4 checks in executeBindings, so every view is refreshed anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; executeBindings zeroes the mask, so this
     * turns false after a pass until the next change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 52 is accepted and routed to setViewModel; any other id returns false and
     * leaves the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setViewModel((com.elmetia.android.darkweb.ui.DarkWebReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before setting bit 0x2 under the lock, and executeBindings reads it
     * only after taking that lock, so the pass that sees the bit also sees the new reference;
     * observers of this binding are notified with id 52 before the rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable com.elmetia.android.darkweb.ui.DarkWebReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Local field 0, the state LiveData, is the only observed field; reports for any other id
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true so a rebind follows; any other fieldId changes
     * nothing.
     */
    private boolean onChangeViewModelStateLiveData(androidx.lifecycle.LiveData ViewModelStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind and applies the bits collected since the last pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask in one locked step, so a change that lands during this
            // pass sets fresh bits and is bound in a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBreachesSizeInt = 0;
        java.lang.String viewModelBreachedAccountsViewModelOverallBreaches = null;
        boolean viewModelOverallBreachesDisplayedIsEmpty = false;
        java.lang.String javaLangStringViewModelBreachesSize = null;
        com.elmetia.android.darkweb.ui.DarkWebReportViewModel viewModel = mViewModel;
        java.util.List<com.elmetia.android.darkweb.data.model.Breach> viewModelBreache = null;
        androidx.lifecycle.LiveData<com.elmetia.android.darkweb.ui.DarkWebReportViewModel.ViewState> viewModelStateLiveData = null;
        int viewModelBreachesSize = 0;
        java.util.List<com.elmetia.android.darkweb.domain.model.ExpandableBreach> viewModelOverallBreachesDisplayed = null;
        boolean viewModelOverallBreachesDisplayedIsEmptyViewModelOverallBreachesDisplayedIsEm = false;
        com.elmetia.android.darkweb.ui.DarkWebReportViewModel.ViewState viewModelStateLiveDataValue = null;

        // Mask 0x7 covers all three flags, so a new view model, a LiveData change or a full
        // invalidation all recompute every derived value together.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.stateLiveData
                    viewModelStateLiveData = viewModel.getStateLiveData();
                }

                // Runs even when the view model is null, putting the current LiveData in local
                // slot 0 in place of any earlier one; passing null stops observing, so a replaced
                // view model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelStateLiveData);


                if (viewModelStateLiveData != null) {
                    // read viewModel.stateLiveData.getValue()
                    viewModelStateLiveDataValue = viewModelStateLiveData.getValue();
                }
                // With no view model, no LiveData or no current value, both lists stay null and
                // the values below fall back to their defaults.
                if (viewModelStateLiveDataValue != null) {
                    // read viewModel.stateLiveData.getValue().overallBreaches
                    viewModelBreache = viewModelStateLiveDataValue.getOverallBreaches();
                    // read viewModel.stateLiveData.getValue().overallBreachesDisplayed
                    viewModelOverallBreachesDisplayed = viewModelStateLiveDataValue.getOverallBreachesDisplayed();
                }
                // Example: three overall breaches give size 3 and the website count text "3"; a
                // null list leaves the size at 0 and the text "0".
                if (viewModelBreache != null) {
                    // read overallBreaches.size()
                    viewModelBreachesSize = viewModelBreache.size();
                }
                // getBreachedAccounts is given overallBreaches as read, null included; without a
                // view model the account text stays null.
                if (viewModel != null) {
                    // read viewModel.getBreachedAccounts(overallBreaches)
                    viewModelBreachedAccountsViewModelOverallBreaches = viewModel.getBreachedAccounts(viewModelBreache);
                }


                // read overallBreaches.size()
                viewModelBreachesSizeInt = viewModelBreachesSize;
                // Example: two displayed items give isEmpty false and pass true to bindVisible; an
                // empty list passes false; a null list leaves the isEmpty result false, so true is
                // passed.
                if (viewModelOverallBreachesDisplayed != null) {
                    // read overallBreachesDisplayed.isEmpty()
                    viewModelOverallBreachesDisplayedIsEmptyViewModelOverallBreachesDisplayedIsEm = viewModelOverallBreachesDisplayed.isEmpty();
                }


                // read overallBreaches.size() + ""
                javaLangStringViewModelBreachesSize = ((viewModelBreachesSizeInt)) + "";


                // read !overallBreachesDisplayed.isEmpty()
                viewModelOverallBreachesDisplayedIsEmpty = !viewModelOverallBreachesDisplayedIsEmptyViewModelOverallBreachesDisplayedIsEm;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.itemCardOverallAccountCount, viewModelBreachedAccountsViewModelOverallBreaches);
            TextViewBindingAdapter.setText(this.itemCardOverallWebsiteCount, javaLangStringViewModelBreachesSize);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.overallRecyclerview, viewModelOverallBreachesDisplayedIsEmpty);
        }
        // The offer and search listeners and the provider label depend on no variable, so they are
        // set only when bit 0x4 is present, after invalidateAll, not after setViewModel or
        // LiveData changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.offer.setOnClickListener(mCallback11);
            // The label text is a string resource read from the label's own resources and passed
            // through fromHtmlText each time this block runs.
            com.elmetia.android.view.adapter.BinderAdaptersKt.fromHtmlText(this.providerLabel, this.providerLabel.getResources().getString(R.string.dark_web_provider_label));
            this.search.setOnClickListener(mCallback10);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.stateLiveData.getValue() != null
        boolean viewModelStateLiveDataValueJavaLangObjectNull = false;
        // viewModel.stateLiveData
        androidx.lifecycle.LiveData<com.elmetia.android.darkweb.ui.DarkWebReportViewModel.ViewState> viewModelStateLiveData = null;
        // viewModel.stateLiveData.getValue()
        com.elmetia.android.darkweb.ui.DarkWebReportViewModel.ViewState viewModelStateLiveDataValue = null;
        // viewModel.stateLiveData != null
        boolean viewModelStateLiveDataJavaLangObjectNull = false;
        // viewModel
        com.elmetia.android.darkweb.ui.DarkWebReportViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel.stateLiveData
        androidx.lifecycle.LiveData<com.elmetia.android.darkweb.ui.DarkWebReportViewModel.ViewState> viewModelStateLiveData2 = null;
        // viewModel.stateLiveData.getValue()
        com.elmetia.android.darkweb.ui.DarkWebReportViewModel.ViewState viewModelStateLiveDataValue2 = null;
        // viewModel.stateLiveData != null
        boolean viewModelStateLiveDataJavaLangObjectNull1 = false;
        // viewModel.stateLiveData.getValue() != null
        boolean viewModelStateLiveDataValueJavaLangObjectNull1 = false;



        // Reads mViewModel at click time rather than values from the last binding pass, and stops
        // at each null step: with no view model, no LiveData or no current state, the click does
        // nothing.
        switch(sourceId) {
            // Source id 1 is the search listener; it hands the current overall breaches to the
            // view model with true.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {


                    // viewModel.setOverallBreachesToDisplay(viewModel.stateLiveData.getValue().overallBreaches, true)

                    // viewModel.stateLiveData
                    viewModelStateLiveData2 = viewModel.getStateLiveData();
                    // viewModel.stateLiveData != null
                    viewModelStateLiveDataJavaLangObjectNull1 = (viewModelStateLiveData2) != (null);
                    if (viewModelStateLiveDataJavaLangObjectNull1) {


                        // viewModel.stateLiveData.getValue()
                        viewModelStateLiveDataValue2 = viewModelStateLiveData2.getValue();
                        // viewModel.stateLiveData.getValue() != null
                        viewModelStateLiveDataValueJavaLangObjectNull1 = (viewModelStateLiveDataValue2) != (null);
                        if (viewModelStateLiveDataValueJavaLangObjectNull1) {


                            viewModel.setOverallBreachesToDisplay(viewModelStateLiveDataValue2.getOverallBreaches(), true);
                        }
                    }
                }
                break;
            }
            // Source id 2 is the offer listener; it hands the same list with false.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.setOverallBreachesToDisplay(viewModel.stateLiveData.getValue().overallBreaches, false)

                    // viewModel.stateLiveData
                    viewModelStateLiveData = viewModel.getStateLiveData();
                    // viewModel.stateLiveData != null
                    viewModelStateLiveDataJavaLangObjectNull = (viewModelStateLiveData) != (null);
                    if (viewModelStateLiveDataJavaLangObjectNull) {


                        // viewModel.stateLiveData.getValue()
                        viewModelStateLiveDataValue = viewModelStateLiveData.getValue();
                        // viewModel.stateLiveData.getValue() != null
                        viewModelStateLiveDataValueJavaLangObjectNull = (viewModelStateLiveDataValue) != (null);
                        if (viewModelStateLiveDataValueJavaLangObjectNull) {


                            viewModel.setOverallBreachesToDisplay(viewModelStateLiveDataValue.getOverallBreaches(), false);
                        }
                    }
                }
                break;
            }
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
