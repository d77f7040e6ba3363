/*
 * Pushes five owner strings into the owner card's TextViews. Each string setter stores its value,
 * sets its own bit (0x2 name, 0x4 aliases, 0x8 location, 0x10 address, 0x20 phone), notifies its
 * property id and requests a rebind; invalidateAll sets 0x40. executeBindings takes and clears the
 * bits under the lock, then writes each string as given, but only to the views whose own bit or
 * the full-rebind bit is set. The owner object, the image view and the person layout are held but
 * never written to a view.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewVehicleOwnerBindingImpl extends ViewVehicleOwnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Mapping personLayout to slot 6 and image_view to slot 7 lets mapBindings find these two
        // untagged views by id and place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personLayout, 6);
        sViewsWithIds.put(R.id.image_view, 7);
    }

    public ViewVehicleOwnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: tagged views fill 0 to 5, and the two id-mapped views fill 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ViewVehicleOwnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must match the base constructor's order, which differs from slot order:
        // aliases 3, card 0, name 1, image 7, location 2, person layout 6, address 4, phones 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Only the six tagged views have tags to clear; the two id-mapped views are left alone.
        this.aliasesTextView.setTag(null);
        this.cardView.setTag(null);
        this.fullNameTextView.setTag(null);
        this.locationTextView.setTag(null);
        this.recentAddressTextView.setTag(null);
        this.recentPhonesTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit, and every mask in executeBindings (0x42 to 0x60)
                // includes it, so all five text views are rewritten.
                mDirtyFlags = 0x40L;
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
        // Id 20 goes to setOwner, which neither notifies nor rebinds. Any other unknown id returns
        // false.
        if (20 == variableId) {
            setOwner((com.elmetia.android.model.v5.entity.person.VehicleOwner) variable);
        }
        else if (21 == variableId) {
            setOwnerName((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setAliases((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setLocation((java.lang.String) variable);
        }
        else if (29 == variableId) {
            setRecentAddress((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setRecentPhoneNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the owner is not bound to any view, so it triggers no rebind
    @Override
    public void setOwner(@Nullable com.elmetia.android.model.v5.entity.person.VehicleOwner Owner) {
        this.mOwner = Owner;
    }
    @Override
    public void setOwnerName(@Nullable java.lang.String OwnerName) {
        this.mOwnerName = OwnerName;
        synchronized(this) {
            // ORing keeps bits from earlier setters that have not yet been bound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setAliases(@Nullable java.lang.String Aliases) {
        this.mAliases = Aliases;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLocation(@Nullable java.lang.String Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setRecentAddress(@Nullable java.lang.String RecentAddress) {
        this.mRecentAddress = RecentAddress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setRecentPhoneNumber(@Nullable java.lang.String RecentPhoneNumber) {
        this.mRecentPhoneNumber = RecentPhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits in one locked step means a setter that runs during the
            // pass gets a fresh bit and another pass.
            mDirtyFlags = 0;
        }
        java.lang.String ownerName = mOwnerName;
        java.lang.String aliases = mAliases;
        java.lang.String location = mLocation;
        java.lang.String recentAddress = mRecentAddress;
        java.lang.String recentPhoneNumber = mRecentPhoneNumber;

        // For example, setAliases followed by setLocation before a frame gives bits 0x4 | 0x8 =
        // 0xC. Only the 0x44 and 0x48 tests are non-zero, so only the aliases and location views
        // are written.
        if ((dirtyFlags & 0x44L) != 0) {

            TextViewBindingAdapter.setText(this.aliasesTextView, aliases);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            TextViewBindingAdapter.setText(this.fullNameTextView, ownerName);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            TextViewBindingAdapter.setText(this.locationTextView, location);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            TextViewBindingAdapter.setText(this.recentAddressTextView, recentAddress);
        }
        // Only setRecentPhoneNumber (0x20) or a full rebind (0x40) reaches the phone view.
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.recentPhonesTextView, recentPhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
