/*
 * String helpers for lenient parsing, URL prefixing, HTML conversion and building spans that
 * colour or bold part of a text.
 */
package com.galralia.calories.designsystem.extension

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.text.HtmlCompat

/**
 * Any text that is not a plain integer, such as "12.5" or "", yields 0.
 */
fun String.getNumber(): Int {
    return try {
        this.toInt()
    } catch (e: NumberFormatException) {
        0
    }
}

/**
 * Strings that already start with "http", including "https", stay as they are.
 */
fun String.addHttps(): String {
    return if (!this.startsWith("http")) "https://$this" else this
}

fun String.toHtmlText(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/**
 * Joins both parts with a space and styles only the second, so ("Total", "120") gives "Total 120"
 * with colour and bold on 6..9.
 */
fun Pair<String, String>.changeColorSecondText(color: Int): Spanned {
    val textSpannable = "${this.first} ${this.second}"

    val fcs = ForegroundColorSpan(color)
    val bss = StyleSpan(Typeface.BOLD)
    val spannable = SpannableString(textSpannable)
    spannable.setSpan(
        fcs,
        textSpannable.length - this.second.length,
        textSpannable.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        bss,
        textSpannable.length - this.second.length,
        textSpannable.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return spannable
}

/**
 * Only the first occurrence of word is styled, and word must occur in the string for the span
 * bounds to be valid.
 */
fun String.changeColorInASpecificWord(word: String, color: Int, withBold: Boolean = false): Spanned {
    val startFragment = this.indexOf(word)
    val endFragment = startFragment + word.length

    val fcs = ForegroundColorSpan(color)
    val spannable = SpannableString(this)
    spannable.setSpan(fcs, startFragment, endFragment, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    if (withBold) {
        val bss = StyleSpan(Typeface.BOLD)
        spannable.setSpan(bss, startFragment, endFragment, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return spannable
}

fun String.changeColorFirstText(quantityOfWordsToChange: Int, color: Int): Spanned {
    val trimmedText = if (this.isNotEmpty()) this.split("\\s+".toRegex()) else return SpannableString(this)
    var word = ""

    // Each word is appended with a leading space, so "Eat 500 kcal" with 2 builds " Eat 500",
    // length 8, and the span covers "Eat 500 ". With fewer words than requested the built text
    // stays empty and nothing is coloured.
    for (i in 0 until quantityOfWordsToChange) {
        if (trimmedText.size >= quantityOfWordsToChange) {
            word = "$word ${trimmedText[i]}"
        }
    }

    val fcs = ForegroundColorSpan(color)
    val spannable = SpannableString(this)
    spannable.setSpan(
        fcs,
        0,
        minOf(word.length, this.length),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return spannable
}

fun String.formatUsingLocaleNumber() = this.replace("%d", "%,d")

fun String?.isNotNullOrEmpty(): Boolean {
    return !(this.isNullOrEmpty())
}

fun String?.toColor() : Int {
    if (this == null) return Color.WHITE
    return try {
        Color.parseColor(this)
    } catch (exception: IllegalArgumentException) {
        Color.WHITE
    }
}
