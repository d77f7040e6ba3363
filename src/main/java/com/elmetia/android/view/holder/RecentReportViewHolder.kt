/*
 * Fills one swipeable recent-report row from a RecentReport, picking the avatar, title and
 * subtitle from the report's type string, then showing age, creation date and an optional remote
 * image. bind stores the item in currentItem, and onClick later reads it, so a row must be bound
 * before it is tapped. Tapping the row opens a business detail fragment inside the hosting
 * MainActivity for business reports, or hands the type and permalink to Utils.launchReport for all
 * others. Tapping the avatar starts a call or an email for phone and email reports. A shared flag
 * drops repeat taps for 500 ms.
 */
package com.elmetia.android.view.holder

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.MainActivity
import com.elmetia.android.R
import com.elmetia.android.business.ui.detail.BusinessDetailFragment
import com.elmetia.android.model.v4.report.RecentReport
import com.elmetia.android.utils.TrackUtils
import com.elmetia.android.utils.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import de.hdodenhof.circleimageview.CircleImageView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Serves as the click listener for both the row body and the avatar. It keeps the MainActivity so
 * that business reports can be shown by a fragment transaction on that activity.
 */
class RecentReportViewHolder(private val activity: MainActivity, private val view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

    /**
     * The swipe and delete views are looked up through itemView and the rest through view. Both
     * name the same object, because view is passed to the superclass constructor.
     */
    private val swipeLayout: SwipeLayout = itemView.findViewById(R.id.swipe)
    private val layoutDelete: RelativeLayout = itemView.findViewById(R.id.layout_delete)
    private val imageViewDelete: ImageView = itemView.findViewById(R.id.image_view_delete)

    private val layoutRecentReport: RelativeLayout = itemView.findViewById(R.id.layout_recent_report)
    private val imageViewAvatar: CircleImageView = view.findViewById(R.id.image_view)
    private val imageViewAlertMe: ImageView = view.findViewById(R.id.image_view_monitored_report)
    private val textViewTitle: TextView = view.findViewById(R.id.text_view_title)
    private val textViewLocation: TextView = view.findViewById(R.id.text_view_location)
    private val textViewAge: TextView = view.findViewById(R.id.text_view_age)
    private val textViewDate: TextView = view.findViewById(R.id.text_view_date)

    private val context: Context = view.context
    /**
     * Null until the first bind, and replaced on every later bind as the holder is recycled.
     * onClick relies on it with non-null assertions.
     */
    private var currentItem: RecentReport? = null

    /**
     * Neither format is given a locale, so both use the device default. With the report pattern,
     * text in the form year-month-day hour:minute:second zone is parsed, and the display pattern
     * then prints it as month/day/year.
     */
    private val mDisplayDateFormat = SimpleDateFormat("MM/dd/yyyy")
    private val mReportDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss zzz")

    /**
     * Shared library singleton used to parse and format phone numbers for reverse phone reports.
     */
    private val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()

    /**
     * Debounce flag set by onClick and cleared 500 ms later. It is shared by both clickable views,
     * so a tap on one blocks the other.
     */
    private var clicked: Boolean = false

    init {
        layoutRecentReport.setOnClickListener(this)
        imageViewAvatar.setOnClickListener(this)

        // Each time the row is swiped fully open, the delete icon plays a Tada animation that
        // lasts 500 ms and starts after 100 ms.
        swipeLayout.addSwipeListener(object : SimpleSwipeListener() {
            override fun onOpen(layout: SwipeLayout) {
                YoYo.with(Techniques.Tada)
                        .duration(500)
                        .delay(100)
                        .playOn(layout.findViewById(R.id.image_view_delete))
            }
        })
    }

    /**
     * Takes Any? and casts it to RecentReport?. A value of another type throws ClassCastException
     * before currentItem is assigned. A null input is assigned and then fails at the first
     * currentItem!!. In both cases the outer catch only logs, so the row keeps whatever the
     * earlier bind wrote.
     */
    fun bind(currentData: Any?) {
        try {
            currentItem = currentData as RecentReport?

            imageViewAlertMe.visibility = View.GONE
            // The monitored-report icon shows only when isAlertMe is true.
            if (currentItem!!.isAlertMe) {
                imageViewAlertMe.visibility = View.VISIBLE
            } else {
                imageViewAlertMe.visibility = View.GONE
            }

            // The show mode is set again on every bind, so each recycled row lays its hidden
            // delete area the same way.
            swipeLayout.showMode = SwipeLayout.ShowMode.LayDown

            // Cleared first because several branches below write the title only when their source
            // field is non-empty. Without this, a recycled row would keep the previous item's
            // title. A type that matches no branch also leaves the title empty.
            textViewTitle.text = ""

            // Types are matched case-insensitively here and again when the fallback image is
            // chosen below.
            if (currentItem!!.type.equals("detailed_person_report", ignoreCase = true)) {
                imageViewAvatar.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_default_avatar_person))
                val firstName = currentItem!!.firstName
                val middleName = currentItem!!.middleName
                val lastName = currentItem!!.lastName
                val title = Utils.getFullName(firstName, middleName, lastName)
                // The title is set only when the name is non-empty. Otherwise it stays empty.
                if (!TextUtils.isEmpty(title)) {
                    textViewTitle.text = title.uppercase(Locale.getDefault())
                }

                //Location
                if (!TextUtils.isEmpty(currentItem!!.location)) {
                    textViewLocation.visibility = View.VISIBLE
                    textViewLocation.text = currentItem!!.location.uppercase(Locale.getDefault())
                } else {
                    textViewLocation.visibility = View.GONE
                }
            } else if (currentItem!!.type.equals("social_network_report", ignoreCase = true)) {
                imageViewAvatar.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_default_avatar_email))
                // A null email gives a null text, which the TextView shows as empty.
                textViewTitle.text = currentItem!!.email?.lowercase(Locale.getDefault())
                val firstName = currentItem!!.firstName
                val middleName = currentItem!!.middleName
                val lastName = currentItem!!.lastName
                val fullName = Utils.getFullName(firstName, middleName, lastName)
                if (!TextUtils.isEmpty(fullName)) {
                    textViewLocation.visibility = View.VISIBLE
                    textViewLocation.text = fullName.uppercase(Locale.getDefault())
                } else {
                    textViewLocation.visibility = View.GONE
                }
            } else if (currentItem!!.type.equals("detailed_business_report", ignoreCase = true)) {
                imageViewAvatar.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_business_report))
                // Shows the domain, or an empty title when the domain is null.
                textViewTitle.text = if (currentItem != null && currentItem!!.domain != null)
                    currentItem!!.domain
                else
                    ""
                textViewLocation.visibility = View.GONE
            } else if (currentItem!!.type.equals("reverse_phone_report", ignoreCase = true)) {
                imageViewAvatar.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_default_avatar_phone))

                try {
                    if (!TextUtils.isEmpty(currentItem!!.phoneNumber)) {
                        // Numbers are parsed with US as the default region, so a number without a
                        // country code is read as a US number. Since parse does not keep the raw
                        // input, the formatter falls back to national style, so 2015550123 is
                        // shown as (201) 555-0123.
                        val phoneNumberProto = phoneUtil.parse(currentItem!!.phoneNumber, "US")
                        textViewTitle.text = phoneUtil.formatInOriginalFormat(phoneNumberProto, "US")
                    }
                } catch (e: NumberParseException) {
                    // If parsing fails, the number is shown exactly as stored.
                    textViewTitle.text = currentItem!!.phoneNumber
                    Utils.logError(TAG, e.message!!, e)
                }

                val firstName = currentItem!!.firstName
                val middleName = currentItem!!.middleName
                val lastName = currentItem!!.lastName
                // The subtitle falls back in order: the full name, then the business name, then
                // the location. It is hidden only when all three are empty. Trimming removes
                // leading and trailing spaces and control characters before the text is
                // uppercased.
                val fullName = Utils.getFullName(firstName, middleName, lastName)
                if (!TextUtils.isEmpty(fullName)) {
                    textViewLocation.visibility = View.VISIBLE
                    textViewLocation.text = fullName.trim { it <= ' ' }.uppercase(Locale.getDefault())
                } else {
                    if (!TextUtils.isEmpty(currentItem!!.businessName)) {
                        textViewLocation.visibility = View.VISIBLE
                        textViewLocation.text = currentItem!!.businessName!!.trim { it <= ' ' }.uppercase(Locale.getDefault())
                    } else {
                        if (!TextUtils.isEmpty(currentItem!!.location)) {
                            textViewLocation.visibility = View.VISIBLE
                            textViewLocation.text = currentItem!!.location.uppercase(Locale.getDefault())
                        } else {
                            textViewLocation.visibility = View.GONE
                        }
                    }
                }
            } else if (currentItem!!.type.equals("property_report", ignoreCase = true)) {
                imageViewAvatar.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_default_avatar_property))
                if (!TextUtils.isEmpty(currentItem!!.address)) {
                    textViewTitle.text = currentItem!!.address!!.uppercase(Locale.getDefault())
                }
                if (!TextUtils.isEmpty(currentItem!!.location)) {
                    textViewLocation.visibility = View.VISIBLE
                    textViewLocation.text = currentItem!!.location.uppercase(Locale.getDefault())
                } else {
                    textViewLocation.visibility = View.GONE
                }
            } else if (currentItem!!.type.equals("vehicle_report", ignoreCase = true)) {
                imageViewAvatar.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_default_avatar_vehicle))

                // searchBy picks the title source. A value other than ymm, vin or plate leaves the
                // title empty.
                if (currentItem!!.searchBy.equals("ymm", ignoreCase = true)) {
                    // The title is written only when the year is positive and the make and model
                    // are non-empty. A null year, make or model leaves the title empty. For
                    // example, year 2015, make "honda" and model "civic" give
                    // "2015 HONDA CIVIC".
                    if ((currentItem!!.year ?: 0) > 0 && !currentItem!!.make.isNullOrEmpty() && !currentItem!!.model.isNullOrEmpty()) {
                        textViewTitle.text = "" + currentItem!!.year + ' ' + currentItem!!.make!!.uppercase(Locale.getDefault()) + ' ' + currentItem!!.model!!.uppercase(Locale.getDefault())
                    }
                } else if (currentItem!!.searchBy.equals("vin", ignoreCase = true)) {
                    if (!TextUtils.isEmpty(currentItem!!.vin)) {
                        textViewTitle.text = currentItem!!.vin!!.uppercase(Locale.getDefault())
                    }
                } else if (currentItem!!.searchBy.equals("plate", ignoreCase = true)) {
                    if (!TextUtils.isEmpty(currentItem!!.licensePlate)) {
                        // Joins the plate and the state with a hyphen, so plate "abc123" with
                        // state "ca" gives "ABC123-CA".
                        textViewTitle.text = "${currentItem!!.licensePlate!!.uppercase(Locale.getDefault())}-${currentItem!!.state.uppercase(Locale.getDefault())}"
                    }
                }

                textViewLocation.visibility = View.GONE
            } else if (currentItem!!.type.equals("username_report", ignoreCase = true)) {
                imageViewAvatar.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_default_avatar_person))
                val username = currentItem!!.username

                if (!TextUtils.isEmpty(username)) {
                    textViewTitle.text = username!!.trim { it <= ' ' }.uppercase(Locale.getDefault())
                }
                // This is the only branch that sets the title's visibility.
                textViewTitle.visibility = View.VISIBLE
                textViewLocation.visibility = View.GONE
            } else if (currentItem!!.type.equals("sex_offender_report", ignoreCase = true)) {
                imageViewAvatar.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_default_avatar_property))

                if (!TextUtils.isEmpty(currentItem!!.address)) {
                    textViewTitle.text = currentItem!!.address!!.uppercase(Locale.getDefault())
                }
                if (!TextUtils.isEmpty(currentItem!!.location)) {
                    textViewLocation.visibility = View.VISIBLE
                    textViewLocation.text = currentItem!!.location.uppercase(Locale.getDefault())
                } else {
                    textViewLocation.visibility = View.GONE
                }
            }

            //Age
            if (!TextUtils.isEmpty(currentItem!!.age)) {
                // INVISIBLE rather than GONE keeps the age's space in the layout, so rows with and
                // without an age line up. The age string is inserted into the recent_reports_age
                // resource.
                textViewAge.visibility = View.VISIBLE
                textViewAge.text = context.getString(R.string.recent_reports_age, currentItem!!.age)
            } else {
                textViewAge.visibility = View.INVISIBLE
            }

            // Created On Date
            if (!TextUtils.isEmpty(currentItem!!.createdAt)) {
                try {
                    // The stored text must match the report pattern, including the zone. If it
                    // does not, ParseException hides the date and logs the error, and the rest of
                    // the row is still bound.
                    val date = mReportDateFormat.parse(currentItem!!.createdAt)
                    textViewDate.text = context.getString(R.string.recent_reports_created_on, mDisplayDateFormat.format(date))
                    textViewDate.visibility = View.VISIBLE
                } catch (e: ParseException) {
                    textViewDate.visibility = View.INVISIBLE
                    Utils.logError(TAG, "Error formatting recent report created date", e)
                }

            } else {
                textViewDate.visibility = View.INVISIBLE
            }

            // Picks the same default drawable that the type branches above set. Types with no
            // entry here, such as person and username reports or unknown types, get the person
            // avatar. This drawable is the Glide placeholder, the error image and the image used
            // when there is no URL.
            var resId = R.drawable.ic_default_avatar_person
            if (currentItem!!.type.equals("reverse_phone_report", ignoreCase = true)) {
                resId = R.drawable.ic_default_avatar_phone
            } else if (currentItem!!.type.equals("detailed_business_report", ignoreCase = true)) {
                resId = R.drawable.ic_business_report
            } else if (currentItem!!.type.equals("social_network_report", ignoreCase = true)) {
                resId = R.drawable.ic_default_avatar_email
            } else if (currentItem!!.type.equals("property_report", ignoreCase = true)) {
                resId = R.drawable.ic_default_avatar_property
            } else if (currentItem!!.type.equals("vehicle_report", ignoreCase = true)) {
                resId = R.drawable.ic_default_avatar_vehicle
            } else if (currentItem!!.type.equals("sex_offender_report", ignoreCase = true)) {
                resId = R.drawable.ic_default_avatar_property
            }

            if (!TextUtils.isEmpty(currentItem!!.fullSizeImage)) {
                // Glide is bound to the application context, so the request does not follow this
                // row's lifecycle. The default icon shows while the image loads and also if
                // loading fails. HIGH priority favours these loads over others that Glide has
                // queued.
                Glide.with(itemView.context.applicationContext)
                        .load(Uri.parse(currentItem!!.fullSizeImage))
                        .apply(RequestOptions()
                                .placeholder(resId)
                                .error(resId)
                                .priority(Priority.HIGH))
                        .into(imageViewAvatar)
            } else {
                // Clearing cancels any load still pending from this holder's earlier item. Without
                // this, a late request could overwrite the default icon that is set next.
                Glide.with(itemView.context.applicationContext).clear(imageViewAvatar)
                imageViewAvatar.setImageResource(resId)
            }
        } catch (e: Exception) {
            // Any other failure during binding is logged here, which can leave the row partly
            // updated.
            Utils.logError(TAG, "An error has occurred binding ${RecentReport::class.java.simpleName}", e)
        }

    }

    /**
     * Handles clicks on the report row and on the avatar.
     * @param v
     */
    override fun onClick(v: View) {
        // While the flag is set, every tap on either view is ignored. The view's postDelayed
        // resets it after 500 ms.
        if (clicked)
            return

        clicked = true

        v.postDelayed({ clicked = false }, 500)

        val id = v.id

        v.let {
            when (id) {
                R.id.layout_recent_report -> {
                    val permalink = currentItem!!.permalink
                    val recentReportStr = StringBuilder()
                    recentReportStr.append("Clicked on recent ").append(currentItem!!.type)
                            .append(" report with permalink: ").append(permalink)

                    //Send a GA event
                    TrackUtils.sendGAEvent(context, context.getString(R.string.ga_category_report_old),
                            context.getString(R.string.ga_action_report_open), permalink, null, null)

                    val tag = "business_report_detailed"
                    // Exact, case-sensitive equality, unlike the case-insensitive checks in bind.
                    // A type that differs only in case goes to Utils.launchReport instead of the
                    // fragment.
                    if (currentItem?.type == "detailed_business_report") {
                        try {
                            val fragment = BusinessDetailFragment()
                            val args = Bundle()
                            // The permalink and an is_from_recent flag are passed to the fragment
                            // as its arguments.
                            args.putString("permalink", permalink)
                            args.putBoolean("is_from_recent", true)
                            fragment.arguments = args
                            // Insert the fragment by replacing any existing fragment
                            val fragmentManager = activity.supportFragmentManager
                            val fragmentTransaction = fragmentManager.beginTransaction()
                            // Replaces whatever fragment is in the activity's container and tags
                            // the new one. No back-stack entry is added.
                            fragmentTransaction.replace(activity.fragmentManagerId, fragment, tag)
                            fragmentTransaction.commit()
                            // The navigation drawer is disabled only after the commit call
                            // succeeds.
                            activity.setDrawerEnabled(false)
                        } catch (e: Exception) {
                            // A failure while building or committing the fragment is logged, and
                            // the tap does nothing else.
                            Utils.logError("business_teaser_fragment", "An error has occurred switching the fragment in Navigation Drawer", e)
                        }

                    } else {
                        Utils.launchReport(it.context, currentItem!!.type, currentItem!!.permalink, null, null)
                    }
                }

                // Avatar taps act only for phone and email reports. For every other type they do
                // nothing except start the debounce window.
                R.id.image_view -> if (currentItem!!.type.equals("reverse_phone_report", ignoreCase = true)) {
                    Utils.initiatePhoneCall(it.context, currentItem!!.phoneNumber!!)
                } else if (currentItem!!.type.equals("social_network_report", ignoreCase = true)) {
                    Utils.composeEmail(it.context, currentItem!!.email!!)
                }
            }
        }
    }

    /**
     * These accessors give outside code the activity, the delete area, the swipe layout and the
     * root view. The holder itself attaches no handler to the delete area.
     */
    fun getActivity() = activity
    fun getLayoutDelete(): RelativeLayout = layoutDelete
    fun getSwipeLayout(): SwipeLayout = swipeLayout
    fun getView(): View = view

    companion object {
        /**
         * The simple class name is used as the log tag for the error calls in bind.
         */
        private val TAG = RecentReportViewHolder::class.java.simpleName
    }
}
