/*
 * Labels chart x-axis values as whole numbers with the fraction truncated, so 2019.9 shows as
 * "2019".
 */
package com.elmetia.android.ancestry.ui.custom

import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Locale

class XAxisValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return String.format(Locale.getDefault(), "%d", value.toInt())
    }
}
