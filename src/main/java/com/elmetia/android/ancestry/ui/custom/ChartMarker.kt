/*
 * Chart marker inflated from a layout and drawn centered on the highlighted point.
 */
package com.elmetia.android.ancestry.ui.custom

import android.content.Context
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.utils.MPPointF

class ChartMarker(context: Context, layoutResource: Int) :
    MarkerView(context, layoutResource) {

    override fun getOffset(): MPPointF {
        // A 100x40 marker is shifted by (-50, -20).
        return MPPointF((-(width / 2)).toFloat(), (-(height / 2)).toFloat())
    }
}
