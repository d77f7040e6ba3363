/*
 * Carries per-item vote, visibility and display flags; open so that entities such as Email inherit
 * them.
 */
package com.elmetia.android.model.v5.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * showActions and originalIndex lack SerializedName, so they map by their own names.
 */
open class EditableEntity(
    @SerializedName("upvoted")
    var upVoted: Boolean? = false,

    @SerializedName("downvoted")
    var downVoted: Boolean? = false,

    @SerializedName("hidden")
    var isHidden: Boolean? = false,

    var showActions: Boolean? = false,

    var originalIndex: Int? = 0
) : Serializable
