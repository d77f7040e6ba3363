/*
 * Fills a list row for each Image. Each row loads the image's URL into an ImageView through Glide,
 * opens an image viewer on tap and may show a small badge for the social network the image came
 * from. getView inflates the row layout once and caches its two ImageViews in a ViewHolder stored
 * as the view's tag, so recycled rows skip the lookups. Every call first resets the row and then
 * rebuilds it from the current Image, so no state from an earlier position is kept. The
 * showDisclaimer flag only changes the report type string handed to the viewer.
 */
package com.elmetia.android.view.adapter

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.elmetia.android.R
import com.elmetia.android.model.v5.entity.shared.Image
import com.elmetia.android.utils.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions

/**
 * images is read by index and never changed here. defaultImage is a drawable resource used both as
 * the loading placeholder and as the error image.
 */
class ImageAdapter(private val context: Context, private val images: List<Image>, private val showDisclaimer: Boolean = false, val defaultImage: Int) : BaseAdapter() {

    override fun getCount(): Int {
        return images.size
    }

    override fun getItem(position: Int): Any {
        return images[position]
    }

    /**
     * The id is just the position, so it does not stay with an item if the list's contents move.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returns either a freshly inflated row or the recycled convertView, in both cases with its
     * ViewHolder attached as the tag.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val viewHolder: ViewHolder

        // Inflating against parent with attachToRoot false applies the parent's layout params but
        // leaves attaching the row to the list itself.
        if (convertView == null) {
            val inflater = LayoutInflater.from(context)
            convertView = inflater.inflate(R.layout.view_report_image, parent, false)

            viewHolder = ViewHolder()
            viewHolder.imageView = convertView.findViewById<ImageView>(R.id.image_view)
            viewHolder.imageViewSource = convertView.findViewById<ImageView>(R.id.image_view_source)
            convertView.tag = viewHolder
        } else {
            // A recycled view carries the ViewHolder set when it was inflated, so this cast holds
            // as long as the views come from this adapter.
            viewHolder = convertView.tag as ViewHolder
        }

        val image = images[position]

        // This label goes to the image viewer. It becomes "vehicle_report" only when the adapter
        // was built with showDisclaimer true.
        var reportType = "none"

        if (showDisclaimer) {
            reportType = "vehicle_report"
        }

        // A recycled row may still show the previous row's image, click handler and badge.
        Glide.with(viewHolder.imageView!!.context.applicationContext).clear(viewHolder.imageView!!)
        // The click handler and the badge are set again below only when the image has a non-empty
        // URL. An image without a URL therefore leaves the row with no click handler and no badge.
        viewHolder.imageView!!.setOnClickListener(null)
        viewHolder.imageViewSource!!.visibility = View.GONE

        if (image != null) {
            if (!TextUtils.isEmpty(image.url)) {
                val url = image.url

                // The load uses the application context, so the request is not tied to an activity
                // or fragment lifecycle. HIGH priority moves it ahead of lower-priority Glide
                // requests, and defaultImage shows while loading and replaces the image if the
                // load fails.
                Glide.with(viewHolder.imageView!!.context.applicationContext)
                        .load(Uri.parse(url))
                        .apply(RequestOptions()
                                .placeholder(defaultImage)
                                .error(defaultImage)
                                .priority(Priority.HIGH)
                        )
                        .into(viewHolder.imageView!!)

                // url is captured from this binding, so a tap opens the image this row currently
                // shows. The listener is cleared or replaced on every bind.
                viewHolder.imageView!!.setOnClickListener { view ->
                    Utils.showImageViewer(view!!, url!!, reportType)
                }

                val source = image.source
                // Source names are compared, ignoring case, against string resources. For example,
                // a source equal to the facebook string in any letter case selects the facebook
                // icon, while the "other" type hides the badge.
                if (!TextUtils.isEmpty(source)) {
                    if (source.equals(context.getString(R.string.social_network_type_other), ignoreCase = true)) {
                        viewHolder.imageViewSource!!.visibility = View.GONE
                    } else {
                        // This stays 0 if no name below matches, and the badge is still made
                        // visible with that id.
                        var imageResourceId = 0

                        if (source.equals(context.getString(R.string.social_network_type_about_me), ignoreCase = true)) {
                            imageResourceId = R.drawable.ic_social_network_about_me
                        } else if (source.equals(context.getString(R.string.social_network_amazon), ignoreCase = true)) {
                            imageResourceId = R.drawable.ic_social_network_amazon
                        } else if (source.equals(context.getString(R.string.social_network_angellist), ignoreCase = true)) {
                            imageResourceId = R.drawable.ic_social_network_angelist
                        } else if (source.equals(context.getString(R.string.social_network_facebook), ignoreCase = true)) {
                            imageResourceId = R.drawable.ic_social_network_facebook
                        } else if (source.equals(context.getString(R.string.social_network_flickr), ignoreCase = true)) {
                            imageResourceId = R.drawable.ic_social_network_flickr
                        } else if (source.equals(context.getString(R.string.social_network_fourquare), ignoreCase = true)) {
                            imageResourceId = R.drawable.ic_social_network_foursquare
                        } else if (source.equals(context.getString(R.string.social_network_gravatar), ignoreCase = true)) {
                            imageResourceId = R.drawable.ic_social_network_gravatar
                        } else if (source.equals(context.getString(R.string.social_network_type_googleprofile), ignoreCase = true) ||
                                source.equals(context.getString(R.string.social_network_type_googleprofiles), ignoreCase = true) ||
                                source.equals(context.getString(R.string.social_network_type_google), ignoreCase = true)) {
                            // Three source names (google profile, google profiles and google)
                            // share this one icon. Yellow pages and yahoo below each accept two
                            // names in the same way.
                            imageResourceId = R.drawable.ic_social_network_google
                        } else if (source.equals(context.getString(R.string.social_network_github), ignoreCase = true)) {
                            imageResourceId = R.drawable.ic_social_network_github
                        } else if (source.equals(context.getString(R.string.social_network_type_linkedin), ignoreCase = true)) {
                            imageResourceId = R.drawable.ic_social_network_linkedin
                        } else if (source.equals(context.getString(R.string.social_network_klout), ignoreCase = true)) {
                            imageResourceId = R.drawable.ic_social_network_klout
                        } else if (source.equals(context.getString(R.string.social_network_myspace), ignoreCase = true)) {
                            imageResourceId = R.drawable.ic_social_network_myspace
                        } else if (source.equals(context.getString(R.string.social_network_twitter), ignoreCase = true)) {
                            imageResourceId = R.drawable.ic_social_network_twitter
                        } else if (source.equals(context.getString(R.string.social_network_type_stackoverflow), ignoreCase = true)) {
                            imageResourceId = R.drawable.ic_social_network_so
                        } else if (source.equals(context.getString(R.string.social_network_slideshare), ignoreCase = true)) {
                            imageResourceId = R.drawable.ic_social_network_slideshare
                        } else if (source.equals(context.getString(R.string.social_network_vimeo), ignoreCase = true)) {
                            imageResourceId = R.drawable.ic_social_network_vimeo
                        } else if (source.equals(context.getString(R.string.social_network_yellow_pages), ignoreCase = true) ||
                                source.equals(context.getString(R.string.social_network_type_yellow_pages), ignoreCase = true)) {
                            imageResourceId = R.drawable.ic_social_network_yellow_pages
                        } else if (source.equals(context.getString(R.string.social_network_yahoo), ignoreCase = true) || source.equals(context.getString(R.string.social_network_type_yahoo), ignoreCase = true)) {
                            imageResourceId = R.drawable.ic_social_network_yahoo
                        } else if (source.equals(context.getString(R.string.social_network_type_tumblr), ignoreCase = true)) {
                            imageResourceId = R.drawable.ic_social_network_tumblr
                        } else if (source.equals(context.getString(R.string.social_network_type_instagram), ignoreCase = true)) {
                            imageResourceId = R.drawable.ic_social_network_instagram
                        } else if (source.equals(context.getString(R.string.social_network_type_pinterest), ignoreCase = true)) {
                            imageResourceId = R.drawable.ic_social_network_pinterest
                        } else if (source.equals(context.getString(R.string.social_network_type_soundcloud), ignoreCase = true)) {
                            imageResourceId = R.drawable.ic_social_network_soundcloud
                        } else if (source.equals(context.getString(R.string.social_network_type_vk), ignoreCase = true)) {
                            imageResourceId = R.drawable.ic_social_network_vk
                        } else if (source.equals(context.getString(R.string.social_network_type_hi5), ignoreCase = true)) {
                            imageResourceId = R.drawable.ic_social_network_hi5
                        } else if (source.equals(context.getString(R.string.social_network_type_last_fm), ignoreCase = true)) {
                            imageResourceId = R.drawable.ic_social_network_last_fm
                        } else if (source.equals(context.getString(R.string.social_network_type_scribd), ignoreCase = true)) {
                            imageResourceId = R.drawable.ic_social_network_scribd
                        } else if (source.equals(context.getString(R.string.social_network_type_youtube), ignoreCase = true)) {
                            imageResourceId = R.drawable.ic_social_network_youtube
                        }

                        // The names are fetched with context.getString on every bind, so the
                        // comparisons follow the strings of the current locale.
                        viewHolder.imageViewSource!!.setImageResource(imageResourceId)
                        viewHolder.imageViewSource!!.visibility = View.VISIBLE
                    }
                } else {
                    viewHolder.imageViewSource!!.visibility = View.GONE
                }
            }
        }

        return convertView!!
    }

    /**
     * Holds the two views looked up once at inflation. The fields are nullable only because they
     * are filled after construction, and getView asserts that they are non-null.
     */
    private class ViewHolder {
        var imageView: ImageView? = null
        var imageViewSource: ImageView? = null
    }

    companion object {
        private val LOG_TAG = ImageAdapter::class.java.simpleName
    }
}
