/*
 * Resolves colour resource ids to ARGB ints through the AndroidX compat helpers. The Resources
 * variant passes a null theme.
 */
package com.galralia.calories.designsystem.extension

import android.content.Context
import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

fun Context.getColorCompat(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

fun Resources.getColorCompat(@ColorRes colorRes: Int): Int {
    return ResourcesCompat.getColor(this, colorRes, null)
}
