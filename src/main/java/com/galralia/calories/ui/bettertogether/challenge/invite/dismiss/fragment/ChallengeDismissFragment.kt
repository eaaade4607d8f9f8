/*
 * Shows a paged list of a challenge's participants and lets the user remove one after confirming
 * in a dialog. Challenge identity comes from an activity-scoped ChallengeDetailViewModel, while
 * this screen's own ChallengeDismissViewModel fetches athletes and performs removals. The fragment
 * starts a fetch, sends each paged emission from athleteLiveData to the adapter, and refetches the
 * whole list after a successful removal. Stored user preferences keep the view model's request
 * body current for as long as the view exists, and tracking events fire on page view, on tapping
 * remove and on confirming.
 */
package com.galralia.calories.ui.bettertogether.challenge.invite.dismiss.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.galralia.calories.databinding.FragmentChallengeDismissBinding
import com.galralia.calories.designsystem.extension.configureBackArrow
import com.galralia.calories.designsystem.extension.formatUsingLocaleNumber
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.showErrorSnackBar
import com.galralia.calories.ui.bettertogether.challenge.detail.dialog.DeleteAthleteDialog
import com.galralia.calories.ui.bettertogether.challenge.detail.viewmodel.ChallengeDetailViewModel
import com.galralia.calories.ui.bettertogether.challenge.invite.dismiss.adapter.ChallengeDismissAdapter
import com.galralia.calories.ui.bettertogether.challenge.invite.dismiss.viewmodel.ChallengeDismissViewModel
import com.galralia.calories.ui.bettertogether.challenge.list.adapter.loadstate.ChallengeListLoadStateAdapter
import com.galralia.calories.utils.tracking.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChallengeDismissFragment : Hilt_ChallengeDismissFragment() {

    @Inject
    lateinit var localDataSource: BTFLocalDataSource

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    /**
     * Non-null only between onCreateView and onDestroyView; every access uses a safe call, so
     * callbacks that arrive after the view is gone do nothing.
     */
    private var binding:FragmentChallengeDismissBinding ? = null

    /**
     * Shared with the host activity, so challengeId, challengeIdentifier and challengeName are
     * whatever the opening screen stored there.
     */
    private val mainViewModel: ChallengeDetailViewModel by activityViewModels()

    internal val viewModel: ChallengeDismissViewModel by viewModels()

    /**
     * Lazy, so one adapter instance outlives view recreation; its callbacks are reassigned in
     * initViews each time the view is built.
     */
    private val challengeDismissAdapter: ChallengeDismissAdapter by lazy {
        ChallengeDismissAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChallengeDismissBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews starts the first fetch before initObservers attaches, which loses nothing
        // because LiveData delivers its latest value when observation begins.
        trackPageView()
        initViews()
        initObservers()
    }

    private fun trackPageView() {
        eventDispatcher.appPageViewChallengeEnrolled(
            mainViewModel.challengeIdentifier ?: "",
            mainViewModel.challengeName
        )
    }

    private fun initViews() {
        binding?.apply {
            shimmerChallengeManager.startShimmer()
            toolbarDismissChallenge.configureBackArrow(activity as AppCompatActivity) {
                findNavController().popBackStack()
            }
            // A row's dismiss tap only opens the confirmation dialog with that row's athleteId;
            // nothing is removed until the user confirms.
            challengeDismissAdapter.onDismissClickListener = {
                deleteAthleteDialog(it.athleteId)
            }
            // The adapter reports the participant count, which is turned into the subtitle text.
            challengeDismissAdapter.getTotalAthletes = {
                setSubtitleView(it)
            }
            rvChallengeParticipants.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                // The header and footer each retry the same paged adapter, so a failed page load
                // can be retried from either end of the list.
                adapter = challengeDismissAdapter.withLoadStateHeaderAndFooter(
                    ChallengeListLoadStateAdapter { challengeDismissAdapter.retry() },
                    ChallengeListLoadStateAdapter { challengeDismissAdapter.retry() }
                )
            }
            // The collection keeps running while the view's lifecycle scope is alive, so every
            // new user-preferences emission replaces the request body the view model uses for
            // later calls.
            viewLifecycleOwner.lifecycleScope.launch {
                localDataSource.getUserPreferences().collect {
                    viewModel.getChallengeRequest = GenericBodyRequest(
                            id = it.athleteId,
                            session = it.userSession
                        )
                }
            }
            // Requests the participants; results come back through athleteLiveData, observed in
            // initObservers.
            viewModel.getAthletesInChallenge(mainViewModel.challengeId)
        }
    }

    private fun initObservers() {
        viewModel.dismissAthleteLiveData.observe(viewLifecycleOwner) {
            // Loading is ignored. Error only shows a snackbar and leaves the list as it was.
            // Success reloads the list from the start so the removed athlete disappears.
            when (it) {
                is Resource.Error -> {
                    showErrorView()
                }
                is Resource.Loading -> {
                    return@observe
                }
                is Resource.Success -> {
                    viewModel.getAthletesInChallenge(mainViewModel.challengeId)
                }
            }
        }
        viewModel.athleteLiveData.observe(viewLifecycleOwner) {
            binding?.let { _ ->
                hideShimmer()
            }
            // Paging is tied to the view's lifecycle, so loading stops when the view is destroyed.
            challengeDismissAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

    }

    private fun hideShimmer() {
        binding?.shimmerChallengeManager?.apply {
            stopShimmer()
            gone()
        }
    }

    private fun deleteAthleteDialog(athleteId: Int) {
        // The remove-tap event is sent even if the dialog is then cancelled; the confirm event is
        // sent only when the user accepts.
        eventDispatcher.appClickChallengeRemoveParticipant(
            mainViewModel.challengeIdentifier ?: "",
            mainViewModel.challengeName
        )
        DeleteAthleteDialog {
            eventDispatcher.appClickChallengeConfirmRemoveParticipant(
                mainViewModel.challengeIdentifier ?: "",
                mainViewModel.challengeName
            )
            viewModel.dismissAthleteToChallenge(mainViewModel.challengeId, athleteId)
        }.show(childFragmentManager, TAG)
    }

    private fun setSubtitleView(totalAthletes: Int) {
        // For example, a totalAthletes of 3 picks the plural form for 3, makes its number
        // placeholder locale-aware, and String.format then puts 3 into it. With no context the
        // subtitle becomes null and the text is cleared.
        val plural = context?.resources?.getQuantityString(
            R.plurals.delete_participants_subtitle,
            totalAthletes
        )?.formatUsingLocaleNumber()
        val subtitle = plural?.run {
            String.format(this, totalAthletes)
        }
        binding?.tvDismissChallengeSubtitle?.text = subtitle
    }

    private fun showErrorView() {
        view?.showErrorSnackBar(
            getString(R.string.snackbar_error_text)
        )
    }

    /**
     * Dropping the binding here keeps the fragment from holding views after they are destroyed;
     * onDestroy clears it again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    companion object {
        /**
         * Tag under which the confirmation dialog is added to the child fragment manager.
         */
        private const val TAG = "ChallengeDismissFragment"
    }
}
