package com.elmetia.android.presenter

import android.content.Context
import com.elmetia.android.R
import com.elmetia.android.model.v5.entity.property.Deed
import com.elmetia.android.networking.response.v5.ReportResponse
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.EmptySection
import com.elmetia.android.view.bean.Hint
import com.elmetia.android.view.bean.SectionHeader
import com.elmetia.android.view.bean.SectionHeaderWithHelp
import com.elmetia.android.view.bean.SectionSubHeader
import com.elmetia.android.view.bean.VerticalDataPoint
import com.elmetia.android.view.report.ReportAttributes
import java.text.DecimalFormat
import java.util.LinkedList
import java.util.Locale

// This file shows part of the ReportSectionPresenter class: the methods that fill the
// loan, marital, vehicle market value, neighbor and vehicle owner sections of the report.
class ReportSectionPresenter {
    /**
     * TAG tags every error logged by these populate methods.
     */
    companion object {
        @JvmField
        val TAG: String = ReportSectionPresenter::class.java.simpleName
    }

    /**
     * These lateinit fields must be assigned before any populate method runs. Reading one earlier
     * throws, and the reads outside the try blocks are not caught.
     */
    private lateinit var context: Context
    private lateinit var labelNotAvailable: String
    private lateinit var reportAttributes: ReportAttributes
    private lateinit var reportSectionItems: LinkedList<Any>
    private lateinit var moneyFormatter: DecimalFormat

