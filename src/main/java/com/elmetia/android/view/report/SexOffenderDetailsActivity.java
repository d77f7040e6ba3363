/*
 * Builds a scrollable report screen for one SexOffender record passed in the launching intent.
 * onCreate reads the record and appends header, section, sub-header, data-point and spacer beans
 * to mItems in display order. It also collects table-of-contents entries that hold the list
 * position of each section header, and hands them to setupTOCMenu once the adapter has been
 * notified. Optional sections with no data are skipped, but personal information is always added
 * and shows a not-available label for each missing field. Screen views and menu taps are reported
 * to the analytics tracker when the application returns one.
 */
package com.elmetia.android.view.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;

import com.elmetia.android.BVApplication;
import com.elmetia.android.R;
import com.elmetia.android.model.v5.entity.SexOffender;
import com.elmetia.android.model.v5.entity.property.Residence;
import com.elmetia.android.model.v5.entity.shared.Address;
import com.elmetia.android.model.v5.entity.shared.DateOfBirth;
import com.elmetia.android.model.v5.entity.shared.Name;
import com.elmetia.android.presenter.PresenterUtils;
import com.elmetia.android.utils.Utils;
import com.elmetia.android.view.bean.ReportHeader;
import com.elmetia.android.view.bean.SectionHeader;
import com.elmetia.android.view.bean.SectionSubHeader;
import com.elmetia.android.view.bean.Spacer;
import com.elmetia.android.view.bean.TOCMenuItem;
import com.elmetia.android.view.bean.VerticalDataPoint;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * A sex offender details view shows the details of a sex offender.
 * <p>
 */
public class SexOffenderDetailsActivity extends SexOffenderBaseReportActivity {

    /**
     * Tag used for both the Utils.logError and the Log.e output from this screen.
     */
    private static final String LOG_TAG = "SexOffenderDetailsActivity";
    /**
     * Intent extra key. The caller must put a Serializable SexOffender under it, because onCreate
     * casts the getSerializable result to that type.
     */
    public static final String PARAM_SEX_OFFENDER = "PARAM_SEX_OFFENDER";

