/*
 * Fills the market-value card from a VehiclePrice and three strings. Each setter stores its value,
 * sets one dirty bit (0x1 marketValue, 0x2 periodEnd, 0x4 timePeriod, 0x8 periodStart), notifies
 * its id and requests a rebind; invalidateAll sets 0x10. executeBindings takes the bits and
 * formats resource strings only for the groups whose inputs changed. It then writes three groups
 * of views: seven TextViews that depend only on the price, the subtitle that depends on the price,
 * start and end, and the time-period view that shows timePeriod as given.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewVehicleMarketValueBindingImpl extends ViewVehicleMarketValueBinding  {

    /**
     * There are no includes and no id-only views, so all ten views come from binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ViewVehicleMarketValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, indexed 0 to 9. Slots 2 and 7 go to the base class's subtitle
        // and time-period fields, and the other eight go to the private fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ViewVehicleMarketValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the base constructor's order: the subtitle view first, then
        // the time-period view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The base class's two views were also found by tag, so their tags are cleared as well.
        this.subtitleTextView.setTag(null);
        this.timePeriodTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Each of the masks 0x1b, 0x11 and 0x14 in
                // executeBindings includes it, so every view is rewritten.
                mDirtyFlags = 0x10L;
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
        // These ids match the ids each setter passes to notifyPropertyChanged. Any other id
        // returns false. A value of the wrong type for a known id throws ClassCastException.
        if (17 == variableId) {
            setMarketValue((com.elmetia.android.model.v5.entity.person.VehiclePrice) variable);
        }
        else if (23 == variableId) {
            setPeriodEnd((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setTimePeriod((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setPeriodStart((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMarketValue(@Nullable com.elmetia.android.model.v5.entity.person.VehiclePrice MarketValue) {
        this.mMarketValue = MarketValue;
        synchronized(this) {
            // ORing adds this bit without dropping others already pending, so several setters
            // called before one frame are handled in a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setPeriodEnd(@Nullable java.lang.String PeriodEnd) {
        this.mPeriodEnd = PeriodEnd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setTimePeriod(@Nullable java.lang.String TimePeriod) {
        this.mTimePeriod = TimePeriod;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setPeriodStart(@Nullable java.lang.String PeriodStart) {
        this.mPeriodStart = PeriodStart;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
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
            // Reading and clearing the bits in one locked step means a setter that runs mid-pass
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so a whole pass formats from the same values.
        com.elmetia.android.model.v5.entity.person.VehiclePrice marketValue = mMarketValue;
        java.lang.String periodEnd = mPeriodEnd;
        java.lang.String timePeriod = mTimePeriod;
        java.lang.String periodStart = mPeriodStart;
        java.lang.String marketValueMake = null;
        java.lang.Float marketValueCertainty = null;
        java.lang.Float marketValueHighest = null;
        java.lang.Float marketValueLowest = null;
        java.lang.Float marketValueMileage = null;
        java.lang.Integer marketValueYear = null;
        java.lang.String marketValueModel = null;
        java.lang.Float marketValueAverage = null;
        java.lang.Integer marketValueCount = null;
        java.lang.String certaintyText = null;
        java.lang.String aboveAmountText = null;
        java.lang.String rangeText = null;
        java.lang.String belowAmountText = null;
        java.lang.String mileageText = null;
        java.lang.String vehicleText = null;
        java.lang.String averageText = null;
        java.lang.String estimateText = null;

        // 0x1bL: marketValue, periodEnd, periodStart or a full rebind
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x11L: marketValue or a full rebind
            if ((dirtyFlags & 0x11L) != 0) {

                    // With a null price, every price value stays null and is passed to getString
                    // unchanged.
                    if (marketValue != null) {
                        // read marketValue.make
                        marketValueMake = marketValue.getMake();
                        // read marketValue.certainty
                        marketValueCertainty = marketValue.getCertainty();
                        // read marketValue.highest
                        marketValueHighest = marketValue.getHighest();
                        // read marketValue.lowest
                        marketValueLowest = marketValue.getLowest();
                        // read marketValue.mileage
                        marketValueMileage = marketValue.getMileage();
                        // read marketValue.year
                        marketValueYear = marketValue.getYear();
                        // read marketValue.model
                        marketValueModel = marketValue.getModel();
                        // read marketValue.average
                        marketValueAverage = marketValue.getAverage();
                    }

                    // Each text is formatted through getString with arguments, using the resources
                    // of the view it will be written to.
                    certaintyText = mboundView9.getResources().getString(R.string.vehicle_market_value_estimate_certainty, marketValueCertainty);
                    aboveAmountText = mboundView3.getResources().getString(R.string.vehicle_market_value_above_amount, marketValueHighest);
                    // The lowest value is passed before the highest, and this order must match the
                    // placeholders in vehicle_market_value_range.
                    rangeText = mboundView8.getResources().getString(R.string.vehicle_market_value_range, marketValueLowest, marketValueHighest);
                    belowAmountText = mboundView5.getResources().getString(R.string.vehicle_market_value_below_amount, marketValueLowest);
                    mileageText = mboundView6.getResources().getString(R.string.vehicle_market_value_mileage, marketValueMileage);
                    // The arguments go in the order year, make, model.
                    vehicleText = mboundView1.getResources().getString(R.string.vehicle_market_value_for, marketValueYear, marketValueMake, marketValueModel);
                    averageText = mboundView4.getResources().getString(R.string.vehicle_market_value_avg_amount, marketValueAverage);
            }
            // The count is read whenever any bit in 0x1b is set, not only on a price change. For
            // example, after setPeriodEnd the bits are 0x2: 0x2 & 0x1b enters the outer block and
            // 0x2 & 0x11 skips the price texts, so only the estimate is reformatted, using the
            // current price's count.
            if (marketValue != null) {
                // read marketValue.count
                marketValueCount = marketValue.getCount();
            }
            estimateText = subtitleTextView.getResources().getString(R.string.vehicle_market_value_estimate, marketValueCount, periodStart, periodEnd);
        }
        // Only a price change or a full rebind gets through here. After setPeriodStart alone
        // (0x8), these seven views keep their old text, and the null locals are never written.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, vehicleText);
            TextViewBindingAdapter.setText(this.mboundView3, aboveAmountText);
            TextViewBindingAdapter.setText(this.mboundView4, averageText);
            TextViewBindingAdapter.setText(this.mboundView5, belowAmountText);
            TextViewBindingAdapter.setText(this.mboundView6, mileageText);
            TextViewBindingAdapter.setText(this.mboundView8, rangeText);
            TextViewBindingAdapter.setText(this.mboundView9, certaintyText);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleTextView, estimateText);
        }
        // Through mask 0x14, only setTimePeriod or a full rebind updates this view. A price change
        // (0x1) does not touch it.
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.timePeriodTextView, timePeriod);
        }
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