    /**
     * Adds no section header of its own, unlike the other populate methods. On failure it only
     * logs, so rows already added for earlier loans stay and no error section is shown.
     */
    private fun populateLoans(deed: Deed) {
        try {
            // One-based loan number shown in each sub-header, so the first loan reads as loan 1.
            var numberIndex = 1
            // When the list is null or empty, a single sub-header with the empty message stands in
            // for all loan rows.
            if (deed.loans != null && deed.loans!!.isNotEmpty()) {
                for (loan in deed.loans!!) {
                    var lender = labelNotAvailable
                    var type = labelNotAvailable
                    var value = labelNotAvailable
                    var loanType = labelNotAvailable
                    var rateType = labelNotAvailable
                    var creditLine = labelNotAvailable
                    val headerTitle = context.getString(R.string.report_data_point_loan_sub_header, numberIndex.toString())
                    reportSectionItems.add(SectionSubHeader(headerTitle))
                    if (loan.lender != null && loan.lender!!.isNotEmpty()) {
                        lender = loan.lender!!
                    }
                    if (loan.lenderType != null && loan.lenderType!!.isNotEmpty()) {
                        type = loan.lenderType!!
                    }
                    // A zero or negative amount is shown as not available, the same as a missing
                    // one.
                    if (loan.value != null && loan.value!! > 0) {
                        value = moneyFormatter.format(loan.value!!.toDouble())
                    }
                    if (loan.type != null && loan.type!!.isNotEmpty()) {
                        loanType = loan.type!!
                    }
                    if (loan.rateType != null && loan.rateType!!.isNotEmpty()) {
                        rateType = loan.rateType!!
                    }
                    if (loan.creditLine != null && loan.creditLine!!.isNotEmpty()) {
                        creditLine = loan.creditLine!!
                    }
                    reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_lender_name), lender))
                    reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_lender_type), type))
                    reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_loan_amount), value))
                    reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_loan_type), loanType))
                    reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_loan_rate_type), rateType))
                    reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_loan_credit_line), creditLine))
                    numberIndex++
                }
            } else {
                reportSectionItems.add(SectionSubHeader(context.getString(R.string.report_data_point_loan_empty)))
            }
        } catch (exception: Exception) {
            Utils.logError(TAG, "An error has occurred populating property loans. Permalink: " + reportAttributes.permalink + ".", exception)
        }
    }

    private fun populateMarital(reportResponse: ReportResponse, requestProductId: Int) {
        // The header is added before the try, so the section keeps its title even when only the
        // error row follows.
        val sectionTitle = context.getString(R.string.report_title_marriage_and_divorce)
        val help = context.getString(R.string.report_title_help_marriage_and_divorce)
        reportSectionItems.add(SectionHeaderWithHelp(sectionTitle, help))
        try {
            val person = PresenterUtils.getPerson(reportResponse, requestProductId)
            // Both counts fall back to 0 when the person, the marital data or either list is null.
            // The empty section below relies on that.
            val marriageSize = person?.marital?.marriages?.size ?: 0
            val divorceSize = person?.marital?.divorces?.size ?: 0

            if (marriageSize > 0) {
                // The non-null assertion holds because marriageSize > 0 means the list exists.
                for (marriage in person?.marital?.marriages!!) {
                    // The marriage object is added as a row itself, followed by its data points
                    // and then its partner.
                    reportSectionItems.add(marriage)
                    var ceremony = labelNotAvailable
                    var location = labelNotAvailable
                    var filingNumber = labelNotAvailable
                    // Children defaults to the "none" label rather than not available, and a count
                    // of zero also shows "none".
                    var children = context.getString(R.string.label_none)
                    var previousStatus = labelNotAvailable
                    var timesMarried = labelNotAvailable

                    // get all data points for marriage event
                    if (marriage.ceremony != null && marriage.ceremony!!.isNotEmpty()) {
                        ceremony = marriage.ceremony!!
                    }
                    reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_ceremony), ceremony))

                    if (marriage.city != null && marriage.city!!.isNotEmpty()) {
                        location = marriage.city!!
                    }
                    reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_location), location))

                    if (marriage.filingNumber != null && marriage.filingNumber!!.isNotEmpty()) {
                        filingNumber = marriage.filingNumber!!
                    }
                    reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_filling_number), filingNumber))

                    if (marriage.numberOfChildren != null) {
                        if (marriage.numberOfChildren!! > 0) {
                            children = marriage.numberOfChildren?.toString() ?: ""
                        }
                    }
                    // Uppercasing applies to whichever value is shown, the label or the number.
                    reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_children_involved), children.uppercase(Locale.getDefault())))

                    if (marriage.previousMaritalStatus != null && marriage.previousMaritalStatus!!.isNotEmpty()) {
                        previousStatus = marriage.previousMaritalStatus!!
                    }
                    reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_previous_marital_status), previousStatus))

                    // A count of zero is shown as not available, unlike children, which shows
                    // "none".
                    if (marriage.timesMarried != null) {
                        if (marriage.timesMarried!! > 0) {
                            timesMarried = marriage.timesMarried?.toString() ?: ""
                        }
                    }
                    reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_marriage_count), timesMarried))
                    addMarriagePartner(marriage.partner)
                }
            }

            if (divorceSize > 0) {
                for (divorce in person?.marital?.divorces!!) {
                    reportSectionItems.add(divorce)
                    var reason = labelNotAvailable
                    var location = labelNotAvailable
                    var filingNumber = labelNotAvailable
                    var type = labelNotAvailable
                    if (divorce.grounds != null && divorce.grounds!!.isNotEmpty()) {
                        reason = divorce.grounds!!
                    }
                    reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_grounds_for_divorce), reason))

                    if (divorce.county != null && divorce.county!!.isNotEmpty()) {
                        location = divorce.county!!
                    }
                    reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_county), location))

                    if (divorce.filingNumber != null && divorce.filingNumber!!.isNotEmpty()) {
                        filingNumber = divorce.filingNumber!!
                    }
                    reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_filling_number), filingNumber))

                    if (divorce.partyType != null && divorce.partyType!!.isNotEmpty()) {
                        type = divorce.partyType!!
                    }
                    reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_party_type), type))
                    addMarriagePartner(divorce.partner)
                }
            }

            // The empty section and FAQ appear only when there are neither marriages nor divorces.
            if (marriageSize == 0 && divorceSize == 0) {
                reportSectionItems.add(EmptySection(context.getString(R.string.empty_marriage_divorce_records), context.getString(R.string.empty_marriage_divorce_records_description)))
                addFaq(false)
            }
        } catch (exception: Exception) {
            // This is appended after any rows already added before the failure.
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title), context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error occurred populating marital information. Permalink: " + reportAttributes.permalink, exception)
        }
    }

    private fun populateMarketValue(reportResponse: ReportResponse) {
        reportSectionItems.add(SectionHeader(context.getString(R.string.vehicle_market_value_title)))
        try {
            // A null or empty vehicle list makes the next line throw. The catch then shows the
            // error section instead of the empty vehicle message.
            val vehicles = reportResponse.entities?.vehicles?.automobiles
            // TODO: will only show the first vehicle
            val automobile = vehicles!![0]
            val price = automobile.price
            // All three price figures are required. With any one missing, the empty message is
            // shown instead.
            if (price != null && price.average != null && price.highest != null && price.lowest != null) {
                // Year, make and model are copied onto the price object so that row carries the
                // vehicle's identity. This changes the shared automobile price in place.
                price.year = automobile.year
                price.make = automobile.make?.uppercase(Locale.getDefault())
                price.model = automobile.model?.uppercase(Locale.getDefault())
                reportSectionItems.add(automobile.price!!)
            } else {
                val emptySection = EmptySection(context.getString(R.string.empty_vehicle_market_value), context.getString(R.string.vehicle_empty_section_message))
                reportSectionItems.add(emptySection)
            }
        } catch (exception: Exception) {
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title), context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred vehicle market value. Permalink: " + reportAttributes.permalink, exception)
        }
    }

    private fun populateNeighbors(reportResponse: ReportResponse, requestProductId: Int) {
        reportSectionItems.add(SectionHeaderWithHelp(context.getString(R.string.report_title_neighbors), context.getString(R.string.report_title_help_neighbors)))
        try {
            val person = PresenterUtils.getPerson(reportResponse, requestProductId)
            // The hint row appears only above a non-empty neighbor list. That check also makes the
            // assertions on the next lines hold.
            if (!person?.connections?.neighbors.isNullOrEmpty()) {
                reportSectionItems.add(Hint(context.getString(R.string.report_hint_name)))
                for (neighbor in person!!.connections!!.neighbors!!) {
                    reportSectionItems.add(neighbor)
                }
            } else {
                // addFaq(false) follows the empty section here, as it does in the marital section.
                reportSectionItems.add(EmptySection(context.getString(R.string.empty_neighbors), context.getString(R.string.empty_neighbors_description)))
                addFaq(false)
            }
        } catch (exception: Exception) {
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title), context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred populating neighbors. Permalink: " + reportAttributes.permalink, exception)
        }
    }

    private fun populateOwnerDetails(reportResponse: ReportResponse) {
        reportSectionItems.add(SectionHeader(context.getString(R.string.vehicle_owner_details)))
        try {
            val vehicles = reportResponse.entities?.vehicles?.automobiles
            // TODO: will only show the first vehicle
            val automobile = vehicles!![0]
            if (automobile.owners != null && automobile.owners!!.isNotEmpty()) {
                // The sub-header wording is chosen by owner count, plural only for more than one.
                if (automobile.owners!!.size > 1) {
                    reportSectionItems.add(SectionSubHeader(context.getString(R.string.report_title_help_vehicle_owner_details_plural)))
                } else {
                    reportSectionItems.add(SectionSubHeader(context.getString(R.string.report_title_help_vehicle_owner_details_singular)))
                }
                for (owner in automobile.owners!!) {
                    reportSectionItems.add(owner)
                }
            } else {
                val emptySection = EmptySection(context.getString(R.string.empty_vehicle_owners), context.getString(R.string.vehicle_empty_section_message))
                reportSectionItems.add(emptySection)
            }
        } catch (exception: Exception) {
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title), context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred vehicle owner details. Permalink: " + reportAttributes.permalink, exception)
        }
    }
}
