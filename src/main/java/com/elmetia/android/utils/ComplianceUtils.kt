/*
 * Adds tappable links to compliance and disclaimer text in a TextView, and opens the subscription,
 * terms and privacy pages when the user taps one. Each public linkify call runs
 * linkSpannableString once per phrase, always on the view's current text, so the links from
 * earlier calls stay in place. Every link handler logs a Firebase Analytics event before it opens
 * its target. A separate boolean in the package-named shared preferences records whether the user
 * has accepted the search terms.
 */
package com.elmetia.android.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elmetia.android.R
import com.elmetia.android.view.paywall.PaywallActivity
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

class ComplianceUtils {

    companion object {
        // May retry
        const val NonComplianceSftShutdown = 20

        // Just give up
        const val NonComplianceHardShutdown = 10

        /**
         * Wraps the first occurrence of linkedText in a ClickableSpan that runs clickAction. For
         * the text "Read our Terms of Service now" and the phrase "Terms of Service", the span
         * covers indices 9 to 25. The match is case-sensitive.
         */
        private fun linkSpannableString(context: Context, spannableString: CharSequence,
                                        linkedText: String, clickAction: () -> Unit): SpannableString {

            // Copying a Spanned source keeps its existing spans, which is what lets repeated calls
            // build up several links.
            val spannable = SpannableString(spannableString)
            // When the phrase is missing, this is -1, and setSpan then throws
            // IndexOutOfBoundsException for the negative start.
            val startIndex = spannableString.indexOf(linkedText, startIndex = 0, ignoreCase = false)
            val endIndex = startIndex + linkedText.length

            Log.d(PaywallActivity.TAG, "Start index: $startIndex, end index: $endIndex, " +
                    "length:" + linkedText.length)

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Provide the action to perform
                    clickAction()
                }

                // Overrides the default link styling with the hyperlink colour resource and keeps
                // the underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(context, R.color.hyperlink)
                    ds.isUnderlineText = true
                }
            }
            // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the phrase does not become
            // part of the link.
            spannable.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannable
        }

        fun googlePlaySubsClick(context: Context) {
            FirebaseAnalytics.getInstance(context).logEvent(context.getString(R.string.fa_event_tapped_google_play_subscriptions_link), null)
            // Go to Google Play subscription management
            Utils.openInPlayStore(context, "https://play.google.com/store/account/subscriptions")
        }

        /**
         * Returns false until userAcceptsSearchFCRA has stored true in the same preferences file.
         */
        fun hasUserAcceptedSearchFCRA(context: Context): Boolean {
            val sharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            return sharedPreferences.getBoolean("preference_search_fcra_acceptance", false)
        }

        fun linkifyDisclaimer(disclaimerTextView: TextView, context: Context) {
            val gpSubsLinkText: String
            val tosLinkText: String
            val pvLinkText: String
            // Only a language of "es", in any case, selects the Spanish phrases. Each phrase must
            // appear verbatim in the view's text, or linkSpannableString throws.
            if (Locale.getDefault().language.equals("es", true)) {
                // Use Spanish text
                gpSubsLinkText = "administración de suscripciones"
                tosLinkText = "Términos de Servicio"
                pvLinkText = "Política de Privacidad"
            } else {
                // Use English text
                gpSubsLinkText = "subscription management"
                tosLinkText = "Terms of Service"
                pvLinkText = "Privacy Policy"
            }

            // Each step reads the text, which already holds the spans set by the step before, so
            // all three links end up on the same text.
            disclaimerTextView.run {
                setText(linkSpannableString(context, text, gpSubsLinkText) {
                    googlePlaySubsClick(context)
                }, TextView.BufferType.SPANNABLE)
            }

            disclaimerTextView.run {
                setText(linkSpannableString(context, text, tosLinkText) {
                    tosClick(context)
                }, TextView.BufferType.SPANNABLE)
            }

            disclaimerTextView.run {
                setText(linkSpannableString(context, text, pvLinkText) {
                    ppClick(context)
                }, TextView.BufferType.SPANNABLE)
            }
            // Without LinkMovementMethod, taps never reach ClickableSpan.onClick.
            disclaimerTextView.isClickable = true
            disclaimerTextView.movementMethod = LinkMovementMethod.getInstance()
        }

        /**
         * Makes the subscription management link in the specified text clickable.
         *
         */
        fun linkifyDisclaimerPlayStore(disclaimerTextView: TextView, context: Context) {
            val gpSubsLinkText = if (Locale.getDefault().language.equals("es", true)) {
                // Use Spanish text
                "administración de suscripciones"
            } else {
                // Use English text
                "subscription management"
            }

            disclaimerTextView.run {
                setText(linkSpannableString(context, text, gpSubsLinkText) {
                    googlePlaySubsClick(context)
                }, TextView.BufferType.SPANNABLE)
            }
            disclaimerTextView.isClickable = true
            disclaimerTextView.movementMethod = LinkMovementMethod.getInstance()
        }

        fun ppClick(context: Context) {
            FirebaseAnalytics.getInstance(context).logEvent(context.getString(R.string.fa_event_tapped_pay_wall_privacy_policy), null)
            // Go to Privacy Policy
            Utils.openInPlayStore(context, "com.otherbrand.android.privacy://android.intent.action.VIEW")
        }

        fun tosClick(context: Context) {
            FirebaseAnalytics.getInstance(context).logEvent(context.getString(R.string.fa_event_tapped_pay_wall_terms_of_service), null)
            // Go to Terms of Use
            Utils.openInPlayStore(context, "com.otherbrand.android.tos://android.intent.action.VIEW")
        }

        /**
         * apply writes to disk asynchronously, but a read from the same preferences in this
         * process sees true straight away.
         */
        fun userAcceptsSearchFCRA(context: Context) {
            val sharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean("preference_search_fcra_acceptance", true)
            editor.apply()
        }
    }
}
