package com.elmetia.android.presenter

import android.content.Context
import com.elmetia.android.R
import com.elmetia.android.data.local.entity.ComplaintEntity
import com.elmetia.android.model.v5.entity.Warranties
import com.elmetia.android.networking.response.v5.ReportResponse
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.EmptySection
import com.elmetia.android.view.bean.LockedSectionTOCUpSell
import com.elmetia.android.view.bean.SectionHeader
import com.elmetia.android.view.report.ReportAttributes
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.LinkedList
import java.util.Locale

/***
* Builds the items that render report sections
*/
class ReportSectionPresenter(private val context: Context, private val reportAttributes: ReportAttributes) {

    /**
     * Holds mixed item types (headers, empty sections, up-sell cards, data beans), so it is typed
     * as Any.
     */
    var reportSectionItems: LinkedList<Any> = LinkedList()

    /**
     * Always adds the section header first, so the header shows whether warranties are found,
     * missing or fail to load.
     */
    private fun populateWarranties(reportResponse: ReportResponse) {
        reportSectionItems.add(
            SectionHeader(
                context.getString(
                    R.string.report_title_warranties
                )
            )
        )

        try {
            val entities = reportResponse.entities
            val vehicles = entities!!.vehicles
            val automobile = vehicles!!.automobiles
            // Reads only the first automobile. A null entities, vehicles or automobiles value, or
            // an empty automobiles list, throws and is handled by the catch below.
            val warranties = automobile!![0].warranties
            // A null or empty warranties list shows the empty-section message instead of an error.
            if (warranties.isNullOrEmpty()) {
                val title = context.getString(
                    R.string.empty_vehicle_warranties
                )
                val subTitle = context.getString(
                    R.string.vehicle_empty_section_message
                )
                reportSectionItems.add(
                    EmptySection(
                        title,
                        subTitle
                    )
                )
            } else {
                reportSectionItems.add(
                    Warranties(
                        warranties
                    )
                )
            }
        } catch (exception: Exception) {
            // Any failure while reading the response ends the section with a generic error item
            // after the header, and logs the report permalink.
            reportSectionItems.add(
                EmptySection(
                    context.getString(
                        R.string.empty_error_title
                    ), context.getString(
                        R.string.empty_error_description
                    )
                )
            )
            Utils.logError(
                TAG,
                "An error has occurred vehicle warranties. Permalink: " + reportAttributes.permalink,
                exception
            )
        }
    }

    /**
     * Builds spinner labels: distinct non-null components sorted without regard to case, led by an
     * upper-cased "please select" hint. For components "Engine", "brakes", "Engine" and null, the
     * result is [hint, "brakes", "Engine"].
     */
    private fun prepareComponentSpinnerItems(complaints: List<ComplaintEntity?>): ArrayList<String> {
        val components: ArrayList<String> = ArrayList()

        for (complaint in complaints) {
            // A null complaint element throws here; a complaint whose component is null is
            // skipped.
            if (complaint!!.component != null) {
                components.add(complaint.component!!)
            }
        }

        // Removes duplicates by exact match only, so "Brakes" and "brakes" both remain.
        val uniqueComponents: MutableSet<String> = HashSet()
        uniqueComponents.addAll(components)

        components.clear()
        components.addAll(uniqueComponents)
        // The HashSet has no defined order, so sorting is needed for a stable list. Entries that
        // differ only in case compare equal and keep the set's arbitrary order.
        Collections.sort(components, String.CASE_INSENSITIVE_ORDER)
        val defaultTitle = context.getString(R.string.hint_please_select)
        // Inserted after sorting so the hint always stays at index 0 and is never deduplicated or
        // sorted with the components.
        components.add(0, defaultTitle.uppercase(Locale.getDefault()))
        return components
    }

    /**
     * Sets the count of reports since the last user review prompt back to 0 in the preferences
     * file named after the package.
     */
    private fun resetReportCountSinceLastUserReviewed() {
        try {
            val userPrefs =
                context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val editor = userPrefs.edit()

            editor.putInt(
                "preference_report_count_since_last_user_review",
                0
            )
            // apply() writes to disk asynchronously, so a failed disk write is not reported and
            // not caught below; only exceptions from getting or editing the preferences are
            // logged.
            editor.apply()
        } catch (exception: Exception) {
            Utils.logError(
                TAG,
                "An error has occurred while trying to reset report count since last user review prompt was shown",
                exception
            )
        }
    }

