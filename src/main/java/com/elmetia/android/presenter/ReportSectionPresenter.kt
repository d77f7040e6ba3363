package com.elmetia.android.presenter

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.elmetia.android.R
import com.elmetia.android.model.v5.entity.person.Marital
import com.elmetia.android.networking.response.v5.ReportResponse
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.AppRatingPrompt
import com.elmetia.android.view.bean.CollapsibleText
import com.elmetia.android.view.bean.EmptySection
import com.elmetia.android.view.bean.SectionHeader
import com.elmetia.android.view.bean.SectionHeaderWithHelp
import com.elmetia.android.view.bean.SectionSubHeader
import com.elmetia.android.view.bean.VerticalDataPoint
import com.elmetia.android.view.report.ReportAttributes
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList
import java.util.Locale

class ReportSectionPresenter(
    private val context: Context, private val reportAttributes: ReportAttributes
) {

    /**
     * SimpleDateFormat keeps parse state inside the instance, so these shared formatters are meant
     * for use from one thread at a time. Both parsers are lenient by default, so an out-of-range
     * field rolls over instead of failing.
     */
    private val apiAltDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val displayDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    private val deedDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * The "$" is a literal prefix and "##" gives optional decimals, so 1234.5 formats as
     * "$1,234.5" and 1234 as "$1,234".
     */
    private val moneyFormatter = DecimalFormat("$#,###,###.##")
    /**
     * Whole numbers only, rounded half-even: 1234567.8 formats as "1,234,568".
     */
    private val formatter = DecimalFormat("#,###,###")

    /**
     * Read once at construction, so a later locale change is not reflected in this instance.
     */
    private val labelNotAvailable = context.getString(R.string.label_not_available)

    /**
     * Mixed item types. Positions come from indexOf, which matches by equals, so an equal item
     * added earlier is found first.
     */
    private var reportSectionItems = LinkedList<Any>()

    /**
     * Adds nothing unless the remote flag is on and the report type matches case-insensitively.
     * The criminal-record entry, when present, comes first after the header.
     */
    private fun addFaq(showCriminalRecord: Boolean) {
        if (FirebaseRemoteConfig.getInstance().getBoolean("show_in_report_faq") &&
            reportAttributes.reportType.equals("detailed_person_report", ignoreCase = true)
        ) {
            reportSectionItems.add(SectionHeader(context.getString(R.string.faq_title)))
            if (showCriminalRecord) {
                reportSectionItems.add(
                    CollapsibleText(
                        context.getString(R.string.faq_criminal_record_coverage_title),
                        context.getString(R.string.faq_criminal_record_coverage_description)
                    )
                )
            }
            reportSectionItems.add(
                CollapsibleText(
                    context.getString(R.string.faq_what_are_public_records_title),
                    context.getString(R.string.faq_what_are_public_records_description)
                )
            )
            reportSectionItems.add(
                CollapsibleText(
                    context.getString(R.string.faq_data_how_back_does_info_go_title),
                    context.getString(R.string.faq_data_how_back_does_info_go_description)
                )
            )
            reportSectionItems.add(
                CollapsibleText(
                    context.getString(R.string.faq_data_how_is_updated_title),
                    context.getString(R.string.faq_data_how_is_updated_description)
                )
            )
        }
    }

    /**
     * A null partner adds nothing. Each field falls back to the not-available label when null or
     * empty.
     */
    private fun addMarriagePartner(partner: Marital.Event.Partner?) {
        try {
            if (partner != null) {
                reportSectionItems.add(SectionSubHeader(context.getString(R.string.label_partner)))

                reportSectionItems.add(
                    VerticalDataPoint(
                        context.getString(R.string.report_data_point_party_type),
                        if (partner.partyType?.isNotEmpty() == true) partner.partyType ?: "" else labelNotAvailable
                    )
                )
                reportSectionItems.add(
                    VerticalDataPoint(
                        context.getString(R.string.report_data_point_name),
                        if (partner.name?.fullName?.isNotEmpty() == true) partner.name?.fullName ?: "" else labelNotAvailable
                    )
                )

                reportSectionItems.add(
                    VerticalDataPoint(
                        context.getString(R.string.report_data_point_age),
                        if (partner.age != null) (partner.age?.years?.toString() ?: "") else labelNotAvailable
                    )
                )
                reportSectionItems.add(
                    VerticalDataPoint(
                        context.getString(R.string.report_data_point_previous_marital_status),
                        if (partner.previousMaritalStatus?.isNotEmpty() == true) partner.previousMaritalStatus ?: "" else labelNotAvailable
                    )
                )
                reportSectionItems.add(
                    VerticalDataPoint(
                        context.getString(R.string.report_data_point_birthplace),
                        if (partner.birthState?.isNotEmpty() == true) partner.birthState ?: "" else labelNotAvailable
                    )
                )
                reportSectionItems.add(
                    VerticalDataPoint(
                        context.getString(R.string.report_data_point_address),
                        if (partner.address?.fullAddress?.isNotEmpty() == true) partner.address?.fullAddress ?: "" else labelNotAvailable
                    )
                )
            }
        } catch (e: Exception) {
            Utils.logError(TAG, "An error occurred adding marriage partner. Permalink: " + reportAttributes.permalink, e)
        }
    }

    /**
     * Shows the prompt only when prompts are enabled (default true), the stored count is at least
     * the threshold (default 5), and completeness is within 6..12 inclusive.
     */
    private fun addUserRatingPrompt(position: Int, reportCompleteness: Int) {
        val preferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        val promptForUserRatingEnabled = preferences.getBoolean(
            "preference_prompt_for_user_rating_enabled", true
        )
        val reportCountSinceLastUserReviewed = preferences.getInt(
            "preference_report_count_since_last_user_review", 0
        )
        val promptForUserRatingAfter = preferences.getInt(
            "preference_prompt_for_user_rating_after", 5
        )
        StringBuilder().append("Report completeness score is: ").append(reportCompleteness)
        StringBuilder().append("User allows review prompts: ").append(promptForUserRatingEnabled)
        StringBuilder().append("Report count since last review: ").append(reportCountSinceLastUserReviewed)
        if ((reportCountSinceLastUserReviewed >= promptForUserRatingAfter && promptForUserRatingEnabled) &&
            reportCompleteness in 6..12) {
            // Inserted directly after the item at position. A position of -1 would insert at index
            // 0.
            reportSectionItems.add(position + 1, AppRatingPrompt(0))
            resetReportCountSinceLastUserReviewed()
        }
    }

    /**
     * Builds an HTML snippet in Spanish when the default locale language is "es", otherwise in
     * English. On any exception, the text built so far is returned as is, which may lack the
     * closing tags.
     */
    private fun createPersonOverviewDescription(reportResponse: ReportResponse): String {
        val stringBuilder = StringBuilder()
        try {
            val isSpanish = (Locale.getDefault().language.equals("es", ignoreCase = true))
            val emailAddress = PresenterUtils.getEmailAddress(reportResponse)
            val phoneNumber = PresenterUtils.getPhoneNumber(reportResponse)
            val formattedPhoneNumber = PresenterUtils.getFormattedPhoneNumber(phoneNumber, context)
            // A null report type throws here and falls into the catch below, so the result stays
            // empty.
            val reportType = reportAttributes.reportType!!
            val address = PresenterUtils.getFullAddress(reportResponse, reportType)
            val name = PresenterUtils.getPossibleOwnerName(reportResponse)
            val age = PresenterUtils.getAge(reportResponse)

            // Get some specific attributes directly from /Entities/Person
            val person = PresenterUtils.getPerson(reportResponse)
            val firstName = PresenterUtils.getFirstName(person)
            val dateOfBirth = PresenterUtils.getDateOfBirth(person, apiAltDateFormat)
            val dateOfDecease = PresenterUtils.getDateOfDecease(person, apiAltDateFormat)
            var isDeceased = dateOfDecease != null

            stringBuilder.append("<html>")
            stringBuilder.append("<body>")
            stringBuilder.append("<b>")

            if (!name.isNullOrEmpty()) {
                stringBuilder.append(name)
            } else {
                stringBuilder.append(labelNotAvailable)
            }

            stringBuilder.append("</b>")

            // isDeceased guarantees dateOfDecease is non-null, so the !! in both deceased branches
            // cannot throw. The age is only stated when a birth date exists.
            if (isDeceased && dateOfBirth != null) {
                if (isSpanish) {
                    stringBuilder.append(" ")
                        .append("<font color=\"red\">")
                        .append("FALLECIÓ")
                        .append("</font>")
                    stringBuilder.append(" a la edad de ")
                } else {
                    stringBuilder.append(" was ")
                        .append("<font color=\"red\">")
                        .append("DECEASED")
                        .append("</font>")
                    stringBuilder.append(" at ")
                }
                stringBuilder.append(age.toString())
                if (isSpanish) {
                    stringBuilder.append(" años en ")
                } else {
                    stringBuilder.append(" on ")
                }
                stringBuilder.append(displayDateFormat.format(dateOfDecease!!))
                stringBuilder.append(".")
            } else if (isDeceased && dateOfBirth == null) {
                if (isSpanish) {
                    stringBuilder.append(" ")
                        .append("<font color=\"red\">")
                        .append("FALLECIÓ")
                        .append("</font>")
                    stringBuilder.append(" en ")
                } else {
                    stringBuilder.append(" was ")
                        .append("<font color=\"red\">")
                        .append("DECEASED")
                        .append("</font>")
                    stringBuilder.append(" at ")
                }
                stringBuilder.append(displayDateFormat.format(dateOfDecease!!))
                stringBuilder.append(".")
            } else {
                // Yields, for example, "<b>NAME</b> is <b>42</b> years old and currently lives in
                // <b>ADDRESS</b>." An age of 0 or less is treated as unknown.
                if (age > 0 && age.toString().isNotEmpty() && !address.isNullOrEmpty()) {
                    if (isSpanish) {
                        stringBuilder.append(" tiene ")
                    } else {
                        stringBuilder.append(" is ")
                    }
                    stringBuilder.append("<b>")
                    stringBuilder.append(age.toString())
                    stringBuilder.append("</b>")
                    if (isSpanish) {
                        stringBuilder.append(" años de edad y actualmente vive en ")
                    } else {
                        stringBuilder.append(" years old and currently lives in ")
                    }
                    stringBuilder.append("<b>")
                    stringBuilder.append(address)
                    stringBuilder.append("</b>")
                    stringBuilder.append(".")
                } else if (age > 0 && age.toString().isNotEmpty()) {
                    if (isSpanish) {
                        stringBuilder.append(" tiene ")
                    } else {
                        stringBuilder.append(" is ")
                    }
                    stringBuilder.append("<b>")
                    stringBuilder.append(age.toString())
                    stringBuilder.append("</b>")
                    stringBuilder.append(".")
                } else if (!address.isNullOrEmpty()) {
                    if (isSpanish) {
                        stringBuilder.append(" vive actualmente en ")
                    } else {
                        stringBuilder.append(" currently lives in ")
                    }
                    stringBuilder.append("<b>")
                    stringBuilder.append(address)
                    stringBuilder.append("</b>")
                    stringBuilder.append(".")
                }
                // Contact details are only added for living persons, and they are addressed by
                // first name.
                if (!phoneNumber.isNullOrEmpty() && !emailAddress.isNullOrEmpty()) {
                    stringBuilder.append(" ")
                    stringBuilder.append("<b>")
                    stringBuilder.append(firstName)
                    stringBuilder.append("</b>")
                    if (isSpanish) {
                        stringBuilder.append(" puede ser contactado llamando al ")
                    } else {
                        stringBuilder.append(" can be contacted by calling ")
                    }
                    stringBuilder.append("<b>")
                    stringBuilder.append(formattedPhoneNumber)
                    stringBuilder.append("</b>")
                    // Together with the leading space of the next fragment this gives two spaces,
                    // which HTML collapses to one when rendered.
                    stringBuilder.append(" ")
                    if (isSpanish) {
                        stringBuilder.append(" o escribiendo a ")
                    } else {
                        stringBuilder.append(" or emailing to ")
                    }
                    stringBuilder.append("<b>")
                    stringBuilder.append(emailAddress)
                    stringBuilder.append("</b>")
                    stringBuilder.append(".")
                } else if (!phoneNumber.isNullOrEmpty()) {
                    stringBuilder.append(" ")
                    stringBuilder.append("<b>")
                    stringBuilder.append(firstName)
                    stringBuilder.append("</b>")
                    if (isSpanish) {
                        stringBuilder.append(" puede ser contactado llamando al ")
                    } else {
                        stringBuilder.append(" can be contacted by calling ")
                    }
                    stringBuilder.append("<b>")
                    stringBuilder.append(formattedPhoneNumber)
                    stringBuilder.append("</b>")
                    stringBuilder.append(".")
                } else if (!emailAddress.isNullOrEmpty()) {
                    stringBuilder.append(" ")
                    stringBuilder.append("<b>")
                    stringBuilder.append(firstName)
                    stringBuilder.append("</b>")
                    if (isSpanish) {
                        stringBuilder.append(" puede ser contactado escribiendo a ")
                    } else {
                        stringBuilder.append(" can be contacted by emailing ")
                    }
                    stringBuilder.append("<b>")
                    stringBuilder.append(emailAddress)
                    stringBuilder.append("</b>")
                    stringBuilder.append(".")
                }
            }
            stringBuilder.append("</body>")
            stringBuilder.append("</html>")
        } catch (e: Exception) {
            Utils.logError(TAG, "An error has occurred generating person overview description. Permalink: " + reportAttributes.permalink, e)
        }
        return stringBuilder.toString()
    }

    /**
     * Converts yyyy-MM-dd to MM/dd/yyyy. Null, empty or unparseable input returns the
     * not-available label.
     */
    private fun formatDate(date: String?): String {
        var formattedDate: String = labelNotAvailable
        if (!date.isNullOrEmpty()) {
            try {
                val parsedDate = apiAltDateFormat.parse(date)
                formattedDate = displayDateFormat.format(parsedDate)
            } catch (e: ParseException) {
                Log.w(TAG, "Error formatting date $date. Permalink: " + reportAttributes.permalink, e)
            }
        }
        return formattedDate
    }

    /**
     * Same conversion and fallback as formatDate. A parse failure is not logged.
     */
    private fun formatDeedDate(date: String?): String {
        var formattedDate = labelNotAvailable
        if (!TextUtils.isEmpty(date)) {
            try {
                val parsedDate = deedDateFormat.parse(date)
                formattedDate = displayDateFormat.format(parsedDate)
            } catch (e: ParseException) {
                StringBuilder().append("Error formatting deed date. Permalink: ").append(reportAttributes.permalink)
            }
        }
        return formattedDate
    }

    /**
     * Uses the same preference key that addUserRatingPrompt reads. apply() updates the in-memory
     * value at once and writes to disk asynchronously.
     */
    private fun increaseReportCountSinceLastUserReviewed() {
        try {
            val preferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val previousCount = preferences.getInt("preference_report_count_since_last_user_review", 0)
            val editor = preferences.edit()
            val currentCount = previousCount + 1
            editor.putInt("preference_report_count_since_last_user_review", currentCount)
            editor.apply()
            StringBuilder().append("Report count since last user review prompt increased from ").append(previousCount)
                .append(" to ").append(currentCount)
        } catch (e: Exception) {
            Utils.logError(TAG, "An error has occurred while trying to increase the report count since last user review prompt", e)
        }
    }

    /**
     * Returns null for null, empty or unparseable input, so callers must handle null.
     */
    private fun parseDate(date: String?): Date? {
        if (!date.isNullOrEmpty()) {
            try {
                return apiAltDateFormat.parse(date)
            } catch (e: ParseException) {
                Log.w(TAG, "Error parsing date $date. Permalink: " + reportAttributes.permalink, e)
            }
        }
        return null
    }

    private fun populateAccidentHistory(reportResponse: ReportResponse) {
        // Outside the try: a null automobile list throws a NullPointerException, and an empty one
        // throws IndexOutOfBoundsException. Either propagates to the caller before any item is
        // added. Only the first automobile is used.
        val automobile = reportResponse.entities?.vehicles?.automobiles!![0]
        val accidents = automobile.accidents
        if (!accidents.isNullOrEmpty()) {
            // The count is formatted into the header only when there are accidents.
            reportSectionItems.add(SectionHeader(context.getString(R.string.vehicle_accidents_title, accidents.size)))
        } else {
            reportSectionItems.add(SectionHeader(context.getString(R.string.report_title_accident_history)))
        }
        try {
            val accidentList = automobile.accidents
            if (!accidentList.isNullOrEmpty()) {
                for (accident in accidentList) {
                    reportSectionItems.add(accident)
                }
            } else {
                reportSectionItems.add(
                    EmptySection(
                        context.getString(R.string.empty_vehicle_accidents),
                        context.getString(R.string.vehicle_empty_section_message)
                    )
                )
            }
        } catch (e: Exception) {
            reportSectionItems.add(
                EmptySection(
                    context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)
                )
            )
            Utils.logError(TAG, "An error has occurred vehicle accidents. Permalink: " + reportAttributes.permalink, e)
        }
    }

    /**
     * Returns the index of the last item added after the header. This is -1 only when
     * shouldAddMostRecentOnly is set and the first address is null. On empty data or an error, it
     * is the index of the empty-state item.
     */
    private fun populateAddressHistory(reportResponse: ReportResponse, personIndex: Int, shouldAddMostRecentOnly: Boolean): Int {
        var itemPosition: Int = -1
        reportSectionItems.add(
            SectionHeaderWithHelp(
                context.getString(R.string.report_title_address_history),
                context.getString(R.string.report_title_help_address_history)
            )
        )
        try {
            val person = PresenterUtils.getPerson(reportResponse, personIndex)
            val addresses = person?.contact?.addresses
            if (!addresses.isNullOrEmpty()) {
                // The most-recent-only path skips both the rating prompt and the report counter.
                if (shouldAddMostRecentOnly) {
                    val address = addresses[0]
                    if (address != null) {
                        reportSectionItems.add(address)
                        itemPosition = reportSectionItems.indexOf(address)
                    }
                } else {
                    for (address in addresses) {
                        reportSectionItems.add(address)
                        itemPosition = reportSectionItems.indexOf(address)
                    }
                    // Runs before the counter increment, so the threshold check sees the count
                    // without this report.
                    addUserRatingPrompt(itemPosition, reportAttributes.reportCompleteness)
                    increaseReportCountSinceLastUserReviewed()
                }
            } else {
                val emptySection = EmptySection(
                    context.getString(R.string.empty_addresses),
                    context.getString(R.string.empty_addresses_description)
                )
                reportSectionItems.add(emptySection)
                itemPosition = reportSectionItems.indexOf(emptySection)
                // The FAQ goes after the empty-state item, and the returned position still points
                // at that item.
                addFaq(false)
            }
        } catch (e: Exception) {
            val emptySection = EmptySection(
                context.getString(R.string.empty_error_title),
                context.getString(R.string.empty_error_description)
            )
            reportSectionItems.add(emptySection)
            itemPosition = reportSectionItems.indexOf(emptySection)
            Utils.logError(TAG, "An error has occurred populating address history. Permalink: " + reportAttributes.permalink, e)
        }
        return itemPosition
    }

    companion object {
        /**
         * Exposed as a plain static field for Java callers.
         */
        @JvmField
        val TAG: String = ReportSectionPresenter::class.java.simpleName
    }
}
