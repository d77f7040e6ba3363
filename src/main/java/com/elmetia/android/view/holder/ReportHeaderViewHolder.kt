/*
 * Fills the header row of a report list from a ReportHeader and handles taps on its title, avatar
 * and action buttons. The init block looks up the child views once and makes this holder the click
 * listener for the ones that can be tapped, so onClick chooses an action only by the tapped view's
 * id. bind stores the item in currentItem and sets the icon, the visible buttons, the avatar, the
 * text rows and the claim button from the report type string. onClick then reads currentItem
 * again, so it depends on bind having run first. The claim logic in both methods casts the host
 * context to ReportBaseActivity.
 */
package com.elmetia.android.view.holder

import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.elmetia.android.R
import com.elmetia.android.utils.PermissionUtils
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.BaseActivity
import com.elmetia.android.view.bean.ReportHeader
import com.elmetia.android.view.report.ReportBaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import de.hdodenhof.circleimageview.CircleImageView

class ReportHeaderViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view), View.OnClickListener {

    /**
     * Taken from the inflated view at construction. bind and onClick later cast it to
     * ReportBaseActivity, so the row must be inflated with that activity's context.
     */
    private val context: Context = view.context
    private val textViewTitle: TextView
    private val textViewSubtitle: TextView
    private val textViewAge: TextView
    private val textViewAddress: TextView
    private val imageViewAvatar: CircleImageView
    private val imageViewAvatarLock: CircleImageView
    private val imageButtonDirections: ImageView
    private val imageButtonSendEmail: ImageView
    private val imageButtonCall: ImageView
    private val imageButtonMessage: ImageView
    private val imageButtonCreateContact: ImageView
    private val imageButtonAddToExistingContact: ImageView
    private val imageButtonCopy: ImageView
    private val buttonViewPDF: AppCompatButton
    private var buttonClaim: AppCompatButton
    private val layoutHeaderItems: RelativeLayout

    /**
     * contains() matches these exactly and is case-sensitive, unlike the ignoreCase checks in
     * bind. For example, "Vehicle_Report" gets the vehicle icon but never reaches the claim-button
     * logic.
     */
    private val claimableReports = listOf("detailed_person_report", "reverse_phone_report", "social_network_report",
            "username_report", "vehicle_report")


    /**
     * Null until the first bind. onClick dereferences it with !!, so a tap before any bind is not
     * allowed.
     */
    private var currentItem: ReportHeader? = null
    /**
     * One flag shared by every clickable child. A tap on one button blocks taps on all the others
     * until it is reset.
     */
    private var clicked: Boolean = false

