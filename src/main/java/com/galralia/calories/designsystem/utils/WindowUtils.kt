@file:JvmName("WindowUtils")

package com.galralia.calories.designsystem.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.Window
import androidx.annotation.ColorRes
import com.galralia.calories.R
import com.galralia.calories.designsystem.extension.getColorCompat

/**
 * Paints the status and navigation bars with the page background a screen uses, so the bars blend
 * with it: secondary is the light page (dark bar icons, as with the regular logo on the inverse
 * toolbar), tertiary the dark one (light bar icons, as with the inverse logo on the default
 * toolbar). A null activity does nothing.
 */
fun windowSecondary(activity: Activity?) {
    activity?.let { windowSecondary(it.window, it) }
}

@JvmName("windowSecondaryOf")
fun Activity?.windowSecondary() {
    windowSecondary(this)
}

fun windowSecondary(window: Window, context: Context) {
    paintSystemBars(window, context, R.color.background_page_secondary, lightBars = true)
}

fun windowTertiary(activity: Activity?) {
    activity?.let { windowTertiary(it.window, it) }
}

fun windowTertiary(window: Window, context: Context) {
    paintSystemBars(window, context, R.color.background_page_tertiary, lightBars = false)
}

private fun paintSystemBars(window: Window, context: Context, @ColorRes color: Int, lightBars: Boolean) {
    val colorValue = context.getColorCompat(color)
    window.statusBarColor = colorValue
    window.navigationBarColor = colorValue
    val decorView = window.decorView
    decorView.systemUiVisibility = if (lightBars) {
        decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
