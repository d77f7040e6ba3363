/*
 * Renders one marriage record as a single HTML-styled line: a bold heading, then the date and the
 * state when they are present. The text is Spanish when the device language was Spanish when the
 * holder was created, and English otherwise. bind builds the string step by step, and each more
 * complete branch replaces the heading-only text.
 */
package com.elmetia.android.view.holder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.model.v5.entity.person.Marital
import com.elmetia.android.utils.Utils
import java.text.SimpleDateFormat
import java.util.Locale

class MarriageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        private val TAG = MarriageViewHolder::class.java.simpleName
    }

    private val textViewDescription: TextView = view.findViewById(R.id.text_view_description)

    private var currentItem: Marital.Marriage? = null

    /**
     * Dates arrive as yyyy-MM-dd and are shown as MM/dd/yyyy, so 1985-06-14 displays as
     * 06/14/1985.
     */
    private val displayDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    private val apiAltDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Read once when the holder is created, so a later locale change does not affect existing
     * holders.
     */
    private val languageIsSpanish = Locale.getDefault().language.equals("es", true)

    fun bind(data: Any?) {
        try {
            // The cast is not nullable, so null data throws, is logged, and leaves the text from
            // the previous bind.
            this.currentItem = data as Marital.Marriage
            var htmlText = "<b>Marriage</b>"
            if (this.languageIsSpanish) {
                htmlText = "<b>Matrimonio</b>"
            }
            this.textViewDescription.text = Utils.fromHtml(htmlText)
            // A date together with a state gives the full sentence, and a date alone gives the
            // shorter sentence below. With no date the heading stays, even when a state exists.
            if (this.currentItem!!.date != null && !TextUtils.isEmpty(this.currentItem!!.date!!.full)
                && !TextUtils.isEmpty(this.currentItem!!.state)) {

                // A value not in yyyy-MM-dd throws ParseException, which is caught, so the text
                // keeps the bare heading.
                val alternateDate = this.apiAltDateFormat.parse(this.currentItem!!.date!!.full!!)

                val displayDate = this.displayDateFormat.format(alternateDate)

                htmlText = "<b>Marriage</b> on <b>$displayDate</b> recorded in <b>${Utils.capitalize(this.currentItem!!.state)}</b>"

                if (this.languageIsSpanish) {
                    htmlText = "<b>Matrimonio</b> en <b>$displayDate</b> registrado en <b>${Utils.capitalize(this.currentItem!!.state)}</b>"
                }
                this.textViewDescription.text = Utils.fromHtml(htmlText)
            } else if (this.currentItem!!.date != null && !TextUtils.isEmpty(this.currentItem!!.date!!.full)) {
                // The same yyyy-MM-dd rule applies here, and a bad value again leaves only the
                // heading.
                val alternateDate = this.apiAltDateFormat.parse(this.currentItem!!.date!!.full!!)
                val displayDate = this.displayDateFormat.format(alternateDate)
                htmlText = "<b>Marriage</b> on <b>$displayDate</b>"
                if (this.languageIsSpanish) {
                    htmlText = "<b>Matrimonio</b> en <b>$displayDate</b>"
                }
            }
            // Writes whichever string the branches left, so the heading-only case is shown too.
            this.textViewDescription.text = Utils.fromHtml(htmlText)
        } catch (e: Exception) {
            Utils.logError(TAG, "An error has occurred binding ${Marital.Marriage::class.java.simpleName} data", e)
        }
    }
}
