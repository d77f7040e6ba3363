package com.elmetia.android.ancestry.ui.extensions

/**
 * The English ordinal suffix of a place: 1 gives "st", 2 "nd", 3 "rd", 11 to 13 "th", 22 "nd".
 * Callers show it after the number.
 */
fun Int.ordinalOf(): String {
    val lastTwo = Math.abs(this) % 100
    return if (lastTwo in 11..13) {
        "th"
    } else {
        when (lastTwo % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }
}

/**
 * The chart gives places as floats; the suffix is that of the whole place.
 */
fun Float.ordinalOf(): String = toInt().ordinalOf()
