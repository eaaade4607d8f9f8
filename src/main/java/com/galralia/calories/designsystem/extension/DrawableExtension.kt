/*
 * Loads a drawable resource through ResourcesCompat with no theme, so theme attributes are not
 * applied.
 */
package com.galralia.calories.designsystem.extension

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

fun Context.getResourceDrawable(drawableRes: Int): Drawable? {
    return ResourcesCompat.getDrawable(this.resources, drawableRes, null)
}
