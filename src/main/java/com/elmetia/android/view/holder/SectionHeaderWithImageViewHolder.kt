/*
 * Fills a header row with an image resource, a title and a description taken from a
 * SectionHeaderWithImage item.
 */
package com.elmetia.android.view.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elmetia.android.R
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.SectionHeaderWithImage

class SectionHeaderWithImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val imageView: ImageView = view.findViewById(R.id.image_view)
    private val textViewTitle: TextView = view.findViewById(R.id.text_view_title)
    private val textViewDescription: TextView = view.findViewById(R.id.text_view_description)
    private var currentItem: SectionHeaderWithImage? = null

    /**
     * A null item throws at the first !! and a wrong type throws at the cast. Both are caught and
     * logged, and in both cases the views keep their previous content because the throw happens
     * before any view is set.
     */
    fun bind(`object`: Any?) {
        try {
            currentItem = `object` as SectionHeaderWithImage?
            imageView.setImageResource(currentItem!!.imageResource)
            textViewTitle.text = currentItem!!.title
            textViewDescription.text = currentItem!!.description
        } catch (e: Exception) {
            Utils.logError(TAG, "An error has occurred binding " + SectionHeaderWithImage::class.java.simpleName + " data", e)
        }
    }

    companion object {
        private val TAG = SectionHeaderWithImageViewHolder::class.java.simpleName
    }
}
