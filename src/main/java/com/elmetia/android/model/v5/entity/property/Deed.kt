/*
 * Models a recorded property deed as Gson-mapped data classes. A Deed holds location fields and a
 * seller Address, plus nested Legal, Transfer and Loan records; LandUse hangs off Legal, while
 * Recorder and TransferParticipant hang off Transfer. Each @SerializedName ties a property to its
 * JSON key. Every class here implements Serializable, which Java serialization requires of each
 * nested object in the tree.
 */
package com.elmetia.android.model.v5.entity.property

import com.elmetia.android.model.v5.entity.shared.Address
import com.elmetia.android.model.v5.entity.shared.Date
import com.elmetia.android.model.v5.entity.shared.Name
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. A JSON object
 * missing a key therefore keeps that default, such as an empty loans list, but every field is
 * nullable and callers must still check for null.
 */
data class Deed(
            @SerializedName("state") var state: String? = null,
            @SerializedName("municipality") var municipality: String? = null,
            @SerializedName("county") var county: String? = null,
            @SerializedName("seller_address") var sellerAddress: Address? = null,
            @SerializedName("legal") var legal: Legal? = null,
            @SerializedName("transfer") var transfer: Transfer? = null,
            @SerializedName("loans") var loans: List<Loan>? = listOf(),
            @SerializedName("record_type") var recordType: String? = null

): Serializable{

    /**
     * Legal description of the parcel: lot numbers arrive as a list of strings and land use as a
     * nested LandUse object, while every other field is plain text.
     */
    data class Legal(
            @SerializedName("brief_description") var briefDescription: String? = null,
            @SerializedName("lot_numbers") var lotNumbers: List<String>? = listOf(),
            @SerializedName("block") var block: String? = null,
            @SerializedName("section_township_range_meridian") var sectionTownshipRangeMeridian: String? = null,
            @SerializedName("section") var section: String? = null,
            @SerializedName("subdivision") var subdivision: String? = null,
            @SerializedName("city") var city: String? = null,
            @SerializedName("tract_number") var tractNumber: String? = null,
            @SerializedName("unit") var unit: String? = null,
            @SerializedName("land_use") var landUse: LandUse? = null,
            @SerializedName("zoning") var zoning: String? = null

    ): Serializable


    /**
     * Sale details. The Kotlin property type reads the JSON key transfer_type, and a missing
     * transfer value, tax or quitclaim key yields 0.0 or false rather than null.
     */
    data class Transfer(
            @SerializedName("recorder") var recorder: Recorder? = null,
            @SerializedName("buyers") var buyers: List<TransferParticipant>? = listOf(),
            @SerializedName("sellers") var sellers: List<TransferParticipant>? = listOf(),
            @SerializedName("transfer_value") var transferValue: Double? = 0.0,
            @SerializedName("total_transfer_tax") var totalTransferTax: Double? = 0.0,
            @SerializedName("document_number") var documentNumber: String? = null,
            @SerializedName("document_type") var documentType: String? = null,
            @SerializedName("filing_date") var filingDate: Date? = null,
            @SerializedName("deed_type") var deedType: String? = null,
            @SerializedName("transfer_type") var type: String? = null,
            @SerializedName("quitclaim") var quitclaim: Boolean? = false
    ): Serializable{

        /**
         * Recording reference, with book and page kept as strings alongside the shared Date type.
         */
        data class Recorder(
                @SerializedName("book_number") var bookNumber: String? = null,
                @SerializedName("page_number") var pageNumber: String? = null,
                @SerializedName("date") var date: Date? = null
        ): Serializable

        /**
         * A buyer or seller entry pairing a string id with a shared Name.
         */
        data class TransferParticipant(
                @SerializedName("id") var id: String? = null,
                @SerializedName("name") var name: Name? = null
        ): Serializable

    }

    /**
     * The property extendsionId reads the JSON key extension_id, and value defaults to 0.0 when
     * absent.
     */
    data class Loan(
            @SerializedName("id") var id: String? = null,
            @SerializedName("extension_id") var extendsionId: String? = null,
            @SerializedName("value") var value: Double? = 0.0,
            @SerializedName("type") var type: String? = null,
            @SerializedName("rate_type") var rateType: String? = null,
            @SerializedName("credit_line") var creditLine: String? = null,
            @SerializedName("lender") var lender: String? = null,
            @SerializedName("lender_type") var lenderType: String? = null
    ): Serializable

    /**
     * standarizedLandUseCode reads standardized_land_use_code and is kept alongside land_use_code,
     * both as strings.
     */
    data class LandUse(
            @SerializedName("standardized_land_use_code") var standarizedLandUseCode: String? = null,
            @SerializedName("land_use_code") var landUseCode: String? = null
    ): Serializable
}
