/*
 * Converts a scroll offset into a fraction of the scrollable range and passes it to the fragment.
 */
package com.galralia.calories.ui.home

import androidx.core.widget.NestedScrollView

internal fun dispatchScrollEvent(scrollView: NestedScrollView, scrollY: Int, fragment: HomeFragment) {
    val childHeight = scrollView.getChildAt(0).measuredHeight
    val scrollViewHeight = scrollView.measuredHeight
    val totalScrollableHeight = childHeight - scrollViewHeight
    // For example, a child of 3000 px in a 1000 px view at scrollY 500 gives 500 / 2000 = 0.25.
    val scrolled = scrollY.toFloat() / totalScrollableHeight
    fragment.sendScrollEvent(scrolled)
}
