/*
 * Holds an address text and its id, with helpers that pick one of two addresses by text length.
 */
package com.elmetia.android.business.data.model

data class BusinessAddress(
    val full: String? = "",
    val id: String? = ""
) {
    object Compare {
        /**
         * A null full counts as length 0, and on equal lengths both helpers return b.
         */
        fun max(a: BusinessAddress, b: BusinessAddress): BusinessAddress =
            if ((a.full?.length ?: 0) > (b.full?.length ?: 0)) a else b

        fun min(a: BusinessAddress, b: BusinessAddress): BusinessAddress =
            if ((a.full?.length ?: 0) < (b.full?.length ?: 0)) a else b
    }
}
