/*
 * Binds the variant of the paywall-with-trial layout whose textsFlex holds four included benefit
 * items. The constructor maps the view tree into a 20-slot array and passes the slots to the base
 * class. It then links the four includes as contained bindings and invalidates everything for a
 * first pass. All shared state is the mDirtyFlags bit mask: onFieldChange raises bits 0 to 5 when
 * an include reports a whole change, and invalidateAll sets bit 6. executeBindings consumes the
 * mask, sets each item's icon only when bit 6 is present, then runs each include's own pending
 * bindings.
 */
package com.elmetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetia.android.BR;
import com.elmetia.android.R;
import com.elmetia.android.presenter.SubscriptionBenefitEnum;

public class ViewPaywallWithTrialBindingImpl extends ViewPaywallWithTrialBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the total slot count: root at 0, textsFlex at 1, the four includes at 2 to 5 and
        // the fourteen id-mapped views at 6 to 19. Slot 1 is the parent of the
        // subscription_benefit_item includes stored in slots 2 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"subscription_benefit_item", "subscription_benefit_item", "subscription_benefit_item", "subscription_benefit_item"},
            new int[] {2, 3, 4, 5},
            new int[] {com.elmetia.android.R.layout.subscription_benefit_item, com.elmetia.android.R.layout.subscription_benefit_item,
                com.elmetia.android.R.layout.subscription_benefit_item, com.elmetia.android.R.layout.subscription_benefit_item});
        // Maps view ids to slots; each number must match the bindings index the private
        // constructor reads for that field, e.g. R.id.terms goes to slot 19, which becomes the
        // terms field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageTop, 6);
        sViewsWithIds.put(R.id.image_guideline, 7);
        sViewsWithIds.put(R.id.progressBarTrial, 8);
        sViewsWithIds.put(R.id.subscriptionPlanData, 9);
        sViewsWithIds.put(R.id.middle_guideline, 10);
        sViewsWithIds.put(R.id.textDiscountedPrice, 11);
        sViewsWithIds.put(R.id.textDiscountPercentage, 12);
        sViewsWithIds.put(R.id.textSubscriptionBenefitsTrial, 13);
        sViewsWithIds.put(R.id.subscriptionTermsTitle, 14);
        sViewsWithIds.put(R.id.subscriptionTermsText, 15);
        sViewsWithIds.put(R.id.buttonContinueNewPaywall, 16);
        sViewsWithIds.put(R.id.realPriceText, 17);
        sViewsWithIds.put(R.id.privacy_policy, 18);
        sViewsWithIds.put(R.id.terms, 19);
    }

    /**
     * mapBindings walks root and fills an array of 20 entries from the include and id tables; the
     * size passed here matches the IncludedLayouts size.
     */
    public ViewPaywallWithTrialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewPaywallWithTrialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, one per id in onFieldChange. Arguments follow the base
        // constructor's order; dwebBenefit, textsFlex2 and unclaimedBenefit get null because this
        // variant assigns them no slot.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (com.elmetia.android.databinding.SubscriptionBenefitItemBinding) bindings[2]
            , (com.elmetia.android.databinding.SubscriptionBenefitItemBinding) null
            , (com.elmetia.android.databinding.SubscriptionBenefitItemBinding) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.elmetia.android.databinding.SubscriptionBenefitItemBinding) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ProgressBar) bindings[8]
            , (com.elmetia.android.databinding.SubscriptionBenefitItemBinding) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) null
            , (com.elmetia.android.databinding.SubscriptionBenefitItemBinding) null
            , (android.view.View) bindings[0]
            );
        // Links only the four non-null includes to this binding as their container.
        setContainedBinding(this.contactBenefit);
        setContainedBinding(this.emailBenefit);
        setContainedBinding(this.phoneBenefit);
        setContainedBinding(this.propertyBenefit);
        this.textsFlex.setTag(null);
        this.upgradeOptionTrialContainer.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Comes after every field is assigned, since invalidateAll dereferences the four include
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        contactBenefit.invalidateAll();
        phoneBenefit.invalidateAll();
        emailBenefit.invalidateAll();
        propertyBenefit.invalidateAll();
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
        if (emailBenefit.hasPendingBindings()) {
            return true;
        }
        if (propertyBenefit.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        contactBenefit.setLifecycleOwner(lifecycleOwner);
        phoneBenefit.setLifecycleOwner(lifecycleOwner);
        emailBenefit.setLifecycleOwner(lifecycleOwner);
        propertyBenefit.setLifecycleOwner(lifecycleOwner);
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
    /**
     * Only a BR._all notice, meaning the whole include changed, sets bit 0 and returns true; a
     * notice for any single field id is ignored and returns false.
     */
    private boolean onChangeContactBenefit(com.elmetia.android.databinding.SubscriptionBenefitItemBinding ContactBenefit, int fieldId) {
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
        // Example: after construction the mask is 0x40, so the icons are set. If later only
        // contactBenefit reports a change, the mask is 0x1, 0x1 & 0x40 is 0, and the icons are
        // left as they are.
        if ((dirtyFlags & 0x40L) != 0) {
                this.contactBenefit.setIconData(SubscriptionBenefitEnum.CONTACT);
                this.emailBenefit.setIconData(SubscriptionBenefitEnum.EMAIL);
                this.phoneBenefit.setIconData(SubscriptionBenefitEnum.PHONE);
                this.propertyBenefit.setIconData(SubscriptionBenefitEnum.PROPERTY);
        }
        // Runs whatever the mask holds, so each include still applies its own pending changes.
        executeBindingsOn(contactBenefit);
        executeBindingsOn(phoneBenefit);
        executeBindingsOn(emailBenefit);
        executeBindingsOn(propertyBenefit);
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
