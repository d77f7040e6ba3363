/*
 * Shows one expandable row: a title bar with an optional icon and an arrow, and a content block
 * that fades in or out when the title bar is tapped. bind casts the item to CollapsibleText and
 * fills the icon, title and content. For HTML content that mentions Google Play, it turns one
 * localized phrase into a link that logs an analytics event and opens the Play subscriptions page.
 * onClick, registered on the title layout in init, picks showContent or hideContent from the
 * content block's current visibility, and those two methods set the arrow icon and the final
 * visibility from animation callbacks. A 500 ms click lock matches the 500 ms animations.
 */
package com.elmetia.android.view.holder

import android.animation.Animator
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.CollapsibleText
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

class CollapsibleTextViewHolder(view: View) : RecyclerView.ViewHolder(view),
    View.OnClickListener {

    /**
     * Set on each accepted tap and cleared 500 ms later by a posted runnable; while it is set,
     * onClick returns at once.
     */
    private var clicked = false

    private val titleLayout: ConstraintLayout = view.findViewById(R.id.layout_title)
    private val imageView: ImageView = view.findViewById(R.id.image_view)
    private val imageDownArrow: ImageView = view.findViewById(R.id.image_down_arrow)
    private val textViewTitle: TextView = view.findViewById(R.id.text_view_title)
    private val contentLayout: LinearLayout = view.findViewById(R.id.layout_content)
    private val textViewContent: TextView = view.findViewById(R.id.text_view_content)

    /**
     * Last item passed to bind; null until bind runs, or when bind received null.
     */
    private var currentItem: CollapsibleText? = null

    init {
        titleLayout.setOnClickListener(this)
    }

    /**
     *  Hides the content layout with a fade-out animation.
     */
    private fun hideContent() {
        // Runs only from the fully VISIBLE state, so a call while the content is INVISIBLE or
        // already GONE does nothing.
        if (contentLayout.visibility == View.VISIBLE) {
            YoYo.with(Techniques.FadeOutUp).delay(0).duration(500).withListener(object :
                Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // GONE is set only after the fade ends, so the block keeps its space while it
                    // fades; the arrow switches back to the expand icon at the same moment.
                    contentLayout.visibility = View.GONE
                    imageDownArrow.setImageResource(R.drawable.ic_expand_more)
                }

                override fun onAnimationCancel(animation: Animator) {
                    //No Impl
                }

                override fun onAnimationRepeat(animation: Animator) {
                    //No Impl
                }

                override fun onAnimationStart(animation: Animator) {
                    //No Impl
                }
            }).playOn(contentLayout)
            "${currentItem!!.title} text collapsed"
        }
    }

    /**
     *  Shows the content layout with a fade-in animation.
     */
    private fun showContent() {
        // Starts only from GONE; onClick sends every other visibility to hideContent.
        if (contentLayout.visibility == View.GONE) {
            YoYo.with(Techniques.FadeInDown).delay(0).duration(500).withListener(object :
                Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // VISIBLE is also set when the fade-in starts, so the content is laid out
                    // while it fades in. The arrow changes at the start, so it responds at once.
                    contentLayout.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {
                    //No Impl
                }

                override fun onAnimationRepeat(animation: Animator) {
                    //No Impl
                }

                override fun onAnimationStart(animation: Animator) {
                    contentLayout.visibility = View.VISIBLE
                    imageDownArrow.setImageResource(R.drawable.ic_expand_less)
                }
            }).playOn(contentLayout)
            "${currentItem!!.title} text expanded"
        }
    }

    /**
     * Catches any exception from the cast or the view updates and logs it, so a bad item leaves
     * the row partly filled instead of crashing the list.
     */
    fun bind(`object`: Any?) {
        try {
            currentItem = `object` as CollapsibleText?

            if (currentItem != null) {
                // An image resource of 0 means no icon, so the icon view is removed from the
                // layout.
                if(currentItem!!.imageResource == 0) {
                    imageView.visibility = View.GONE
                } else {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageResource(currentItem!!.imageResource)
                }
                if(currentItem!!.title != null) {
                    textViewTitle.text = currentItem!!.title
                }
                if (currentItem!!.content != null) {

                    if(currentItem!!.isHTML) {
                        val text: String = currentItem!!.content!!
                        // The marker check runs on the raw HTML string, before Utils.fromHtml
                        // converts it.
                        if(text.contains("Google Play")) {
                            /** This text view needs its own logic due to it containing a URL that needs to
                             * have its own onClick event triggered.
                             */
                            val spanned = Utils.fromHtml(currentItem!!.content)
                            val content = spanned.toString()
                            val spans = SpannableString(spanned)
                            // This phrase becomes the link, so it must appear word for word in the
                            // rendered text; Spanish-language devices use the Spanish phrase and
                            // every other locale uses the English one.
                            var underlineTxt = "tapping here"
                            val language = Locale.getDefault().language
                            if(language.equals("es", ignoreCase = true)) {
                                underlineTxt = "tocando aquí"
                            }
                            // Searches the rendered plain text, case-sensitively. For "Renew by
                            // tapping here." start is 9 and end is 21, an exclusive end. If the
                            // phrase is absent, start is -1 and setSpan throws, which the outer
                            // catch logs.
                            val start = spanned.toString().indexOf(underlineTxt, 0, false)
                            val end = start + underlineTxt.length
                            "Start index: $start, end index: $end, length:${underlineTxt.length}"
                            spans.setSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    val firebaseAnalytics = FirebaseAnalytics.getInstance(widget.context)
                                    // The event name comes from a string resource, and no
                                    // parameters are sent.
                                    firebaseAnalytics.logEvent(itemView.context.getString(R.string.fa_event_tapped_google_play_subscriptions_link), null)
                                    Utils.openInPlayStore(widget.context, "https://play.google.com/store/account/subscriptions")
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    // Draws the span in the hyperlink color with an underline, on
                                    // top of the default styling that super applies.
                                    ds.color = ContextCompat.getColor(itemView.context, R.color.hyperlink)
                                    ds.isUnderlineText = true
                                }
                            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                            textViewContent.setText(spans, TextView.BufferType.SPANNABLE)
                            textViewContent.isClickable = true
                            // LinkMovementMethod routes taps on the text to the ClickableSpan;
                            // without it onClick never fires.
                            textViewContent.movementMethod = LinkMovementMethod.getInstance()
                        } else {
                            // Other HTML content keeps whatever link spans Utils.fromHtml returns,
                            // and the movement method makes them tappable.
                            textViewContent.text = Utils.fromHtml(currentItem!!.content)
                            textViewContent.movementMethod = LinkMovementMethod.getInstance()
                        }
                    } else {
                        // Plain content is shown as it is, with no HTML parsing.
                        textViewContent.text = currentItem!!.content
                    }
                }
            }

        } catch (e: Exception) {
            Utils.logError(LOG_TAG, "An error has occurred binding ${CollapsibleText::class.java.simpleName} data", e)
        }
    }

    override fun onClick(v: View) {
        if(clicked) return

        clicked = true
        // The unlock runs on the tapped view's message queue after 500 ms, the length of either
        // fade.
        v.postDelayed({ clicked = false }, 500)

        if(v.id == R.id.layout_title) {
            // Any state other than GONE, including INVISIBLE, is treated as expanded.
            if(contentLayout.visibility == View.GONE) {
                showContent()
            } else {
                hideContent()
            }
        }
    }

    companion object {
        private val LOG_TAG = CollapsibleTextViewHolder::class.java.simpleName
    }
}
