/*
 * Gson-mapped cost summary for one year, make and model, with a total and a list of Cost items.
 */
package com.elmetia.android.model.v5.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only the two mileage fields use snake_case JSON keys.
 */
data class OwnershipCosts(
    @SerializedName("mileage_start")
    var mileageStart: Int? = 0,
    @SerializedName("mileage_per_year")
    var mileagePerYear: Int? = 0,
    var total: Int? = 0,
    var costs: List<Cost>? = listOf(),
    var year: Int? = 0,
    var make: String? = null,
    var model: String? = null
) : Serializable
