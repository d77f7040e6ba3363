/*
 * Turns v5 report responses and their entity models into display strings for presenters: ages,
 * formatted dates, names, addresses, phone numbers, vehicle titles and fallback labels. Every
 * helper lives in the companion object and keeps no state between calls. Report-level getters
 * first call getPerson to pick a person by index, then read only the first entry of the relevant
 * list. Date helpers go through the private parseDate, which tries yyyy-MM-dd, then yyyy-MM, then
 * yyyy, and formatDate renders the result as MM/dd/yyyy. Age helpers start from a stored age in
 * years and let a year difference computed from parsed birth and decease dates override it.
 */
package com.elmetia.android.presenter

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.elmetia.android.R
import com.elmetia.android.model.v4.report.data.Email
import com.elmetia.android.model.v5.ReportMetadata
import com.elmetia.android.model.v5.entity.Automobile
import com.elmetia.android.model.v5.entity.BasePerson
import com.elmetia.android.model.v5.entity.Person
import com.elmetia.android.model.v5.entity.SexOffender
import com.elmetia.android.model.v5.entity.person.DateOfDecease
import com.elmetia.android.model.v5.entity.shared.DateOfBirth
import com.elmetia.android.networking.response.v5.ReportResponse
import com.elmetia.android.utils.Utils
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PresenterUtils {

    companion object {

        @JvmField
        val TAG: String = PresenterUtils::class.java.simpleName

        /**
         * Looks in a list of email objects for an email address that is NOT obscured with asterisks.
         *
         * @param emails the list of email objects, some with obscured email addresses, e.g. *****@gmail.com
         * @return the last email address without asterisks, with all letters lowercase, or null if there is none
         */
        fun findSearchedEmail(emails: List<Email>): String? {

            var searchedEmail: String? = null
            for (email in emails) {

                if (email.emailAddress != null && !email.emailAddress!!.contains("*")) {
                    searchedEmail = email.emailAddress!!.lowercase(Locale.getDefault())
                }
            }

            return searchedEmail
        }

        /**
         * @param date the date string, e.g. yyyy-MM-dd, to be converted to MM/dd/yyyy format
         * @return the formatted date string or null if an error occurred
         */
        fun formatDate(date: String): String? {

            // Missing parts default to the first month or day, so "2019-07" formats as 07/01/2019
            // and "1985" as 01/01/1985. When parseDate returns null, format throws and the catch
            // turns that into a null result.
            return try {
                SimpleDateFormat("MM/dd/yyyy", Locale.US)
                    .format(parseDate(date))
            } catch (e: Exception) {
                Log.w(TAG, "Could not format date $date", e)
                null
            }
        }

        /**
         * Starts from the first stored age only when its years value is positive, and that value
         * must be non-null whenever an ages entry exists. A parsed birth date then replaces it
         * with the years from birth to decease, or from birth to now when no decease date parses.
         * Example: stored years 42 and no dates gives 42; no stored age and no dates gives 0.
         */
        fun getAge(reportResponse: ReportResponse, personIndex: Int = 0): Int {

            val person: Person? = getPerson(reportResponse, personIndex)
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val dob: Date? = getDateOfBirth(person, dateFormat)
            val dod: Date? = getDateOfDecease(person, dateFormat)

            var age = 0
            if (person?.identity != null
                && person.identity!!.ages != null
                && person.identity!!.ages!!.isNotEmpty()
                && (person.identity!!.ages!![0].years!! > 0)
            ) {
                age = person.identity!!.ages!![0].years!!
            }

            // A decease date is only used together with a birth date; a decease date alone leaves
            // the stored years in place.
            if (dob != null && dod != null) {
                age = Utils.getDiffYears(dob, dod)
            } else if (dob != null) {
                age = Utils.getDiffYears(dob, Date())
            }

            return age
        }

        fun getAgeDeceased(basePerson: BasePerson, apiAltDateFormat: DateFormat, deceased: Boolean): String? {

            var dates: List<DateOfBirth>? = null

            if (basePerson.identity != null
                && basePerson.identity!!.datesOfBirth != null) {
                dates = basePerson.identity!!.datesOfBirth
            }

            if (basePerson.identity != null
                && basePerson.identity!!.datesOfDecease != null) {
                dates = basePerson.identity!!.datesOfBirth
            }

            if (dates != null && !dates.isEmpty()) {

                val date = dates[0].component1()
                if (date?.full != null && date.full!!.isNotEmpty()) {

                    try {
                        parseDate(date.full!!)
                    } catch (e: ParseException) {
                        Utils.logError(TAG, "Error parsing date of birth", e)
                    }
                }
            }

            return ""
        }

        /**
         * Reads the year already held in the first birth entry's parsedDate instead of parsing the
         * full string. A missing person, identity, list, date or year, or a year of zero or less,
         * gives 0f. Example: a parsedDate year of 1975 returns 1975.0f.
         */
        fun getBrithYear(person: Person?): Float {

            var birthYear = 0f

            if (person?.identity != null
                && person.identity!!.datesOfBirth != null
                && person.identity!!.datesOfBirth!!.isNotEmpty()
                && (person.identity!!.datesOfBirth!![0].date?.parsedDate?.year ?: 0) > 0
            ) {
                val year = person.identity!!.datesOfBirth!![0].date!!.parsedDate!!.year
                if (year != null) {
                    birthYear = year.toFloat()
                }
            }

            return birthYear
        }

        /**
         * Uses the same order as the Int overload: stored positive years first, then any date
         * difference overrides them. It returns null instead of 0 when the result is zero or
         * negative, and the number as text otherwise, e.g. "42".
         */
        fun getAge(basePerson: BasePerson): String? {

            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val dob: Date? = getDateOfBirth(basePerson, dateFormat)
            val dod: Date? = getDateOfDecease(basePerson, dateFormat)

            var age = 0
            if (basePerson.identity != null
                && basePerson.identity!!.ages != null
                && basePerson.identity!!.ages!!.isNotEmpty()
                && basePerson.identity!!.ages!![0].years!! > 0
            ) {
                age = basePerson.identity!!.ages!![0].years!!
            }

            if (dob != null && dod != null) {
                age = Utils.getDiffYears(dob, dod)
            } else if (dob != null) {
                age = Utils.getDiffYears(dob, Date())
            }

            return if (age > 0) age.toString() else null
        }

        /**
         * Birth dates come from the offender's own list, not from an identity, and no decease date
         * is considered, so a parsed birth date is always measured up to now.
         */
        fun getAge(sexOffender: SexOffender): String? {

            var dob: Date? = null
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

            if (sexOffender.datesOfBirth != null && !sexOffender.datesOfBirth!!.isEmpty()) {

                for (i in sexOffender.datesOfBirth!!.indices) {

                    val date = sexOffender.datesOfBirth!![i].component1()
                    if (date?.full != null
                        && !date.full!!.isEmpty()) {

                        try {
                            // Parsed with yyyy-MM-dd only, not through parseDate, so year-only or
                            // year-month values fail here. The last entry that parses wins, and a
                            // failing entry keeps the dob from an earlier one.
                            dob = dateFormat.parse(date.full)
                        } catch (e: ParseException) {
                            Log.e(TAG, "Error parsing sex offender birth date " + date.full, e)
                        }
                    }
                }
            }

            var age = 0
            // ages must be non-null here. An empty list leaves age at 0, and the first entry's
            // years must be non-null when one exists.
            if (!sexOffender.ages!!.isEmpty()
                && (sexOffender.ages!![0].years!! > 0)
            ) {
                age = sexOffender.ages!![0].years!!
            }

            if (dob != null) {
                age = Utils.getDiffYears(dob, Date())
            }

            return if (age > 0) age.toString() else null
        }

        /**
         * @return the age, the deceased label if a date of decease exists, or the not available label
         */
        fun getAge(reportResponse: ReportResponse, context: Context, personIndex: Int = 0): String {

            // Unlike the other age helpers, this overload parses birth and decease strings with
            // yyyy-MM-dd alone, so year-only or year-month values leave dob or dod null.
            val person = getPerson(reportResponse, personIndex)
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

            var datesOfBirth: List<DateOfBirth>? = null
            if (person?.identity != null
                && person.identity!!.datesOfBirth != null) {
                datesOfBirth = person.identity!!.datesOfBirth!!
            }

            var dob: Date? = null
            if (datesOfBirth != null) {
                // Walks every birth entry; the last one that parses becomes dob.
                for (dateOfBirth in datesOfBirth) {
                    val date = dateOfBirth.component1()
                    if (date != null && !TextUtils.isEmpty(date.full)) {
                        try {
                            dob = dateFormat.parse(date.full)
                        } catch (e: ParseException) {
                            Log.w(TAG, "Could not parse birth date " + date.full, e)
                        }
                    }
                }
            }

            var datesOfDecease: List<DateOfDecease>? = null
            if (person?.identity != null
                && person.identity!!.datesOfDecease != null) {
                datesOfDecease = person.identity!!.datesOfDecease
            }

            var dod: Date? = null
            var deceased = false
            if (datesOfDecease != null) {
                for (dateOfDecease in datesOfDecease) {
                    val date = dateOfDecease.component1()
                    if (date != null && !TextUtils.isEmpty(date.full)) {
                        try {
                            dod = dateFormat.parse(date.full)
                        } catch (e: ParseException) {
                            Log.w(TAG, "Could not parse deceased date " + date.full, e)
                        }
                        // Set for any non-empty decease string, even one that failed to parse. In
                        // that case the age still comes from stored years or from birth to now.
                        deceased = true
                    }
                }
            }

            var age = 0
            // Any non-null stored years value is accepted here, including zero or negative values;
            // the age > 0 check below filters those out.
            if (person?.identity != null
                && person.identity!!.ages != null
                && person.identity!!.ages!!.isNotEmpty()
                && person.identity!!.ages!![0].years != null
            ) {
                age = person.identity!!.ages!![0].years!!
            }

            if (dob != null && dod != null) {
                age = Utils.getDiffYears(dob, dod)
            } else if (dob != null) {
                age = Utils.getDiffYears(dob, Date())
            }

            // A positive age is required even for the deceased label, so a deceased person with no
            // usable age shows not available. Example: stored years 70 plus a decease entry gives
            // the deceased label; stored years 0 and no dates gives not available.
            return if (age > 0) {
                if (deceased) {
                    context.getString(R.string.label_deceased)
                } else {
                    age.toString()
                }
            } else {
                context.getString(R.string.label_not_available)
            }
        }

        /**
         * @param carrier the carrier company value, expected to be a String
         * @return the carrier company or the searched label if it is missing or an error occurs
         */
        fun getCarrierCompany(context: Context, carrier: Any?): String {

            // The searched label stays when carrier is null, is not a String, or is empty. The
            // is-String check smart-casts carrier so it can be assigned directly.
            var carrierCompany = context.getString(R.string.label_searched)

            try {
                if (carrier != null && carrier is String && !TextUtils.isEmpty(carrier)) {
                    carrierCompany = carrier
                }
            } catch (e: Exception) {
                Log.w(TAG, "Error parsing carrier company", e)
            }

            return carrierCompany
        }

        /**
         * @return the date of birth object or null if the date does not exist
         */
        fun getDateOfBirth(person: BasePerson?, dateFormat: SimpleDateFormat): Date? {

            var dob: Date? = null

            if (person?.identity != null
                && person.identity!!.datesOfBirth != null
                && !person.identity!!.datesOfBirth!!.isEmpty()
            ) {

                // Every non-empty full string is parsed and the last one wins, even when it yields
                // null. A final entry that fails all formats therefore resets dob to null after an
                // earlier success.
                for (dateOfBirth in person.identity!!.datesOfBirth!!) {

                    val date = dateOfBirth.component1()
                    if (date?.full != null
                        && date.full!!.isNotEmpty()
                    ) {

                        dob = parseDate(date.full!!)
                    }
                }
            }

            return dob
        }

        /**
         * @return the date of decease object or null if the date does not exist
         */
        fun getDateOfDecease(person: BasePerson?, dateFormat: SimpleDateFormat): Date? {

            var dod: Date? = null

            if (person?.identity != null
                && person.identity!!.datesOfDecease != null
                && !person.identity!!.datesOfDecease!!.isEmpty()
            ) {

                // Follows the same last-entry-wins rule as getDateOfBirth, so a trailing
                // unparseable decease string makes the result null.
                for (dateOfDecease in person.identity!!.datesOfDecease!!) {

                    val date = dateOfDecease.component1()
                    if (date?.full != null
                        && date.full!!.isNotEmpty()) {

                        dod = parseDate(date.full!!)
                    }
                }
            }

            return dod
        }

        fun getEmailAddress(reportResponse: ReportResponse, personIndex: Int = 0): String? {

            val person = getPerson(reportResponse, personIndex)
            var address: String? = null

            // Only the first contact email is considered. A null or empty address returns null,
            // and a present address is lowercased with the device's default locale.
            if (person?.contact != null
                && person.contact!!.emails != null
                && !person.contact!!.emails!!.isEmpty()
                && person.contact!!.emails!![0].address != null
                && person.contact!!.emails!![0].address!!.isNotEmpty()
            ) {
                address = person.contact!!.emails!![0].address!!.lowercase(Locale.getDefault())
            }

            return address
        }

        fun getFirstName(person: Person?): String? {

            var firstName: String? = null

            // Only the first name entry's parsed first part is read, and an empty string counts as
            // missing, so the result is null. getLastName applies the same rule to the last part.
            if (person?.identity != null
                && person.identity!!.names != null
                && !person.identity!!.names!!.isEmpty()
                && person.identity!!.names!![0].parsedName != null
                && person.identity!!.names!![0].parsedName!!.first != null
                && person.identity!!.names!![0].parsedName!!.first!!.isNotEmpty()
            ) {
                firstName = person.identity!!.names!![0].parsedName!!.first
            }

            return firstName
        }

        /**
         * @param person the person whose date of birth is converted to MM/dd/yyyy format
         * @return the formatted date string, null if formatting failed, or the default string if there is no date
         */
        fun getFormattedDateOfBirth(person: BasePerson?, default: String): String? {

            // Starts as default and is replaced by the formatted last non-empty entry. If that
            // entry fails to format, the result is null even when an earlier entry formatted.
            var dobStr: String? = default

            if (person?.identity != null
                && person.identity!!.datesOfBirth != null
                && !person.identity!!.datesOfBirth!!.isEmpty()) {

                for (dateOfBirth in person.identity!!.datesOfBirth!!) {

                    val date = dateOfBirth.component1()
                    if (date?.full != null
                        && date.full!!.isNotEmpty()) {

                        dobStr = formatDate(date.full!!)
                    }
                }
            } else {
                // Logged only when the list is absent or empty. A list whose entries all have
                // blank strings also returns default, but without this warning.
                Log.w(TAG, "Date of birth is null or empty")
            }

            return dobStr
        }

        /**
         * @param person the person whose date of decease is converted to MM/dd/yyyy format
         * @return the formatted date string, null if formatting failed, or the default string if there is no date
         */
        fun getFormattedDateOfDecease(person: BasePerson?, default: String): String? {

            // Follows getFormattedDateOfBirth's rule: the last non-empty decease entry decides,
            // and a formatting failure gives null rather than default.
            var dodStr: String? = default

            if (person?.identity != null
                && person.identity!!.datesOfDecease != null
                && !person.identity!!.datesOfDecease!!.isEmpty()) {

                for (dateOfDecease in person.identity!!.datesOfDecease!!) {

                    val date = dateOfDecease.component1()
                    if (date?.full != null
                        && date.full!!.isNotEmpty()) {

                        dodStr = formatDate(date.full!!)
                    }
                }
            } else {
                Log.w(TAG, "Date of decease is null or empty")
            }

            return dodStr
        }

        /**
         * @param phoneNumber the phone number to be formatted for display in the original format
         * @return the formatted phone number or the not available label if it is empty or could not be parsed
         */
        fun getFormattedPhoneNumber(phoneNumber: String?, context: Context): String {

            // PhoneNumberUtil.getInstance returns the library's shared instance, so no per-call
            // setup is needed.
            val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()

            var formattedPhoneNumber: String = context.getString(R.string.label_not_available)
            if (phoneNumber != null && phoneNumber.isNotEmpty()) {
                try {
                    // With the "US" region, a number without a country code is read as a US
                    // number. Because parse does not record the raw input or its country-code
                    // source, formatInOriginalFormat falls back to national format, e.g.
                    // 6502530000 becomes (650) 253-0000.
                    val parsedNumber: PhoneNumber = phoneNumberUtil.parse(phoneNumber, "US")
                    formattedPhoneNumber = phoneNumberUtil.formatInOriginalFormat(parsedNumber, "US")
                } catch (e: NumberParseException) {
                    // Only NumberParseException is caught, and in that case the not-available
                    // label is kept.
                    Utils.logError(TAG, "Error formatting phone number", e)
                }
            }

            return formattedPhoneNumber
        }

        /**
         * @param dateSeen the date seen object to be converted to MM/dd/yyyy format
         * @return the formatted date string, null if formatting failed, or the default string if there is no date
         */
        fun getFormattedSeenDate(dateSeen: com.elmetia.android.model.v5.entity.shared.Date?, default: String): String? {

            // Unlike the birth and decease variants, an empty full string is still passed to
            // formatDate. There every format fails, so the result is null rather than default.
            var dsStr: String? = default

            if (dateSeen?.full != null) {
                dsStr = formatDate(dateSeen.full!!)
            } else {
                Log.w(TAG, "Seen date is null or empty")
            }

            return dsStr
        }

        fun getFullAddress(reportResponse: ReportResponse, reportType: String, personIndex: Int = 0): String? {

            var address: String? = null

            // Report types are matched ignoring case. Reverse phone, social network and unknown
            // types leave address null.
            if (reportType.equals("detailed_person_report", ignoreCase = true)) {

                // personIndex selects the person, and only that person's first address is read.
                val person = getPerson(reportResponse, personIndex)
                if (person?.contact != null
                    && person.contact!!.addresses != null
                    && !person.contact!!.addresses!!.isEmpty()
                ) {

                    // The safe call compared with true treats a null and an empty fullAddress
                    // alike and skips both.
                    if (person.contact!!.addresses!![0].fullAddress?.isNotEmpty() == true) {
                        address = person.contact!!.addresses!![0].fullAddress!!.uppercase(Locale.getDefault())
                    }
                }
            } else if (reportType.equals("property_report", ignoreCase = true)) {

                // property_report requires entities and properties to be non-null and non-empty,
                // and only the first property is read.
                val property = reportResponse.entities!!.properties!![0]
                val address1 = property.component2()
                val address2 = property.component5()
                val supporting = reportResponse.supporting
                // Fallback order: the component2 address, then the component5 address, then the
                // supporting location address. Each step is taken only when the earlier one is
                // missing or empty, and each result is uppercased.
                if (address1?.fullAddress != null
                    && address1.fullAddress!!.isNotEmpty()
                ) {

                    address = address1.fullAddress!!.uppercase(Locale.getDefault())
                } else if (address2!!.fullAddress!!.isNotEmpty()) {

                    address = address2.fullAddress!!.uppercase(Locale.getDefault())
                } else if (supporting!!.location!!.address!!.isNotEmpty()) {

                    address = supporting.location!!.address!!.uppercase(Locale.getDefault())
                }
            } else if (reportType.equals("reverse_phone_report", ignoreCase = true)) {

            } else if (reportType.equals("social_network_report", ignoreCase = true)) {

            }

            return address
        }

        fun getLastName(person: Person?): String? {

            var lastName: String? = null

            if (person?.identity != null
                && person.identity!!.names != null
                && !person.identity!!.names!!.isEmpty()
                && person.identity!!.names!![0].parsedName != null
                && person.identity!!.names!![0].parsedName!!.last != null
                && person.identity!!.names!![0].parsedName!!.last!!.isNotEmpty()
            ) {
                lastName = person.identity!!.names!![0].parsedName!!.last
            }

            return lastName
        }

        /**
         * @param lineType the line type value, expected to be a String such as "W" or "L"
         * @return the line type label or the searched label if it is missing or an error occurs
         */
        fun getLineTypeLabel(context: Context, lineType: Any?): String {

            // W maps to mobile, L to landline, and any other non-empty string to other; the match
            // ignores case, so "w" also gives mobile.
            var lineTypeLabel = context.getString(R.string.label_searched)

            try {
                if (lineType != null && lineType is String && !TextUtils.isEmpty(lineType)) {
                    lineTypeLabel = if (lineType.equals("W", ignoreCase = true)) {
                        context.getString(R.string.report_data_phone_line_type_mobile)
                    } else if (lineType.equals("L", ignoreCase = true)) {
                        context.getString(R.string.report_data_phone_line_type_landline)
                    } else {
                        context.getString(R.string.report_data_phone_line_type_other)
                    }
                }
            } catch (e: Exception) {
                Log.w(TAG, "Error parsing line type", e)
            }

            return lineTypeLabel
        }

        fun getPerson(response: ReportResponse?, personIndex: Int = 0): Person? {
            // Requires response, its entities and people to be non-null. An empty people list
            // returns null, and otherwise personIndex must lie within the list, or the access
            // throws.
            return if (response!!.entities!!.people!!.isNotEmpty()) {
                response.entities!!.people!![personIndex]
            } else {
                null
            }
        }

        fun getPhoneNumber(reportResponse: ReportResponse, personIndex: Int = 0): String? {

            val person = getPerson(reportResponse, personIndex)
            var number: String? = null

            if (person?.contact != null
                && person.contact!!.phones != null
                && !person.contact!!.phones!!.isEmpty()
                && person.contact!!.phones!![0].number != null
                && person.contact!!.phones!![0].number!!.isNotEmpty()
            ) {
                number = person.contact!!.phones!![0].number
            }

            // The first supporting phone is used only when the person has no usable number. Only
            // null is checked here, so an empty supporting number can still be returned.
            if (number == null
                && reportResponse.supporting != null
                && reportResponse.supporting.phones != null
                && !reportResponse.supporting.phones.isEmpty()
                && reportResponse.supporting.phones[0].number != null
            ) {
                number = reportResponse.supporting.phones[0].number
            }

            return number
        }

        fun getPossibleOwnerName(reportResponse: ReportResponse, personIndex: Int = 0): String? {

            val person = getPerson(reportResponse, personIndex)
            val businesses = reportResponse.entities!!.businesses
            var name: String? = null

            // The person's first full name takes priority, and businesses are consulted only when
            // the person has no names. When a names entry exists its fullName must be non-null,
            // and the business branch needs the first business's names and name to be non-null.
            if (person?.identity != null
                && person.identity!!.names != null
                && !person.identity!!.names!!.isEmpty()
                && person.identity!!.names!![0].fullName!!.isNotEmpty()
            ) {
                name = person.identity!!.names!![0].fullName!!.uppercase(Locale.getDefault())
            } else if (businesses != null
                && !businesses.isEmpty()
                && businesses[0].names!![0].name!!.isNotEmpty()
            ) {
                name = businesses[0].names!![0].name!!.uppercase(Locale.getDefault())
            }

            return name
        }

        fun getReportTitleFromQueryParameters(context: Context, reportType: String, response: ReportResponse?): String? {

            var queryParams: List<ReportMetadata.RequestInfo.QueryParameter>? = null
            // The title comes from the request's query parameters echoed in the report metadata. A
            // missing metadata, requestInfo or parameter list gives null.
            if (response != null
                && response.reportMetadata != null
                && response.reportMetadata!!.requestInfo != null) {

                queryParams = response.reportMetadata!!.requestInfo!!.queryParameters
            }

            var title: String? = null

            if (queryParams != null) {

                if (reportType.equals("social_network_report", ignoreCase = true)) {

                    // A missing email parameter yields an empty title rather than null, because
                    // findQueryParameterValueByName returns "" when nothing matches.
                    title = findQueryParameterValueByName("email", queryParams).lowercase(Locale.getDefault())
                } else if (reportType.equals("reverse_phone_report", ignoreCase = true)) {

                    val phoneNumber = findQueryParameterValueByName("phone", queryParams)
                    // The lookup never returns null, so this check only skips formatting when the
                    // parameter is missing, leaving title null. A present but unparseable number
                    // becomes the not-available label.
                    if (phoneNumber != null && phoneNumber.isNotEmpty()) {
                        title = getFormattedPhoneNumber(phoneNumber, context)
                    }
                } else if (reportType.equals("property_report", ignoreCase = true)) {

                    // The address is returned as sent, without the uppercasing that getFullAddress
                    // applies.
                    title = findQueryParameterValueByName("address", queryParams)
                } else if (reportType.equals("detailed_person_report", ignoreCase = true)) {

                    // Person reports get an empty title, which differs from null for unknown
                    // types.
                    title = ""
                }
            }

            return title
        }

        fun getYearMakeModel(context: Context, automobile: Automobile): String {

            var title = context.getString(R.string.label_not_available)

            // year, make and model must all be non-null. Example: 2015, ford, focus gives "2015
            // FORD FOCUS"; year 0 gives "FORD FOCUS"; make alone gives "FORD"; empty make and
            // model give the not-available label.
            if (automobile.year!! > 0 && automobile.make!!.isNotEmpty() && automobile.model!!.isNotEmpty()) {
                title = (automobile.year!!.toString()
                        + " " + automobile.make!!.uppercase(Locale.getDefault())
                        + " " + automobile.model!!.uppercase(Locale.getDefault()))
            } else if (automobile.make!!.isNotEmpty() && automobile.model!!.isNotEmpty()) {
                title = (automobile.make!!.uppercase(Locale.getDefault())
                        + " " + automobile.model!!.uppercase(Locale.getDefault()))
            } else if (automobile.make!!.isNotEmpty()) {
                title = automobile.make!!.uppercase(Locale.getDefault())
            } else if (automobile.model!!.isNotEmpty()) {
                title = automobile.model!!.uppercase(Locale.getDefault())
            }

            return title
        }

        private fun parseDate(dateStr: String): Date? {

            var date: Date? = null
            var failed = false

            val loc = Locale.US

            // Formats are tried from most to least specific. DateFormat.parse(String) fails when
            // the pattern cannot be matched from the start, so "2019-07" fails here and then
            // parses as yyyy-MM, while "1985" reaches yyyy. The parser is lenient by default, so
            // "2019-13-01" rolls over into January 2020.
            try {
                date = SimpleDateFormat("yyyy-MM-dd", loc).parse(dateStr)
            } catch (e: Exception) {
                Log.w(TAG, "Exception parsing date $dateStr with yyyy-MM-dd format")

                try {
                    date = SimpleDateFormat("yyyy-MM", loc).parse(dateStr)
                } catch (e: Exception) {
                    Log.w(TAG, "Exception parsing date $dateStr with yyyy-MM format")

                    try {
                        date = SimpleDateFormat("yyyy", loc).parse(dateStr)
                    } catch (e: Exception) {
                        Log.w(TAG, "Exception parsing date $dateStr with yyyy format")
                        failed = true
                    }
                }
            }

            if (failed) {
                Log.e(TAG, "$dateStr failed all supported date parsing formats")
            }

            // Returns null when all three formats fail, and every caller must handle that;
            // formatDate does so through its catch.
            return date
        }

        private fun findQueryParameterValueByName(
            name: String,
            params: List<ReportMetadata.RequestInfo.QueryParameter>
        ): String {

            // Every parameter is scanned, so the last one whose name matches exactly, with case
            // counting, supplies its first value. A matching parameter must have non-null,
            // non-empty values, and no match returns "".
            var value = ""
            for (qp in params) {
                if (qp.name.equals(name)) {
                    value = qp.values!![0]
                }
            }

            return value
        }
    }
}
