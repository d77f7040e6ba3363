package com.elmetia.android.model.v5.entity.person

import com.elmetia.android.model.v5.entity.shared.Date
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Class representing a civil court record
 *
 * @param caseNumber the case number of the court record
 * @param filingDate the date this case was filed
 * @param amount the amount relating to this case
 * @param status what is the status of this case
 * @param tmsId the TMS identifier of this case
 * @param debtors the list of debtors participating in the case
 * @param jurisdiction the jurisdiction of this case
 * @param filings the list of court filings for this case
 * @param creditors the list of creditors participating in the case
 */
@Suppress("SERIAL")
data class CivilCourt(
    @SerializedName("case_number")
    var caseNumber: String? = null,
    @SerializedName("filing_date")
    var filingDate: Date? = null,
    var amount: Double? = 0.0,
    var status: String? = null,
    @SerializedName("tms_id")
    var tmsId: String? = null,
    var debtors: List<CourtParticipant>? = listOf(),
    var jurisdiction: String? = null,
    var filings: List<CourtFiling>? = listOf(),
    var creditors: List<CourtParticipant>? = listOf()
) : Serializable {

    /**
     * Class representing a filing of a civil court case
     *
     * @param number the court filing number
     * @param agency the agency that this court filing belongs to
     * @param county the county the court filing is being brought to
     * @param state the state the court filing is being brought to
     * @param type the type of court filing
     * @param filingDate the date the court filing was filed
     */
    @Suppress("SERIAL")
    data class CourtFiling(
        var number: String? = null,
        var agency: String? = null,
        var county: String? = null,
        var state: String? = null,
        var type: String? = null,
        @SerializedName("filing_date")
        var filingDate: Date? = null
    ) : Serializable
}
