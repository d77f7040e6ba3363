/*
 * Feeds a swipeable RecyclerView with a mixed list of recent reports, load-more progress rows and
 * placeholders, choosing a view holder by each element's class. A scroll listener added at
 * construction calls the load-more listener once the last visible position comes within a
 * threshold of the end. It then blocks further calls until setLoaded clears the flag. Tapping a
 * row's delete area opens a confirmation dialog, and confirming sends a delete request; only an OK
 * status in the response meta removes the row, and other outcomes close the swiped row. mContext
 * is set only in onCreateViewHolder, so the delete flow relies on a view holder having been
 * created first.
 */
package com.elmetia.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.MainActivity
import com.elmetia.android.R
import com.elmetia.android.listener.OnLoadMoreListener
import com.elmetia.android.model.v4.report.RecentReport
import com.elmetia.android.networking.RetroFitSingleton
import com.elmetia.android.networking.response.v4.BaseResponse
import com.elmetia.android.utils.NetworkUtils
import com.elmetia.android.utils.TrackUtils
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.LoadMoreProgress
import com.elmetia.android.view.bean.RecentReportPlaceholder
import com.elmetia.android.view.holder.LoadingViewHolder
import com.elmetia.android.view.holder.RecentReportPlaceholderViewHolder
import com.elmetia.android.view.holder.RecentReportViewHolder
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter

/**
 * Custom adapter to add multiple view type support.
 *
 */

