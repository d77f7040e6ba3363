/*
 * Fills a card that shows a five-year vehicle ownership cost table from eleven bound variables:
 * one OwnershipCosts object, one Integer mileage and nine preformatted strings. Each setter stores
 * its value, sets its own bit in mDirtyFlags, reports the change and asks for a rebind.
 * executeBindings later takes and clears that bit mask under the object lock, then recomputes and
 * writes only the views whose bits are set. Bit 0x800, set by invalidateAll, is part of every mask
 * test, so it forces a full refresh. The constructor must capture all views before its closing
 * invalidateAll call schedules the first pass.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.model.v5.entity.Cost;
import com.elmetia.android.model.v5.entity.OwnershipCosts;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

/**
 * Holds one TextView per table cell or caption, plus the card root, and keeps the pending-change
 * mask that connects the setters to executeBindings.
 */
public class ViewVehicleOwnershipCostBindingImpl extends ViewVehicleOwnershipCostBinding  {

    /**
     * Null means this layout embeds no included layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are stored in the bindings array by their resource id even though no
        // expression writes to them.
        sViewsWithIds = new SparseIntArray();
        // Puts the TableLayout in slot 49, the last of the 50 slots that mapBindings is asked to
        // fill in the public constructor.
        sViewsWithIds.put(R.id.tableLayout, 49);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Each mboundViewN is the view in slot N of the bindings array. Slots 1 and 2 hold the title
     * and subtitle. Slots 3 to 38 form six cost rows of six cells each: five yearly cells, then a
     * row total. The rows are depreciation (3-8), insurance (9-14), fuel (15-20), maintenance
     * (21-26), repairs (27-32) and fees (33-38). Slots 39 to 43 hold the yearly totals, 44 the
     * grand total, and 45 to 47 the footer texts.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.TextView mboundView41;
    @NonNull
    private final android.widget.TextView mboundView42;
    @NonNull
    private final android.widget.TextView mboundView43;
    @NonNull
    private final android.widget.TextView mboundView44;
    @NonNull
    private final android.widget.TextView mboundView45;
    @NonNull
    private final android.widget.TextView mboundView46;
    @NonNull
    private final android.widget.TextView mboundView47;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Inflated-view entry point: mapBindings walks the root's view tree into a 50-entry array,
     * indices 0 to 49, which the private constructor then unpacks by index.
     */
    public ViewVehicleOwnershipCostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type, so a layout whose views sit in different slots or have
     * different types fails here with a ClassCastException.
     */
    private ViewVehicleOwnershipCostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no observable fields are tracked, which matches
        // onFieldChange always returning false. Slots 48 and 49 become the superclass's
        // costPerMileTextView and tableLayout fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[48]
            , (android.widget.TableLayout) bindings[49]
            );
        // Clearing each view's tag removes the marker that the layout used so mapBindings could
        // find the view. It leaves the tag free for other code.
        this.costPerMileTextView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to the root view so the root can later be resolved back to this
        // binding object.
        setRootTag(root);
        // Schedules the first pass with the all-groups bit, so every cell is written once even if
        // no setter is ever called.
        invalidateAll();
    }

    /**
     * Assigns 0x800 instead of OR-ing it, which loses no work. Every mask tested in
     * executeBindings contains 0x800, so this single bit already selects every view group.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against concurrent setters and executeBindings, which also
        // read and write it only inside synchronized(this).
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, from a setter or from invalidateAll, means executeBindings still has views
        // to update. This binding has no included child bindings to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id to its typed setter. Each id equals the one that setter passes to
     * notifyPropertyChanged, for example 44 goes to setTotalCosts, which reports 44. A value of
     * the wrong type throws ClassCastException at the cast. An unknown id returns false, so
     * callers can tell the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every branch after the first is tried in turn, so the order has no effect on the result;
        // the ids are distinct, so at most one branch runs.
        if (44 == variableId) {
            setTotalCosts((String) variable);
        }
        else if (47 == variableId) {
            setTotalFuel((String) variable);
        }
        else if (50 == variableId) {
            setTotalRepairs((String) variable);
        }
        else if (6 == variableId) {
            setCostPerMile((String) variable);
        }
        else if (18 == variableId) {
            setMileageAssumption((String) variable);
        }
        else if (48 == variableId) {
            setTotalInsurance((String) variable);
        }
        else if (49 == variableId) {
            setTotalMaintenance((String) variable);
        }
        else if (46 == variableId) {
            setTotalFees((String) variable);
        }
        else if (22 == variableId) {
            setOwnershipCosts((OwnershipCosts) variable);
        }
        else if (12 == variableId) {
            setFiveYearMileage((Integer) variable);
        }
        else if (45 == variableId) {
            setTotalDepreciation((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setters share one pattern. Store the value, OR in the variable's bit so bits already
     * pending are kept, notify listeners, then request a rebind. For example, setTotalCosts then
     * setTotalFuel before a pass leaves mask 0x3, so the next pass rewrites only mboundView44 and
     * mboundView20.
     */
    @Override
    public void setTotalCosts(@Nullable String TotalCosts) {
        // The field is written outside the lock. If the value changes during a pass, the bit set
        // below still triggers another pass that reads the new value.
        this.mTotalCosts = TotalCosts;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding, such as listeners registered on it, react to the
        // totalCosts change before the views themselves are refreshed.
        notifyPropertyChanged(44);
        // requestRebind only schedules executeBindings, so several setter calls in a row are
        // merged into one pass over their combined bits.
        super.requestRebind();
    }
    @Override
    public void setTotalFuel(@Nullable String TotalFuel) {
        this.mTotalFuel = TotalFuel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setTotalRepairs(@Nullable String TotalRepairs) {
        this.mTotalRepairs = TotalRepairs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setCostPerMile(@Nullable String CostPerMile) {
        // Bit 0x8 is tested only by the 0x808 mask, so this value reaches costPerMileTextView
        // unchanged, with no formatting.
        this.mCostPerMile = CostPerMile;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setMileageAssumption(@Nullable String MileageAssumption) {
        // Shown as given in mboundView46 under mask 0x810; it is independent of fiveYearMileage,
        // which drives the separate mileage line.
        this.mMileageAssumption = MileageAssumption;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setTotalInsurance(@Nullable String TotalInsurance) {
        this.mTotalInsurance = TotalInsurance;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setTotalMaintenance(@Nullable String TotalMaintenance) {
        this.mTotalMaintenance = TotalMaintenance;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setTotalFees(@Nullable String TotalFees) {
        this.mTotalFees = TotalFees;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Bit 0x100 drives the largest group. Through mask 0x900 it recomputes the title, subtitle,
     * general line and all 35 yearly cells, even if only one Cost entry changed.
     */
    @Override
    public void setOwnershipCosts(@Nullable OwnershipCosts OwnershipCosts) {
        this.mOwnershipCosts = OwnershipCosts;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setFiveYearMileage(@Nullable Integer FiveYearMileage) {
        // Bit 0x200 only feeds the formatted mileage line in mboundView47 (mask 0xa00); a null
        // Integer is passed to the format as null.
        this.mFiveYearMileage = FiveYearMileage;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setTotalDepreciation(@Nullable String TotalDepreciation) {
        // Bit 0x400 is tested only in mask 0xc00, which writes the string straight into the
        // depreciation row's total cell, mboundView8.
        this.mTotalDepreciation = TotalDepreciation;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * No observable fields were registered (the superclass was given 0), so there is never a field
     * change to handle and no rebind comes from this path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on a scheduled rebind. It snapshots and clears the mask, derives texts for the dirty
     * groups, then writes them to the views. Each derived text is computed and written under the
     * same mask, so a group whose bits are clear keeps its current view text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a setter called during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies every variable into locals so the rest of the pass reads each value only once,
        // even if a setter replaces a field meanwhile.
        java.lang.String totalCosts = mTotalCosts;
        java.lang.String totalFuel = mTotalFuel;
        java.lang.String totalRepairs = mTotalRepairs;
        java.lang.String costPerMile = mCostPerMile;
        java.lang.String mileageAssumption = mMileageAssumption;
        java.lang.String totalInsurance = mTotalInsurance;
        java.lang.String totalMaintenance = mTotalMaintenance;
        java.lang.String totalFees = mTotalFees;
        com.elmetia.android.model.v5.entity.OwnershipCosts ownershipCosts = mOwnershipCosts;
        java.lang.Integer fiveYearMileage = mFiveYearMileage;
        java.lang.String totalDepreciation = mTotalDepreciation;
        // Derived texts start as null and are assigned only in the block whose mask matches. A
        // null is never written because every write below tests the same mask as its assignment.
        java.lang.String mileageString = null;
        java.lang.String titleText = null;
        java.lang.String subtitleText = null;
        java.lang.String generalsText = null;
        java.lang.String depreciationYear1Text = null;
        java.lang.String depreciationYear2Text = null;
        java.lang.String depreciationYear3Text = null;
        java.lang.String depreciationYear4Text = null;
        java.lang.String depreciationYear5Text = null;
        java.lang.String insuranceYear1Text = null;
        java.lang.String insuranceYear2Text = null;
        java.lang.String insuranceYear3Text = null;
        java.lang.String insuranceYear4Text = null;
        java.lang.String insuranceYear5Text = null;
        java.lang.String fuelYear1Text = null;
        java.lang.String fuelYear2Text = null;
        java.lang.String fuelYear3Text = null;
        java.lang.String fuelYear4Text = null;
        java.lang.String fuelYear5Text = null;
        java.lang.String maintenanceYear1Text = null;
        java.lang.String maintenanceYear2Text = null;
        java.lang.String maintenanceYear3Text = null;
        java.lang.String maintenanceYear4Text = null;
        java.lang.String maintenanceYear5Text = null;
        java.lang.String repairsYear1Text = null;
        java.lang.String repairsYear2Text = null;
        java.lang.String repairsYear3Text = null;
        java.lang.String repairsYear4Text = null;
        java.lang.String repairsYear5Text = null;
        java.lang.String feesYear1Text = null;
        java.lang.String feesYear2Text = null;
        java.lang.String feesYear3Text = null;
        java.lang.String feesYear4Text = null;
        java.lang.String feesYear5Text = null;
        java.lang.String totalYear1Text = null;
        java.lang.String totalYear2Text = null;
        java.lang.String totalYear3Text = null;
        java.lang.String totalYear4Text = null;
        java.lang.String totalYear5Text = null;

        // 0x900 is the ownershipCosts bit 0x100 plus the full-refresh bit 0x800. Either one
        // recomputes every text derived from ownershipCosts.
        if ((dirtyFlags & 0x900L) != 0) {
            java.lang.Integer total = null;
            java.lang.Integer year = null;
            java.lang.String model = null;
            java.lang.String make = null;
            List<Cost> costs = null;
            // A null ownershipCosts leaves total, year, model, make and costs null. Formatting
            // still runs below, with null arguments, and writes its result.
            if (ownershipCosts != null) {
                total = ownershipCosts.getTotal();
                year = ownershipCosts.getYear();
                model = ownershipCosts.getModel();
                costs = ownershipCosts.getCosts();
                make = ownershipCosts.getMake();
            }
            // The subtitle formats the object's total together with the fixed number 5, which
            // matches the five year columns filled below.
            subtitleText = this.mboundView2.getResources().getString(R.string.vehicle_ownership_cost_subtitle, total, java.lang.Integer.valueOf(5));
            // The general line and the title take the same year, make and model arguments but use
            // different string resources, so they may be worded differently.
            generalsText = this.mboundView45.getResources().getString(R.string.vehicle_generals, year, make, model);
            titleText = this.mboundView1.getResources().getString(R.string.vehicle_ownership_cost_title, year, make, model);

            // one cost entry per year column of the table, indices 0 to 4
            Cost costYear1 = null;
            Cost costYear2 = null;
            Cost costYear3 = null;
            Cost costYear4 = null;
            Cost costYear5 = null;
            if (costs != null) {
                // getFromList returns null for a null list or an index outside the list. A list of
                // three entries fills years 1 to 3 and leaves costYear4 and costYear5 null rather
                // than throwing.
                costYear3 = ViewDataBinding.getFromList(costs, 2);
                costYear2 = ViewDataBinding.getFromList(costs, 1);
                costYear5 = ViewDataBinding.getFromList(costs, 4);
                costYear4 = ViewDataBinding.getFromList(costs, 3);
                costYear1 = ViewDataBinding.getFromList(costs, 0);
            }

            java.lang.Integer depreciationYear3 = null;
            java.lang.Integer insuranceYear3 = null;
            java.lang.Integer totalYear3 = null;
            java.lang.Integer fuelYear3 = null;
            java.lang.Integer maintenanceYear3 = null;
            java.lang.Integer feesYear3 = null;
            java.lang.Integer repairsYear3 = null;
            // Unpacks the seven cost figures for one year. When that year's entry is missing, all
            // seven stay null and are still formatted below. The blocks for years 2, 5, 4 and 1
            // follow the same pattern; their order does not matter because each block reads only
            // its own Cost.
            if (costYear3 != null) {
                depreciationYear3 = costYear3.getDepreciation();
                insuranceYear3 = costYear3.getInsurance();
                totalYear3 = costYear3.getTotal();
                fuelYear3 = costYear3.getFuel();
                maintenanceYear3 = costYear3.getMaintenance();
                feesYear3 = costYear3.getFees();
                repairsYear3 = costYear3.getRepairs();
            }

            java.lang.Integer repairsYear2 = null;
            java.lang.Integer fuelYear2 = null;
            java.lang.Integer insuranceYear2 = null;
            java.lang.Integer totalYear2 = null;
            java.lang.Integer feesYear2 = null;
            java.lang.Integer maintenanceYear2 = null;
            java.lang.Integer depreciationYear2 = null;
            if (costYear2 != null) {
                repairsYear2 = costYear2.getRepairs();
                fuelYear2 = costYear2.getFuel();
                insuranceYear2 = costYear2.getInsurance();
                totalYear2 = costYear2.getTotal();
                feesYear2 = costYear2.getFees();
                maintenanceYear2 = costYear2.getMaintenance();
                depreciationYear2 = costYear2.getDepreciation();
            }

            java.lang.Integer repairsYear5 = null;
            java.lang.Integer maintenanceYear5 = null;
            java.lang.Integer depreciationYear5 = null;
            java.lang.Integer totalYear5 = null;
            java.lang.Integer fuelYear5 = null;
            java.lang.Integer feesYear5 = null;
            java.lang.Integer insuranceYear5 = null;
            if (costYear5 != null) {
                repairsYear5 = costYear5.getRepairs();
                maintenanceYear5 = costYear5.getMaintenance();
                depreciationYear5 = costYear5.getDepreciation();
                totalYear5 = costYear5.getTotal();
                fuelYear5 = costYear5.getFuel();
                feesYear5 = costYear5.getFees();
                insuranceYear5 = costYear5.getInsurance();
            }

            java.lang.Integer totalYear4 = null;
            java.lang.Integer maintenanceYear4 = null;
            java.lang.Integer depreciationYear4 = null;
            java.lang.Integer insuranceYear4 = null;
            java.lang.Integer fuelYear4 = null;
            java.lang.Integer feesYear4 = null;
            java.lang.Integer repairsYear4 = null;
            if (costYear4 != null) {
                totalYear4 = costYear4.getTotal();
                maintenanceYear4 = costYear4.getMaintenance();
                depreciationYear4 = costYear4.getDepreciation();
                insuranceYear4 = costYear4.getInsurance();
                fuelYear4 = costYear4.getFuel();
                feesYear4 = costYear4.getFees();
                repairsYear4 = costYear4.getRepairs();
            }

            java.lang.Integer maintenanceYear1 = null;
            java.lang.Integer insuranceYear1 = null;
            java.lang.Integer repairsYear1 = null;
            java.lang.Integer totalYear1 = null;
            java.lang.Integer fuelYear1 = null;
            java.lang.Integer feesYear1 = null;
            java.lang.Integer depreciationYear1 = null;
            if (costYear1 != null) {
                maintenanceYear1 = costYear1.getMaintenance();
                insuranceYear1 = costYear1.getInsurance();
                repairsYear1 = costYear1.getRepairs();
                totalYear1 = costYear1.getTotal();
                fuelYear1 = costYear1.getFuel();
                feesYear1 = costYear1.getFees();
                depreciationYear1 = costYear1.getDepreciation();
            }

            // Every yearly cell uses the same vehicle_cost resource, with one figure as its only
            // argument. The Resources come from the target view, so any view in this layout would
            // give the same text.
            depreciationYear3Text = this.mboundView5.getResources().getString(R.string.vehicle_cost, depreciationYear3);
            insuranceYear3Text = this.mboundView11.getResources().getString(R.string.vehicle_cost, insuranceYear3);
            totalYear3Text = this.mboundView41.getResources().getString(R.string.vehicle_cost, totalYear3);
            fuelYear3Text = this.mboundView17.getResources().getString(R.string.vehicle_cost, fuelYear3);
            maintenanceYear3Text = this.mboundView23.getResources().getString(R.string.vehicle_cost, maintenanceYear3);
            feesYear3Text = this.mboundView35.getResources().getString(R.string.vehicle_cost, feesYear3);
            repairsYear3Text = this.mboundView29.getResources().getString(R.string.vehicle_cost, repairsYear3);
            repairsYear2Text = this.mboundView28.getResources().getString(R.string.vehicle_cost, repairsYear2);
            fuelYear2Text = this.mboundView16.getResources().getString(R.string.vehicle_cost, fuelYear2);
            insuranceYear2Text = this.mboundView10.getResources().getString(R.string.vehicle_cost, insuranceYear2);
            totalYear2Text = this.mboundView40.getResources().getString(R.string.vehicle_cost, totalYear2);
            feesYear2Text = this.mboundView34.getResources().getString(R.string.vehicle_cost, feesYear2);
            maintenanceYear2Text = this.mboundView22.getResources().getString(R.string.vehicle_cost, maintenanceYear2);
            depreciationYear2Text = this.mboundView4.getResources().getString(R.string.vehicle_cost, depreciationYear2);
            repairsYear5Text = this.mboundView31.getResources().getString(R.string.vehicle_cost, repairsYear5);
            maintenanceYear5Text = this.mboundView25.getResources().getString(R.string.vehicle_cost, maintenanceYear5);
            depreciationYear5Text = this.mboundView7.getResources().getString(R.string.vehicle_cost, depreciationYear5);
            totalYear5Text = this.mboundView43.getResources().getString(R.string.vehicle_cost, totalYear5);
            fuelYear5Text = this.mboundView19.getResources().getString(R.string.vehicle_cost, fuelYear5);
            feesYear5Text = this.mboundView37.getResources().getString(R.string.vehicle_cost, feesYear5);
            insuranceYear5Text = this.mboundView13.getResources().getString(R.string.vehicle_cost, insuranceYear5);
            totalYear4Text = this.mboundView42.getResources().getString(R.string.vehicle_cost, totalYear4);
            maintenanceYear4Text = this.mboundView24.getResources().getString(R.string.vehicle_cost, maintenanceYear4);
            depreciationYear4Text = this.mboundView6.getResources().getString(R.string.vehicle_cost, depreciationYear4);
            insuranceYear4Text = this.mboundView12.getResources().getString(R.string.vehicle_cost, insuranceYear4);
            fuelYear4Text = this.mboundView18.getResources().getString(R.string.vehicle_cost, fuelYear4);
            feesYear4Text = this.mboundView36.getResources().getString(R.string.vehicle_cost, feesYear4);
            repairsYear4Text = this.mboundView30.getResources().getString(R.string.vehicle_cost, repairsYear4);
            maintenanceYear1Text = this.mboundView21.getResources().getString(R.string.vehicle_cost, maintenanceYear1);
            insuranceYear1Text = this.mboundView9.getResources().getString(R.string.vehicle_cost, insuranceYear1);
            repairsYear1Text = this.mboundView27.getResources().getString(R.string.vehicle_cost, repairsYear1);
            totalYear1Text = this.mboundView39.getResources().getString(R.string.vehicle_cost, totalYear1);
            fuelYear1Text = this.mboundView15.getResources().getString(R.string.vehicle_cost, fuelYear1);
            feesYear1Text = this.mboundView33.getResources().getString(R.string.vehicle_cost, feesYear1);
            depreciationYear1Text = this.mboundView3.getResources().getString(R.string.vehicle_cost, depreciationYear1);
        }
        // 0xa00 is the fiveYearMileage bit 0x200 plus 0x800. The formatted mileage is rebuilt only
        // when the Integer changes or on a full refresh.
        if ((dirtyFlags & 0xa00L) != 0) {
            mileageString = this.mboundView47.getResources().getString(R.string.vehicle_ownership_cost_miles, fiveYearMileage);
        }
        // 0x808 is the costPerMile bit plus 0x800. The string goes to the superclass's
        // costPerMileTextView, the view from slot 48.
        if ((dirtyFlags & 0x808L) != 0) {
            TextViewBindingAdapter.setText(this.costPerMileTextView, costPerMile);
        }
        // Writes all texts computed in the 0x900 block above. TextViewBindingAdapter.setText skips
        // the update when the new text matches what is already shown, so an unchanged cell is not
        // reset.
        if ((dirtyFlags & 0x900L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, titleText);
            TextViewBindingAdapter.setText(this.mboundView10, insuranceYear2Text);
            TextViewBindingAdapter.setText(this.mboundView11, insuranceYear3Text);
            TextViewBindingAdapter.setText(this.mboundView12, insuranceYear4Text);
            TextViewBindingAdapter.setText(this.mboundView13, insuranceYear5Text);
            TextViewBindingAdapter.setText(this.mboundView15, fuelYear1Text);
            TextViewBindingAdapter.setText(this.mboundView16, fuelYear2Text);
            TextViewBindingAdapter.setText(this.mboundView17, fuelYear3Text);
            TextViewBindingAdapter.setText(this.mboundView18, fuelYear4Text);
            TextViewBindingAdapter.setText(this.mboundView19, fuelYear5Text);
            TextViewBindingAdapter.setText(this.mboundView2, subtitleText);
            TextViewBindingAdapter.setText(this.mboundView21, maintenanceYear1Text);
            TextViewBindingAdapter.setText(this.mboundView22, maintenanceYear2Text);
            TextViewBindingAdapter.setText(this.mboundView23, maintenanceYear3Text);
            TextViewBindingAdapter.setText(this.mboundView24, maintenanceYear4Text);
            TextViewBindingAdapter.setText(this.mboundView25, maintenanceYear5Text);
            TextViewBindingAdapter.setText(this.mboundView27, repairsYear1Text);
            TextViewBindingAdapter.setText(this.mboundView28, repairsYear2Text);
            TextViewBindingAdapter.setText(this.mboundView29, repairsYear3Text);
            TextViewBindingAdapter.setText(this.mboundView3, depreciationYear1Text);
            TextViewBindingAdapter.setText(this.mboundView30, repairsYear4Text);
            TextViewBindingAdapter.setText(this.mboundView31, repairsYear5Text);
            TextViewBindingAdapter.setText(this.mboundView33, feesYear1Text);
            TextViewBindingAdapter.setText(this.mboundView34, feesYear2Text);
            TextViewBindingAdapter.setText(this.mboundView35, feesYear3Text);
            TextViewBindingAdapter.setText(this.mboundView36, feesYear4Text);
            TextViewBindingAdapter.setText(this.mboundView37, feesYear5Text);
            TextViewBindingAdapter.setText(this.mboundView39, totalYear1Text);
            TextViewBindingAdapter.setText(this.mboundView4, depreciationYear2Text);
            TextViewBindingAdapter.setText(this.mboundView40, totalYear2Text);
            TextViewBindingAdapter.setText(this.mboundView41, totalYear3Text);
            TextViewBindingAdapter.setText(this.mboundView42, totalYear4Text);
            TextViewBindingAdapter.setText(this.mboundView43, totalYear5Text);
            TextViewBindingAdapter.setText(this.mboundView45, generalsText);
            TextViewBindingAdapter.setText(this.mboundView5, depreciationYear3Text);
            TextViewBindingAdapter.setText(this.mboundView6, depreciationYear4Text);
            TextViewBindingAdapter.setText(this.mboundView7, depreciationYear5Text);
            TextViewBindingAdapter.setText(this.mboundView9, insuranceYear1Text);
        }
        // From here each pass-through string has its own mask of its bit plus 0x800, so changing
        // one total rewrites just one cell; 0x820 covers totalInsurance in the insurance row's
        // total cell.
        if ((dirtyFlags & 0x820L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, totalInsurance);
        }
        // 0x802 pairs the totalFuel bit 0x2 with the full-refresh bit; slot 20 ends the fuel row
        // after its five yearly cells.
        if ((dirtyFlags & 0x802L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, totalFuel);
        }
        // 0x840 pairs the totalMaintenance bit 0x40 with the full-refresh bit; slot 26 ends the
        // maintenance row.
        if ((dirtyFlags & 0x840L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView26, totalMaintenance);
        }
        // 0x804 pairs the totalRepairs bit 0x4 with the full-refresh bit; slot 32 ends the repairs
        // row.
        if ((dirtyFlags & 0x804L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView32, totalRepairs);
        }
        // 0x880 pairs the totalFees bit 0x80 with the full-refresh bit; slot 38 ends the fees row.
        if ((dirtyFlags & 0x880L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView38, totalFees);
        }
        // 0x801 pairs the totalCosts bit 0x1 with the full-refresh bit; slot 44 follows the five
        // yearly totals in slots 39 to 43.
        if ((dirtyFlags & 0x801L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView44, totalCosts);
        }
        // 0x810 pairs the mileageAssumption bit 0x10 with the full-refresh bit; the string is
        // shown as given, next to the formatted mileage line.
        if ((dirtyFlags & 0x810L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView46, mileageAssumption);
        }
        // Uses the same 0xa00 mask as the computation above, so mileageString is always assigned
        // before it is written here.
        if ((dirtyFlags & 0xa00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView47, mileageString);
        }
        // 0xc00 is the totalDepreciation bit 0x400 plus 0x800. It writes the depreciation row's
        // total cell, slot 8, after that row's yearly cells in slots 3 to 7.
        if ((dirtyFlags & 0xc00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, totalDepreciation);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalCosts
        flag 1 (0x2L): totalFuel
        flag 2 (0x4L): totalRepairs
        flag 3 (0x8L): costPerMile
        flag 4 (0x10L): mileageAssumption
        flag 5 (0x20L): totalInsurance
        flag 6 (0x40L): totalMaintenance
        flag 7 (0x80L): totalFees
        flag 8 (0x100L): ownershipCosts
        flag 9 (0x200L): fiveYearMileage
        flag 10 (0x400L): totalDepreciation
        flag 11 (0x800L): null
    flag mapping end*/
}
