package com.elmetia.android.presenter

import android.content.Context
import com.elmetia.android.R
import com.elmetia.android.model.v5.entity.property.Deed
import com.elmetia.android.networking.response.v5.ReportResponse
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.EmptySection
import com.elmetia.android.view.bean.SectionHeaderWithHelp
import com.elmetia.android.view.bean.SectionSubHeader
import com.elmetia.android.view.bean.VerticalDataPoint
import com.elmetia.android.view.report.ReportAttributes
import java.util.LinkedList

/**
 * Builds a flat, ordered list of view beans (headers, subheaders, data points and empty states)
 * for report sections.
 */
class ReportSectionPresenter(private val context: Context,
                             private val reportAttributes: ReportAttributes) {

    companion object {
        /**
         * Exposes TAG as a static field so Java callers can read it without going through the
         * companion.
         */
        @JvmField
        val TAG: String = ReportSectionPresenter::class.java.simpleName
    }

    /**
     * Resolved once at construction and reused as the fallback for every missing value.
     */
    private val labelNotAvailable = context.getString(R.string.not_available_text)
    /**
     * Every populate call appends to this one list, so the order of calls sets the order on
     * screen. Nothing shown here clears it.
     */
    private var reportSectionItems = LinkedList<Any>()

    private fun populateBankruptcies(resp: ReportResponse, index: Int) {
        // Add header
        reportSectionItems.add(SectionHeaderWithHelp(
                context.getString(R.string.report_title_bankruptcies),
                context.getString(R.string.report_title_help_bankruptcies)))

        try {
            // Get person
            val person = PresenterUtils.getPerson(resp, index)

            // Get cases
            val bankruptcies = person?.courts?.bankruptcies

            // Check for empty data
            if (!bankruptcies.isNullOrEmpty()) {
                // Add data
                for (court in bankruptcies) {
                    // Each case starts with its own docket subheader, which keeps several cases in
                    // one report visually apart.
                    reportSectionItems.add(
                            SectionSubHeader(
                                    context.getString(R.string.section_title_bankruptcy_docket_information)))

                    val name = court?.court
                    val courtName = if (!name.isNullOrEmpty()) name else labelNotAvailable
                    reportSectionItems.add(VerticalDataPoint(
                            context.getString(R.string.report_data_point_court), courtName))

                    val date = court?.filingDate
                    // `formatDate` is only reached with a non-empty string. Otherwise the label
                    // stands in.
                    val filingDate = if (!date?.full.isNullOrEmpty()) {
                        formatDate(date?.full.orEmpty())
                    } else labelNotAvailable
                    reportSectionItems.add(VerticalDataPoint(
                            context.getString(R.string.report_data_point_filing_date), filingDate))

                    val chapter = court?.chapter
                    val chapterText = if (!chapter.isNullOrEmpty()) chapter else labelNotAvailable
                    reportSectionItems.add(VerticalDataPoint(
                            context.getString(R.string.report_data_point_chapter), chapterText))

                    val filingType = court?.filingType
                    val filingTypeLabel = if (!filingType.isNullOrEmpty()) filingType else labelNotAvailable
                    reportSectionItems.add(VerticalDataPoint(
                            context.getString(R.string.report_data_point_filing_type), filingTypeLabel))

                    // The discharge date is shown as received, without the formatting applied to
                    // the filing date.
                    val discharged = court.dischargeDate?.full
                    val dischargedDate = if (!discharged.isNullOrEmpty()) {
                        discharged
                    } else labelNotAvailable
                    reportSectionItems.add(VerticalDataPoint(
                            context.getString(R.string.report_data_point_discharged_date), dischargedDate))

                    val disposition = court.disposition
                    val dispositionLabel = if (!disposition.isNullOrEmpty()) disposition else labelNotAvailable
                    reportSectionItems.add(VerticalDataPoint(
                            context.getString(R.string.report_data_point_disposition), dispositionLabel))

                    val caseNumber = court.caseNumber
                    val number = if (!caseNumber.isNullOrEmpty()) caseNumber else labelNotAvailable
                    reportSectionItems.add(VerticalDataPoint(
                            context.getString(R.string.report_data_point_case_number), number))

                    val county = court.jurisdiction
                    val countyText = if (!county.isNullOrEmpty()) county else labelNotAvailable
                    reportSectionItems.add(VerticalDataPoint(
                            context.getString(R.string.report_data_point_court_location), countyText))

                    val state = court.state
                    val stateText = if (!state.isNullOrEmpty()) state else labelNotAvailable
                    reportSectionItems.add(VerticalDataPoint(
                            context.getString(R.string.report_data_point_state), stateText))

                    val status = court.status
                    val statusText = if (!status.isNullOrEmpty()) status else labelNotAvailable
                    reportSectionItems.add(VerticalDataPoint(
                            context.getString(R.string.report_data_point_status), statusText))

                    // Debtor

                    val debtors = court.debtors
                    // Each party group gets its subheader only when it has entries, so empty
                    // groups leave no trace.
                    if (!debtors.isNullOrEmpty()) {
                        reportSectionItems.add(
                                SectionSubHeader(
                                        context.getString(R.string.section_title_bankruptcy_debtor)))

                        // Only the first name and the first address of each party are shown. A
                        // party with none still produces both rows, each filled with the
                        // not-available label.
                        for (debtor in debtors) {
                            val debtorNames = debtor.names
                            val debtorName = if (!debtorNames.isNullOrEmpty()) {
                                val debt = debtorNames[0].fullName
                                if (!debt.isNullOrEmpty()) {
                                    debt
                                } else labelNotAvailable
                            } else labelNotAvailable
                            reportSectionItems.add(VerticalDataPoint(
                                    context.getString(R.string.report_data_point_names), debtorName))

                            val addys = debtor.addresses
                            val addy = if (!addys.isNullOrEmpty()) {
                                val ad = addys[0].fullAddress
                                if (!ad.isNullOrEmpty()) {
                                    ad
                                } else labelNotAvailable
                            } else labelNotAvailable
                            reportSectionItems.add(VerticalDataPoint(
                                    context.getString(R.string.report_data_point_address), addy))
                        }
                    }

                    // Creditors

                    val creditors = court.creditors
                    if (!creditors.isNullOrEmpty()) {
                        reportSectionItems.add(SectionSubHeader(
                                        context.getString(R.string.section_title_bankruptcy_creditors)))

                        for (creditor in creditors) {
                            val creditorNames = creditor.names
                            val creditorName = if (!creditorNames.isNullOrEmpty()) {
                                val cred = creditorNames[0].fullName
                                if (!cred.isNullOrEmpty()) {
                                    cred
                                } else labelNotAvailable
                            } else labelNotAvailable
                            reportSectionItems.add(VerticalDataPoint(
                                    context.getString(R.string.report_data_point_names), creditorName))

                            val addys = creditor.addresses
                            val addy = if (!addys.isNullOrEmpty()) {
                                val ad = addys[0].fullAddress
                                if (!ad.isNullOrEmpty()) {
                                    ad
                                } else labelNotAvailable
                            } else labelNotAvailable
                            reportSectionItems.add(VerticalDataPoint(
                                    context.getString(R.string.report_data_point_address), addy))
                        }
                    }

                    // Trustees

                    val trustees = court.trustees
                    if (!trustees.isNullOrEmpty()) {
                        reportSectionItems.add(SectionSubHeader(
                                        context.getString(R.string.section_title_bankruptcy_trustees)))

                        for (trustee in trustees) {
                            val trusteeNames = trustee.names
                            val trusteeName = if (!trusteeNames.isNullOrEmpty()) {
                                val trust = trusteeNames[0].fullName
                                if (!trust.isNullOrEmpty()) {
                                    trust
                                } else labelNotAvailable
                            } else labelNotAvailable
                            reportSectionItems.add(VerticalDataPoint(
                                    context.getString(R.string.report_data_point_names), trusteeName))

                            val addys = trustee.addresses
                            val addy = if (!addys.isNullOrEmpty()) {
                                val ad = addys[0].fullAddress
                                if (!ad.isNullOrEmpty()) {
                                    ad
                                } else labelNotAvailable
                            } else labelNotAvailable
                            reportSectionItems.add(VerticalDataPoint(
                                    context.getString(R.string.report_data_point_address), addy))
                        }
                    }

                    // Attorneys

                    val attorneys = court.attorneys
                    if (!attorneys.isNullOrEmpty()) {
                        reportSectionItems.add(SectionSubHeader(
                                        context.getString(R.string.section_title_bankruptcy_attorneys)))

                        for (attorney in attorneys) {
                            val attorneyNames = attorney.names
                            val attorneyName = if (!attorneyNames.isNullOrEmpty()) {
                                val att = attorneyNames[0].fullName
                                if (!att.isNullOrEmpty()) {
                                    att
                                } else labelNotAvailable
                            } else labelNotAvailable
                            reportSectionItems.add(VerticalDataPoint(
                                    context.getString(R.string.report_data_point_names), attorneyName))

                            val addys = attorney.addresses
                            val addy = if (!addys.isNullOrEmpty()) {
                                val ad = addys[0].fullAddress
                                if (!ad.isNullOrEmpty()) {
                                    ad
                                } else labelNotAvailable
                            } else labelNotAvailable
                            reportSectionItems.add(VerticalDataPoint(
                                    context.getString(R.string.report_data_point_address), addy))
                        }
                    }
                }
            } else {
                // Add empty state message
                reportSectionItems.add(
                        EmptySection(context.getString(R.string.empty_bankruptcies),
                                context.getString(R.string.empty_bankruptcies_description)))

                // Add FAQs
                addFaq(false)
            }
        } catch (e: Exception) {
            // Items added before the failure stay in the list, so the user may see the header and
            // part of a case, followed by this error entry.
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)))
            // The permalink ties the logged error to the specific report being built.
            Utils.logError(TAG, "An error has occurred populating bankruptcies. " +
                            "Permalink: ${reportAttributes.permalink}", e)
        }
    }

    /**
     * Adds one buyer data point and no header of its own, so the caller places it within a
     * section.
     */
    private fun populateBuyers(deed: Deed) {
        try {
            val buyerNames = StringBuilder()

            // Get buyers
            val buyers = deed.transfer?.buyers
            // If buyers exist but none has a non-empty full name, nothing is appended and the data
            // point shows an empty string rather than the not-available label.
            if (!buyers.isNullOrEmpty()) {
                var count = 0
                for (buyer in buyers) {
                    buyer.name?.fullName?.let {
                        if (!it.isNullOrEmpty()) {
                            buyerNames.append(it)
                            // Only names with text are counted, so `count` tracks appended names,
                            // not list positions, and skipped buyers do not shift where the line
                            // breaks fall.
                            if (count % 2 == 0) buyerNames.append("\n")
                            count++
                        }
                    }
                }
            } else {
                buyerNames.append(labelNotAvailable)
            }

            reportSectionItems.add(VerticalDataPoint(
                    context.getString(R.string.report_data_point_buyer_name), buyerNames.toString()))
        } catch (e: Exception) {
            Utils.logError(TAG, "An error has occurred populating property buyers. " +
                            "Permalink: ${reportAttributes.permalink}.", e)
        }
    }
}
