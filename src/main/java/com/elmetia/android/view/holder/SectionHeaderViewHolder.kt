/*
 * Binds a SectionHeader into a title and an optional icon. The item decides through showImage
 * whether the icon appears and through getImageResource which drawable it uses.
 */
package com.elmetia.android.view.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmetia.android.R
import com.elmetia.android.utils.Utils
import com.elmetia.android.view.bean.SectionHeader

class SectionHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val textViewTitle: TextView
    private val imageView: ImageView

    private var currentItem: SectionHeader? = null

    init {
        this.textViewTitle = view.findViewById(R.id.text_view_title)
        this.imageView = view.findViewById(R.id.image_view)
    }

    fun bind(`object`: Any?) {
        try {
            this.currentItem = `object` as SectionHeader?
            if (currentItem!!.title != null) {
                textViewTitle.text = currentItem!!.title
            }
            // Visibility is set in both branches so a reused holder never keeps an icon from an
            // earlier item; a null or wrong-typed item is only logged by the catch.
            if (currentItem!!.showImage()) {
                imageView.setImageResource(currentItem!!.getImageResource())
                imageView.visibility = ImageView.VISIBLE
            } else {
                imageView.visibility = ImageView.GONE
            }
        } catch (e: Exception) {
            Utils.logError(TAG, "An error has occurred binding " + SectionHeader::class.java.simpleName + " data", e)
        }

    }

    companion object {

        private val TAG = SectionHeaderViewHolder::class.java.simpleName
    }
}
