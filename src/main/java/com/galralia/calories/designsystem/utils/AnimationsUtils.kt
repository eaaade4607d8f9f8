package com.galralia.calories.designsystem.utils

import android.view.animation.AlphaAnimation

private const val ALPHA_GONE = 0f
private const val ALPHA_VISIBLE = 1f
/**
 * Duration in milliseconds, the default for both fades; it is converted to Long because
 * Animation.duration is a Long.
 */
private const val ALPHA_DURATION = 500

/**
 * Get animation In.
 *
 * @param[duration] the duration of this animation.
 * @return the alpha animation to control in animation.
 */
fun getAlphaAnimationIn(duration: Long = ALPHA_DURATION.toLong()): AlphaAnimation {
    // Starts fully transparent and ends opaque; getAlphaAnimationOut runs the same range reversed.
    val inAnimation = AlphaAnimation(ALPHA_GONE, ALPHA_VISIBLE)
    inAnimation.duration = duration

    return inAnimation
}
/**
 * Get animation out.
 *
 * @param[duration] the duration of this animation.
 * @return the alpha animation to control out animation.
 */
fun getAlphaAnimationOut(duration: Long = ALPHA_DURATION.toLong()): AlphaAnimation {
    val outAnimation = AlphaAnimation(ALPHA_VISIBLE, ALPHA_GONE)
    outAnimation.duration = duration

    return outAnimation
}
