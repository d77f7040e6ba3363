/*
 * Holds a person's contact details as three lists (addresses, emails and phones), each starting
 * empty but allowed to be null.
 */
package com.elmetia.android.model.v5.entity.person

import com.elmetia.android.model.v5.entity.Email
import com.elmetia.android.model.v5.entity.Phone
import com.elmetia.android.model.v5.entity.shared.Address
import java.io.Serializable

data class Contact(
        var addresses: List<Address>? = emptyList(),
        var emails: List<Email>? = emptyList(),
        var phones: List<Phone>? = emptyList()
) : Serializable
