/*
 * Helpers that turn raw dates, phone numbers, addresses, URLs and numbers into display text. When
 * input is null, empty, zero or unparseable, they fall back to a resource label or a placeholder
 * the caller supplies. Both date formatters go through the private parseDate and return null on
 * any failure. toMutableLiveData wraps a LiveData in a MediatorLiveData that forwards its values.
 */
package com.elmetia.android

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.elmetia.android.model.v5.entity.shared.Address
import com.elmetia.android.utils.Utils
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Splits on single spaces only, so runs of spaces survive: "mary  ann" becomes "Mary  Ann". Only
 * the first letter of each word changes.
 */
fun String.capitalizeWords(): String = split(" ").joinToString(" ") { it.capitalize() }

fun String.formatAltDate(): String? {
    try {
        // Prints month and year only: "2019-03" parses through the yyyy-MM fallback to March 1 and
        // prints "Mar, 2019".
        val formatter = SimpleDateFormat("MMM, yyyy", Locale.US)
        return formatter.format(parseDate())
    } catch (ex: Exception) {
        Log.w("Extensions.formatAltDate", "Could not format alt date $this", ex)
    }
    return null
}

fun String.formatDate(): String? {
    try {
        // A year-only input parses to January 1, so "2019" prints "01/01/2019".
        val formatter = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        return formatter.format(parseDate())
    } catch (ex: Exception) {
        Log.w("Extensions.formatDate", "Could not format date $this", ex)
    }
    return null
}

/**
 * Returns the not-available label for null, empty or unparseable input. Otherwise it keeps the
 * input's own grouping style where the library can.
 */
fun String?.formatPhoneNumber(context: Context): String {
    val util = PhoneNumberUtil.getInstance()
    var formatted = context.getString(R.string.label_not_available)
    if (this != null && this.isNotEmpty()) {
        try {
            // Numbers without a leading + and country code are read as US numbers.
            val number = util.parse(this, "US")
            formatted = util.formatInOriginalFormat(number, "US")
        } catch (err: NumberParseException) {
            Utils.logError("Extensions.formatPhoneNumber", "Error formatting phone number", err)
        }
    }
    return formatted
}

/**
 * Builds the text from the first address only: city Austin, state TX and zip5 78701 give "Austin,
 * TX 78701". The list and that address's parsedAddress must be non-null, or the !! calls throw.
 */
fun List<Address>?.locationFromAddresses(context: Context): String {
    var location = context.getString(R.string.label_unknown)
    if (this!!.isNotEmpty()) {
        val address = this[0]
        if (address.parsedAddress!!.city != null && address.parsedAddress!!.city!!.isNotEmpty()) {
            location = address.parsedAddress!!.city!!
        }
        if (address.parsedAddress!!.state != null && address.parsedAddress!!.state!!.isNotEmpty()) {
            location += ", " + address.parsedAddress!!.state
        }
        if (address.parsedAddress!!.zip5 != null && address.parsedAddress!!.zip5!!.isNotEmpty()) {
            location += " " + address.parsedAddress!!.zip5
        }
    }
    return location
}

// Tries yyyy-MM-dd, then yyyy-MM, then yyyy; returns null if none matches.
private fun String.parseDate(): Date? {
    val format = "yyyy-MM-dd"
    var date: Date? = null
    var didFail = false
    try {
        // parse reads from the start and ignores trailing text, so "2019-03-05T10:00" succeeds
        // here. "2019-03" lacks a day and falls through to the next pattern.
        date = SimpleDateFormat(format, Locale.US).parse(this)
    } catch (ex: Exception) {
        Log.w("Extensions.parseDate", "Exception parsing date $this with $format format")
        try {
            val formatFailover = "yyyy-MM"
            date = SimpleDateFormat(formatFailover, Locale.US).parse(this)
        } catch (ex: Exception) {
            Log.w("Extensions.parseDate", "Exception parsing date $this with yyyy-MM format")
            try {
                val formatFailover = "yyyy"
                date = SimpleDateFormat(formatFailover, Locale.US).parse(this)
            } catch (ex: Exception) {
                Log.w("Extensions.parseDate", "Exception parsing date $this with yyyy format")
                // Set only when all three patterns fail, so the error below logs once, after the
                // three warnings.
                didFail = true
            }
        }
    }
    if (didFail) Log.e("Extensions.parseDate", "$this failed all supported date parsing formats")
    return date
}

fun String?.replaceHttp(): String? {
    return if (this != null && this.isNotEmpty())
        // Replaces a leading "http:" scheme, ignoring case, so a secure URL stays as it is; null
        // and empty pass through unchanged.
        this.replace(Regex("^http:", RegexOption.IGNORE_CASE), "https:")
    else this
}

/**
 * The mediator copies each value the source emits while the result has active observers. Values
 * set on the result are not written back to the source.
 */
fun <T> LiveData<T>.toMutableLiveData(): MutableLiveData<T> {
    val result = MediatorLiveData<T>()
    result.addSource(this) {
        result.value = it
    }
    return result
}

/**
 * Null or a value equal to 0 gives the not-available label. Otherwise the float is formatted
 * through the dollar_amount resource, and a formatting exception also falls back to the label.
 */
fun validDollarAmount(context: Context, tag: String, value: Number?): String =
        if (value != null && value != 0 ) {
            try {
                context.getString(R.string.dollar_amount, value.toFloat())
            } catch (ex: Exception) {
                context.getString(R.string.label_not_available)
            }
        } else context.getString(R.string.label_not_available)

// Extension form of validDollarAmount for view holders; the JVM name keeps it apart from the plain form.
@JvmName("validDollarAmountOf")
fun Context.validDollarAmount(tag: String, value: Number?): String = validDollarAmount(this, tag, value)

/**
 * Uses the number's own toString, so 42 gives "42" and 3.0 gives "3.0". Null gives missingValue.
 */
fun validNumberDataPoint(missingValue: String, value: Number?): String =
        if (value != null) {
            try {
                value.toString()
            } catch (ex: Exception) {
                missingValue
            }
        } else missingValue

/**
 * The literal text "null" counts as missing, as do null and empty. Blank text such as " " is kept.
 */
fun validTextDataPoint(missingValue: String, value: String?): String =
        if (value != null && value.isNotEmpty() && value != "null")
            value
        else
            missingValue

/**
 * Same pattern as validDollarAmount, but with the label_weight resource and the caller's
 * placeholder.
 */
fun validWeight(context: Context, missingValue: String, value: Number?): String =
    if (value != null && value != 0) {
        try {
            context.getString(R.string.label_weight, value.toFloat())
        } catch (ex: Exception) {
            missingValue
        }
    } else missingValue
