/*
 * Holds one vehicle's price figures and sale statistics, with its year, make and model, in a form
 * Gson can fill and Java serialization can store.
 */
package com.elmetia.android.model.v5.entity.person

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field stays nullable, defaulting to zero, empty or null; only invoice_price,
 * delivery_charges and stdev have JSON keys that differ from the property names.
 */
class VehiclePrice(var msrp: Float? = 0.0F,
                   var highest: Float? = 0.0F,
                   var average: Float? = 0.0F,
                   var lowest: Float? = 0.0F,
                   @SerializedName("invoice_price") var invoicePrice: Float? = 0.0F,
                   @SerializedName("delivery_charges") var deliveryCharges: Float? = 0.0F,
                   var certainty: Float? = 0.0F,
                   var mean: Float? = 0.0F,
                   var count: Int? = 0,
                   var mileage: Float? = 0.0F,
                   @SerializedName("stdev") var stDev: Float? = 0.0F,
                   var period: List<Period>? = emptyList(),
                   var year: Int? = 0,
                   var make: String? = null,
                   var model: String? = null) : Serializable
