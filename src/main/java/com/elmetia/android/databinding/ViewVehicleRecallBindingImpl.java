/*
 * Concrete binding for the recall card: it caches the root CardView and six TextViews, tracks
 * changed inputs in a bit mask, and writes text into the views when the runtime calls
 * executeBindings. Each setter stores its value, sets its dirty bit under this object's lock,
 * notifies listeners and requests a rebind. executeBindings copies and clears the mask, reads the
 * recall's notes, summary, campaign, components and remedy, and substitutes the
 * label_not_available string for any that is null. The report date goes to its own view with no
 * fallback, and every read and write of the mask in these methods happens under the lock.
 */
package com.elmetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.model.v5.entity.Recall;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewVehicleRecallBindingImpl extends ViewVehicleRecallBinding {

    /**
     * Both null: no included layouts and no views mapped by id alone, so every slot of the
     * bindings array comes from a view tagged in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Dirty mask: 0x1 report date, 0x2 recall, 0x4 full rebind; bits from 8 upward are set only on
     * a local copy in executeBindings. It starts at -1, all bits set, until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewVehicleRecallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slot 0 for the card and slots 1 to 6 for the text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewVehicleRecallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        // Slot order matches executeBindings: 1 components, 2 report date, 3 campaign, 4 summary,
        // 5 remedy, 6 notes.
        mboundView0 = (CardView) bindings[0];
        // Clears the binding tag the layout placed on the view once the view has been mapped to
        // its slot.
        mboundView0.setTag(null);

        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);

        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);

        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);

        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);

        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);

        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);


        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);


        // Schedules the first pass so the views get their text, fallbacks included, even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x4 alone reaches both the recall views and the date view,
            // since executeBindings tests 0x6 and 0x5, each of which includes 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the 0x4 left by the constructor until the first
            // binding pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31 and 28 are the ids the setters pass to notifyPropertyChanged; any other id returns
        // false so the caller knows the variable is not part of this layout. A value of the wrong
        // type throws ClassCastException at the cast.
        if (31 == variableId) {
            setReportDate((String) variable);
        } else if (28 == variableId) {
            setRecall((Recall) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReportDate(@Nullable String reportDate) {
        this.mReportDate = reportDate;
        synchronized (this) {
            // ORs rather than assigns, so a pending recall change is kept when the date is set
            // before the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setRecall(@Nullable Recall recall) {
        this.mRecall = recall;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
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
            // Copying and zeroing under the lock means a setter that runs during this pass marks
            // the mask again and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String reportDate = mReportDate;
        com.elmetia.android.model.v5.entity.Recall recall = mRecall;

        java.lang.String recallComponents = null;
        java.lang.String recallRemedy = null;
        boolean recallRemedyNotNull = false;
        boolean recallNotesNotNull = false;
        boolean recallSummaryNotNull = false;
        boolean recallCampaignNotNull = false;
        boolean recallComponentsNotNull = false;
        java.lang.String recallNotes = null;
        java.lang.String recallSummary = null;
        java.lang.String recallCampaign = null;

        // 0x6 matches a recall change (0x2) or a full rebind (0x4); a date-only change (0x1) skips
        // all recall work and leaves the five recall views as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null recall all five strings stay null, so each of the five views gets the
            // not-available label.
            if (recall != null) {
                recallNotes = recall.getNotes();
                recallSummary = recall.getSummary();
                recallCampaign = recall.getCampaign();
                recallComponents = recall.getComponents();
                recallRemedy = recall.getRemedy();
            }

            recallRemedyNotNull = (recallRemedy) != (null);

            recallNotesNotNull = recallNotes != null;
            recallSummaryNotNull = recallSummary != null;
            recallCampaignNotNull = recallCampaign != null;
            recallComponentsNotNull = recallComponents != null;

            // These bits record on the local copy which branch each field takes; the views written
            // below depend on the booleans, not on these bits.
            if ((dirtyFlags & 0x6L) != 0) {
                if(recallNotesNotNull) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (recallSummaryNotNull) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if(recallCampaignNotNull) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if(recallComponentsNotNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            if((dirtyFlags & 0x6L) != 0) {
                if(recallRemedyNotNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }

        java.lang.String recallNotesRecallNotesJavaLangStringInformationNotAvailable = null;
        java.lang.String recallSummaryRecallSummaryJavaLangStringInformationNotAvailable = null;
        java.lang.String recallCampaignRecallCampaignJavaLangStringInformationNotAvailable = null;
        java.lang.String recallRemedyRecallRemedyJavaLangStringInformationNotAvailable = null;
        java.lang.String recallComponentsRecallComponentsJavaLangStringInformationNotAvailable = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // Example: notes null and summary "Airbag" put the label_not_available text in
            // mboundView6 and "Airbag" in mboundView4. An empty string is not null, so it is shown
            // as empty, and each fallback is read from its target view's Resources.
            recallNotesRecallNotesJavaLangStringInformationNotAvailable = recallNotesNotNull ? recallNotes : mboundView6.getResources().getString(R.string.label_not_available);
            recallSummaryRecallSummaryJavaLangStringInformationNotAvailable = recallSummaryNotNull ? recallSummary : mboundView4.getResources().getString(R.string.label_not_available);
            recallCampaignRecallCampaignJavaLangStringInformationNotAvailable = recallCampaignNotNull ? recallCampaign : mboundView3.getResources().getString(R.string.label_not_available);
            recallRemedyRecallRemedyJavaLangStringInformationNotAvailable = recallRemedyNotNull ? recallRemedy : mboundView5.getResources().getString(R.string.label_not_available);
            recallComponentsRecallComponentsJavaLangStringInformationNotAvailable = recallComponentsNotNull ? recallComponents : mboundView1.getResources().getString(R.string.label_not_available);
        }

        // Same 0x6 guard as the computation, so the views never receive the null defaults declared
        // above when the recall did not change.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, recallComponentsRecallComponentsJavaLangStringInformationNotAvailable);
            TextViewBindingAdapter.setText(this.mboundView3, recallCampaignRecallCampaignJavaLangStringInformationNotAvailable);
            TextViewBindingAdapter.setText(this.mboundView4, recallSummaryRecallSummaryJavaLangStringInformationNotAvailable);
            TextViewBindingAdapter.setText(this.mboundView5, recallRemedyRecallRemedyJavaLangStringInformationNotAvailable);
            TextViewBindingAdapter.setText(this.mboundView6, recallNotesRecallNotesJavaLangStringInformationNotAvailable);
        }

        // 0x5 means the report date changed or a full rebind was requested. A null date is passed
        // to TextViewBindingAdapter as is, with no fallback text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, reportDate);
        }
    }
}
