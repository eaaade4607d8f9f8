/*
 * Lets the user pick the metric for a challenge being created or edited, then moves on to the
 * campaign or goal screen. It shares the activity-scoped CreateChallengeViewModel with the later
 * screens (request, edit flags, selected metric, campaign) and keeps the list and the current pick
 * in its own ChallengeTypeViewModel. Data flows in this order: user preferences build the request,
 * the request starts the fetch, the response observer saves the items, and the items observer
 * fills the adapter. In edit mode, that same observer also preselects the current metric. A pick
 * enables Next, and Next writes the pick into the shared model before navigating.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galralia.calories.R
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.databinding.FragmentChallengeTypeBinding
import com.galralia.calories.designsystem.extension.configureBackArrow
import com.galralia.calories.designsystem.extension.isNotNullOrEmpty
import com.galralia.calories.designsystem.extension.showErrorSnackBar
import com.galralia.calories.designsystem.view.BTFInfoOrErrorSnackbar
import com.galralia.calories.designsystem.view.UIContentSnackbar
import com.galralia.calories.ui.bettertogether.challenge.creation.CreateChallengeViewModel
import com.galralia.calories.ui.bettertogether.challenge.creation.type.adapter.SelectMetricAdapter
import com.galralia.calories.ui.bettertogether.challenge.creation.type.adapter.SelectMetricRecyclerViewItem
import com.galralia.calories.ui.bettertogether.challenge.creation.type.model.ResponseChallengeTypesViewData
import com.galralia.calories.ui.bettertogether.challenge.creation.type.viewmodel.ChallengeTypeViewModel
import com.galralia.calories.utils.tracking.EventDispatcher
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChallengeTypeFragment : Hilt_ChallengeTypeFragment() {

    /**
     * Scoped to the activity, so whatever is written here is still there for the campaign and goal
     * screens.
     */
    private val viewModel: CreateChallengeViewModel by activityViewModels()
    private val typeViewModel: ChallengeTypeViewModel by viewModels()
    private val metricAdapter = SelectMetricAdapter()
    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through ?. so a callback
     * that arrives after the view is gone does nothing.
     */
    private var binding: FragmentChallengeTypeBinding? = null

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    @Inject
    lateinit var localDataSource: BTFLocalDataSource

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Bound to the view lifecycle, so the callback is removed with the view. Both system back
        // and the toolbar arrow go through goBack, which closes the whole activity instead of
        // popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            goBack()
        }
        binding = FragmentChallengeTypeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventDispatcher.appPageViewCreateChallenge()
        initViews()
        initObservers()
        // Does nothing while viewModel.request is still null. The preferences collector in
        // initViews then starts the fetch when it fills the request for the first time.
        getCreateChallengeTypes()
    }

    private fun initViews() {
        binding?.apply {
            toolbar.configureBackArrow(activity as AppCompatActivity) {
                goBack()
            }
            // isEdit is nullable, so a null value is treated as creation.
            if (viewModel.isEdit == true) {
                tvTitle.setText(R.string.edit_challenge_title)
            } else {
                tvTitle.setText(R.string.create_challenge_title)
            }
            rvMetricsList.setHasFixedSize(true)
            rvMetricsList.layoutManager = LinearLayoutManager(rvMetricsList.context)
            rvMetricsList.adapter = metricAdapter
            bNext.setOnClickListener {
                val metric = viewModel.selectedMetric
                // A missing metric is sent as an empty string. Next is only enabled while
                // userSelectedItem is non-null.
                eventDispatcher.appClickNextCreateChallenge(metric ?: "")
                navigateToGoal()
            }
        }
        // Only MetricItem clicks react. When editing an active challenge, the metric is locked and
        // the click only shows a snackbar.
        metricAdapter.itemClickListener = { _, item, _ ->
            if (item is SelectMetricRecyclerViewItem.MetricItem) {
                if (viewModel.isEdit == true && viewModel.isActive == true) {
                    showEditErrorView()
                } else {
                    typeViewModel.modifySelectedItems(item)
                }
            }
        }

        // Runs on the view's lifecycle. Each preference emission replaces the
        // request used by later fetches and retries.
        viewLifecycleOwner.lifecycleScope.launch {
            localDataSource.getUserPreferences().collect { profile ->
                val hadRequest = viewModel.request != null
                viewModel.request = GenericBodyRequest(
                    id = profile.athleteId,
                    session = profile.userSession
                )
                if (!hadRequest) {
                    getCreateChallengeTypes()
                }
            }
        }
    }

    private fun initObservers() {
        typeViewModel.responseChallengeTypesViewData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Error -> {
                    // A transport error and an error flag inside a successful payload both end up
                    // in the same retry snackbar.
                    showErrorWithActionView()
                }

                is Resource.Success -> {
                    // A Success with null data is ignored and shows nothing.
                    response.data?.let {
                        if (!it.error) {
                            showSuccessView(it)
                        } else {
                            showErrorWithActionView()
                        }
                    }
                }

                is Resource.Loading -> {
                }
            }
        }

        typeViewModel.recyclerViewItems.observe(viewLifecycleOwner) {
            // An empty list is skipped, so the adapter keeps whatever items it already showed.
            if (it.isNotEmpty()) {
                metricAdapter.items = it
                selectCurrentEditMetric(it)
            }
        }

        typeViewModel.userSelectedItem.observe(viewLifecycleOwner) {
            // Next stays disabled until a metric is selected.
            binding?.bNext?.isEnabled = it != null
        }
    }

    /**
     * Runs only in edit mode and only while nothing is selected, so a refreshed list never
     * overrides a pick the user has made. For example, if selectedMetric is "steps", the first
     * MetricItem whose metricType is "steps" is selected. If nothing matches, the list stays
     * unselected.
     */
    private fun selectCurrentEditMetric(result: List<SelectMetricRecyclerViewItem>) {
        if (viewModel.isEdit == true && typeViewModel.userSelectedItem.value == null) {
            val metric = viewModel.selectedMetric
            if (metric != null) {
                val currentEditMetric = result.firstOrNull {
                    it is SelectMetricRecyclerViewItem.MetricItem && it.metricType == metric
                }
                if (currentEditMetric is SelectMetricRecyclerViewItem.MetricItem) {
                    typeViewModel.modifySelectedItems(currentEditMetric)
                }
            }
        }
    }

    /**
     * The retry action repeats the fetch with whatever request is current at tap time.
     */
    private fun showErrorWithActionView() {
        view?.showErrorSnackBar(
            title = getString(R.string.snackbar_error_text),
            actionTitle = getString(R.string.error_general_retry_button),
            { getCreateChallengeTypes() }
        )
    }

    /**
     * Does nothing until the preferences collector has filled the request.
     */
    private fun getCreateChallengeTypes() {
        viewModel.request?.let { request ->
            typeViewModel.getCreateChallengeTypes(request, viewModel.challengeId)
        }
    }

    private fun showEditErrorView() {
        // Does nothing when the fragment has no view or context.
        view?.let { rootView ->
            context?.let { ctx ->
                val contentSnackbar = ctx.getString(R.string.snackbar_unable_edit)
                BTFInfoOrErrorSnackbar.make(
                    rootView,
                    snackType = UIContentSnackbar.Error(contentSnackbar)
                ).apply {
                    duration = Snackbar.LENGTH_LONG
                    show()
                }
            }
        }
    }

    /**
     * A non-empty selectedKey from the server replaces the shared selectedMetric. Preselection is
     * then tried against the list already held, because the items observer may already have run
     * before the key was known.
     */
    private fun showSuccessView(it: ResponseChallengeTypesViewData) {
        typeViewModel.saveAllItems(it)
        if (it.selectedKey.isNotNullOrEmpty()) {
            viewModel.selectedMetric = it.selectedKey
            typeViewModel.recyclerViewItems.value?.let { items ->
                selectCurrentEditMetric(items)
            }
        }
    }

    private fun navigateToGoal() {
        val item = typeViewModel.userSelectedItem.value?.metricType
        // Navigates only when the selected metric has a non-empty type.
        if (item.isNullOrEmpty().not()) {
            viewModel.selectedMetric = typeViewModel.userSelectedItem.value?.metricType ?: ""
            viewModel.selectedMetricTitle = typeViewModel.userSelectedItem.value?.metricTitle ?: ""
            // For a metric with an exclusive campaign, campaignId is left as it is for the
            // campaign screen to use.
            val action = if (typeViewModel.userSelectedItem.value?.hasExclusiveCampaign == true) {
                ChallengeTypeFragmentDirections.actionChallengeKindFragmentToChallengeCampaignFragment()
            } else {
                // No exclusive campaign for this metric, so clear any selected campaign
                viewModel.campaignId = null
                ChallengeTypeFragmentDirections.actionChallengeKindFragmentToChallengeGoalFragment()
            }
            findNavController().navigate(action)
        }
    }

    private fun goBack() {
        // Reports the shared selectedMetric. This may come from the edited challenge, the server
        // key or the last Next tap, and may be null.
        eventDispatcher.appClickReturnCreateChallenge(viewModel.selectedMetric)
        requireActivity().finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here so the old view
        // hierarchy is not held.
        binding = null
    }
}
