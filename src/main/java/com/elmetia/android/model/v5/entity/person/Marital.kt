/*
 * Models a person's marriage and divorce records as Gson-mapped, Java-serializable objects.
 * Marriage and Divorce share all record fields through the open Event base and each adds one field
 * of its own. Partner, nested in Event, describes the other party. Snake_case JSON keys reach
 * camelCase properties through @SerializedName, and unannotated properties match their own names.
 */
package com.elmetia.android.model.v5.entity.person

import com.elmetia.android.model.v5.entity.shared.Address
import com.elmetia.android.model.v5.entity.shared.Age
import com.elmetia.android.model.v5.entity.shared.Date
import com.elmetia.android.model.v5.entity.shared.DateOfBirth
import com.elmetia.android.model.v5.entity.shared.Name
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists. A missing list key therefore
 * stays an empty list, while an explicit JSON null sets it to null.
 */
data class Marital(
      var divorces: List<Divorce>? = emptyList(),
      var marriages: List<Marriage>? = emptyList()
) : Serializable {

    /**
     * The generated equals, hashCode and toString use only grounds, so two divorces with the same
     * grounds are equal even when their inherited Event fields differ.
     */
    data class Divorce(
            var grounds: String? = null
    ) : Event()

    /**
     * As with Divorce, generated equality compares only placeOfMarriage and ignores the inherited
     * Event fields.
     */
    data class Marriage(
            @SerializedName("place_of_marriage")
            var placeOfMarriage: String? = null
    ) : Event()

    /**
     * An absent number_of_children or times_married key reads as 0, so it cannot be told apart
     * from a recorded zero.
     */
    open class Event(
            var ceremony: String? = null,
            var city: String? = null,
            var county: String? = null,
            var state: String? = null,
            var date: Date? = null,
            @SerializedName("filing_date")
            var filingDate: Date? = null,
            @SerializedName("filing_number")
            var filingNumber: String? = null,
            @SerializedName("filing_type")
            var filingType: String? = null,
            @SerializedName("filing_type_code")
            var filingTypeCode: String? = null,
            @SerializedName("number_of_children")
            var numberOfChildren: Int? = 0,
            var partner: Partner? = null,
            @SerializedName("party_type")
            var partyType: String? = null,
            @SerializedName("party_type_code")
            var partyTypeCde: String? = null,
            @SerializedName("previous_marital_status")
            var previousMaritalStatus: String? = null,
            @SerializedName("record_id")
            var recordId: String? = null,
            @SerializedName("times_married")
            var timesMarried: Int? = 0
    ) : Serializable {

        data class Partner(
                var id: String? = null,
                var name: Name? = null,
                var address: Address? = null,
                var age: Age? = null,
                @SerializedName("birth_state")
                var birthState: String? = null,
                var dob: DateOfBirth? = null,
                @SerializedName("party_type")
                var partyType: String? = null,
                @SerializedName("party_type_code")
                var partyTypeCde: String? = null,
                @SerializedName("previous_marital_status")
                var previousMaritalStatus: String? = null,
                @SerializedName("times_married")
                var timesMarried: Int? = 0
        ) : Serializable

    }

}
