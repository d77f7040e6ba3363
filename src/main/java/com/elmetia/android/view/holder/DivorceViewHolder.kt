/*
 * Builds a one-line divorce description in English or Spanish: a bold label, followed by the date
 * and the recorded state when the item has them. bind first shows the bare label, then replaces it
 * with a longer sentence that depends on which fields are present. Any exception, including a
 * failed date parse, is logged and leaves the label showing. The language is read once, when the
 * holder is created.
 */
package com.elmetia.android.view.holder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.model.v5.entity.person.Marital.Divorce
import com.elmetia.android.utils.Utils
import java.text.SimpleDateFormat
import java.util.Locale

class DivorceViewHolder(view: View) : RecyclerView.ViewHolder(view)  {
    /**
     * Dates arrive as "yyyy-MM-dd" and are shown as "MM/dd/yyyy", so "2015-06-30" becomes
     * "06/30/2015".
     */
    private val displayDateFormat: SimpleDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    private val apiAltDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    private val textViewDescription: TextView = view.findViewById(R.id.text_view_description)

    private var currentItem: Divorce? = null

    /**
     * Fixed at construction, so a later locale change does not reach this holder.
     */
    private val languageIsSpanish = Locale.getDefault().language.equals("es", ignoreCase = true)
    fun bind(`object`: Any?) {
        val lDateString: String
        val lStateString: String
        val finalHtmlText: String
        try {
            // A null item makes the first branch check throw. The catch logs it and the bare
            // label stays.
            currentItem = `object` as Divorce?
            val mDefaultHtmlTxt = when {
                languageIsSpanish -> {
                    "<b>Divorcio</b>"
                }
                else -> {
                    "<b>Divorce</b>"
                }
            }
            textViewDescription.text = Utils.fromHtml(mDefaultHtmlTxt)
            // Needs both a non-empty date and a non-empty state; a state with no date falls
            // through to the bare label.
            if (currentItem!!.date != null && !TextUtils.isEmpty(currentItem!!.date!!.full)
                    && !TextUtils.isEmpty(currentItem!!.state)) {
                // A date that doesn't match "yyyy-MM-dd" throws a ParseException, which the outer
                // catch logs. The bare label stays in place.
                lDateString = displayDateFormat.format(apiAltDateFormat.parse(
                    currentItem!!.date!!.full))
                // Utils.capitalize is applied to the state before it goes into the HTML.
                lStateString = Utils.capitalize(currentItem!!.state)
                // For date "2015-06-30" and a state that Utils.capitalize turns into "Ohio", the
                // English text reads "Divorce on 06/30/2015 recorded in Ohio", with the label, the
                // date and the state in bold.
                finalHtmlText = when {
                    languageIsSpanish -> {
                        "<b>Divorcio</b> en <b>$lDateString</b> registrado en <b>$lStateString</b>"
                    }
                    else -> {
                        "<b>Divorce</b> on <b>$lDateString</b> recorded in <b>$lStateString</b>"
                    }
                }
                textViewDescription.text = Utils.fromHtml(finalHtmlText)
            } else if (currentItem!!.date != null && !TextUtils.isEmpty(
                    currentItem!!.date!!.full)) {
                // Date-only case: there is no state, so the sentence ends after the date.
                lDateString = displayDateFormat.format(apiAltDateFormat.parse(
                    currentItem!!.date!!.full))
                finalHtmlText = when {
                    languageIsSpanish -> {
                        "<b>Divorcio</b> en <b>$lDateString</b>"
                    }
                    else -> {
                        "<b>Divorce</b> on <b>$lDateString</b>"
                    }
                }
                textViewDescription.text = Utils.fromHtml(finalHtmlText)
            } else {
                // Neither branch applies, so the label set before the checks is written again
                // unchanged.
                textViewDescription.text = Utils.fromHtml(mDefaultHtmlTxt)
            }
        } catch (e: java.lang.Exception) {
            Utils.logError(TAG, "An error has occurred binding ${Divorce::class.java.simpleName} data", e)
        }
    }

    companion object {
        private val TAG = DivorceViewHolder::class.java.simpleName
    }
}
