/*
 * Shows people search results as one RecyclerView list that mixes headers, result records,
 * footers, placeholders and dividers. getItemViewType picks a view type from each item's class,
 * and onCreateViewHolder inflates the matching layout and holder for that type. onBindViewHolder
 * hands the item only to headers, results and footers. Placeholders and dividers are inflated but
 * never bound, so they show their layout as it is.
 */
package com.elmetia.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.model.v4.person.Record
import com.elmetia.android.view.bean.Divider
import com.elmetia.android.view.bean.SearchResultsFooter
import com.elmetia.android.view.bean.SearchResultsHeader
import com.elmetia.android.view.bean.SearchResultsPlaceholder
import com.elmetia.android.view.holder.DividerViewHolder
import com.elmetia.android.view.holder.SearchResultPlaceholderViewHolder
import com.elmetia.android.view.holder.SearchResultViewHolder
import com.elmetia.android.view.holder.SearchResultsFooterViewHolder
import com.elmetia.android.view.holder.SearchResultsHeaderViewHolder

/**
 * Items may be of any type, and their class alone decides which row layout they get.
 */
class PeopleSearchResultsAdapter(private val mItems: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mContext: Context? = null

    /**
     * The item's class is checked in order. Anything that matches none of the classes falls back
     * to the header type, so an unknown item is inflated as a header and passed to the header
     * holder's bind.
     */
    override fun getItemViewType(position: Int): Int {
        val `object` = mItems[position]
        var viewType: Int

        if (`object` is SearchResultsHeader) {
            viewType = PeopleSearchResultsAdapter.VIEW_TYPE_SEARCH_RESULTS_HEADER
        } else if (`object` is Record) {
            viewType = PeopleSearchResultsAdapter.VIEW_TYPE_SEARCH_RESULT
        } else if (`object` is SearchResultsFooter) {
            viewType = PeopleSearchResultsAdapter.VIEW_TYPE_SEARCH_RESULTS_FOOTER
        } else if (`object` is SearchResultsPlaceholder) {
            viewType = PeopleSearchResultsAdapter.VIEW_TYPE_SEARCH_RESULT_PLACE_HOLDER
        } else if (`object` is com.elmetia.android.view.bean.Divider) {
            viewType = PeopleSearchResultsAdapter.VIEW_TYPE_DIVIDER
        } else {
            viewType = PeopleSearchResultsAdapter.VIEW_TYPE_SEARCH_RESULTS_HEADER
        }

        return viewType
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * The context is taken from the first parent and kept for all later inflations.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (mContext == null) {
            mContext = parent.context
        }

        var holder: RecyclerView.ViewHolder
        val view: View

        // The else branch is reached only by a view type that getItemViewType never returns.
        when (viewType) {
            PeopleSearchResultsAdapter.VIEW_TYPE_SEARCH_RESULT -> {
                view = LayoutInflater.from(mContext).inflate(R.layout.view_people_search_result, parent, false)
                holder = SearchResultViewHolder(view)
            }
            PeopleSearchResultsAdapter.VIEW_TYPE_SEARCH_RESULTS_HEADER -> {
                view = LayoutInflater.from(mContext).inflate(R.layout.view_people_search_results_header, parent, false)
                holder = SearchResultsHeaderViewHolder(view)
            }
            PeopleSearchResultsAdapter.VIEW_TYPE_SEARCH_RESULTS_FOOTER -> {
                view = LayoutInflater.from(mContext).inflate(R.layout.view_people_search_results_footer, parent, false)
                holder = SearchResultsFooterViewHolder(view)
            }
            PeopleSearchResultsAdapter.VIEW_TYPE_SEARCH_RESULT_PLACE_HOLDER -> {
                view = LayoutInflater.from(mContext).inflate(R.layout.view_people_search_result_placeholder, parent, false)
                holder = SearchResultPlaceholderViewHolder(view)
            }
            PeopleSearchResultsAdapter.VIEW_TYPE_DIVIDER -> {
                view = LayoutInflater.from(mContext).inflate(R.layout.view_report_divider, parent, false)
                holder = DividerViewHolder(view)
            }
            else ->
                throw IllegalArgumentException("Unsupported type")
        }

        return holder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the item rather than read from the holder. The cast holds
        // because the holder was created for the same type at this position.
        when (getItemViewType(position)) {
            PeopleSearchResultsAdapter.VIEW_TYPE_SEARCH_RESULT ->
                (viewHolder as SearchResultViewHolder).bind(mItems[position])
            PeopleSearchResultsAdapter.VIEW_TYPE_SEARCH_RESULTS_HEADER ->
                (viewHolder as SearchResultsHeaderViewHolder).bind(mItems[position])
            PeopleSearchResultsAdapter.VIEW_TYPE_SEARCH_RESULTS_FOOTER ->
                (viewHolder as SearchResultsFooterViewHolder).bind(mItems[position])
        }
    }

    companion object {
        /**
         * The values only need to differ from one another. Three of them are public, so other code
         * can compare against them.
         */
        private const val VIEW_TYPE_SEARCH_RESULTS_HEADER = 200
        const val VIEW_TYPE_SEARCH_RESULT = 201
        private const val VIEW_TYPE_SEARCH_RESULTS_FOOTER = 202
        const val VIEW_TYPE_SEARCH_RESULT_PLACE_HOLDER = 20000
        const val VIEW_TYPE_DIVIDER = 2003
    }
}
