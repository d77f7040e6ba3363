/*
 * Models an email address record, with hash, provider checks, metadata and type, on top of
 * EditableEntity's flags.
 */
package com.elmetia.android.model.v5.entity

import com.elmetia.android.model.v5.entity.shared.Metadata
import com.google.gson.annotations.SerializedName

/**
 * Inherited flags are outside the primary constructor, so equals and hashCode ignore them.
 */
data class Email(
    @SerializedName("address")
    var address: String? = null,

    @SerializedName("address_md5")
    var md5: String? = null,

    @SerializedName("is_disposable")
    var disposable: Boolean? = false,

    @SerializedName("is_public_provider")
    var publicProvider: Boolean? = false,

    @SerializedName("meta")
    var metadata: Metadata? = null,

    @SerializedName("type")
    var type: String? = null
) : EditableEntity()
