/*
 * Holds a property's tax bills as Gson reads them from JSON; Serializable lets instances go
 * through Java serialization.
 */
package com.elmetia.android.model.v5.entity.property

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Taxes (
    @SerializedName("bills")
    var bills: List<Bill>? = listOf()
) : Serializable {

    /**
     * One bill; each field is nullable because an explicit JSON null replaces the zero default.
     */
    data class Bill (

        @SerializedName("amount")
        var amount: Double? = 0.0,

        @SerializedName("year")
        var year: Int? = 0,

        @SerializedName("delinquent_year")
        var delinquentYear: Int? = 0
    ) : Serializable
}
