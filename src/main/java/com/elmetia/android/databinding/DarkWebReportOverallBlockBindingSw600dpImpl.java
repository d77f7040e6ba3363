/*
 * Binds the wide-screen variant of the overall-breaches block to a DarkWebReportViewModel. The
 * account and website counts and a visibility flag for the breach list come from the view model's
 * state LiveData, and the search and offer buttons call back into the view model. Changes reach
 * the views through a dirty-flag mask that setViewModel, invalidateAll and LiveData notifications
 * set and executeBindings consumes, so only the groups of views whose bits are set are touched.
 * Its logic matches the other overall-block binding, but the layout adds a guideline found by id,
 * which shifts the later id-mapped slots up by one.
 */
package com.elmetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetia.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Acts as the listener target for both click callbacks; the source id each was built with selects
 * the branch in _internalCallbackOnClick.
 */
public class DarkWebReportOverallBlockBindingSw600dpImpl extends DarkWebReportOverallBlockBinding implements com.elmetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guideline takes slot 10 here, so the website title, spacer, accounts image and later
        // views sit one slot higher than in the phone layout; slots 1 to 6 hold the bound views
        // and are not looked up by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_overall_breaches, 7);
        sViewsWithIds.put(R.id.card_overall_info, 8);
        sViewsWithIds.put(R.id.image_website, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.item_card_overall_website_title, 11);
        sViewsWithIds.put(R.id.spacer, 12);
        sViewsWithIds.put(R.id.image_accounts, 13);
        sViewsWithIds.put(R.id.item_card_overall_account_title, 14);
        sViewsWithIds.put(R.id.card_view_overall, 15);
        sViewsWithIds.put(R.id.container_overall, 16);
        sViewsWithIds.put(R.id.toggle, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Search button listener, source id 1, which leads to the branch passing true.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Offer button listener, source id 2, which leads to the branch passing false; both listeners
     * are attached only in the 0x4 block of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public DarkWebReportOverallBlockBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root at 0, bound views at 1 to 6 and id-mapped views at 7 to 17, the
        // toggle group being the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DarkWebReportOverallBlockBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field; the guideline comes from slot 10, so in this variant
        // it is a real view rather than null.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RadioGroup) bindings[17]
            );
        // Bound views lose the tags used to locate them once mapping is finished.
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
        mCallback17 = new com.elmetia.android.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.elmetia.android.generated.callback.OnClickListener(this, 2);
        // Leaves bit 0x4 pending, so the first pass sets the listeners and the provider label as
        // well as the view-model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x4; that bit alone passes both the 0x7 and the 0x4
                // checks, so a full refresh follows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit remains; it becomes false once executeBindings has taken the mask.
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
     * Variable id 52 goes to setViewModel; any other id yields false and changes nothing.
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
     * The new reference is written before bit 0x2 is set under the lock, and executeBindings reads
     * it after taking the lock, so the pass that sees the bit sees this view model; a null
     * argument is accepted and makes the next pass use the default values.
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
     * Only local field 0, the state LiveData, is observed here; other ids return false.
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
     * fieldId 0 sets bit 0x1 and returns true so a rebind follows; any other fieldId is ignored.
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
     * Applies the collected bits; it is the only place the mask is cleared.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask in the same locked block means a change arriving
            // mid-pass keeps its own bit for the next pass.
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

        // All three bits lead to the same recomputation, since every value here is read through
        // the one LiveData.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.stateLiveData
                    viewModelStateLiveData = viewModel.getStateLiveData();
                }

                // Observation moves to whichever LiveData the current view model returns, or stops
                // when there is none; without this step, a swapped-out view model's LiveData would
                // keep driving updates.
                updateLiveDataRegistration(0, viewModelStateLiveData);


                if (viewModelStateLiveData != null) {
                    // read viewModel.stateLiveData.getValue()
                    viewModelStateLiveDataValue = viewModelStateLiveData.getValue();
                }
                // Without a state value both lists remain null.
                if (viewModelStateLiveDataValue != null) {
                    // read viewModel.stateLiveData.getValue().overallBreaches
                    viewModelBreache = viewModelStateLiveDataValue.getOverallBreaches();
                    // read viewModel.stateLiveData.getValue().overallBreachesDisplayed
                    viewModelOverallBreachesDisplayed = viewModelStateLiveDataValue.getOverallBreachesDisplayed();
                }
                // Example: overallBreaches with five entries gives size 5 and the website count
                // text "5"; a null list gives "0".
                if (viewModelBreache != null) {
                    // read overallBreaches.size()
                    viewModelBreachesSize = viewModelBreache.size();
                }
                // The account text is computed by the view model from overallBreaches, null
                // included; with no view model it stays null.
                if (viewModel != null) {
                    // read viewModel.getBreachedAccounts(overallBreaches)
                    viewModelBreachedAccountsViewModelOverallBreaches = viewModel.getBreachedAccounts(viewModelBreache);
                }


                // read overallBreaches.size()
                viewModelBreachesSizeInt = viewModelBreachesSize;
                // Example: an empty displayed list makes isEmpty true, so false goes to
                // bindVisible; a non-empty or null displayed list passes true.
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
        // Only a full invalidation rebinds the two listeners and the provider label, which depend
        // on no view model value; setViewModel and LiveData changes never reach this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.offer.setOnClickListener(mCallback18);
            // fromHtmlText receives the provider label string, read from the label's own
            // resources.
            com.elmetia.android.view.adapter.BinderAdaptersKt.fromHtmlText(this.providerLabel, this.providerLabel.getResources().getString(R.string.dark_web_provider_label));
            this.search.setOnClickListener(mCallback17);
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
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel.stateLiveData != null
        boolean viewModelStateLiveDataJavaLangObjectNull = false;
        // viewModel
        com.elmetia.android.darkweb.ui.DarkWebReportViewModel viewModel = mViewModel;
        // viewModel.stateLiveData != null
        boolean viewModelStateLiveDataJavaLangObjectNull1 = false;
        // viewModel.stateLiveData.getValue() != null
        boolean viewModelStateLiveDataValueJavaLangObjectNull1 = false;
        // viewModel.stateLiveData
        androidx.lifecycle.LiveData<com.elmetia.android.darkweb.ui.DarkWebReportViewModel.ViewState> viewModelStateLiveData2 = null;
        // viewModel.stateLiveData.getValue()
        com.elmetia.android.darkweb.ui.DarkWebReportViewModel.ViewState viewModelStateLiveDataValue2 = null;



        // Uses the view model held at click time, not the snapshot from the last pass, and each
        // step stops quietly on null: no view model, no LiveData or no current state means the
        // click has no effect.
        switch(sourceId) {
            // Source id 1, the search button, passes the current overall breaches with true.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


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
            // Source id 2, the offer button, passes the same list with false.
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
