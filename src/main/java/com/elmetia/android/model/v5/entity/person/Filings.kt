/*
 * Models a person's filing records as a Gson-mapped tree. Filings holds lists of business and UCC
 * filings, and each UCC filing holds Party lists and its own Filing entries. Every class is a
 * mutable data class that implements Serializable, so a parsed record can be passed whole through
 * Java serialization.
 */
package com.elmetia.android.model.v5.entity.person

import com.elmetia.android.model.v5.entity.shared.Address
import com.elmetia.android.model.v5.entity.shared.Date
import com.elmetia.android.model.v5.entity.shared.Name
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use.
 * A key missing from the JSON then stays an empty list, while an explicit JSON null still stores
 * null.
 */
data class Filings(var business: List<BusinessFiling>? = emptyList(), var ucc: List<UccFiling>? = emptyList()) : Serializable {

    /**
     * SerializedName maps snake_case JSON keys, such as business_id, onto these properties;
     * properties without the annotation use their own names as keys.
     */
    data class BusinessFiling(@SerializedName("business_id") var id: String? = null,
                              var addresses: List<Address>? = emptyList(),
                              @SerializedName("company_name") var companyName: String? = null,
                              @SerializedName("corporation_number") var corporationNumber: String? = null,
                              @SerializedName("filing_date") var filingDate: Date? = null,
                              @SerializedName("last_updated_date") var lastUpdatedDate: Date? = null,
                              var state: String? = null,
                              var status: String? = null,
                              var title: String? = null,
                              var type: String? = null) : Serializable

    /**
     * Debtors and securedParties share the Party type, so both sides of a UCC filing parse the
     * same way.
     */
    data class UccFiling(var debtors: List<Party>? = emptyList(),
                         var filings: List<Filing>? = emptyList(),
                         @SerializedName("filing_date") var filingDate: Date? = null,
                         @SerializedName("filing_number") var filingNumber: String? = null,
                         @SerializedName("filing_type") var filingType: String? = null,
                         @SerializedName("secured_parties") var securedParties: List<Party>? = emptyList(),
                         var state: String? = null,
                         @SerializedName("tms_id") var tmsId: String? = null) : Serializable

    data class Party(@SerializedName("id") var id: String? = null,
                     var addresses: List<Address>? = emptyList(),
                     var names: List<Name>? = emptyList(),
                     @SerializedName("business_id") var businessId: String? = null) : Serializable

    /**
     * Data-class equals and hashCode compare every constructor property, so two Filing entries are
     * equal only when all five fields match.
     */
    data class Filing(@SerializedName("expiration_date") var expirationDate: Date? = null,
                      @SerializedName("filing_date") var filingDate: Date? = null,
                      var number: String? = null,
                      var pages: String? = null,
                      var type: String? = null) : Serializable
}
