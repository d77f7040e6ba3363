package com.elmetia.android.presenter

import android.content.Context
import com.elmetia.android.R
import com.elmetia.android.model.v5.entity.Automobile
import com.elmetia.android.model.v5.entity.Equipment
import com.elmetia.android.model.v5.entity.EquipmentGroup
import com.elmetia.android.model.v5.entity.Person
import com.elmetia.android.model.v5.entity.Property
import com.elmetia.android.model.v5.entity.person.Education
import com.elmetia.android.model.v5.entity.person.Job
import com.elmetia.android.model.v5.entity.property.Deed
import com.elmetia.android.networking.response.v5.ReportResponse
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.EmptySection
import com.elmetia.android.view.bean.SectionHeader
import com.elmetia.android.view.bean.SectionHeaderWithHelp
import com.elmetia.android.view.bean.SectionSubHeader
import com.elmetia.android.view.bean.VerticalDataPoint
import com.elmetia.android.view.report.ReportAttributes
import java.text.DecimalFormat
import java.util.LinkedList

/**
 * Presenter class to populate the different sections on the report screen.
 */
class ReportSectionPresenter {

    companion object {
        /**
         * This exposes TAG as a static field to Java callers.
         */
        @JvmField
        val TAG: String = ReportSectionPresenter::class.java.simpleName // Log tag.
    }

    /**
     * These must be set before any populate method runs. The headers are added outside the try
     * blocks, so an unset field throws out of the method.
     */
    private lateinit var context: Context // Global context object.
    private lateinit var reportSectionItems: LinkedList<Any> // Responsible for holding the created items.
    private lateinit var reportAttributes: ReportAttributes
    /**
     * This is used to format the total transfer tax.
     */
    private lateinit var moneyFormatter: DecimalFormat // Responsible for formatting money.
    /**
     * This is the shared fallback text for every missing or empty field.
     */
    private lateinit var labelNotAvailable: String // Not available label for items with missing data.

