/*
 * Drives a three-step rating prompt card in a RecyclerView list. The step number (0, 1 or 2) picks
 * which title, button labels and extra views are shown, and it is stored back on the bound
 * AppRatingPrompt so a rebound holder resumes at the same step. bind wires the Yes, No and
 * dont-ask-again clicks: from step 0, Yes moves to step 1 and No moves to step 2. Every choice in
 * steps 1 and 2, and the dont-ask-again link, ends by calling hide. hide plays a flip-out
 * animation and then asks the ReportAdapter to remove the card at the position read at click time.
 */
package com.elmetia.android.view.holder

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.elmetia.android.Constants
import com.elmetia.android.R
import com.elmetia.android.utils.TrackUtils
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.adapter.ReportAdapter
import com.elmetia.android.view.bean.AppRatingPrompt
import com.elmetia.android.view.report.ReportBaseActivity
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class AppRatingPromptViewHolder(view: View,
                                private val adapter: ReportAdapter) : RecyclerView.ViewHolder(view) {
    companion object {
        private val LOG_TAG = AppRatingPromptViewHolder::class.java.simpleName
        /**
         * Length of the flip-out in milliseconds. The Play Store and email launches are posted
         * with this same delay, so they fire 500 ms after the tap, before the animation (which
         * starts at 100 ms) ends at 600 ms.
         */
        private const val HIDE_USER_REVIEW_PROMPT_ANIM_DURATION = 500
        /**
         * Pause in milliseconds before the flip-out animation starts.
         */
        private const val HIDE_USER_REVIEW_PROMPT_DELAY = 100
    }

    private val context: Context = view.context
    private val imageView: ImageView = view.findViewById(R.id.image_view)
    private val textViewTitle: TextView = view.findViewById(R.id.text_view_title)
    private val buttonNo: AppCompatButton = view.findViewById(R.id.button_no)
    private val buttonYes: AppCompatButton = view.findViewById(R.id.button_yes)
    private val textViewDontAskAgain: TextView = view.findViewById(R.id.text_view_dont_ask_again)

    /**
     * The bound prompt; it carries the current step, so setState can save it there and the click
     * handlers can read it at tap time.
     */
    private var currentItem: AppRatingPrompt? = null

    /**
     * At construction currentItem has not been assigned yet, so the else branch runs and the card
     * starts in the step-0 layout until bind supplies an item.
     */
    init {
        if (currentItem != null) {
            setState(currentItem!!.getState())
        } else {
            setState(0)
        }
    }

    /**
     * Clears all three click listeners first, so further taps during the animation cannot start a
     * second hide or a second removal for the same card.
     */
    private fun hide(view: View, position: Int, adapter: ReportAdapter?) {
        buttonNo.setOnClickListener(null)
        buttonYes.setOnClickListener(null)
        textViewDontAskAgain.setOnClickListener(null)
        YoYo.with(Techniques.FlipOutX)
                .delay(HIDE_USER_REVIEW_PROMPT_DELAY.toLong())
                .duration(HIDE_USER_REVIEW_PROMPT_ANIM_DURATION.toLong())
                .withListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {

                    }

                    // Runs once the 100 ms delay and the 500 ms flip-out finish. The view is set
                    // GONE before removal so it stays hidden until the adapter drops it; position
                    // is the adapterPosition read when the button was tapped, not re-read here.
                    override fun onAnimationEnd(animator: Animator) {

                        view.visibility = View.GONE
                        // Remove the item
                        adapter!!.removeItem(position)
                    }

                    override fun onAnimationCancel(animator: Animator) {

                    }

                    override fun onAnimationRepeat(animator: Animator) {

                    }
                }).playOn(view)
    }

    /**
     * Casts the list item to AppRatingPrompt, and a different type throws ClassCastException,
     * which the catch below logs. Each listener reads currentItem's step when tapped rather than
     * capturing it, so one set of listeners covers all three steps.
     */
    fun bind(data: Any?) {
        try {
            currentItem = (data as AppRatingPrompt?)
            if (currentItem != null) {
                // Restores the step saved on the item; for example, a prompt left at step 2 before
                // scrolling off screen comes back showing the step-2 layout.
                setState(currentItem!!.getState())
                buttonNo.setOnClickListener {
                    // No: from step 0 it moves to step 2 without hiding the card, while from steps
                    // 1 and 2 it records the refusal and hides the card.
                    when (currentItem!!.getState()) {
                        0 -> {
                            TrackUtils.sendGAEvent(context.applicationContext,
                                    context.getString(R.string.ga_category_prompt_for_user_review),
                                    context.getString(R.string.ga_action_negative),
                                    context.getString(R.string.ga_label_enjoying_app),
                                    context.getString(R.string.ga_custom_variable_position),
                                    adapterPosition.toString())
                            setState(2)
                        }
                        1 -> {
                            TrackUtils.sendGAEvent(context.applicationContext,
                                    context.getString(R.string.ga_category_prompt_for_user_review),
                                    context.getString(R.string.ga_action_negative),
                                    context.getString(R.string.ga_label_play_store),
                                    context.getString(R.string.ga_custom_variable_position),
                                    adapterPosition.toString())
                            Utils.setUserLeftReview(context, false)
                            hide(itemView, adapterPosition, adapter)
                        }
                        2 -> {
                            TrackUtils.sendGAEvent(context.applicationContext,
                                    context.getString(R.string.ga_category_prompt_for_user_review),
                                    context.getString(R.string.ga_action_negative),
                                    context.getString(R.string.ga_label_feedback),
                                    context.getString(R.string.ga_custom_variable_position),
                                    adapterPosition.toString())
                            Utils.setUserLeftFeedback(context, false)
                            // Only the step-2 refusal calls updatePromptForUserReviewAfter, and
                            // unlike the Yes paths and the dont-ask-again link it does not call
                            // setPromptForUserRatingEnabled(false).
                            Utils.updatePromptForUserReviewAfter(context)
                            hide(itemView, adapterPosition, adapter)
                        }
                    }
                }

                buttonYes.setOnClickListener {
                    // Yes: step 0 advances to step 1, while steps 1 and 2 record acceptance,
                    // disable further prompts, hide the card and then post a launch.
                    if (currentItem!!.getState() == 0) {
                        TrackUtils.sendGAEvent(context.applicationContext,
                                context.getString(R.string.ga_category_prompt_for_user_review),
                                context.getString(R.string.ga_action_positive),
                                context.getString(R.string.ga_label_enjoying_app),
                                context.getString(R.string.ga_custom_variable_position),
                                adapterPosition.toString())
                        setState(1)
                    } else if (currentItem!!.getState() == 1) {
                        TrackUtils.sendGAEvent(context.applicationContext,
                                context.getString(R.string.ga_category_prompt_for_user_review),
                                context.getString(R.string.ga_action_positive),
                                context.getString(R.string.ga_label_play_store),
                                context.getString(R.string.ga_custom_variable_position),
                                adapterPosition.toString())
                        Utils.setUserLeftReview(context, true)
                        // Hide prompts
                        Utils.setPromptForUserRatingEnabled(context, false)
                        hide(itemView, adapterPosition, adapter)
                        // Handler() binds to the Looper of the thread running this click listener
                        // (the main thread), so the Play Store launch runs there 500 ms after the
                        // tap.
                        Handler().postDelayed({
                            // Send user to the Play Store
                            Utils.sendUserToPlayStore(context)
                        }, HIDE_USER_REVIEW_PROMPT_ANIM_DURATION.toLong())
                    } else if (currentItem!!.getState() == 2) {
                        TrackUtils.sendGAEvent(context.applicationContext,
                                context.getString(R.string.ga_category_prompt_for_user_review),
                                context.getString(R.string.ga_action_positive),
                                context.getString(R.string.ga_label_feedback),
                                context.getString(R.string.ga_custom_variable_position),
                                adapterPosition.toString())
                        Utils.setUserLeftFeedback(context, true)
                        // Hide prompts
                        Utils.setPromptForUserRatingEnabled(context, false)
                        hide(itemView, adapterPosition, adapter)
                        Handler().postDelayed({
                            try {
                                // Starting the chooser for a result needs an activity, so the
                                // holder's context must be a ReportBaseActivity; any other context
                                // throws here and lands in the catch.
                                val activity: ComponentActivity = context as ReportBaseActivity
                                // The recipient is read from Firebase Remote Config under the key
                                // email_customer_support and is used both in the mailto URI and in
                                // EXTRA_EMAIL.
                                val address = FirebaseRemoteConfig.getInstance().getString("email_customer_support")
                                val intent = Intent(Intent.ACTION_SENDTO)
                                intent.type = "text/plain"
                                intent.data = Uri.parse("mailto:$address")
                                val receiverEmailAddresses = arrayOf<String?>(address)
                                intent.putExtra(Intent.EXTRA_EMAIL, receiverEmailAddresses)
                                intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback_email_subject))
                                // The body comes from Utils.getCustomerSupportEmailText, called
                                // with the activity and a null second argument.
                                val body = Utils.getCustomerSupportEmailText(activity, null)
                                intent.putExtra(Intent.EXTRA_TEXT, body)
                                // Wrapping the intent in a chooser shows the user a picker of the
                                // apps that can handle it.
                                val intentChooser = Intent.createChooser(intent,
                                        context.getString(R.string.support_create_chooser_title))
                                // The result comes back to the activity's onActivityResult under
                                // request code REQUEST_SENDTO.
                                activity.startActivityForResult(intentChooser, Constants.REQUEST_SENDTO)
                            } catch (ex: Exception) {
                                // Any exception while building or starting the email intent is
                                // logged, and an error is shown in a snackbar on the activity's
                                // coordinatorLayout.
                                Utils.logError(LOG_TAG, "An error has occurred while trying to send feedback email", ex)
                                Utils.showSnackBarWithError((context as ReportBaseActivity).coordinatorLayout,
                                        context.getString(R.string.error_no_default_email_client), null)
                            }
                        }, HIDE_USER_REVIEW_PROMPT_ANIM_DURATION.toLong())
                    }
                }

                // The link is visible only in step 2 (see setState); it disables further prompts
                // and hides the card without recording a review or feedback answer.
                textViewDontAskAgain.setOnClickListener {
                    TrackUtils.sendGAEvent(context.applicationContext,
                            context.getString(R.string.ga_category_prompt_for_user_review),
                            context.getString(R.string.ga_action_click),
                            context.getString(R.string.ga_label_dont_prompt_for_review_again),
                            context.getString(R.string.ga_custom_variable_position),
                            adapterPosition.toString())
                    Utils.setPromptForUserRatingEnabled(context, false)
                    hide(itemView, adapterPosition, adapter)
                }
            }
        } catch (ex: Exception) {
            Utils.logError(LOG_TAG, "An error has occurred binding "
                    + AppRatingPrompt::class.java.simpleName + " data", ex)
        }
    }

    /**
     * Maps a step number to its texts and visibilities. Steps 1 and 2 hide the image and share the
     * same two button labels, only step 2 shows the dont-ask-again link, and any other number,
     * including 0, falls to the default layout. The number is then written back to currentItem so
     * bind can restore it.
     */
    fun setState(state: Int) {
        when (state) {
            1 -> {
                textViewTitle.text = context.getString(R.string.prompt_user_rating_title_app_store)
                buttonNo.text = context.getString(R.string.button_user_rating_no_thanks)
                buttonYes.text = context.getString(R.string.button_user_rating_ok_sure)
                textViewDontAskAgain.visibility = View.GONE
                imageView.visibility = View.GONE
            }
            2 -> {
                textViewTitle.text = context.getString(R.string.prompt_user_rating_title_feedback)
                buttonNo.text = context.getString(R.string.button_user_rating_no_thanks)
                buttonYes.text = context.getString(R.string.button_user_rating_ok_sure)
                textViewDontAskAgain.visibility = View.VISIBLE
                imageView.visibility = View.GONE
            }
            else -> {
                textViewTitle.text = context.getString(R.string.prompt_user_rating_title)
                buttonNo.text = context.getString(R.string.button_user_rating_not_really)
                buttonYes.text = context.getString(R.string.button_user_rating_yes)
                textViewDontAskAgain.visibility = View.GONE
                imageView.visibility = View.VISIBLE
            }
        }
        if (currentItem != null) {
            currentItem!!.setState(state)
        }
    }
}
