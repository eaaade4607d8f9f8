/*
 * Shows a dialog listing the periods available for the current ranking metric and reports the one
 * the user taps. When the view is created, it wires the close button and the list, and keeps the
 * shared view model's request in step with stored user preferences. It fetches the metric period
 * list only if no data is held yet, then observes that list to fill the adapter. Because the view
 * model is scoped to the activity, the chosen period id and metric type outlast each dialog
 * instance. A tap passes the period to itemClickListener, if one is set, and then dismisses the
 * dialog.
 */
package com.galralia.calories.ui.bettertogether.filter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.galralia.calories.R
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.databinding.DialogSelectPeriodBinding
import com.galralia.calories.designsystem.extension.showErrorSnackBar
import com.galralia.calories.ui.bettertogether.filter.adapter.FilterSelectPeriodAdapter
import com.galralia.calories.ui.bettertogether.filter.model.PeriodViewData
import com.galralia.calories.ui.bettertogether.filter.model.ResponseMetricPeriodViewData
import com.galralia.calories.ui.bettertogether.filter.viewmodel.RankingFilterViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BTFSelectPeriodDialog : Hilt_BTFSelectPeriodDialog() {

    @Inject
    lateinit var localDataSource: BTFLocalDataSource

    /**
     * The binding is nullable and cleared in onDestroyView, so the fragment holds no views after
     * they are destroyed.
     */
    private var binding: DialogSelectPeriodBinding? = null
    /**
     * The view model is shared with the host activity, so currentIdPeriod and currentMetricType
     * persist between openings of this dialog.
     */
    internal val viewModel: RankingFilterViewModel by activityViewModels()

    var itemClickListener: ((object_type: PeriodViewData) -> Unit)? = null

    companion object {
        private const val PERIOD_ALL = "all"
    }

    /* RECYCLERVIEW */

    private val periodAdapter by lazy {
        FilterSelectPeriodAdapter()
    }

    /* CONFIG */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_BTGDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSelectPeriodBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initObservers()
    }

    /* INITS */

    private fun initViews() {
        binding?.let { eView ->
            eView.fabCloseDialog.setOnClickListener { dismiss() }
            eView.rvPeriods.apply {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(false)
                adapter = periodAdapter
            }
        }

        // This collection lives as long as the fragment's lifecycle scope, not the view's. It
        // rebuilds viewModel.request on every preference emission.
        lifecycleScope.launch {
            localDataSource.getUserPreferences().collect {
                viewModel.request = GenericBodyRequest(
                        id = it.athleteId,
                        session = it.userSession
                    )
            }
        }

        // Skips the fetch when the shared view model already holds earlier data for the list.
        if (viewModel.metricPeriodLiveData.value?.data == null) {
            viewModel.getMetricPeriodList()
        }

        periodAdapter.itemClickListener = { _, item, _ ->
            saveObjectTypeSelected(item)
        }
    }

    private fun initObservers() {
        // Loading is rendered the same way as Success, so any data carried during loading shows at
        // once.
        viewModel.metricPeriodLiveData.observe(viewLifecycleOwner) { states ->
            when (states) {
                is Resource.Error -> {
                    showErrorSnackBar(states.errorTypeData.errorBodyData?.message)
                }
                is Resource.Loading -> showSuccessResponse(states.data)
                is Resource.Success -> showSuccessResponse(states.data)
            }
        }
    }

    /* EVENT HANDLES */

    private fun showSuccessResponse(data: ResponseMetricPeriodViewData?) {
        if (data == null || data.leaderBoardMetrics.isEmpty()) return

        // If no metric matches the current type, the code falls back to the first metric's
        // periods.
        val currentMetricPeriod = data.leaderBoardMetrics.find {
            it.metricType == viewModel.currentMetricType
        }

        val periods = currentMetricPeriod?.periodList?.toMutableList()
            ?: data.leaderBoardMetrics[0].periodList.toMutableList()

        // Default selection skips a leading "all" entry
        var indexAll = 0
        if (periods.isNotEmpty() && periods.first().code == PERIOD_ALL) {
            indexAll = 1
        }

        // A default is chosen only while currentIdPeriod is 0. For example, with codes ["all",
        // "week"], indexAll is 1, so the second entry's id becomes current. Every entry is then
        // flagged by comparing its id with currentIdPeriod. A null id at the default index leaves
        // nothing selected.
        periods.forEachIndexed { index, period ->
            if (viewModel.currentIdPeriod == 0) {
                if (index == indexAll) period.id?.let { viewModel.currentIdPeriod = it }
            }

            period.isCurrentPeriod = period.id == viewModel.currentIdPeriod

        }

        periodAdapter.items = periods

    }

    /**
     * Uses a generic error string when the error body carries no message.
     */
    private fun showErrorSnackBar(message: String?) {
        view?.showErrorSnackBar(
            message = message ?: getString(R.string.error_response_betterme_content)
        )
    }

    /* CLICK METHODS */

    fun saveObjectTypeSelected(period: PeriodViewData) {
        // The caller is notified before the dialog closes. Without a listener, the selection is
        // dropped.
        itemClickListener?.invoke(period)
        dismiss()
    }

    /* RELEASE MEMORY */

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
