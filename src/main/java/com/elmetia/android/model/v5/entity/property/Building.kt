/*
 * Describes a building for Gson: style, class, area, construction type, nested square footage and
 * rooms, story and unit counts, year built and feature codes. Several property names differ from
 * their JSON keys, so the @SerializedName values set the wire format. Java serialization needs
 * every nested type to be Serializable too.
 */
package com.elmetia.android.model.v5.entity.property

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Building(
    @SerializedName("style") var style: String? = null,
    @SerializedName("class") var buildingClass: String? = null,
    @SerializedName("area") var area: Double? = 0.0,
    @SerializedName("construction_type") var constructionType: String? = null,
    @SerializedName("square_footage") var squareFootage: SquareFootage? = null,
    @SerializedName("rooms") var rooms: Rooms? = null,
    @SerializedName("number_of_stories") var stories: Int? = 0,
    @SerializedName("number_of_units") var units: Int? = 0,
    @SerializedName("year_built") var yearBuilt: Int? = 0,
    @SerializedName("codes") var codes: Codes? = null
) : Serializable {
    /**
     * Feature codes are kept as raw strings, and nothing here interprets them.
     */
    data class Codes(
        @SerializedName("heat") var heat: String? = null,
        @SerializedName("heat_fuel") var heatFuel: String? = null,
        @SerializedName("porch") var porch: String? = null,
        @SerializedName("pool") var pool: String? = null,
        @SerializedName("privacy") var privacy: String? = null,
        @SerializedName("roof") var roof: String? = null,
        @SerializedName("fireplace") var fireplace: String? = null,
        @SerializedName("foundation") var foundation: String? = null
    ) : Serializable
}
