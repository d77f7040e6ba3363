/*
 * Turns a parsed report response into the flat, ordered list of display items for one report
 * section. populateSection clears the shared reportSectionItems list and matches the section title
 * against localized string resources. It then calls one populate method, which appends headers,
 * data points, raw model objects, empty or error placeholders and, for several person sections,
 * FAQ entries to that same list before it is returned. Most populate methods wrap their work in
 * try/catch, so a malformed response produces an error item under the header, and absent values
 * fall back to the not-available label. The full address history path also reads and writes
 * SharedPreferences counters that decide when an app rating prompt is inserted.
 */
package com.elmetia.android.presenter

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.elmetia.android.R
import com.elmetia.android.data.local.entity.ComplaintEntity
import com.elmetia.android.model.v5.entity.Automobile
import com.elmetia.android.model.v5.entity.BasePerson
import com.elmetia.android.model.v5.entity.Equipment
import com.elmetia.android.model.v5.entity.EquipmentGroup
import com.elmetia.android.model.v5.entity.Person
import com.elmetia.android.model.v5.entity.Property
import com.elmetia.android.model.v5.entity.RealEstate
import com.elmetia.android.model.v5.entity.Warranties
import com.elmetia.android.model.v5.entity.email.Social
import com.elmetia.android.model.v5.entity.person.Education
import com.elmetia.android.model.v5.entity.person.Job
import com.elmetia.android.model.v5.entity.person.Marital
import com.elmetia.android.model.v5.entity.property.Deed
import com.elmetia.android.model.v5.entity.shared.Address
import com.elmetia.android.model.v5.entity.shared.Image
import com.elmetia.android.model.v5.entity.shared.Name
import com.elmetia.android.networking.response.v5.ReportResponse
import com.elmetia.android.utils.Utils
import com.elmetia.android.validDollarAmount
import com.elmetia.android.validNumberDataPoint
import com.elmetia.android.validTextDataPoint
import com.elmetia.android.validWeight
import com.elmetia.android.view.bean.AppRatingPrompt
import com.elmetia.android.view.bean.CollapsibleText
import com.elmetia.android.view.bean.EmptySection
import com.elmetia.android.view.bean.FCRADisclaimer
import com.elmetia.android.view.bean.Hint
import com.elmetia.android.view.bean.HorizontalDataPoint
import com.elmetia.android.view.bean.LockedSectionTOCUpSell
import com.elmetia.android.view.bean.MapImage
import com.elmetia.android.view.bean.Photos
import com.elmetia.android.view.bean.PropertyTax
import com.elmetia.android.view.bean.RestoreHiddenData
import com.elmetia.android.view.bean.SectionDetailsHeader
import com.elmetia.android.view.bean.SectionHeader
import com.elmetia.android.view.bean.SectionHeaderWithHelp
import com.elmetia.android.view.bean.SectionSubHeader
import com.elmetia.android.view.bean.SectionSubHeaderWithActions
import com.elmetia.android.view.bean.VehicleSafetyComplaintsHeader
import com.elmetia.android.view.bean.VehicleSafetyRatings
import com.elmetia.android.view.bean.VerticalDataPoint
import com.elmetia.android.view.report.ReportAttributes
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashSet
import java.util.LinkedList
import java.util.Locale

/**
 * Holds one Context and one ReportAttributes for its whole life. Fields of those attributes steer
 * what each section produces: reportType, permalink, title, lockedSections, reportCompleteness and
 * userAcceptedFCRATerms. Instances carry mutable state (the item buffer and the date formatters),
 * so one instance builds one section at a time.
 */
