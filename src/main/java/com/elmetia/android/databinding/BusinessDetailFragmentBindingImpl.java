/*
 * Binds the business detail screen's views to a BusinessDetailViewModel and its state LiveData,
 * and hands the same view model and lifecycle owner to four included sub-layouts. A new view
 * model, a new state value or a full invalidation sets bits in a shared dirty mask under the
 * object's lock and requests a rebind. executeBindings then takes and clears that mask, reads the
 * current state, turns it into strings and visibility flags through view-model helpers, and
 * applies them through binding adapters. The included bindings are invalidated, checked for
 * pending work and executed together with the parent, so the whole screen refreshes as one unit.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.elmetia.android.R;
import com.elmetia.android.business.data.model.BusinessAddress;
import com.elmetia.android.business.data.model.BusinessFounded;
import com.elmetia.android.business.data.model.BusinessName;
import com.elmetia.android.business.data.model.BusinessTraffic;
import com.elmetia.android.business.data.model.BusinessWebSite;
import com.elmetia.android.business.data.model.HistoricalBios;
import com.elmetia.android.business.ui.detail.BusinessDetailViewModel;

import java.util.List;

/**
 * The view fields belong to the superclass; this class fills them from the mapped view array and
 * keeps the dirty-flag bookkeeping that decides what each binding pass recomputes.
 */
public class BusinessDetailFragmentBindingImpl extends BusinessDetailFragmentBinding  {

