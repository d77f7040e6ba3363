/*
 * Concrete binding for the complaint item: it maps the layout's views into a 21-slot array, hands
 * twenty of them to the base class, keeps the root ConstraintLayout and writes six texts from the
 * current ComplaintEntity on each binding pass. setComplaint ORs bit 0x1 into a dirty mask under
 * this object's lock and requests a rebind. executeBindings copies and clears that mask, reads the
 * entity's fire, injured and death counts, component, crash and summary, and fills four text views
 * with a not-available label when the value is null. The two counts are unboxed with a 0 default
 * and shown as decimal strings.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.data.local.entity.ComplaintEntity;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewVehicleSafetyComplaintBindingImpl extends ViewVehicleSafetyComplaintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with an id but no binding expression go to slots 7 to 20; slots 0 to 6 hold the
        // root and the six views executeBindings writes, found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 7);
        sViewsWithIds.put(R.id.complaintHeader, 8);
        sViewsWithIds.put(R.id.filedDateTitle, 9);
        sViewsWithIds.put(R.id.expandCollapseArrow, 10);
        sViewsWithIds.put(R.id.complaintDetail, 11);
        sViewsWithIds.put(R.id.incidentDateLabel, 12);
        sViewsWithIds.put(R.id.incidentDate, 13);
        sViewsWithIds.put(R.id.filedDateLabel, 14);
        sViewsWithIds.put(R.id.filedDate, 15);
        sViewsWithIds.put(R.id.crashLabel, 16);
        sViewsWithIds.put(R.id.fireLabel, 17);
        sViewsWithIds.put(R.id.injuredLabel, 18);
        sViewsWithIds.put(R.id.deathsLabel, 19);
        sViewsWithIds.put(R.id.summaryLabel, 20);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * 0x1 marks a complaint change and 0x2 a full rebind; bits 0x4 to 0x200 are set only on the
     * local copy in executeBindings. It starts as -1 until the constructor's invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1L;

    public ViewVehicleSafetyComplaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 covers slots 0 to 20: 0 to 6 from binding tags, 7 to 20 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ViewVehicleSafetyComplaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes one slot in the order of the base constructor's parameters, e.g.
        // bindings[11] becomes complaintDetail and bindings[1] becomes component; a slot whose
        // view has another type fails here with ClassCastException.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[19], (android.widget.ImageView) bindings[10], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[18], (android.view.View) bindings[7], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[20]);

        // Only the views found through binding tags are cleared; the views mapped through
        // sViewsWithIds are not touched.
        component.setTag(null);
        crash.setTag(null);
        deathCount.setTag(null);
        fire.setTag(null);
        injuredCount.setTag(null);

        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        summary.setTag(null);


        setRootTag(root);


        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough because executeBindings tests 0x3, which includes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the id setComplaint notifies; any other id returns false, and a value of the wrong
        // type throws at the cast.
        if (4 == variableId) {
            setComplaint((ComplaintEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComplaint(@Nullable ComplaintEntity complaint) {
        this.mComplaint = complaint;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the mask under the lock keeps a concurrent setComplaint from
            // being lost: it sets the bit again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.elmetia.android.data.local.entity.ComplaintEntity complaint = mComplaint;
        java.lang.Integer complaintInjuredCount = null;
        java.lang.Integer complaintDeathCount = null;
        java.lang.String complaintComponent = null;
        java.lang.String complaintCrash = null;
        java.lang.String complaintFire = null;
        java.lang.String complaintSummary = null;
        boolean complaintFireNull = false;
        boolean complaintComponentNull = false;
        boolean complaintCrashNull = false;
        boolean complaintSummaryNull = false;
        java.lang.String deathCountString = null;
        java.lang.String injuredCountString = null;

        // 0x3 matches a complaint change or a full rebind; with a null complaint every getter is
        // skipped, so the text views fall back and both counts read 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (complaint != null) {
                complaintFire = complaint.getFire();
                complaintInjuredCount = complaint.getInjuredCount();
                complaintDeathCount = complaint.getDeathCount();
                complaintComponent = complaint.getComponent();
                complaintCrash = complaint.getCrash();
                complaintSummary = complaint.getSummary();
            }

            complaintFireNull = complaintFire == null;
            // safeUnbox turns a null Integer into 0, so a missing count shows "0" instead of the
            // not-available label; e.g. injured null and deaths 2 show "0" and "2".
            int safeUnboxInjuredCount = ViewDataBinding.safeUnbox(complaintInjuredCount);
            int safeUnboxDeathCount = ViewDataBinding.safeUnbox(complaintDeathCount);
            complaintComponentNull = complaintComponent == null;
            complaintCrashNull = complaintCrash == null;
            complaintSummaryNull = complaintSummary == null;

            // These bits only record, on the local copy, which branch each text field takes; the
            // views written below depend on the booleans, not on them.
            if ((dirtyFlags & 0x3L) != 0) {
                if(complaintFireNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if(complaintComponentNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (complaintCrashNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if(complaintSummaryNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            injuredCountString = String.valueOf(safeUnboxInjuredCount);
            deathCountString = String.valueOf(safeUnboxDeathCount);
        }

        java.lang.String componentJavaLangStringInformationNotAvailable = null;
        java.lang.String crashJavaLangStringInformationNotAvailable = null;
        java.lang.String summaryJavaLangStringInformationNotAvailable = null;
        java.lang.String fireJavaLangStringInformationNotAvailable = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // The null test picks the branch here: null gives the label_not_available string from
            // the view's Resources, otherwise the entity's own text is used, an empty string
            // included.
            componentJavaLangStringInformationNotAvailable = complaintComponentNull ? component.getResources().getString(R.string.label_not_available) : complaintComponent;
            crashJavaLangStringInformationNotAvailable = complaintCrashNull ? crash.getResources().getString(R.string.label_not_available) : complaintCrash;
            summaryJavaLangStringInformationNotAvailable = complaintSummaryNull ? summary.getResources().getString(R.string.label_not_available) : complaintSummary;
            fireJavaLangStringInformationNotAvailable = complaintFireNull ? fire.getResources().getString(R.string.label_not_available) : complaintFire;
        }

        // Same 0x3 guard as the computation, so the views never receive the null defaults declared
        // above when nothing relevant changed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.component, componentJavaLangStringInformationNotAvailable);
            TextViewBindingAdapter.setText(this.crash, crashJavaLangStringInformationNotAvailable);
            TextViewBindingAdapter.setText(this.deathCount, deathCountString);
            TextViewBindingAdapter.setText(this.fire, fireJavaLangStringInformationNotAvailable);
            TextViewBindingAdapter.setText(this.injuredCount, injuredCountString);
            TextViewBindingAdapter.setText(this.summary, summaryJavaLangStringInformationNotAvailable);
        }
    }
}
