/*
 * Builds the property search binding around a nested picker binding. The static table tells
 * mapBindings that slot 1 is the included sex_offender_identity_hub_picker and slot 2 is the
 * address field. The private constructor stores them, registers the picker as a contained binding
 * and schedules a pass. mDirtyFlags uses bit 1 for a full rebind and bit 0 for a picker change.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to the picker as well.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

/**
 * Binds fragment_search_property. The picker is the included
 * sex_offender_identity_hub_picker; this layout has no variables.
 */
public class FragmentSearchPropertyBindingImpl extends FragmentSearchPropertyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 3 to match the bindings array; setIncludes is given index 0, the root that holds
        // the include, and places the picker in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"sex_offender_identity_hub_picker"},
            new int[] {1},
            new int[] {R.layout.sex_offender_identity_hub_picker});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addressAutocompleteTextView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSearchPropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSearchPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field, id 0, for observing the picker binding.
        super(bindingComponent, root, 1
            , (com.oscarsalguero.smartystreetsautocomplete.SmartyStreetsAutocompleteTextView) bindings[2]
            , (com.elmetia.android.databinding.SexOffenderIdentityHubPickerBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the picker to this binding as its container, so a rebind that the picker requests
        // is routed through this binding.
        setContainedBinding(this.sexOffenderPicker);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the full-rebind bit, since bit 0 belongs to the picker.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so its own views rebind in the same pass.
        sexOffenderPicker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the picker counts as pending work for this binding.
        if (sexOffenderPicker.hasPendingBindings()) {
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
        // Forwards the owner so the nested binding follows the same lifecycle.
        sexOffenderPicker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSexOffenderPicker((com.elmetia.android.databinding.SexOffenderIdentityHubPickerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSexOffenderPicker(com.elmetia.android.databinding.SexOffenderIdentityHubPickerBinding SexOffenderPicker, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true; other field ids are
        // ignored.
        if (fieldId == com.elmetia.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // Runs any pending picker bindings now, after this binding's own flags have been cleared.
        executeBindingsOn(sexOffenderPicker);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sexOffenderPicker
        flag 1 (0x2L): null
    flag mapping end*/
}
