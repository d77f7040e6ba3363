/*
 * Joins an owner's optional identity, contact and connections, and as a plain class it compares by
 * reference.
 */
package com.elmetia.android.model.v5.entity.person

import com.elmetia.android.model.v5.entity.Connections
import java.io.Serializable

class VehicleOwner(

    var identity: Identity? = null,

    var contact: Contact? = null,

    var connections: Connections? = null
) : Serializable