    /**
     * Takes Any? and casts it. A null or non-ReportHeader argument fails the cast and goes to the
     * catch below. currentItem then keeps its earlier value and no view is updated.
     */
    fun bind(`object`: Any?) {

        try {

            // Starts as the person icon and is overridden by report type. The chosen value is also
            // Glide's placeholder and error image, so a failed load still shows the type icon.
            var icon: Int

            currentItem = `object` as ReportHeader
            val title = currentItem!!.title

            icon = R.drawable.ic_report_header_person

            // Phone reports underline the title because onClick turns a title tap into a call.
            // They also show the message, create-contact and copy buttons.
            if (currentItem!!.reportType.equals("reverse_phone_report", ignoreCase = true)) {
                textViewTitle.paintFlags = textViewTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                icon = R.drawable.ic_report_header_phone
                imageButtonMessage.visibility = View.VISIBLE
                imageButtonCreateContact.visibility = View.VISIBLE
                imageButtonCopy.visibility = View.VISIBLE
            } else if (currentItem!!.reportType.equals("social_network_report", ignoreCase = true)) {
                // Underlined because a title tap on this type composes an email to the title text.
                textViewTitle.paintFlags = textViewTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                icon = R.drawable.ic_report_header_email
                imageButtonCreateContact.visibility = View.VISIBLE
                imageButtonCopy.visibility = View.VISIBLE
            } else if (currentItem!!.reportType.equals("property_report", ignoreCase = true)) {
                // Only property reports show the directions button, which passes the title to
                // Utils.getDirections.
                icon = R.drawable.ic_report_header_property
                imageButtonDirections.visibility = View.VISIBLE
                imageButtonCreateContact.visibility = View.VISIBLE
                imageButtonCopy.visibility = View.VISIBLE
            } else if (currentItem!!.reportType.equals("vehicle_report", ignoreCase = true)) {
                // Vehicle and username reports only change the icon and show no extra action
                // buttons.
                icon = R.drawable.ic_report_header_vehicle
            } else if (currentItem!!.reportType.equals("username_report", ignoreCase = true)) {
                icon = R.drawable.ic_report_header_person
            }
            // Set before the lock and URL checks so the icon stays when there is no URL or the
            // context check fails.
            imageViewAvatar.setImageResource(icon)

            // A locked avatar wins over any imageUrl. The blurred drawable replaces the icon and
            // the lock overlay is shown instead of loading the remote image.
            if (currentItem!!.showLockedAvatar()) {
                imageViewAvatar.setImageResource(R.drawable.ic_report_header_blurred_avatar)
                imageViewAvatarLock.visibility = View.VISIBLE
            } else if (!TextUtils.isEmpty(currentItem!!.imageUrl)
                && Utils.isValidContextForGlide(itemView.context)
            ) {

                // Loads through the application context rather than the activity, with high
                // priority. The type icon shows while loading and on error.
                Glide.with(itemView.context.applicationContext)
                    .load(Uri.parse(currentItem!!.imageUrl))
                    .apply(RequestOptions()
                        .placeholder(icon)
                        .error(icon)
                        .priority(Priority.HIGH))
                    .into(imageViewAvatar)
                // Both non-locked branches hide the overlay. A recycled holder therefore drops a
                // lock shown for an earlier item.
                imageViewAvatarLock.visibility = View.GONE

            } else {
                imageViewAvatarLock.visibility = View.GONE
            }

            // Set whatever the report type. Phone, email, address and contact actions in onClick
            // all use this same title string as their value.
            textViewTitle.text = title

            // Only null hides the row. An empty subtitle "" leaves the view visible with no text.
            // The address and age rows below follow the same rule.
            if (currentItem!!.subtitle != null) {
                textViewSubtitle.text = currentItem!!.subtitle
                textViewSubtitle.visibility = View.VISIBLE
            } else {
                textViewSubtitle.visibility = View.GONE
            }

            if (currentItem!!.address != null) {
                textViewAddress.text = currentItem!!.address
                textViewAddress.visibility = View.VISIBLE
            } else {
                textViewAddress.visibility = View.GONE
            }

            if (currentItem!!.age != null) {
                textViewAge.text = currentItem!!.age
                textViewAge.visibility = View.VISIBLE
            } else {
                textViewAge.visibility = View.GONE
            }

            // Uses the exact-match list. The claim button is only changed for these types.
            if (claimableReports.contains(currentItem!!.reportType)) {

                // If the context is not a ReportBaseActivity, the ClassCastException goes to the
                // catch. By then the text rows have already been updated.
                val activity = context as ReportBaseActivity

                // The button is shown when the activity allows another claim of this type, or when
                // its report attributes are already marked claimed. The label then depends on the
                // item's own isClaimed flag.
                if (activity.canClaimAnotherReport(currentItem!!.reportType) || activity.mReportAttributes.claimed) {

                    buttonClaim.visibility = View.VISIBLE

                    if (currentItem!!.isClaimed) {
                        buttonClaim.text = context.getString(R.string.button_unclaim_report)

                    } else {
                        buttonClaim.text = context.getString(R.string.button_claim_report)

                    }
                }
            }

        } catch (e: Exception) {
            // Any failure above is logged under TAG. Views not yet updated keep whatever state
            // they had before.
            Utils.logError(TAG, "An error has occurred binding " + ReportHeader::class.java.simpleName + " data", e)
        }
    }

