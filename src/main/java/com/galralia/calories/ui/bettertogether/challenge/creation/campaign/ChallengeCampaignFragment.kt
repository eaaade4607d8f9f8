/*
 * Shows the campaigns an athlete can attach to a challenge that is being created or edited, and
 * moves on to the goal step once one is picked. The activity-scoped CreateChallengeViewModel
 * carries state across creation steps: the edit flags, the request and the chosen campaignId. The
 * fragment's own ChallengeCampaignViewModel fetches campaigns and holds the list items and the
 * current selection. Data flows from the fetch result to saveAllItems, then to recyclerViewItems
 * and the adapter, then to the selection, which drives the Next button. A fetch only starts if the
 * shared request is already set.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.campaign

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
import com.galralia.calories.databinding.FragmentChallengeCampaignBinding
import com.galralia.calories.designsystem.extension.configureBackArrow
import com.galralia.calories.designsystem.extension.showErrorSnackBar
import com.galralia.calories.ui.bettertogether.challenge.creation.CreateChallengeViewModel
import com.galralia.calories.ui.bettertogether.challenge.creation.campaign.adapter.CampaignItem
import com.galralia.calories.ui.bettertogether.challenge.creation.campaign.adapter.SelectCampaignAdapter
import com.galralia.calories.ui.bettertogether.challenge.creation.campaign.model.ResponseAvailableCampaignsViewData
import com.galralia.calories.ui.bettertogether.challenge.creation.campaign.viewmodel.ChallengeCampaignViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChallengeCampaignFragment : Hilt_ChallengeCampaignFragment() {

    /**
     * Nullable so the view hierarchy is not held after onDestroyView clears it. Every use goes
     * through a safe call.
     */
    private var binding: FragmentChallengeCampaignBinding? = null

    /**
     * Shared with the activity, so values written here, such as campaignId, are still there for
     * the next creation step.
     */
    internal val viewModel by activityViewModels<CreateChallengeViewModel>()

    @Inject
    lateinit var localDataSource: BTFLocalDataSource

    /**
     * Scoped to this fragment, so the list and the selection are owned by this screen alone.
     */
    private val campaignViewModel by viewModels<ChallengeCampaignViewModel>()

    private val campaignAdapter = SelectCampaignAdapter()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // Tied to the view lifecycle, so the callback is removed with the view. A back press pops
        // the nav back stack instead of using the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            goBack()
        }

        binding = FragmentChallengeCampaignBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views, the adapter and the click listener are set up before the observers and the fetch,
        // so items that arrive are shown in a ready list.
        initViews()
        initObservers()
        getAthleteAvailableCampaigns()
    }

    private fun initViews() {

        binding?.apply {
            toolbar.configureBackArrow(activity as AppCompatActivity) {
                goBack()
            }

            // isEdit may be null, which is treated as not editing.
            if (viewModel.isEdit == true) {
                tvTitle.setText(R.string.edit_challenge_title)
            } else {
                tvTitle.setText(R.string.create_challenge_title)
            }

            rvCampaignsList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = campaignAdapter
            }

            bNext.setOnClickListener {
                navigateToGoal()
            }
        }

        // An active challenge being edited cannot change campaign. A tap then only shows a
        // snackbar and the selection stays as it was.
        campaignAdapter.itemClickListener = { _, item, _ ->
            if (viewModel.isEdit == true && viewModel.isActive == true) {
                showEditErrorView()
            } else {
                campaignViewModel.modifySelectedItems(item)
            }
        }

        // Launched on the view's lifecycle, so it stops collecting when the view is destroyed.
        // Each emission replaces the request but does not start a fetch.
        viewLifecycleOwner.lifecycleScope.launch {
            localDataSource.getUserPreferences().collect {
                viewModel.request = GenericBodyRequest(
                    id = it.athleteId,
                    session = it.userSession
                )
            }
        }
    }

    private fun initObservers() {

        campaignViewModel.responseAvailableCampaignsViewData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    resource.data?.let {
                        // A Success that carries an error flag is handled like a failure and
                        // offers a retry. Null data shows nothing.
                        if (!it.error) {
                            showSuccessView(it)
                        } else {
                            showErrorWithActionView()
                        }
                    }
                }

                is Resource.Error -> {
                    showErrorWithActionView()
                }

                else -> {
                    //Loading state
                }
            }
        }

        campaignViewModel.recyclerViewItems.observe(viewLifecycleOwner) { result ->
            if (result.isNotEmpty()) {
                campaignAdapter.items = result
                selectCurrentEditCampaign(result)
            }
        }

        campaignViewModel.userSelectedItem.observe(viewLifecycleOwner) {
            // Next is enabled only while a campaign is selected.
            binding?.bNext?.isEnabled = it != null
        }
    }

    private fun selectCurrentEditCampaign(result: List<CampaignItem>) {
        // In edit mode, this preselects the stored campaign only if nothing is selected yet, so a
        // later emission does not overwrite the user's choice. Example: if the stored id is 7 and
        // an item has campaignId 7, that item is selected; if no item matches, nothing is
        // selected.
        if (viewModel.isEdit == true && campaignViewModel.userSelectedItem.value == null) {
            viewModel.campaignId?.let { storedId ->
                result
                    .firstOrNull { it.campaignId == storedId }
                    ?.let { campaignViewModel.modifySelectedItems(it) }
            }
        }
    }

    private fun showErrorWithActionView() {
        // The retry action runs the fetch again with the current shared request.
        view?.showErrorSnackBar(
            getString(R.string.snackbar_error_text),
            getString(R.string.error_general_retry_button),
            action = {
                getAthleteAvailableCampaigns()
            })
    }

    private fun getAthleteAvailableCampaigns() {
        // With no request yet, no call is made and the screen stays empty until a retry.
        viewModel.request?.let { request ->
            campaignViewModel.getAthleteAvailableCampaigns(request, viewModel.challengeId)
        }
    }

    private fun showEditErrorView() {
        view?.showErrorSnackBar(getString(R.string.snackbar_unable_edit))
    }

    private fun showSuccessView(responseAvailableCampaignsViewData: ResponseAvailableCampaignsViewData) {
        campaignViewModel.saveAllItems(responseAvailableCampaignsViewData)

        // A positive campaignId in the response replaces the shared one, and the preselection is
        // run again on the items already held. Example: a response with 12 sets campaignId to 12.
        // A value of 0 or less leaves the stored id as it was.
        if (responseAvailableCampaignsViewData.campaignId > 0) {
            viewModel.campaignId = responseAvailableCampaignsViewData.campaignId
            campaignViewModel.recyclerViewItems.value?.let { items ->
                selectCurrentEditCampaign(items)
            }
        }
    }

    private fun navigateToGoal() {
        // Does nothing without a selection. The id is written to the shared view model before
        // navigating, so the goal step can read it.
        campaignViewModel.userSelectedItem.value?.let { campaign ->
            viewModel.campaignId = campaign.campaignId
            findNavController().navigate(
                ChallengeCampaignFragmentDirections.actionChallengeCampaignFragmentToChallengeGoalFragment()
            )
        }
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not kept alive while the fragment remains
        // on the back stack.
        binding = null
    }
}
