package com.elmetia.android.presenter

import android.content.Context
import com.elmetia.android.R
import com.elmetia.android.networking.response.v5.ReportResponse
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.EmptySection
import com.elmetia.android.view.bean.RestoreHiddenData
import com.elmetia.android.view.bean.SectionHeaderWithHelp
import com.elmetia.android.view.bean.SectionSubHeader
import com.elmetia.android.view.bean.SectionSubHeaderWithActions
import com.elmetia.android.view.report.ReportAttributes
import java.util.LinkedList

class ReportSectionPresenter(private val context: Context,
                             private val reportAttributes: ReportAttributes) {

    companion object {
        lateinit var TAG: String
    }
    private lateinit var reportSectionItems: LinkedList<Any>
    /**
     * Appends the contact section in a fixed order: header, optional actions bar, phones (or an
     * empty placeholder), emails (or a placeholder), optional restore button, then the FAQ.
     * reportSectionItems must already be assigned, since the header is added outside the try.
     */
    private fun populateContactInformation(response: ReportResponse,
                                           contactIndex: Int = 0,
                                           showActions: Boolean? = false,
                                           overrideNoData: Boolean = false) {

        reportSectionItems.add(
                SectionHeaderWithHelp(
                        context.getString(R.string.report_title_contact_information),
                        context.getString(R.string.report_title_help_contact_information)))

        try {
            val person = PresenterUtils.getPerson(response, contactIndex)

            // The actions bar appears only when there is at least one phone or email.
            if (person?.contact != null && person.contact?.phones != null && person.contact?.phones?.isNotEmpty() == true
                    || person?.contact != null && person.contact?.emails != null && person.contact?.emails?.isNotEmpty() == true) {
                //Show the section actions when there is contact data
                reportSectionItems.add(SectionSubHeaderWithActions(showActions))
            }

            //Add header for phones
            reportSectionItems.add(
                    SectionSubHeader(context.getString(R.string.section_title_phone_numbers)))

            //Add Phone Items
            if (person?.contact != null && person.contact?.phones != null && person.contact?.phones?.isNotEmpty() == true) {
                val phones = person.contact?.phones
                for (phone in phones!!) {
                    // Sets the flag on the response's own objects, so it stays on them after this
                    // call.
                    phone.showActions = showActions
                    // indexOf matches by equals, so equal entries all get the index of the first
                    // one.
                    phone.originalIndex = person.contact?.phones?.indexOf(phone)
                    reportSectionItems.add(phone)
                }
            } else {
                reportSectionItems.add(
                        EmptySection(
                                context.getString(R.string.empty_phone_numbers),
                                context.getString(R.string.empty_phone_numbers_description)))
            }

            //Add header for emails
            reportSectionItems.add(
                    SectionSubHeader(context.getString(R.string.section_title_email_addresses)))

            //Add Email Items
            if (person?.contact != null && person.contact?.emails != null && person.contact?.emails?.isNotEmpty() == true) {
                val emails = person.contact?.emails
                for (email in emails!!) {
                    email.showActions = showActions
                    email.originalIndex = person.contact?.emails?.indexOf(email)
                    reportSectionItems.add(email)
                }
            } else {
                reportSectionItems.add(
                        EmptySection(
                                context.getString(R.string.empty_email_addresses),
                                context.getString(R.string.empty_email_addresses_description)))
            }

            //Add show hidden data button if forced or if any section items are hidden.
            try {
                // overrideNoData forces the restore button even when nothing is hidden. A null
                // isHidden counts as visible.
                if (overrideNoData
                        || person?.contact?.phones?.any { phone -> phone.isHidden == true } == true
                        || person?.contact?.emails?.any { email -> email.isHidden == true } == true) {
                    // A failure here is only logged, so the items already added and the FAQ still
                    // follow.
                    val restoreOriginalData = RestoreHiddenData()
                    reportSectionItems.add(restoreOriginalData)
                }
            } catch (e: Exception) {
                Utils.logWarning(TAG, "An error has occurred determining if some report items should be hidden. Permalink: ${reportAttributes.permalink}")
            }


            // This is the same condition as the actions bar, so the FAQ is skipped for a person
            // with no contact data.
            if (person?.contact != null && person.contact?.phones != null && person.contact?.phones?.isNotEmpty() == true
                    || person?.contact != null && person.contact?.emails != null && person.contact?.emails?.isNotEmpty() == true) {
                addFaq(false)
            }

        } catch (exception: Exception) {
            // Items added before the failure stay in the list, so the error placeholder can follow
            // a partial section.
            reportSectionItems.add(EmptySection(
                    context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)))

            Utils.logError(TAG, "An error has occurred populating contact information. Permalink: ${reportAttributes.permalink}", exception)
        }
    }
}
