/*
 * Wraps one nullable Date; as a plain class, its instances compare by identity.
 */
package com.elmetia.android.model.v5.entity.person

import com.elmetia.android.model.v5.entity.shared.Date
import java.io.Serializable

class Period(
        var date: Date? = null): Serializable
