/*
 * Holds the settings that BTFProgressBar.setValues applies, where textColor is a color resource
 * id. UIProgressBar is the only direct subclass and is open, so presets can extend it.
 */
package com.galralia.calories.designsystem.view.progress

sealed class UIProgressBarAttrs(
    val percentage: Int,
    val showBadge: Boolean,
    val textColor: Int,
    val textSize: Float
) {
    open class UIProgressBar(
        percentage: Int,
        showBadge: Boolean,
        textColor: Int,
        textSize: Float
    ) : UIProgressBarAttrs(
        percentage,
        showBadge,
        textColor,
        textSize
    )
}
