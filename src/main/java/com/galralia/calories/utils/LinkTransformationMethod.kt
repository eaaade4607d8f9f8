package com.galralia.calories.utils

import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.method.TransformationMethod
import android.text.util.Linkify
import android.view.View
import android.widget.TextView

/**
 * Shows a text with its links tappable: the links the text already carries (e.g. from HTML) and
 * those Linkify finds for linkifyMask (a sum of Linkify.WEB_URLS 1, EMAIL_ADDRESSES 2 and
 * PHONE_NUMBERS 4, so 7 is all three). The text itself is not changed.
 */
class LinkTransformationMethod(private val linkifyMask: Int) : TransformationMethod {

    override fun getTransformation(source: CharSequence?, view: View?): CharSequence? {
        if (source == null || view !is TextView) return source
        val spannable: Spannable = source as? Spannable ?: SpannableString(source)
        // addLinks would drop the links already in the text, so it only runs when there are none.
        if (spannable.getSpans(0, spannable.length, android.text.style.URLSpan::class.java).isEmpty()) {
            Linkify.addLinks(spannable, linkifyMask)
        }
        view.movementMethod = LinkMovementMethod.getInstance()
        return spannable
    }

    override fun onFocusChanged(
        view: View?,
        sourceText: CharSequence?,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
    }
}
