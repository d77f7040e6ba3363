/*
 * Shows an FCRA disclaimer row: a count line built from the record count and name, and a
 * disclaimer text rendered from HTML. The link in that text comes from the Firebase Remote Config
 * key "url_fcra". The accept button's click listener is set once when the holder is built. A tap
 * forwards to the hosting ReportBaseActivity, and binding and tapping each log their own failures
 * instead of throwing.
 */
package com.elmetia.android.view.holder

import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.FCRADisclaimer
import com.elmetia.android.view.report.ReportBaseActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class FCRADisclaimerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    private var currentItem: FCRADisclaimer? = null

    private val textViewCount: TextView = itemView.findViewById(R.id.text_view_count)
    private val textViewDisclaimer: TextView = itemView.findViewById(R.id.text_view_disclaimer)
    private val button: AppCompatButton = itemView.findViewById(R.id.button_accept)

    /**
     * The listener is registered here, not in bind, so rebinding a recycled holder never adds it
     * again.
     */
    init {
        button.setOnClickListener(this)
    }

    fun bind(data: Any?) {
        try {
            // The cast is to a non-null type, so null data throws here and is only logged, leaving
            // both texts unchanged.
            currentItem = data as FCRADisclaimer

            textViewCount.text = itemView.context.getString(
                R.string.fcra_disclaimer_count,
                currentItem!!.recordCount,
                currentItem!!.name
            )

            textViewDisclaimer.text = Utils.fromHtml(
                itemView.context.getString(
                    R.string.fcra_disclaimer,
                    FirebaseRemoteConfig.getInstance().getString("url_fcra")
                )
            )
            // Without a movement method, links in the HTML text would show but not respond to
            // taps.
            textViewDisclaimer.movementMethod = LinkMovementMethod.getInstance()

        } catch (e: Exception) {
            Utils.logError(
                TAG,
                "An error has occurred binding " + FCRADisclaimer::class.java.simpleName + " data", e
            )
        }
    }

    override fun onClick(v: View) {
        try {
            (itemView.context as ReportBaseActivity).handleTapOnFCRADisclaimerAcceptButton()
        } catch (e: Exception) {
            Log.e(TAG, "An error occurred handling FCRA acceptance button tap", e)
        }
    }

    companion object {

        private val TAG = MapImageViewHolder::class.java.simpleName
    }
}
