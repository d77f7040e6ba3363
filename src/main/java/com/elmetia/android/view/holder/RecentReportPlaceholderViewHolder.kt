/*
 * Holds a recent-report placeholder row built around a shimmer container. It has no bind method,
 * so its layout alone sets its look.
 */
package com.elmetia.android.view.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Recent reports shimmer/placeholder
 */
class RecentReportPlaceholderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    
    private val container: ShimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container)
    
}
