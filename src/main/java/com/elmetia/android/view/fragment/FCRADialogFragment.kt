/*
 * Shows a non-cancelable disclaimer dialog whose continue button stays disabled until the
 * acceptance box is checked, then reports acceptance and closes. onCreateDialog inflates the
 * layout, fills the title and disclaimer from HTML strings, and wires the checkbox, the text and
 * the button together. It reads the acceptance callback from the fragment arguments under
 * ARG_LISTENER. newInstance sets no arguments, so the caller must attach a Bundle holding that
 * Serializable listener before the dialog is created. The dialog is dismissed whenever the
 * fragment pauses.
 */
package com.elmetia.android.view.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Window
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatButton
import com.elmetia.android.R
import com.elmetia.android.utils.Utils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.Serializable

class FCRADialogFragment : AppCompatDialogFragment() {

    /**
     * Filled from the arguments in onCreateDialog. It must be non-null by the time the button is
     * tapped, because the click handler dereferences it with !!.
     */
    private var mOnTermsAcceptedListener: FCRADialogFragment.OnTermsAcceptedListener? = null

    interface OnTermsAcceptedListener : Serializable {
        fun onTermsAcceptedListener()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = this.activity!!
        val builder = AlertDialog.Builder(activity).setCancelable(false)

        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.view_general_fcra_disclaimer, null)
        val textViewTitle = dialogView.findViewById<TextView>(R.id.textViewTitle)
        val checkBoxAcceptance = dialogView.findViewById<CheckBox>(R.id.checkBoxAcceptance)
        val textViewDisclaimer = dialogView.findViewById<TextView>(R.id.textViewDisclaimer)
        val button = dialogView.findViewById<AppCompatButton>(R.id.buttonContinue)

        textViewTitle.text = Utils.fromHtml(activity.getString(R.string.general_fcra_disclaimer_title))

        // Starts disabled; the checked-change listener below keeps the enabled state equal to the
        // checkbox state.
        button.isEnabled = false

        // The two remote config values fill the first and second format arguments of the
        // disclaimer string before it is parsed as HTML.
        textViewDisclaimer.text = Utils.fromHtml(
            activity.getString(
                R.string.general_fcra_disclaimer,
                FirebaseRemoteConfig.getInstance().getString("url_fcra"),
                FirebaseRemoteConfig.getInstance().getString("url_dos_and_donts")
            )
        )
        // Tapping the disclaimer text can only check the box, never uncheck it. The listener then
        // enables the button.
        textViewDisclaimer.setOnClickListener {
            if (!checkBoxAcceptance.isChecked) {
                checkBoxAcceptance.isChecked = true
            }
        }
        // Makes links inside the HTML disclaimer respond to taps.
        textViewDisclaimer.movementMethod = LinkMovementMethod.getInstance()

        checkBoxAcceptance.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            button.isEnabled = isChecked
        }

        builder.setView(dialogView)

        mOnTermsAcceptedListener = arguments!!.getSerializable(ARG_LISTENER) as FCRADialogFragment.OnTermsAcceptedListener?

        val dialog = builder.create()

        // This must run before the dialog is shown, because window features cannot be requested
        // once content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        button.setOnClickListener {
            // The checkbox is checked again here, so acceptance is reported only when the box is
            // ticked at tap time.
            if (checkBoxAcceptance.isChecked) {
                mOnTermsAcceptedListener!!.onTermsAcceptedListener()
                dismissAllowingStateLoss()
            }
        }
        return dialog
    }

    override fun onPause() {
        // The dialog does not outlive a pause. The state-loss variant avoids the exception that a
        // normal dismiss throws after the state is saved.
        dismissAllowingStateLoss()
        super.onPause()
    }

    companion object {
        const val FRAGMENT_TAG = "FCRA_DIALOG_FRAGMENT"

        const val ARG_LISTENER = "listener"

        @JvmStatic
        fun newInstance(): FCRADialogFragment = FCRADialogFragment()
    }
}
