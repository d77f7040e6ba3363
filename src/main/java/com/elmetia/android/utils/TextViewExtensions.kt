package com.elmetia.android.utils

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView

/**
 * Replaces every URLSpan in the text with one that draws without an underline. The links keep
 * their URL, colour and click handling; call it after the text and movement method are set.
 */
fun TextView.removeLinksUnderline() {
    val spannable = SpannableString(text)
    for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        val flags = spannable.getSpanFlags(span)
        spannable.removeSpan(span)
        spannable.setSpan(object : URLSpan(span.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, start, end, flags)
    }
    text = spannable
}

/**
 * Same as the extension, for callers that pass the view as an argument. The JVM name differs so
 * that Java keeps calling the extension as TextViewExtensionsKt.removeLinksUnderline(textView).
 */
@JvmName("removeLinksUnderlineOf")
fun removeLinksUnderline(textView: TextView) = textView.removeLinksUnderline()
