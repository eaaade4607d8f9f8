/*
 * Shows the chart screen for a BetterCover passed in by intent. The intent may also carry an index
 * for the chart to select. The model goes to the CoverChartsListFragment in f_charts. If no cover
 * is supplied, the activity closes at once.
 */
package com.galralia.calories.ui.bettercover.activities

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.galralia.calories.R
import com.galralia.calories.databinding.ActivityBetterCoverChartBinding
import com.galralia.calories.ui.bettercover.fragments.CoverChartsListFragment
import com.galralia.calories.ui.bettercover.models.BetterCover
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BetterCoverChartActivity : Hilt_BetterCoverChartActivity() {
    private lateinit var binding: ActivityBetterCoverChartBinding

    /**
     * Intent extra keys that callers must use to pass the parcelable cover and the selected chart
     * index.
     */
    companion object {
        const val EXTRA_BETTER_COVER = "BetterCover"
        const val EXTRA_CHART_SELECTED = "ChartSelected"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBetterCoverChartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v: View, insets: WindowInsetsCompat ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBarsInsets.top, v.paddingRight, systemBarsInsets.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // Keeps the window's current flags and adds a light status bar, so the status bar icons
        // are drawn dark; the default back icon is used here.
        val flags = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        configureToolbar(flags, binding.toolbar, binding.tvTitle, R.string.good_habits_coverage, R.drawable.rb_ic_over_flat_default_back)
        val betterCover = intent?.getParcelableExtra<BetterCover>(EXTRA_BETTER_COVER)
        // Defaults to 0 when the extra is absent, and is null only if there is no intent.
        val chartSelected = intent?.getIntExtra(EXTRA_CHART_SELECTED, 0)
        if (betterCover != null) {
            val fragment = supportFragmentManager.findFragmentById(
                R.id.f_charts) as CoverChartsListFragment
            fragment.updateUI(betterCover, true, chartSelected)
        } else {
            // With no cover in the intent there is nothing to chart, so the screen is closed.
            finish()
        }
    }
}
