/*
 * Room row for one complaint, also filled by Gson from snake_case JSON keys; two ComplaintDate
 * values are flattened into this table's own columns.
 */
package com.elmetia.android.data.local.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "complaint")
data class ComplaintEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,

    var permalink: String,

    val year: Int? = 0,

    val make: String? = null,

    val model: String? = null,

    var component: String? = null,

    val crash: String? = null,

    val fire: String? = null,

    val manufacturer: String? = null,

    val summary: String? = null,

    val vin: String? = null,

    @SerializedName("product_type")
    val productType: String? = null,

    @SerializedName("number_of_deaths")
    val deathCount: Int? = 0,

    @SerializedName("number_of_injured")
    val injuredCount: Int? = 0,

    @SerializedName("odi_number")
    var odiNumber: Int? = 0,

    @Embedded(prefix = "filed_")
    @SerializedName("date_complaint_filed")
    var filedDate: ComplaintDate? = null,

    @Embedded(prefix = "incident_")
    @SerializedName("date_of_incident")
    var incidentDate: ComplaintDate? = null
)
