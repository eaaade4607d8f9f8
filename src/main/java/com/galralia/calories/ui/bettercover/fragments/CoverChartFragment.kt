/*
 * Shows one bar chart page of a BetterCover. onViewCreated reads the page number from the
 * arguments, picks the day, week or month chart information for it and hands that to loadGraph.
 * loadGraph sets the range text, the total and the click listener through the view binding, checks
 * that values and labels line up, scales each value against the chart's limit and rebuilds the bar
 * chart. The binding exists only between onCreateView and onDestroyView, so every view access goes
 * through binding?.let.
 */
package com.galralia.calories.ui.bettercover.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galralia.calories.R
import com.galralia.calories.databinding.FragmentCoverChartBinding
import com.galralia.calories.designsystem.view.btfCharts.BTFChartItem
import com.galralia.calories.ui.bettercover.models.BetterCover
import com.galralia.calories.ui.bettercover.models.BetterCoverChartInformation
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Pages get their page number and cover from arguments, and their click listener from newInstance.
 */
class CoverChartFragment : Fragment() {
    private var binding: FragmentCoverChartBinding? = null
    // In the arguments, so a page the system rebuilds still shows its own cover.
    private val betterCover: BetterCover? get() = arguments?.getParcelable(ARG_BETTER_COVER)
    // A listener cannot be saved, so a page the system rebuilds has none.
    private var listener: View.OnClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCoverChartBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment from holding a destroyed view; the binding?.let
        // blocks in loadGraph then skip their UI work.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let { args ->
            args.takeIf { it.containsKey(ARG_PAGE) }?.let { bundle ->
                val page = bundle.getInt(ARG_PAGE)
                // Page 0 draws the days chart, 1 the weeks chart and 2 the months chart; any other
                // number draws nothing.
                when (page) {
                    0 -> {
                        loadGraph(betterCover?.daysChartInformation)
                    }
                    1 -> {
                        loadGraph(betterCover?.weeksChartInformation)
                    }
                    2 -> {
                        // Only the months page asks for the special label on its last bar.
                        loadGraph(betterCover?.monthsChartInformation, true)
                    }
                }
            }
        }
    }

    private fun loadGraph(
        betterCoverChartInformation: BetterCoverChartInformation?,
        withSpecialLabel: Boolean = false
    ) {
        binding?.let { binding ->
            binding.btfBarChart.setDefaultLabel(getString(R.string.no_data))
            binding.vChartRoot.setOnClickListener(listener)
            binding.tvDateRange.text = betterCoverChartInformation?.range
        }
        val values = betterCoverChartInformation?.values
        val labels = betterCoverChartInformation?.labels

        // If the context, values or labels are missing, or there is not exactly one label per
        // value, the chart is not rebuilt, and the range, listener and no-data label set above
        // stay as they are.
        if (context == null || values == null || labels == null || values.size != labels.size) {
            FirebaseCrashlytics.getInstance().log("loadGraph: error loading")
            Log.w(TAG, "loadGraph: error loading")

            return
        }

        val chartItems = ArrayList<BTFChartItem>()
        betterCoverChartInformation?.let {
            // A missing limit falls back to 100, so values are treated as percentages already: a
            // value of 37 stays 37. With a limit of 200, a value of 50 becomes 50 * 100 / 200 =
            // 25.
            val max = betterCoverChartInformation.limit ?: 100
            values.withIndex().forEach { (index, value) ->
                try {
                    chartItems.add(
                        BTFChartItem(requireContext()).apply {
                            // The second argument is true only for the last bar, and only when
                            // withSpecialLabel is set.
                            setLabel(labels[index], index == values.size - 1 && withSpecialLabel)
                            // A null value throws here; the catch below drops just that bar and
                            // keeps building the rest.
                            setValue(normalizeValue(value!!, max))
                        }
                    )
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }

            // showAlert is true only when the total is exactly 0.0.
            binding?.let { binding ->
                binding.btfBarChart.rebuild(
                    chartItems,
                    showAlert = betterCoverChartInformation.totalValue == 0.0
                )
                // The total shows the currency symbol followed directly by the preformatted total,
                // with no separator between them.
                val value =  betterCoverChartInformation.currencySymbol + betterCoverChartInformation.totalValueFormatted
                binding.tvTotalValue.text = value
            }
        }
    }

    // Scales the value to a percentage of max.
    private fun normalizeValue(value: Int, max: Long): Int = (value * 100 / max).toInt()

    companion object {
        private const val TAG = "CoverChartFragment"
        const val ARG_PAGE = "page"
        private const val ARG_BETTER_COVER = "better_cover"
        // Page number and cover go into the arguments before the fragment is attached; pageNumber
        // must be 0, 1 or 2 for onViewCreated to draw a chart.
        fun newInstance(
            betterCover: BetterCover?,
            listener: View.OnClickListener?,
            pageNumber: Int
        ): CoverChartFragment {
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
