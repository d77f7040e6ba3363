/*
 * Fills the account header row of a RecyclerView from a UserInfo: name, staff badge, account type,
 * member id, email and join date. bind must be called with a UserInfo. Any other value, including
 * null, throws inside its try block and is only logged, leaving the row as it was. Fields that are
 * null or absent leave the matching view untouched. A recycled holder can therefore still show
 * values from an earlier bind.
 */
package com.elmetia.android.view.holder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.model.v4.account.UserInfo
import com.elmetia.android.utils.Utils
import de.hdodenhof.circleimageview.CircleImageView
import java.text.SimpleDateFormat
import java.util.Locale

class AccountHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val imageView: CircleImageView
    private val staffBadgeImageView: CircleImageView
    private val textViewTitle: TextView
    private val textViewAccountType: TextView
    private val textViewMemberId: TextView
    private val textViewEmail: TextView
    private val textViewDate : TextView

    /**
     * One formatter per holder, with a fixed US pattern. A join date of March 5, 2021 displays as
     * 03/05/2021.
     */
    private val displayDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)

    private var currentItem: UserInfo? = null

    init {
        imageView = view.findViewById(R.id.image_view)
        staffBadgeImageView = view.findViewById(R.id.image_view_staff_badge)
        textViewTitle = view.findViewById(R.id.text_view_title)
        textViewAccountType = view.findViewById(R.id.text_view_account_type)
        textViewMemberId = view.findViewById(R.id.text_view_member_id)
        textViewEmail = view.findViewById(R.id.text_view_email)
        textViewDate = view.findViewById(R.id.text_view_date)
    }

    fun bind(obj: Any?) {
        try {
            currentItem = obj as UserInfo?

            if (!TextUtils.isEmpty(currentItem!!.firstName)) {
                if (!TextUtils.isEmpty(currentItem!!.lastName)) {
                    textViewTitle.text = currentItem!!.firstName + " " + currentItem!!.lastName
                    textViewTitle.visibility = View.VISIBLE
                } else {
                    textViewTitle.visibility = View.GONE
                }
            } else {
                textViewTitle.visibility = View.GONE
            }

            if (currentItem!!.isStaff) {
                staffBadgeImageView.visibility = View.VISIBLE
            } else {
                staffBadgeImageView.visibility = View.GONE
            }

            // Staff takes precedence over friends and family. If neither flag is set, the account
            // type view keeps its current text and visibility.
            if (currentItem!!.isStaff) {
                textViewAccountType.text = textViewAccountType.context.getString(R.string.account_staff)
                textViewAccountType.visibility = View.VISIBLE
            } else if (currentItem!!.isFriendsAndFamily) {
                textViewAccountType.text = textViewAccountType.context.getString(R.string.account_friends_family)
                textViewAccountType.visibility = View.VISIBLE
            }

            if (currentItem!!.userCode != null) {
                textViewMemberId.text = currentItem!!.userCode
            }

            if (currentItem!!.email != null) {
                textViewEmail.text = currentItem!!.email
                // It marks the email view as selected. TextView uses the selected state for
                // marquee scrolling when the layout enables it.
                textViewEmail.isSelected = true
            }

            if (currentItem!!.joinDate != null) {
                textViewDate.text = displayDateFormat.format(currentItem!!.joinDate)
            }

        } catch (ex: Exception) {
            Utils.logError(TAG, "An error has occurred binding " + UserInfo::class.java.simpleName + " data", ex)
        }
    }

    companion object {
        private val TAG = AccountHeaderViewHolder::class.java.simpleName
    }
}
