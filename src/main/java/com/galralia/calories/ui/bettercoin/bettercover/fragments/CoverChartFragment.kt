/*
 * Draws one bar chart page from a cover's chart information. onViewCreated reads the page number
 * from the arguments and calls one of three loaders, each picking days, weeks or months data from
 * the parcelable cover and passing it to loadGraph. loadGraph sets the no-data label, click
 * listener and range text, checks the data, then builds one chart item per value, scaled against
 * the limit by normalizeValue, and rebuilds the chart. Pages need to come from newInstance, which
 * sets both the arguments and the listener.
 */
package com.galralia.calories.ui.bettercoin.bettercover.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galralia.calories.R
import com.galralia.calories.databinding.FragmentCoverChartBinding
import com.galralia.calories.designsystem.view.btfCharts.BTFChartItem
import com.galralia.calories.ui.bettercoin.bettercover.models.BetterCover
import com.galralia.calories.ui.bettercoin.bettercover.models.BetterCoverChartInformation
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * One page of the cover charts pager. The page number in the arguments picks the days, weeks or
 * months data from the page's own cover, also in the arguments.
 */
class CoverChartFragment : Fragment() {
    // In the arguments, so a page the system rebuilds still shows its own cover.
    private val betterCover: BetterCover? get() = arguments?.getParcelable(ARG_BETTER_COVER)
    // A listener cannot be saved, so a page the system rebuilds has none.
    private var listener: View.OnClickListener? = null

    private var _binding: FragmentCoverChartBinding? = null
    /**
     * Throws if read before onCreateView has set the binding.
     */
    private val binding: FragmentCoverChartBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCoverChartBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing page key or a number outside 0 to 2 loads nothing, leaving the layout as
        // inflated.
        arguments?.takeIf { it.containsKey(ARG_PAGE) }?.apply {
            when (getInt(ARG_PAGE)) {
                0 -> {
                    loadDaysGraph()
                }
                1 -> {
                    loadWeeksGraph()
                }
                2 -> {
                    loadMonthsGraph()
                }
            }
        }
    }

    private fun loadMonthsGraph() {
        loadGraph(betterCover?.monthsChartInformation, isFullScreen = false)
    }

    private fun loadWeeksGraph() {
        loadGraph(betterCover?.weeksChartInformation, isFullScreen = false)
    }

    private fun loadDaysGraph() {
        loadGraph(betterCover?.daysChartInformation, isFullScreen = true)
    }

    private fun loadGraph(betterCoverChartInformation: BetterCoverChartInformation?, isFullScreen: Boolean) {
        // This and the listener are set before the data check, so a page with bad data still shows
        // the no-data label and still answers taps.
        binding.btfBarChart.setDefaultLabel(getString(R.string.no_data))
        binding.vChartRoot.setOnClickListener(listener)


        val values = betterCoverChartInformation?.values
        val labels = betterCoverChartInformation?.labels

        binding.tvDateRange.text = betterCoverChartInformation?.range
        // Values and labels are paired by index, so a size mismatch counts as missing data: the
        // failure is logged to Crashlytics and Logcat and the chart is not rebuilt.
        if (betterCoverChartInformation == null || context == null || values == null || labels == null || values.size != labels.size) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("loadGraph: error loading")
            Log.w(TAG, "loadGraph: error loading")
            return

        }
        // With no limit, 100 makes normalizeValue return each value unchanged.
        val limit = betterCoverChartInformation.limit ?: 100L

        val items = mutableListOf<BTFChartItem>()

        values.forEachIndexed { index, value ->
            try {
                val item = BTFChartItem(requireContext())
                // The second argument is true only for the last item, and only on the days page.
                item.setLabel(labels[index],index == values.size - 1 && isFullScreen)
                item.setValue(normalizeValue(value,limit))
                items.add(item)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
        // A total of exactly 0.0 asks the chart for its empty state even when items exist.
        binding.btfBarChart.rebuild(items, emptyState = betterCoverChartInformation.totalValue == 0.0)
        binding.tvTotalValue.text = betterCoverChartInformation.totalValueFormatted()
    }

    private fun normalizeValue(value: Int,limit: Long): Int {
        // Scales value to a percentage of limit with integer division: 45 against a limit of 150
        // gives 4500 / 150 = 30. The Int product is divided by a Long, so the Long result is
        // truncated back to Int.
        return (value * 100 / limit).toInt()
    }


    companion object {
        private const val ARG_PAGE = "page"
        private const val ARG_BETTER_COVER = "better_cover"
        private const val TAG = "CoverChartFragment"

        /**
         * The page number and cover go into the arguments, and the listener into the new page
         * alone, so each page keeps what its own caller passed.
         */
        fun newInstance(betterCover: BetterCover?, listener: View.OnClickListener?, pageNumber: Int): CoverChartFragment {
            return CoverChartFragment().apply {
                this.listener = listener
                arguments = Bundle().apply {
                    putInt(ARG_PAGE, pageNumber)
                    putParcelable(ARG_BETTER_COVER, betterCover)
                }
            }
        }
    }
}
