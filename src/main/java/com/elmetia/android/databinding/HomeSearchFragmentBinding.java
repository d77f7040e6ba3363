/*
 * Declares the home search screen's bound views as public final fields, plus static factories that
 * inflate R.layout.home_search_fragment or bind an existing tree. The constructor takes every view
 * by position and stores it. HomeSearchFragmentBindingImpl and
 * HomeSearchFragmentBindingSw600dpImpl fill it from root views of different types, so callers use
 * the same fields whichever one was built. The no-component overloads pass DataBindingUtil's
 * default component to the deprecated ones, which call ViewDataBinding to do the work.
 */
package com.elmetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.R;

public abstract class HomeSearchFragmentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton businessSearchButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView darkHomeTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView darkWebAnimation;
    @NonNull
    public final androidx.cardview.widget.CardView darkWebCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton emailSearchButton;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout firstReportGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton homeDarkWebAction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView homeRecentReportsTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton moneySearchButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton peopleSearchButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton phoneSearchButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton propertySearchButton;
    /**
     * Both recyclerView and textViewEmpty are exposed, and the binding sets no visibility, so the
     * caller decides which of the two is shown.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout secondReportGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton socialSearchButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView startSearchingTitle;
    /**
     * A plain TextView rather than an AppCompat one, because both subclasses cast slot 20 only to
     * android.widget.TextView.
     */
    @NonNull
    public final TextView textViewEmpty;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton vehicleSearchButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView viewAllLabel;

    /**
     * Parameters run in character-code order of field names, not layout order. Both subclasses
     * pass their casts in this order, so appCompatTextView comes first from slot 15 and
     * viewAllLabel last from slot 18. Eight parameters are AppCompatImageButtons, so swapping two
     * of them still compiles but binds the wrong buttons.
     */
    protected HomeSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView appCompatTextView
        , androidx.appcompat.widget.AppCompatImageButton businessSearchButton
        , androidx.appcompat.widget.AppCompatTextView darkHomeTitle
        , androidx.appcompat.widget.AppCompatImageView darkWebAnimation
        , androidx.cardview.widget.CardView darkWebCard
        , androidx.appcompat.widget.AppCompatImageButton emailSearchButton
        , com.google.android.flexbox.FlexboxLayout firstReportGroup
        , androidx.appcompat.widget.AppCompatButton homeDarkWebAction
        , androidx.appcompat.widget.AppCompatTextView homeRecentReportsTitle
        , androidx.appcompat.widget.AppCompatImageButton moneySearchButton
        , androidx.appcompat.widget.AppCompatImageButton peopleSearchButton
        , androidx.appcompat.widget.AppCompatImageButton phoneSearchButton
        , androidx.appcompat.widget.AppCompatImageButton propertySearchButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.flexbox.FlexboxLayout secondReportGroup
        , androidx.appcompat.widget.AppCompatImageButton socialSearchButton
        , androidx.appcompat.widget.AppCompatTextView startSearchingTitle
        , TextView textViewEmpty
        , androidx.appcompat.widget.AppCompatImageButton vehicleSearchButton
        , androidx.appcompat.widget.AppCompatTextView viewAllLabel) {
        // _localFieldCount sets how many observable fields ViewDataBinding tracks; both subclasses
        // pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView = appCompatTextView;
        this.businessSearchButton = businessSearchButton;
        this.darkHomeTitle = darkHomeTitle;
        this.darkWebAnimation = darkWebAnimation;
        this.darkWebCard = darkWebCard;
        this.emailSearchButton = emailSearchButton;
        this.firstReportGroup = firstReportGroup;
        this.homeDarkWebAction = homeDarkWebAction;
        this.homeRecentReportsTitle = homeRecentReportsTitle;
        this.moneySearchButton = moneySearchButton;
        this.peopleSearchButton = peopleSearchButton;
        this.phoneSearchButton = phoneSearchButton;
        this.propertySearchButton = propertySearchButton;
        this.recyclerView = recyclerView;
        this.secondReportGroup = secondReportGroup;
        this.socialSearchButton = socialSearchButton;
        this.startSearchingTitle = startSearchingTitle;
        this.textViewEmpty = textViewEmpty;
        this.vehicleSearchButton = vehicleSearchButton;
        this.viewAllLabel = viewAllLabel;
    }

    @NonNull
    public static HomeSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is passed on.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object component) {
        return ViewDataBinding.<HomeSearchFragmentBinding>inflateInternal(inflater, R.layout.home_search_fragment, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static HomeSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeSearchFragmentBinding>inflateInternal(inflater, R.layout.home_search_fragment, null, false, component);
    }
    /**
     * Wraps a tree already inflated from home_search_fragment instead of creating a new one.
     */
    public static HomeSearchFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeSearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from home_search_fragment.
        return (HomeSearchFragmentBinding)bind(component, view, R.layout.home_search_fragment);
    }
}
