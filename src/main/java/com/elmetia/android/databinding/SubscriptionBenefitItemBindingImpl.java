/*
 * Shows one subscription benefit as an icon in slot 1 and a label in slot 2, both drawn from
 * iconData. setIconData and invalidateAll raise dirty bits under a lock and request a rebind.
 * executeBindings takes and clears the bits and, when either is set and iconData is non-null,
 * hands the enum to setBenefitIcon and sets the label from the enum's string resource. Before any
 * enum is set, a pass changes no view.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

/**
 * Binds the icon (slot 1) and label (slot 2) of iconData. Dirty bits: 0x1 iconData
 * replaced, 0x2 full rebind.
 */
public class SubscriptionBenefitItemBindingImpl extends SubscriptionBenefitItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view carries an id that needs a field, so mapBindings finds slots 1 and 2 only
        // through their binding expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SubscriptionBenefitItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout, the icon ImageView and the label TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubscriptionBenefitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) drops the tag the view was matched by once the view is stored in its
        // slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; with the 0x3 mask it redraws the icon and label from
                // whatever iconData currently holds.
                mDirtyFlags = 0x2L;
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
        // Only BR.iconData is accepted; any other id returns false and changes nothing.
        if (com.elmetia.android.BR.iconData == variableId) {
            setIconData((com.elmetia.android.presenter.SubscriptionBenefitEnum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconData(@Nullable com.elmetia.android.presenter.SubscriptionBenefitEnum IconData) {
        // The enum is stored before bit 0x1 is raised, so a pass that sees the bit reads the new
        // value.
        this.mIconData = IconData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.elmetia.android.BR.iconData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags in one locked step keeps a concurrent setIconData
            // from being dropped; it raises the bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        com.elmetia.android.presenter.SubscriptionBenefitEnum iconData = mIconData;
        // 0 is only a starting value. It reaches setText only after the null check, since
        // setText(int) treats its argument as a string resource id.
        int iconDataStringResource = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (iconData != null) {
                    // read iconData.stringResource
                    iconDataStringResource = iconData.getStringResource();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A benefit always has an icon and a label, so nothing is set before iconData arrives.
            if (iconData != null) {
                // The icon and label come from the same enum value, so a change of iconData always
                // updates both together.
                com.elmetia.android.view.adapter.BinderAdaptersKt.setBenefitIcon(this.mboundView1, iconData);
                this.mboundView2.setText(iconDataStringResource);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconData
        flag 1 (0x2L): null
    flag mapping end*/
}
