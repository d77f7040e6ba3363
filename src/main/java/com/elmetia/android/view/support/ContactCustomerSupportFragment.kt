/*
 * Collects a free-text message and hands it to an email app, addressed to the customer-support
 * address held in remote config. onViewCreated keeps the input wrapper, which sendMessage and
 * resetFields need afterwards. sendMessage logs a click event, checks connectivity, validates the
 * text and starts a chooser for the email intent. The host must be MainActivity, because the
 * connectivity check, the help dialog and the error snackbar all cast to it.
 */
package com.elmetia.android.view.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elmetia.android.MainActivity
import com.elmetia.android.R
import com.elmetia.android.utils.TrackUtils
import com.elmetia.android.utils.Utils
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class ContactCustomerSupportFragment : Fragment() {

    /**
     * Holds the last text read by sendMessage; resetFields clears it.
     */
    private var mMessage: String? = null
    /**
     * Null until onViewCreated, so the !! uses below fail if they run before the view exists.
     */
    private var mMessageWrapper: TextInputLayout? = null

    companion object {
        private val TAG = ContactCustomerSupportFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): ContactCustomerSupportFragment {
            return ContactCustomerSupportFragment()
        }
    }

    /**
     * Called only after the chooser starts, so the fields clear once the intent is handed off,
     * whether or not the mail is actually sent.
     */
    private fun resetFields() {
        mMessage = null
        mMessageWrapper!!.editText!!.setText("")
        mMessageWrapper!!.setError(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Empties the menu before delegating, so no options items remain from earlier content
        // while this fragment is shown.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_contact_us, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the help item is handled here: it logs a click event and asks the host to show its
        // help dialog.
        return if (item.itemId == R.id.action_help) {
            TrackUtils.sendGAEvent(
                activity,
                getString(R.string.ga_category_menu),
                getString(R.string.ga_action_click),
                getString(R.string.ga_label_help),
                null, null
            )
            (activity as MainActivity).showHelpDialog()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)

        mMessageWrapper = root.findViewById(R.id.message_wrapper)
    }

    fun sendMessage() {
        TrackUtils.sendGAEvent(
            activity,
            getString(R.string.ga_category_button),
            getString(R.string.ga_action_click),
            getString(R.string.ga_label_send_message_cs),
            null, null
        )

        // When offline, nothing else happens here and the message stays in the field.
        if (Utils.isConnected(
                activity as MainActivity?,
                (activity as MainActivity).coordinatorLayout, (activity as MainActivity).anchorView
            )
        ) {
            mMessage = mMessageWrapper!!.editText!!.text.toString()

            // isEmpty rejects only zero-length text, so a message made only of spaces, such as "
            // ", passes and is sent.
            if (TextUtils.isEmpty(mMessage)) {
                // The error stays on the field, and the typed text is kept so the user can correct
                // it.
                mMessageWrapper!!.error = getString(R.string.validation_required_explanation)
                return
            }

            try {
                // The recipient is read from remote config at send time, so changing that config
                // value redirects the mail without a new build.
                val email = FirebaseRemoteConfig.getInstance().getString("email_customer_support")
                val emailRecipients = arrayOf(email)
                val emailSubject = getString(R.string.support_email_subject)
                // The typed message goes through Utils.getCustomerSupportEmailText, so the body is
                // whatever that helper builds from it.
                val emailMessage = Utils.getCustomerSupportEmailText(requireActivity(), mMessage)
                val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                    type = "message/rfc822"
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, emailRecipients)
                    putExtra(Intent.EXTRA_SUBJECT, emailSubject)
                    putExtra(Intent.EXTRA_TEXT, emailMessage)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // The chooser lets the user pick an app. If starting it throws, the catch shows
                // the no-email-client error and the fields keep their text.
                startActivity(Intent.createChooser(emailIntent,
                    getString(R.string.support_create_chooser_title)))
                resetFields()
            } catch (e: Exception) {
                Utils.logError(TAG, "An error has occurred while trying to send Costumer " +
                        "Support email", e)
                Utils.showSnackBarWithError(
                    (activity as MainActivity).getCoordinatorLayout(),
                    getString(R.string.error_no_default_email_client),
                    (activity as MainActivity).getAnchorView()
                )
            }

        }
    }
}