    /**
     * Describes which included layouts sit under which parent slot, so mapBindings can create
     * their bindings and place them at the given indexes.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 32 to match the slot count passed to mapBindings. Slot 0 is the root
        // CoordinatorLayout, which holds the employee filter section at slot 20. Slot 1 is the
        // inner ConstraintLayout, which holds the loading, employee and error layouts at slots 17
        // to 19.
        sIncludes = new IncludedLayouts(32);
        sIncludes.setIncludes(
            0, new String[] {"business_detail_employee_filter_section"},
            new int[] {20}, new int[] {R.layout.business_detail_employee_filter_section});
        sIncludes.setIncludes(
            1, new String[] {"business_search_loading_state", "business_detail_employee_section", "business_detailed_error"},
            new int[] {17, 18, 19}, new int[] {R.layout.business_search_loading_state,
                R.layout.business_detail_employee_section,
                R.layout.business_detailed_error});
        // Views found only by resource id, placed at slots 21 to 31; they carry no expressions, so
        // the constructor never clears their tags.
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
    /**
     * The inner ConstraintLayout at slot 1, parent of three included layouts; it is kept only so
     * its tag can be cleared after mapping.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public BusinessDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 32-slot array holding each view
        // or included binding at its assigned index. The private constructor then casts those
        // slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private BusinessDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable field slots, matching ids 0 to 4 in
        // onFieldChange. The casts must line up with the superclass parameter order; each slot
        // index comes from the tables above or from the layout's own tags.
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
        // Clears the mapping tags on every view that has a binding expression (slots 0 to 16,
        // excluding the included layouts), so those tags do not stay on the views after binding.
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
        // Registers each included binding as a child of this one, so the included bindings update
        // together with this binding.
        setContainedBinding(this.employeeFilterSection);
        setContainedBinding(this.employeeSection);
        setContainedBinding(this.errorDetailLayout);
        setContainedBinding(this.loadingLayout);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.overlay.setTag(null);
        this.overviewTitle.setTag(null);
        this.socialIdentifiedTitle.setTag(null);
        // setRootTag lets the root view be mapped back to this binding. invalidateAll runs last,
        // so the first pass starts only after every field has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing whatever was there, including the field's
                // all-ones initial value. 0x40 lies in both the 0x62 and the 0x60 masks, so the
                // next pass recomputes every expression and hands the view model to the includes
                // again.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty flags, so each one must be invalidated
        // separately for the whole screen to redraw.
        loadingLayout.invalidateAll();
        employeeSection.invalidateAll();
        errorDetailLayout.invalidateAll();
        employeeFilterSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any included binding has unprocessed bits. The
        // includes are checked outside the lock because their state is separate.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on so LiveData observed inside the included layouts uses the same owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
        employeeSection.setLifecycleOwner(lifecycleOwner);
        errorDetailLayout.setLifecycleOwner(lifecycleOwner);
        employeeFilterSection.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 52 is accepted, and it is routed through setViewModel so the dirty bit
        // and the rebind happen. Any other id returns false so the caller knows it was not
        // handled.
        if (52 == variableId) {
            setViewModel((com.elmetia.android.business.ui.detail.BusinessDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elmetia.android.business.ui.detail.BusinessDetailViewModel ViewModel) {
        // The field is stored before the bit is set. 0x20 is in both masks, so the next pass reads
        // stateLiveData from the new model, moves the slot 1 registration to it, and passes the
        // model to the includes.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a field was registered under; case 1 matches
        // updateLiveDataRegistration(1, ...) in executeBindings. A true return means a bit was
        // recorded and a rebind follows, while false drops the event.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorDetailLayout((com.elmetia.android.databinding.BusinessDetailedErrorBinding) object, fieldId);
            case 1 :
                return onChangeViewModelStateLiveData((androidx.lifecycle.LiveData<com.elmetia.android.business.ui.detail.BusinessDetailViewModel.ViewState>) object, fieldId);
            case 2 :
                return onChangeLoadingLayout((com.elmetia.android.databinding.BusinessSearchLoadingStateBinding) object, fieldId);
            case 3 :
                return onChangeEmployeeSection((com.elmetia.android.databinding.BusinessDetailEmployeeSectionBinding) object, fieldId);
            case 4 :
                return onChangeEmployeeFilterSection((com.elmetia.android.databinding.BusinessDetailEmployeeFilterSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorDetailLayout(BusinessDetailedErrorBinding ErrorDetailLayout, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, sets a bit. 0x1 is not in the
        // 0x62, 0x100 or 0x60 masks, so this change triggers a pass without recomputing this
        // layout's own expressions. The included bindings are still run through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateLiveData(LiveData<BusinessDetailViewModel.ViewState> ViewModelStateLiveData, int fieldId) {
        // A new LiveData value arrives as fieldId 0 and sets 0x2. That bit is in 0x62, so
        // state-derived views are recomputed, but not in 0x60, so the includes do not receive the
        // view model again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLayout(BusinessSearchLoadingStateBinding LoadingLayout, int fieldId) {
        // Like 0x1, the 0x4 bit only triggers a pass; no mask in executeBindings tests it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmployeeSection(BusinessDetailEmployeeSectionBinding EmployeeSection, int fieldId) {
        // Sets 0x8 for the employee section; like the other child bits it leaves this layout's
        // values alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmployeeFilterSection(BusinessDetailEmployeeFilterSectionBinding EmployeeFilterSection, int fieldId) {
        // Sets 0x10 for the filter section; the pass that follows just runs the included bindings
        // again.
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
        // The mask is copied and zeroed in one locked step. A change that arrives during the pass
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, null strings and lists and false flags, are what gets bound whenever the
        // view model, the state value or the business is null.
        java.lang.String businessDetailResultCount=null;
        java.lang.String businessLocation=null;
        java.lang.String businessFounded=null;
        com.elmetia.android.business.data.model.Business businessDetail=null;
        java.lang.String businessAbout=null;
        com.elmetia.android.business.ui.detail.BusinessDetailViewModel viewModel = mViewModel;
        java.lang.String businessName=null;
        boolean showBackgroundOpacity=false;
        java.util.List<com.elmetia.android.business.data.model.BusinessWebSite> businessSocialNetworking=null;
        java.lang.String imageURL=null;
        java.lang.String domain=null;
        int businessDetailResultCountInt=0;
        androidx.lifecycle.LiveData<com.elmetia.android.business.ui.detail.BusinessDetailViewModel.ViewState> viewModelStateLiveData = null;
        boolean viewModelIsErrorGetValue = false;
        java.lang.String businessRanking=null;
        boolean showSearchResults=false;
        boolean viewModelIsLoading=false;
        com.elmetia.android.business.ui.detail.BusinessDetailViewModel.ViewState viewModelStateLiveDataGetValue = null;
        boolean showContactInfo=false;
        boolean showContactInfoCard=false;
        boolean showBusinessDetails=false;
        BusinessFounded founded = null;
        List<BusinessTraffic> traffic = null;
        List<HistoricalBios> historicalBios = null;
        List<BusinessWebSite> websites = null;
        List<BusinessAddress> addresses = null;
        List<BusinessName> names = null;

        // 0x62 is 0x40, 0x20 and 0x2 together: a full invalidation, a new view model or a new
        // state value.
        if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.stateLiveData
                    viewModelStateLiveData = viewModel.getStateLiveData();
                }
            // The LiveData is registered before it is read, so later emissions reach onFieldChange
            // slot 1. Passing null drops whatever LiveData was held in that slot.
            updateLiveDataRegistration(1, viewModelStateLiveData);


            if (viewModelStateLiveData != null) {
                // read viewModel.stateLiveData.getValue()
                viewModelStateLiveDataGetValue = viewModelStateLiveData.getValue();
            }


                    // With no state value, loading and error stay false and the business and the
                    // social items stay null.
                    if(viewModelStateLiveDataGetValue != null) {
                        // read viewModel.stateLiveData.getValue().getShowDisabledBackground()
                        showBackgroundOpacity = viewModelStateLiveDataGetValue.getShowDisabledBackground();
                        // read viewModel.stateLiveData.getValue().getSocialNetworkItems()
                        businessSocialNetworking = viewModelStateLiveDataGetValue.getSocialNetworkItems();
                        // read viewModel.stateLiveData.getValue().isLoading()
                        viewModelIsLoading = viewModelStateLiveDataGetValue.isLoading();
                        // read viewModel.stateLiveData.getValue().getBusiness()
                        businessDetail = viewModelStateLiveDataGetValue.getBusiness();
                        // read viewModel.stateLiveData.getValue().isError()
                        viewModelIsErrorGetValue = viewModelStateLiveDataGetValue.isError();
                    }


                        // read viewModel.stateLiveData.getValue().getSocialNetworkItems().size()
                    businessDetailResultCountInt = businessSocialNetworking != null ? businessSocialNetworking.size() : 0;
                        // read (!viewModel.stateLiveData.getValue().isLoading())
                        showContactInfoCard = !viewModelIsLoading;
                    // These bits go only on the local copy and pick the branch below. Example:
                    // when isLoading is true, 0x80 is set, 0x100 stays clear, and
                    // showBusinessDetails keeps its false default.
                    if (showContactInfoCard) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                    // With no business, every sub-value stays null and reaches the view-model
                    // helpers as null.
                    if (businessDetail != null) {
                        // read viewModel.stateLiveData.getValue().getBusiness().getFounded()
                        founded = businessDetail.getFounded();
                        // read viewModel.stateLiveData.getValue().getBusiness().getTraffic()
                        traffic = businessDetail.getTraffic();
                        // read viewModel.stateLiveData.getValue().getBusiness().getHistoricalBios()
                        historicalBios = businessDetail.getHistoricalBios();
                        // read viewModel.stateLiveData.getValue().getBusiness().getWebsites()
                        websites = businessDetail.getWebsites();
                        // read viewModel.stateLiveData.getValue().getBusiness().getAddresses()
                        addresses = businessDetail.getAddresses();
                        // read viewModel.stateLiveData.getValue().getBusiness().getNames()
                        names = businessDetail.getNames();
                    }
                    // The image URL and both card-visibility flags come from the view model, not
                    // from the state itself, so they are recomputed on every state change.
                    if (viewModel != null) {
                        // read viewModel.getBusinessImageURL(viewModelStateLiveDataGetValue.getBusiness())
                        imageURL = viewModel.getBusinessImageURL(businessDetail);
                        // read viewModel.getContactInfoCardVisibility(viewModelStateLiveDataGetValue.getBusiness(),viewModelStateLiveDataGetValue.isLoading(),viewModelStateLiveDataGetValue.isError())
                        showContactInfo = viewModel.getContactInfoCardVisibility(businessDetail, viewModelIsLoading, viewModelIsErrorGetValue);
                        // read viewModel.getSocialNetVisibility(viewModelStateLiveData.getValue().getSocialNetworkItems(),viewModelStateLiveData.getValue().isLoading(),viewModelStateLiveData.getValue().isError())
                        showSearchResults = viewModel.getSocialNetVisibility(businessSocialNetworking, viewModelIsLoading, viewModelIsErrorGetValue);
                    }
                    // String concatenation turns the count into text; for example 3 social items
                    // give "3", and a null list gives "0".
                    businessDetailResultCount = businessDetailResultCountInt + "";
                    // Each formatter gets the raw sub-value of the business. Only the domain
                    // helper also receives a Context, taken from the root view.
                    if (viewModel != null) {
                        // read viewModel.getBusinessFounded(viewModelStateLiveDataGetValue.getBusiness().getFounded())
                        businessFounded = viewModel.getBusinessFounded(founded);
                        // read viewModel.getBusinessRanking(viewModelStateLiveDataGetValue.getBusiness().getTraffic())
                        businessRanking = viewModel.getBusinessRanking(traffic);
                        // read viewModel.getBusinessAbout(viewModelStateLiveDataGetValue.getBusiness().getHistoricalBios())
                        businessAbout = viewModel.getBusinessAbout(historicalBios);
                        // read viewModel.getBusinessDomain(viewModelStateLiveDataGetValue.getBusiness().getWebsites(),getRoot().getContext())
                        domain = viewModel.getBusinessDomain(websites, getRoot().getContext());
                        // read viewModel.getBusinessLocation(viewModelStateLiveDataGetValue.getBusiness().getAddresses())
                        businessLocation = viewModel.getBusinessLocation(addresses);
                        // read viewModel.getBusinessName(viewModelStateLiveDataGetValue.getBusiness().getNames())
                        businessName = viewModel.getBusinessName(names);
                    }
        }
        // Reached only when the state was not loading, so this line resolves the error case. With
        // isError true the result is false, and with isError false it is true.
        if ((dirtyFlags & 0x100L) != 0) {
                // read (!viewModel.stateLiveData.getValue().isError())
                showBusinessDetails = !viewModelIsErrorGetValue;
        }
        // details are only shown when the state is neither loading nor an error
        if ((dirtyFlags & 0x62L) == 0 || !showContactInfoCard) {
            // Also covers a pass that does not hit the 0x62 mask, where no state was read at all.
            // With no view model, loading and error default to false, so this flag ends up true
            // while the text values stay null.
            showBusinessDetails = false;
        }

        // Views are touched only when the mask is hit. Three flags drive visibility:
        // showSearchResults for the social card, count and title; showBusinessDetails for the
        // contact-info card and the name, image, domain and contact title; showContactInfo for the
        // overview card and its title.
        if ((dirtyFlags & 0x62L) != 0) {
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.cardSocialNetwork, showSearchResults);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.cardViewBusinessContactInfo, showBusinessDetails);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.cardViewBusinessOverview, showContactInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyAboutValue, businessAbout);
            // The domain string is rendered through the fromHtml adapter rather than plain
            // setText, and its visibility follows showBusinessDetails.
            com.elmetia.android.view.adapter.BinderAdaptersKt.fromHtml(this.companyDomainText, domain);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.companyDomainText, showBusinessDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyFoundedValue, businessFounded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyLocationValue, businessLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyRankingValue, businessRanking);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.contactInfoTitle, showBusinessDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countBusinessResults, businessDetailResultCount);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.countBusinessResults, showSearchResults);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailCompanyName, businessName);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.detailCompanyName, showBusinessDetails);
            // The image is loaded from imageURL by the businessImage adapter, even when the view
            // is then hidden.
            com.elmetia.android.view.adapter.BinderAdaptersKt.businessImage(this.detailItemImage, imageURL);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.detailItemImage, showBusinessDetails);
            // The overlay follows the state's getShowDisabledBackground value and is hidden when
            // there is no state.
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.overlay, showBackgroundOpacity);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.overviewTitle, showContactInfo);
            com.elmetia.android.view.adapter.BinderAdaptersKt.bindVisible(this.socialIdentifiedTitle, showSearchResults);
        }
        // 0x60 covers a new view model or a full invalidation; a new state value alone does not
        // hand the model to the included layouts again.
        if ((dirtyFlags & 0x60L) != 0) {
            this.employeeFilterSection.setViewModel(viewModel);
            this.employeeSection.setViewModel(viewModel);
            this.errorDetailLayout.setViewModel(viewModel);
            this.loadingLayout.setViewModel(viewModel);
        }
        // Runs every time, in this order, so each included binding runs its own pending
        // expressions in the same pass as the parent.
        executeBindingsOn(loadingLayout);
        executeBindingsOn(employeeSection);
        executeBindingsOn(errorDetailLayout);
        executeBindingsOn(employeeFilterSection);
    }
    // dirty flags: 0x1 errorDetailLayout, 0x2 viewModel.stateLiveData, 0x4 loadingLayout,
    // 0x8 employeeSection, 0x10 employeeFilterSection, 0x20 viewModel, 0x40 invalidate all,
    // 0x80 state is loading, 0x100 state is not loading
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
