/*
 * A no-argument factory object that creates a fresh BtcCoverageTodayAdapter every time it is
 * invoked.
 */
package com.galralia.calories.ui.home

import com.galralia.calories.ui.home.adapter.BtcCoverageTodayAdapter

internal object BtcCoverageAdapterProvider : () -> BtcCoverageTodayAdapter {
    override fun invoke(): BtcCoverageTodayAdapter {
        return BtcCoverageTodayAdapter()
    }
}