    /**
     * Fills the section items for the section with the given title and returns them
     *
     * @param sectionTitle title of the section to populate
     * @param reportResponse
     * @param position
     */
    fun populateSection(
        sectionTitle: String,
        reportResponse: ReportResponse,
        position: Int = 0,
        isComprehensiveAddressReport: Boolean = false, isMobile: Boolean = false
    ): LinkedList<Any> {
        // Clears and refills the single shared list, so the list returned by an earlier call is
        // emptied and reused here; callers that keep a previous result see it change.
        reportSectionItems.clear()


        // Titles are matched against localized resource strings, so sectionTitle must come from
        // the same resources and locale; a title that matches no branch returns an empty list.
        if (sectionTitle == context.getString(
                R.string.report_title_possible_owners
            )
            ) {
            if (reportAttributes.reportType.equals(
                    "property_report",
                    ignoreCase = true
                )
            ) {
                populatePropertyPossibleOwners(reportResponse)
            } else {
            // For any report type other than "property_report" (ignoring case), reportType must be
            // non-null here, or the !! throws before any item is added.
            populatePossibleOwner(reportResponse, position,reportAttributes.reportType!!)
            }
        } else if (sectionTitle == context.getString(
                R.string.report_title_overview_person
            )
        ) {
            populatePersonOverview(reportResponse, position)
        } else if (sectionTitle == context.getString(
                R.string.report_title_contact_information
            )
        ) {
            populateContactInformation(reportResponse, position, isComprehensiveAddressReport, isMobile)
        }else if (sectionTitle == context.getString(
                R.string.report_title_address_history
            )
        ) {
            populateAddressHistory(reportResponse, position, false)
        } else if (sectionTitle == context.getString(
                R.string.report_title_relatives
            )
        ) {
            populateRelatives(reportResponse, position)
        } else if (sectionTitle == context.getString(
                R.string.report_title_associates
            )
        ) {
            // Each locked section adds one up-sell card in place of its data, with the subtitle
            // formatted with a count of 0; the populate call is skipped entirely.
            if (reportAttributes.lockedSections.associates) {
                reportSectionItems.add(
                    LockedSectionTOCUpSell(
                        context.getString(R.string.report_title_associates),
                        context.getString(
                            R.string.locked_section_description_associates,
                            reportAttributes.title
                        ),
                        R.drawable.ic_locked_section_associates,
                        context.getString(
                            R.string.locked_section_subtitle, 0
                        ),
                        reportAttributes.reportType
                    )
                )
            } else {
                populateAssociates(reportResponse, position)
            }
        } else if (sectionTitle == context.getString(
                R.string.report_title_neighbors
            )
        ) {
            if (reportAttributes.lockedSections.neighbors) {
                reportSectionItems.add(
                    LockedSectionTOCUpSell(
                        context.getString(R.string.report_title_neighbors),
                        context.getString(
                            R.string.locked_section_description_neighbors,
                            reportAttributes.title
                        ),
                        R.drawable.ic_locked_section_neighbors,
                        context.getString(
                            R.string.locked_section_subtitle,
                            0
                        ),
                        reportAttributes.reportType
                    )
                )
            } else {
                populateNeighbors(reportResponse, position)
            }
        } else if (sectionTitle == context.getString(
                R.string.report_title_marriage_and_divorce
            )
        ) {
            populateMarital(reportResponse, position)
        } else if (sectionTitle == context.getString(
                R.string.report_title_criminal_and_traffic
            )
        ) {
            if (reportAttributes.lockedSections.criminal) {
                reportSectionItems.add(
                    LockedSectionTOCUpSell(
                        context.getString(R.string.report_title_criminal_and_traffic),
                        context.getString(
                            R.string.locked_section_description_criminal_and_traffic,
                            reportAttributes.title
                        ),
                        R.drawable.ic_locked_section_criminal_traffic,
                        context.getString(
                            R.string.locked_section_subtitle,
                            0
                        ),
                        reportAttributes.reportType
                    )
                )
            } else {
                populateCriminalAndTraffic(reportResponse, position)
            }
        } else if (sectionTitle == context.getString(
                R.string.report_title_bankruptcies
            )
        ) {
            if (reportAttributes.lockedSections.bankruptcies) {
                reportSectionItems.add(
                    LockedSectionTOCUpSell(
                        context.getString(R.string.report_title_bankruptcies),
                        context.getString(
                            R.string.locked_section_description_bankruptcies,
                            reportAttributes.title
                        ),
                        R.drawable.ic_locked_section_bankruptcy,
                        context.getString(
                            R.string.locked_section_subtitle,
                            0
                        ),
                        reportAttributes.reportType
                    )
                )
            } else {
                populateBankruptcies(reportResponse, position)
            }
        } else if (sectionTitle == context.getString(
                R.string.report_title_photos
            )
        ) {
            if (reportAttributes.lockedSections.images) {
                reportSectionItems.add(
                    LockedSectionTOCUpSell(
                        context.getString(R.string.report_title_photos),
                        context.getString(
                            R.string.locked_section_description_photos,
                            reportAttributes.title
                        ),
                        R.drawable.ic_locked_section_photos,
                        context.getString(
                            R.string.locked_section_subtitle,
                            0
                        ),
                        reportAttributes.reportType
                    )
                )
            } else {
                populatePhotos(reportResponse, position)
            }
        } else if (sectionTitle == context.getString(
                R.string.report_title_professional
            )
        ) {
            if (reportAttributes.lockedSections.jobs) {
                reportSectionItems.add(
                    LockedSectionTOCUpSell(
                        context.getString(R.string.report_title_professional),
                        context.getString(
                            R.string.locked_section_description_professional,
                            reportAttributes.title
                        ),
                        R.drawable.ic_locked_section_professional,
                        context.getString(
                            R.string.locked_section_subtitle,0
                        ),
                        reportAttributes.reportType
                    )
                )
            } else {
                populateJobs(reportResponse, position)
            }
        } else if (sectionTitle == context.getString(
                R.string.report_title_education
            )
        ) {
            if (reportAttributes.lockedSections.education) {
                reportSectionItems.add(
                    LockedSectionTOCUpSell(
                        context.getString(R.string.report_title_education),
                        context.getString(
                            R.string.locked_section_description_education,
                            reportAttributes.title
                        ),
                        R.drawable.ic_locked_section_education,
                        context.getString(
                            R.string.locked_section_subtitle,
                            0
                        ),
                        reportAttributes.reportType
                    )
                )
            } else {
                populateEducation(reportResponse, position)
            }
        } else if (sectionTitle == context.getString(
                R.string.report_title_social_and_websites
            )
        ) {
            if (reportAttributes.lockedSections.social) {
                // The locked card takes its title from report_title_social_media, not the
                // report_title_social_and_websites title that selected this branch.
                reportSectionItems.add(
                    LockedSectionTOCUpSell(
                        context.getString(
                            R.string.report_title_social_media
                        ),
                        context.getString(
                            R.string.locked_section_description_social,
                            reportAttributes.title
                        ),
                        R.drawable.ic_locked_section_social,
                        context.getString(
                            R.string.locked_section_subtitle,
                            0
                        ),
                        reportAttributes.reportType
                    )
                )
            } else {
                populateSocial(reportResponse, position)
            }
        } else if (sectionTitle == context.getString(
                R.string.report_title_assets
            )
        ) {
            if (reportAttributes.lockedSections.assets) {
                reportSectionItems.add(
                    LockedSectionTOCUpSell(
                        context.getString(R.string.report_title_assets),
                        context.getString(
                            R.string.locked_section_description_assets,
                            reportAttributes.title
                        ),
                        R.drawable.ic_locked_section_assets,
                        context.getString(
                            R.string.locked_section_subtitle,
                            0
                        ),
                        reportAttributes.reportType
                    )
                )
            } else {
                populateAssets(reportResponse, position)
            }
        } else if (sectionTitle == context.getString(
                R.string.report_title_comments
            )
        ) {
            populatePhoneComments(reportResponse)
        } else if (sectionTitle == context.getString(
                R.string.report_title_overview_property
            )
        ) {
            populatePropertyOverview(reportResponse)
        } else if (sectionTitle == context.getString(
                R.string.report_title_county_assessor_records
            )
        ) {
            populateCountyAssessorRecords(reportResponse)
        } else if (sectionTitle == context.getString(
                R.string.report_title_deeds
            )
        ) {
            populateDeeds(reportResponse)
        } else if (sectionTitle == context.getString(
                R.string.report_title_sex_offenders
            )
        ) {
            populateSexOffenders(reportResponse)
        } else if (sectionTitle == context.getString(
                R.string.report_title_vehicle_specs
            )
        ) {
            populateVehicleSpecs(reportResponse)
        } else if (sectionTitle == context.getString(
                R.string.report_title_owner_details
            )
        ) {
            populateOwnerDetails(reportResponse)
        } else if (sectionTitle == context.getString(
                R.string.report_title_sale_listings
            )
        ) {
            populateSaleListings(reportResponse)
        } else if (sectionTitle == context.getString(
                R.string.report_title_accident_history
            )
        ) {
            populateAccidentHistory(reportResponse)
        } else if (sectionTitle == context.getString(
                R.string.report_title_salvage_records
            )
        ) {
            populateSalvageRecords(reportResponse)
        } else if (sectionTitle == context.getString(
                R.string.report_title_theft_records
            )
        ) {
            populateTheftRecords(reportResponse)
        } else if (sectionTitle == context.getString(
                R.string.report_title_recalls
            )
        ) {
            populateRecalls(reportResponse)
        } else if (sectionTitle == context.getString(
                R.string.report_title_market_value
            )
        ) {
            populateMarketValue(reportResponse)
        } else if (sectionTitle == context.getString(
                R.string.report_title_ownership_cost
            )
        ) {
            populateOwnershipCost(reportResponse)
        } else if (sectionTitle == context.getString(
                R.string.report_title_equipment_details
            )
        ) {
            populateEquipmentDetails(reportResponse)
        } else if (sectionTitle == context.getString(
                R.string.report_title_warranties
            )
        ) {
            populateWarranties(reportResponse)
        } else if (sectionTitle == context.getString(
                R.string.report_title_safety
            )
        ) {
            populateSafetyRatingsAndComplaints(reportResponse)
        }


        // Holds whatever the chosen branch added: data items, an EmptySection, or a single up-sell
        // card.
        return reportSectionItems
    }

    companion object {
        /**
         * Exposes TAG to Java callers as a static field, without going through the companion.
         */
        @JvmField
        val TAG: String = ReportSectionPresenter::class.java.simpleName
    }
}
