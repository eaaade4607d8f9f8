/*
 * Hosts the three cover chart pages in a ViewPager2 with matching tabs and reports tab changes and
 * taps to the event dispatcher. updateUI reads the binding, so it must run between onCreateView
 * and onDestroyView; each call builds a new pager adapter, attaches tabs and swaps the page change
 * callback. Outside full screen one click listener both opens the full-screen chart activity and
 * is handed to every page; in full screen no listener is made.
 */
package com.galralia.calories.ui.bettercoin.bettercover.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.galralia.calories.R
import com.galralia.calories.databinding.CoverChartsBinding
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.ui.bettercoin.bettercover.activities.BetterCoverChartActivity
import com.galralia.calories.ui.bettercoin.bettercover.models.BetterCover
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.tracking.EventDispatcher
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CoverChartsListFragment : Hilt_CoverChartsListFragment() {
    private var _binding: CoverChartsBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView.
     */
    private val binding: CoverChartsBinding get() = _binding!!
    /**
     * Kept so a later updateUI call can remove the callback registered before it.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private lateinit var coverChartsPagerAdapter: CoverChartsPagerAdapter

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CoverChartsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * currentItem picks the page to show first; null skips the jump.
     */
    fun updateUI(betterCover: BetterCover, isFullScreen: Boolean = false, currentItem: Int? = 0) {
        val listener = if (isFullScreen) {
            binding.tvDetail.setBackgroundColor(resources.getColor(R.color.primary_lightblue_200,null))
            null
        } else {
            View.OnClickListener {
                val intent = Intent(context, BetterCoverChartActivity::class.java)
                intent.putExtra("BetterCover", betterCover)
                // The page index is read at tap time, so the activity opens on whichever page is
                // showing then.
                intent.putExtra("ChartSelected", binding.vpCharts.currentItem)
                startActivity(intent)
                eventDispatcher.tapEarnCoverageChart()
            }.also { listener ->
                binding.vRoot.setOnClickListener(listener)
            }
        }

        // A null or empty message leaves tvDetail's text and visibility as they were.
        betterCover.currencyMessage?.takeIf { it.isNotEmpty() }?.apply {
            binding.tvDetail.apply {
                text = betterCover.currencyMessage
                visible()
            }
        }
        coverChartsPagerAdapter = CoverChartsPagerAdapter(this, context, betterCover, listener)
        binding.vpCharts.adapter = coverChartsPagerAdapter
        // Tab labels follow the page position; any position beyond 2 gets an empty label.
        TabLayoutMediator(binding.tabLayout, binding.vpCharts) { tab, position ->
            tab.text = when (position) {
                0 -> context?.getString(R.string.week) ?: String.empty()
                1 -> context?.getString(R.string.month) ?: String.empty()
                2 -> context?.getString(R.string.year) ?: String.empty()
                else -> ""
            }
        }.attach()
        // Moves without animation.
        currentItem?.let { binding.vpCharts.setCurrentItem(it, false) }

        // Without this, each updateUI call would add another callback and report every page change
        // once more.
        pageChangeCallback?.let { binding.vpCharts.unregisterOnPageChangeCallback(it) }
        pageChangeCallback =
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    Log.d("page changed", "page $position")

                    // Positions outside 0 to 2 are reported as week.
                    eventDispatcher.activateEarnCoverageTab(
                        when (position) {
                            0 -> "week"
                            1 -> "month"
                            2 -> "year"
                            else -> "week"
                        }
                    )
                }
            }.also { binding.vpCharts.registerOnPageChangeCallback(it) }
    }

}
