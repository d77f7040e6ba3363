/*
 * Maps the general settings layout into a 35-slot array and passes 34 of the views to its base
 * class, so other code can reach them as typed fields. The root LinearLayout is kept privately in
 * slot 0. No variable, expression or observed field is bound: invalidateAll sets bit 0x1 and
 * requests a rebind, and executeBindings only clears that bit. Any setting logic therefore lives
 * outside this class, and adding a view to the layout means updating the id map, the slot count
 * and the constructor together.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

/**
 * Binds view_general_settings. It has no variables; GeneralSettingsActivity reads and
 * writes every switch and field, all found by id.
 */
public class ViewGeneralSettingsBindingImpl extends ViewGeneralSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 34 are each used exactly once; slot 0 is the root. A new id must take slot 35
        // and raise the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchTitleTextView, 1);
        sViewsWithIds.put(R.id.advancedPeopleSearchSwitch, 2);
        sViewsWithIds.put(R.id.advancedPropertySearchSwitch, 3);
        sViewsWithIds.put(R.id.mapsTitleTextView, 4);
        sViewsWithIds.put(R.id.mapsDescriptionTextView, 5);
        sViewsWithIds.put(R.id.mapTypeRadioGroup, 6);
        sViewsWithIds.put(R.id.streetsMapRadioButton, 7);
        sViewsWithIds.put(R.id.satelliteMapRadioButton, 8);
        sViewsWithIds.put(R.id.otherTitleTextView, 9);
        sViewsWithIds.put(R.id.showOnboardingSwitch, 10);
        sViewsWithIds.put(R.id.showReportSectionFeedbackOnboardingSwitch, 11);
        sViewsWithIds.put(R.id.resetRatingSwitch, 12);
        // Slots 13 to 34 are the debug group, from debugLayout through the two token fields.
        sViewsWithIds.put(R.id.debugLayout, 13);
        sViewsWithIds.put(R.id.debugTitleTextView, 14);
        // Each alternate-URL control is a trio in consecutive slots: switch, TextInputLayout, then
        // the TextInputEditText inside it.
        sViewsWithIds.put(R.id.altURLSwitch, 15);
        sViewsWithIds.put(R.id.altURLTextInputLayout, 16);
        sViewsWithIds.put(R.id.altURLEditText, 17);
        sViewsWithIds.put(R.id.altTeaserURLSwitch, 18);
        sViewsWithIds.put(R.id.altTeaserURLTextInputLayout, 19);
        sViewsWithIds.put(R.id.altTeaserURLEditText, 20);
        sViewsWithIds.put(R.id.showErrorDetailsSwitch, 21);
        sViewsWithIds.put(R.id.showFCRADialogSwitch, 22);
        sViewsWithIds.put(R.id.showCookiesTestButton, 23);
        sViewsWithIds.put(R.id.showIgnoreAccountPurchaseHistory, 24);
        // The report-count switch, its input layout and its edit text also sit in consecutive
        // slots, 25 to 27.
        sViewsWithIds.put(R.id.debugReportsRemainingSwitch, 25);
        sViewsWithIds.put(R.id.remainingReportCountTextInputLayout, 26);
        sViewsWithIds.put(R.id.remainingReportCountEditText, 27);
        sViewsWithIds.put(R.id.reportLimitDialogButton, 28);
        sViewsWithIds.put(R.id.requestLimitDialogButton, 29);
        sViewsWithIds.put(R.id.fcmTokenTextView, 30);
        sViewsWithIds.put(R.id.messagingTokenTextInputLayout, 31);
        sViewsWithIds.put(R.id.messagingTokenEditText, 32);
        sViewsWithIds.put(R.id.installationTokenTextInputLayout, 33);
        sViewsWithIds.put(R.id.installationTokenEditText, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewGeneralSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the slot count: the root plus the 34 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ViewGeneralSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments bind by position to the base constructor's parameters, not to slot order. Slot
        // 20, the alternate teaser URL edit text, comes third. Two SwitchCompat casts in swapped
        // places would compile but attach the wrong switch to a field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.RadioButton) bindings[7]
            );
        // The root is the only view kept here; all other slots go to the base class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so this always resets the flags to exactly one pending
                // pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because the base constructor was given zero local fields to watch.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags is the whole pass. No view is written, so the switches
        // and fields keep the state they were given elsewhere.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
