/*
 * Holds a record's origin (source, website, contact and name), each optional and
 * Java-serializable.
 */
package com.elmetia.android.model.v5.entity

import com.elmetia.android.model.v5.entity.person.Contact
import java.io.Serializable

data class Source(
    var source: String? = null,
    var website: String? = null,
    var contact: Contact? = null,
    var name: String? = null
) : Serializable
