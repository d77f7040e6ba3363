/*
 * Renders one monitored report as a swipeable list row and routes taps on it. bind stores the item
 * in currentItem, upper-cases its name into the title, picks a default avatar and subtitle from
 * reportType, then lets Glide load reportMetaData.fullSizeImage over that avatar when present.
 * onClick reads the same currentItem, so bind must run before any tap is handled. Row taps log an
 * analytics event and open the report, while avatar taps start a call or an email for phone and
 * social-network reports.
 */
package com.elmetia.android.view.holder

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.elmetia.android.R
import com.elmetia.android.model.v4.report.MonitoredReport
import com.elmetia.android.utils.TrackUtils
import com.elmetia.android.utils.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Locale

class ReportMonitorViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

    /**
     * Set by bind and read by onClick; it stays null until the first bind, so the !! reads in
     * onClick throw if a tap arrives before then.
     */
    var currentItem: MonitoredReport? = null
    val swipeLayout: SwipeLayout = itemView.findViewById(R.id.swipe)
    val layoutDisable: RelativeLayout = itemView.findViewById(R.id.layout_disable)
    private val imageViewDisable: ImageView = itemView.findViewById(R.id.image_view_disable)
    /**
     * Assigned in init from the constructor view and used in onClick to resolve the analytics
     * strings.
     */
    private val context: Context
    private val layoutReportMonitor: RelativeLayout = itemView.findViewById(R.id.layout_report_monitor)
    private val imageViewAvatar: CircleImageView = view.findViewById(R.id.image_view)
    private val textViewTitle: TextView = view.findViewById(R.id.text_view_title)
    private val textViewSubtitle: TextView = view.findViewById(R.id.teaserPreviewTitleTextView)

    /**
     * Handle debouncing of click events
     */
    private var clicked = false

    /**
     * The row body and the avatar share this holder as their listener, so a single debounce flag
     * covers taps on both.
     */
    init {
        layoutReportMonitor.setOnClickListener(this)
        imageViewAvatar.setOnClickListener(this)
        context = view.context

        // Each time the row is swiped open, the disable icon plays a 500 ms Tada animation after a
        // 100 ms delay.
        swipeLayout.addSwipeListener(object : SimpleSwipeListener() {
            override fun onOpen(layout: SwipeLayout) {
                YoYo.with(Techniques.Tada)
                    .duration(500)
                    .delay(100)
                    .playOn(layout.findViewById(R.id.image_view_disable))
            }
        })
    }

    fun bind(currentItem: MonitoredReport?) {

        try {
            this.currentItem = currentItem

            // A null item throws at the !!, and the catch below swallows it, so the views keep
            // whatever the previous bind set.
            textViewTitle.text = currentItem!!.name?.toUpperCase(Locale.US)

            // The avatar and subtitle are reset on every bind so a recycled row keeps nothing from
            // its last item. These defaults remain when reportType matches none of the names
            // below.
            var imageResId: Int = R.drawable.ic_default_avatar_person
            textViewSubtitle.text = ""

            // The drawable is set only when reportType is non-null. Names compare ignoring case,
            // so "Vehicle_Report" picks the vehicle avatar.
            if(this.currentItem?.reportType != null) {

                if(this.currentItem?.reportType.equals("detailed_person_report", true)) {

                    imageResId = R.drawable.ic_default_avatar_person
                    if(this.currentItem?.reportMetaData != null) {
                        textViewSubtitle.text = this.currentItem?.reportMetaData?.location
                    }

                } else if(this.currentItem?.reportType.equals("social_network_report", true)) {

                    imageResId = R.drawable.ic_default_avatar_email_tappable
                    if(this.currentItem?.reportMetaData != null) {
                        // Lower-casing with Locale.US keeps the result independent of the device
                        // locale, so letters such as "I" do not map to locale-specific forms.
                        textViewSubtitle.text = this.currentItem!!.reportMetaData.email.toLowerCase(Locale.US)
                    }

                } else if(this.currentItem?.reportType.equals("reverse_phone_report", true)) {

                    imageResId = R.drawable.ic_default_avatar_phone_tappable

                } else if(this.currentItem?.reportType.equals("property_report", true)) {

                    imageResId = R.drawable.ic_default_avatar_property
                    if(this.currentItem?.reportMetaData != null) {
                        textViewSubtitle.text = this.currentItem?.reportMetaData?.location
                    }

                } else if(this.currentItem?.reportType.equals("vehicle_report", true)) {

                    imageResId = R.drawable.ic_default_avatar_vehicle

                } else if(this.currentItem?.reportType.equals("sex_offender_report", true)) {

                    imageResId = R.drawable.ic_default_avatar_property

                } else if(this.currentItem?.reportType.equals("username_report", true)) {

                    imageResId = R.drawable.ic_default_avatar_person
                }

                imageViewAvatar.setImageDrawable(AppCompatResources.getDrawable(itemView.context, imageResId));
            }

            // A non-empty fullSizeImage takes priority. imageResId is shown as the placeholder
            // while loading and as the fallback on error. Loading through the application context
            // ties the request to the app rather than to an Activity.
            if(this.currentItem?.reportMetaData != null
                && !TextUtils.isEmpty(this.currentItem?.reportMetaData?.fullSizeImage)) {
                Glide.with(itemView.context.applicationContext)
                    .load(Uri.parse(this.currentItem?.reportMetaData?.fullSizeImage))
                    .apply(RequestOptions()
                                .placeholder(imageResId)
                                .error(imageResId)
                                .priority(Priority.HIGH))
                    .into(imageViewAvatar)
            } else {
                // Clearing cancels any load still pending from an earlier bind of this recycled
                // view. Otherwise that load could finish later and overwrite the default avatar.
                Glide.with(itemView.context.applicationContext).clear(imageViewAvatar)
                imageViewAvatar.setImageResource(imageResId)
            }

            // LayDown keeps the bottom layer fixed while the surface slides over it.
            swipeLayout.showMode = SwipeLayout.ShowMode.LayDown

        } catch (e: Exception) {
            e.printStackTrace()
            // The error is logged rather than rethrown, so one malformed item does not crash the
            // list.
            Utils.logError(TAG, "An error has occurred binding " + TAG + " data", e)
        }

    }

    override fun onClick(v: View) {
        // Handle debouncing of click events
        if(clicked){
            return
        } else {
            clicked = true
            v.postDelayed({ clicked = false }, 500)
        }
        val viewId = v.id
        var reportType: String? = null
        if (viewId == R.id.layout_report_monitor) {
            val permalink = currentItem!!.permalink
            reportType = currentItem!!.reportType

            // The permalink is reported with the open-report event before the report is launched
            // for the same type and permalink.
            TrackUtils.sendGAEvent(
                context,
                context.getString(R.string.ga_category_report_old),
                context.getString(R.string.ga_action_report_open),
                permalink,
                null,
                null
            )

            Utils.launchReport(v.context, reportType, permalink, null, null)
        } else if (viewId == R.id.image_view) {
            // Avatar taps act only for phone and social-network reports; for phone reports the
            // item name is passed as the number to call. Other types do nothing but still trip the
            // debounce.
            if (currentItem!!.reportType.equals("reverse_phone_report", true)) {
                Utils.initiatePhoneCall(v.context, currentItem!!.name)
            } else if (currentItem!!.reportType.equals("social_network_report", true)) {
                Utils.composeEmail(v.context, currentItem!!.reportMetaData.email)
            }
        }
    }

    companion object {
        /**
         * The log tag is the model class's simple name.
         */
        private val TAG = MonitoredReport::class.java.simpleName
    }
}
