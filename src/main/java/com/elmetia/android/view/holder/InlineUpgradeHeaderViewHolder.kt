/*
 * Holds a header row with no bound data; a null view fails at construction.
 */
package com.elmetia.android.view.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class InlineUpgradeHeaderViewHolder(view: View?) : RecyclerView.ViewHolder(view!!)
