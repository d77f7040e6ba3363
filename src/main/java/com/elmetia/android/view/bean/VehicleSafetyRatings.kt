/*
 * Serializable bundle of safety ratings, recall and complaint counts, and complaint entities, set
 * through one constructor and mutable afterward.
 */
package com.elmetia.android.view.bean

import com.elmetia.android.data.local.entity.ComplaintEntity
import com.elmetia.android.model.v5.entity.vehicle.SafetyRating
import java.io.Serializable

class VehicleSafetyRatings : Serializable {
    var complaints: List<ComplaintEntity>
    var safetyRatings: List<SafetyRating>
    var recallCount: Int
    /**
     * Stored apart from complaints; nothing here keeps it equal to complaints.size.
     */
    var complaintCount: Int

    constructor(
        safetyRatings: List<SafetyRating>,
        recallCount: Int,
        complaintCount: Int,
        complaints: List<ComplaintEntity>
    ) {
        this.safetyRatings = safetyRatings
        this.recallCount = recallCount
        this.complaintCount = complaintCount
        this.complaints = complaints
    }
}
