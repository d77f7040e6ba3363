/*
 * Shows a fixed credit-repair call-to-action row whose note text is set once from string resources
 * when the holder is created. bind only stores the cast item and logs a failed cast. A tap on the
 * button, at most once per 500 ms, sends a Google Analytics button-click event through the
 * application's tracker and then opens a web page in the browser.
 */
package com.elmetia.android.view.holder

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.BVApplication
import com.elmetia.android.R
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.CreditRepair
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

class CreditRepairViewHolder(view: View) : RecyclerView.ViewHolder(view),
    View.OnClickListener {

    private var clicked: Boolean = false

    private val buttonCall: AppCompatButton = view.findViewById(R.id.button_cta)
    private val textViewNote: TextView = view.findViewById(R.id.text_view_note)

    private var currentItem: CreditRepair? = null

    init {
        buttonCall.setOnClickListener(this)
        // Set in init rather than in bind because the text comes only from resources and is the
        // same for every item.
        textViewNote.text = Utils.fromHtml(itemView.context.getString(R.string.lex_law_note, itemView.context.getString(R.string.app_company_name)))
    }

    fun bind(`object`: Any?) {
        try {
            currentItem = `object` as CreditRepair?
        } catch (e: Exception) {
            Utils.logError(TAG, "An error has occurred binding $TAG data", e)
        }
    }

    override fun onClick(v: View) {
        if(clicked) return

        clicked = true
        // Taps within 500 ms of an accepted one return at the check above, so the event is sent
        // and the page opened only once.
        v.postDelayed({ clicked = false }, 500)

        if (v.id == R.id.button_cta) {
            val builder = HitBuilders.EventBuilder()
            val event = builder.setCategory(itemView.context.getString(R.string.ga_category_button))
                .setAction(itemView.context.getString(R.string.ga_action_click))
                .setLabel(itemView.context.getString(R.string.ga_event_credit_report_cta))
                .build()

            val app: BVApplication = itemView.context.applicationContext as BVApplication
            // Requires the application to be a BVApplication with a non-null tracker; otherwise
            // this line throws, and onClick has no catch.
            val t: Tracker = app.tracker!!
            t.send(event)

            Utils.openInBrowser(app.applicationContext, "https://www.credit-repair.example/?tid=YOUR_AFFILIATE_ID")
        }
    }

    companion object {
        private val TAG = CreditRepairViewHolder::class.java.simpleName
    }
}
