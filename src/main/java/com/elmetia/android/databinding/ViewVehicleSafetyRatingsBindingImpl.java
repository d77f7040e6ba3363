/*
 * Connects view_vehicle_safety_ratings to ViewVehicleSafetyRatingsBinding. A static table gives
 * each of 36 child view IDs a slot, mapBindings fills a 37-slot array from the root, and the
 * constructor casts each slot into the parent's fields. A VehicleSafetyRatings object can be
 * supplied through setVariable or setSafetyRatings and is stored in mSafetyRatings. Pending work
 * is tracked in mDirtyFlags under a lock on this: invalidateAll sets it and schedules a rebind,
 * and executeBindings clears it without writing to any view.
 */
package com.elmetia.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.view.bean.VehicleSafetyRatings;

public class ViewVehicleSafetyRatingsBindingImpl extends ViewVehicleSafetyRatingsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the put order below; slot 0 is left for the root LinearLayout, which is
     * why the highest slot is 36 and mapBindings asks for 37.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.safetyRatingsHolder, 1);
        sViewsWithIds.put(R.id.safetyDescriptionSpinner, 2);
        sViewsWithIds.put(R.id.vehicleSafetyOverviewImageView, 3);
        sViewsWithIds.put(R.id.vehicleSafetyOverallRating, 4);
        sViewsWithIds.put(R.id.vehicleSafetyOverallRatingNotRated, 5);
        sViewsWithIds.put(R.id.vehicleSafetyActualRecallsTextView, 6);
        sViewsWithIds.put(R.id.moveToRecalls, 7);
        sViewsWithIds.put(R.id.vehicleSafetyActualComplaintsTextView, 8);
        sViewsWithIds.put(R.id.moveToComplaints, 9);
        sViewsWithIds.put(R.id.vehicleSafetyInvestigationTextView, 10);
        sViewsWithIds.put(R.id.vehicleSafetyStabilityTextView, 11);
        sViewsWithIds.put(R.id.vehicleSafetyCollisionTextView, 12);
        sViewsWithIds.put(R.id.vehicleSafetyDepartureTextView, 13);
        sViewsWithIds.put(R.id.vehicleSafetyFrontCrashOverallRating, 14);
        sViewsWithIds.put(R.id.vehicleSafetyFrontCrashOverallRating_notRated, 15);
        sViewsWithIds.put(R.id.vehicleSafetyFrontCrashDriverSideRating, 16);
        sViewsWithIds.put(R.id.vehicleSafetyFrontCrashDriverSideRating_notRated, 17);
        sViewsWithIds.put(R.id.vehicleSafetyFrontCrashPassengerSideRating, 18);
        sViewsWithIds.put(R.id.vehicleSafetyFrontCrashPassengerSideRating_notRated, 19);
        sViewsWithIds.put(R.id.vehicleSafetyFrontCrashImageView, 20);
        sViewsWithIds.put(R.id.vehicleSafetySideCrashOverallRating, 21);
        sViewsWithIds.put(R.id.vehicleSafetySideCrashOverallRating_notRated, 22);
        sViewsWithIds.put(R.id.vehicleSafetySideCrashDriverSideRating, 23);
        sViewsWithIds.put(R.id.vehicleSafetySideCrashDriverSideRating_notRated, 24);
        sViewsWithIds.put(R.id.vehicleSafetySideCrashPassengerSideRating, 25);
        sViewsWithIds.put(R.id.vehicleSafetySideCrashPassengerSideRating_notRated, 26);
        sViewsWithIds.put(R.id.vehicleSafetySideCrashImageView, 27);
        sViewsWithIds.put(R.id.vehicleSafetySidePoleCrashOverallRating, 28);
        sViewsWithIds.put(R.id.vehicleSafetySidePoleCrashOverallRating_notRated, 29);
        sViewsWithIds.put(R.id.vehicleSafetySidePoleCrashImageView, 30);
        sViewsWithIds.put(R.id.vehicleSafetyRolloverRatingRating, 31);
        sViewsWithIds.put(R.id.vehicleSafetyRolloverRatingRating_notRated, 32);
        sViewsWithIds.put(R.id.vehicleSafetyRolloverRating2Rating, 33);
        sViewsWithIds.put(R.id.vehicleSafetyRolloverRating2Rating_notRated, 34);
        sViewsWithIds.put(R.id.vehicleSafetyRolloverPossibilityRating, 35);
        sViewsWithIds.put(R.id.vehicleSafetyRolloverPossibility2Rating, 36);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ViewVehicleSafetyRatingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings runs before the private constructor, because Java evaluates the arguments of
        // this(...) first; the array it returns is the only source of the view references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ViewVehicleSafetyRatingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, moveToComplaints
        // is the first parameter and was put under slot 9, so bindings[9] comes first, then
        // moveToRecalls from slot 7. Swapping two indices would give a field the wrong view, or
        // fail the cast when the types differ.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RatingBar) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RatingBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RatingBar) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RatingBar) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RatingBar) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RatingBar) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RatingBar) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RatingBar) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.RatingBar) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag, then setRootTag stores this binding on the root so the
        // binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, so the scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit 0x2; any non-zero value
                // counts as pending.
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the writers use, so a concurrent invalidateAll
        // or executeBindings is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ID 32 is the only one accepted; any other ID returns false and stores nothing.
        if (32 == variableId) {
            setSafetyRatings((VehicleSafetyRatings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSafetyRatings(VehicleSafetyRatings SafetyRatings) {
        // Stores the reference only; no dirty bit is set and no rebind is requested, so
        // hasPendingBindings is unchanged.
        this.mSafetyRatings = SafetyRatings;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the binding observes no fields; the constructor passed 0 as the
        // local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view property is set from mSafetyRatings here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
