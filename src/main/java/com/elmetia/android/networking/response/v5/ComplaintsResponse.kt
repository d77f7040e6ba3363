/*
 * Holds a nullable list of complaint entities, empty by default.
 */
package com.elmetia.android.networking.response.v5

import com.elmetia.android.data.local.entity.ComplaintEntity

data class ComplaintsResponse(
        val complaints: List<ComplaintEntity>? = emptyList()
)
