/*
 * Holds one yearly data point with a rank. Compare returns whichever of two points has the larger
 * or smaller rank, reading a null rank as 0. Ties return b.
 */
package com.elmetia.android.ancestry.data.model

data class AncestryData(
    val year: Int? = 0,
    val totalBirths: Long? = 0,
    val percentTotal: Double? = 0.0,
    val rank: Int? = 0
) {

    object Compare {

        fun max(a: AncestryData, b: AncestryData) : AncestryData {
            val r1 = a.rank ?: 0
            val r2 = b.rank ?: 0
            return if (r1 > r2) a
            else b
        }

        fun min(a: AncestryData, b: AncestryData) : AncestryData {
            val r1 = a.rank ?: 0
            val r2 = b.rank ?: 0
            return if (r1 < r2) a
            else b
        }

    }

}
