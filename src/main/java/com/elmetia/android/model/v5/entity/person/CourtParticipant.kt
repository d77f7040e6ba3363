/*
 * Holds the names and addresses of a court case party as nullable lists that start empty.
 */
package com.elmetia.android.model.v5.entity.person

import com.elmetia.android.model.v5.entity.shared.Address
import com.elmetia.android.model.v5.entity.shared.Name
import java.io.Serializable

data class CourtParticipant(
        var names: List<Name>? = emptyList(),
        var addresses: List<Address>? = emptyList()
) : Serializable
