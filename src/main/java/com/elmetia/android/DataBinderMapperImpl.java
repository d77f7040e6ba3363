/*
 * Turns an inflated view and a layout resource id into the matching ViewDataBinding subclass, and
 * answers the reverse lookups the data binding runtime asks for. getDataBinder maps the resource
 * id through INTERNAL_LAYOUT_ID_LOOKUP to a dense number from 1 to 103. It then picks one of three
 * helper methods by block of 50, and that helper compares the root view's tag string with the tags
 * it knows for that layout to choose the concrete binding class. getLayoutId goes the other way,
 * from a tag string to a resource id through InnerLayoutIdLookup, and convertBrIdToString names a
 * binding variable id through InnerBrLookup. All tables are static and filled once, so instances
 * carry no state of their own.
 */
package com.elmetia.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetia.android.databinding.ActivityCancellationWinbackBindingImpl;
import com.elmetia.android.databinding.ActivityGeneralSettingsBindingImpl;
import com.elmetia.android.databinding.ActivityImageViewerBindingImpl;
import com.elmetia.android.databinding.ActivityLegalDocBindingImpl;
import com.elmetia.android.databinding.ActivityMainBindingImpl;
import com.elmetia.android.databinding.ActivityOnboardingBindingImpl;
import com.elmetia.android.databinding.ActivityPaywallBindingImpl;
import com.elmetia.android.databinding.ActivityPeopleSearchResultsBindingImpl;
import com.elmetia.android.databinding.ActivityPhoneCommentBindingImpl;
import com.elmetia.android.databinding.ActivityReportRatingBindingImpl;
import com.elmetia.android.databinding.ActivityReportSectionFeedbackBindingImpl;
import com.elmetia.android.databinding.AppBarMainBindingImpl;
import com.elmetia.android.databinding.BusinessDetailEmployeeFilterSectionBindingImpl;
import com.elmetia.android.databinding.BusinessDetailEmployeeFilterSectionBindingLandImpl;
import com.elmetia.android.databinding.BusinessDetailEmployeeSectionBindingImpl;
import com.elmetia.android.databinding.BusinessDetailFragmentBindingImpl;
import com.elmetia.android.databinding.BusinessDetailFragmentBindingLandImpl;
import com.elmetia.android.databinding.BusinessDetailedErrorBindingImpl;
import com.elmetia.android.databinding.BusinessEmailItemBindingImpl;
import com.elmetia.android.databinding.BusinessEmployeeItemBindingImpl;
import com.elmetia.android.databinding.BusinessPhoneItemBindingImpl;
import com.elmetia.android.databinding.BusinessResultEmptyBindingImpl;
import com.elmetia.android.databinding.BusinessResultErrorBindingImpl;
import com.elmetia.android.databinding.BusinessResultItemBindingImpl;
import com.elmetia.android.databinding.BusinessResultShimmerBindingImpl;
import com.elmetia.android.databinding.BusinessResultsFragmentBindingImpl;
import com.elmetia.android.databinding.BusinessResultsFragmentDataBindingImpl;
import com.elmetia.android.databinding.BusinessSearchFragmentBindingImpl;
import com.elmetia.android.databinding.BusinessSearchLoadingStateBindingImpl;
import com.elmetia.android.databinding.BusinessSocialNetworkItemBindingImpl;
import com.elmetia.android.databinding.BusinessWebsiteItemBindingImpl;
import com.elmetia.android.databinding.ContentMainBindingImpl;
import com.elmetia.android.databinding.DarkWebFaqItemBindingImpl;
import com.elmetia.android.databinding.DarkWebReportBreachesItemBindingImpl;
import com.elmetia.android.databinding.DarkWebReportContainerBindingImpl;
import com.elmetia.android.databinding.DarkWebReportContainerBindingSw600dpImpl;
import com.elmetia.android.databinding.DarkWebReportContainerBindingSw600dpLandImpl;
import com.elmetia.android.databinding.DarkWebReportFaqlBlockBindingImpl;
import com.elmetia.android.databinding.DarkWebReportFragmentBindingImpl;
import com.elmetia.android.databinding.DarkWebReportOveralItemBindingImpl;
import com.elmetia.android.databinding.DarkWebReportOverallBlockBindingImpl;
import com.elmetia.android.databinding.DarkWebReportOverallBlockBindingSw600dpImpl;
import com.elmetia.android.databinding.DarkWebReportsCountBindingImpl;
import com.elmetia.android.databinding.DarkWebReportsErrorBindingImpl;
import com.elmetia.android.databinding.DarkWebReportsLoadingBindingImpl;
import com.elmetia.android.databinding.FragmentOnboardingBindingImpl;
import com.elmetia.android.databinding.FragmentPaywallBindingImpl;
import com.elmetia.android.databinding.FragmentRecentReportsBindingImpl;
import com.elmetia.android.databinding.FragmentReportNameAncestryBindingImpl;
import com.elmetia.android.databinding.FragmentReportNameAncestryBindingSw600dpImpl;
import com.elmetia.android.databinding.FragmentReportNameAncestryBindingSw600dpLandImpl;
import com.elmetia.android.databinding.FragmentSearchEmailBindingImpl;
import com.elmetia.android.databinding.FragmentSearchIdentityHubBindingImpl;
import com.elmetia.android.databinding.FragmentSearchPeopleBindingImpl;
import com.elmetia.android.databinding.FragmentSearchPhoneBindingImpl;
import com.elmetia.android.databinding.FragmentSearchPropertyBindingImpl;
import com.elmetia.android.databinding.FragmentSearchUnclaimedMoneyBindingImpl;
import com.elmetia.android.databinding.FragmentSearchUsernameBindingImpl;
import com.elmetia.android.databinding.FragmentSearchVehicleBindingImpl;
import com.elmetia.android.databinding.FragmentSearchVehiclePlateBindingImpl;
import com.elmetia.android.databinding.FragmentSearchVehicleVinBindingImpl;
import com.elmetia.android.databinding.FragmentSearchVehicleYmmBindingImpl;
import com.elmetia.android.databinding.FragmentSubscriptionBenefitsBindingImpl;
import com.elmetia.android.databinding.HomeSearchFragmentBindingImpl;
import com.elmetia.android.databinding.HomeSearchFragmentBindingSw600dpImpl;
import com.elmetia.android.databinding.NewOnboardingFeaturesSlidesBindingImpl;
import com.elmetia.android.databinding.NewOnboardingLandingFragmentBindingImpl;
import com.elmetia.android.databinding.NewOnboardingSplashScreenBindingImpl;
import com.elmetia.android.databinding.NewOnboardingWaitingSceenBindingImpl;
import com.elmetia.android.databinding.PaywallErrorSectionBindingImpl;
import com.elmetia.android.databinding.ReportLoadingAnimatedPage1BindingImpl;
import com.elmetia.android.databinding.ReportLoadingAnimatedPage2BindingImpl;
import com.elmetia.android.databinding.ReportLoadingAnimatedPage3BindingImpl;
import com.elmetia.android.databinding.SexOffenderIdentityHubPickerBindingImpl;
import com.elmetia.android.databinding.SexOffenderIdentityHubPickerReportBindingImpl;
import com.elmetia.android.databinding.SubscriptionBenefitItemBindingImpl;
import com.elmetia.android.databinding.SubscriptionBenefitItemBindingSw600dpImpl;
import com.elmetia.android.databinding.UpsellButtomSheetDialogBindingImpl;
import com.elmetia.android.databinding.ViewFeedbackBindingImpl;
import com.elmetia.android.databinding.ViewFeedbackThankYouBindingImpl;
import com.elmetia.android.databinding.ViewGeneralSettingsBindingImpl;
import com.elmetia.android.databinding.ViewIdentityHubBsDialogBindingImpl;
import com.elmetia.android.databinding.ViewIdentityHubClaimedReportBindingImpl;
import com.elmetia.android.databinding.ViewImageViewerBindingImpl;
import com.elmetia.android.databinding.ViewLegalDocBindingImpl;
import com.elmetia.android.databinding.ViewNotificationBannerBindingImpl;
import com.elmetia.android.databinding.ViewPagerControlsBindingImpl;
import com.elmetia.android.databinding.ViewPaywallBindingImpl;
import com.elmetia.android.databinding.ViewPaywallWithTrialBindingImpl;
import com.elmetia.android.databinding.ViewPaywallWithTrialBindingSw600dpImpl;
import com.elmetia.android.databinding.ViewPeopleSearchResultsBindingImpl;
import com.elmetia.android.databinding.ViewPeopleSearchResultsEmptyBindingImpl;
import com.elmetia.android.databinding.ViewPeopleSearchResultsPreviewBindingImpl;
import com.elmetia.android.databinding.ViewReportAncestrySectionBindingImpl;
import com.elmetia.android.databinding.ViewReportExploreSectionBindingImpl;
import com.elmetia.android.databinding.ViewReportRatingBindingImpl;
import com.elmetia.android.databinding.ViewSplashScreenBindingImpl;
import com.elmetia.android.databinding.ViewSubBenefitsBindingImpl;
import com.elmetia.android.databinding.ViewTestimonialBindingImpl;
import com.elmetia.android.databinding.ViewUpgradeBannerBindingImpl;
import com.elmetia.android.databinding.ViewVehicleAccidentBindingImpl;
import com.elmetia.android.databinding.ViewVehicleEquipmentBindingImpl;
import com.elmetia.android.databinding.ViewVehicleEquipmentGroupBindingImpl;
import com.elmetia.android.databinding.ViewVehicleMarketValueBindingImpl;
import com.elmetia.android.databinding.ViewVehicleOwnerBindingImpl;
import com.elmetia.android.databinding.ViewVehicleOwnershipCostBindingImpl;
import com.elmetia.android.databinding.ViewVehicleRecallBindingImpl;
import com.elmetia.android.databinding.ViewVehicleSafetyComplaintBindingImpl;
import com.elmetia.android.databinding.ViewVehicleSafetyComplaintsHeaderBindingImpl;
import com.elmetia.android.databinding.ViewVehicleSafetyRatingsBindingImpl;
import com.elmetia.android.databinding.ViewVehicleSaleBindingImpl;
import com.elmetia.android.databinding.ViewVehicleSalvageBindingImpl;
import com.elmetia.android.databinding.ViewVehicleTheftBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The LAYOUT_ constants below are dense internal numbers, not resource ids. Their values run
 * without gaps from 1 to 103 in alphabetical order of layout name. getDataBinder depends on that
 * density to route by (number - 1) / 50, and on 0 never being used, because 0 is what
 * INTERNAL_LAYOUT_ID_LOOKUP yields for an id it does not hold.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The lowest number: (1 - 1) / 50 = 0, so this layout is handled by internalGetViewDataBinding0,
   * whose cases cover numbers 1 to 50.
   */
  private static final int LAYOUT_ACTIVITYCANCELLATIONWINBACK = 1;

  /**
   * The tag this layout accepts carries the layout-v21 folder prefix, not plain layout, so its
   * case in internalGetViewDataBinding0 rejects a plain "layout/" tag.
   */
  private static final int LAYOUT_ACTIVITYGENERALSETTINGS = 2;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 3;

  private static final int LAYOUT_ACTIVITYLEGALDOC = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYONBOARDING = 6;

  private static final int LAYOUT_ACTIVITYPAYWALL = 7;

  private static final int LAYOUT_ACTIVITYPEOPLESEARCHRESULTS = 8;

  private static final int LAYOUT_ACTIVITYPHONECOMMENT = 9;

  private static final int LAYOUT_ACTIVITYREPORTRATING = 10;

  private static final int LAYOUT_ACTIVITYREPORTSECTIONFEEDBACK = 11;

  private static final int LAYOUT_APPBARMAIN = 12;

  /**
   * Number 13 stands for one resource id that has two tag variants, portrait and land. The split
   * into two binding classes happens on the tag inside the helper, not here.
   */
  private static final int LAYOUT_BUSINESSDETAILEMPLOYEEFILTERSECTION = 13;

  private static final int LAYOUT_BUSINESSDETAILEMPLOYEESECTION = 14;

  /**
   * Like number 13, number 15 has a plain and a land tag variant that share this single dense
   * number.
   */
  private static final int LAYOUT_BUSINESSDETAILFRAGMENT = 15;

  private static final int LAYOUT_BUSINESSDETAILEDERROR = 16;

  private static final int LAYOUT_BUSINESSEMAILITEM = 17;

  private static final int LAYOUT_BUSINESSEMPLOYEEITEM = 18;

  private static final int LAYOUT_BUSINESSPHONEITEM = 19;

  private static final int LAYOUT_BUSINESSRESULTEMPTY = 20;

  private static final int LAYOUT_BUSINESSRESULTERROR = 21;

  private static final int LAYOUT_BUSINESSRESULTITEM = 22;

  private static final int LAYOUT_BUSINESSRESULTSHIMMER = 23;

  private static final int LAYOUT_BUSINESSRESULTSFRAGMENT = 24;

  /**
   * Number 25 is the only layout that both getDataBinder overloads handle; the array overload
   * switches on this constant directly.
   */
  private static final int LAYOUT_BUSINESSRESULTSFRAGMENTDATA = 25;

  private static final int LAYOUT_BUSINESSSEARCHFRAGMENT = 26;

  private static final int LAYOUT_BUSINESSSEARCHLOADINGSTATE = 27;

  private static final int LAYOUT_BUSINESSSOCIALNETWORKITEM = 28;

  private static final int LAYOUT_BUSINESSWEBSITEITEM = 29;

  private static final int LAYOUT_CONTENTMAIN = 30;

  private static final int LAYOUT_DARKWEBFAQITEM = 31;

  private static final int LAYOUT_DARKWEBREPORTBREACHESITEM = 32;

  /**
   * Number 33 covers three tag variants (plain, sw600dp and sw600dp-land) that all resolve to one
   * resource id and so to this one number.
   */
  private static final int LAYOUT_DARKWEBREPORTCONTAINER = 33;

  private static final int LAYOUT_DARKWEBREPORTFAQLBLOCK = 34;

  private static final int LAYOUT_DARKWEBREPORTFRAGMENT = 35;

  private static final int LAYOUT_DARKWEBREPORTOVERALITEM = 36;

  /**
   * Number 37 has two tag variants, plain and sw600dp, each with its own binding class.
   */
  private static final int LAYOUT_DARKWEBREPORTOVERALLBLOCK = 37;

  private static final int LAYOUT_DARKWEBREPORTSCOUNT = 38;

  private static final int LAYOUT_DARKWEBREPORTSERROR = 39;

  private static final int LAYOUT_DARKWEBREPORTSLOADING = 40;

  private static final int LAYOUT_FRAGMENTONBOARDING = 41;

  private static final int LAYOUT_FRAGMENTPAYWALL = 42;

  private static final int LAYOUT_FRAGMENTRECENTREPORTS = 43;

  /**
   * Number 44 has three tag variants, the same set of folders as number 33.
   */
  private static final int LAYOUT_FRAGMENTREPORTNAMEANCESTRY = 44;

  private static final int LAYOUT_FRAGMENTSEARCHEMAIL = 45;

  private static final int LAYOUT_FRAGMENTSEARCHIDENTITYHUB = 46;

  private static final int LAYOUT_FRAGMENTSEARCHPEOPLE = 47;

  private static final int LAYOUT_FRAGMENTSEARCHPHONE = 48;

  private static final int LAYOUT_FRAGMENTSEARCHPROPERTY = 49;

  /**
   * Number 50 is the last one in the first block: (50 - 1) / 50 = 0. Anything larger moves to the
   * next helper.
   */
  private static final int LAYOUT_FRAGMENTSEARCHUNCLAIMEDMONEY = 50;

  /**
   * Number 51 starts the second block: (51 - 1) / 50 = 1, which routes to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSEARCHUSERNAME = 51;

  private static final int LAYOUT_FRAGMENTSEARCHVEHICLE = 52;

  private static final int LAYOUT_FRAGMENTSEARCHVEHICLEPLATE = 53;

  private static final int LAYOUT_FRAGMENTSEARCHVEHICLEVIN = 54;

  private static final int LAYOUT_FRAGMENTSEARCHVEHICLEYMM = 55;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONBENEFITS = 56;

  /**
   * Number 57 has a sw600dp and a plain tag variant.
   */
  private static final int LAYOUT_HOMESEARCHFRAGMENT = 57;

  private static final int LAYOUT_NEWONBOARDINGFEATURESSLIDES = 58;

  private static final int LAYOUT_NEWONBOARDINGLANDINGFRAGMENT = 59;

  private static final int LAYOUT_NEWONBOARDINGSPLASHSCREEN = 60;

  private static final int LAYOUT_NEWONBOARDINGWAITINGSCEEN = 61;

  private static final int LAYOUT_PAYWALLERRORSECTION = 62;

  private static final int LAYOUT_REPORTLOADINGANIMATEDPAGE1 = 63;

  private static final int LAYOUT_REPORTLOADINGANIMATEDPAGE2 = 64;

  private static final int LAYOUT_REPORTLOADINGANIMATEDPAGE3 = 65;

  private static final int LAYOUT_SEXOFFENDERIDENTITYHUBPICKER = 66;

  private static final int LAYOUT_SEXOFFENDERIDENTITYHUBPICKERREPORT = 67;

  /**
   * Number 68 has a sw600dp and a plain tag variant.
   */
  private static final int LAYOUT_SUBSCRIPTIONBENEFITITEM = 68;

  private static final int LAYOUT_UPSELLBUTTOMSHEETDIALOG = 69;

  private static final int LAYOUT_VIEWFEEDBACK = 70;

  private static final int LAYOUT_VIEWFEEDBACKTHANKYOU = 71;

  private static final int LAYOUT_VIEWGENERALSETTINGS = 72;

  private static final int LAYOUT_VIEWIDENTITYHUBBSDIALOG = 73;

  private static final int LAYOUT_VIEWIDENTITYHUBCLAIMEDREPORT = 74;

  private static final int LAYOUT_VIEWIMAGEVIEWER = 75;

  private static final int LAYOUT_VIEWLEGALDOC = 76;

  private static final int LAYOUT_VIEWNOTIFICATIONBANNER = 77;

  private static final int LAYOUT_VIEWPAGERCONTROLS = 78;

  private static final int LAYOUT_VIEWPAYWALL = 79;

  /**
   * Number 80 has a sw600dp and a plain tag variant.
   */
  private static final int LAYOUT_VIEWPAYWALLWITHTRIAL = 80;

  private static final int LAYOUT_VIEWPEOPLESEARCHRESULTS = 81;

  private static final int LAYOUT_VIEWPEOPLESEARCHRESULTSEMPTY = 82;

  private static final int LAYOUT_VIEWPEOPLESEARCHRESULTSPREVIEW = 83;

  private static final int LAYOUT_VIEWREPORTANCESTRYSECTION = 84;

  private static final int LAYOUT_VIEWREPORTEXPLORESECTION = 85;

  private static final int LAYOUT_VIEWREPORTRATING = 86;

  private static final int LAYOUT_VIEWSPLASHSCREEN = 87;

  private static final int LAYOUT_VIEWSUBBENEFITS = 88;

  private static final int LAYOUT_VIEWTESTIMONIAL = 89;

  private static final int LAYOUT_VIEWUPGRADEBANNER = 90;

  private static final int LAYOUT_VIEWVEHICLEACCIDENT = 91;

  private static final int LAYOUT_VIEWVEHICLEEQUIPMENT = 92;

  private static final int LAYOUT_VIEWVEHICLEEQUIPMENTGROUP = 93;

  private static final int LAYOUT_VIEWVEHICLEMARKETVALUE = 94;

  private static final int LAYOUT_VIEWVEHICLEOWNER = 95;

  private static final int LAYOUT_VIEWVEHICLEOWNERSHIPCOST = 96;

  private static final int LAYOUT_VIEWVEHICLERECALL = 97;

  private static final int LAYOUT_VIEWVEHICLESAFETYCOMPLAINT = 98;

  private static final int LAYOUT_VIEWVEHICLESAFETYCOMPLAINTSHEADER = 99;

  /**
   * Number 100 is the last in the second block: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_VIEWVEHICLESAFETYRATINGS = 100;

  /**
   * Number 101 starts the third block: (101 - 1) / 50 = 2, which routes to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VIEWVEHICLESALE = 101;

  private static final int LAYOUT_VIEWVEHICLESALVAGE = 102;

  /**
   * The highest number, 103. It matches the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP and
   * gives the largest block index, (103 - 1) / 50 = 2.
   */
  private static final int LAYOUT_VIEWVEHICLETHEFT = 103;

  /**
   * Maps the R.layout resource ids, which are large and scattered, onto the dense numbers above.
   * The capacity of 103 equals the number of put calls in the static block. SparseIntArray.get
   * returns 0 for a key it lacks, which is why getDataBinder tests for a value above 0 before
   * doing anything else.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(103);

  static {
    // This block runs once, when the class is initialized, before any instance method can read the
    // table. Each resource id and each dense number appears exactly once, so the mapping is one to
    // one. A layout left out here makes getDataBinder return null for it, even if a case for it
    // exists in a helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.activity_cancellation_winback, LAYOUT_ACTIVITYCANCELLATIONWINBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.activity_general_settings, LAYOUT_ACTIVITYGENERALSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.activity_legal_doc, LAYOUT_ACTIVITYLEGALDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.activity_paywall, LAYOUT_ACTIVITYPAYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.activity_people_search_results, LAYOUT_ACTIVITYPEOPLESEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.activity_phone_comment, LAYOUT_ACTIVITYPHONECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.activity_report_rating, LAYOUT_ACTIVITYREPORTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.activity_report_section_feedback, LAYOUT_ACTIVITYREPORTSECTIONFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    // Only one resource id exists for this layout, so its landscape variant needs no entry of its
    // own here. The helper tells the two variants apart by the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.business_detail_employee_filter_section, LAYOUT_BUSINESSDETAILEMPLOYEEFILTERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.business_detail_employee_section, LAYOUT_BUSINESSDETAILEMPLOYEESECTION);
    // Like the filter section above, this resource id serves both a plain and a land variant under
    // the single number 15.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.business_detail_fragment, LAYOUT_BUSINESSDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.business_detailed_error, LAYOUT_BUSINESSDETAILEDERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.business_email_item, LAYOUT_BUSINESSEMAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.business_employee_item, LAYOUT_BUSINESSEMPLOYEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.business_phone_item, LAYOUT_BUSINESSPHONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.business_result_empty, LAYOUT_BUSINESSRESULTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.business_result_error, LAYOUT_BUSINESSRESULTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.business_result_item, LAYOUT_BUSINESSRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.business_result_shimmer, LAYOUT_BUSINESSRESULTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.business_results_fragment, LAYOUT_BUSINESSRESULTSFRAGMENT);
    // Number 25 must be present here for the array overload of getDataBinder as well, because that
    // overload also goes through this table before switching.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.business_results_fragment_data, LAYOUT_BUSINESSRESULTSFRAGMENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.business_search_fragment, LAYOUT_BUSINESSSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.business_search_loading_state, LAYOUT_BUSINESSSEARCHLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.business_social_network_item, LAYOUT_BUSINESSSOCIALNETWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.business_website_item, LAYOUT_BUSINESSWEBSITEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.dark_web_faq_item, LAYOUT_DARKWEBFAQITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.dark_web_report_breaches_item, LAYOUT_DARKWEBREPORTBREACHESITEM);
    // A single put covers three folder variants; all three tag strings in InnerLayoutIdLookup
    // point back to this same resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.dark_web_report_container, LAYOUT_DARKWEBREPORTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.dark_web_report_faql_block, LAYOUT_DARKWEBREPORTFAQLBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.dark_web_report_fragment, LAYOUT_DARKWEBREPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.dark_web_report_overal_item, LAYOUT_DARKWEBREPORTOVERALITEM);
    // One resource id for the plain and sw600dp variants of the overall block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.dark_web_report_overall_block, LAYOUT_DARKWEBREPORTOVERALLBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.dark_web_reports_count, LAYOUT_DARKWEBREPORTSCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.dark_web_reports_error, LAYOUT_DARKWEBREPORTSERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.dark_web_reports_loading, LAYOUT_DARKWEBREPORTSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.fragment_paywall, LAYOUT_FRAGMENTPAYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.fragment_recent_reports, LAYOUT_FRAGMENTRECENTREPORTS);
    // One resource id for the three variants of the name ancestry fragment.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.fragment_report_name_ancestry, LAYOUT_FRAGMENTREPORTNAMEANCESTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.fragment_search_email, LAYOUT_FRAGMENTSEARCHEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.fragment_search_identity_hub, LAYOUT_FRAGMENTSEARCHIDENTITYHUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.fragment_search_people, LAYOUT_FRAGMENTSEARCHPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.fragment_search_phone, LAYOUT_FRAGMENTSEARCHPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.fragment_search_property, LAYOUT_FRAGMENTSEARCHPROPERTY);
    // The last entry of the first block, number 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.fragment_search_unclaimed_money, LAYOUT_FRAGMENTSEARCHUNCLAIMEDMONEY);
    // The first entry of the second block, number 51.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.fragment_search_username, LAYOUT_FRAGMENTSEARCHUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.fragment_search_vehicle, LAYOUT_FRAGMENTSEARCHVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.fragment_search_vehicle_plate, LAYOUT_FRAGMENTSEARCHVEHICLEPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.fragment_search_vehicle_vin, LAYOUT_FRAGMENTSEARCHVEHICLEVIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.fragment_search_vehicle_ymm, LAYOUT_FRAGMENTSEARCHVEHICLEYMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.fragment_subscription_benefits, LAYOUT_FRAGMENTSUBSCRIPTIONBENEFITS);
    // One resource id for the sw600dp and plain variants of the home search fragment.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.home_search_fragment, LAYOUT_HOMESEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.new_onboarding_features_slides, LAYOUT_NEWONBOARDINGFEATURESSLIDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.new_onboarding_landing_fragment, LAYOUT_NEWONBOARDINGLANDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.new_onboarding_splash_screen, LAYOUT_NEWONBOARDINGSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.new_onboarding_waiting_sceen, LAYOUT_NEWONBOARDINGWAITINGSCEEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.paywall_error_section, LAYOUT_PAYWALLERRORSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.report_loading_animated_page1, LAYOUT_REPORTLOADINGANIMATEDPAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.report_loading_animated_page2, LAYOUT_REPORTLOADINGANIMATEDPAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.report_loading_animated_page3, LAYOUT_REPORTLOADINGANIMATEDPAGE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.sex_offender_identity_hub_picker, LAYOUT_SEXOFFENDERIDENTITYHUBPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.sex_offender_identity_hub_picker_report, LAYOUT_SEXOFFENDERIDENTITYHUBPICKERREPORT);
    // One resource id for both variants of the benefit item.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.subscription_benefit_item, LAYOUT_SUBSCRIPTIONBENEFITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.upsell_buttom_sheet_dialog, LAYOUT_UPSELLBUTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_feedback, LAYOUT_VIEWFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_feedback_thank_you, LAYOUT_VIEWFEEDBACKTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_general_settings, LAYOUT_VIEWGENERALSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_identity_hub_bs_dialog, LAYOUT_VIEWIDENTITYHUBBSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_identity_hub_claimed_report, LAYOUT_VIEWIDENTITYHUBCLAIMEDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_image_viewer, LAYOUT_VIEWIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_legal_doc, LAYOUT_VIEWLEGALDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_notification_banner, LAYOUT_VIEWNOTIFICATIONBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_pager_controls, LAYOUT_VIEWPAGERCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_paywall, LAYOUT_VIEWPAYWALL);
    // One resource id for both variants of the paywall with trial.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_paywall_with_trial, LAYOUT_VIEWPAYWALLWITHTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_people_search_results, LAYOUT_VIEWPEOPLESEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_people_search_results_empty, LAYOUT_VIEWPEOPLESEARCHRESULTSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_people_search_results_preview, LAYOUT_VIEWPEOPLESEARCHRESULTSPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_report_ancestry_section, LAYOUT_VIEWREPORTANCESTRYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_report_explore_section, LAYOUT_VIEWREPORTEXPLORESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_report_rating, LAYOUT_VIEWREPORTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_splash_screen, LAYOUT_VIEWSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_sub_benefits, LAYOUT_VIEWSUBBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_testimonial, LAYOUT_VIEWTESTIMONIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_upgrade_banner, LAYOUT_VIEWUPGRADEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_vehicle_accident, LAYOUT_VIEWVEHICLEACCIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_vehicle_equipment, LAYOUT_VIEWVEHICLEEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_vehicle_equipment_group, LAYOUT_VIEWVEHICLEEQUIPMENTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_vehicle_market_value, LAYOUT_VIEWVEHICLEMARKETVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_vehicle_owner, LAYOUT_VIEWVEHICLEOWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_vehicle_ownership_cost, LAYOUT_VIEWVEHICLEOWNERSHIPCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_vehicle_recall, LAYOUT_VIEWVEHICLERECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_vehicle_safety_complaint, LAYOUT_VIEWVEHICLESAFETYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_vehicle_safety_complaints_header, LAYOUT_VIEWVEHICLESAFETYCOMPLAINTSHEADER);
    // Number 100 closes the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_vehicle_safety_ratings, LAYOUT_VIEWVEHICLESAFETYRATINGS);
    // Number 101 opens the third block, which holds only numbers 101 to 103.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_vehicle_sale, LAYOUT_VIEWVEHICLESALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_vehicle_salvage, LAYOUT_VIEWVEHICLESALVAGE);
    // The final entry, number 103. With it the table holds 103 pairs, matching its declared
    // capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elmetia.android.R.layout.view_vehicle_theft, LAYOUT_VIEWVEHICLETHEFT);
  }

  /**
   * Builds the binding for a single root view. The path is: resource id to dense number, dense
   * number to one of three helpers, then the helper matches the tag to a binding class. The result
   * is null when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. An exception is thrown when
   * the id is known but the view has no tag or an unexpected tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId comes back as 0, the default of SparseIntArray.get, which no LAYOUT_
    // constant uses.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to read the tag. An unknown one falls straight to the null at the
    // end without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is what picks between folder variants of the same layout, for example plain
      // against land, so a known layout cannot be bound without it.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws RuntimeException here, while a present but unmatched tag throws
        // IllegalArgumentException inside the helpers. The two failures can be told apart by type.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50 per helper method
      switch((localizedLayoutId - 1) / 50) {
        // Worked routing: number 40 gives (40 - 1) / 50 = 0 and lands here. Number 53 gives 52 /
        // 50 = 1 and lands in the next case. Number 103 gives 102 / 50 = 2. The switch has no
        // default, but with numbers capped at 103 the quotient is always 0, 1 or 2.
        case  0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100 reach this case. A helper only returns null itself if it is handed a
        // number outside its own range, which this routing never does.
        case  1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 103 reach this case. This block would also route 104 to 150 if new
        // constants were added.
        case  2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for a resource id unknown to this mapper.
    return null;
  }

  /**
   * Turns a view tag string back into its R.layout resource id. Every folder variant of a layout
   * yields the same id. A null tag or one not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before InnerLayoutIdLookup is touched. Because that holder class is initialized on
    // its first use, a null tag does not force its table to be built.
    if (tag == null) {
      return 0;
    }
    // Two tags can give one id here. For example, "layout/business_detail_fragment_0" and
    // "layout-land/business_detail_fragment_0" both return R.layout.business_detail_fragment.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, or an unknown tag would raise
    // NullPointerException. 0 is the same "not found" value that INTERNAL_LAYOUT_ID_LOOKUP uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a binding whose layout is inflated as several root views. Only number 25 is handled.
   * Every other layout, known or not, returns null here, even those the single-view overload would
   * bind.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Rejecting a null or empty array first guarantees that views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id translation as the single-view overload. Unknown ids skip to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; the tags of the other views in the array are not
      // checked here.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a null tag is a RuntimeException rather than a null
      // result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switches on the dense number directly, with no division into blocks, because only one
      // layout is listed.
      switch(localizedLayoutId) {
        case  LAYOUT_BUSINESSRESULTSFRAGMENTDATA: {
          // The tag must equal the plain-folder string exactly. This layout has no other variants,
          // so any other value is rejected.
          if ("layout/business_results_fragment_data_0".equals(tag)) {
            // The whole array goes to the binding, not just the first view whose tag was checked.
            return new BusinessResultsFragmentDataBindingImpl(component, views);
          }
          // A known layout with a wrong tag fails loudly instead of returning null.
          throw new IllegalArgumentException("The tag for business_results_fragment_data is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids and for every known layout other than number 25.
    return null;
  }

  /**
   * Handles numbers 1 to 50. Each case compares known tag literals with tag, calling equals on the
   * literal so that a non-String tag simply compares false and ends in the
   * IllegalArgumentException of that case. Every case either returns a new binding or throws, so
   * the null at the end is reached only for a number outside this block.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // There is no default; a number outside 1 to 50 leaves the switch and returns null.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCANCELLATIONWINBACK: {
        // The expected tag has the form folder/name_0. Here the folder is plain layout, so only
        // that exact string is accepted.
        if ("layout/activity_cancellation_winback_0".equals(tag)) {
          return new ActivityCancellationWinbackBindingImpl(component, view);
        }
        // The message names the layout and echoes the received tag, so a mismatch shows which
        // folder the view actually came from.
        throw new IllegalArgumentException("The tag for activity_cancellation_winback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERALSETTINGS: {
        // This layout is accepted only under the layout-v21 folder tag. A plain
        // "layout/activity_general_settings_0" tag would fall to the exception below.
        if ("layout-v21/activity_general_settings_0".equals(tag)) {
          return new ActivityGeneralSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_general_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEVIEWER: {
        // Also accepted only under layout-v21. The same tag string is the key in
        // InnerLayoutIdLookup, which keeps getLayoutId and this case in agreement.
        if ("layout-v21/activity_image_viewer_0".equals(tag)) {
          return new ActivityImageViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEGALDOC: {
        // Also accepted only under layout-v21.
        if ("layout-v21/activity_legal_doc_0".equals(tag)) {
          return new ActivityLegalDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_legal_doc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYWALL: {
        // The paywall activity is accepted only under layout-v21.
        if ("layout-v21/activity_paywall_0".equals(tag)) {
          return new ActivityPaywallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paywall is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPEOPLESEARCHRESULTS: {
        // Also accepted only under layout-v21.
        if ("layout-v21/activity_people_search_results_0".equals(tag)) {
          return new ActivityPeopleSearchResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_people_search_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONECOMMENT: {
        if ("layout/activity_phone_comment_0".equals(tag)) {
          return new ActivityPhoneCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTRATING: {
        // Also accepted only under layout-v21.
        if ("layout-v21/activity_report_rating_0".equals(tag)) {
          return new ActivityReportRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTSECTIONFEEDBACK: {
        // Also accepted only under layout-v21; this is the last activity layout with that folder
        // prefix in this block.
        if ("layout-v21/activity_report_section_feedback_0".equals(tag)) {
          return new ActivityReportSectionFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_section_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARMAIN: {
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSDETAILEMPLOYEEFILTERSECTION: {
        // The plain folder tag picks the default binding class.
        if ("layout/business_detail_employee_filter_section_0".equals(tag)) {
          return new BusinessDetailEmployeeFilterSectionBindingImpl(component, view);
        }
        // The land folder tag picks a separate class for the same resource id. Because equals is
        // exact, the two checks cannot both match, so their order does not change the result.
        if ("layout-land/business_detail_employee_filter_section_0".equals(tag)) {
          return new BusinessDetailEmployeeFilterSectionBindingLandImpl(component, view);
        }
        // Reached for any third folder name, including a tag such as layout-sw600dp, that this
        // layout does not list.
        throw new IllegalArgumentException("The tag for business_detail_employee_filter_section is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSDETAILEMPLOYEESECTION: {
        if ("layout/business_detail_employee_section_0".equals(tag)) {
          return new BusinessDetailEmployeeSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_detail_employee_section is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSDETAILFRAGMENT: {
        // The plain tag gives the default business detail binding.
        if ("layout/business_detail_fragment_0".equals(tag)) {
          return new BusinessDetailFragmentBindingImpl(component, view);
        }
        // The land tag gives the landscape binding. Both tags map to number 15 through the same
        // resource id.
        if ("layout-land/business_detail_fragment_0".equals(tag)) {
          return new BusinessDetailFragmentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSDETAILEDERROR: {
        if ("layout/business_detailed_error_0".equals(tag)) {
          return new BusinessDetailedErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_detailed_error is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSEMAILITEM: {
        if ("layout/business_email_item_0".equals(tag)) {
          return new BusinessEmailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_email_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSEMPLOYEEITEM: {
        if ("layout/business_employee_item_0".equals(tag)) {
          return new BusinessEmployeeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_employee_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSPHONEITEM: {
        if ("layout/business_phone_item_0".equals(tag)) {
          return new BusinessPhoneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_phone_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSRESULTEMPTY: {
        if ("layout/business_result_empty_0".equals(tag)) {
          return new BusinessResultEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_result_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSRESULTERROR: {
        if ("layout/business_result_error_0".equals(tag)) {
          return new BusinessResultErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_result_error is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSRESULTITEM: {
        if ("layout/business_result_item_0".equals(tag)) {
          return new BusinessResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_result_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSRESULTSHIMMER: {
        if ("layout/business_result_shimmer_0".equals(tag)) {
          return new BusinessResultShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_result_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSRESULTSFRAGMENT: {
        if ("layout/business_results_fragment_0".equals(tag)) {
          return new BusinessResultsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_results_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSRESULTSFRAGMENTDATA: {
        // The binding for this layout is built from an array of root views in both overloads, so
        // the single view is wrapped in a one-element array here.
        if ("layout/business_results_fragment_data_0".equals(tag)) {
          // The same class is returned as from the array overload, so a caller gets one binding
          // type for number 25 whichever overload it uses.
          return new BusinessResultsFragmentDataBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for business_results_fragment_data is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSSEARCHFRAGMENT: {
        if ("layout/business_search_fragment_0".equals(tag)) {
          return new BusinessSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSSEARCHLOADINGSTATE: {
        if ("layout/business_search_loading_state_0".equals(tag)) {
          return new BusinessSearchLoadingStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_search_loading_state is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSSOCIALNETWORKITEM: {
        if ("layout/business_social_network_item_0".equals(tag)) {
          return new BusinessSocialNetworkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_social_network_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSWEBSITEITEM: {
        if ("layout/business_website_item_0".equals(tag)) {
          return new BusinessWebsiteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_website_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMAIN: {
        if ("layout/content_main_0".equals(tag)) {
          return new ContentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
      }
      case  LAYOUT_DARKWEBFAQITEM: {
        if ("layout/dark_web_faq_item_0".equals(tag)) {
          return new DarkWebFaqItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dark_web_faq_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DARKWEBREPORTBREACHESITEM: {
        if ("layout/dark_web_report_breaches_item_0".equals(tag)) {
          return new DarkWebReportBreachesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dark_web_report_breaches_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DARKWEBREPORTCONTAINER: {
        // Three tags map to three classes for one layout. The sw600dp-land string is tested first,
        // but each test is an exact match and the three strings differ, so the order has no
        // effect.
        if ("layout-sw600dp-land/dark_web_report_container_0".equals(tag)) {
          return new DarkWebReportContainerBindingSw600dpLandImpl(component, view);
        }
        // The plain folder variant.
        if ("layout/dark_web_report_container_0".equals(tag)) {
          return new DarkWebReportContainerBindingImpl(component, view);
        }
        // The sw600dp variant without land. A tag of "layout-sw600dp-land/..." does not equal this
        // string, so it never reaches this branch by mistake.
        if ("layout-sw600dp/dark_web_report_container_0".equals(tag)) {
          return new DarkWebReportContainerBindingSw600dpImpl(component, view);
        }
        // Reached for any other folder prefix on this layout.
        throw new IllegalArgumentException("The tag for dark_web_report_container is invalid. Received: " + tag);
      }
      case  LAYOUT_DARKWEBREPORTFAQLBLOCK: {
        if ("layout/dark_web_report_faql_block_0".equals(tag)) {
          return new DarkWebReportFaqlBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dark_web_report_faql_block is invalid. Received: " + tag);
      }
      case  LAYOUT_DARKWEBREPORTFRAGMENT: {
        if ("layout/dark_web_report_fragment_0".equals(tag)) {
          return new DarkWebReportFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dark_web_report_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DARKWEBREPORTOVERALITEM: {
        if ("layout/dark_web_report_overal_item_0".equals(tag)) {
          return new DarkWebReportOveralItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dark_web_report_overal_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DARKWEBREPORTOVERALLBLOCK: {
        // The plain variant of the overall block.
        if ("layout/dark_web_report_overall_block_0".equals(tag)) {
          return new DarkWebReportOverallBlockBindingImpl(component, view);
        }
        // The sw600dp variant of the overall block; it has no land counterpart, so
        // "layout-sw600dp-land/..." falls to the exception.
        if ("layout-sw600dp/dark_web_report_overall_block_0".equals(tag)) {
          return new DarkWebReportOverallBlockBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dark_web_report_overall_block is invalid. Received: " + tag);
      }
      case  LAYOUT_DARKWEBREPORTSCOUNT: {
        if ("layout/dark_web_reports_count_0".equals(tag)) {
          return new DarkWebReportsCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dark_web_reports_count is invalid. Received: " + tag);
      }
      case  LAYOUT_DARKWEBREPORTSERROR: {
        if ("layout/dark_web_reports_error_0".equals(tag)) {
          return new DarkWebReportsErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dark_web_reports_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DARKWEBREPORTSLOADING: {
        if ("layout/dark_web_reports_loading_0".equals(tag)) {
          return new DarkWebReportsLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dark_web_reports_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYWALL: {
        if ("layout/fragment_paywall_0".equals(tag)) {
          return new FragmentPaywallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paywall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECENTREPORTS: {
        if ("layout/fragment_recent_reports_0".equals(tag)) {
          return new FragmentRecentReportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_reports is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTNAMEANCESTRY: {
        // The plain variant of the name ancestry fragment.
        if ("layout/fragment_report_name_ancestry_0".equals(tag)) {
          return new FragmentReportNameAncestryBindingImpl(component, view);
        }
        // The sw600dp-land variant is checked before the plain sw600dp one, though exact matching
        // makes the order irrelevant.
        if ("layout-sw600dp-land/fragment_report_name_ancestry_0".equals(tag)) {
          return new FragmentReportNameAncestryBindingSw600dpLandImpl(component, view);
        }
        // The sw600dp variant.
        if ("layout-sw600dp/fragment_report_name_ancestry_0".equals(tag)) {
          return new FragmentReportNameAncestryBindingSw600dpImpl(component, view);
        }
        // Any other folder prefix for this layout fails here.
        throw new IllegalArgumentException("The tag for fragment_report_name_ancestry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHEMAIL: {
        if ("layout/fragment_search_email_0".equals(tag)) {
          return new FragmentSearchEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHIDENTITYHUB: {
        if ("layout/fragment_search_identity_hub_0".equals(tag)) {
          return new FragmentSearchIdentityHubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_identity_hub is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHPEOPLE: {
        if ("layout/fragment_search_people_0".equals(tag)) {
          return new FragmentSearchPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_people is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHPHONE: {
        if ("layout/fragment_search_phone_0".equals(tag)) {
          return new FragmentSearchPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHPROPERTY: {
        if ("layout/fragment_search_property_0".equals(tag)) {
          return new FragmentSearchPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_property is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHUNCLAIMEDMONEY: {
        // Number 50, the last case of the first block.
        if ("layout/fragment_search_unclaimed_money_0".equals(tag)) {
          return new FragmentSearchUnclaimedMoneyBindingImpl(component, view);
        }
        // This throw ends the first block; number 51 and later never reach this method.
        throw new IllegalArgumentException("The tag for fragment_search_unclaimed_money is invalid. Received: " + tag);
      }
    }
    // Only reachable if this helper is called with a number outside 1 to 50.
    return null;
  }

  /**
   * Handles numbers 51 to 100 in the same way as the first helper. Every case returns a new
   * binding or throws, so the trailing null is reached only for numbers outside this block.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // No default; numbers outside 51 to 100 fall through to null.
    switch(internalId) {
      // Number 51, the first case here, since (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTSEARCHUSERNAME: {
        if ("layout/fragment_search_username_0".equals(tag)) {
          return new FragmentSearchUsernameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_username is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHVEHICLE: {
        if ("layout/fragment_search_vehicle_0".equals(tag)) {
          return new FragmentSearchVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHVEHICLEPLATE: {
        if ("layout/fragment_search_vehicle_plate_0".equals(tag)) {
          return new FragmentSearchVehiclePlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_vehicle_plate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHVEHICLEVIN: {
        if ("layout/fragment_search_vehicle_vin_0".equals(tag)) {
          return new FragmentSearchVehicleVinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_vehicle_vin is invalid. Received: " + tag);
      }
      // The ymm vehicle search layout accepts only the plain folder tag.
      case  LAYOUT_FRAGMENTSEARCHVEHICLEYMM: {
        if ("layout/fragment_search_vehicle_ymm_0".equals(tag)) {
          return new FragmentSearchVehicleYmmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_vehicle_ymm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONBENEFITS: {
        if ("layout/fragment_subscription_benefits_0".equals(tag)) {
          return new FragmentSubscriptionBenefitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_benefits is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESEARCHFRAGMENT: {
        // The sw600dp tag picks the tablet-width binding. It is tested before the plain tag, but
        // both are exact string matches.
        if ("layout-sw600dp/home_search_fragment_0".equals(tag)) {
          return new HomeSearchFragmentBindingSw600dpImpl(component, view);
        }
        // The plain folder tag picks the default home search binding.
        if ("layout/home_search_fragment_0".equals(tag)) {
          return new HomeSearchFragmentBindingImpl(component, view);
        }
        // Reached for a tag from any folder other than the two listed.
        throw new IllegalArgumentException("The tag for home_search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWONBOARDINGFEATURESSLIDES: {
        if ("layout/new_onboarding_features_slides_0".equals(tag)) {
          return new NewOnboardingFeaturesSlidesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_onboarding_features_slides is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWONBOARDINGLANDINGFRAGMENT: {
        if ("layout/new_onboarding_landing_fragment_0".equals(tag)) {
          return new NewOnboardingLandingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_onboarding_landing_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWONBOARDINGSPLASHSCREEN: {
        if ("layout/new_onboarding_splash_screen_0".equals(tag)) {
          return new NewOnboardingSplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_onboarding_splash_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWONBOARDINGWAITINGSCEEN: {
        if ("layout/new_onboarding_waiting_sceen_0".equals(tag)) {
          return new NewOnboardingWaitingSceenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_onboarding_waiting_sceen is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYWALLERRORSECTION: {
        if ("layout/paywall_error_section_0".equals(tag)) {
          return new PaywallErrorSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paywall_error_section is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTLOADINGANIMATEDPAGE1: {
        if ("layout/report_loading_animated_page1_0".equals(tag)) {
          return new ReportLoadingAnimatedPage1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_loading_animated_page1 is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTLOADINGANIMATEDPAGE2: {
        if ("layout/report_loading_animated_page2_0".equals(tag)) {
          return new ReportLoadingAnimatedPage2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_loading_animated_page2 is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTLOADINGANIMATEDPAGE3: {
        if ("layout/report_loading_animated_page3_0".equals(tag)) {
          return new ReportLoadingAnimatedPage3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_loading_animated_page3 is invalid. Received: " + tag);
      }
      case  LAYOUT_SEXOFFENDERIDENTITYHUBPICKER: {
        if ("layout/sex_offender_identity_hub_picker_0".equals(tag)) {
          return new SexOffenderIdentityHubPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sex_offender_identity_hub_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_SEXOFFENDERIDENTITYHUBPICKERREPORT: {
        if ("layout/sex_offender_identity_hub_picker_report_0".equals(tag)) {
          return new SexOffenderIdentityHubPickerReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sex_offender_identity_hub_picker_report is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONBENEFITITEM: {
        // The sw600dp variant of the benefit item gets its own binding class.
        if ("layout-sw600dp/subscription_benefit_item_0".equals(tag)) {
          return new SubscriptionBenefitItemBindingSw600dpImpl(component, view);
        }
        // The plain variant of the benefit item.
        if ("layout/subscription_benefit_item_0".equals(tag)) {
          return new SubscriptionBenefitItemBindingImpl(component, view);
        }
        // Any other folder prefix for the benefit item fails here.
        throw new IllegalArgumentException("The tag for subscription_benefit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UPSELLBUTTOMSHEETDIALOG: {
        if ("layout/upsell_buttom_sheet_dialog_0".equals(tag)) {
          return new UpsellButtomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upsell_buttom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFEEDBACK: {
        if ("layout/view_feedback_0".equals(tag)) {
          return new ViewFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFEEDBACKTHANKYOU: {
        if ("layout/view_feedback_thank_you_0".equals(tag)) {
          return new ViewFeedbackThankYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feedback_thank_you is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGENERALSETTINGS: {
        if ("layout/view_general_settings_0".equals(tag)) {
          return new ViewGeneralSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_general_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWIDENTITYHUBBSDIALOG: {
        if ("layout/view_identity_hub_bs_dialog_0".equals(tag)) {
          return new ViewIdentityHubBsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_identity_hub_bs_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWIDENTITYHUBCLAIMEDREPORT: {
        if ("layout/view_identity_hub_claimed_report_0".equals(tag)) {
          return new ViewIdentityHubClaimedReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_identity_hub_claimed_report is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWIMAGEVIEWER: {
        if ("layout/view_image_viewer_0".equals(tag)) {
          return new ViewImageViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_image_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLEGALDOC: {
        if ("layout/view_legal_doc_0".equals(tag)) {
          return new ViewLegalDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_legal_doc is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTIFICATIONBANNER: {
        if ("layout/view_notification_banner_0".equals(tag)) {
          return new ViewNotificationBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_notification_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAGERCONTROLS: {
        if ("layout/view_pager_controls_0".equals(tag)) {
          return new ViewPagerControlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pager_controls is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAYWALL: {
        if ("layout/view_paywall_0".equals(tag)) {
          return new ViewPaywallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_paywall is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAYWALLWITHTRIAL: {
        // The sw600dp variant of the paywall with trial.
        if ("layout-sw600dp/view_paywall_with_trial_0".equals(tag)) {
          return new ViewPaywallWithTrialBindingSw600dpImpl(component, view);
        }
        // The plain variant of the paywall with trial.
        if ("layout/view_paywall_with_trial_0".equals(tag)) {
          return new ViewPaywallWithTrialBindingImpl(component, view);
        }
        // Any other folder prefix for this layout fails here.
        throw new IllegalArgumentException("The tag for view_paywall_with_trial is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPEOPLESEARCHRESULTS: {
        if ("layout/view_people_search_results_0".equals(tag)) {
          return new ViewPeopleSearchResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_people_search_results is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPEOPLESEARCHRESULTSEMPTY: {
        if ("layout/view_people_search_results_empty_0".equals(tag)) {
          return new ViewPeopleSearchResultsEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_people_search_results_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPEOPLESEARCHRESULTSPREVIEW: {
        if ("layout/view_people_search_results_preview_0".equals(tag)) {
          return new ViewPeopleSearchResultsPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_people_search_results_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREPORTANCESTRYSECTION: {
        if ("layout/view_report_ancestry_section_0".equals(tag)) {
          return new ViewReportAncestrySectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_report_ancestry_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREPORTEXPLORESECTION: {
        if ("layout/view_report_explore_section_0".equals(tag)) {
          return new ViewReportExploreSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_report_explore_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREPORTRATING: {
        if ("layout/view_report_rating_0".equals(tag)) {
          return new ViewReportRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_report_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPLASHSCREEN: {
        if ("layout/view_splash_screen_0".equals(tag)) {
          return new ViewSplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_splash_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUBBENEFITS: {
        if ("layout/view_sub_benefits_0".equals(tag)) {
          return new ViewSubBenefitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sub_benefits is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTESTIMONIAL: {
        if ("layout/view_testimonial_0".equals(tag)) {
          return new ViewTestimonialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_testimonial is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUPGRADEBANNER: {
        if ("layout/view_upgrade_banner_0".equals(tag)) {
          return new ViewUpgradeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_upgrade_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVEHICLEACCIDENT: {
        if ("layout/view_vehicle_accident_0".equals(tag)) {
          return new ViewVehicleAccidentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vehicle_accident is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVEHICLEEQUIPMENT: {
        if ("layout/view_vehicle_equipment_0".equals(tag)) {
          return new ViewVehicleEquipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vehicle_equipment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVEHICLEEQUIPMENTGROUP: {
        if ("layout/view_vehicle_equipment_group_0".equals(tag)) {
          return new ViewVehicleEquipmentGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vehicle_equipment_group is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVEHICLEMARKETVALUE: {
        if ("layout/view_vehicle_market_value_0".equals(tag)) {
          return new ViewVehicleMarketValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vehicle_market_value is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVEHICLEOWNER: {
        if ("layout/view_vehicle_owner_0".equals(tag)) {
          return new ViewVehicleOwnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vehicle_owner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVEHICLEOWNERSHIPCOST: {
        if ("layout/view_vehicle_ownership_cost_0".equals(tag)) {
          return new ViewVehicleOwnershipCostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vehicle_ownership_cost is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVEHICLERECALL: {
        if ("layout/view_vehicle_recall_0".equals(tag)) {
          return new ViewVehicleRecallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vehicle_recall is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVEHICLESAFETYCOMPLAINT: {
        if ("layout/view_vehicle_safety_complaint_0".equals(tag)) {
          return new ViewVehicleSafetyComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vehicle_safety_complaint is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVEHICLESAFETYCOMPLAINTSHEADER: {
        if ("layout/view_vehicle_safety_complaints_header_0".equals(tag)) {
          return new ViewVehicleSafetyComplaintsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vehicle_safety_complaints_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVEHICLESAFETYRATINGS: {
        // Number 100, the last case of the second block.
        if ("layout/view_vehicle_safety_ratings_0".equals(tag)) {
          return new ViewVehicleSafetyRatingsBindingImpl(component, view);
        }
        // This throw ends the second block; numbers from 101 on are handled by the third helper.
        throw new IllegalArgumentException("The tag for view_vehicle_safety_ratings is invalid. Received: " + tag);
      }
    }
    // Only reachable for a number outside 51 to 100.
    return null;
  }

  /**
   * Handles numbers from 101 upward. Only 101 to 103 exist, so this switch has three cases, each
   * with a single plain-folder tag.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // No default; any number without a case returns null below.
    switch(internalId) {
      case  LAYOUT_VIEWVEHICLESALE: {
        // Number 101, the first case of the third block.
        if ("layout/view_vehicle_sale_0".equals(tag)) {
          return new ViewVehicleSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vehicle_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVEHICLESALVAGE: {
        if ("layout/view_vehicle_salvage_0".equals(tag)) {
          return new ViewVehicleSalvageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vehicle_salvage is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVEHICLETHEFT: {
        // Number 103, the highest dense number and the last case anywhere in this mapper.
        if ("layout/view_vehicle_theft_0".equals(tag)) {
          return new ViewVehicleTheftBindingImpl(component, view);
        }
        // A wrong tag on the final layout fails like every other case.
        throw new IllegalArgumentException("The tag for view_vehicle_theft is invalid. Received: " + tag);
      }
    }
    // Only reachable for a number other than 101 to 103.
    return null;
  }

  /**
   * Returns the further mappers to consult alongside this one. Each call builds a fresh list of
   * capacity 1 holding a fresh instance of the base adapters DataBinderMapperImpl, so nothing is
   * cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Gives the name for a binding variable id, or null when the id is unknown, since
   * SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup and fills its table; later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the table of variable ids to names in a nested class, so the table is built on first use
   * by convertBrIdToString rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 54 matches the ids 0 to 53 put below, one name per id with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(54);

    static {
      // Id 0 is paired with the name _all. The remaining names follow in alphabetical order, with
      // ids rising by one each.
      sKeys.put(0, "_all");
      sKeys.put(1, "accident");
      sKeys.put(2, "aliases");
      // Each name appears once, so the map is one to one in both directions. Adding a name in the
      // middle would shift every id after it.
      sKeys.put(3, "business");
      sKeys.put(4, "complaint");
      sKeys.put(5, "complaintsHeader");
      sKeys.put(6, "costPerMile");
      sKeys.put(7, "date");
      sKeys.put(8, "email");
      sKeys.put(9, "employee");
      sKeys.put(10, "equipment");
      sKeys.put(11, "equipmentGroup");
      sKeys.put(12, "fiveYearMileage");
      sKeys.put(13, "iconData");
      sKeys.put(14, "info");
      sKeys.put(15, "item");
      sKeys.put(16, "location");
      sKeys.put(17, "marketValue");
      sKeys.put(18, "mileageAssumption");
      sKeys.put(19, "nameAncestryHeader");
      sKeys.put(20, "owner");
      sKeys.put(21, "ownerName");
      sKeys.put(22, "ownershipCosts");
      sKeys.put(23, "periodEnd");
      sKeys.put(24, "periodStart");
      sKeys.put(25, "phone");
      sKeys.put(26, "photosCount");
      sKeys.put(27, "price");
      sKeys.put(28, "recall");
      sKeys.put(29, "recentAddress");
      sKeys.put(30, "recentPhoneNumber");
      sKeys.put(31, "reportDate");
      sKeys.put(32, "safetyRatings");
      sKeys.put(33, "sale");
      sKeys.put(34, "salvage");
      sKeys.put(35, "sellerLocation");
      sKeys.put(36, "sellerName");
      sKeys.put(37, "social");
      sKeys.put(38, "sourceLocation");
      sKeys.put(39, "sourcePhone");
      sKeys.put(40, "theft");
      sKeys.put(41, "theftDate");
      sKeys.put(42, "theftReportDate");
      sKeys.put(43, "timePeriod");
      sKeys.put(44, "totalCosts");
      sKeys.put(45, "totalDepreciation");
      sKeys.put(46, "totalFees");
      sKeys.put(47, "totalFuel");
      sKeys.put(48, "totalInsurance");
      sKeys.put(49, "totalMaintenance");
      sKeys.put(50, "totalRepairs");
      sKeys.put(51, "type");
      sKeys.put(52, "viewModel");
      // Id 53 is the highest, giving 54 entries in all.
      sKeys.put(53, "website");
    }
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId, again built on first use. Its tag
   * strings must equal the literals the helper methods compare against, or getLayoutId and
   * getDataBinder would disagree about which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 113 is the entry count: 103 layouts plus 10 extra tags for folder variants
     * (one each for three layouts and the benefit item, paywall with trial, home search and
     * overall block, two each for the container and the ancestry fragment).
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(113);

    static {
      // Keys are full tag strings including the folder prefix; values are R.layout ids, not the
      // dense LAYOUT_ numbers.
      sKeys.put("layout/activity_cancellation_winback_0", com.elmetia.android.R.layout.activity_cancellation_winback);
      // The v21 activity layouts are keyed only under their layout-v21 tag, matching the single
      // string their helper case accepts.
      sKeys.put("layout-v21/activity_general_settings_0", com.elmetia.android.R.layout.activity_general_settings);
      sKeys.put("layout-v21/activity_image_viewer_0", com.elmetia.android.R.layout.activity_image_viewer);
      sKeys.put("layout-v21/activity_legal_doc_0", com.elmetia.android.R.layout.activity_legal_doc);
      sKeys.put("layout/activity_main_0", com.elmetia.android.R.layout.activity_main);
      sKeys.put("layout/activity_onboarding_0", com.elmetia.android.R.layout.activity_onboarding);
      sKeys.put("layout-v21/activity_paywall_0", com.elmetia.android.R.layout.activity_paywall);
      sKeys.put("layout-v21/activity_people_search_results_0", com.elmetia.android.R.layout.activity_people_search_results);
      sKeys.put("layout/activity_phone_comment_0", com.elmetia.android.R.layout.activity_phone_comment);
      sKeys.put("layout-v21/activity_report_rating_0", com.elmetia.android.R.layout.activity_report_rating);
      sKeys.put("layout-v21/activity_report_section_feedback_0", com.elmetia.android.R.layout.activity_report_section_feedback);
      sKeys.put("layout/app_bar_main_0", com.elmetia.android.R.layout.app_bar_main);
      sKeys.put("layout/business_detail_employee_filter_section_0", com.elmetia.android.R.layout.business_detail_employee_filter_section);
      // A second key for the same resource id as the line above. Both the plain and land tags give
      // R.layout.business_detail_employee_filter_section.
      sKeys.put("layout-land/business_detail_employee_filter_section_0", com.elmetia.android.R.layout.business_detail_employee_filter_section);
      sKeys.put("layout/business_detail_employee_section_0", com.elmetia.android.R.layout.business_detail_employee_section);
      sKeys.put("layout/business_detail_fragment_0", com.elmetia.android.R.layout.business_detail_fragment);
      // The land key for the business detail fragment shares its value with the plain key above.
      sKeys.put("layout-land/business_detail_fragment_0", com.elmetia.android.R.layout.business_detail_fragment);
      sKeys.put("layout/business_detailed_error_0", com.elmetia.android.R.layout.business_detailed_error);
      sKeys.put("layout/business_email_item_0", com.elmetia.android.R.layout.business_email_item);
      sKeys.put("layout/business_employee_item_0", com.elmetia.android.R.layout.business_employee_item);
      sKeys.put("layout/business_phone_item_0", com.elmetia.android.R.layout.business_phone_item);
      sKeys.put("layout/business_result_empty_0", com.elmetia.android.R.layout.business_result_empty);
      sKeys.put("layout/business_result_error_0", com.elmetia.android.R.layout.business_result_error);
      sKeys.put("layout/business_result_item_0", com.elmetia.android.R.layout.business_result_item);
      sKeys.put("layout/business_result_shimmer_0", com.elmetia.android.R.layout.business_result_shimmer);
      sKeys.put("layout/business_results_fragment_0", com.elmetia.android.R.layout.business_results_fragment);
      sKeys.put("layout/business_results_fragment_data_0", com.elmetia.android.R.layout.business_results_fragment_data);
      sKeys.put("layout/business_search_fragment_0", com.elmetia.android.R.layout.business_search_fragment);
      sKeys.put("layout/business_search_loading_state_0", com.elmetia.android.R.layout.business_search_loading_state);
      sKeys.put("layout/business_social_network_item_0", com.elmetia.android.R.layout.business_social_network_item);
      sKeys.put("layout/business_website_item_0", com.elmetia.android.R.layout.business_website_item);
      sKeys.put("layout/content_main_0", com.elmetia.android.R.layout.content_main);
      sKeys.put("layout/dark_web_faq_item_0", com.elmetia.android.R.layout.dark_web_faq_item);
      sKeys.put("layout/dark_web_report_breaches_item_0", com.elmetia.android.R.layout.dark_web_report_breaches_item);
      // The first of three keys, all with the value R.layout.dark_web_report_container.
      sKeys.put("layout-sw600dp-land/dark_web_report_container_0", com.elmetia.android.R.layout.dark_web_report_container);
      sKeys.put("layout/dark_web_report_container_0", com.elmetia.android.R.layout.dark_web_report_container);
      // The third key for the same layout; together the three cover every tag its helper case
      // accepts.
      sKeys.put("layout-sw600dp/dark_web_report_container_0", com.elmetia.android.R.layout.dark_web_report_container);
      sKeys.put("layout/dark_web_report_faql_block_0", com.elmetia.android.R.layout.dark_web_report_faql_block);
      sKeys.put("layout/dark_web_report_fragment_0", com.elmetia.android.R.layout.dark_web_report_fragment);
      sKeys.put("layout/dark_web_report_overal_item_0", com.elmetia.android.R.layout.dark_web_report_overal_item);
      sKeys.put("layout/dark_web_report_overall_block_0", com.elmetia.android.R.layout.dark_web_report_overall_block);
      // The sw600dp key shares its value with the plain overall block key.
      sKeys.put("layout-sw600dp/dark_web_report_overall_block_0", com.elmetia.android.R.layout.dark_web_report_overall_block);
      sKeys.put("layout/dark_web_reports_count_0", com.elmetia.android.R.layout.dark_web_reports_count);
      sKeys.put("layout/dark_web_reports_error_0", com.elmetia.android.R.layout.dark_web_reports_error);
      sKeys.put("layout/dark_web_reports_loading_0", com.elmetia.android.R.layout.dark_web_reports_loading);
      sKeys.put("layout/fragment_onboarding_0", com.elmetia.android.R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_paywall_0", com.elmetia.android.R.layout.fragment_paywall);
      sKeys.put("layout/fragment_recent_reports_0", com.elmetia.android.R.layout.fragment_recent_reports);
      sKeys.put("layout/fragment_report_name_ancestry_0", com.elmetia.android.R.layout.fragment_report_name_ancestry);
      // The sw600dp-land key for the ancestry fragment.
      sKeys.put("layout-sw600dp-land/fragment_report_name_ancestry_0", com.elmetia.android.R.layout.fragment_report_name_ancestry);
      // The sw600dp key completes the three variants of the ancestry fragment.
      sKeys.put("layout-sw600dp/fragment_report_name_ancestry_0", com.elmetia.android.R.layout.fragment_report_name_ancestry);
      sKeys.put("layout/fragment_search_email_0", com.elmetia.android.R.layout.fragment_search_email);
      sKeys.put("layout/fragment_search_identity_hub_0", com.elmetia.android.R.layout.fragment_search_identity_hub);
      sKeys.put("layout/fragment_search_people_0", com.elmetia.android.R.layout.fragment_search_people);
      sKeys.put("layout/fragment_search_phone_0", com.elmetia.android.R.layout.fragment_search_phone);
      sKeys.put("layout/fragment_search_property_0", com.elmetia.android.R.layout.fragment_search_property);
      sKeys.put("layout/fragment_search_unclaimed_money_0", com.elmetia.android.R.layout.fragment_search_unclaimed_money);
      sKeys.put("layout/fragment_search_username_0", com.elmetia.android.R.layout.fragment_search_username);
      sKeys.put("layout/fragment_search_vehicle_0", com.elmetia.android.R.layout.fragment_search_vehicle);
      sKeys.put("layout/fragment_search_vehicle_plate_0", com.elmetia.android.R.layout.fragment_search_vehicle_plate);
      sKeys.put("layout/fragment_search_vehicle_vin_0", com.elmetia.android.R.layout.fragment_search_vehicle_vin);
      sKeys.put("layout/fragment_search_vehicle_ymm_0", com.elmetia.android.R.layout.fragment_search_vehicle_ymm);
      sKeys.put("layout/fragment_subscription_benefits_0", com.elmetia.android.R.layout.fragment_subscription_benefits);
      // The sw600dp key for home search comes before its plain key. Map insertion order has no
      // effect on lookups.
      sKeys.put("layout-sw600dp/home_search_fragment_0", com.elmetia.android.R.layout.home_search_fragment);
      sKeys.put("layout/home_search_fragment_0", com.elmetia.android.R.layout.home_search_fragment);
      sKeys.put("layout/new_onboarding_features_slides_0", com.elmetia.android.R.layout.new_onboarding_features_slides);
      sKeys.put("layout/new_onboarding_landing_fragment_0", com.elmetia.android.R.layout.new_onboarding_landing_fragment);
      sKeys.put("layout/new_onboarding_splash_screen_0", com.elmetia.android.R.layout.new_onboarding_splash_screen);
      sKeys.put("layout/new_onboarding_waiting_sceen_0", com.elmetia.android.R.layout.new_onboarding_waiting_sceen);
      sKeys.put("layout/paywall_error_section_0", com.elmetia.android.R.layout.paywall_error_section);
      sKeys.put("layout/report_loading_animated_page1_0", com.elmetia.android.R.layout.report_loading_animated_page1);
      sKeys.put("layout/report_loading_animated_page2_0", com.elmetia.android.R.layout.report_loading_animated_page2);
      sKeys.put("layout/report_loading_animated_page3_0", com.elmetia.android.R.layout.report_loading_animated_page3);
      sKeys.put("layout/sex_offender_identity_hub_picker_0", com.elmetia.android.R.layout.sex_offender_identity_hub_picker);
      sKeys.put("layout/sex_offender_identity_hub_picker_report_0", com.elmetia.android.R.layout.sex_offender_identity_hub_picker_report);
      // The sw600dp key for the benefit item.
      sKeys.put("layout-sw600dp/subscription_benefit_item_0", com.elmetia.android.R.layout.subscription_benefit_item);
      sKeys.put("layout/subscription_benefit_item_0", com.elmetia.android.R.layout.subscription_benefit_item);
      sKeys.put("layout/upsell_buttom_sheet_dialog_0", com.elmetia.android.R.layout.upsell_buttom_sheet_dialog);
      sKeys.put("layout/view_feedback_0", com.elmetia.android.R.layout.view_feedback);
      sKeys.put("layout/view_feedback_thank_you_0", com.elmetia.android.R.layout.view_feedback_thank_you);
      sKeys.put("layout/view_general_settings_0", com.elmetia.android.R.layout.view_general_settings);
      sKeys.put("layout/view_identity_hub_bs_dialog_0", com.elmetia.android.R.layout.view_identity_hub_bs_dialog);
      sKeys.put("layout/view_identity_hub_claimed_report_0", com.elmetia.android.R.layout.view_identity_hub_claimed_report);
      sKeys.put("layout/view_image_viewer_0", com.elmetia.android.R.layout.view_image_viewer);
      sKeys.put("layout/view_legal_doc_0", com.elmetia.android.R.layout.view_legal_doc);
      sKeys.put("layout/view_notification_banner_0", com.elmetia.android.R.layout.view_notification_banner);
      sKeys.put("layout/view_pager_controls_0", com.elmetia.android.R.layout.view_pager_controls);
      sKeys.put("layout/view_paywall_0", com.elmetia.android.R.layout.view_paywall);
      // The sw600dp key for the paywall with trial.
      sKeys.put("layout-sw600dp/view_paywall_with_trial_0", com.elmetia.android.R.layout.view_paywall_with_trial);
      sKeys.put("layout/view_paywall_with_trial_0", com.elmetia.android.R.layout.view_paywall_with_trial);
      sKeys.put("layout/view_people_search_results_0", com.elmetia.android.R.layout.view_people_search_results);
      sKeys.put("layout/view_people_search_results_empty_0", com.elmetia.android.R.layout.view_people_search_results_empty);
      sKeys.put("layout/view_people_search_results_preview_0", com.elmetia.android.R.layout.view_people_search_results_preview);
      sKeys.put("layout/view_report_ancestry_section_0", com.elmetia.android.R.layout.view_report_ancestry_section);
      sKeys.put("layout/view_report_explore_section_0", com.elmetia.android.R.layout.view_report_explore_section);
      sKeys.put("layout/view_report_rating_0", com.elmetia.android.R.layout.view_report_rating);
      sKeys.put("layout/view_splash_screen_0", com.elmetia.android.R.layout.view_splash_screen);
      sKeys.put("layout/view_sub_benefits_0", com.elmetia.android.R.layout.view_sub_benefits);
      sKeys.put("layout/view_testimonial_0", com.elmetia.android.R.layout.view_testimonial);
      sKeys.put("layout/view_upgrade_banner_0", com.elmetia.android.R.layout.view_upgrade_banner);
      sKeys.put("layout/view_vehicle_accident_0", com.elmetia.android.R.layout.view_vehicle_accident);
      sKeys.put("layout/view_vehicle_equipment_0", com.elmetia.android.R.layout.view_vehicle_equipment);
      sKeys.put("layout/view_vehicle_equipment_group_0", com.elmetia.android.R.layout.view_vehicle_equipment_group);
      sKeys.put("layout/view_vehicle_market_value_0", com.elmetia.android.R.layout.view_vehicle_market_value);
      sKeys.put("layout/view_vehicle_owner_0", com.elmetia.android.R.layout.view_vehicle_owner);
      sKeys.put("layout/view_vehicle_ownership_cost_0", com.elmetia.android.R.layout.view_vehicle_ownership_cost);
      sKeys.put("layout/view_vehicle_recall_0", com.elmetia.android.R.layout.view_vehicle_recall);
      sKeys.put("layout/view_vehicle_safety_complaint_0", com.elmetia.android.R.layout.view_vehicle_safety_complaint);
      sKeys.put("layout/view_vehicle_safety_complaints_header_0", com.elmetia.android.R.layout.view_vehicle_safety_complaints_header);
      sKeys.put("layout/view_vehicle_safety_ratings_0", com.elmetia.android.R.layout.view_vehicle_safety_ratings);
      sKeys.put("layout/view_vehicle_sale_0", com.elmetia.android.R.layout.view_vehicle_sale);
      sKeys.put("layout/view_vehicle_salvage_0", com.elmetia.android.R.layout.view_vehicle_salvage);
      // The last key. The table now holds 113 entries.
      sKeys.put("layout/view_vehicle_theft_0", com.elmetia.android.R.layout.view_vehicle_theft);
    }
  }
}
