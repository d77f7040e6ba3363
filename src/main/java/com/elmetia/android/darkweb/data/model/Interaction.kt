/*
 * Records whether and when something was opened, both as nullable strings.
 */
package com.elmetia.android.darkweb.data.model

data class Interaction(

    val opened: String?,
    val opened_at: String?

)
