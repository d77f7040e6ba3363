/*
 * Binds an accident record and four standalone strings (date, phone, type and location) onto a
 * card of eighteen mapped views. Each setter stores its value, sets one bit in mDirtyFlags under
 * the object lock and requests a rebind. executeBindings later takes and clears those bits in one
 * locked step, then rewrites only the views whose bits are set. On each rebind that involves the
 * accident, it rereads the accident's fields and those of its source and vehicle; every one except
 * the report id falls back to the not-available string when null. Bit 0x20 stands for a full
 * refresh and is part of every view's mask.
 */
package com.elmetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetia.android.R;
import com.elmetia.android.model.v5.entity.Source;
import com.elmetia.android.model.v5.entity.VehicleInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewVehicleAccidentBindingImpl extends ViewVehicleAccidentBinding {

    /**
     * Both are null, so mapBindings resolves no included layouts and no views that are known only
     * by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Pending-change bits: 0x1 date, 0x2 phone, 0x4 type, 0x8 location, 0x10 accident and 0x20
     * full refresh. Every read and write is under synchronized(this), except the one in the
     * constructor.
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Each view field is named after its slot in the bindings array. Slots 11 and 13 are not kept
     * here but are handed to the parent constructor, which makes 16 fields plus 2 for the 18
     * mapped slots.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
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
     * Public entry point: maps the 18 views under root into an array, then hands that array to the
     * private constructor.
     */
    public ViewVehicleAccidentBindingImpl(
            @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The views at slots 13 and 11 go to the parent constructor and the other sixteen are cast
     * into the fields below. A layout whose views don't match these casts fails here with
     * ClassCastException.
     */
    private ViewVehicleAccidentBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // Marks everything dirty before any setter can run; the invalidateAll call at the end
        // replaces this with the single full-refresh bit 0x20.
        this.mDirtyFlags = -1L;

        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each view's tag is cleared once the view has been mapped into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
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
        // The two views held by the parent class are cleared in the same way.
        this.sourceLocationTextView.setTag(null);
        this.sourcePhoneTextView.setTag(null);
        // Registers this binding on the root view so that it can be found from the view later;
        // invalidateAll then schedules the first bind.
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Forces every view to be rewritten on the next bind, because 0x20 is part of each mask in
     * executeBindings (0x21, 0x22, 0x24, 0x28, 0x30). All text is reset even if no setter has run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, since 0x20 alone already selects every view, so any
                // bits it drops are covered.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the flags, and true again
     * after any setter or invalidateAll.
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

    /**
     * Routes a variable by its id to the matching typed setter; the ids are the same ones each
     * setter passes to notifyPropertyChanged. A value of the wrong type throws ClassCastException
     * at the cast, and null is passed on as it is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (7 == variableId) {
                setDate((java.lang.String) variable);
            }
            else if (25 == variableId) {
                setPhone((java.lang.String) variable);
            }
            else if (51 == variableId) {
                setType((java.lang.String) variable);
            }
            else if (16 == variableId) {
                setLocation((java.lang.String) variable);
            }
            else if (1 == variableId) {
                setAccident((com.elmetia.android.model.v5.entity.Accident) variable);
            }
            else {
                // An unknown id is reported back as not handled instead of throwing.
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * All five setters keep the same order: store the value, set its bit under the lock, notify
     * listeners of the property, then request a rebind. Setting the same value twice still marks
     * it dirty and rewrites its view.
     */
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable java.lang.String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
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
    /**
     * Bit 0x10 drives all thirteen accident-derived views at once. Changes made inside an Accident
     * after it is set are not seen until this setter or invalidateAll runs again, and either one
     * redraws all thirteen.
     */
    @Override
    public void setAccident(@Nullable com.elmetia.android.model.v5.entity.Accident Accident) {
        this.mAccident = Accident;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count passed up is 0), so there is no
     * field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the rebind that requestRebind schedules. Copying and zeroing mDirtyFlags in one
     * locked step means a setter that runs during this pass sets a fresh bit and triggers another
     * pass, instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once here, and the local copy is used for the rest of the pass.
        java.lang.String Date = mDate;
        java.lang.String Phone = mPhone;
        java.lang.String Type = mType;
        java.lang.String Location = mLocation;
        com.elmetia.android.model.v5.entity.Accident Accident = mAccident;
        java.lang.String accidentCrashSeverity = null;
        java.lang.String accidentDamageSeverity = null;
        java.lang.String accidentReportId = null;
        Source accidentSource = null;
        java.lang.String accidentObjectStruck = null;
        java.lang.String accidentImpactArea = null;
        VehicleInfo accidentVehicle = null;
        java.lang.String accidentMannerOfCollision = null;
        java.lang.String accidentSourceSource = null;
        java.lang.String accidentSourceName = null;
        java.lang.String accidentSourceWebsite = null;
        java.lang.String accidentVehicleMake = null;
        java.lang.String accidentVehicleColor = null;
        java.lang.String accidentVehicleStyle = null;
        java.lang.String accidentVehicleModel = null;
        boolean accidentCrashSeverityNotNull = false;
        boolean accidentDamageSeverityNotNull = false;
        boolean accidentObjectStruckNotNull = false;
        boolean accidentImpactAreaNotNull = false;
        boolean accidentMannerOfCollisionNotNull = false;
        boolean accidentSourceSourceNotNull = false;
        boolean accidentSourceNameNotNull = false;
        boolean accidentSourceWebsiteNotNull = false;
        boolean accidentVehicleMakeNotNull = false;
        boolean accidentVehicleColorNotNull = false;
        boolean accidentVehicleStyleNotNull = false;
        boolean accidentVehicleModelNotNull = false;
        java.lang.String accidentCrashSeverityText = null;
        java.lang.String accidentDamageSeverityText = null;
        java.lang.String accidentObjectStruckText = null;
        java.lang.String accidentImpactAreaText = null;
        java.lang.String accidentMannerOfCollisionText = null;
        java.lang.String accidentSourceSourceText = null;
        java.lang.String accidentSourceNameText = null;
        java.lang.String accidentSourceWebsiteText = null;
        java.lang.String accidentVehicleMakeText = null;
        java.lang.String accidentVehicleColorText = null;
        java.lang.String accidentVehicleStyleText = null;
        java.lang.String accidentVehicleModelText = null;

        // Example: after setAccident alone, dirtyFlags is 0x10, and 0x10 & 0x30 is nonzero, so the
        // accident is unpacked. After setPhone alone it is 0x2, so this whole block is skipped and
        // the accident views keep their text.
        if ((dirtyFlags & 0x30L) != 0) {

                // With a null Accident every field below stays null. Every accident view except
                // the report id then shows the not-available label, and the report id view gets
                // null.
                if (Accident != null) {
                    // read accident fields
                    accidentCrashSeverity = Accident.getCrashSeverity();
                    accidentDamageSeverity = Accident.getDamageSeverity();
                    accidentReportId = Accident.getReportId();
                    accidentSource = Accident.getSource();
                    accidentObjectStruck = Accident.getObjectStruck();
                    accidentImpactArea = Accident.getImpactArea();
                    accidentVehicle = Accident.getVehicle();
                    accidentMannerOfCollision = Accident.getMannerOfCollision();
                }

                // The bits set in the checks below record which side of each null test a field
                // took; they are set only on the local copy and never written back to mDirtyFlags.
                accidentCrashSeverityNotNull = (accidentCrashSeverity) != (null);
                accidentDamageSeverityNotNull = (accidentDamageSeverity) != (null);
                accidentObjectStruckNotNull = (accidentObjectStruck) != (null);
                accidentImpactAreaNotNull = (accidentImpactArea) != (null);
                accidentMannerOfCollisionNotNull = (accidentMannerOfCollision) != (null);
            if((dirtyFlags & 0x30L) != 0) {
                if(accidentCrashSeverityNotNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(accidentDamageSeverityNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(accidentObjectStruckNotNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(accidentImpactAreaNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(accidentMannerOfCollisionNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // Source and vehicle may each be null, including when Accident itself was null.
                // Their fields then stay null and fall back to the label like the rest.
                if (accidentSource != null) {
                    // read accident.source fields
                    accidentSourceSource = accidentSource.getSource();
                    accidentSourceName = accidentSource.getName();
                    accidentSourceWebsite = accidentSource.getWebsite();
                }

                if (accidentVehicle != null) {
                    // read accident.vehicle fields
                    accidentVehicleMake = accidentVehicle.getMake();
                    accidentVehicleColor = accidentVehicle.getColor();
                    accidentVehicleStyle = accidentVehicle.getStyle();
                    accidentVehicleModel = accidentVehicle.getModel();
                }

                accidentSourceSourceNotNull = (accidentSourceSource) != (null);
                accidentSourceNameNotNull = (accidentSourceName) != (null);
                accidentSourceWebsiteNotNull = (accidentSourceWebsite) != (null);
                accidentVehicleMakeNotNull = (accidentVehicleMake) != (null);
                accidentVehicleColorNotNull = (accidentVehicleColor) != (null);
                accidentVehicleStyleNotNull = (accidentVehicleStyle) != (null);
                accidentVehicleModelNotNull = (accidentVehicleModel) != (null);
            if((dirtyFlags & 0x30L) != 0) {
                if(accidentSourceSourceNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(accidentSourceNameNotNull) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(accidentSourceWebsiteNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(accidentVehicleMakeNotNull) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(accidentVehicleColorNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(accidentVehicleStyleNotNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(accidentVehicleModelNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }

        // Example: a crash severity of "Minor" is shown as it is, while a null damage severity
        // shows R.string.label_not_available. The label is looked up through the resources of the
        // view that will display it.
        if ((dirtyFlags & 0x30L) != 0) {
            // missing values fall back to the "not available" label
            accidentDamageSeverityText = accidentDamageSeverityNotNull ? accidentDamageSeverity : mboundView4.getResources().getString(R.string.label_not_available);
            accidentImpactAreaText = accidentImpactAreaNotNull ? accidentImpactArea : mboundView5.getResources().getString(R.string.label_not_available);
            accidentSourceSourceText = accidentSourceSourceNotNull ? accidentSourceSource : mboundView12.getResources().getString(R.string.label_not_available);
            accidentSourceWebsiteText = accidentSourceWebsiteNotNull ? accidentSourceWebsite : mboundView10.getResources().getString(R.string.label_not_available);
            accidentVehicleColorText = accidentVehicleColorNotNull ? accidentVehicleColor : mboundView17.getResources().getString(R.string.label_not_available);
            accidentVehicleModelText = accidentVehicleModelNotNull ? accidentVehicleModel : mboundView15.getResources().getString(R.string.label_not_available);
            accidentMannerOfCollisionText = accidentMannerOfCollisionNotNull ? accidentMannerOfCollision : mboundView6.getResources().getString(R.string.label_not_available);
            accidentCrashSeverityText = accidentCrashSeverityNotNull ? accidentCrashSeverity : mboundView7.getResources().getString(R.string.label_not_available);
            accidentObjectStruckText = accidentObjectStruckNotNull ? accidentObjectStruck : mboundView8.getResources().getString(R.string.label_not_available);
            accidentVehicleStyleText = accidentVehicleStyleNotNull ? accidentVehicleStyle : mboundView16.getResources().getString(R.string.label_not_available);
            accidentSourceNameText = accidentSourceNameNotNull ? accidentSourceName : mboundView9.getResources().getString(R.string.label_not_available);
            accidentVehicleMakeText = accidentVehicleMakeNotNull ? accidentVehicleMake : mboundView14.getResources().getString(R.string.label_not_available);
        }

        // Each remaining view has its own bit plus 0x20, so a single setter rewrites only its own
        // view. For example, setDate gives 0x1, which passes 0x21 here and fails 0x22, 0x24, 0x28
        // and 0x30.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, Date);
        }
        // The accident views are rewritten together whenever bit 0x10 or 0x20 is set.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, accidentSourceWebsiteText);
            TextViewBindingAdapter.setText(this.mboundView12, accidentSourceSourceText);
            TextViewBindingAdapter.setText(this.mboundView14, accidentVehicleMakeText);
            TextViewBindingAdapter.setText(this.mboundView15, accidentVehicleModelText);
            TextViewBindingAdapter.setText(this.mboundView16, accidentVehicleStyleText);
            TextViewBindingAdapter.setText(this.mboundView17, accidentVehicleColorText);
            // The report id has no fallback, so a null id goes straight to TextViewBindingAdapter.
            TextViewBindingAdapter.setText(this.mboundView2, accidentReportId);
            TextViewBindingAdapter.setText(this.mboundView4, accidentDamageSeverityText);
            TextViewBindingAdapter.setText(this.mboundView5, accidentImpactAreaText);
            TextViewBindingAdapter.setText(this.mboundView6, accidentMannerOfCollisionText);
            TextViewBindingAdapter.setText(this.mboundView7, accidentCrashSeverityText);
            TextViewBindingAdapter.setText(this.mboundView8, accidentObjectStruckText);
            TextViewBindingAdapter.setText(this.mboundView9, accidentSourceNameText);
        }
        // Type, location and phone are shown as given, with no not-available fallback, so a null
        // clears the text.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, Type);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.sourceLocationTextView, Location);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.sourcePhoneTextView, Phone);
        }
    }
}
