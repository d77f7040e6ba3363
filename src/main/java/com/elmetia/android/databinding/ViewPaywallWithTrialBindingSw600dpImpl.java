/*
 * Binds the variant of the paywall-with-trial layout that splits six included benefit items over
 * two flex containers, three in textsFlex and three in textsFlex2, and has no image guideline. The
 * constructor maps the view tree into 22 slots and passes them to the base class, leaving only
 * imageGuideline null. It then links all six includes as contained bindings and invalidates
 * everything. Bits 0 to 5 of mDirtyFlags are raised by onFieldChange when an include reports a
 * whole change, and bit 6 by invalidateAll. executeBindings consumes the mask, assigns the six
 * icons only on bit 6, then flushes each include.
 */
package com.elmetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetia.android.BR;
import com.elmetia.android.R;
import com.elmetia.android.presenter.SubscriptionBenefitEnum;

public class ViewPaywallWithTrialBindingSw600dpImpl extends ViewPaywallWithTrialBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots: root at 0, the two flex containers at 1 and 2, the six includes at 3 to 8, and
        // thirteen id-mapped views at 9 to 21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // textsFlex, in slot 1, holds the includes stored in slots 3 to 5.
        sIncludes.setIncludes(1, 
            new String[] {"subscription_benefit_item", "subscription_benefit_item", "subscription_benefit_item"},
            new int[] {3, 4, 5},
            new int[] {com.elmetia.android.R.layout.subscription_benefit_item, com.elmetia.android.R.layout.subscription_benefit_item,
                com.elmetia.android.R.layout.subscription_benefit_item});
        // textsFlex2, in slot 2, holds the includes stored in slots 6 to 8.
        sIncludes.setIncludes(2, 
            new String[] {"subscription_benefit_item", "subscription_benefit_item", "subscription_benefit_item"},
            new int[] {6, 7, 8},
            new int[] {com.elmetia.android.R.layout.subscription_benefit_item, com.elmetia.android.R.layout.subscription_benefit_item,
                com.elmetia.android.R.layout.subscription_benefit_item});
        // Has no entry for R.id.image_guideline, which is why imageGuideline receives null below;
        // every other id maps to the slot the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageTop, 9);
        sViewsWithIds.put(R.id.progressBarTrial, 10);
        sViewsWithIds.put(R.id.subscriptionPlanData, 11);
        sViewsWithIds.put(R.id.middle_guideline, 12);
        sViewsWithIds.put(R.id.textDiscountedPrice, 13);
        sViewsWithIds.put(R.id.textDiscountPercentage, 14);
        sViewsWithIds.put(R.id.textSubscriptionBenefitsTrial, 15);
        sViewsWithIds.put(R.id.subscriptionTermsTitle, 16);
        sViewsWithIds.put(R.id.subscriptionTermsText, 17);
        sViewsWithIds.put(R.id.buttonContinueNewPaywall, 18);
        sViewsWithIds.put(R.id.realPriceText, 19);
        sViewsWithIds.put(R.id.privacy_policy, 20);
        sViewsWithIds.put(R.id.terms, 21);
    }

    public ViewPaywallWithTrialBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 22 matches the IncludedLayouts size; a mismatch would shift or drop
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ViewPaywallWithTrialBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots per include: contactBenefit 3, phoneBenefit 4 and dwebBenefit 5 from the first
        // flex; emailBenefit 6, propertyBenefit 7 and unclaimedBenefit 8 from the second. 6 is
        // again the count of tracked local fields.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (com.elmetia.android.databinding.SubscriptionBenefitItemBinding) bindings[3]
            , (com.elmetia.android.databinding.SubscriptionBenefitItemBinding) bindings[5]
            , (com.elmetia.android.databinding.SubscriptionBenefitItemBinding) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.elmetia.android.databinding.SubscriptionBenefitItemBinding) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ProgressBar) bindings[10]
            , (com.elmetia.android.databinding.SubscriptionBenefitItemBinding) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (com.elmetia.android.databinding.SubscriptionBenefitItemBinding) bindings[8]
            , (android.view.View) bindings[0]
            );
        // Links all six includes to this binding as their container, dwebBenefit and
        // unclaimedBenefit among them.
        setContainedBinding(this.contactBenefit);
        setContainedBinding(this.dwebBenefit);
        setContainedBinding(this.emailBenefit);
        setContainedBinding(this.phoneBenefit);
        setContainedBinding(this.propertyBenefit);
        this.textsFlex.setTag(null);
        this.textsFlex2.setTag(null);
        setContainedBinding(this.unclaimedBenefit);
        this.upgradeOptionTrialContainer.setTag(null);
        setRootTag(root);
        // Must come last because it touches all six include fields, which are only now assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        contactBenefit.invalidateAll();
        phoneBenefit.invalidateAll();
        dwebBenefit.invalidateAll();
        emailBenefit.invalidateAll();
        propertyBenefit.invalidateAll();
        unclaimedBenefit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contactBenefit.hasPendingBindings()) {
            return true;
        }
        if (phoneBenefit.hasPendingBindings()) {
            return true;
        }
        if (dwebBenefit.hasPendingBindings()) {
            return true;
        }
        if (emailBenefit.hasPendingBindings()) {
            return true;
        }
        if (propertyBenefit.hasPendingBindings()) {
            return true;
        }
        if (unclaimedBenefit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner, which may be null, to all six includes after setting it on this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        contactBenefit.setLifecycleOwner(lifecycleOwner);
        phoneBenefit.setLifecycleOwner(lifecycleOwner);
        dwebBenefit.setLifecycleOwner(lifecycleOwner);
        emailBenefit.setLifecycleOwner(lifecycleOwner);
        propertyBenefit.setLifecycleOwner(lifecycleOwner);
        unclaimedBenefit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactBenefit((com.elmetia.android.databinding.SubscriptionBenefitItemBinding) object, fieldId);
            case 1 :
                return onChangeDwebBenefit((com.elmetia.android.databinding.SubscriptionBenefitItemBinding) object, fieldId);
            case 2 :
                return onChangePhoneBenefit((com.elmetia.android.databinding.SubscriptionBenefitItemBinding) object, fieldId);
            case 3 :
                return onChangeUnclaimedBenefit((com.elmetia.android.databinding.SubscriptionBenefitItemBinding) object, fieldId);
            case 4 :
                return onChangeEmailBenefit((com.elmetia.android.databinding.SubscriptionBenefitItemBinding) object, fieldId);
            case 5 :
                return onChangePropertyBenefit((com.elmetia.android.databinding.SubscriptionBenefitItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactBenefit(com.elmetia.android.databinding.SubscriptionBenefitItemBinding ContactBenefit, int fieldId) {
        // A BR._all notice sets bit 0 (0x1) and returns true; any other field id leaves the mask
        // untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDwebBenefit(com.elmetia.android.databinding.SubscriptionBenefitItemBinding DwebBenefit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneBenefit(com.elmetia.android.databinding.SubscriptionBenefitItemBinding PhoneBenefit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnclaimedBenefit(com.elmetia.android.databinding.SubscriptionBenefitItemBinding UnclaimedBenefit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailBenefit(com.elmetia.android.databinding.SubscriptionBenefitItemBinding EmailBenefit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePropertyBenefit(com.elmetia.android.databinding.SubscriptionBenefitItemBinding PropertyBenefit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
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
        // Example: a mask of 0x22, where dwebBenefit and propertyBenefit changed, has no 0x40 bit,
        // so no icon is set again; the six executeBindingsOn calls below still run.
        if ((dirtyFlags & 0x40L) != 0) {
                this.contactBenefit.setIconData(SubscriptionBenefitEnum.CONTACT);
                // dwebBenefit gets DARK_WEB and unclaimedBenefit UNCLAIMED_MONEY; the other four
                // get the same values as in the four-item variant.
                this.dwebBenefit.setIconData(SubscriptionBenefitEnum.DARK_WEB);
                this.emailBenefit.setIconData(SubscriptionBenefitEnum.EMAIL);
                this.phoneBenefit.setIconData(SubscriptionBenefitEnum.PHONE);
                this.propertyBenefit.setIconData(SubscriptionBenefitEnum.PROPERTY);
                this.unclaimedBenefit.setIconData(SubscriptionBenefitEnum.UNCLAIMED_MONEY);
        }
        // Each include flushes its own pending work even when this binding's mask was zero.
        executeBindingsOn(contactBenefit);
        executeBindingsOn(phoneBenefit);
        executeBindingsOn(dwebBenefit);
        executeBindingsOn(emailBenefit);
        executeBindingsOn(propertyBenefit);
        executeBindingsOn(unclaimedBenefit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactBenefit
        flag 1 (0x2L): dwebBenefit
        flag 2 (0x4L): phoneBenefit
        flag 3 (0x8L): unclaimedBenefit
        flag 4 (0x10L): emailBenefit
        flag 5 (0x20L): propertyBenefit
        flag 6 (0x40L): null
    flag mapping end*/
}