class RecentReportsAdapter(val activity: MainActivity, private val mItems: MutableList<Any>?, recyclerView: RecyclerView)
    : RecyclerSwipeAdapter<RecyclerView.ViewHolder>() {

    companion object {
        val LOG_TAG: String? = RecentReportsAdapter::class.java.simpleName

        /**
         * View type ids returned by getItemViewType; placeholder rows are inflated but
         * onBindViewHolder never binds them.
         */
        const val VIEW_TYPE_RECENT_REPORT: Int = 300
        private const val VIEW_TYPE_LOADING: Int = 301
        const val VIEW_TYPE_ITEM_PLACEHOLDER: Int = 302
    }

    /**
     * Distance from the end of the list, in items, at which the next page is requested: 5 on
     * phones, raised to 10 on tablets in init.
     */
    private var visibleThreshold = 5

    /**
     * Cached from the first parent seen in onCreateViewHolder; the dialog and delete code cast it
     * to MainActivity and dereference it with !!.
     */
    private var mContext: Context? = null

    private var mOnLoadMoreListener: OnLoadMoreListener? = null
    private var totalItemCount: Int = 0
    private var lastVisibleItem: Int = 0
    /**
     * Set after a load-more trigger and cleared only by setLoaded, so at most one load is
     * requested until the caller reports completion.
     */
    private var isLoading: Boolean = false

    init {
        // The is_tablet flag picks both the threshold and the layout manager class the scroll
        // listener casts to, so a tablet list needs a GridLayoutManager and a phone list a
        // LinearLayoutManager.
        val isTablet: Boolean = recyclerView.context.resources.getBoolean(R.bool.is_tablet)
        if (isTablet) {
            visibleThreshold = 10
        }
        recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isTablet) {
                    val gridLayoutManager: GridLayoutManager = recyclerView.layoutManager as GridLayoutManager
                    totalItemCount = gridLayoutManager.itemCount
                    lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition()
                } else {
                    val linearLayoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    totalItemCount = linearLayoutManager.itemCount
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                }
                // Example: with 20 items and threshold 5, a last visible position of 15 gives 20
                // <= 20 and triggers, while 14 gives 20 <= 19 and does not.
                if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                    if (null != mOnLoadMoreListener) {
                        mOnLoadMoreListener!!.onLoadMore()
                    }
                    // The flag is set even when no listener is registered, so scrolling triggers
                    // nothing more until setLoaded is called.
                    isLoading = true
                }
            }
        })

    }

    /**
     * Logs a delete event tagged with the report permalink, then asks for confirmation. Confirming
     * logs again and calls deleteReport, while cancelling logs and slides the swiped row closed.
     * The position is the one read when the delete area was tapped.
     */
    private fun confirmDelete(position: Int) {
        val mainActivity: MainActivity? = mContext as MainActivity?
        val reportPermalink = (mItems!![position] as RecentReport).permalink
        TrackUtils.sendGAEvent(mainActivity!!.applicationContext, mContext!!.getString(R.string.ga_category_report_old),
                mContext!!.getString(R.string.ga_action_report_delete), reportPermalink,
                null, null)
        val builder = AlertDialog.Builder(mContext!!, R.style.AppTheme_DialogOverlay)
        builder.setIcon(R.mipmap.ic_launcher)
                .setTitle(mContext!!.getString(R.string.dialog_title_confirm))
                .setMessage(mContext!!.getString(R.string.dialog_message_confirm_delete))
                .setPositiveButton(R.string.dialog_button_delete) { dialog, _ ->
                    TrackUtils.sendGAEvent(mainActivity.applicationContext, mContext!!.getString(R.string.ga_category_report_old),
                            mContext!!.getString(R.string.ga_action_report_delete), mContext!!.getString(R.string.ga_label_report_delete_confirmed),
                            null, null)
                    deleteReport(position)
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.dialog_button_cancel) { dialog, _ ->
                    TrackUtils.sendGAEvent(mainActivity.applicationContext, mContext!!.getString(R.string.ga_category_report_old),
                            mContext!!.getString(R.string.ga_action_report_delete), mContext!!.getString(R.string.ga_label_report_delete_cancelled),
                            null, null)
                    mItemManger.closeItem(position)
                    dialog.dismiss()
                }
                .setCancelable(true)
                .create()
                .show()
    }

    /**
     * Shows a progress dialog that blocks the screen, then enqueues the delete call for this
     * permalink. Each callback hides the dialog before handling the outcome.
     */
    private fun deleteReport(reportPosition: Int) {
        val reportPermalink = (mItems!![reportPosition] as RecentReport).permalink
        val mainActivity: MainActivity? = mContext as MainActivity?
        mainActivity?.showProgressDialog(mContext!!.getString(R.string.please_wait),
                mContext!!.getString(R.string.deleting_report), true)
        RetroFitSingleton.getInstance(mContext).elmeTiaService.deleteReport(reportPermalink)
                .enqueue(object : Callback<BaseResponse> {
                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        mainActivity?.hideProgressDialog()
                        // On a transport failure the row is closed back to its resting state and
                        // the request and error are passed to NetworkUtils for reporting.
                        mItemManger.closeItem(reportPosition)
                        val request = call.request()
                        NetworkUtils.handleFailure(request, mainActivity?.applicationContext,
                                mainActivity?.coordinatorLayout, "Error deleting report.", t)
                    }

                    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                        mainActivity?.hideProgressDialog()
                        if (response.isSuccessful) {
                            val baseResponse: BaseResponse? = response.body()
                            if (null != baseResponse) {
                                // An HTTP success still carries its own status in the meta block;
                                // only HTTP_OK there removes the row. A successful response with a
                                // null body only hides the dialog, leaving the row swiped open.
                                val statusCode = baseResponse.meta.getStatus(LOG_TAG!!)
                                if (statusCode == HttpURLConnection.HTTP_OK) {
                                    removeItem(reportPosition)
                                } else {
                                    mItemManger.closeItem(reportPosition)
                                    Utils.showSnackBarWithError(mainActivity!!.coordinatorLayout, mContext!!.getString(R.string.error_deleting_report), mainActivity.anchorView)
                                }
                            }
                        } else {
                            val statusCode: kotlin.Int = response.code()
                            // A 401 forces a logout instead of showing an error; every other
                            // failing code closes the row and shows the delete error snackbar.
                            if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                // Client is unauthorized - force log out
                                Utils.logWarning(LOG_TAG!!, "Client is unauthorized, will force log out.")
                                mainActivity!!.forceLogout()
                            } else {
                                Utils.logError(LOG_TAG!!, "Error deleting report", null)
                                mItemManger.closeItem(reportPosition)
                                Utils.showSnackBarWithError(mainActivity!!.coordinatorLayout, mContext!!.getString(R.string.error_deleting_report), mainActivity.anchorView)
                            }
                        }
                    }
                })
    }

    /**
     * Closes the swipe state, drops the element and notifies the removal, then refreshes
     * everything from that position onward so the rebound rows read their new positions. Example:
     * removing index 3 from 10 items leaves 9 and notifies a change for the range starting at 3
     * with count 9. Any exception, such as a stale index, is logged and swallowed.
     */
    internal fun removeItem(position: kotlin.Int) {
        try {
            mItemManger.closeItem(position)
            mItems!!.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, mItems.size)
        } catch (e: Exception) {
            Utils.logError(LOG_TAG!!, "An error occurred while trying to remove an item from the recent reports", e)
        }
    }

    /**
     * Element classes other than the three known ones fall back to the report type, so they reach
     * RecentReportViewHolder.bind.
     */
    override fun getItemViewType(position: Int): Int {
        val item: Any = mItems!![position]
        return if (item is RecentReport) {
            VIEW_TYPE_RECENT_REPORT
        } else if (item is LoadMoreProgress) {
            VIEW_TYPE_LOADING
        } else if (item is RecentReportPlaceholder) {
            VIEW_TYPE_ITEM_PLACEHOLDER
        } else {
            VIEW_TYPE_RECENT_REPORT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: kotlin.Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_RECENT_REPORT -> {
                val viewHolder = holder as RecentReportViewHolder
                viewHolder.bind(mItems!![position])
                // Opening the dialog closes every other swiped row. The position is read from
                // adapterPosition at click time rather than from the bound position, so it
                // reflects removals made after binding.
                viewHolder.getLayoutDelete().setOnClickListener { _ ->
                    mItemManger.closeAllExcept(viewHolder.getSwipeLayout())
                    confirmDelete(viewHolder.adapterPosition)
                }
                // Registers this row's swipe layout with the swipe library's item manager, which
                // tracks the open and closed state per position.
                mItemManger.bind(holder.itemView, position)
            }
            VIEW_TYPE_LOADING -> {
                val viewHolder = holder as LoadingViewHolder
                viewHolder.bind(mItems!![position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: kotlin.Int): RecyclerView.ViewHolder {
        // Only the first parent's context is kept, and all later inflation and the delete flow use
        // it.
        if (mContext == null) {
            mContext = parent.context
        }

        return when (viewType) {
            VIEW_TYPE_RECENT_REPORT -> {
                val view = LayoutInflater.from(mContext!!).inflate(R.layout.view_recent_report, parent, false)
                RecentReportViewHolder(activity, view)
            }
            VIEW_TYPE_LOADING -> {
                val view = LayoutInflater.from(mContext!!).inflate(R.layout.view_loading_item, parent, false)
                LoadingViewHolder(view)
            }
            VIEW_TYPE_ITEM_PLACEHOLDER -> {
                val view = LayoutInflater.from(mContext!!).inflate(R.layout.view_recent_report_placeholder, parent, false)
                RecentReportPlaceholderViewHolder(view)
            }
            else -> {
                // Reached only for ids that getItemViewType never returns.
                throw IllegalArgumentException("Unsupported type")
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty here, while the other members dereference it with !!.
        return mItems?.size ?: 0
    }

    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener?) {
        mOnLoadMoreListener = onLoadMoreListener
    }

    /**
     * Must be called by the owner once a requested page has been added, otherwise the scroll
     * listener never requests another page.
     */
    fun setLoaded() {
        isLoading = false
    }

    /**
     * Every position uses the same swipe layout id from the report row layout.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe
    }
}