    /**
     * Record being displayed, set once in onCreate from the intent extras. It stays null when
     * there are no extras.
     */
    private SexOffender mSexOffender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);

        mReportAttributes = new ReportAttributes();
        mReportAttributes.setReportType("sex_offender_report");

        setupUI();
        setHelpMessage(getString(R.string.help_report_person));
        // The FAB opens the table of contents that is built at the end of onCreate.
        mFab.setOnClickListener(v -> showTOCMenu());

        // With no extras at all, neither the empty state nor the results are shown, and only the
        // analytics hit further down runs.
        Bundle params = getIntent().getExtras();
        if (params != null) {
            mSexOffender = (SexOffender) params.getSerializable(PARAM_SEX_OFFENDER);
            // A bundle that holds no record shows the empty state instead of a report.
            if (mSexOffender == null) {
                Utils.logError(LOG_TAG, "Permalink is null", null);
                showEmpty();
            } else {
                // Collected in display order. Each entry pairs a label with the mItems index of
                // its section header.
                List<TOCMenuItem> tocMenuItems = new LinkedList<>();
                // Shared fallback text for every personal-information field and per-charge value
                // that is missing or can't be parsed.
                String naText = getString(R.string.label_not_available);
                // Output format for birth and conviction dates. For example, a parsed date of 4
                // July 1975 prints as 07/04/1975.
                DateFormat df = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

                // Header
                mHeaderTitle = mSexOffender.getName().getFullName().toUpperCase();
                ReportHeader header = new ReportHeader();
                header.setReportType("sex_offender_report");
                header.setTitle(mHeaderTitle);
                header.setImageUrl(mSexOffender.getPictureUrl());
                header.shouldShowTOCCallToAction(false);
                header.setLockAvatar(false);
                // The age number comes from PresenterUtils applied to the whole record and is
                // formatted into the report_header_age string.
                header.setAge(getString(R.string.report_header_age,
                        PresenterUtils.Companion.getAge(mSexOffender)));
                mItems.add(header);
                // The back-to-top entry points at whatever index the header landed on.
                tocMenuItems.add(new TOCMenuItem(getString(R.string.report_toc_item_back_to_top),
                        mItems.indexOf(header)));

                // Aliases
                if (mSexOffender.getAliases() != null && mSexOffender.getAliases().size() > 0) {
                    SectionHeader sectionHeader = new SectionHeader(
                            getString(R.string.report_title_aliases));
                    mItems.add(sectionHeader);
                    for (Name alias : mSexOffender.getAliases()) {
                        // Name objects go into the list as they are, leaving their rendering to
                        // the adapter.
                        mItems.add(alias);
                    }
                    tocMenuItems.add(new TOCMenuItem(getString(R.string.report_title_aliases),
                            mItems.indexOf(sectionHeader)));
                }

                // Home addresses
                if (mSexOffender.getResidences() != null &&
                        mSexOffender.getResidences().size() > 0) {
                    SectionHeader sectionHeader = new SectionHeader(
                            getString(R.string.report_title_home_addresses));
                    mItems.add(sectionHeader);
                    for (Residence residence : mSexOffender.getResidences()) {
                        // Only the Address of each Residence is listed.
                        mItems.add(residence.getAddress());
                    }
                    tocMenuItems.add(new TOCMenuItem(getString(R.string.report_title_home_addresses),
                            mItems.indexOf(sectionHeader)));
                }

                // Work addresses
                if (mSexOffender.getWorkplaces() != null && mSexOffender.getWorkplaces().size() > 0) {
                    SectionHeader sectionHeader = new SectionHeader(
                            getString(R.string.report_title_work_addresses));
                    mItems.add(sectionHeader);
                    for (Address workAddress : mSexOffender.getWorkplaces()) {
                        mItems.add(workAddress);
                    }
                    tocMenuItems.add(new TOCMenuItem(getString(R.string.report_title_work_addresses),
                            mItems.indexOf(sectionHeader)));
                }

                // School addresses
                if (mSexOffender.getSchools() != null && mSexOffender.getSchools().size() > 0) {
                    SectionHeader sectionHeader = new SectionHeader(
                            getString(R.string.report_title_school_addresses));
                    mItems.add(sectionHeader);
                    for (Address schoolAddress : mSexOffender.getSchools()) {
                        mItems.add(schoolAddress);
                    }
                    tocMenuItems.add(new TOCMenuItem(getString(R.string.report_title_school_addresses),
                            mItems.indexOf(sectionHeader)));
                }

                // Personal information
                SectionHeader sectionHeader = new SectionHeader(
                        getString(R.string.report_title_personal_information));
                mItems.add(sectionHeader);

                // Date of birth
                String dob = naText;
                if (mSexOffender.getDatesOfBirth() != null
                        && mSexOffender.getDatesOfBirth().size() > 0) {
                    // Each entry is tried in turn and every success overwrites dob, so the last
                    // parseable date wins. With two valid entries, the second one is shown. Null,
                    // dateless or blank entries are skipped. A parse failure is logged and leaves
                    // dob at the previous value or the fallback.
                    for (DateOfBirth d : mSexOffender.getDatesOfBirth()) {
                        if (d == null || d.getDate() == null || TextUtils.isEmpty(d.getDate().getFull())) {
                            continue;
                        }

                        try {
                            dob = df.format(apiAltDateFormat.parse(d.getDate().getFull()));
                        } catch (Exception e) {
                            Log.e(LOG_TAG,"Error parsing sex " +
                                    "offender birth date " + d.getDate().getFull(), e);
                        }
                    }
                }
                mItems.add(new VerticalDataPoint(getString(R.string.report_data_point_date_of_birth),
                        dob));

                // Gender
                String gender = (mSexOffender.getDetails() == null || TextUtils.isEmpty(mSexOffender.getDetails().getGender())) ?
                        naText : mSexOffender.getDetails().getGender();
                mItems.add(new VerticalDataPoint(getString(R.string.report_data_point_gender),
                        gender));

                // Race
                String race = (mSexOffender.getDetails() == null || TextUtils.isEmpty(mSexOffender.getDetails().getRace())) ?
                        naText : mSexOffender.getDetails().getRace();
                mItems.add(new VerticalDataPoint(getString(R.string.report_data_point_race),
                        race));

                // Weight
                String weight = mSexOffender.getDetails() == null || mSexOffender.getDetails().getWeight() <= 0
                        ? naText : getString(R.string.weight_in_pounds, String.valueOf(mSexOffender.getDetails().getWeight()));
                mItems.add(new VerticalDataPoint(getString(R.string.report_data_point_weight),
                        weight));

                // Height
                String height = naText;
                // Once a height object exists, a value is always formatted, even when both parts
                // are 0.
                if (mSexOffender.getDetails() != null && mSexOffender.getDetails().getHeight() != null) {
                    // Negative parts are clamped to zero, so feet 5 and inches -1 pass 5 and 0 to
                    // label_person_height.
                    int feet = (mSexOffender.getDetails().getHeight().getFeet() > 0)
                            ? mSexOffender.getDetails().getHeight().getFeet() : 0;
                    int inches = (mSexOffender.getDetails().getHeight().getInches() > 0)
                            ? mSexOffender.getDetails().getHeight().getInches() : 0;

                    height = getString(R.string.label_person_height, feet, inches);
                }
                mItems.add(new VerticalDataPoint(getString(R.string.report_data_point_height), height));

                // Eye color
                String eyeColor = (mSexOffender.getDetails() == null || TextUtils.isEmpty(mSexOffender.getDetails().getEye())) ?
                        naText : mSexOffender.getDetails().getEye().toUpperCase();
                mItems.add(new VerticalDataPoint(getString(R.string.report_data_point_eye_color),
                        eyeColor));
                // This entry is added after all six data points, but it points at the
                // personal-information header.
                tocMenuItems.add(new TOCMenuItem(getString(R.string.report_title_personal_information),
                        mItems.indexOf(sectionHeader)));

                // Marking and characteristics
                if (mSexOffender.getMarking() != null && mSexOffender.getMarking().size() > 0) {
                    // sectionHeader is reused for each later section. The personal-information TOC
                    // entry already holds its index, so reassigning the variable does not change
                    // that entry.
                    sectionHeader = new SectionHeader(
                            getString(R.string.report_title_personal_markings));
                    mItems.add(sectionHeader);
                    for (SexOffender.Marking marking : mSexOffender.getMarking()) {
                        // The uppercased marking name becomes the data point's title, and its
                        // details become the value.
                        mItems.add(new VerticalDataPoint(marking.getMarking().toUpperCase(),
                                marking.getDetails()));
                    }
                    tocMenuItems.add(new TOCMenuItem(getString(R.string.report_title_personal_markings),
                            mItems.indexOf(sectionHeader)));
                }

                // Sex crime convictions
                if (mSexOffender.getCharges() != null && mSexOffender.getCharges().size() > 0) {
                    sectionHeader = new SectionHeader(
                            getString(R.string.report_title_sex_crime_convictions));
                    mItems.add(sectionHeader);
                    for (SexOffender.Charge charge : mSexOffender.getCharges()) {
                        // The generic charge label is used when the charge text is null or empty.
                        String title = getString(R.string.sex_offender_charge);
                        if (!TextUtils.isEmpty(charge.getCharge())) {
                            title = charge.getCharge().toUpperCase();
                        }
                        SectionSubHeader subHeader = new SectionSubHeader(title);
                        mItems.add(subHeader);

                        // Offender ID
                        if (!TextUtils.isEmpty(mSexOffender.getId())) {
                            mItems.add(new VerticalDataPoint(getString(R.string.report_data_point_offender_id),
                                    mSexOffender.getId()));
                        }

                        // Victim age
                        String victimAge = naText;
                        // A missing victim age, or zero or negative years, shows the fallback.
                        if (charge.getVictimAge() != null && charge.getVictimAge().getYears() > 0) {
                            victimAge = String.valueOf(charge.getVictimAge().getYears());
                        }
                        mItems.add(new VerticalDataPoint(getString(R.string.report_data_point_victim_age),
                                victimAge));

                        // Conviction date
                        String convictionDt = naText;
                        // Only null is checked here. An empty string still reaches parse, and the
                        // failure is caught and logged, leaving the fallback in place.
                        if (charge.getConvictionDate() != null &&
                                charge.getConvictionDate().getFull() != null) {
                            try {
                                convictionDt = df.format(apiAltDateFormat
                                        .parse(charge.getConvictionDate().getFull()));
                            } catch (Exception e) {
                                Log.e(LOG_TAG, "Error parsing sex offender " +
                                        "conviction date " + charge.getConvictionDate().getFull(), e);
                            }
                        }
                        mItems.add(new VerticalDataPoint(getString(R.string.report_data_point_conviction_date),
                                convictionDt));
                    }
                    tocMenuItems.add(new TOCMenuItem(getString(R.string.report_title_sex_crime_convictions),
                            mItems.indexOf(sectionHeader)));
                }

                // Add bottom margin
                mItems.add(new Spacer(getResources().getDimension(R.dimen.view_report_spacer_height)));

                // The adapter is notified only after the whole list is built. Results are then
                // shown and the TOC is installed with the collected entries.
                mAdapter.notifyDataSetChanged();
                showResults();
                setupTOCMenu(this, tocMenuItems);
            }
        }

        // The screen view is sent whether or not a record was loaded, and a null tracker skips it.
        Tracker tracker = ((BVApplication) getApplication()).getTracker();
        if (tracker != null) {
            tracker.setScreenName(getString(R.string.ga_screen_name_search_results_sex_offender_detail));
            tracker.send(new HitBuilders.ScreenViewBuilder()
                    .build());
        }
    }

    /**
     * Handles the home/up arrow and the help item, each of which logs a menu-click event with its
     * own label before acting. Other items go to the superclass, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Tracker tracker = ((BVApplication) getApplication()).getTracker();
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // The event is sent only when a tracker exists, but finish runs either way.
            if (tracker != null) tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(getString(R.string.ga_category_menu))
                    .setAction(getString(R.string.ga_action_click))
                    .setLabel(getString(R.string.ga_label_back_to_home))
                    .build());
            finish();
            return true;
        } else if (itemId == MENU_HELP) {
            // A help tap sends the help label, then opens the dialog whose message was set in
            // onCreate.
            if (tracker != null) tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(getString(R.string.ga_category_menu))
                    .setAction(getString(R.string.ga_action_click))
                    .setLabel(getString(R.string.ga_label_help))
                    .build());
            showHelpDialog();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
