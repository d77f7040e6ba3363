/*
 * Binds a sale card's text views to one Sale object and six separate values, writing only the
 * views whose inputs changed since the last pass. Each setter stores its value in the inherited
 * field, ORs its own bit into mDirtyFlags and requests a rebind, and setVariable routes numeric
 * variable ids to those setters. executeBindings later takes and clears the flags under the lock,
 * then writes each view whose mask contains a set bit. The vehicle's color, make and model fall
 * back to the label_not_available string when missing, while the other values are shown exactly as
 * given.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elmetia.android.R;
import com.elmetia.android.model.v5.entity.Sale;
import com.elmetia.android.model.v5.entity.VehicleInfo;

public class ViewVehicleSaleBindingImpl extends ViewVehicleSaleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 10 to 13 of the bindings
     * array, after the views in slots 0 to 9 that the constructor reads directly.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sellerTitleTextView, 10);
        sViewsWithIds.put(R.id.sellerLayout, 11);
        sViewsWithIds.put(R.id.gridView, 12);
        sViewsWithIds.put(R.id.disclaimerTextView, 13);
    }

    private final CardView mboundView0;
    /**
     * Dirty bits are 0x1 sale, 0x2 seller location, 0x4 date, 0x8 price, 0x10 photos count, 0x20
     * seller name, 0x40 type and 0x80 full rebind; starting at -1L sets every bit, so
     * hasPendingBindings reports true even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ViewVehicleSaleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 14 covers slots 0 to 13, the highest index the other constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ViewVehicleSaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapped views are handed to the superclass in the order of its parameters; the
        // localFieldCount of 0 means no observable fields are tracked, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0, (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[13], (GridView) bindings[12], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[5], (LinearLayout) bindings[11], (TextView) bindings[2],
                (TextView) bindings[1], (TextView) bindings[10], (TextView) bindings[4]);
        // The tags were needed only by mapBindings to locate each view, so they are cleared once
        // the references are held.
        this.colorTextView.setTag(null);
        this.dateTextView.setTag(null);
        this.makeTextView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.modelTextView.setTag(null);
        this.photosCountTextView.setTag(null);
        this.priceTextView.setTag(null);
        this.sellerLocationTextView.setTag(null);
        this.sellerNameTextView.setTag(null);
        this.typeTextView.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 alone matches every mask in executeBindings (0x81,
            // 0x82, 0x84, 0x88, 0x90, 0xa0, 0xc0), so the next pass writes all views.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that the variable is not part of this
        // layout; a value of the wrong type for a known id fails with ClassCastException at the
        // cast.
        if (33 == variableId) {
            setSale((com.elmetia.android.model.v5.entity.Sale) variable);
        } else if (35 == variableId) {
            setSellerLocation((String) variable);
        } else if (7 == variableId) {
            setDate((String) variable);
        } else if (27 == variableId) {
            setPrice((String) variable);
        } else if (26 == variableId) {
            setPhotosCount((Integer) variable);
        } else if (36 == variableId) {
            setSellerName((String) variable);
        } else if (51 == variableId) {
            setType((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSale(Sale Sale) {
        // The same order holds in every setter below: store the value, set the variable's bit
        // under the lock, notify observers with the same id used in setVariable, then request a
        // rebind instead of binding at once.
        this.mSale = Sale;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setSellerLocation(String SellerLocation) {
        this.mSellerLocation = SellerLocation;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setDate(String Date) {
        this.mDate = Date;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPrice(String Price) {
        this.mPrice = Price;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setPhotosCount(Integer PhotosCount) {
        this.mPhotosCount = PhotosCount;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setSellerName(String SellerName) {
        this.mSellerName = SellerName;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setType(String Type) {
        this.mType = Type;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, nothing here ever triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Sale Sale;
        String SellerLocation;
        String Date;
        String Price;
        Integer PhotosCount;
        String SellerName;
        String Type;
        // Copying and clearing the flags together means that a setter called while this method
        // runs sets a fresh bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields into locals gives one consistent value per variable for the whole
        // pass.
        Sale = mSale;
        SellerLocation = mSellerLocation;
        Date = mDate;
        Price = mPrice;
        PhotosCount = mPhotosCount;
        SellerName = mSellerName;
        Type = mType;

        String saleVehicleColor = null;
        boolean saleVehicleColorNullCheck = false;
        String saleVehicleModel = null;
        boolean saleVehicleModelNullCheck = false;
        String saleVehicleMake = null;
        boolean saleVehicleMakeNullCheck = false;
        String vehicleSaleTextViewAndroidStringVehicleSalePhotosPhotosCountTextView = null;
        VehicleInfo Vehicles = null;
        String colorTextViewAndroidStringLabelNotAvailableColorTextView = null;
        String modelTextViewAndroidStringLabelNotAvailableModelTextView = null;
        // Runs when the sale changed or a full rebind is pending; a null sale leaves the vehicle
        // null, and a null vehicle leaves color, model and make null, so each of them falls back
        // to the placeholder string below.
        if ((dirtyFlags & 0x81L) != 0) {
            if (Sale != null) {
                // read sale.vehicle
                Vehicles = Sale.getVehicle();
            }
            if (Vehicles != null) {
                // read sale.vehicle.color
                saleVehicleColor = Vehicles.getColor();
                saleVehicleModel = Vehicles.getModel();
                saleVehicleMake = Vehicles.getMake();
            }

            saleVehicleColorNullCheck = (saleVehicleColor) != (null);
            saleVehicleModelNullCheck = (saleVehicleModel) != (null);
            saleVehicleMakeNullCheck = (saleVehicleMake) != (null);
            // These extra bits record which branch each null check took and are set only on the
            // local copy, leaving mDirtyFlags unchanged.
            if ((dirtyFlags & 0x81L) != 0) {
                if (saleVehicleColorNullCheck) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if (saleVehicleMakeNullCheck) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }

        if ((dirtyFlags & 0x81L) != 0) {
            if (saleVehicleModelNullCheck) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
        }

        // Runs for a photos count change (0x10) or a full rebind (0x80); the count is passed as
        // the format argument of the vehicle_sale_photos string.
        if ((dirtyFlags & 0x90L) != 0) {
            // read Resources.getString(R.string.vehicle_sale_photos, PhotosCount)
            vehicleSaleTextViewAndroidStringVehicleSalePhotosPhotosCountTextView = photosCountTextView.getResources().getString(R.string.vehicle_sale_photos, PhotosCount);
        }
        // Example: a vehicle with color "Red" and a null model gives "Red" for the color view and
        // the label_not_available text for the model view.
        if ((dirtyFlags & 0x81L) != 0) {
            // read sale.vehicle.color != null ? sale.vehicle.color : Resources.getString(R.string.label_not_available)
            colorTextViewAndroidStringLabelNotAvailableColorTextView = saleVehicleColorNullCheck ? saleVehicleColor : colorTextView.getResources().getString(R.string.label_not_available);
            // read sale.vehicle.model != null ? sale.vehicle.model : Resources.getString(R.string.label_not_available)
            modelTextViewAndroidStringLabelNotAvailableModelTextView = saleVehicleModelNullCheck ? saleVehicleModel : modelTextView.getResources().getString(R.string.label_not_available);
        }


        // Each view is written only when its mask matches; after setDate alone the flags are 0x4,
        // so only the 0x84 check below passes and only dateTextView changes.
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.colorTextView, colorTextViewAndroidStringLabelNotAvailableColorTextView);
            // Make is resolved inline, with the same fallback as color and model.
            TextViewBindingAdapter.setText(this.makeTextView, saleVehicleMakeNullCheck ? saleVehicleMake : makeTextView.getResources().getString(R.string.label_not_available));
            TextViewBindingAdapter.setText(this.modelTextView, modelTextViewAndroidStringLabelNotAvailableModelTextView);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.dateTextView, Date);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.photosCountTextView, vehicleSaleTextViewAndroidStringVehicleSalePhotosPhotosCountTextView);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.priceTextView, Price);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.sellerLocationTextView, SellerLocation);
        }
        // 0xa0 is seller name (0x20) or full rebind (0x80), and 0xc0 is type (0x40) or full
        // rebind.
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.sellerNameTextView, SellerName);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.typeTextView, Type);
        }
    }

}
