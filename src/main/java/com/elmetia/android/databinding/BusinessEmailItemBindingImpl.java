/*
 * Implements the email item binding: it maps the layout's views, records which inputs changed as
 * bits in mDirtyFlags, and in executeBindings writes the email's address into emailText. On a full
 * invalidation it also attaches a debounced click listener to the root ConstraintLayout. Each
 * setter stores its value, sets its bit, notifies and requests a rebind. A click arrives through
 * the OnClickListener created with source id 1 and calls viewModel.composeEmail with the address
 * when both email and view model are set. The methods read and write mDirtyFlags under
 * synchronized(this).
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class BusinessEmailItemBindingImpl extends BusinessEmailItemBinding implements com.elmetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the pacer is looked up by id, at slot 2; slot 0 is the root and slot 1 is
        // emailText, which has a binding expression and is found through its layout tag.
        sViewsWithIds.put(R.id.email_background_pacer, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public BusinessEmailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BusinessEmailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.emailText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.elmetia.android.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first executeBindings fills the text and installs
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already makes every block in
                // executeBindings run: 0x5, 0x5 and 0x4 each include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; mDirtyFlags starts with every bit set, and the constructor's
     * invalidateAll narrows it to 0x4, so a fresh binding reports pending work until
     * executeBindings runs.
     */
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
        // Unknown ids return false so the caller knows this layout has no such variable.
        if (8 == variableId) {
            setEmail((com.elmetia.android.business.data.model.BusinessEmail) variable);
        }
        else if (52 == variableId) {
            setViewModel((com.elmetia.android.business.ui.detail.BusinessDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmail(@Nullable com.elmetia.android.business.data.model.BusinessEmail Email) {
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.elmetia.android.business.ui.detail.BusinessDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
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
            // Snapshots and clears the bits under the lock, so a setter that runs during binding
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elmetia.android.business.data.model.BusinessEmail Email = mEmail;
        java.lang.String emailEmailAddress = null;

        // 0x5 is the email bit plus full invalidation; a view-model-only change (0x2) skips this
        // because the text depends only on the email. A null email leaves the address null, and
        // that null is what setText receives.
        if ((dirtyFlags & 0x5L) != 0) {

            if (Email != null) {
                // read email.address
                emailEmailAddress = Email.getAddress();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.emailText, emailEmailAddress);
        }
        // The listener is attached only on full invalidation because the callback reads mEmail and
        // mViewModel at click time rather than capturing them.
        if ((dirtyFlags & 0x4L) != 0) {

            com.elmetia.android.view.adapter.BinderAdaptersKt.clickWithDebounce(this.mboundView0, this.mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.elmetia.android.business.ui.detail.BusinessDetailViewModel viewModel = mViewModel;
        // email != null
        boolean emailJavaLangObjectNull = false;
        // email
        com.elmetia.android.business.data.model.BusinessEmail email = mEmail;



        // Both fields are read at click time; if either is null the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        emailJavaLangObjectNull = (email) != (null);
        if (viewModelJavaLangObjectNull && emailJavaLangObjectNull) {


            viewModel.composeEmail(email.getAddress());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): email
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
