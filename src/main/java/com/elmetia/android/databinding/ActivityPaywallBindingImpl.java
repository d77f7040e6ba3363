/*
 * Concrete paywall binding: it maps the inflated tree into nine slots, links the four included
 * layouts as child bindings, and keeps one change bit per child plus one full-refresh bit. It
 * declares no variables of its own, so a binding pass only clears its flags and runs the children.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each pass on to the same four children.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public class ActivityPaywallBindingImpl extends ActivityPaywallBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all. The inner layout at slot 1 holds sub benefits (2), the plain paywall
        // (3), the error section (4) and the trial paywall (5).
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            1, new String[] {"view_sub_benefits", "view_paywall", "paywall_error_section", "view_paywall_with_trial"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.view_sub_benefits, R.layout.view_paywall, R.layout.paywall_error_section, R.layout.view_paywall_with_trial});
        // These three views are found by id rather than by binding tag, and mapBindings places
        // them at slots 6, 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.loginAction, 7);
        sViewsWithIds.put(R.id.titleTextView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityPaywallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once, then hands the filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPaywallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: the included bindings, which are ids 0 to
        // 3 in onFieldChange. Slot 0 is the coordinator root.
        super(bindingComponent, root, 4
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.elmetia.android.databinding.PaywallErrorSectionBinding) bindings[4]
            , (com.elmetia.android.databinding.ViewPaywallBinding) bindings[3]
            , (com.elmetia.android.databinding.ViewPaywallWithTrialBinding) bindings[5]
            , (com.elmetia.android.databinding.ViewSubBenefitsBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.coordinatorLayout.setTag(null);
        // The inner ConstraintLayout is held only here, and its binding tag is cleared like the
        // root's.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.paywallError);
        setContainedBinding(this.paywallInclude);
        setContainedBinding(this.paywallUpgradeTrial);
        setContainedBinding(this.subBenefitsInclude);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No view in this layout reads 0x10. The bit keeps hasPendingBindings true until
                // the pass that clears it has run.
                mDirtyFlags = 0x10L;
        }
        subBenefitsInclude.invalidateAll();
        paywallInclude.invalidateAll();
        paywallError.invalidateAll();
        paywallUpgradeTrial.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first. Any of the four children with pending
            // work also makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (subBenefitsInclude.hasPendingBindings()) {
            return true;
        }
        if (paywallInclude.hasPendingBindings()) {
            return true;
        }
        if (paywallError.hasPendingBindings()) {
            return true;
        }
        if (paywallUpgradeTrial.hasPendingBindings()) {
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
        // Handing the same owner to every child keeps their LiveData-backed expressions on this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        subBenefitsInclude.setLifecycleOwner(lifecycleOwner);
        paywallInclude.setLifecycleOwner(lifecycleOwner);
        paywallError.setLifecycleOwner(lifecycleOwner);
        paywallUpgradeTrial.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow registration order, not the invalidateAll order: 0 plain paywall, 1
        // trial paywall, 2 sub benefits, 3 error section. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangePaywallInclude((com.elmetia.android.databinding.ViewPaywallBinding) object, fieldId);
            case 1 :
                return onChangePaywallUpgradeTrial((com.elmetia.android.databinding.ViewPaywallWithTrialBinding) object, fieldId);
            case 2 :
                return onChangeSubBenefitsInclude((com.elmetia.android.databinding.ViewSubBenefitsBinding) object, fieldId);
            case 3 :
                return onChangePaywallError((com.elmetia.android.databinding.PaywallErrorSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaywallInclude(com.elmetia.android.databinding.ViewPaywallBinding PaywallInclude, int fieldId) {
        // Only field id 0 counts as a change. Each child sets its own bit, 0x1 to 0x8, which
        // serves only to schedule a pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaywallUpgradeTrial(com.elmetia.android.databinding.ViewPaywallWithTrialBinding PaywallUpgradeTrial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubBenefitsInclude(com.elmetia.android.databinding.ViewSubBenefitsBinding SubBenefitsInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaywallError(com.elmetia.android.databinding.PaywallErrorSectionBinding PaywallError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since no expression here depends on them.
            // The children then bind in the same order that invalidateAll uses.
            mDirtyFlags = 0;
        }
        executeBindingsOn(subBenefitsInclude);
        executeBindingsOn(paywallInclude);
        executeBindingsOn(paywallError);
        executeBindingsOn(paywallUpgradeTrial);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
