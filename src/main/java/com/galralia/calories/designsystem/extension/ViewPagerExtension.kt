/*
 * ViewPager2 helpers: one sets the page on a later UI pass, and the other starts a lifecycle-bound
 * loop that advances one page per interval.
 */
package com.galralia.calories.designsystem.extension

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.delay

fun ViewPager2.changeCurrentPosition(position: Int) {
    post {
        currentItem = position
    }
}

fun ViewPager2.autoScroll(
    lifecycleScope: LifecycleCoroutineScope,
    interval: Long
) {
    lifecycleScope.launchWhenResumed {
        scrollIndefinitely(interval)
    }
}

// Advances one page per interval, wrapping back to the first page after the last one
private suspend fun ViewPager2.scrollIndefinitely(interval: Long) {
    delay(interval)
    val numberOfItems = adapter?.itemCount ?: 0
    val lastIndex = if (numberOfItems > 0) numberOfItems - 1 else 0

    // With 3 items, pages go 0, 1, 2, 0; with no adapter or no items, the page stays at 0.
    currentItem = if (currentItem != lastIndex) currentItem + 1 else 0
    scrollIndefinitely(interval)
}
