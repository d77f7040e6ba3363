/*
 * Fills one business row. The title, domain, location and employee texts come from view model
 * helpers applied to the Business lists, the location and employee labels get bindGone flags
 * computed from the raw data, and a card click asks the view model for a report permalink. Nothing
 * is observed, so the row changes only when setBusiness or setViewModel is called or everything is
 * invalidated. Each setter sets a dirty bit and requests a rebind. Bit 0x1 is the business, 0x2
 * the view model and 0x4 full invalidation, and executeBindings tests masks built from these bits.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.business.data.model.Business;
import com.elmetia.android.business.ui.teaser.BusinessTeaserViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class BusinessResultItemBindingImpl extends BusinessResultItemBinding implements com.elmetia.android.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the image is found by id, at slot 5. Slots 0 to 4 are the card and the four text views,
    // located by their binding tags, which the constructor clears.
    sViewsWithIds.put(R.id.result_item_image, 5);
  }
  // listeners
  private final View.OnClickListener mCallback19;

  public BusinessResultItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BusinessResultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable fields: Business and the view model are plain variables, not watched
    // objects.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.cardViewBusinessItem.setTag(null);
    this.employeesLabel.setTag(null);
    this.itemDomainText.setTag(null);
    this.locationLabel.setTag(null);
    this.titleBusinessResults.setTag(null);
    setRootTag(root);
    // listeners
    mCallback19 = new com.elmetia.android.generated.callback.OnClickListener(this, 1);
    // Sets the full-invalidation bit so the first pass attaches the click handler and fills every
    // view, even with both variables still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 52 goes to the view model and id 3 to the business, the same ids the setters pass to
    // notifyPropertyChanged.
    if (52 == variableId) {
      setViewModel((BusinessTeaserViewModel) variable);
    }
    else if (3 == variableId) {
      setBusiness((Business) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(BusinessTeaserViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }
  @Override
  public void setBusiness(Business Business) {
    this.mBusiness = Business;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields the switch is empty, and every call reports no change.
    switch (localFieldId) {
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
    com.elmetia.android.business.data.model.Business business = mBusiness;
    com.elmetia.android.business.ui.teaser.BusinessTeaserViewModel viewModel = mViewModel;
    java.lang.String businessGetEmployeesCount = null;
    java.lang.Long businessCountsEmployees = null;
    java.util.List<com.elmetia.android.business.data.model.BusinessAddress> businessAddresses = null;
    java.lang.String businessGetBusinessName = null;
    com.elmetia.android.business.data.model.BusinessCount businessCounts = null;
    java.lang.String businessGetBusinessAddress = null;
    boolean businessAddressesEmpty = false;
    long androidxDatabindingViewDataBindingSafeUnboxBusinessCountsEmployees = 0;
    java.util.List<com.elmetia.android.business.data.model.BusinessName> businessNames = null;
    java.lang.String businessGetBusinessDomain = null;
    java.util.List<com.elmetia.android.business.data.model.BusinessWebSite> businessWebsites = null;
    boolean businessCountsEmployeesEq0 = false;

    // Mask 0x7 means either variable changed or everything was invalidated. The texts need both
    // the business lists and the view model helpers, so they use this mask.
    if ((dirtyFlags & 0x7L) != 0) {


            if (business != null) {
              // read business.websites
              businessWebsites = business.getWebsites();
              // read business.names
              businessNames = business.getNames();
              // read business.addresses
              businessAddresses = business.getAddresses();
              // read business.counts
              businessCounts = business.getCounts();
        }


            // A null view model leaves all four strings null even when a business is set, so each
            // text adapter receives null.
            if (viewModel != null) {
              // read viewModel.getBusinessDomain(businessWebsites, context)
              businessGetBusinessDomain = viewModel.getBusinessDomain(businessWebsites, getRoot().getContext());
              // read viewModel.getBusinessName(businessNames)
              businessGetBusinessName = viewModel.getBusinessName(businessNames);
              // read viewModel.getBusinessAddress(businessAddresses, getRoot().getContext())
              businessGetBusinessAddress = viewModel.getBusinessAddress(businessAddresses, getRoot().getContext());
              // read viewModel.getEmployeesCount(businessCounts, getRoot().getContext())
              businessGetEmployeesCount = viewModel.getEmployeesCount(businessCounts, getRoot().getContext());
            }

        // Mask 0x5 leaves out the view model bit. The visibility flags come straight from the
        // business, so a new view model alone does not recompute them.
        if((dirtyFlags & 0x5L) != 0) {





            if (businessAddresses != null) {
              // read business.addresses.empty
              businessAddressesEmpty = businessAddresses.isEmpty();
            }


            if (businessCounts != null) {
              // read business.counts.employees
              businessCountsEmployees = businessCounts.getEmployees();
            }


                // Worked example: if employees or counts is null, the unboxed value stays 0, so
                // Eq0 is true, while employees 12 gives false. If addresses is null,
                // businessAddressesEmpty stays false.
                if (businessCountsEmployees != null) {
                  // read safeUnbox(business.counts.employees)
                  androidxDatabindingViewDataBindingSafeUnboxBusinessCountsEmployees = androidx.databinding.ViewDataBinding.safeUnbox(businessCountsEmployees);
                }


                // read business.counts.employees == 0
                businessCountsEmployeesEq0 = (androidxDatabindingViewDataBindingSafeUnboxBusinessCountsEmployees) == (0L);
        }
    }
    // The click wiring depends on neither variable, so it runs only on the full-invalidation bit.
    if ((dirtyFlags & 0x4L) != 0) {
      com.elmetia.android.view.adapter.BinderAdaptersKt.clickWithDebounce(this.cardViewBusinessItem, mCallback19);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      com.elmetia.android.view.adapter.BinderAdaptersKt.bindGone(this.employeesLabel, businessCountsEmployeesEq0);
      com.elmetia.android.view.adapter.BinderAdaptersKt.bindGone(this.locationLabel, businessAddressesEmpty);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      com.elmetia.android.view.adapter.BinderAdaptersKt.getHtmlText(this.employeesLabel, businessGetEmployeesCount);
      com.elmetia.android.view.adapter.BinderAdaptersKt.fromHtml(this.itemDomainText, businessGetBusinessDomain);
      com.elmetia.android.view.adapter.BinderAdaptersKt.getHtmlText(this.locationLabel, businessGetBusinessAddress);
      TextViewBindingAdapter.setText(this.titleBusinessResults, businessGetBusinessName);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    BusinessTeaserViewModel viewModel = mViewModel;
    // business != null
    boolean businessJavaLangObjectNull = false;
    // business
    Business business = mBusiness;
    // viewModel.getBusinessDomain(business.websites)
    java.lang.String viewModelGetBusinessDomainBusinessWebsites = null;
    // business.websites
    java.util.List<com.elmetia.android.business.data.model.BusinessWebSite> businessWebsites = null;



    // Both variables are read at click time, and if either is null the click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    businessJavaLangObjectNull = (business) != (null);
    if ((viewModelJavaLangObjectNull) && (businessJavaLangObjectNull)) {




      if (business != null) {
        // read business.websites
        businessWebsites = business.getWebsites();
      }
      // read viewModel.getBusinessDomain(business.websites)
      viewModelGetBusinessDomainBusinessWebsites = viewModel.getBusinessDomain(businessWebsites);


      viewModel.getReportPermalink(viewModelGetBusinessDomainBusinessWebsites);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): business
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
