/*
 * Declares the injection entry points: each method takes a view model that has already been built
 * and gives the component a chance to fill that model's dependencies. DaggerAppComponent
 * implements it.
 */
package com.elmetia.android.di;

import com.elmetia.android.ancestry.ui.AncestryReportViewModel;
import com.elmetia.android.business.ui.detail.BusinessDetailViewModel;
import com.elmetia.android.business.ui.main.BusinessFragmentViewModel;
import com.elmetia.android.business.ui.teaser.BusinessTeaserViewModel;
import com.elmetia.android.darkweb.ui.DarkWebReportViewModel;
import com.elmetia.android.onboarding.ui.LandingPageViewModel;
import com.elmetia.android.viewmodel.AccountViewModel;
import com.elmetia.android.viewmodel.ComplaintsViewModel;
import com.elmetia.android.viewmodel.ReportViewModel;
import com.elmetia.android.viewmodel.SelectionsViewModel;
import com.elmetia.android.viewmodel.SessionViewModel;

/**
 * Callers pass in view models they created themselves; nothing here constructs a view model.
 */
public interface AppComponent {
    /**
     * Overloads are chosen by the static type of the argument, so a subclass passed under its own
     * type would need its own method.
     */
    void inject(AccountViewModel accountViewModel);

    void inject(ReportViewModel reportViewModel);

    void inject(ComplaintsViewModel complaintsViewModel);

    void inject(SessionViewModel sessionViewModel);

    void inject(DarkWebReportViewModel darkWebReportViewModel);

    void inject(AncestryReportViewModel ancestryReportViewModel);

    void inject(SelectionsViewModel selectionsViewModel);

    void inject(BusinessTeaserViewModel businessViewModel);

    void inject(BusinessDetailViewModel businessDetailViewModel);

    void inject(BusinessFragmentViewModel businessFragmentViewModel);

    void inject(LandingPageViewModel landingPageViewModel);
}