class ReportSectionPresenter(
    private val context: Context, private val reportAttributes: ReportAttributes
) {

    /**
     * Parses the yyyy-MM-dd dates found in the response. SimpleDateFormat is lenient by default
     * and parse(String) reads only the leading date, so a value such as 2021-04-09T10:00:00 still
     * parses as April 9.
     */
    private val apiAltDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * Display pattern for every formatted date: a parsed 2021-04-09 prints as 04/09/2021.
     * SimpleDateFormat keeps mutable state while parsing and formatting, so these shared instances
     * assume the presenter is used from one thread at a time.
     */
    private val displayDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    /**
     * Used only by formatDeedDate. It has the same pattern as apiAltDateFormat but is a separate
     * instance.
     */
    private val deedDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * The dollar sign is a literal prefix in a DecimalFormat pattern. Digits are grouped in threes
     * and at most two fraction digits are kept, without zero padding, so 1234.5 prints as $1,234.5
     * and 250000 as $250,000. Separators follow the default locale because no Locale is passed.
     */
    private val moneyFormatter = DecimalFormat("$#,###,###.##")
    /**
     * Formats whole numbers with grouping. 1850.6 prints as 1,851 under the default HALF_EVEN
     * rounding.
     */
    private val formatter = DecimalFormat("#,###,###")

    /**
     * Resolved once at construction and used as the fallback text for every absent or empty value
     * in every section.
     */
    private val labelNotAvailable = context.getString(R.string.label_not_available)

    /**
     * The single output buffer. populateSection clears it and returns this same instance, so a
     * caller must finish with the returned list, or copy it, before the next populateSection call
     * overwrites it.
     */
    private var reportSectionItems = LinkedList<Any>()

    /**
     * Appends an FAQ header and collapsible questions only when the remote config flag is on and
     * the report type is a detailed person report, compared ignoring case. getBoolean yields false
     * when no value is set for the key, and a null reportType fails the equals check; in both
     * cases nothing is added.
     */
    private fun addFaq(showCriminalRecord: Boolean) {
        if (FirebaseRemoteConfig.getInstance().getBoolean("show_in_report_faq") &&
            reportAttributes.reportType.equals("detailed_person_report", ignoreCase = true)
        ) {
            reportSectionItems.add(SectionHeader(context.getString(R.string.faq_title)))
            // Only populateCriminalAndTraffic passes true, for its empty state, and gets the extra
            // criminal-record coverage question. Every other caller passes false and gets the
            // three general questions.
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
     * Appends a partner sub-header and six vertical data points for the partner of a marriage or
     * divorce; a null partner adds nothing. Each value falls back to the not-available label when
     * null or empty. An exception is logged and swallowed, so rows added before the failure stay
     * in the list.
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

                // This tests the age object, not its years field. When age exists but years is
                // null, the row shows an empty string rather than the label.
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
     * Inserts an AppRatingPrompt right after the item at position when three things hold: the
     * stored counter has reached the threshold, prompting is enabled, and completeness lies in
     * 6..12 inclusive. Unset preferences default to enabled true, counter 0 and threshold 5.
     * Example: counter 5, threshold 5, completeness 8 inserts the prompt and resets the counter;
     * completeness 13, or counter 4, inserts nothing.
     */
    private fun addUserRatingPrompt(position: Int, reportCompleteness: Int) {
        // Uses the preferences file named after the app package, the same file that the increase
        // and reset methods write.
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
            // position + 1 places the prompt directly after the last address row reported by
            // populateAddressHistory. add(index, item) on the LinkedList shifts every later item
            // down by one.
            reportSectionItems.add(position + 1, AppRatingPrompt(0))
            // The reset runs before the caller's increaseReportCountSinceLastUserReviewed, so
            // right after a prompt the stored count ends at 1, not 0.
            resetReportCountSinceLastUserReviewed()
        }
    }

    /**
     * Builds an HTML sentence about the person, in Spanish when the default locale language is es
     * and in English otherwise. There are three outcomes: deceased with a birth date, deceased
     * without one, or living. For a living person, age and address sentences are chosen by which
     * values exist, followed by a phone and/or email contact sentence. On an exception the partly
     * built text is returned, possibly without its closing tags.
     */
    private fun createPersonOverviewDescription(reportResponse: ReportResponse): String {
        val stringBuilder = StringBuilder()
        try {
            // Only the language code is compared, so es-MX and es-ES both produce Spanish and
            // every other language produces English.
            val isSpanish = (Locale.getDefault().language.equals("es", ignoreCase = true))
            val emailAddress = PresenterUtils.getEmailAddress(reportResponse)
            val phoneNumber = PresenterUtils.getPhoneNumber(reportResponse)
            val formattedPhoneNumber = PresenterUtils.getFormattedPhoneNumber(phoneNumber, context)
            // reportType must be set. The !! throws otherwise, and the catch then returns the text
            // built so far, which at this point is empty.
            val reportType = reportAttributes.reportType!!
            val address = PresenterUtils.getFullAddress(reportResponse, reportType)
            val name = PresenterUtils.getPossibleOwnerName(reportResponse)
            val age = PresenterUtils.getAge(reportResponse)

            // Get some specific attributes directly from /Entities/Person
            val person = PresenterUtils.getPerson(reportResponse)
            val firstName = PresenterUtils.getFirstName(person)
            val dateOfBirth = PresenterUtils.getDateOfBirth(person, apiAltDateFormat)
            val dateOfDecease = PresenterUtils.getDateOfDecease(person, apiAltDateFormat)
            // Deceased status depends only on getDateOfDecease returning a non-null date.
            var isDeceased = dateOfDecease != null

            stringBuilder.append("<html>")
            stringBuilder.append("<body>")
            stringBuilder.append("<b>")

            // The bold name falls back to the not-available label, so the sentence always starts
            // with a subject.
            if (!name.isNullOrEmpty()) {
                stringBuilder.append(name)
            } else {
                stringBuilder.append(labelNotAvailable)
            }

            stringBuilder.append("</b>")

            // isDeceased guarantees that dateOfDecease is non-null, which is what the !! below
            // relies on. Example in English with age 80: the bold name, then "was", the red
            // DECEASED, then "at 80 on 05/02/2019.".
            if (isDeceased && dateOfBirth != null) {
                if (isSpanish) {
                    stringBuilder.append(" ")
                        .append("<font color=\"red\">")
                        .append("FALLECIÓ")
                        .append("</font>")
                    // Spanish reorders the phrase: FALLECIÓ, then "a la edad de 80 años en", then
                    // the date.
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
                // Age counts only when positive, so an age of 0 drops the age clause. Example in
                // English with age 42 and an address: the bold name, then "is", bold 42, "years
                // old and currently lives in", and the bold address.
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
                // The contact sentence names the person by first name and shows the formatted
                // phone, but it is chosen by testing the raw phone number and the email. When
                // neither exists, no contact sentence is added.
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
            // The closing tags are reached only when nothing above threw.
            stringBuilder.append("</body>")
            stringBuilder.append("</html>")
        } catch (e: Exception) {
            Utils.logError(TAG, "An error has occurred generating person overview description. Permalink: " + reportAttributes.permalink, e)
        }
        return stringBuilder.toString()
    }

    /**
     * Converts an API date such as 2021-04-09 into 04/09/2021. Null, empty or unparseable input
     * returns the not-available label, and a parse failure is only logged as a warning.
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
     * Performs the same conversion as formatDate but through deedDateFormat. A parse failure
     * leaves the not-available label in place.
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
     * Reads, adds one and writes back the review counter, so 4 becomes 5. apply() updates the
     * in-memory preferences at once and writes to disk asynchronously, so a later read in this
     * process sees the new value. Failures are only logged.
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
     * Returns the parsed Date, or null for null, empty or unparseable input. populateRecalls
     * relies on that null to sort undated recalls last.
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

    /**
     * Adds the accident header, with the count when accidents exist, then each accident object or
     * the vehicle empty section. Precondition: the response holds at least one automobile. This
     * lookup sits before the try, so a missing vehicle list propagates out of populateSection.
     */
    private fun populateAccidentHistory(reportResponse: ReportResponse) {
        val automobile = reportResponse.entities?.vehicles?.automobiles!![0]
        val accidents = automobile.accidents
        if (!accidents.isNullOrEmpty()) {
            // The accident count fills the title resource's format argument; three accidents put 3
            // in the title.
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
            // On failure the error section follows the header and any accident rows already added.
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
     * Adds the address history header followed by the person's addresses. It returns the list
     * index of the last item it added after the header, or -1 if none was added. With
     * shouldAddMostRecentOnly, only the first address is shown and the rating prompt logic is
     * skipped. The full-list path also runs the prompt check and bumps the report counter.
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
                if (shouldAddMostRecentOnly) {
                    // Index 0 is taken as the most recent address; populatePossibleOwner uses this
                    // branch to show a single address.
                    val address = addresses[0]
                    if (address != null) {
                        reportSectionItems.add(address)
                        // indexOf compares with equals and returns the first match, so if an equal
                        // item already sits earlier in the list, the position points there.
                        itemPosition = reportSectionItems.indexOf(address)
                    }
                } else {
                    for (address in addresses) {
                        reportSectionItems.add(address)
                        itemPosition = reportSectionItems.indexOf(address)
                    }
                    // Runs after every address is in place, so the prompt lands right after the
                    // last one. The counter increase follows the check, so this report's count
                    // applies from the next check onward.
                    addUserRatingPrompt(itemPosition, reportAttributes.reportCompleteness)
                    increaseReportCountSinceLastUserReviewed()
                }
            } else {
                // The empty item's index is returned, giving callers a real position even when
                // there are no addresses.
                val emptySection = EmptySection(
                    context.getString(R.string.empty_addresses),
                    context.getString(R.string.empty_addresses_description)
                )
                reportSectionItems.add(emptySection)
                itemPosition = reportSectionItems.indexOf(emptySection)
                // Only the empty state adds FAQs here; the error path below adds none.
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

    /**
     * Adds the assets header, then the real estate and automobiles of the person at personIndex.
     * The combined assets empty section appears only when both real estate and automobiles are
     * absent. If only one kind is missing, populateRealState or populateAutomobiles adds its own
     * empty section beside the other kind's items.
     */
    private fun populateAssets(response: ReportResponse, personIndex: Int) {
        reportSectionItems.add(
            SectionHeaderWithHelp(
                context.getString(R.string.report_title_assets),
                context.getString(R.string.report_title_help_assets)
            )
        )
        try {
            // This indexes entities.people directly, not through PresenterUtils. A null list or an
            // out-of-range index throws, and the catch then shows the error section.
            val person = response.entities?.people!![personIndex]
            val realEstate = person.realEstate
            val vehicles = person.vehicles

            if (realEstate == null || realEstate.isEmpty()) {

                val hasAutomobile = !vehicles?.automobiles.isNullOrEmpty()
                if (!hasAutomobile) {
                    reportSectionItems.add(
                        EmptySection(
                            context.getString(R.string.empty_assets),
                            context.getString(R.string.empty_assets_description)
                        )
                    )
                    return
                }
            }
            // Real estate is always placed before automobiles.
            populateRealState(realEstate)
            populateAutomobiles(vehicles?.automobiles)
        } catch (e: Exception) {
            reportSectionItems.add(
                EmptySection(
                    context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)
                )
            )
            Utils.logError(
                TAG,
                "An error has occurred populating assets. Permalink: " + reportAttributes.permalink,
                e
            )
        }

    }

    /**
     * Adds the associates header, then either a name hint followed by each associate object, or
     * the empty section followed by the FAQ block.
     */
    private fun populateAssociates(response: ReportResponse, personIndex: Int) {
        reportSectionItems.add(
            SectionHeaderWithHelp(
                context.getString(R.string.report_title_associates),
                context.getString(R.string.report_title_help_associates)
            )
        )
        try {
            val person = PresenterUtils.getPerson(response, personIndex)

            // Null and empty associate lists are treated alike.
            if (person?.connections?.associates == null
                || person.connections?.associates?.isEmpty() == true) {
                reportSectionItems.add(
                    EmptySection(
                        context.getString(R.string.empty_associates),
                        context.getString(R.string.empty_associates_description)
                    )
                )
                addFaq(false)
                return
            }
            reportSectionItems.add(Hint(context.getString(R.string.report_hint_name)))
            for (associate in person.connections?.associates!!) {
                reportSectionItems.add(associate)
            }
        } catch (e: Exception) {
            reportSectionItems.add(
                EmptySection(
                    context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)
                )
            )
            Utils.logError(
                TAG,
                "An error has occurred populating associates. Permalink: " + reportAttributes.permalink,
                e
            )
        }

    }

    /**
     * Adds a possibly-owned-vehicles sub-header and each automobile; null or empty input adds the
     * automobile empty section instead. It has no try of its own and relies on the catch in
     * populateAssets.
     */
    private fun populateAutomobiles(automobiles: List<Automobile>?) {
        if (automobiles == null || automobiles.isEmpty()) {
            reportSectionItems.add(
                EmptySection(
                    context.getString(R.string.empty_automobiles),
                    context.getString(R.string.empty_automobiles_description)
                )
            )
            return
        }
        reportSectionItems.add(
            SectionSubHeader(
                context.getString(
                    R.string.section_subtitle_possible_owned_vehicles
                )
            )
        )
        for (automobile in automobiles) {
            reportSectionItems.add(automobile)
        }
    }

    /**
     * Adds the bankruptcies header, then for each bankruptcy record a docket sub-header with nine
     * data points. Optional debtor, creditor, trustee and attorney blocks follow, each only when
     * its list is non-empty. Every party shows just its first name and first address. An empty
     * list shows the empty section and the general FAQ.
     */
    private fun populateBankruptcies(resp: ReportResponse, index: Int) {
        // Add header
        reportSectionItems.add(SectionHeaderWithHelp(
                context.getString(R.string.report_title_bankruptcies),
                context.getString(R.string.report_title_help_bankruptcies)))

        // A null person or null courts leads to the same empty state as an empty list.
        try {
            // Get person
            val person = PresenterUtils.getPerson(resp, index)

            // Get cases
            val bankruptcies = person?.courts?.bankruptcies

            // Check for empty data
            if (!bankruptcies.isNullOrEmpty()) {
                // Add data
                for (court in bankruptcies) {
                    reportSectionItems.add(
                            SectionSubHeader(
                                    context.getString(R.string.section_title_bankruptcy_docket_information)))

                    val name = court?.court
                    val courtName = if (!name.isNullOrEmpty()) name else labelNotAvailable
                    reportSectionItems.add(VerticalDataPoint(
                            context.getString(R.string.report_data_point_court), courtName))

                    val date = court?.filingDate
                    // The filing date is reformatted to MM/dd/yyyy through formatDate; the
                    // discharge date further down is shown as received.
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
                    // Debtor rows follow the docket rows: one sub-header, then a name row and an
                    // address row per debtor.
                    if (!debtors.isNullOrEmpty()) {
                        reportSectionItems.add(
                                SectionSubHeader(
                                        context.getString(R.string.section_title_bankruptcy_debtor)))

                        for (debtor in debtors) {
                            val debtorNames = debtor.names
                            // Only names[0] is used. If that name is empty, the label is shown
                            // even when later names exist.
                            val debtorName = if (!debtorNames.isNullOrEmpty()) {
                                val fullName = debtorNames[0].fullName
                                if (!fullName.isNullOrEmpty()) {
                                    fullName
                                } else labelNotAvailable
                            } else labelNotAvailable
                            reportSectionItems.add(VerticalDataPoint(
                                    context.getString(R.string.report_data_point_names), debtorName))

                            val addresses = debtor.addresses
                            val address = if (!addresses.isNullOrEmpty()) {
                                val fullAddress = addresses[0].fullAddress
                                if (!fullAddress.isNullOrEmpty()) {
                                    fullAddress
                                } else labelNotAvailable
                            } else labelNotAvailable
                            reportSectionItems.add(VerticalDataPoint(
                                    context.getString(R.string.report_data_point_address), address))
                        }
                    }

                    // Creditors

                    val creditors = court.creditors
                    // Creditors, trustees and attorneys repeat the debtor layout, each under its
                    // own sub-header.
                    if (!creditors.isNullOrEmpty()) {
                        reportSectionItems.add(SectionSubHeader(
                                        context.getString(R.string.section_title_bankruptcy_creditors)))

                        for (creditor in creditors) {
                            val creditorNames = creditor.names
                            val creditorName = if (!creditorNames.isNullOrEmpty()) {
                                val fullName = creditorNames[0].fullName
                                if (!fullName.isNullOrEmpty()) {
                                    fullName
                                } else labelNotAvailable
                            } else labelNotAvailable
                            reportSectionItems.add(VerticalDataPoint(
                                    context.getString(R.string.report_data_point_names), creditorName))

                            val addresses = creditor.addresses
                            val address = if (!addresses.isNullOrEmpty()) {
                                val fullAddress = addresses[0].fullAddress
                                if (!fullAddress.isNullOrEmpty()) {
                                    fullAddress
                                } else labelNotAvailable
                            } else labelNotAvailable
                            reportSectionItems.add(VerticalDataPoint(
                                    context.getString(R.string.report_data_point_address), address))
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
                                val fullName = trusteeNames[0].fullName
                                if (!fullName.isNullOrEmpty()) {
                                    fullName
                                } else labelNotAvailable
                            } else labelNotAvailable
                            reportSectionItems.add(VerticalDataPoint(
                                    context.getString(R.string.report_data_point_names), trusteeName))

                            val addresses = trustee.addresses
                            val address = if (!addresses.isNullOrEmpty()) {
                                val fullAddress = addresses[0].fullAddress
                                if (!fullAddress.isNullOrEmpty()) {
                                    fullAddress
                                } else labelNotAvailable
                            } else labelNotAvailable
                            reportSectionItems.add(VerticalDataPoint(
                                    context.getString(R.string.report_data_point_address), address))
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
                                val fullName = attorneyNames[0].fullName
                                if (!fullName.isNullOrEmpty()) {
                                    fullName
                                } else labelNotAvailable
                            } else labelNotAvailable
                            reportSectionItems.add(VerticalDataPoint(
                                    context.getString(R.string.report_data_point_names), attorneyName))

                            val addresses = attorney.addresses
                            val address = if (!addresses.isNullOrEmpty()) {
                                val fullAddress = addresses[0].fullAddress
                                if (!fullAddress.isNullOrEmpty()) {
                                    fullAddress
                                } else labelNotAvailable
                            } else labelNotAvailable
                            reportSectionItems.add(VerticalDataPoint(
                                    context.getString(R.string.report_data_point_address), address))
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
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred populating bankruptcies. " +
                            "Permalink: ${reportAttributes.permalink}", e)
        }
    }

    /**
     * Writes one buyer-name data point that joins every non-empty buyer full name with newlines;
     * buyers A, blank and B give A\nB. No buyers gives the not-available label, while buyers that
     * all lack names give an empty value. An error is logged and no row is added.
     */
    private fun populateBuyers(deed: Deed) {
        try {
            val buyerNames = StringBuilder()

            // Get buyers
            val buyers = deed.transfer?.buyers
            if (!buyers.isNullOrEmpty()) {
                // count tracks names actually appended, so a skipped blank name never causes a
                // leading or doubled newline.
                var count = 0
                for (buyer in buyers) {
                    buyer.name?.fullName?.let {
                        if (!it.isNullOrEmpty()) {
                            if (count > 0) buyerNames.append("\n")
                            buyerNames.append(it)
                            count++
                        }
                    }
                }
            } else {
                buyerNames.append(labelNotAvailable)
            }

            // This row is always added when no exception occurs, even if its value is empty.
            reportSectionItems.add(VerticalDataPoint(
                    context.getString(R.string.report_data_point_buyer_name), buyerNames.toString()))
        } catch (e: Exception) {
            Utils.logError(TAG, "An error has occurred populating property buyers. " +
                            "Permalink: ${reportAttributes.permalink}.", e)
        }
    }

    /**
     * Adds the contact header and an actions sub-header when any phone or email exists. Phone and
     * email lists follow, each under its own sub-header with its own empty state, then an optional
     * restore item and, when contact data exists, the FAQ. Each phone and email object is changed
     * in place with showActions and originalIndex before being added.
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

            // The actions sub-header appears when at least one phone or at least one email exists.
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
                    // The same showActions value, which may be null, is stored on every phone and
                    // later on every email.
                    phone.showActions = showActions
                    // originalIndex is the phone's position in the response list found by indexOf,
                    // which returns the first equal entry, so equal duplicates share the first
                    // one's index.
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
                // Emails get the same showActions and originalIndex treatment as phones.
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
                // This check has its own try, so a failure here logs a warning and the FAQ step
                // below still runs. The restore item appears when overrideNoData is true or at
                // least one phone or email is flagged hidden.
                if (overrideNoData
                        || person?.contact?.phones?.any { phone -> phone.isHidden == true } == true
                        || person?.contact?.emails?.any { email -> email.isHidden == true } == true) {
                    val restoreOriginalData = RestoreHiddenData()
                    reportSectionItems.add(restoreOriginalData)
                }
            } catch (e: Exception) {
                Utils.logWarning(TAG, "An error has occurred determining if some report items should be hidden. Permalink: ${reportAttributes.permalink}")
            }


            // Here the FAQ follows actual contact data and is skipped when the person has neither
            // phones nor emails, the opposite of the sections that show FAQs only when empty.
            if (person?.contact != null && person.contact?.phones != null && person.contact?.phones?.isNotEmpty() == true
                    || person?.contact != null && person.contact?.emails != null && person.contact?.emails?.isNotEmpty() == true) {
                addFaq(false)
            }

        } catch (exception: Exception) {
            reportSectionItems.add(EmptySection(
                    context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)))

            Utils.logError(TAG, "An error has occurred populating contact information. Permalink: ${reportAttributes.permalink}", exception)
        }
    }

    /**
     * Populate the county assessor records.
     * @param response - The report which the data is extracted from.
     */
    private fun populateCountyAssessorRecords(response: ReportResponse) {
        // Add header item.
        reportSectionItems.add(
            SectionHeaderWithHelp(
                context.getString(R.string.report_title_assessor_records),
                context.getString(R.string.report_title_help_assessor_records)
            )
        )

        // Every value is gathered into locals first, and rows are added only after all are
        // computed. An exception anywhere in the gathering therefore adds no rows, and only the
        // error section appears under the header. A null property instead yields the full page of
        // rows, all not-available or zero.
        try {
            // Transform the response.
            val property: Property? = response.entities?.properties?.getOrNull(0)

            // Market value elements.
            var marketLandValue = 0.0
            var marketImprovementValue = 0.0
            var marketTotalValue = 0.0
            var year: String = labelNotAvailable

            // Assessment elements.
            var assessmentYear: String = labelNotAvailable
            var assessedLandValue = 0.0
            var assessedLandValueString: String = labelNotAvailable
            var assessedImprovementValue = 0.0
            var assessedTotalValue = 0.0

            // Building elements.
            var buildingArea: String = labelNotAvailable
            var yearBuilt: String = labelNotAvailable
            var style: String = labelNotAvailable
            var squareFootage: String = labelNotAvailable
            var buildingClass: String = labelNotAvailable
            var constructionType: String = labelNotAvailable
            var lotSize: String = labelNotAvailable

            // Parcel address elements.
            var siteAddress: String = labelNotAvailable
            var latitude = 0.0
            var longitude = 0.0
            var mapReference: String = labelNotAvailable
            var county: String = labelNotAvailable
            var state: String = labelNotAvailable
            var municipality: String = labelNotAvailable
            var salePrice: String = labelNotAvailable

            // Legal elements.
            var lotNumber: String = labelNotAvailable
            var parcelNumber: String = labelNotAvailable
            var block: String = labelNotAvailable
            var section: String = labelNotAvailable
            var unit: String = labelNotAvailable
            var city: String = labelNotAvailable
            var subdivision: String = labelNotAvailable
            var tractNumber: String = labelNotAvailable
            var briefDescription: String = labelNotAvailable
            var landUseCode: String = labelNotAvailable
            var standarizedLandUseCode: String = labelNotAvailable
            var zoning: String = labelNotAvailable

            // Tax elements.
            var taxAmount = 0.0
            var taxAmountString: String = labelNotAvailable
            var delinquentYear: String = labelNotAvailable

            if (property != null) {
                // Property values.
                val propertyValues = property.values
                if (propertyValues != null) {
                    // Property market value.
                    val propertyMarkets = propertyValues.market
                    val propertyMarket =
                        if (propertyMarkets != null && propertyMarkets.isNotEmpty()) propertyMarkets[0] else null
                    if (propertyMarket != null) {
                        // Land and improvement market values are taken as given, while the total
                        // is kept only when positive. Only the first market entry and the first
                        // assessment are read.
                        marketLandValue = propertyMarket.land?.toDouble() ?: 0.0
                        marketImprovementValue = propertyMarket.improvements?.toDouble() ?: 0.0
                        marketTotalValue = if (propertyMarket.total != null && propertyMarket.total!! > 0L) {
                            propertyMarket.total?.toDouble() ?: 0.0
                        } else {
                            0.0
                        }
                        // year holds the market year and is passed only to PropertyTax.
                        year = if (propertyMarket.year?.isNotEmpty() == true) propertyMarket.year!! else labelNotAvailable
                    }
                    // Property assessments.
                    val assessments = propertyValues.assessments
                    if (assessments != null && assessments.isNotEmpty()) {
                        val assessment = assessments[0]
                        // The assessment year is shown when non-empty and feeds both the
                        // assessment row and the year row in the market block.
                        assessmentYear = if (assessment.year?.isNotEmpty() == true) {
                            assessment.year.toString()
                        } else {
                            labelNotAvailable
                        }
                        // Land keeps both a number for PropertyTax and a preformatted string; land
                        // 120000 gives $120,000. A value of 0 or less leaves the number at 0.0 and
                        // the string at the label.
                        if (assessment.land != null && assessment.land!! > 0L) {
                            assessedLandValue = assessment.land?.toDouble() ?: 0.0
                            assessedLandValueString = moneyFormatter.format(assessment.land!!)
                        }
                        assessedImprovementValue = if (assessment.improvements != null && assessment.improvements!! > 0L) {
                            assessment.improvements?.toDouble() ?: 0.0
                        } else {
                            0.0
                        }
                        assessedTotalValue = if (assessment.total != null && assessment.total!! > 0L) {
                            assessment.total?.toDouble() ?: 0.0
                        } else {
                            0.0
                        }
                    }
                }

                // Property buildings.
                val propertyBuildings = property.buildings
                val building =
                    if (propertyBuildings != null && propertyBuildings.isNotEmpty()) propertyBuildings[0] else null
                if (building != null) {
                    // Area wraps the grouped number in the square-feet resource; 1850.0 fills it
                    // with 1,850.
                    if (building.area != null && building.area!! > 0.0) {
                        buildingArea = context.getString(
                            R.string.report_data_area_in_sq_feet,
                            formatter.format(building.area!!)
                        )
                    }
                    // Build years of 0 or less are ignored and show the label.
                    if (building.yearBuilt != null && building.yearBuilt!! > 0) {
                        yearBuilt = building.yearBuilt?.toString() ?: ""
                    }
                    if (building.style?.isNotEmpty() == true) {
                        style = building.style!!
                    }
                    // Improved square footage is shown as a bare grouped number, without the
                    // square-feet wording used for building area and lot size.
                    if (building.squareFootage?.total != null && building.squareFootage?.total!! > 0.0) {
                        squareFootage = formatter.format(building.squareFootage?.total)
                    }
                    if (building.buildingClass?.isNotEmpty() == true) {
                        buildingClass = building.buildingClass!!
                    }
                    if (building.constructionType?.isNotEmpty() == true) {
                        constructionType = building.constructionType!!
                    }
                }

                // Property dimensions.
                if (property.dimensions != null && property.dimensions?.size!! > 0.0) {
                    // Lot size formatting has its own try, so a failure logs and keeps the
                    // not-available label without dropping the rest of the section.
                    try {
                        lotSize = context.getString(
                            R.string.report_data_area_in_sq_feet,
                            formatter.format(property.dimensions?.size!!)
                        )
                    } catch (e: Exception) {
                        Utils.logError(
                            TAG,
                            "Error formatting property lot size. Permalink: ${reportAttributes.permalink}", e
                        )
                    }
                }

                // Property parcel address.
                val propertyParcelAddress = property.parcelAddress
                if (propertyParcelAddress != null) {
                    siteAddress = if (propertyParcelAddress.fullAddress?.isNotEmpty() == true) {
                        // The site address is upper-cased with Locale.ROOT, so the result does not
                        // depend on the device language.
                        propertyParcelAddress.fullAddress?.uppercase(Locale.ROOT) ?: ""
                    } else {
                        labelNotAvailable
                    }

                    // Property parcel address geo.
                    val propertyParcelAddressGeo = propertyParcelAddress.geo
                    if (propertyParcelAddressGeo != null) {
                        latitude = propertyParcelAddressGeo.latitude ?: 0.0
                        longitude = propertyParcelAddressGeo.longitude ?: 0.0
                    }
                }
                // A coordinate of exactly 0.0 on either axis counts as missing. Latitude 34.05 and
                // longitude -118.24 give the text 34.05, -118.24.
                mapReference = if (latitude != 0.0 && longitude != 0.0) "$latitude, $longitude" else labelNotAvailable

                if (property.county?.isNotEmpty() == true) {
                    county = property.county!!
                }
                if (property.state?.isNotEmpty() == true) {
                    state = property.state!!
                }
                if (property.municipality?.isNotEmpty() == true) {
                    municipality = property.municipality!!
                }

                // Property last sold price.
                if (property.lastSoldPrice != null && property.lastSoldPrice!! > 0.0) {
                    // Only a positive last sold price is formatted; 325000.0 gives $325,000.
                    salePrice = moneyFormatter.format(property.lastSoldPrice!!)
                }

                // Property legal, falling back to the first deed's legal.
                var propertyLegal = property.legal
                if (propertyLegal == null) {
                    val propertyDeeds = property.deeds
                    if (propertyDeeds != null && propertyDeeds.isNotEmpty()) {
                        val propertyDeed = propertyDeeds[0]
                        if (propertyDeed != null) {
                            propertyLegal = propertyDeed.legal
                        }
                    }
                }

                if (propertyLegal != null) {
                    val lotNumbers = propertyLegal.lotNumbers
                    if (lotNumbers != null && lotNumbers.isNotEmpty()) {
                        // lotNumbers[0] may itself be null, in which case the label is kept.
                        lotNumber = lotNumbers[0] ?: labelNotAvailable
                    }
                    if (propertyLegal.block?.isNotEmpty() == true) {
                        block = propertyLegal.block!!
                    }
                    if (propertyLegal.section?.isNotEmpty() == true) {
                        section = propertyLegal.section!!
                    }
                    if (propertyLegal.unit?.isNotEmpty() == true) {
                        unit = propertyLegal.unit!!
                    }
                    if (propertyLegal.city?.isNotEmpty() == true) {
                        city = propertyLegal.city!!
                    }
                    if (propertyLegal.subdivision?.isNotEmpty() == true) {
                        subdivision = propertyLegal.subdivision!!
                    }
                    if (propertyLegal.tractNumber?.isNotEmpty() == true) {
                        tractNumber = propertyLegal.tractNumber!!
                    }
                    if (propertyLegal.briefDescription?.isNotEmpty() == true) {
                        briefDescription = propertyLegal.briefDescription!!
                    }
                    if (propertyLegal.landUse?.landUseCode?.isNotEmpty() == true) {
                        landUseCode = propertyLegal.landUse?.landUseCode!!
                    }
                    if (propertyLegal.landUse?.standarizedLandUseCode?.isNotEmpty() == true) {
                        standarizedLandUseCode = propertyLegal.landUse?.standarizedLandUseCode!!
                    }
                    if (propertyLegal.zoning?.isNotEmpty() == true) {
                        zoning = propertyLegal.zoning!!
                    }
                }

                // Property tax bills.
                val taxBills = property.taxes?.bills
                // Only the first tax bill is read.
                val taxBill = if (taxBills != null && taxBills.isNotEmpty()) taxBills[0] else null
                if (taxBill != null) {
                    // Only a positive amount sets both the numeric tax passed to PropertyTax and
                    // its money string.
                    if (taxBill.amount != null && taxBill.amount!! > 0.0) {
                        taxAmount = taxBill.amount ?: 0.0
                        taxAmountString = moneyFormatter.format(taxAmount)
                    }
                    // A delinquent year of 0 or less shows the label.
                    delinquentYear = if (taxBill.delinquentYear != null && taxBill.delinquentYear!! > 0) {
                        taxBill.delinquentYear?.toString() ?: ""
                    } else {
                        labelNotAvailable
                    }
                }
                // The parcel number row reuses the first lot number. When property is null, both
                // stay at the label.
                parcelNumber = lotNumber
            }

            // Zero or negative amounts become the not-available label rather than $0.
            val assessedImprovementValueString =
                if (assessedImprovementValue > 0.0) moneyFormatter.format(assessedImprovementValue) else labelNotAvailable
            val assessedTotalValueString =
                if (assessedTotalValue > 0.0) moneyFormatter.format(assessedTotalValue) else labelNotAvailable
            val assessmentYearString = if (assessmentYear.isNotEmpty()) assessmentYear else labelNotAvailable
            val marketLandValueString =
                if (marketLandValue > 0.0) moneyFormatter.format(marketLandValue) else labelNotAvailable
            val marketImprovementValueString =
                if (marketImprovementValue > 0.0) moneyFormatter.format(marketImprovementValue) else labelNotAvailable
            val marketTotalValueString =
                if (marketTotalValue > 0.0) moneyFormatter.format(marketTotalValue) else labelNotAvailable

            // Populate the view.
            reportSectionItems.add(SectionSubHeader(context.getString(R.string.section_title_county_assessor_information)))
            // Rows are added in a fixed order grouped under sub-headers, and that order is the
            // order of the returned list.
            reportSectionItems.add(SectionDetailsHeader(context.getString(R.string.report_data_point_lot_and_building_information)))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_year_built), yearBuilt))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_style), style))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_building_area), buildingArea))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_lot_size), lotSize))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_improved_square_footage), squareFootage))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_building_class), buildingClass))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_construction_type), constructionType))
            // PropertyTax receives the raw doubles, where 0.0 means no value, plus a literal 0.0
            // in the sixth position.
            reportSectionItems.add(
                PropertyTax(
                    context.getString(R.string.report_data_point_property_tax), assessmentYear,
                    assessedLandValue, assessedImprovementValue, assessedTotalValue, 0.0, year,
                    marketLandValue, marketImprovementValue, marketTotalValue, taxAmount
                )
            )
            reportSectionItems.add(SectionSubHeader(context.getString(R.string.section_title_property_information)))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_site_address), siteAddress))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_county), county))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_state), state))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_parcel_number), parcelNumber))
            // These print the raw doubles, so a missing coordinate shows 0.0 rather than the
            // label.
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_latitude), latitude.toString()))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_longitude), longitude.toString()))
            reportSectionItems.add(SectionSubHeader(context.getString(R.string.section_title_valuation)))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_assessed_land_value), assessedLandValueString))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_assessed_improvements), assessedImprovementValueString))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_total_assessed_value), assessedTotalValueString))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_assessment_year), assessmentYearString))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_sale_price), salePrice))
            reportSectionItems.add(SectionSubHeader(context.getString(R.string.section_title_market_value)))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_land_value), marketLandValueString))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_improvement_value), marketImprovementValueString))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_total_value), marketTotalValueString))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_year), assessmentYear))
            reportSectionItems.add(SectionSubHeader(context.getString(R.string.section_title_tax_information)))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_tax_amount), taxAmountString))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_tax_delinquent), delinquentYear))
            reportSectionItems.add(SectionSubHeader(context.getString(R.string.section_title_legal_description)))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_lot_number), lotNumber))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_block), block))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_section), section))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_municipality), municipality))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_map_reference), mapReference))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_unit), unit))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_city), city))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_subdivision), subdivision))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_phase_number), labelNotAvailable))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_tract_number), tractNumber))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_brief_description), briefDescription))
            reportSectionItems.add(SectionSubHeader(context.getString(R.string.section_title_county_information)))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_county_land_use_code), landUseCode))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_standardized_land_use_code), standarizedLandUseCode))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_block), block))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_zoning), zoning))
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_time_share_code), labelNotAvailable))
        } catch (e: Exception) {
            // On failure, the error section is the only item after the header because no rows were
            // added yet.
            reportSectionItems.add(
                EmptySection(
                    context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)
                )
            )
            Utils.logError(TAG,
                "An error has occurred populating county assessor records. " +
                        "Permalink: ${reportAttributes.permalink}", e
            )
        }
    }

    // Builds the criminal and traffic section: court records with their offenses and the offender's
    // identifying details, a disclaimer when FCRA terms were not accepted, or an empty/error section.
    private fun populateCriminalAndTraffic(response: ReportResponse, index: Int) {
        reportSectionItems.add(SectionHeaderWithHelp(context.getString(R.string.report_title_criminal_and_traffic),
                                                     context.getString(R.string.report_title_help_criminal_and_traffic)))
        try {
            val person = PresenterUtils.getPerson(response, index)

            // let runs even when criminal is null, so a null list also reaches the empty-state
            // branch through isNullOrEmpty.
            person?.courts?.criminal.let {
                if (!it.isNullOrEmpty()) {
                    // Without accepted FCRA terms, no record details are built. Only a disclaimer
                    // carrying the permalink, title and record count is added, and both permalink
                    // and title must be non-null here.
                    if (reportAttributes.userAcceptedFCRATerms) {
                        // This local list shadows the field. Every record is built into it first
                        // and appended in one addAll, so an exception midway adds none of the
                        // partial records and only the error section appears.
                        val reportSectionItems = mutableListOf<Any>()
                        it.forEach { criminal ->
                            val county = if (criminal.county.isNullOrEmpty()) labelNotAvailable else criminal.county!!
                            val state = if (criminal.state.isNullOrEmpty()) labelNotAvailable else criminal.state!!
                            // The record-level docNumber is repeated under each of that record's
                            // offenses.
                            val docNumber = if (criminal.docNumber.isNullOrEmpty()) labelNotAvailable else criminal.docNumber!!

                            reportSectionItems.add(SectionSubHeader(context.getString(R.string.section_title_criminal_traffic_record)))
                            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_county), county))
                            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_state), state))

                            // Every record must have a non-null offenses list; a null list throws
                            // and sends the whole section to the error state.
                            criminal.offenses!!.forEach { offense ->
                                val offenseDate = if (offense.date?.full.isNullOrEmpty()) labelNotAvailable else formatDate(offense.date?.full)
                                val offenseType = if (offense.type.isNullOrEmpty()) labelNotAvailable else offense.type!!
                                val caseNumber: String
                                val courtDate: String
                                val courtDescription: String
                                val courtDisposition: String
                                val courtLevel: String
                                val courtOffense: String

                                // Without court details, every court-derived row shows the label.
                                // The nine offense rows are always added in the same order either
                                // way.
                                if (offense.court != null) {
                                    caseNumber = if (offense.court?.caseNumber.isNullOrEmpty()) labelNotAvailable else offense.court?.caseNumber!!
                                    courtDate = if (offense.court?.date?.full.isNullOrEmpty()) labelNotAvailable else formatDate(offense.court?.date?.full!!)
                                    courtDescription = if (offense.court?.description.isNullOrEmpty()) labelNotAvailable else offense.court?.description!!
                                    courtDisposition = if (offense.court?.disposition.isNullOrEmpty()) labelNotAvailable else offense.court?.disposition!!
                                    courtLevel = if (offense.court?.level.isNullOrEmpty()) labelNotAvailable else offense.court?.level!!
                                    courtOffense = if (offense.court?.offense.isNullOrEmpty()) labelNotAvailable else offense.court?.offense!!
                                } else {
                                    caseNumber = labelNotAvailable
                                    courtDate = labelNotAvailable
                                    courtDescription = labelNotAvailable
                                    courtDisposition = labelNotAvailable
                                    courtLevel = labelNotAvailable
                                    courtOffense = labelNotAvailable
                                }

                                reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_offense_date), offenseDate))
                                reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_court_case_number), caseNumber))
                                reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_offense_doc_number), docNumber))
                                reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_court_date), courtDate))
                                reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_offense_type), offenseType))
                                reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_court_description), courtDescription))
                                reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_court_disposition), courtDisposition))
                                reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_court_level), courtLevel))
                                reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_court_offense), courtOffense))
                            }

                            val offender = criminal.offender

                            var name = labelNotAvailable
                            var id = labelNotAvailable
                            var race = labelNotAvailable
                            var sex = labelNotAvailable
                            var dob = labelNotAvailable
                            var eyeColor = labelNotAvailable
                            var height = labelNotAvailable
                            var weight = labelNotAvailable
                            var hairColor = labelNotAvailable
                            var skinTone = labelNotAvailable

                            if (offender != null) {
                                // Only the offender's first recorded name and first date of birth
                                // are used.
                                name = if (offender.names.isNullOrEmpty() || offender.names!![0].fullName.isNullOrEmpty()) labelNotAvailable else offender.names!![0].fullName!!
                                id = if (offender.id.isNullOrEmpty()) labelNotAvailable else offender.id!!
                                race = if (offender.race.isNullOrEmpty()) labelNotAvailable else offender.race!!
                                sex = if (offender.sex.isNullOrEmpty()) labelNotAvailable else offender.sex!!
                                // The date of birth goes through PresenterUtils.formatDate, a
                                // different helper from this class's formatDate.
                                dob = if (offender.datesOfBirth.isNullOrEmpty()) labelNotAvailable else PresenterUtils.formatDate(offender.datesOfBirth!![0].date?.full!!)
                                eyeColor = if (offender.eyeColor.isNullOrEmpty()) labelNotAvailable else offender.eyeColor!!
                                // Height is shown only when feet is positive: 5 feet 11 inches
                                // fills label_person_height with 5 and 11, while 0 feet gives the
                                // label even when inches are set.
                                if (offender.height != null) {
                                    val feet = if (offender.height?.feet!! > 0) offender.height?.feet!! else 0
                                    val inches = if (offender.height?.inches!! > 0) offender.height?.inches!! else 0
                                    height = if (feet > 0) context.getString(R.string.label_person_height, feet, inches) else labelNotAvailable
                                }
                                weight = if (offender.weight.isNullOrEmpty()) labelNotAvailable else offender.weight!!
                                hairColor = if (offender.hair.isNullOrEmpty()) labelNotAvailable else offender.hair!!
                                skinTone = if (offender.skin.isNullOrEmpty()) labelNotAvailable else offender.skin!!
                            }

                            reportSectionItems.add(SectionSubHeader(context.getString(R.string.section_title_identifying_info_on_record)))
                            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_name_on_record), name))
                            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_offender_id), id))
                            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_date_of_birth), dob))
                            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_race), race))
                            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_sex), sex))
                            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_height), height))
                            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_weight), weight))
                            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_hair_color), hairColor))
                            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_eye_color), eyeColor))
                            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_skin_tone), skinTone))
                        }
                        // this. is needed to reach the field past the shadowing local list.
                        this.reportSectionItems.addAll(reportSectionItems)
                    } else {
                        reportSectionItems.add(FCRADisclaimer(reportAttributes.permalink!!, reportAttributes.title!!, it.size))
                    }
                } else {
                    reportSectionItems.add(EmptySection(context.getString(R.string.empty_criminal),
                                                        context.getString(R.string.empty_criminal_description)))
                    // Passing true adds the criminal-record coverage question to the FAQ.
                    addFaq(true)
                }
            }
        } catch (e: Exception) {
            // Because records were built in the local list, a failure while building them leaves
            // this error section as the only item after the header.
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title),
                                                context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred populating criminal and traffic. Permalink: ${reportAttributes.permalink}", e)
        }
    }

    /**
     * Method created to populate the deeds section of the Property Profile category.
     *
     * @param response Response object.
     */
    private fun populateDeeds(response: ReportResponse) {

        // Adding section header.
        reportSectionItems.add(SectionHeaderWithHelp(context.getString(R.string.report_title_deeds),
                context.getString(R.string.report_title_help_deeds)))

        // Only the first property is read. entities and properties are forced with !!, so their
        // absence lands in the catch.
        try {

            // Fetching property.
            val property: Property = response.entities!!.properties!![0]

            // Checking and generating deeds section.
            if (!property.deeds.isNullOrEmpty()) {
                // Each deed gets a sub-header, then buyers, sellers, loans and deed details in
                // that order. Those helpers catch their own exceptions, so a malformed field drops
                // only that helper's rows and the loop moves on to the next deed.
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
            Utils.logError(TAG, "An error has occurred populating deeds. Permalink: " + reportAttributes.permalink, e)
        }

    }

    /**
     * Method created to populate the deed items of the deeds section.
     *
     * @param deed Deed object.
     */
    private fun populateDeed(deed: Deed) {

        // Rows are added only after every value is computed, so any exception while computing
        // drops all of this deed's detail rows and is only logged.
        try {

            // Transfer objects.
            var transferDate: String = labelNotAvailable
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
                transferType = if (deed.transfer!!.type.isNullOrEmpty()) labelNotAvailable else deed.transfer!!.type!!
                // TODO : Get transfer value.
                totalTransferTax = if (deed.transfer!!.totalTransferTax == null || deed.transfer!!.totalTransferTax!! <= 0.0) labelNotAvailable else moneyFormatter.format(deed.transfer!!.totalTransferTax)
                // The quitclaim flag is forced non-null and selects between the yes and no
                // resources.
                quitclaimDeed = if (deed.transfer!!.quitclaim!!) {
                    context.getString(R.string.transfer_quitclaim_yes)
                } else {
                    context.getString(R.string.transfer_quitclaim_no)
                }

                // Populating document and recorder related data.
                documentNumber = if (deed.transfer!!.documentNumber.isNullOrEmpty()) labelNotAvailable else deed.transfer!!.documentNumber!!
                documentType = if (deed.transfer!!.documentType.isNullOrEmpty()) labelNotAvailable else deed.transfer!!.documentType!!
                // Book and page numbers come from the transfer's recorder, so a missing recorder
                // shows the label for both.
                bookNumber = if (deed.transfer!!.recorder?.bookNumber.isNullOrEmpty()) labelNotAvailable else deed.transfer!!.recorder?.bookNumber!!
                deedType = if (deed.transfer!!.deedType.isNullOrEmpty()) labelNotAvailable else deed.transfer!!.deedType!!
                pageNumber = if (deed.transfer!!.recorder?.pageNumber.isNullOrEmpty()) labelNotAvailable else deed.transfer!!.recorder?.pageNumber!!
                // The recorded date goes through formatDeedDate, so an unparseable value shows the
                // label.
                dateRecorded = if (deed.transfer!!.recorder?.date?.full == null || deed.transfer!!.recorder?.date!!.full!!.isEmpty()) labelNotAvailable else formatDeedDate(deed.transfer!!.recorder!!.date!!.full!!)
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
     * @param personIndex Index of the person in the report, the one the section is for.
     */
    private fun populateEducation(response: ReportResponse, personIndex: Int) {

        // Adding section header.
        reportSectionItems.add(SectionHeaderWithHelp(context.getString(R.string.report_title_education),
                context.getString(R.string.report_title_help_education)))

        try {

            // Fetching person.
            val person: Person? = PresenterUtils.getPerson(response, personIndex)

            // Checking and generating education section.
            if (!person?.educations.isNullOrEmpty()) {
                // Each Education object is added as its own item, in response order.
                for (education: Education in person!!.educations!!) {
                    reportSectionItems.add(education)
                }
            } else {
                reportSectionItems.add(EmptySection(context.getString(R.string.empty_education),
                        context.getString(R.string.empty_education_description)))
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
                // sortedBy puts a null group first, because compareValues ranks null lowest.
                // groupByTo into a LinkedHashMap keeps that sorted order, so groups Safety, Audio,
                // Safety become Audio with one item, then Safety with two.
                if (equipmentMap != null) {
                    for (index: Map.Entry<String?, MutableList<Equipment>> in equipmentMap) {
                        // A null group key becomes the text null through toString.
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
     * @param personIndex Index of the person in the report, the one the section is for.
     */
    private fun populateJobs(response: ReportResponse, personIndex: Int) {

        // Adding section header.
        reportSectionItems.add(SectionHeaderWithHelp(context.getString(R.string.report_title_professional),
                context.getString(R.string.report_title_help_professional)))

        try {

            // Fetching person.
            val person: Person? = PresenterUtils.getPerson(response, personIndex)

            // Checking and generating jobs section.
            if (!person?.jobs.isNullOrEmpty()) {
                // Each Job object is added as its own item, in response order.
                for (job: Job in person!!.jobs!!) {
                    reportSectionItems.add(job)
                }
            } else {
                reportSectionItems.add(EmptySection(context.getString(R.string.empty_professional),
                        context.getString(R.string.empty_professional_description)))
                addFaq(false)
            }
        } catch (e: Exception) {

            // Something went wrong while populating jobs, notify the user, and log error.
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred populating jobs. Permalink: " + reportAttributes.permalink, e)
        }
    }

    /**
     * For each loan, adds a numbered sub-header and six data points. When there are no loans, a
     * single sub-header carries the empty-loans text. An error is logged, and rows added before
     * the failure remain.
     */
    private fun populateLoans(deed: Deed) {
        try {
            var numberIndex = 1
            if (deed.loans != null && deed.loans!!.isNotEmpty()) {
                for (loan in deed.loans!!) {
                    var lender = labelNotAvailable
                    var type = labelNotAvailable
                    var value = labelNotAvailable
                    var loanType = labelNotAvailable
                    var rateType = labelNotAvailable
                    var creditLine = labelNotAvailable
                    // numberIndex starts at 1 and rises with each loan, so the second loan's
                    // header is formatted with 2.
                    val headerTitle = context.getString(R.string.report_data_point_loan_sub_header, numberIndex.toString())
                    reportSectionItems.add(SectionSubHeader(headerTitle))
                    if (loan.lender != null && loan.lender!!.isNotEmpty()) {
                        lender = loan.lender!!
                    }
                    if (loan.lenderType != null && loan.lenderType!!.isNotEmpty()) {
                        type = loan.lenderType!!
                    }
                    // Only a positive loan value is money-formatted; 180000 gives $180,000.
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
                // The empty state is a sub-header rather than an EmptySection, so it sits inline
                // among the deed's other rows.
                reportSectionItems.add(SectionSubHeader(context.getString(R.string.report_data_point_loan_empty)))
            }
        } catch (exception: Exception) {
            Utils.logError(TAG, "An error has occurred populating property loans. Permalink: " + reportAttributes.permalink + ".", exception)
        }
    }

    /**
     * Adds the marriage and divorce header. Each marriage object is followed by its six data
     * points and its partner block, then each divorce object by four data points and its partner
     * block. The empty section and FAQ appear only when both lists are empty.
     */
    private fun populateMarital(reportResponse: ReportResponse, personIndex: Int) {
        val sectionTitle = context.getString(R.string.report_title_marriage_and_divorce)
        val help = context.getString(R.string.report_title_help_marriage_and_divorce)
        reportSectionItems.add(SectionHeaderWithHelp(sectionTitle, help))
        try {
            val person = PresenterUtils.getPerson(reportResponse, personIndex)
            // Sizes default to 0 when marital data or either list is null, and these sizes decide
            // whether each loop runs.
            val marriageSize = person?.marital?.marriages?.size ?: 0
            val divorceSize = person?.marital?.divorces?.size ?: 0

            if (marriageSize > 0) {
                for (marriage in person?.marital?.marriages!!) {
                    // Each marriage object comes before its own detail rows.
                    reportSectionItems.add(marriage)
                    var ceremony = labelNotAvailable
                    var location = labelNotAvailable
                    var filingNumber = labelNotAvailable
                    // Children defaults to the none label rather than not-available, and only a
                    // positive count replaces it. The value is upper-cased with the default
                    // locale, which changes the none label and leaves digits as they are.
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
                            // Two children show 2.
                            children = marriage.numberOfChildren?.toString() ?: ""
                        }
                    }
                    reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_children_involved), children.uppercase(Locale.getDefault())))

                    if (marriage.previousMaritalStatus != null && marriage.previousMaritalStatus!!.isNotEmpty()) {
                        previousStatus = marriage.previousMaritalStatus!!
                    }
                    reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_previous_marital_status), previousStatus))

                    if (marriage.timesMarried != null) {
                        if (marriage.timesMarried!! > 0) {
                            timesMarried = marriage.timesMarried?.toString() ?: ""
                        }
                    }
                    reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_marriage_count), timesMarried))
                    // The partner block follows its own marriage's rows, keeping each marriage's
                    // details together.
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
                    // Divorce partners use the same partner block as marriage partners.
                    addMarriagePartner(divorce.partner)
                }
            }

            if (marriageSize == 0 && divorceSize == 0) {
                reportSectionItems.add(EmptySection(context.getString(R.string.empty_marriage_divorce_records), context.getString(R.string.empty_marriage_divorce_records_description)))
                addFaq(false)
            }
        } catch (exception: Exception) {
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title), context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error occurred populating marital information. Permalink: " + reportAttributes.permalink, exception)
        }
    }

    /**
     * Reads only the first automobile. The price item is added only when average, highest and
     * lowest are all present. Year, make and model are copied onto the price object itself,
     * upper-cased, so the response model is changed in place.
     */
    private fun populateMarketValue(reportResponse: ReportResponse) {
        reportSectionItems.add(SectionHeader(context.getString(R.string.vehicle_market_value_title)))
        try {
            val vehicles = reportResponse.entities?.vehicles?.automobiles
            // TODO: will only show the first vehicle
            val automobile = vehicles!![0]
            val price = automobile.price
            if (price != null && price.average != null && price.highest != null && price.lowest != null) {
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

    private fun populateNeighbors(reportResponse: ReportResponse, personIndex: Int) {
        reportSectionItems.add(SectionHeaderWithHelp(context.getString(R.string.report_title_neighbors), context.getString(R.string.report_title_help_neighbors)))
        try {
            val person = PresenterUtils.getPerson(reportResponse, personIndex)
            if (!person?.connections?.neighbors.isNullOrEmpty()) {
                reportSectionItems.add(Hint(context.getString(R.string.report_hint_name)))
                for (neighbor in person!!.connections!!.neighbors!!) {
                    reportSectionItems.add(neighbor)
                }
            } else {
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
                // More than one owner selects the plural sub-header; exactly one selects the
                // singular.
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

    /**
     * Like the market value section, copies year and upper-cased make and model onto the
     * response's ownershipCosts object before adding it.
     */
    private fun populateOwnershipCost(response: ReportResponse) {
        reportSectionItems.add(SectionHeader(context.getString(R.string.report_title_ownership_cost)))
        try {
            val automobile: Automobile = response.entities?.vehicles?.automobiles!![0]
            if (automobile.ownershipCosts != null) {
                automobile.ownershipCosts?.year = automobile.year
                automobile.ownershipCosts?.make = automobile.make?.toUpperCase()
                automobile.ownershipCosts?.model = automobile.model?.toUpperCase()
                reportSectionItems.add(automobile.ownershipCosts!!)
            } else {
                val emptySection = EmptySection(context.getString(R.string.empty_vehicle_ownership_cost),
                    context.getString(R.string.vehicle_empty_section_message))
                reportSectionItems.add(emptySection)
            }
        } catch (exception: Exception) {
            reportSectionItems.add(
                EmptySection(
                    context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred vehicle ownership cost. Permalink: "
                        + reportAttributes.permalink, exception)
        }
    }

    /**
     * Builds the person overview in two independent try blocks. The first adds a map image, a
     * header, the HTML description, and name, age and address rows. The second adds alias items
     * under the aliases header, which is added between the two blocks. A failure in the first
     * block still lets aliases render.
     */
    private fun populatePersonOverview(response: ReportResponse, index: Int) {
        //Person Data Point information
        try {
            // Age arrives already formatted as text from PresenterUtils for this index.
            val age: String = PresenterUtils.getAge(response, context, index)
            val person: BasePerson? = PresenterUtils.getPerson(response, index)
            var name: Name? = null
            if (person?.identity != null && person.identity?.names != null && person.identity?.names!!.isNotEmpty()) {
                name = person.identity!!.names!![0]
            }
            var address: Address? = null
            if (person?.contact != null && person.contact?.addresses != null && person.contact?.addresses!!.isNotEmpty()) {
                address = person.contact!!.addresses!![0]
            }
            val fullAddress: String? = address?.fullAddress
            // The map item gets only the first address, with null for its first two arguments.
            var mapImage = MapImage(null, null, address)
            reportSectionItems.add(mapImage)
            reportSectionItems.add(
                SectionHeader(context.getString(R.string.report_title_overview_person), 0, false))
            // Both HTML descriptions built in this class are added with true as the third
            // argument.
            reportSectionItems.add(
                VerticalDataPoint(
                    null,
                    createPersonOverviewDescription(response),
                    true))
            if (name?.fullName != null && (name.fullName?.isNotEmpty()!!)) {
                reportSectionItems.add(
                        VerticalDataPoint(
                                context.getString(R.string.report_data_point_name),
                                name.fullName))
            } else {
                reportSectionItems.add(
                        VerticalDataPoint(
                                context.getString(R.string.report_data_point_name),
                                labelNotAvailable))
            }
            reportSectionItems.add(
                VerticalDataPoint(
                    context.getString(R.string.report_data_point_age),
                    age))
            if (fullAddress != null && (fullAddress.isNotEmpty())) {
                reportSectionItems.add(
                        VerticalDataPoint(
                                context.getString(R.string.report_data_point_address),
                                fullAddress))
            } else {
                reportSectionItems.add(
                        VerticalDataPoint(
                                context.getString(R.string.report_data_point_address),
                                labelNotAvailable))
            }
        } catch (exception: Exception) {
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred populating person overview. Permalink: "
                        + reportAttributes.permalink, exception)
        }
        //Aliases information
        reportSectionItems.add(SectionHeader(context.getString(R.string.report_title_aliases), 0, false))
        try {
            val person: BasePerson? = PresenterUtils.getPerson(response, index)
            var aliases: List<Name>? = null
            if (person?.identity?.names != null && person.identity?.names!!.isNotEmpty()) {
                if (person.identity != null && person.identity?.names != null) {
                    // Names after the first are treated as aliases. With three names, subList(1,
                    // 3) yields the second and third; with one name the sublist is empty and the
                    // empty section is shown. subList is a view over the response's list.
                    aliases = person.identity!!.names!!.subList(1, (person.identity!!.names?.size ?: 0))
                }
            }
            if (aliases != null && aliases.isNotEmpty()) {
                for (alias in aliases) {
                    reportSectionItems.add(alias)
                }
            } else {
                var emptySection = EmptySection(context.getString(R.string.empty_aliases),
                        context.getString(R.string.empty_aliases_description))
                reportSectionItems.add(emptySection)
            }
        } catch (exception: java.lang.Exception) {
            reportSectionItems.add(EmptySection(
                context.getString(R.string.empty_error_title),
                context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred populating aliases in person overview. Permalink: "
                        + reportAttributes.permalink, exception)
        }
    }

    /**
     * Adds the comments header, then the first supporting phone's comments, as the existing note
     * says. No phones and no comments both produce the same empty section.
     */
    private fun populatePhoneComments(response: ReportResponse) {
        reportSectionItems.add(
            SectionHeaderWithHelp(
                context.getString(R.string.report_title_comments),
                context.getString(R.string.report_title_help_phone_comments)))
        try {
            if (response.supporting?.phones != null && !response.supporting?.phones!!.isEmpty()) {
                // Only the first supporting phone's comments are listed.
                if (response.supporting?.phones!![0].comments != null && !response.supporting?.phones!![0].comments!!.isEmpty()) {
                    for(comment in response.supporting?.phones!![0].comments!!) {
                        reportSectionItems.add(comment)
                    }
                } else {
                    reportSectionItems.add(EmptySection(context.getString(R.string.empty_comments),
                            context.getString(R.string.empty_comments_description)))
                }
            } else {
                reportSectionItems.add(EmptySection(context.getString(R.string.empty_comments),
                        context.getString(R.string.empty_comments_description)))
            }
        } catch (exception: java.lang.Exception) {
            reportSectionItems.add(EmptySection(
                context.getString(R.string.empty_error_title),
                context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred populating phone comments. Permalink: "
                        + reportAttributes.permalink, exception)
        }
    }

    /**
     * For vehicle reports, gathers the automobile's images plus every sale's and every salvage's
     * images into one list, with the disclaimer on. Other reports use the person's images with the
     * disclaimer off. Only when no picture results are the empty section and FAQ added.
     */
    private fun populatePhotos(response: ReportResponse, index: Int) {
        reportSectionItems.add(
            SectionHeaderWithHelp(
                context.getString(R.string.report_title_photos),
                context.getString(R.string.report_title_help_photos)))
        try {
            val photos = Photos()
            // The report type is compared ignoring case, and a null reportType takes the person
            // branch.
            if(reportAttributes.reportType.equals("vehicle_report", true)) {
                val automobile = response.entities?.vehicles?.automobiles!![0]
                val autoImages: MutableList<Image> =
                    ArrayList()
                if (automobile.images != null && automobile.images!!.isNotEmpty()) {
                    autoImages.addAll(automobile.images!!)
                }
                if (automobile.sales != null && automobile.sales!!.isNotEmpty()) {
                    for (sale in automobile.sales!!) {
                        // Each sale and salvage entry needs a non-null images list; a null one
                        // throws and the section becomes the error state.
                        autoImages.addAll(sale.images!!)
                    }
                }
                if (automobile.salvages != null && automobile.salvages!!.isNotEmpty()) {
                    for (salvage in automobile.salvages!!) {
                        autoImages.addAll(salvage.images!!)
                    }
                }
                if (autoImages.isNotEmpty()) {
                    photos.pictures = autoImages
                    photos.setShowDisclaimer(true)
                }
            } else {
                val person: BasePerson? = PresenterUtils.getPerson(response, index)
                if (person?.images != null && person.images!!.isNotEmpty()) {
                    photos.pictures = person.images!!
                    photos.setShowDisclaimer(false)
                }
            }
            if (photos.pictures != null && photos.pictures!!.isNotEmpty()) {
                reportSectionItems.add(photos)
            } else {
                var emptySection = EmptySection(context.getString(R.string.empty_photos),
                        context.getString(R.string.empty_photos_description))
                reportSectionItems.add(emptySection)
                addFaq(false)
            }
        } catch (exception: java.lang.Exception) {
            reportSectionItems.add(EmptySection(
                context.getString(R.string.empty_error_title),
                context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred populating photos. Permalink: "
                        + reportAttributes.permalink, exception)
        }
    }

    /**
     * Chooses help text by report type. The email variant is the default and is also used when
     * reportType is null. The possible-owner header and person appear only when people exist and
     * the chosen person has an identity.
     */
    private fun populatePossibleOwner(response: ReportResponse, index: Int, reportType: String?) {
        var help: String = context.getString(R.string.report_title_help_email_possible_owner_info)
        if (reportType.equals("reverse_phone_report", true)) {
            help = context.getString(R.string.report_title_help_phone_possible_owner_info)
        } else if (reportType.equals("username_report", true)) {
            help = context.getString(R.string.report_title_help_username_possible_owner_info)
        }
        try {
            var containsOwner = false
            if (response.entities?.people != null && response.entities?.people!!.isNotEmpty()) {
                containsOwner = true;
            }
            if (containsOwner) {
                val person: BasePerson? = PresenterUtils.getPerson(response, index)
                if (person != null && person.identity != null) {
                    reportSectionItems.add(SectionHeaderWithHelp(
                        context.getString(R.string.report_title_possible_owners),
                        help))
                    reportSectionItems.add(person)
                }
            }
            // Runs even when no owner was shown, so the section may consist only of the address
            // history header and its single address or empty state.
            populateAddressHistory(response, index, true)
        } catch (exception: java.lang.Exception) {
            reportSectionItems.add(EmptySection(
                context.getString(R.string.empty_error_title),
                context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred possible owners. Permalink: "
                        + reportAttributes.permalink, exception)
        }
    }

    // Generate ReportSection objects to be added to corresponding section lists.
    private fun populatePropertyOverview(response: ReportResponse) {
        // Add section header
        reportSectionItems.add(SectionHeaderWithHelp(context.getString(R.string.report_title_property), context.getString(R.string.report_title_help_property)))

        // Process data
        try {
            // First add a snapshot of the property area
            val properties = response.entities?.properties?.get(0)
            // The map is centred on supporting.location, with each missing coordinate defaulting
            // to 0.0. The map item's text and address come from the first property's parcel
            // address, and it is added only when a URL comes back.
            val address = response.supporting?.location

            val mapBoxStaticMapUrl = Utils.getMapBoxStaticMapUrl(context, address?.latitude?.toDouble() ?: 0.0, address?.longitude?.toDouble() ?: 0.0)
            if (mapBoxStaticMapUrl != null) {
                reportSectionItems.add(MapImage(properties?.parcelAddress?.fullAddress, mapBoxStaticMapUrl, properties?.parcelAddress))
            }

            // Add data points
            var salesPrice: String? = labelNotAvailable
            val propertyValue = properties?.lastSoldPrice

            // Only a positive last sold price replaces the label; 325000 gives $325,000. The same
            // string is reused in the closing sentence.
            if (propertyValue != null && propertyValue > 0) {
                salesPrice = moneyFormatter.format(propertyValue)
            }
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_property_sales_price), salesPrice))

            // Bedroom and bathroom counts come from the first building and default to 0 when any
            // link in the chain is missing.
            val numBedrooms: Int = properties?.buildings?.get(0)?.rooms?.bed ?: 0
            val numBathrooms: Int = properties?.buildings?.get(0)?.rooms?.baths?.total ?: 0

            // 0 shows the label, 1 the singular resource, and anything else the plural resource
            // filled with the count; 3 bedrooms fill it with 3.
            when {
                numBedrooms == 0 -> reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_bedrooms), labelNotAvailable))
                numBedrooms == 1 -> reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_bedrooms), context.getString(R.string.report_data_property_bedroom)))
                else -> reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_bedrooms), context.getString(R.string.report_data_property_bedrooms, numBedrooms.toString())))
            }

            when {
                numBathrooms == 0 -> reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_bathrooms), labelNotAvailable))
                numBathrooms == 1 -> reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_bathrooms), context.getString(R.string.report_data_property_bathroom)))
                else -> reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_bathrooms), context.getString(R.string.report_data_property_bathrooms, numBathrooms.toString())))
            }

            val approxBuildingArea = properties?.buildings?.get(0)?.area ?: 0.0


            // An area formatting error is logged and falls back to the label, so the rest of the
            // overview still builds.
            val propertyBuildingAreaSize = if (approxBuildingArea > 0) {
                try {
                    context.getString(R.string.report_data_area_in_sq_feet, formatter.format(approxBuildingArea))
                } catch (e: Exception) {
                    Utils.logError(TAG, "Error formatting property building area size. Permalink: ${reportAttributes.permalink}", e)
                    labelNotAvailable
                }
            } else {
                labelNotAvailable
            }

            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_building_area), propertyBuildingAreaSize))

            // The owner named in the description is the first buyer of the first deed. An empty
            // name is turned into null so the owner sentence is skipped.
            var propertyOnerName: String? = null
            val deeds = properties?.deeds
            if (deeds != null && deeds.isNotEmpty()){
                val firstDeed = deeds[0]
                val buyersList = firstDeed?.transfer?.buyers
                if (firstDeed != null && buyersList != null && buyersList.isNotEmpty()){
                    propertyOnerName = buyersList[0]?.name?.fullName
                    if (propertyOnerName == null || propertyOnerName.isEmpty()) {
                        propertyOnerName = null
                    }
                }
            }

            // The year in the closing sentence is the first assessment's year.
            var propertyLastSoldYear: String? = null
            val assessments = properties?.values?.assessments
            if (assessments != null && assessments.isNotEmpty()) {
                propertyLastSoldYear = assessments[0]?.year
            }

            // Finally, build text description
            val isSpanish = Locale.getDefault().language.equals("es", ignoreCase = true)
            val sb = StringBuilder()
            sb.append("<html>")
            sb.append("<body>")
            // Address, municipality and state are appended as they are, without a not-available
            // fallback.
            sb.append("<b>").append(properties?.parcelAddress?.fullAddress).append("</b>")
            if (isSpanish) {
                sb.append(" es una propiedad ubicada en ")
            } else {
                sb.append(" is a property located in ")
            }
            sb.append("<b>").append(properties?.municipality).append(", ").append(properties?.state).append("</b>").append(".")

            if (!TextUtils.isEmpty(propertyOnerName)) {
                sb.append(" ")
                sb.append("<b>").append(properties?.parcelAddress?.fullAddress).append("</b>")
                if (isSpanish) {
                    sb.append(" y su propietario es ")
                } else {
                    sb.append(" is owned by ")
                }
                sb.append("<b>").append(propertyOnerName).append("</b>").append(".")
            }

            // One of three area sentences is written, depending on what is known: area, bedrooms
            // and bathrooms; area and bedrooms; or area alone. Bathrooms are mentioned only
            // together with bedrooms, and nothing is said when area is 0. English example: It has
            // approximately the bold area and has bold 3 rooms and bold 2 bathrooms.
            if (approxBuildingArea > 0 && numBedrooms > 0 && numBathrooms > 0) {
                sb.append(" ")

                if (isSpanish) {
                    sb.append("Tiene aproximadamente ")
                } else {
                    sb.append("It has approximately ")
                }

                sb.append("<b>").append(propertyBuildingAreaSize).append("</b>")


                if (isSpanish) {
                    sb.append(" y tiene ")
                } else {
                    sb.append(" and has ")
                }

                sb.append("<b>").append(numBedrooms).append("</b>")

                if (isSpanish) {
                    sb.append(" habitaciones y ")
                } else {
                    sb.append(" rooms and ")
                }

                sb.append("<b>").append(numBathrooms).append("</b>")

                if (isSpanish) {
                    sb.append(" baños.")
                } else {
                    sb.append(" bathrooms.")
                }

            } else if (approxBuildingArea > 0 && numBedrooms > 0) {
                sb.append(" ")

                if (isSpanish) {
                    sb.append("Tiene aproximadamente ")
                } else {
                    sb.append("It has approximately ")
                }

                sb.append("<b>").append(propertyBuildingAreaSize).append("</b>")

                if (isSpanish) {
                    sb.append(" y tiene ")
                } else {
                    sb.append(" and has ")
                }

                sb.append("<b>").append(numBedrooms).append("</b>")

                if (isSpanish) {
                    sb.append(" habitaciones")
                } else {
                    sb.append(" rooms")
                }

                sb.append(".")

            } else if (approxBuildingArea > 0) {
                sb.append(" ")
                if (isSpanish) {
                    sb.append("Tiene aproximadamente ")
                } else {
                    sb.append("It has approximately ")
                }
                sb.append("<b>").append(propertyBuildingAreaSize).append("</b>").append(".")
            }

            // The closing sentence needs a non-empty assessment year and pairs it with the sales
            // price string.
            if (!TextUtils.isEmpty(propertyLastSoldYear) && !TextUtils.isEmpty(salesPrice)) {
                sb.append(" ")

                if (isSpanish) {
                    sb.append("Fue registrada por última vez en ")
                } else {
                    sb.append("It was last recorded in ")
                }

                sb.append("<b>").append(propertyLastSoldYear).append("</b>").append(", ")

                if (isSpanish) {
                    sb.append("y su precio de venta fue de ")
                } else {
                    sb.append("where the sales price was ")
                }

                sb.append("<b>").append(salesPrice).append("</b>").append(".")
            }

            sb.append("</body>")
              .append("</html>")

            val propertyDescription = sb.toString()
            // Added with true, like the person description.
            reportSectionItems.add(VerticalDataPoint(context.getString(R.string.report_data_point_property_description), propertyDescription, true))
        } catch (e: Exception) {
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title), context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred populating property overview description. Permalink: ${reportAttributes.permalink}", e)
        }
    }

    /**
     * Lists each owner of the first property, or an empty section when there are none. A missing
     * entities or properties list is forced with !! into the catch.
     */
    private fun populatePropertyPossibleOwners(response: ReportResponse) {
        // Add section header
        reportSectionItems.add(SectionHeaderWithHelp(context.getString(R.string.report_title_possible_owners), context.getString(R.string.report_title_help_phone_possible_owner_info)))

        // Process data
        try {
            val owners = response.entities!!.properties!![0].owners
            if (owners != null && owners.isNotEmpty()) {
                for (item in response.entities!!.properties!![0].owners!!) {
                    reportSectionItems.add(item)
                }
            } else {
                reportSectionItems.add(EmptySection(context.getString(R.string.empty_possible_owners), context.getString(R.string.empty_possible_owners_description)))
            }

        } catch (e: Exception) {
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title), context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred property possible owners. Permalink: ${reportAttributes.permalink}", e)
        }
    }

    /**
     * Each real estate item is followed immediately by its own owners, so owners stay grouped
     * under their property. It has no try of its own and relies on the catch in populateAssets.
     */
    private fun populateRealState(realEstateList: List<RealEstate>?) {
        // Process data
        if (realEstateList != null && realEstateList.isNotEmpty()) {
            // Add subsection title
            reportSectionItems.add(SectionSubHeader(context.getString(R.string.section_subtitle_possible_owned_properties)))

            for (item in realEstateList) {
                reportSectionItems.add(item)

                // Put real state owners if any
                if (item.owners != null && item.owners!!.isNotEmpty()) {
                    for (realStateOwners in item.owners!!) {
                        reportSectionItems.add(realStateOwners)
                    }
                }
            }
        } else {
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_real_state), context.getString(R.string.empty_real_state_description)))
        }
    }

    /**
     * Adds the recall header, with the count when recalls exist. Then come a disclaimer sub-header
     * and the recalls newest first, or the empty section. The first-automobile lookup sits before
     * the try, so a missing automobile list propagates to the caller.
     */
    private fun populateRecalls(response: ReportResponse) {
        val myvehicles = response.entities?.vehicles
        val vehicles = myvehicles?.automobiles
        val vehicle = vehicles!![0]

        if (vehicle.recalls?.isNotEmpty() == true) {
            // The recall count fills the title resource; four recalls put 4 in the title.
            val title = context.getString(R.string.vehicle_recalls_title, vehicle.recalls?.size)
            reportSectionItems.add(SectionHeader(title))
        } else {
            reportSectionItems.add(SectionHeader(context.getString(R.string.report_title_recalls)))
        }
        try {
            if (vehicle.recalls?.isNotEmpty() == true) {
                reportSectionItems.add(SectionSubHeader(context.getString(R.string.vehicle_recalls_disclaimer)))
                // Newest recalls first
                vehicle.recalls?.sortedWith(Comparator { o1, o2 ->
                    val date1 = parseDate(o2.date?.full)
                    val date2 = parseDate(o1.date?.full)
                    // Taking date1 from o2 reverses the order. Since compareValues ranks null
                    // lowest, recalls with missing or unparseable dates land last: 2018-01-05,
                    // 2020-06-01 and an undated recall come out as 2020, 2018, undated. sortedWith
                    // is stable and returns a new list, leaving the response untouched.
                    compareValues(date1, date2)
                })?.forEach {
                    reportSectionItems.add(it)
                }
            } else {
                reportSectionItems.add(EmptySection(context.getString(R.string.empty_vehicle_recalls),
                        context.getString(R.string.vehicle_empty_section_message)))
            }
        } catch (e: Exception) {
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred vehicle recalls. Permalink: ${reportAttributes.permalink}", e)
        }
    }

    /**
     * Adds the relatives header, then a name hint and each relative, or the empty section followed
     * by the FAQ.
     */
    private fun populateRelatives(response: ReportResponse, personNum: Int) {
        val title = context.getString(R.string.report_title_relatives)
        val help = context.getString(R.string.report_title_help_relatives)
        val sectionHeaderWithHelp = SectionHeaderWithHelp(title, help)
        reportSectionItems.add(sectionHeaderWithHelp)
        try {
            val person = PresenterUtils.getPerson(response, personNum)
            if (person?.connections?.relatives?.isNotEmpty() == true) {
                val hint = Hint(context.getString(R.string.report_hint_name))
                reportSectionItems.add(hint)
                person.connections?.relatives!!.forEach {
                    reportSectionItems.add(it)
                }
            } else {
                val emptySection = EmptySection(context.getString(R.string.empty_relatives),
                        context.getString(R.string.empty_relatives_description))
                reportSectionItems.add(emptySection)
                addFaq(false)
            }
        } catch (e: Exception) {
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred populating relatives. Permalink: ${reportAttributes.permalink}",
                    e)
        }
    }

    /**
     * Adds the safety header, then handles ratings and complaints separately. A non-empty ratings
     * list gets a disclaimer and a VehicleSafetyRatings item carrying the recall count, the
     * complaint count and the complaint list. Complaints then get an empty section, or a
     * complaints header built from the component spinner items.
     */
    private fun populateSafetyRatingsAndComplaints(response: ReportResponse) {
        reportSectionItems.add(SectionHeader(context.getString(R.string.report_title_safety)))
        try {
            val myvehicles = response.entities?.vehicles
            val vehicles = myvehicles?.automobiles
            val vehicle = vehicles!![0]
            // isEmpty() == true is false for a null list, so a null ratings list adds neither the
            // empty section nor the ratings item.
            if (vehicle.safetyRatings?.isEmpty() == true) {
                reportSectionItems.add(EmptySection(context.getString(R.string.empty_vehicle_safety),
                        context.getString(R.string.vehicle_empty_section_message)))
            }
            if (vehicle.safetyRatings?.isNotEmpty() == true) {
                if (vehicle.safetyRatings?.isNotEmpty() == true) {
                    reportSectionItems.add(SectionSubHeader(context.getString(R.string.vehicle_safety_disclaimer)))
                }
                reportSectionItems.add(VehicleSafetyRatings(vehicle.safetyRatings!!,
                        vehicle.recalls?.size ?: 0, vehicle.complaints?.size ?: 0, vehicle.complaints!!))
            }
            if (vehicle.complaints?.isEmpty() == true) {
                val emptyState = EmptySection(context.getString(R.string.empty_vehicle_complaints),
                        context.getString(R.string.vehicle_empty_section_message))
                reportSectionItems.add(emptyState)
            } else {
                // The header needs year, make, model and permalink all present. Each is forced
                // with !!, so a missing one moves to the catch after the rating items are already
                // in the list.
                val componentSpinner = prepareComponentSpinnerItems(vehicle.complaints!!)
                val complaintHeader = VehicleSafetyComplaintsHeader(componentSpinner, vehicle.complaints?.size
                        ?: 0, vehicle.year!!, vehicle.make!!, vehicle.model!!, reportAttributes.permalink!!)
                reportSectionItems.add(complaintHeader)
            }
        } catch (e: Exception) {
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred vehicle Safety Rating. Permalink: ${reportAttributes.permalink}", e)
        }
    }

    /**
     * Adds a header with the sale count, then each sale object or the empty section. The
     * automobile lookup sits before the try, so the response must hold at least one automobile.
     */
    private fun populateSaleListings(response: ReportResponse) {
        val myvehicles = response.entities?.vehicles
        val vehicles = myvehicles?.automobiles
        val vehicle = vehicles!![0]

        if (vehicle.sales?.isNotEmpty() == true) {
            val title = context.getString(R.string.vehicle_sales_title, vehicle.sales?.size)
            reportSectionItems.add(SectionHeader(title))
        } else {
            reportSectionItems.add(SectionHeader(context.getString(R.string.report_title_sale_listings)))
        }
        try {
            if (vehicle.sales?.isNotEmpty() == true) {
                vehicle.sales!!.forEach {
                    reportSectionItems.add(it)
                }
            } else {
                reportSectionItems.add(EmptySection(context.getString(R.string.empty_vehicle_sales),
                        context.getString(R.string.vehicle_empty_section_message)))
            }
        } catch (e: Exception) {
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred vehicle sales. Permalink: ${reportAttributes.permalink}", e)
        }
    }

    /**
     * Follows the same pattern as sale listings, for salvage records, with the salvage count in
     * the header.
     */
    private fun populateSalvageRecords(response: ReportResponse) {
        val myvehicles = response.entities?.vehicles
        val vehicles = myvehicles?.automobiles
        val vehicle = vehicles!![0]

        if (vehicle.salvages?.isNotEmpty() == true) {
            val title = context.getString(R.string.vehicle_salvages_title, vehicle.salvages?.size)
            reportSectionItems.add(SectionHeader(title))
        } else {
            reportSectionItems.add(SectionHeader(context.getString(R.string.report_title_salvage_records)))
        }
        try {
            if (vehicle.salvages?.isNotEmpty() == true) {
                vehicle.salvages!!.forEach {
                    reportSectionItems.add(it)
                }
            } else {
                reportSectionItems.add(EmptySection(context.getString(R.string.empty_vehicle_salvages),
                        context.getString(R.string.vehicle_empty_section_message)))
            }
        } catch (e: Exception) {
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred vehicle salvage records. Permalink: ${reportAttributes.permalink}", e)
        }
    }

    /**
     * Mirrors populateBuyers for sellers. Non-empty full names are joined by newlines, no sellers
     * gives the label, and sellers that all lack names give an empty value.
     */
    private fun populateSellers(deed: Deed) {
        try {
            val nameBuilder = StringBuilder()
            if (deed.transfer?.sellers?.isNotEmpty() == true) {
                // Counts only sellers whose name was appended
                var nameCount = 0
                deed.transfer?.sellers!!.forEach { seller ->
                    val name: String? = seller.name?.fullName
                    if (!name.isNullOrEmpty()) {
                        if (nameCount > 0)
                            nameBuilder.append("\n")
                        nameBuilder.append(name)
                        nameCount++
                    }
                }
            } else {
                nameBuilder.append(labelNotAvailable)
            }

            val dataPoint: VerticalDataPoint = VerticalDataPoint(context.getString(R.string.report_data_point_seller_name),
                    nameBuilder.toString())
            reportSectionItems.add(dataPoint)
        } catch (e: Exception) {
            Utils.logError(TAG, "An error has occurred populating property sellers. Permalink: ${reportAttributes.permalink}.",
                    e)
        }
    }

    /**
     * Adds the area's sex offender objects in response order with addAll, or the empty section.
     * They come from supporting.area, not from a person.
     */
    private fun populateSexOffenders(response: ReportResponse) {
        val title = context.getString(R.string.report_title_sex_offenders)
        val help = context.getString(R.string.report_sex_offender_description)
        val model = SectionHeaderWithHelp(title, help)
        reportSectionItems.add(model)
        try {
            val offenders = response.supporting?.area?.sexOffenders
            if (offenders?.isNotEmpty() == true) {
                reportSectionItems.addAll(offenders)
            } else {
                val emptyState = EmptySection(context.getString(R.string.empty_sex_offenders),
                        context.getString(R.string.empty_sex_offender_description))
                reportSectionItems.add(emptyState)
            }
        } catch (e: Exception) {
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred populating sex offenders. Permalink: ${reportAttributes.permalink}", e)
        }
    }

    /**
     * Adds the social header and profiles. Profiles from supporting.socialMedia are preferred, and
     * the person's own profiles are used only when that list is null or empty. Returns the list
     * index of the last profile, of the empty-state item or of the error item.
     */
    private fun populateSocial(response: ReportResponse, personNum: Int): Int {
        val title = context.getString(R.string.report_title_social_media)
        val help = context.getString(R.string.report_title_help_social_media)
        val model = SectionHeaderWithHelp(title, help)
        reportSectionItems.add(model)
        var dividerPosition = -1
        try {
            val person = PresenterUtils.getPerson(response, personNum)
            var social: List<Social.Profile?>? = null
            val newSocial = response.supporting?.socialMedia?.profiles
            if (!newSocial.isNullOrEmpty()) {
                social = newSocial
            } else {
                social = person?.social?.profiles
            }
            if (!social.isNullOrEmpty()) {
                // Order profiles by preferred domain, then by preferred site
                Collections.sort(social, Social.Profile.DomainComparator(arrayOf("facebook.com", "linkedin.com", "twitter.com", "instagram.com", "google.com", "plus.google.com", "hi5.com", "pinterest.com", "foursquare.com", "about.me", "amazon.com", "angel.co", "flickr.com", "github.com", "gravatar.com", "imdb.com", "indeed.com", "en.gravatar.com", "keybase.io", "klout.com", "meetme.com", "aad.archives.gov", "plurk.com", "slideshare.com", "twitpic.com", "trump.com", "vimeo.com", "vk.com", "wikipedia.org", "en.wikipedia.org", "es.wikipedia.org", "whitepages.plus", "yahoo.com", "youtube.com", "", " ")))
                // Both sorts reorder the response's own list. Collections.sort is stable, so the
                // site order decides first, and the domain order from the earlier sort survives
                // among profiles the site comparator ranks equal.
                Collections.sort(social, Social.Profile.SiteComparator(arrayOf("facebook", "linkedin", "twitter", "instagram", "google", "Googleprofile", "google_profiles", "google profiles", "google+", "pinterest", "foursquare", "about.me", "AboutMe", "aboutme", "amazon", "angellist", "flickr", "hi5", "indeed", "gravatar", "github", "imdb", "keybase", "klout", "last.fm", "meetme", "nara", "plurk.com", "slideshare", "scribd.com", "scribd", "StackOverflow", "soundcloud", "tumblr", "twitpic", "personal_profiles", "vimeo", "vk.com", "vk", "wikipedia", "whitepages", "whitepages.plus", "yahoo", "yellowpages", "youtube", "other", "", " ")))
                // The cast lets the list of nullable profiles go into the Any list as it is.
                reportSectionItems.addAll(social as Collection<Any>)
                social.forEach {
                    // After the loop, dividerPosition holds the index of the last profile, found
                    // with indexOf, which returns the first equal item.
                    dividerPosition = reportSectionItems.indexOf(it)
                }
            } else {
                val emptyState = EmptySection(context.getString(R.string.empty_social_media),
                        context.getString(R.string.empty_social_media_description))
                reportSectionItems.add(emptyState)
                dividerPosition = reportSectionItems.indexOf(emptyState)
                addFaq(false)
            }
        } catch (e: Exception) {
            val emptyState = EmptySection(context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description))
            reportSectionItems.add(emptyState)
            dividerPosition = reportSectionItems.indexOf(emptyState)
            Utils.logError(TAG, "An error has occurred populating social. Permalink: ${reportAttributes.permalink}", e)
        }
        return dividerPosition
    }

    private fun populateTheftRecords(response: ReportResponse) {
        // The theft header carries the theft count when thefts exist. This first-automobile lookup
        // sits outside the try.
        val vehicle = response.entities?.vehicles?.automobiles!![0]
        if (vehicle.thefts != null && !vehicle.thefts!!.isEmpty()) {
            reportSectionItems.add(SectionHeader(
                    context.getString(R.string.vehicle_theft_title, vehicle.thefts?.size)))
        } else {
            reportSectionItems.add(SectionHeader(
                    context.getString(R.string.report_title_theft_records)))
        }
        try {
            if (vehicle.thefts == null || vehicle.thefts!!.isEmpty()) {  //Add placeholder
                val emptySection = EmptySection(
                        context.getString(R.string.empty_vehicle_theft_records),
                        context.getString(R.string.vehicle_empty_section_message))
                reportSectionItems.add(emptySection)
            } else {
                for (theft in vehicle.thefts!!) {
                    reportSectionItems.add(theft)
                }
            }
        } catch (e: Exception) {
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred vehicle theft records. Permalink: " +
                    reportAttributes.permalink, e)
        }
    }

    /**
     * Adds a fixed sequence of horizontal data points for the first automobile. Values either come
     * from the validTextDataPoint, validNumberDataPoint, validWeight and validDollarAmount
     * helpers, each given labelNotAvailable as its fallback argument, or are built here. Make and
     * model are required; a missing one throws, and the error section follows the rows already
     * added.
     */
    private fun populateVehicleSpecs(response: ReportResponse) {
        reportSectionItems.add(SectionHeader(context.getString(R.string.vehicle_specs_title)))
        try {
            val vehicle = response.entities?.vehicles?.automobiles!![0]
            reportSectionItems.add(SectionSubHeader(
                    context.getString(R.string.vehicle_specs_subtitle)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_vin),
                    validTextDataPoint(labelNotAvailable, vehicle.vin)))
            // A null year shows an empty string, not the label.
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_year),
                    vehicle.year?.toString() ?: ""))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_make),
                    vehicle.make!!))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_model),
                    vehicle.model!!))

            var madeInLabel = labelNotAvailable
            // Made-in joins city and country with a comma when both exist, so Flint and USA give
            // Flint, USA. Otherwise it shows whichever exists, or the label.
            vehicle.origin?.let { origin ->
                if (origin.city != null && origin.country != null) {
                    madeInLabel = "${origin.city}, ${origin.country}"
                } else if (origin.city != null) {
                    madeInLabel = origin.city!!
                } else if (origin.country != null) {
                    madeInLabel = origin.country!!
                }
            }
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_made_in), madeInLabel))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_category),
                    validTextDataPoint(labelNotAvailable, vehicle.category)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_size),
                    validTextDataPoint(labelNotAvailable, vehicle.size)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_type),
                    validTextDataPoint(labelNotAvailable, vehicle.type)))

            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_style),
                    validTextDataPoint(labelNotAvailable, vehicle.design?.style)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_engine),
                    validTextDataPoint(labelNotAvailable, vehicle.specs?.engine?.engine)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_engine_size),
                    validTextDataPoint(labelNotAvailable, vehicle.specs?.engine?.size?.toString())))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_trim),
                    validTextDataPoint(labelNotAvailable, vehicle.design?.trim)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_steering_type),
                    validTextDataPoint(labelNotAvailable, vehicle.specs?.steeringType)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_abs),
                    validTextDataPoint(labelNotAvailable, vehicle.specs?.abs)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_fuel_type),
                    validTextDataPoint(labelNotAvailable, vehicle.specs?.engine?.fuelType)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_fuel_capacity),
                    validTextDataPoint(labelNotAvailable, vehicle.specs?.engine?.fuelCapacity)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_curb_weight),
                    validWeight(context, labelNotAvailable, vehicle.specs?.curbWeight)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_weight),
                    validWeight(context, labelNotAvailable, vehicle.specs?.grossWeight)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_length),
                    validTextDataPoint(labelNotAvailable, vehicle.design?.length)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_height),
                    validTextDataPoint(labelNotAvailable, vehicle.design?.height)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_width),
                    validTextDataPoint(labelNotAvailable, vehicle.design?.width)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_doors),
                    validNumberDataPoint(labelNotAvailable, vehicle.design?.doors)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_seating),
                    validNumberDataPoint(labelNotAvailable, vehicle.design?.standardSeating)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_highway_mileage),
                    validTextDataPoint(labelNotAvailable, vehicle.specs?.highwayMileage)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_city_mileage),
                    validTextDataPoint(labelNotAvailable, vehicle.specs?.cityMileage)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_transmission_type),
                    validTextDataPoint(labelNotAvailable, vehicle.specs?.transmission?.type)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_transmission_gears),
                    validNumberDataPoint(labelNotAvailable, vehicle.specs?.transmission?.gears)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_driven_wheels),
                    validTextDataPoint(labelNotAvailable, vehicle.specs?.drivenWheels)))
            // These three prices come from vehicle.price, the same object the market value section
            // fills.
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_msrp),
                    validDollarAmount(context, labelNotAvailable, vehicle.price?.msrp)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_invoice_price),
                    validDollarAmount(context, labelNotAvailable, vehicle.price?.invoicePrice)))
            reportSectionItems.add(HorizontalDataPoint(context.getString(R.string.vehicle_delivery_charges),
                    validDollarAmount(context, labelNotAvailable, vehicle.price?.deliveryCharges)))
        } catch (e: Exception) {
            reportSectionItems.add(EmptySection(context.getString(R.string.empty_error_title),
                    context.getString(R.string.empty_error_description)))
            Utils.logError(TAG, "An error has occurred populating vehicle specs. Permalink: " +
                    reportAttributes.permalink, e)
        }
    }

    /**
     * Adds the warranties header and wraps the first automobile's warranty list in one Warranties
     * item, or adds the empty section when that list is null or empty.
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
            val warranties = automobile!![0].warranties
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
     * Builds the component choices for the complaints header: non-null components, de-duplicated,
     * sorted ignoring case, with the upper-cased please-select hint at index 0. Brakes, AIR BAGS,
     * Brakes and a null component give the hint, AIR BAGS, Brakes. De-duplication is
     * case-sensitive, so Brakes and brakes both stay, and their relative order then follows
     * HashSet iteration.
     */
    private fun prepareComponentSpinnerItems(complaints: List<ComplaintEntity?>): ArrayList<String> {
        val components: ArrayList<String> = ArrayList()

        for (complaint in complaints) {
            // Every complaint element must be non-null. The !! throws on a null entry, and the
            // caller's catch shows the error section.
            if (complaint!!.component != null) {
                components.add(complaint.component!!)
            }
        }

        val uniqueComponents: MutableSet<String> = HashSet()
        uniqueComponents.addAll(components)

        components.clear()
        components.addAll(uniqueComponents)
        Collections.sort(components, String.CASE_INSENSITIVE_ORDER)
        val defaultTitle = context.getString(R.string.hint_please_select)
        // Inserted after sorting, so the hint always stays first.
        components.add(0, defaultTitle.uppercase(Locale.getDefault()))
        return components
    }

    /**
     * Sets the counter to zero after a rating prompt was inserted. apply() makes the change
     * visible in memory at once and persists it asynchronously, and a failure is only logged.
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
        // Clearing first discards the previous section's items, since the returned list is this
        // same shared instance.
        reportSectionItems.clear()


        // Dispatch compares the caller's title with localized string resources, so the title must
        // come from the same resources and locale. An unmatched title returns the list empty.
        // position is the person index for person sections and is not passed to property or
        // vehicle sections.
        if (sectionTitle == context.getString(
                R.string.report_title_possible_owners
            )
            ) {
            // Property reports list the property's owners. Every other report type goes through
            // populatePossibleOwner, which requires a non-null reportType at this call.
            if (reportAttributes.reportType.equals(
                    "property_report",
                    ignoreCase = true
                )
            ) {
                populatePropertyPossibleOwners(reportResponse)
            } else {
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
            // The arguments are positional: isComprehensiveAddressReport becomes showActions and
            // isMobile becomes overrideNoData.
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
            // A locked section replaces all content with one LockedSectionTOCUpSell item. It holds
            // the title, a description formatted with the report title, a section icon, the
            // subtitle formatted with 0, and the report type. The same pattern repeats for
            // neighbors, criminal, bankruptcies, photos, professional, education, social and
            // assets.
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
            // This branch is matched by the social-and-websites title, while the locked item and
            // populateSocial's header both use the social media title.
            if (reportAttributes.lockedSections.social) {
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


        return reportSectionItems
    }

    companion object {
        @JvmField
        val TAG: String = ReportSectionPresenter::class.java.simpleName
    }
}
