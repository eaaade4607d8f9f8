/*
 * Shows the cover charts for a BetterCover passed in the launching intent. The selected chart
 * index is also read from the intent and forwarded to the embedded fragment. If no cover is
 * supplied, the activity closes at once.
 */
package com.galralia.calories.ui.bettercoin.bettercover.activities

import android.os.Bundle
import android.view.View

import com.galralia.calories.R
import com.galralia.calories.databinding.ActivityBetterCoverChartBinding
import com.galralia.calories.ui.bettercoin.bettercover.fragments.CoverChartsListFragment
import com.galralia.calories.ui.bettercoin.bettercover.models.BetterCover

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BetterCoverChartActivity : Hilt_BetterCoverChartActivity() {

    private lateinit var binding: ActivityBetterCoverChartBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBetterCoverChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Keeps the existing window flags and adds the light status bar flag, which draws the
        // status icons dark.
        val systemUiVisibilityFlags = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        configureToolbar(systemUiVisibilityFlags, binding.toolbar, binding.tvTitle, R.string.good_habits_coverage)

        val betterCover = intent?.getParcelableExtra<BetterCover>(EXTRA_BETTER_COVER)
        // A missing extra gives 0; the value is null only if there is no intent.
        val chartSelected = intent?.getIntExtra(EXTRA_CHART_SELECTED, 0)

        // Unlike the summary screen, this cast is unchecked, so the layout must host a
        // CoverChartsListFragment at f_charts.
        if (betterCover != null) {
            (supportFragmentManager.findFragmentById(R.id.f_charts) as CoverChartsListFragment)
                .updateUI(betterCover, true, chartSelected)
        } else {
            finish()
        }
    }

    /**
     * Callers use these keys when putting the cover and chart index into the launching intent.
     */
    companion object {
        const val EXTRA_BETTER_COVER = "BetterCover"
        const val EXTRA_CHART_SELECTED = "ChartSelected"
    }
}
