/*
 * Declares the binding type for the report screen's container layout. It exposes the screen's
 * views: three nested bindings for included blocks (empty state, FAQ and overall summary), a plain
 * view for next steps, a recycler view for incidents and several text views. A single bindable
 * variable holds the report view model, which a concrete subclass sets. The static inflate and
 * bind factories follow the same pattern as the other bindings, and each overload without a
 * component delegates to DataBindingUtil's default component.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetia.android.R;
import com.elmetia.android.darkweb.ui.DarkWebReportViewModel;

public abstract class DarkWebReportContainerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView breachesCardDescription;
    /**
     * An included layout is exposed as its own binding object, not as a bare view, so callers
     * reach its views through this field.
     */
    @NonNull
    public final DarkWebReportsCountBinding darkWebEmptyState;
    @NonNull
    public final DarkWebReportFaqlBlockBinding darkWebFaqBlock;
    /**
     * Exposed as a plain view, unlike the three included blocks, so only View methods are
     * available through it.
     */
    @NonNull
    public final View darkWebNextSteps;
    @NonNull
    public final DarkWebReportOverallBlockBinding darkWebOverallBlock;
    @NonNull
    public final AppCompatTextView incidentCount;
    /**
     * A plain RecyclerView reference. Its adapter and layout manager must be set by code that uses
     * this binding.
     */
    @NonNull
    public final RecyclerView incidentsRecyclerview;
    @NonNull
    public final AppCompatTextView titleBreaches;
// variables
    @Bindable
    protected DarkWebReportViewModel mViewModel;

    /**
     * The subclass passes the views and nested bindings in the order in which it resolved them.
     * localFieldCount sizes the observable slots in the base class.
     */
    protected DarkWebReportContainerBinding(@Nullable Object bindingComponent, @Nullable View root, int localFieldCount
        , @Nullable androidx.appcompat.widget.AppCompatTextView breachesCardDescription
        , @Nullable com.elmetia.android.databinding.DarkWebReportsCountBinding darkWebEmptyState
        , @Nullable com.elmetia.android.databinding.DarkWebReportFaqlBlockBinding darkWebFaqBlock
        , @Nullable android.view.View darkWebNextSteps
        , @Nullable com.elmetia.android.databinding.DarkWebReportOverallBlockBinding darkWebOverallBlock
        , @Nullable androidx.appcompat.widget.AppCompatTextView incidentCount
        , @Nullable androidx.recyclerview.widget.RecyclerView incidentsRecyclerview
        , @Nullable androidx.appcompat.widget.AppCompatTextView titleBreaches
    ) {
        super(bindingComponent, root, localFieldCount);
        this.breachesCardDescription = breachesCardDescription;
        this.darkWebEmptyState = darkWebEmptyState;
        this.darkWebFaqBlock = darkWebFaqBlock;
        this.darkWebNextSteps = darkWebNextSteps;
        this.darkWebOverallBlock = darkWebOverallBlock;
        this.incidentCount = incidentCount;
        this.incidentsRecyclerview = incidentsRecyclerview;
        this.titleBreaches = titleBreaches;
    }
    /**
     * The concrete subclass decides whether setting the view model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable DarkWebReportViewModel viewModel);
    @Nullable
    public DarkWebReportViewModel getViewModel() {
        // Returns the last view model set, or null before any call.
        return mViewModel;
    }

    @NonNull
    public static DarkWebReportContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DarkWebReportContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied to the root.
        return (DarkWebReportContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dark_web_report_container, null, false, bindingComponent);
    }
@NonNull
    public static DarkWebReportContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DarkWebReportContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root.
        return (DarkWebReportContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dark_web_report_container, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static DarkWebReportContainerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view, which is expected to be the root of a
        // dark_web_report_container layout.
        return (DarkWebReportContainerBinding)bind(bindingComponent, view, com.elmetia.android.R.layout.dark_web_report_container);
    }
    @NonNull
    public static DarkWebReportContainerBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, so callers do not have to pass one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
