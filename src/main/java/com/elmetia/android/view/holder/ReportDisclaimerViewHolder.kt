/*
 * Shows the vehicle report disclaimers. `bind` fills the NMVTIS text from an HTML string resource
 * and makes its links tappable. It also gives the California resident action a confirmation
 * dialog. Choosing OK opens, in a browser, the URL stored under a Firebase Remote Config key.
 * Cancel, back or a tap outside just closes the dialog.
 */
package com.elmetia.android.view.holder

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.utils.Utils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class ReportDisclaimerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    
    private val nmvtisDisclaimer: TextView = itemView.findViewById(R.id.nmvtisDisclaimerTextView)
    private val californiaResidentDisclaimer: TextView = itemView.findViewById(R.id.california_disclaimer_action)
    
    fun bind() {
        nmvtisDisclaimer.text = Utils.fromHtml(itemView.context.getString(R.string.vehicle_report_nmvtis_disclaimer_content))
        // Without LinkMovementMethod the HTML links would be drawn but would not respond to taps.
        nmvtisDisclaimer.movementMethod = LinkMovementMethod.getInstance()
        
        // Each bind replaces the previous listener instead of adding another, so a rebound row
        // still opens only one dialog per tap.
        californiaResidentDisclaimer.setOnClickListener(View.OnClickListener {
            // The dialog uses the row's context at tap time, and the URL is read from Remote
            // Config only when OK is pressed.
            AlertDialog.Builder(itemView.context, R.style.AppTheme_DialogOverlay)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle(R.string.dialog_title_confirm)
                .setMessage(R.string.dialog_message_confirm_open_in_web)
                .setCancelable(true)
                .setNegativeButton(R.string.dialog_button_cancel) { dialog, whichButton ->
                    dialog.dismiss()
                }
                .setPositiveButton(R.string.dialog_button_ok) { dialog, whichButton ->
                    Utils.openInBrowser(
                        itemView.context,
                        FirebaseRemoteConfig.getInstance().getString("url_vehicle_history_report_inquiry")
                    )
                }
                .show()
        })
    }
    
}
