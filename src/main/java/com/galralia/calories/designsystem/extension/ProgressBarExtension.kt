/*
 * Sets a ProgressBar's progress to 100 or 50, which means full or half only with the default max
 * of 100, and tints its progress.
 */
package com.galralia.calories.designsystem.extension

import android.content.res.ColorStateList
import android.widget.ProgressBar

fun ProgressBar.setProgressFull() {
    this.progress = 100
}

fun ProgressBar.setProgressHalf() {
    this.progress = 50
}

fun ProgressBar.setProgressColor(colorInt: Int) {
    this.progressTintList = ColorStateList.valueOf(colorInt)
}
