/*
 * Binds a SectionHeaderWithHelp item to a list row that shows a title and a help panel the user
 * can open and close. The expand and collapse buttons both send clicks to onClick, which calls
 * showHelp or hideHelp based on the panel's current visibility. Each of those methods plays a 500
 * ms fade on the panel and sets its visibility from the animation listener. A clicked flag ignores
 * further taps for 500 ms, the same length as the fade, so a second tap cannot start the opposite
 * animation partway through.
 */
package com.elmetia.android.view.holder

import android.animation.Animator
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elmetia.android.R
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.SectionHeaderWithHelp
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

/**
 * This holder is the click listener for both buttons, and onClick uses the clicked view's id to
 * choose the action.
 */
class SectionHeaderWithHelpViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
    companion object {
        private val LOG_TAG = SectionHeaderWithHelpViewHolder::class.java.simpleName
    }

    private val imageButtonExpand: ImageButton = view.findViewById(R.id.image_button_help_expand)
    private val textViewTitle: TextView = view.findViewById(R.id.text_view_title)
    private val linearLayout: LinearLayout = view.findViewById(R.id.layout_content)
    private val textViewHelp: TextView = view.findViewById(R.id.text_view_help)
    private val imageButtonCollapse: ImageButton = view.findViewById(R.id.image_button_help_collapse)
    /**
     * Assigned only by bind; if the cast in bind throws, this keeps the previous item.
     */
    private var currentItem: SectionHeaderWithHelp? = null
    /**
     * Set to true by onClick and reset to false by a callback posted 500 ms later.
     */
    private var clicked: Boolean = false

    init {
        imageButtonExpand.setOnClickListener(this)
        imageButtonCollapse.setOnClickListener(this)
    }

    /**
     * Acts only when the panel is VISIBLE. GONE is set in onAnimationEnd, so the panel keeps its
     * space while it fades out. If the animation is cancelled, the panel stays VISIBLE because
     * onAnimationCancel does nothing.
     */
    private fun hideHelp() {
        if (linearLayout.visibility == View.VISIBLE) {
            YoYo.with(Techniques.FadeOutUp).delay(0L).duration(500L).withListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {
                    linearLayout.visibility = View.GONE
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }
            }).playOn(linearLayout)
            val message = StringBuilder()
            message.append(currentItem!!.title).append(" help collapsed")
        }
    }

    private fun showHelp() {
        // VISIBLE is set when the fade-in starts, so the panel is laid out while it fades in.
        if (linearLayout.visibility == View.GONE) {
            YoYo.with(Techniques.FadeInDown).delay(0L).duration(500L).withListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    linearLayout.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animator: Animator) {
                    linearLayout.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }
            }).playOn(linearLayout)
            val message = StringBuilder()
            message.append(currentItem!!.title).append(" help expanded")
        }
    }

    /**
     * A wrong type throws ClassCastException, which is caught and logged, and the views keep their
     * old text. A null item, or a null title or help, also leaves the previous text in place.
     * Panel visibility is never reset here.
     */
    fun bind(`object`: Any?) {
        try {
            currentItem = `object` as SectionHeaderWithHelp?
            if (currentItem != null) {
                if (currentItem!!.title != null) {
                    textViewTitle.text = currentItem!!.title
                }
                if (currentItem!!.help != null) {
                    textViewHelp.text = currentItem!!.help
                }
            }
        } catch (e: Exception) {
            Utils.logError(LOG_TAG, "An error has occurred binding " + SectionHeaderWithHelp::class.java.simpleName + " data", e)
        }
    }

    override fun onClick(view: View) {
        // Acts as a debounce: taps that arrive within 500 ms of an accepted tap return at once.
        if (clicked) {
            return
        }
        clicked = true
        view.postDelayed({ clicked = false }, 500L)
        val id = view.id
        // The expand button works as a toggle: GONE opens the panel, and any other state calls
        // hideHelp, which does nothing unless the panel is VISIBLE. The collapse button can only
        // hide the panel.
        if (id == R.id.image_button_help_expand) {
            if (linearLayout.visibility == View.GONE) {
                showHelp()
            } else {
                hideHelp()
            }
        } else if (id == R.id.image_button_help_collapse) {
            hideHelp()
        }
    }
}
