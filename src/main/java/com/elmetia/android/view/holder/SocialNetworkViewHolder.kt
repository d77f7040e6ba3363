/*
 * Shows one social profile row in a RecyclerView list and opens its link when the row is tapped.
 * bind casts the incoming item, compares its site text case-insensitively against string resources
 * to pick an icon and a display name, loads the icon with Glide and fills the name and url text
 * views. The bound profile is kept in currentItem, which onClick later reads for the url, so bind
 * must have run before a tap can open anything. onClick also reads the displayed name back from
 * textViewName, and it uses a short-lived flag to ignore taps that arrive too quickly.
 */
package com.elmetia.android.view.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elmetia.android.R
import com.elmetia.android.model.v5.entity.email.Social
import com.elmetia.android.utils.Utils
import com.bumptech.glide.Glide

import de.hdodenhof.circleimageview.CircleImageView

/**
 * ViewHolder:
 * Handles [Social.Profile] data.
 *
 */
class SocialNetworkViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

    companion object {
        /**
         * Class simple name, used as the log tag when bind catches an exception.
         */
        private val TAG = SocialNetworkViewHolder::class.java.simpleName
    }

    /**
     * Circular image view that receives the network icon resolved in bind.
     */
    private val imageView = view.findViewById<CircleImageView>(R.id.image_view)

    private val textViewName = view.findViewById<TextView>(R.id.text_view_title)
    /**
     * Displays the profile url for reading only; onClick takes the url from currentItem, not from
     * this view's text.
     */
    private val textViewHyperlink = view.findViewById<TextView>(R.id.text_view_hyperlink)

    /**
     * Context of the row view, used in bind both for the resource strings each site is compared
     * against and for the display names shown.
     */
    private val context: Context = view.context

    /**
     * Last profile cast in bind and read by onClick. It stays null until bind receives a profile,
     * and a failed cast leaves the previous value in place.
     */
    private var currentItem: Social.Profile? = null

    init {
        // The whole row is the click target, routed to onClick in this class.
        view.setOnClickListener(this)
    }

    /**
     * Binds data to the view holder
     */
    fun bind(data: Any?) {
        try {
            // A null item passes the cast, leaves currentItem null and skips every view update, so
            // a recycled row keeps what its previous binding showed. Any other type throws
            // ClassCastException, which is caught and logged below.
            currentItem = data as Social.Profile?

            if (currentItem != null) {
                // These are the defaults for a non-empty site that matches no branch: the
                // external-link icon and the site text passed through Utils.capitalize. They are
                // replaced only by a matching branch or by the empty-site case.
                var drawable = R.drawable.ic_social_network_external
                var socialNetwork = Utils.capitalize(currentItem!!.site)

                if (!TextUtils.isEmpty(currentItem!!.site)) {
                    // Branches are tried top to bottom and the first match wins. Each comparison
                    // ignores case, so "GitHub" and "github" both match a resource holding either
                    // spelling. Adding a network means adding a branch here plus its string and
                    // drawable resources.
                    when {
                        currentItem!!.site.equals(context.getString(R.string.social_network_type_about_me), ignoreCase = true) -> {
                            drawable = R.drawable.ic_social_network_about_me
                            socialNetwork = context.getString(R.string.social_network_about_me)
                        }
                        currentItem!!.site.equals(context.getString(R.string.social_network_amazon), ignoreCase = true) -> {
                            drawable = R.drawable.ic_social_network_amazon
                            socialNetwork = context.getString(R.string.social_network_amazon)
                        }
                        currentItem!!.site.equals(context.getString(R.string.social_network_angellist), ignoreCase = true) -> {
                            drawable = R.drawable.ic_social_network_angelist
                            socialNetwork = context.getString(R.string.social_network_angellist)
                        }
                        currentItem!!.site.equals(context.getString(R.string.social_network_facebook), ignoreCase = true) -> {
                            drawable = R.drawable.ic_social_network_facebook
                            socialNetwork = context.getString(R.string.social_network_facebook)
                        }
                        currentItem!!.site.equals(context.getString(R.string.social_network_flickr), ignoreCase = true) -> {
                            drawable = R.drawable.ic_social_network_flickr
                            socialNetwork = context.getString(R.string.social_network_flickr)
                        }
                        currentItem!!.site.equals(context.getString(R.string.social_network_fourquare), ignoreCase = true) -> {
                            drawable = R.drawable.ic_social_network_foursquare
                            socialNetwork = context.getString(R.string.social_network_fourquare)
                        }
                        currentItem!!.site.equals(context.getString(R.string.social_network_gravatar), ignoreCase = true) -> {
                            drawable = R.drawable.ic_social_network_gravatar
                            socialNetwork = context.getString(R.string.social_network_gravatar)
                        }
                        // Three separate resource spellings all resolve to the same Google icon
                        // and label; Yellow Pages and Yahoo below each accept two.
                        currentItem!!.site.equals(context.getString(R.string.social_network_type_googleprofile), ignoreCase = true)
                            || currentItem!!.site.equals(context.getString(R.string.social_network_type_googleprofiles), ignoreCase = true)
                            || currentItem!!.site.equals(context.getString(R.string.social_network_type_google), ignoreCase = true) -> {
                            drawable = R.drawable.ic_social_network_google
                            socialNetwork = context.getString(R.string.social_network_google)
                        }
                        currentItem!!.site.equals(context.getString(R.string.social_network_github), ignoreCase = true) -> {
                            drawable = R.drawable.ic_social_network_github
                            socialNetwork = context.getString(R.string.social_network_github)
                        }
                        currentItem!!.site.equals(context.getString(R.string.social_network_type_linkedin), ignoreCase = true) -> {
                            drawable = R.drawable.ic_social_network_linkedin
                            socialNetwork = context.getString(R.string.social_network_linkedin)
                        }
                        currentItem!!.site.equals(context.getString(R.string.social_network_klout), ignoreCase = true) -> {
                            drawable = R.drawable.ic_social_network_klout
                            socialNetwork = context.getString(R.string.social_network_klout)
                        }
                        currentItem!!.site.equals(context.getString(R.string.social_network_myspace), ignoreCase = true) -> {
                            drawable = R.drawable.ic_social_network_myspace
                            socialNetwork = context.getString(R.string.social_network_myspace)
                        }
                        currentItem!!.site.equals(context.getString(R.string.social_network_twitter), ignoreCase = true) -> {
                            drawable = R.drawable.ic_social_network_twitter
                            socialNetwork = context.getString(R.string.social_network_twitter)
                        }
                        currentItem!!.site.equals(context.getString(R.string.social_network_type_stackoverflow), ignoreCase = true) -> {
                            drawable = R.drawable.ic_social_network_so
                            socialNetwork = context.getString(R.string.social_network_stackoverflow)
                        }
                        currentItem!!.site.equals(context.getString(R.string.social_network_slideshare), ignoreCase = true) -> {
                            drawable = R.drawable.ic_social_network_slideshare
                            socialNetwork = context.getString(R.string.social_network_slideshare)
                        }
                        currentItem!!.site.equals(context.getString(R.string.social_network_vimeo), ignoreCase = true) -> {
                            drawable = R.drawable.ic_social_network_vimeo
                            socialNetwork = context.getString(R.string.social_network_vimeo)
                        }
                        currentItem!!.site.equals(context.getString(R.string.social_network_yellow_pages), ignoreCase = true)
                            || currentItem!!.site.equals(context.getString(R.string.social_network_type_yellow_pages), ignoreCase = true) -> {
                            drawable = R.drawable.ic_social_network_yellow_pages
                            socialNetwork = context.getString(R.string.social_network_yellow_pages)
                        }
                        currentItem!!.site.equals(context.getString(R.string.social_network_yahoo), ignoreCase = true)
                            || currentItem!!.site.equals(context.getString(R.string.social_network_type_yahoo), ignoreCase = true) -> {
                            drawable = R.drawable.ic_social_network_yahoo
                            socialNetwork = context.getString(R.string.social_network_yahoo)
                        }
                        currentItem!!.site.equals(context.getString(R.string.social_network_type_tumblr), ignoreCase = true) -> {
                            drawable = R.drawable.ic_social_network_tumblr
                            socialNetwork = context.getString(R.string.social_network_tumblr)
                        }
                        currentItem!!.site.equals(context.getString(R.string.social_network_type_instagram), ignoreCase = true) -> {
                            drawable = R.drawable.ic_social_network_instagram
                            socialNetwork = context.getString(R.string.social_network_instagram)
                        }
                        currentItem!!.site.equals(context.getString(R.string.social_network_type_pinterest), ignoreCase = true) -> {
                            drawable = R.drawable.ic_social_network_pinterest
                            socialNetwork = context.getString(R.string.social_network_pinterest)
                        }
                        currentItem!!.site.equals(context.getString(R.string.social_network_type_soundcloud), ignoreCase = true) -> {
                            drawable = R.drawable.ic_social_network_soundcloud
                            socialNetwork = context.getString(R.string.social_network_soundcloud)
                        }
                        currentItem!!.site.equals(context.getString(R.string.social_network_type_vk), ignoreCase = true) -> {
                            drawable = R.drawable.ic_social_network_vk
                            socialNetwork = context.getString(R.string.social_network_vk)
                        }
                        currentItem!!.site.equals(context.getString(R.string.social_network_type_hi5), ignoreCase = true) -> {
                            drawable = R.drawable.ic_social_network_hi5
                            socialNetwork = context.getString(R.string.social_network_hi5)
                        }
                        currentItem!!.site.equals(context.getString(R.string.social_network_type_last_fm), ignoreCase = true) -> {
                            drawable = R.drawable.ic_social_network_last_fm
                            socialNetwork = context.getString(R.string.social_network_last_fm)
                        }
                        currentItem!!.site.equals(context.getString(R.string.social_network_type_scribd), ignoreCase = true) -> {
                            drawable = R.drawable.ic_social_network_scribd
                            socialNetwork = context.getString(R.string.social_network_scribd)
                        }
                        currentItem!!.site.equals(context.getString(R.string.social_network_type_youtube), ignoreCase = true) -> {
                            drawable = R.drawable.ic_social_network_youtube
                            socialNetwork = context.getString(R.string.social_network_youtube)
                        }
                    }
                } else {
                    // TextUtils.isEmpty is true for both null and "", so either case lands here
                    // and swaps the capitalized default for the external-link label.
                    drawable = R.drawable.ic_social_network_external
                    socialNetwork = context.getString(R.string.social_network_external_link)
                }

                // The application context ties the Glide request to the app's lifetime rather than
                // to an activity. load receives the drawable resource id chosen above.
                Glide.with(itemView.context.applicationContext)
                    .load(drawable)
                    .into(imageView)

                // Either the resolved network name, the external-link label, or the capitalized
                // raw site when nothing matched.
                textViewName.text = socialNetwork

                // Only a non-null url replaces the hyperlink text. A null url clears the text.
                if (currentItem!!.url != null) {
                    textViewHyperlink.text = currentItem!!.url
                } else {
                    // Needed because holders are recycled: without it, a row whose profile has no
                    // url would keep showing the previous row's url.
                    textViewHyperlink.text = null
                }
            }
        } catch (e: Exception) {
            // Views updated before the failure keep their new values, and the remaining steps are
            // skipped.
            Utils.logError(TAG, "An error has occurred binding ${Social.Profile::class.java.simpleName} data", e)
        }
    }

    /**
     * Guards against repeated clicks.
     */
    private var clicked = false

    /**
     * Debounces taps. The first tap sets clicked and posts its reset 500 ms later on the view's
     * message queue. So a second tap 200 ms later is ignored, while one at 600 ms opens the viewer
     * again.
     */
    override fun onClick(v: View) {
        if (clicked) return
        clicked = true

        val holder = this
        v.postDelayed({
            holder.clicked = false
        }, 500L)

        val context = v.context
        // The visible label becomes the viewer title, so it is the resolved display name rather
        // than the raw site text.
        val name = textViewName.text.toString()
        // Opens the url held by currentItem, not the text shown in textViewHyperlink.
        Utils.showWebViewer(context, name, currentItem!!.url)
    }
}
