/*
 * Converts HTML text into a Spanned through HtmlCompat in legacy mode, which separates block-level
 * elements with blank lines.
 */
package com.galralia.calories.designsystem

import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.util.regex.Pattern

object Utils {

    private val SPAN_PATTERN = Pattern.compile("<span.*?background(?:-color)?:\\s*?#([^,]*?)[\\s;\"].*?>(.*?)</span>")

    private const val HTML_COLOR_OPAQUE_MASK = 0xFF000000L.toInt()

    fun processHtml(text: String): Spanned {
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
