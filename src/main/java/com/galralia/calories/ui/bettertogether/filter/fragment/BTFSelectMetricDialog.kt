/*
 * Shows a full-screen dialog where the user picks a ranking metric from a two-column grid, using
 * state shared through the activity-scoped RankingFilterViewModel. Once the view exists, it wires
 * the close button and grid, starts collecting user preferences into the view model's request, and
 * asks the view model for the metric list. The observer turns each loaded or successful result
 * into adapter items. A tap clears the period id, stores the metric, notifies itemClickListener
 * and dismisses the dialog.
 */
package com.galralia.calories.ui.bettertogether.filter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.galralia.calories.R
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.databinding.DialogSelectMetricBinding
import com.galralia.calories.designsystem.extension.showErrorSnackBar
import com.galralia.calories.ui.bettertogether.filter.adapter.FilterSelectMetricAdapter
import com.galralia.calories.ui.bettertogether.filter.model.MetricPeriodViewData
import com.galralia.calories.ui.bettertogether.filter.model.ResponseMetricPeriodViewData
import com.galralia.calories.ui.bettertogether.filter.viewmodel.RankingFilterViewModel
import com.galralia.calories.utils.MetricUtils
import com.galralia.calories.utils.metric.MetricFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BTFSelectMetricDialog : Hilt_BTFSelectMetricDialog() {

    /**
     * Nulled in onDestroyView so the dialog holds no views once they are gone; every use goes
     * through a safe call.
     */
    private var binding: DialogSelectMetricBinding? = null

    private val viewModel: RankingFilterViewModel by activityViewModels()

    private val metricAdapter by lazy {
        FilterSelectMetricAdapter()
    }

    @Inject
    lateinit var localDataSource: BTFLocalDataSource

    /**
     * Set by the caller and invoked with the chosen metric just before the dialog dismisses
     * itself.
     */
    var itemClickListener: ((MetricPeriodViewData) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_BTGDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSelectMetricBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
    }

    private fun initObservers() {
        viewModel.metricPeriodLiveData.observe(viewLifecycleOwner) { efficiencyStatus ->
            when (efficiencyStatus) {
                is Resource.Error -> {
                    showErrorSnackBar(message = efficiencyStatus.errorTypeData.errorBodyData?.message)
                }

                is Resource.Loading -> {
                    // Loading carries data too, so any data it holds is drawn like a success; null
                    // data is skipped by the let.
                    showSuccessResponse(efficiencyStatus.data)
                }

                is Resource.Success -> {
                    showSuccessResponse(efficiencyStatus.data)
                }
            }
        }
    }

    private fun showSuccessResponse(domainEvent: ResponseMetricPeriodViewData?) {
        domainEvent?.let {
            // Flags, names and icons are set on every entry before unsupported types are filtered
            // out. For example, with types A, B, C and currentMetricType B, only B gets
            // isCurrentMetricSelected true and becomes currentMetric.
            val listMetrics = it.leaderBoardMetrics.map { model ->
                if (viewModel.currentMetricType == model.metricType) {
                    viewModel.currentMetric = model
                }
                model.isCurrentMetricSelected = viewModel.currentMetricType == model.metricType
                model.name = MetricFactory().getMetric(model.metricType).getUpperMetricBetterTogether(context, false)
                // The drawable is assigned only when the factory returns one, so a null icon
                // leaves drawableIcon unchanged.
                MetricFactory().getMetric(model.metricType).getIconMetric(context)?.let { drawable ->
                    model.drawableIcon = drawable
                }
                model
            }.filter {
                MetricUtils.isMetricSupported(it.metricType)
            }

            // Replaces the adapter's items wholesale on each emission.
            metricAdapter.items = listMetrics
        }
    }

    private fun initViews() {
        binding?.run {

            icCloseDialog.setOnClickListener {
                dismiss()
            }

            rvMetrics.layoutManager = GridLayoutManager(rvMetrics.context, 2)
            rvMetrics.setHasFixedSize(true)
            rvMetrics.adapter = metricAdapter

            // Uses the fragment's lifecycleScope rather than the view's, so collection runs until
            // the fragment is destroyed. Every preference emission rebuilds the request from
            // athleteId and userSession.
            lifecycleScope.launch {
                localDataSource.getUserPreferences().collect {
                    viewModel.request = GenericBodyRequest(
                            id = it.athleteId,
                            session = it.userSession
                        )
                }
            }
            viewModel.getMetricPeriodList()

            // The selected period id is reset to 0 before the new metric is saved.
            metricAdapter.itemClickListener = { _, metricPeriod, _ ->
                viewModel.currentIdPeriod = 0
                saveMetricSelected(metricPeriod)
            }
        }
    }


    private fun showErrorSnackBar(
        message: String?,
    ) {
        // After the view is destroyed, view is null and no snackbar is shown. A null message falls
        // back to a string resource.
        this.view?.let { view ->
            view.showErrorSnackBar(
                message = message ?: getString(R.string.error_response_betterme_content)
            )
        }
    }

    /**
     * Order matters: the view model is updated first so the listener sees the new currentMetric,
     * and the dialog is dismissed last.
     */
    fun saveMetricSelected(metric: MetricPeriodViewData) {
        viewModel.currentMetric = metric
        itemClickListener?.invoke(metric)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
