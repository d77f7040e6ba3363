package com.elmetia.android.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import com.elmetia.android.databinding.UpsellButtomSheetDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheets built on the upsell_buttom_sheet_dialog layout: an image, a title, a message, one
 * action button and a close button.
 */
object UpSellDialogs {

    /**
     * Shows the sheet and reports the user's choice to the listener once. The action button calls
     * onOkButtonClicked; the close button, and with isCancelable also back or a tap outside, call
     * onCancelButtonClicked. Either way the sheet is dismissed.
     */
    @JvmStatic
    fun showOkCancelBottomSheet(context: Context,
                                inflater: LayoutInflater,
                                listener: OkCancelListener,
                                title: String?,
                                message: String?,
                                buttonText: String?,
                                @DrawableRes imageResource: Int,
                                isCancelable: Boolean) {
        val binding = UpsellButtomSheetDialogBinding.inflate(inflater)
        val dialog = BottomSheetDialog(context)
        dialog.setContentView(binding.root)
        dialog.setCancelable(isCancelable)

        binding.upsellImage.setImageResource(imageResource)
        binding.upsellAlertTitle.text = title
        binding.upsellAlertTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.upsellAlertMessage.text = message
        binding.upsellButton.text = buttonText

        // Set once a button answered, so dismissing the sheet afterwards does not report a cancel
        var answered = false
        binding.upsellButton.setOnClickListener {
            answered = true
            dialog.dismiss()
            listener.onOkButtonClicked()
        }
        binding.closeButton.setOnClickListener {
            answered = true
            dialog.dismiss()
            listener.onCancelButtonClicked()
        }
        dialog.setOnCancelListener {
            if (!answered) {
                answered = true
                listener.onCancelButtonClicked()
            }
        }

        dialog.show()
    }
}
