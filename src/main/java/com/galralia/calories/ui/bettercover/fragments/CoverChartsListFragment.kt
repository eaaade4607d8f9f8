/*
 * Hosts a three-tab pager of cover charts for a BetterCover. updateUI builds the pager adapter
 * with the cover and an optional click listener, links the tabs to the pager through
 * TabLayoutMediator, jumps to the requested page and registers a callback that reports each
 * selected tab to the EventDispatcher. Each call replaces the adapter and swaps the page-change
 * callback for a new one.
 */
package com.galralia.calories.ui.bettercover.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.galralia.calories.R
import com.galralia.calories.databinding.CoverChartsBinding
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.ui.bettercover.activities.BetterCoverChartActivity
import com.galralia.calories.ui.bettercover.fragments.adapter.CoverChartsPagerAdapter
import com.galralia.calories.ui.bettercover.models.BetterCover
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.tracking.EventDispatcher
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CoverChartsListFragment : Hilt_CoverChartsListFragment() {
    private var binding: CoverChartsBinding? = null

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private lateinit var coverChartsPagerAdapter: CoverChartsPagerAdapter

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CoverChartsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Does nothing before onCreateView or after onDestroyView, because binding is null then. A
     * null currentItem leaves the pager wherever ViewPager2 puts it once the adapter is set.
     */
    fun updateUI(betterCover: BetterCover, isFullScreen: Boolean = false, currentItem: Int? = 0) {
        binding?.let { bind ->
            val listener = if (isFullScreen) {
                bind.tvDetail.setBackgroundColor(
                    resources.getColor(
                        R.color.greyscale_30,
                        null
                    )
                )
                null
            } else {
                View.OnClickListener {
                    val openCharts = Intent(context, BetterCoverChartActivity::class.java).apply {
                        putExtra("BetterCover", betterCover)
                        // The page index is read at click time, so the activity opens on whichever
                        // chart is showing when the user taps.
                        putExtra("ChartSelected", bind.vpCharts.currentItem)
                    }
                    startActivity(openCharts)
                    eventDispatcher.tapEarnCoverageChart()
                }.also {
                    bind.vRoot.setOnClickListener(it)
                }
            }

            // The detail text is only ever made visible here, never hidden, so an empty message
            // leaves its earlier visibility unchanged.
            if (!betterCover.currencyMessage.isNullOrEmpty()) {
                bind.tvDetail.apply {
                    text = betterCover.currencyMessage

                    visible()
                }
            }

            coverChartsPagerAdapter = CoverChartsPagerAdapter(this, context, betterCover, listener)
            bind.vpCharts.adapter = coverChartsPagerAdapter
            // Tab titles follow position: 0 is week, 1 month and 2 year. Other positions, or a
            // fragment without a context, get an empty title.
            TabLayoutMediator(bind.tabLayout, bind.vpCharts) { tab, position ->
                tab.text = when (position) {
                    0 -> context?.getString(R.string.week) ?: String.empty()
                    1 -> context?.getString(R.string.month) ?: String.empty()
                    2 -> context?.getString(R.string.year) ?: String.empty()
                    else -> String.empty()
                }
            }.attach()

            currentItem?.let { item ->
                bind.vpCharts.setCurrentItem(item, false)
            }

            // Unregistering the previous callback first keeps repeated updateUI calls from
            // reporting each page change more than once.
            pageChangeCallback?.let { bind.vpCharts.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Positions map to the tracking names week, month and year, and any other
                    // position is reported as week.
                    val tabName = when (position) {
                        0 -> "week"
                        1 -> "month"
                        2 -> "year"
                        else -> "week"
                    }

                    eventDispatcher.activateEarnCoverageTab(tabName)
                }
            }.also { bind.vpCharts.registerOnPageChangeCallback(it) }
        }
    }
}