    override fun onClick(v: View) {
        if (clicked) {
            return
        }
        // Ignore further taps for half a second
        clicked = true
        // The runnable is posted on the tapped view and clears the shared flag. A second tap
        // inside the delay on any child returns early.
        v.postDelayed({ clicked = false }, 500)
        // Assigned only in the upgrade branches and passed straight to Utils.launchUpgradeAccount,
        // with the report type as the label.
        val gaCategory: Int
        val gaLabel: String
        val id = v.id

        if (id == R.id.image_view) {
            // For detailed-person and social-network reports, the avatar acts only when locked and
            // then launches the upgrade flow. An unlocked avatar on these types does nothing.
            if (currentItem!!.reportType.equals("detailed_person_report", ignoreCase = true)
                || currentItem!!.reportType.equals("social_network_report", ignoreCase = true)
            ) {

                if (currentItem!!.showLockedAvatar()) {
                    gaCategory = R.string.ga_category_report_header_image
                    gaLabel = currentItem!!.reportType
                    Utils.launchUpgradeAccount(context, gaCategory, gaLabel)
                }

            } else if (!TextUtils.isEmpty(currentItem!!.imageUrl) && !currentItem!!.imageUrl.contains("api.mapbox.com")) {
                // Other types open the image viewer only when imageUrl is non-empty and does not
                // contain the excluded host substring.
                Utils.showImageViewer(v, currentItem!!.imageUrl, currentItem!!.reportType)
            }

        } else if (id == R.id.image_view_lock) {
            // The lock overlay does the same as a locked avatar tap, so either view leads to the
            // upgrade flow.
            if (currentItem!!.showLockedAvatar()) {
                gaCategory = R.string.ga_category_report_header_image
                gaLabel = currentItem!!.reportType
                Utils.launchUpgradeAccount(context, gaCategory, gaLabel)
            }

        } else if (id == R.id.text_view_title) {

            // The title is only tappable for the two underlined types. Phone reports dial the
            // title and social-network reports email it. Other types ignore the tap.
            if (currentItem!!.reportType.equals("reverse_phone_report", ignoreCase = true)) {
                Utils.initiatePhoneCall(v.context, currentItem!!.title)

            } else if (currentItem!!.reportType.equals("social_network_report", ignoreCase = true)) {
                Utils.composeEmail(v.context, currentItem!!.title)
            }

        } else if (id == R.id.image_button_directions) {

            Utils.getDirections(v.context, currentItem!!.title)

        } else if (id == R.id.image_button_email) {

            Utils.composeEmail(v.context, currentItem!!.title)

        } else if (id == R.id.image_button_call) {

            Utils.initiatePhoneCall(v.context, currentItem!!.title)

        } else if (id == R.id.image_button_message) {

            Utils.composeSms(v.context, currentItem!!.title)

        } else if (id == R.id.image_button_create_contact) {

            // The report type is passed along with the title, so the contact helper can tell what
            // kind of value the title holds.
            Utils.createContact(v.context, currentItem!!.reportType, currentItem!!.title)

        } else if (id == R.id.image_button_add_to_contact) {

            (v.context as BaseActivity).addToExistingContact(v.context, currentItem!!.reportType, currentItem!!.title)

        } else if (id == R.id.image_button_copy) {

            // Copies the raw title text, the same string shown in textViewTitle.
            Utils.copyToClipboard(v.context, currentItem!!.title)

        } else if (id == R.id.button_view_pdf) {

            val activity = v.context as ReportBaseActivity

            // Order matters. A free user with the remote-config flag "show_pdf_up_sell" set gets
            // the up-sell dialog even if PermissionUtils.showPDF would allow access. Otherwise
            // access leads to the viewer and no access leads to the access dialog.
            if (PermissionUtils.isFreeUser(v.context) && FirebaseRemoteConfig.getInstance().getBoolean("show_pdf_up_sell")) {

                Utils.showPDFUpSellDialog(activity, activity.coordinatorLayout, "send pdf via email menu")

            } else if (PermissionUtils.showPDF(activity)) {

                activity.viewPDFReport(activity)

            } else {
                Utils.launchPDFAccessDialog(activity)
            }

        } else if (id == R.id.button_claim) {

            val activity = v.context as ReportBaseActivity

            // Returns early while the activity is finishing, so no claim request starts.
            if (activity.isFinishing) {
                return
            }

            val reportType = currentItem!!.reportType

            // Claimed claimable reports call claimReport with false, meaning unclaim. Every other
            // case passes true, including a type outside claimableReports.
            if (claimableReports.contains(reportType) && currentItem!!.isClaimed) {
                activity.claimReport(currentItem!!.permalink, reportType, false, null)

            } else {
                activity.claimReport(currentItem!!.permalink, reportType, true, null)

            }
        }
    }

    companion object {

        /**
         * The tag used for the error log in bind.
         */
        private val TAG = ReportHeaderViewHolder::class.java.simpleName
    }

    /**
     * Runs after the property initializers, so context and claimableReports are already set when
     * the views are looked up.
     */
    init {

        textViewTitle = view.findViewById(R.id.text_view_title)
        textViewSubtitle = view.findViewById(R.id.teaserPreviewTitleTextView)
        textViewAge = view.findViewById(R.id.text_view_age)
        textViewAddress = view.findViewById(R.id.text_view_address)
        imageViewAvatar = view.findViewById(R.id.image_view)
        imageViewAvatarLock = view.findViewById(R.id.image_view_lock)
        imageButtonDirections = view.findViewById(R.id.image_button_directions)
        imageButtonSendEmail = view.findViewById(R.id.image_button_email)
        imageButtonCall = view.findViewById(R.id.image_button_call)
        imageButtonMessage = view.findViewById(R.id.image_button_message)
        imageButtonCreateContact = view.findViewById(R.id.image_button_create_contact)
        imageButtonAddToExistingContact = view.findViewById(R.id.image_button_add_to_contact)
        imageButtonCopy = view.findViewById(R.id.image_button_copy)
        buttonViewPDF = view.findViewById(R.id.button_view_pdf)
        buttonClaim = view.findViewById(R.id.button_claim)
        layoutHeaderItems = view.findViewById(R.id.layout_header_items)


        // The same listener is used for all these views, and onClick tells them apart by view id.
        // layoutHeaderItems is looked up but gets no listener.
        textViewTitle.setOnClickListener(this)
        imageViewAvatar.setOnClickListener(this)
        imageViewAvatarLock.setOnClickListener(this)
        imageButtonDirections.setOnClickListener(this)
        imageButtonSendEmail.setOnClickListener(this)
        imageButtonCall.setOnClickListener(this)
        imageButtonMessage.setOnClickListener(this)
        imageButtonCreateContact.setOnClickListener(this)
        imageButtonAddToExistingContact.setOnClickListener(this)
        imageButtonCopy.setOnClickListener(this)
        buttonViewPDF.setOnClickListener(this)
        buttonClaim.setOnClickListener(this)
    }
}
