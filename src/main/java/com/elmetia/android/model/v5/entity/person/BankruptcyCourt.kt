package com.elmetia.android.model.v5.entity.person

import com.elmetia.android.model.v5.entity.shared.Date
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Class representing a bankruptcy court record
 *
 * @param creditors list of court participants who are creditors
 * @param debtors list of court participants who are debtors
 * @param trustees list of trustees
 * @param attorneys list of attorneys
 * @param caseNumber the case number associated with the bankruptcy
 * @param filingDate the date in which the bankruptcy was filed
 * @param status the status of the bankruptcy
 * @param jurisdiction the jurisdiction of the case
 * @param dischargeDate date in which the filer was discharged
 * @param chapter the bankruptcy chapter
 * @param filingType the type of filing
 * @param disposition the disposition of the bankruptcy
 * @param court in which court the case is being heard
 * @param state in which state the case is being filed in
 */
@Suppress("SERIAL")
data class BankruptcyCourt(
    var creditors: List<CourtParticipant>? = listOf(),
    var debtors: List<CourtParticipant>? = listOf(),
    var trustees: List<CourtParticipant>? = listOf(),
    var attorneys: List<CourtParticipant>? = listOf(),
    @SerializedName("case_number")
    var caseNumber: String? = null,
    @SerializedName("filing_date")
    var filingDate: Date? = null,
    var status: String? = null,
    var jurisdiction: String? = null,
    @SerializedName("discharge_date")
    var dischargeDate: Date? = null,
    var chapter: String? = null,
    @SerializedName("filing_type")
    var filingType: String? = null,
    var disposition: String? = null,
    var court: String? = null,
    var state: String? = null
) : Serializable
