/*
 * TextView helpers for reading an integer, switching a progress label between two looks, setting
 * HTML text and applying a colour resource.
 */
package com.galralia.calories.designsystem.extension

import android.text.method.LinkMovementMethod
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.galralia.calories.designsystem.R

fun TextView.getNumber(): Int {
    return try {
        this.text.toString().toInt()
    } catch (e: NumberFormatException) {
        0
    }
}

fun TextView.setMyProgressDisabled() {
    // The colour is set after the appearance so that it overrides any colour the style carries.
    setTextAppearance(R.style.SXS_Body2)
    setTextColor(resources.getColor(R.color.text_body, null))
}

fun TextView.setMyProgressEnabled() {
    setTextAppearance(R.style.SXS_Highlight_Body2)
    setTextColor(resources.getColor(R.color.greyscale_90, null))
}

fun TextView.setTextFromHTML(text: String?, hasClickableContent: Boolean = false) {
    // Null or empty text leaves the current text unchanged, and links only react to taps when the
    // link movement method is set.
    if (text.isNullOrEmpty()) return
    this.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    if (hasClickableContent) {
        this.movementMethod = LinkMovementMethod.getInstance()
    }
}

fun TextView.setTextColorFromColorRes(colorRes: Int) {
    this.setTextColor(this.resources.getColor(colorRes, null))
}
