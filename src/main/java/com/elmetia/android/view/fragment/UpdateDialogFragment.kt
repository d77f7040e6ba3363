/*
 * Shows a new-version prompt whose update button opens a URL in whatever app handles ACTION_VIEW.
 * The required flag picks between two forms. One is a non-cancelable dialog with only an update
 * button; the other is a cancelable one with update and cancel buttons. Both values travel through
 * the fragment arguments set by newInstance.
 */
package com.elmetia.android.view.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import com.elmetia.android.R
import com.elmetia.android.utils.Utils

class UpdateDialogFragment : AppCompatDialogFragment() {

    private var mUpdateURL: String? = null

    /**
     * Shared by both dialog forms. A null URL makes a tap do nothing. A failure to start the
     * activity, such as no app handling the URI, is logged and not rethrown.
     */
    private val updateClickListener = DialogInterface.OnClickListener { _, _ ->
        try {
            if (mUpdateURL != null) {
                "Will attempt to open force update url: $mUpdateURL".also {  }

                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(mUpdateURL)))
            }
        } catch (ex: Exception) {
            Utils.logError(LOG_TAG, "An error has occurred while trying to open force update url", ex)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // It requires arguments from newInstance, because arguments!! throws on a fragment created
        // any other way.
        val required = arguments!!.getBoolean(ARG_REQUIRE_UPDATE)
        mUpdateURL = arguments!!.getString(ARG_UPDATE_URL)

        val activity = this.activity!!
        val builder: AlertDialog.Builder
        builder = if (required) {
            AlertDialog.Builder(activity, R.style.AppTheme_DialogOverlay).setIcon(R.mipmap.ic_launcher)
                .setTitle(R.string.dialog_title_new_version)
        } else {
            AlertDialog.Builder(activity, R.style.AppTheme_DialogOverlay).setIcon(R.mipmap.ic_launcher)
                .setTitle(R.string.dialog_title_new_version)
        }

        if (required) {
            // Cancelability is set on the fragment rather than the builder, since the fragment
            // manages the dialog's cancel behavior.
            isCancelable = false
            builder.setMessage(R.string.dialog_message_new_version_require)
            builder.setPositiveButton(R.string.dialog_button_update_now, updateClickListener)
        } else {
            isCancelable = true
            builder.setMessage(R.string.dialog_message_new_version_suggest)
            builder.setPositiveButton(R.string.dialog_button_update, updateClickListener)
            // Only the optional form offers a way to close without updating.
            builder.setNegativeButton(R.string.dialog_button_cancel) { dialog,
                                                                       _ ->
                dialog.dismiss()
            }
        }
        return builder.create()
    }

    companion object {
        private val LOG_TAG = UpdateDialogFragment::class.java.simpleName

        private const val ARG_REQUIRE_UPDATE = "required"
        private const val ARG_UPDATE_URL = "update_url"

        @JvmStatic
        fun newInstance(required: Boolean, updateURL: String?): UpdateDialogFragment {
            val fragment = UpdateDialogFragment()
            val args = Bundle()
            args.putBoolean(ARG_REQUIRE_UPDATE, required)
            args.putString(ARG_UPDATE_URL, updateURL)
            fragment.arguments = args
            return fragment
        }
    }
}
