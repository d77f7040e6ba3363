/*
 * Declares typed references to the views of the name ancestry report layout, along with the static
 * entry points that create a binding for that layout. inflate builds the view tree from
 * R.layout.fragment_report_name_ancestry, and bind attaches to a tree that already exists. In both
 * cases a subclass constructor resolves the views and passes them to this constructor, which
 * stores each one in a public final field. The view model lives in mViewModel; the subclass's
 * setViewModel writes it, and getViewModel and the subclass's binding pass read it.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;
import com.elmetia.android.ancestry.ui.AncestryReportViewModel;
import com.github.mikephil.charting.charts.LineChart;

public abstract class FragmentReportNameAncestryBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardViewInfo;
    @NonNull
    public final CardView cardViewLastName;
    @NonNull
    public final CardView cardViewName;
    @NonNull
    public final ConstraintLayout chartFilterGroup;
    @NonNull
    public final AppCompatTextView chartFilterTitle;
    @NonNull
    public final ConstraintLayout chartGroup;
    @NonNull
    public final AppCompatTextView chartNamesAncestry;
    @NonNull
    public final AppCompatTextView chartNamesAncestryLabel;
    @NonNull
    public final AppCompatTextView chartNamesMostCommon;
    @NonNull
    public final AppCompatTextView chartNamesPlace;
    @NonNull
    public final AppCompatTextView chartNamesPlaceLabel;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RadioButton female;
    @NonNull
    public final AppCompatTextView formAncestryDescription;
    @NonNull
    public final AppCompatTextView formAncestryTitle;
    @NonNull
    public final AppCompatTextView formNamesAncestry;
    @NonNull
    public final LineChart graphView;
    @NonNull
    public final AppCompatTextView lastNameCardDescription;
    @NonNull
    public final AppCompatTextView lastNameCardProvider;
    @NonNull
    public final AppCompatTextView lastNameCardTitle;
    @NonNull
    public final AppCompatTextView lastNameCardUsage;
    @NonNull
    public final AppCompatTextView lastNameCardUsageValues;
    @NonNull
    public final RadioButton male;
    @NonNull
    public final AppCompatTextView nameCardDescription;
    @NonNull
    public final AppCompatTextView nameCardTitle;
    @NonNull
    public final AppCompatTextView nameCardUsage;
    @NonNull
    public final AppCompatTextView nameCardUsageValues;
    @NonNull
    public final RadioGroup toggle;
    @Bindable
    protected AncestryReportViewModel mViewModel;

    /**
     * Views arrive by position, and the subclass supplies them from fixed indexes of its bindings
     * array. Reordering these parameters without changing that call would put views into the wrong
     * fields. Swaps between views of the same type, such as the three CardViews or the many
     * AppCompatTextViews, would raise no cast error.
     */
    protected FragmentReportNameAncestryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardViewInfo, CardView cardViewLastName, CardView cardViewName
        , ConstraintLayout chartFilterGroup, AppCompatTextView chartFilterTitle
        , ConstraintLayout chartGroup, AppCompatTextView chartNamesAncestry
        , AppCompatTextView chartNamesAncestryLabel, AppCompatTextView chartNamesMostCommon
        , AppCompatTextView chartNamesPlace, AppCompatTextView chartNamesPlaceLabel
        , ConstraintLayout container, RadioButton female, AppCompatTextView formAncestryDescription
        , AppCompatTextView formAncestryTitle, AppCompatTextView formNamesAncestry
        , LineChart graphView, AppCompatTextView lastNameCardDescription
        , AppCompatTextView lastNameCardProvider, AppCompatTextView lastNameCardTitle
        , AppCompatTextView lastNameCardUsage, AppCompatTextView lastNameCardUsageValues
        , RadioButton male, AppCompatTextView nameCardDescription, AppCompatTextView nameCardTitle
        , AppCompatTextView nameCardUsage, AppCompatTextView nameCardUsageValues, RadioGroup toggle
    ) {
        // _localFieldCount sizes the base class's table of observed fields. The implementing
        // subclass passes 2, one for each LiveData it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewInfo = cardViewInfo;
        this.cardViewLastName = cardViewLastName;
        this.cardViewName = cardViewName;
        this.chartFilterGroup = chartFilterGroup;
        this.chartFilterTitle = chartFilterTitle;
        this.chartGroup = chartGroup;
        this.chartNamesAncestry = chartNamesAncestry;
        this.chartNamesAncestryLabel = chartNamesAncestryLabel;
        this.chartNamesMostCommon = chartNamesMostCommon;
        this.chartNamesPlace = chartNamesPlace;
        this.chartNamesPlaceLabel = chartNamesPlaceLabel;
        this.container = container;
        this.female = female;
        this.formAncestryDescription = formAncestryDescription;
        this.formAncestryTitle = formAncestryTitle;
        this.formNamesAncestry = formNamesAncestry;
        this.graphView = graphView;
        this.lastNameCardDescription = lastNameCardDescription;
        this.lastNameCardProvider = lastNameCardProvider;
        this.lastNameCardTitle = lastNameCardTitle;
        this.lastNameCardUsage = lastNameCardUsage;
        this.lastNameCardUsageValues = lastNameCardUsageValues;
        this.male = male;
        this.nameCardDescription = nameCardDescription;
        this.nameCardTitle = nameCardTitle;
        this.nameCardUsage = nameCardUsage;
        this.nameCardUsageValues = nameCardUsageValues;
        this.toggle = toggle;
    }

    /**
     * The implementation stores the model, marks the binding dirty and requests a rebind, so the
     * new model reaches the views on the next pass.
     */
    public abstract void setViewModel(@Nullable AncestryReportViewModel viewModel);

    @Nullable
    public AncestryReportViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentReportNameAncestryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. root and attachToRoot have the usual
        // LayoutInflater meaning, so with attachToRoot true the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReportNameAncestryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the full overload called with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReportNameAncestryBinding bind(@NonNull View view) {
        // view is expected to be the root of a tree inflated from this layout, since the layout id
        // is what the base class checks it against.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentReportNameAncestryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here. Naming this layout's resource is what lets the base class
        // choose the matching implementation class.
        return ViewDataBinding.<FragmentReportNameAncestryBinding>inflateInternal(inflater, R.layout.fragment_report_name_ancestry, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentReportNameAncestryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is never attached to any container.
        return ViewDataBinding.<FragmentReportNameAncestryBinding>inflateInternal(inflater, R.layout.fragment_report_name_ancestry, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentReportNameAncestryBinding bind(@NonNull View view, @Nullable Object component) {
        // The component is passed through as a plain Object, and the result is cast to this
        // layout's binding type.
        return (FragmentReportNameAncestryBinding)bind(component, view, R.layout.fragment_report_name_ancestry);
    }
}
