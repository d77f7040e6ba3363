/*
 * Implements the phone item binding: it shows the view model's formatted version of the phone's
 * number in emailText and the phone's type in emailType. On a full invalidation it attaches a
 * debounced click listener to the root ConstraintLayout. Setters store their value, set bit 0x1
 * (view model) or 0x2 (phone), notify and request a rebind. executeBindings snapshots and clears
 * those bits under the lock and updates only the views whose inputs changed. A click, routed
 * through the OnClickListener with source id 1, formats the current number again and passes it to
 * viewModel.initiatePhoneCall when both phone and view model are set.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class BusinessPhoneItemBindingImpl extends BusinessPhoneItemBinding implements com.elmetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the pacer is found by id, at slot 3; slots 0 to 2 are the root, emailText and
        // emailType, found through their layout tags.
        sViewsWithIds.put(R.id.email_background_pacer, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public BusinessPhoneItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BusinessPhoneItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.emailText.setTag(null);
        this.emailType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.elmetia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone makes every block in executeBindings run, since 0x7, 0x6 and 0x4 all
                // include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts with every bit set, so this is true before the constructor's
        // invalidateAll narrows it to 0x4 and stays true until executeBindings clears it.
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
        // Ids other than 52 and 25 return false so the caller knows nothing was set.
        if (52 == variableId) {
            setViewModel((com.elmetia.android.business.ui.detail.BusinessDetailViewModel) variable);
        }
        else if (25 == variableId) {
            setPhone((com.elmetia.android.business.data.model.BusinessPhone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elmetia.android.business.ui.detail.BusinessDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable com.elmetia.android.business.data.model.BusinessPhone Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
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
            // Clearing under the lock means a setter that runs during binding leaves a fresh bit
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String phoneType = null;
        java.lang.String phoneNumber = null;
        java.lang.String viewModelGetFormattedPhoneNumberPhoneNumber = null;
        com.elmetia.android.business.ui.detail.BusinessDetailViewModel viewModel = mViewModel;
        com.elmetia.android.business.data.model.BusinessPhone phone = mPhone;

        // The formatted number depends on both inputs, so 0x7 (view model, phone, full) gates it;
        // a null phone still calls getFormattedPhoneNumber, with a null number.
        if ((dirtyFlags & 0x7L) != 0) {

                if (phone != null) {
                    // read phone.number
                    phoneNumber = phone.getNumber();
                }

                if (viewModel != null) {
                    // read viewModel.getFormattedPhoneNumber(phoneNumber)
                    viewModelGetFormattedPhoneNumberPhoneNumber = viewModel.getFormattedPhoneNumber(phoneNumber);
                }
            // The type depends only on the phone: after setViewModel alone the bits are 0x1, and
            // 0x1 & 0x6 is 0, so emailType is left as it was.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (phone != null) {
                        // read phone.type
                        phoneType = phone.getType();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.emailText, viewModelGetFormattedPhoneNumberPhoneNumber);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.emailType, phoneType);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation because the callback reads mPhone and mViewModel
            // at click time.
            com.elmetia.android.view.adapter.BinderAdaptersKt.clickWithDebounce(this.mboundView0, this.mCallback33);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.elmetia.android.business.ui.detail.BusinessDetailViewModel viewModel = mViewModel;
        // viewModel.getFormattedPhoneNumber(phoneNumber)
        java.lang.String viewModelGetFormattedPhoneNumberPhoneNumber = null;
        // phone
        com.elmetia.android.business.data.model.BusinessPhone phone = mPhone;
        // phone != null
        boolean phoneJavaLangObjectNull = false;
        // phone.number
        java.lang.String phoneNumber = null;



        // Nothing happens unless both fields are set; the number is then formatted from the
        // current phone rather than read back from emailText.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        phoneJavaLangObjectNull = (phone) != (null);
        if (viewModelJavaLangObjectNull && phoneJavaLangObjectNull) {




            if (phone != null) {
                // read phone.number
                phoneNumber = phone.getNumber();
            }

            viewModelGetFormattedPhoneNumberPhoneNumber = viewModel.getFormattedPhoneNumber(phoneNumber);


            viewModel.initiatePhoneCall(viewModelGetFormattedPhoneNumberPhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): phone
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