    /**
     * Method created to populate the deeds section of the Property Profile category.
     *
     * @param response Response object.
     */
    private fun populateDeeds(response: ReportResponse) {

        // Adding section header.
        reportSectionItems.add(SectionHeaderWithHelp(context.getString(R.string.report_title_deeds),
                context.getString(R.string.report_title_help_deeds)))

        // An empty or null properties list throws here and is caught below. The header added above
        // stays and is followed by the error section.
        try {

            // Fetching property.
            val property: Property = response.entities!!.properties!![0]

            // Checking and generating deeds section.
            if (!property.deeds.isNullOrEmpty()) {
                // Each deed adds its sub header, then buyers, sellers, loans and deed details, in
                // that order.
                for (deed in property.deeds!!) {
                    reportSectionItems.add(SectionSubHeader(context.getString(R.string.section_title_deed)))
                    populateBuyers(deed)
                    populateSellers(deed)
                    populateLoans(deed)
                    populateDeed(deed)
                }
            } else {
                reportSectionItems.add(EmptySection(context.getString(R.string.empty_deeds),
                        context.getString(R.string.empty_deeds_description)))
            }
        } catch (e: Exception) {

            // Something went wrong while populating deeds, notify the user, and log error.
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)))
            // The permalink is logged so the failing report can be identified.
            Utils.logError(TAG, "An error has occurred populating deeds. Permalink: " + reportAttributes.permalink, e)
        }

    }

    /**
     * Method created to populate the deed items of the deeds section.
     *
     * @param deed Deed object.
     */
    private fun populateDeed(deed: Deed) {

        // Every value is worked out before any item is added. A failure part way through therefore
        // adds none of this deed's items and shows no error section, because this catch only logs.
        try {

            // Transfer objects.
            var transferDate: String = labelNotAvailable
            // Every field starts as the not available label, so any field the data lacks still
            // shows a row.
            var transferType: String = labelNotAvailable
            var transferValue: String = labelNotAvailable
            var totalTransferTax: String = labelNotAvailable
            var quitclaimDeed: String = labelNotAvailable

            // Document and recorder objects.
            var documentNumber: String = labelNotAvailable
            var documentType: String = labelNotAvailable
            var deedType: String = labelNotAvailable
            var bookNumber: String = labelNotAvailable
            var pageNumber: String = labelNotAvailable
            var dateRecorded: String = labelNotAvailable
            var recordedType: String = labelNotAvailable

            // Populating property "location" related data.
            val county: String = if (deed.county.isNullOrBlank()) labelNotAvailable else deed.county!!
            val state: String = if (deed.state.isNullOrEmpty()) labelNotAvailable else deed.state!!

            // Populating transfer data.
            if (deed.transfer != null) {

                // Populating transfer related data.
                transferDate = if (deed.transfer!!.filingDate?.full == null || deed.transfer!!.filingDate!!.full!!.isEmpty()) labelNotAvailable else formatDeedDate(deed.transfer!!.filingDate!!.full!!)
                // A total transfer tax of zero or less is shown as not available rather than as a
                // zero amount.
                transferType = if (deed.transfer!!.type.isNullOrEmpty()) labelNotAvailable else deed.transfer!!.type!!
                // TODO : Get transfer value.
                totalTransferTax = if (deed.transfer!!.totalTransferTax == null || deed.transfer!!.totalTransferTax!! <= 0.0) labelNotAvailable else moneyFormatter.format(deed.transfer!!.totalTransferTax)
                // A null quitclaim flag throws here, so the whole deed is skipped and only logged;
                // none of its data points are added.
                quitclaimDeed = if (deed.transfer!!.quitclaim!!) {
                    context.getString(R.string.transfer_quitclaim_yes)
                } else {
                    context.getString(R.string.transfer_quitclaim_no)
                }

                // Populating document and recorder related data.
                documentNumber = if (deed.transfer!!.documentNumber.isNullOrEmpty()) labelNotAvailable else deed.transfer!!.documentNumber!!
                documentType = if (deed.transfer!!.documentType.isNullOrEmpty()) labelNotAvailable else deed.transfer!!.documentType!!
                // A null recorder makes the check true, so the assertion after it is only reached
                // when the book number exists.
                bookNumber = if (deed.transfer!!.recorder?.bookNumber.isNullOrEmpty()) labelNotAvailable else deed.transfer!!.recorder?.bookNumber!!
                deedType = if (deed.transfer!!.deedType.isNullOrEmpty()) labelNotAvailable else deed.transfer!!.deedType!!
                // A null recorder makes the check true, so the assertion after it is only reached
                // when the page number exists.
                pageNumber = if (deed.transfer!!.recorder?.pageNumber.isNullOrEmpty()) labelNotAvailable else deed.transfer!!.recorder?.pageNumber!!
                // Both null and empty dates show the label; only a non-empty date string is
                // formatted.
                dateRecorded = if (deed.transfer!!.recorder?.date?.full == null || deed.transfer!!.recorder?.date!!.full!!.isEmpty()) labelNotAvailable else formatDeedDate(deed.transfer!!.recorder!!.date!!.full!!)
                // The record type lives on the deed, not the transfer. It is still only read when
                // a transfer exists, so a deed without one always shows the label here.
                recordedType = if (deed.recordType.isNullOrEmpty()) labelNotAvailable else deed.recordType!!
            }

            // Deed items.
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_county), county))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_state), state))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_transfer_date), transferDate))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_transfer_value), transferValue))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_total_transfer_tax), totalTransferTax))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_transfer_type), transferType))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_deed_type), deedType))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_document_number), documentNumber))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_document_type), documentType))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_book_number), bookNumber))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_page_number), pageNumber))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_date_recorded), dateRecorded))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_recorded_type), recordedType))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_quitclaim_deed), quitclaimDeed))
        } catch (e: Exception) {

            // Something went wrong while populating property deeds, log error.
            Utils.logError(TAG, "An error has occurred populating property deeds. Permalink: " + reportAttributes.permalink + ".", e)
        }

    }

    /**
     * Method created to populate the education section of the Professional category.
     *
     * @param response Response object, response of hitting get report API.
     * @param reportSubType Report sub type, what sub type the report currently is.
     */
    private fun populateEducation(response: ReportResponse, reportSubType: Int) {

        // Adding section header.
        reportSectionItems.add(SectionHeaderWithHelp(context.getString(R.string.report_title_education),
                context.getString(R.string.report_title_help_education)))

        try {

            // Fetching person.
            val person: Person? = PresenterUtils.getPerson(response, reportSubType)

            // Checking and generating education section.
            if (!person?.educations.isNullOrEmpty()) {
                // The null check above also covers a null person, so this assertion cannot fail.
                for (education: Education in person!!.educations!!) {
                    reportSectionItems.add(education)
                }
            } else {
                reportSectionItems.add(EmptySection(context.getString(R.string.empty_education),
                        context.getString(R.string.empty_education_description)))
                // The FAQ is only added for an empty section, not when an error occurs.
                addFaq(false)
            }
        } catch (e: Exception) {

            // Something went wrong while populating education, notify the user, and log error.
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred populating education. Permalink: " + reportAttributes.permalink, e)
        }

    }

    /**
     * Method created to populate the equipment details section of the Auto category.
     *
     * @param response Response object, response of hitting get report API.
     */
    private fun populateEquipmentDetails(response: ReportResponse) {

        // Adding section header.
        reportSectionItems.add(SectionHeader(context.getString(R.string.report_title_equipment_details)))

        try {

            // Fetching automobile.
            val automobile: Automobile = response.entities!!.vehicles!!.automobiles!![0]

            // Checking and generating equipment section.
            if (!automobile.equipmentDetails.isNullOrEmpty()) {

                /*
                 Grouping equipment by their group name.
                 Using a map and inserting the group name as key to prevent duplicates.
                  */
                val equipmentMap: MutableMap<String?, MutableList<Equipment>>? = automobile.equipmentDetails
                        ?.sortedBy { it.group } // Sorting by group name, (alphabetical order).
                        ?.groupByTo(LinkedHashMap()) { it.group }
                // This is never null once the list is known to be non-empty; the check only
                // satisfies the nullable type.
                if (equipmentMap != null) {
                    // The LinkedHashMap keeps the sorted order, so groups show alphabetically with
                    // a null group first. For example, groups "Safety", "Audio", "Safety" become
                    // Audio (1 item), then Safety (2 items).
                    for (index: Map.Entry<String?, MutableList<Equipment>> in equipmentMap) {
                        // A null group key turns into the text "null" here.
                        reportSectionItems.add(EquipmentGroup(index.key.toString(), index.value))
                    }
                }
            } else {
                reportSectionItems.add(
                        EmptySection(
                                context.getString(R.string.empty_vehicle_equipment_details),
                                context.getString(R.string.vehicle_empty_section_message)
                        )
                )
            }
        } catch (e: Exception) {

            // Something went wrong while populating vehicle equipment details, notify the user, and log error.
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred vehicle equipment details. Permalink: " + reportAttributes.permalink, e)
        }
    }

    /**
     * Method created to populate the job section of the Professional category.
     *
     * @param response Response object, response of hitting get report API.
     * @param reportSubType Report sub type, what sub type the report currently is.
     */
    private fun populateJobs(response: ReportResponse, reportSubType: Int) {

        // Adding section header.
        reportSectionItems.add(SectionHeaderWithHelp(context.getString(R.string.report_title_professional),
                context.getString(R.string.report_title_help_professional)))

        try {

            // Fetching person.
            val person: Person? = PresenterUtils.getPerson(response, reportSubType)

            // Checking and generating jobs section.
            if (!person?.jobs.isNullOrEmpty()) {
                // The null check above also covers a null person, so this assertion cannot fail.
                for (job: Job in person!!.jobs!!) {
                    reportSectionItems.add(job)
                }
            } else {
                reportSectionItems.add(EmptySection(context.getString(R.string.empty_professional),
                        context.getString(R.string.empty_professional_description)))
                // The FAQ is only added for an empty section, not when an error occurs.
                addFaq(false)
            }
        } catch (e: Exception) {

            // Something went wrong while populating jobs, notify the user, and log error.
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred populating jobs. Permalink: " + reportAttributes.permalink, e)
        }
    }
}
