/*
 * Shows an HTML string as one line of text that ends in an ellipsis when too long, with tappable
 * links and no link underlines.
 */
package com.elmetia.android.onboarding.ui

import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.elmetia.android.utils.removeLinksUnderline

class CustomHtmlTextView : AppCompatTextView {

  constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

  fun fromHtml(htmlText: String) {
    text = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
    // Links in the parsed spans only respond to taps once a link movement method is set.
    movementMethod = LinkMovementMethod.getInstance()
    maxLines = 1
    ellipsize = TextUtils.TruncateAt.END
    setHorizontallyScrolling(false)
    isScrollContainer = false
    isSingleLine = true
    removeLinksUnderline()
  }
}
