package com.elmetia.android.view.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.elmetia.android.R
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Generic search result placeholder view holder for various types of search results.
 *
 * @param view The view.
 */
class SearchResultPlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Looked up once when the holder is created. Reuse by RecyclerView skips repeating the lookup.
     */
    var container: ShimmerFrameLayout

    init {
        container = view.findViewById(R.id.shimmer_view_container)
    }
}
