/*
 * Binds the business detail layout to a BusinessDetailViewModel. The constructor collects the
 * layout's views and four included layouts into one 32-slot array and hands them to the parent
 * binding. Setting the view model, or a new value in its stateLiveData, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later snapshots those bits, reads the current ViewState
 * and its Business once, turns them into strings and visibility flags through view-model helpers,
 * and writes them to the views. The included bindings share this binding's view model and
 * lifecycle owner, and their own pending work runs at the end of each pass.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.elmetia.android.R;
import com.elmetia.android.business.ui.detail.BusinessDetailViewModel;

/**
 * Fills the view fields declared by BusinessDetailFragmentBinding and keeps them in step with the
 * view model's state; mViewModel is inherited from that parent, since it is used here without a
 * declaration.
 */
public class BusinessDetailFragmentBindingLandImpl extends BusinessDetailFragmentBinding {

    /**
     * Index 0 (the root) holds the filter-section include at slot 20, and index 1 (the inner
     * ConstraintLayout) holds the loading, employee and error includes at slots 17, 18 and 19; 32
     * is the slot count also passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views looked up by id, each paired with its slot from 21 to 31; the constructor casts these
     * but, unlike the tagged views, clears no tag on them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Inner container at slot 1 that hosts three of the included layouts; it is kept here because
     * the parent constructor is not given slot 1.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Pending-work bits: 0x1 error layout, 0x2 stateLiveData value, 0x4 loading layout, 0x8
     * employee section, 0x10 filter section, 0x20 view model replaced, 0x40 everything;
     * executeBindings adds 0x80 or 0x100 to its local copy only.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, new String[]{"business_detail_employee_filter_section"}, new int[]{20}, new int[]{R.layout.business_detail_employee_filter_section});
        sIncludes.setIncludes(1, new String[]{"business_search_loading_state", "business_detail_employee_section", "business_detailed_error"}, new int[]{17, 18, 19}, new int[]{R.layout.business_search_loading_state, R.layout.business_detail_employee_section, R.layout.business_detailed_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_nested_scroll_view, 21);
        sViewsWithIds.put(R.id.company_founded_label, 22);
        sViewsWithIds.put(R.id.background_pacer, 23);
        sViewsWithIds.put(R.id.background_pacer_1, 24);
        sViewsWithIds.put(R.id.background_pacer_2, 25);
        sViewsWithIds.put(R.id.company_ranking_label, 26);
        sViewsWithIds.put(R.id.company_about_label, 27);
        sViewsWithIds.put(R.id.company_location_label, 28);
        sViewsWithIds.put(R.id.linear_items, 29);
        sViewsWithIds.put(R.id.contacts_recyclerview, 30);
        sViewsWithIds.put(R.id.social_recyclerview, 31);
    }

    public BusinessDetailFragmentBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 32-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private BusinessDetailFragmentBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed slots, matching cases 0 to 4 in onFieldChange; the casts
        // must follow the parent constructor's parameter order, and swapping two views of the same
        // type would still compile.
        super(bindingComponent, root, 5
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[25]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[21]
                , (com.elmetia.android.databinding.BusinessDetailEmployeeFilterSectionBinding) bindings[20]
                , (com.elmetia.android.databinding.BusinessDetailEmployeeSectionBinding) bindings[18]
                , (com.elmetia.android.databinding.BusinessDetailedErrorBinding) bindings[19]
                , (android.widget.LinearLayout) bindings[29]
                , (com.elmetia.android.databinding.BusinessSearchLoadingStateBinding) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
        );
        // Sets every bit for the moment; the invalidateAll call at the end narrows the flags to
        // 0x40.
        this.mDirtyFlags = -1L;
        // Clearing these tags removes the markers mapBindings used to locate the views, leaving
        // each tag free for other use.
        this.cardSocialNetwork.setTag(null);
        this.cardViewBusinessContactInfo.setTag(null);
        this.cardViewBusinessOverview.setTag(null);
        this.companyAboutValue.setTag(null);
        this.companyDomainText.setTag(null);
        this.companyFoundedValue.setTag(null);
        this.companyLocationValue.setTag(null);
        this.companyRankingValue.setTag(null);
        this.contactInfoTitle.setTag(null);
        this.countBusinessResults.setTag(null);
        this.detailCompanyName.setTag(null);
        this.detailCoordinator.setTag(null);
        this.detailItemImage.setTag(null);
        // Registers each included binding with this one as its container, so their rebind requests
        // are handled through this binding.
        setContainedBinding(this.employeeFilterSection);
        setContainedBinding(this.employeeSection);
        setContainedBinding(this.errorDetailLayout);
        setContainedBinding(this.loadingLayout);
        // Slot 1 is cast after the super call because only this class stores it.
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.overlay.setTag(null);
        this.overviewTitle.setTag(null);
        this.socialIdentifiedTitle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass, which fills every view from the initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing: 0x40 alone falls inside both the 0x62 and 0x60 masks, so the
        // next pass recomputes every view and passes the view model down again.
        synchronized(this) {
                    mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own dirty flags, so each one is invalidated separately.
        this.loadingLayout.invalidateAll();
        this.employeeSection.invalidateAll();
        this.errorDetailLayout.invalidateAll();
        this.employeeFilterSection.invalidateAll();
        // requestRebind only schedules executeBindings; no view is written here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first; then each included binding is asked in turn,
        // and any child with pending work makes this method return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (employeeSection.hasPendingBindings()) {
            return true;
        }
        if (errorDetailLayout.hasPendingBindings()) {
            return true;
        }
        if (employeeFilterSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the only variable id accepted; the value is cast to BusinessDetailViewModel, so an
        // object of another type throws ClassCastException, and any other id returns false with no
        // side effect.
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
        // The field is written before the dirty bit is set, so the pass that bit triggers reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Informs property-change listeners of variable 52, then schedules a pass in which bit
        // 0x20 makes stateLiveData be read from the new view model.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so the LiveData they observe follows the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
        this.employeeSection.setLifecycleOwner(lifecycleOwner);
        this.errorDetailLayout.setLifecycleOwner(lifecycleOwner);
        this.employeeFilterSection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots map to sources as 0 error layout, 1 stateLiveData, 2 loading layout, 3 employee
     * section, 4 filter section; only fieldId 0 sets a bit and returns true, and other field ids
     * or unknown slots return false and request nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorDetailLayout((com.elmetia.android.databinding.BusinessDetailedErrorBinding) object, fieldId);
            case 1 :
                return onChangeViewModelStateLiveData((LiveData<com.elmetia.android.business.ui.detail.BusinessDetailViewModel.ViewState>) object, fieldId);
            case 2 :
                return onChangeLoadingLayout((com.elmetia.android.databinding.BusinessSearchLoadingStateBinding) object, fieldId);
            case 3 :
                return onChangeEmployeeSection((com.elmetia.android.databinding.BusinessDetailEmployeeSectionBinding) object, fieldId);
            case 4 :
                return onChangeEmployeeFilterSection((com.elmetia.android.databinding.BusinessDetailEmployeeFilterSectionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The child handlers set bits 0x1, 0x4, 0x8 and 0x10, which lie outside the 0x62 and 0x60
     * masks, so such a change leads to a pass that only runs the children's own pending work.
     */
    private boolean onChangeErrorDetailLayout(com.elmetia.android.databinding.BusinessDetailedErrorBinding ErrorDetailLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies inside the 0x62 mask, so a new ViewState value recomputes every value written
     * in the next pass.
     */
    private boolean onChangeViewModelStateLiveData(LiveData<com.elmetia.android.business.ui.detail.BusinessDetailViewModel.ViewState> ViewModelStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLayout(com.elmetia.android.databinding.BusinessSearchLoadingStateBinding LoadingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmployeeSection(com.elmetia.android.databinding.BusinessDetailEmployeeSectionBinding EmployeeSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmployeeFilterSection(com.elmetia.android.databinding.BusinessDetailEmployeeFilterSectionBinding EmployeeFilterSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step; a change arriving during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once so the whole pass uses one instance, even if setViewModel
        // runs meanwhile.
        com.elmetia.android.business.ui.detail.BusinessDetailViewModel viewModel = mViewModel;
        // Locals start at null, false or 0, so each value keeps that default whenever a link in
        // viewModel, stateLiveData, ViewState or Business is null.
        java.util.List<com.elmetia.android.business.data.model.BusinessTraffic> businessDetailViewModelBusinessTraffic = null;
        LiveData<com.elmetia.android.business.ui.detail.BusinessDetailViewModel.ViewState> viewModelStateLiveData = null;
        java.lang.String viewModelGetBusinessFoundedBusinessFound = null;
        boolean viewStateShowDisabledBackground = false;
        int socialNetworkItemsSize = 0;
        java.lang.String viewModelGetBusinessDomainBusinessDom = null;
        com.elmetia.android.business.ui.detail.BusinessDetailViewModel.ViewState viewState = null;
        java.lang.String viewModelGetBusinessRankingBusinessRan = null;
        java.util.List<com.elmetia.android.business.data.model.BusinessAddress> businessDetailViewModelBusinessAdd = null;
        java.lang.String viewModelGetBusinessAboutBusinessAbo = null;
        java.util.List<com.elmetia.android.business.data.model.HistoricalBios> businessDetailViewModelBusinessHis = null;
        java.util.List<com.elmetia.android.business.data.model.BusinessWebSite> businessDetailViewModelBusinessWebsites = null;
        java.util.List<com.elmetia.android.business.data.model.BusinessWebSite> viewModelSocialNetworkItems = null;
        com.elmetia.android.business.data.model.BusinessFounded businessDetailViewModelBusinessFou = null;
        java.lang.String countBusinessResultsText = null;
        boolean viewStateIsError = false;
        boolean viewStateIsLoading = false;
        boolean viewStateIsNotLoading = false;
        boolean cardViewContactInfoVisibility = false;
        boolean viewMoreAboutCompany = false;
        java.lang.String viewModelGetBusinessLocationBusiness = null;
        boolean socialNetVisibility = false;
        java.lang.String viewModelGetBusinessNameBusinessNa = null;
        java.lang.String viewModelGetBusinessImageURLBus = null;
        com.elmetia.android.business.data.model.Business viewModelBusiness = null;
        java.util.List<com.elmetia.android.business.data.model.BusinessName> businessDetailViewModelBusinessNam = null;

        // 0x62 means the view model was replaced, the state value changed, or everything was
        // invalidated; only then are the ViewState, the Business and the derived texts read again.
        if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.stateLiveData
                    viewModelStateLiveData = viewModel.getStateLiveData();
                }

                // Binds local slot 1 to the current stateLiveData so later values reach
                // onFieldChange case 1; this call runs even when the view model is null, with null
                // as the argument.
                updateLiveDataRegistration(1, viewModelStateLiveData);


                if (viewModelStateLiveData != null) {
                    // read viewModel.stateLiveData.getValue()
                    viewState = viewModelStateLiveData.getValue();
                }
                if (viewState != null) {
                    // read viewModel.stateLiveData.getValue().showDisabledBackground
                    viewStateShowDisabledBackground = viewState.getShowDisabledBackground();
                    // read viewModel.stateLiveData.getValue().socialNetworkItems
                    viewModelSocialNetworkItems = viewState.getSocialNetworkItems();
                    // read viewModel.stateLiveData.getValue().isLoading()
                    viewStateIsLoading = viewState.isLoading();
                    // read viewModel.stateLiveData.getValue().getBusiness()
                    viewModelBusiness = viewState.getBusiness();
                    // read viewModel.stateLiveData.getValue().isError()
                    viewStateIsError = viewState.isError();
                }

                // read !viewModel.stateLiveData.getValue().isLoading()
                viewStateIsNotLoading = !viewStateIsLoading;
                // Records the branch in the local flags: 0x100 when not loading, which enables the
                // error test below, and 0x80 when loading.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewStateIsNotLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

            // With a null Business, all six parts stay null and are still passed to the view-model
            // helpers below.
            if(viewModelBusiness != null) {
                // read viewModel.stateLiveData.getValue().getBusiness().getNames()
                businessDetailViewModelBusinessNam = viewModelBusiness.getNames();
                // read viewModel.stateLiveData.getValue().getBusiness().getFounded()
                businessDetailViewModelBusinessFou = viewModelBusiness.getFounded();
                // read viewModel.stateLiveData.getValue().getBusiness().getTraffic()
                businessDetailViewModelBusinessTraffic = viewModelBusiness.getTraffic();
                // read viewModel.stateLiveData.getValue().getBusiness().getHistoricalBios()
                businessDetailViewModelBusinessHis = viewModelBusiness.getHistoricalBios();
                // read viewModel.stateLiveData.getValue().getBusiness().getWebsites()
                businessDetailViewModelBusinessWebsites = viewModelBusiness.getWebsites();
                // read viewModel.stateLiveData.getValue().getBusiness().getAddresses()
                businessDetailViewModelBusinessAdd = viewModelBusiness.getAddresses();
            }

            // The visibility helpers get isLoading and isError as read from the state; with a null
            // ViewState they receive false, false and a null Business or list.
            if(viewModel != null) {
                // read viewModel.getBusinessImageURL(viewModel.stateLiveData.getValue().getBusiness())
                viewModelGetBusinessImageURLBus = viewModel.getBusinessImageURL(viewModelBusiness);
                // read viewModel.getContactInfoCardVisibility(viewModel.stateLiveData.getValue().getBusiness(),isLoading,isError)
                cardViewContactInfoVisibility = viewModel.getContactInfoCardVisibility(viewModelBusiness, viewStateIsLoading, viewStateIsError);
                // read viewModel.getSocialNetVisibility(viewModel.stateLiveData.getValue().socialNetworkItems,isLoading,isError)
                socialNetVisibility = viewModel.getSocialNetVisibility(viewModelSocialNetworkItems, viewStateIsLoading, viewStateIsError);
            }

            // A null list counts as zero items, so the count text becomes "0"; a list of three
            // items gives "3".
            if (viewModelSocialNetworkItems != null) {
                // read viewModel.stateLiveData.getValue().socialNetworkItems.size()
                socialNetworkItemsSize = viewModelSocialNetworkItems.size();
            }


            // Each display string comes from one helper applied to one part of the Business; the
            // domain helper also receives the root view's Context.
            if(viewModel != null) {
                // read viewModel.getBusinessFounded(viewModel.stateLiveData.getValue().getBusiness().getFounded())
                viewModelGetBusinessFoundedBusinessFound = viewModel.getBusinessFounded(businessDetailViewModelBusinessFou);
                // read viewModel.getBusinessRanking(viewModel.stateLiveData.getValue().getBusiness().getTraffic())
                viewModelGetBusinessRankingBusinessRan = viewModel.getBusinessRanking(businessDetailViewModelBusinessTraffic);
                // read viewModel.getBusinessAbout(viewModel.stateLiveData.getValue().getBusiness().getHistoricalBios())
                viewModelGetBusinessAboutBusinessAbo = viewModel.getBusinessAbout(businessDetailViewModelBusinessHis);
                // read viewModel.getBusinessDomain(viewModel.stateLiveData.getValue().getBusiness().getWebsites(),getRoot().getContext())
                viewModelGetBusinessDomainBusinessDom = viewModel.getBusinessDomain(businessDetailViewModelBusinessWebsites, getRoot().getContext());
                // read viewModel.getBusinessLocation(viewModel.stateLiveData.getValue().getBusiness().getAddresses())
                viewModelGetBusinessLocationBusiness = viewModel.getBusinessLocation(businessDetailViewModelBusinessAdd);
                // read viewModel.getBusinessName(viewModel.stateLiveData.getValue().getBusiness().getNames())
                viewModelGetBusinessNameBusinessNa = viewModel.getBusinessName(businessDetailViewModelBusinessNam);
            }
            // read String.valueOf(viewModel.stateLiveData.getValue().socialNetworkItems.size())
            countBusinessResultsText = java.lang.String.valueOf(socialNetworkItemsSize);
        }
        // business details are shown only when the state is neither loading nor in error
        if ((dirtyFlags & 0x100L) != 0) {
            // Reached only through 0x100, the not-loading branch; with isLoading false and isError
            // true the result is false, and with both false it is true.
            viewMoreAboutCompany = !viewStateIsError;
        }
        // Forces false when the state is loading or was not reread; in the second case the 0x62
        // block below is skipped, so the value is never written.
        if ((dirtyFlags & 0x62L) == 0 || !viewStateIsNotLoading) {
            viewMoreAboutCompany = false;
        }

        // socialNetVisibility drives the social card, its count and its title;
        // viewMoreAboutCompany drives the contact-info card, domain text, contact title, name and
        // image; getContactInfoCardVisibility drives the overview card and its title.
        if ((dirtyFlags & 0x62L) != 0) {
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.cardSocialNetwork, socialNetVisibility);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.cardViewBusinessContactInfo, viewMoreAboutCompany);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.cardViewBusinessOverview, cardViewContactInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyAboutValue, viewModelGetBusinessAboutBusinessAbo);
            com.elmetia.android.view.adapter.BinderAdaptersKt.fromHtml(this.companyDomainText, viewModelGetBusinessDomainBusinessDom);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.companyDomainText, viewMoreAboutCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyFoundedValue, viewModelGetBusinessFoundedBusinessFound);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyLocationValue, viewModelGetBusinessLocationBusiness);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyRankingValue, viewModelGetBusinessRankingBusinessRan);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.contactInfoTitle, viewMoreAboutCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countBusinessResults, countBusinessResultsText);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.countBusinessResults, socialNetVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailCompanyName, viewModelGetBusinessNameBusinessNa);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.detailCompanyName, viewMoreAboutCompany);
            com.elmetia.android.view.adapter.BinderAdaptersKt.businessImage(this.detailItemImage, viewModelGetBusinessImageURLBus);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.detailItemImage, viewMoreAboutCompany);
            // The overlay follows showDisabledBackground alone, apart from the loading and error
            // flags.
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.overlay, viewStateShowDisabledBackground);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.overviewTitle, cardViewContactInfoVisibility);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.socialIdentifiedTitle, socialNetVisibility);
        }
        // 0x60 means the view model was replaced or everything was invalidated; a state change
        // alone does not pass the view model down again.
        if ((dirtyFlags & 0x60L) != 0) {
            this.employeeFilterSection.setViewModel(viewModel);
            this.employeeSection.setViewModel(viewModel);
            this.errorDetailLayout.setViewModel(viewModel);
            this.loadingLayout.setViewModel(viewModel);
        }
        // Runs each included binding's pending work within this pass, after any new view model has
        // been handed to it.
        executeBindingsOn(loadingLayout);
        executeBindingsOn(employeeSection);
        executeBindingsOn(errorDetailLayout);
        executeBindingsOn(employeeFilterSection);
    }
}
