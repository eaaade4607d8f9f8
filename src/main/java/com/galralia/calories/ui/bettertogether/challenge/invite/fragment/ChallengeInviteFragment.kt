/*
 * Shows a paged, searchable list of athletes for one challenge and lets the user invite, dismiss
 * or undo an invite for each row. Typed text goes to the view model's search query, which is
 * collected, delayed and turned into a list request. The resulting paging data flows back through
 * athleteLiveData into the adapter. Each invite or dismiss tap builds a request from the stored
 * user preferences and queues a WorkManager job tagged with the athlete id. The job's JSON result,
 * or the original item on failure, replaces that single row. Back, close and the toolbar arrow
 * behave differently when args.isFromCreateChallenge is set.
 */
package com.galralia.calories.ui.bettertogether.challenge.invite.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.galralia.calories.R
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.databinding.FragmentChallengeInviteBinding
import com.galralia.calories.designsystem.extension.configureBackArrow
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.isVisibleOrGone
import com.galralia.calories.designsystem.extension.showErrorSnackBar
import com.galralia.calories.designsystem.utils.windowSecondary
import com.galralia.calories.ui.bettertogether.challenge.invite.adapter.ChallengeInviteAdapter
import com.galralia.calories.ui.bettertogether.challenge.invite.model.AthleteViewData
import com.galralia.calories.ui.bettertogether.challenge.invite.viewmodel.ChallengeInviteViewModel
import com.galralia.calories.ui.bettertogether.challenge.list.adapter.loadstate.ChallengeListLoadStateAdapter
import com.galralia.calories.utils.extension.serializeObject
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import com.galralia.calories.utils.workmanager.startOneTimeRequestWork
import com.galralia.calories.utils.workmanager.challenge.invite.InviteDismissAthleteWorker
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChallengeInviteFragment : Hilt_ChallengeInviteFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every view access uses ?. and does
     * nothing once the view is gone.
     */
    private var binding: FragmentChallengeInviteBinding? = null

    private val viewModel: ChallengeInviteViewModel by viewModels()
    /**
     * The adapter is lazy and held by the fragment, not the view, so it outlives view recreation;
     * initViews reassigns its listeners each time.
     */
    private val challengeInviteAdapter by lazy { ChallengeInviteAdapter() }

    @Inject
    lateinit var workManager: WorkManager

    @Inject
    lateinit var localDataSource: BTFLocalDataSource

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    private val args: ChallengeInviteFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // Handle back press
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The callback is registered with viewLifecycleOwner, so it is removed when the view
            // is destroyed.
            if (args.isFromCreateChallenge) {
                activity?.apply {
                    // Coming from challenge creation, back opens the challenge detail (third
                    // argument true) and finishes the current activity instead of popping; the
                    // close button at 116 repeats this.
                    NavigationUtils.goToChallengeDetail(this, args.challengeIdentifier, true)
                    finish()
                }
            } else {
                findNavController().popBackStack()
            }
        }

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = FragmentChallengeInviteBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViews runs before initObservers, so the RecyclerView already has its adapter when
        // the first paging data is submitted.
        trackPageView()
        initViews()
        initObservers()
    }

    private fun trackPageView() {
        eventDispatcher.appPageViewInviteChallenge(
            challengeIdentifier = args.challengeIdentifier.toString(),
            challengeName = args.challengeName.orEmpty()
        )
    }

    private fun initViews() {
        //set Status bar Color//
        windowSecondary(activity)

        binding?.apply {
            // The shimmer keeps running until the first paging data arrives and hideShimmer is
            // called.
            shimmerChallengeManager.startShimmer()

            // The close button is visible only in the create-challenge flow; otherwise the toolbar
            // back arrow is configured instead.
            ibCloseInvite.isVisibleOrGone(args.isFromCreateChallenge)
            if (!args.isFromCreateChallenge) {
                toolbarInviteChallenge.configureBackArrow(activity as AppCompatActivity) {
                    findNavController().popBackStack()
                }
            } else {
                ibCloseInvite.setOnClickListener {
                    activity?.apply {
                        NavigationUtils.goToChallengeDetail(this, args.challengeIdentifier, true)
                        finish()
                    }
                }
            }

            challengeInviteAdapter.apply {
                // Invite and dismiss share executeWorker and differ only in endpoint name and in
                // the delay given to the worker.
                onInviteClickListener = {
                    executeWorker(
                        item = it,
                        endpointName = "invite_athlete_to_challenge",
                        isInvited = true
                    )
                }
                onDismissClickListener = {
                    executeWorker(
                        item = it,
                        endpointName = "uninvite_athlete_to_challenge",
                        isInvited = false
                    )
                }

                // Cancels unfinished work tagged with this athlete id; in practice this reaches
                // only invites, which wait DEFAULT_WORKER_INITIAL_DELAY (4,000 ms) before running.
                onUndoClickListener = {
                    eventDispatcher.appClickChallengeSendInvitation(
                        challengeIdentifier = args.challengeIdentifier.toString(),
                        challengeName = args.challengeName.orEmpty(),
                        clickType = "button",
                        actionType = "undo"
                    )
                    workManager.cancelAllWorkByTag(it.athleteId.toString())
                }

                // The adapter supplies the minimum query length, and the search collector at 200
                // reads it from the view model.
                getMinCharacterToSearch = {
                    viewModel.minCharacterToSearch = it
                }
            }

            rvChallengeParticipants.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                // The header and footer retry buttons both call adapter.retry(), which reloads
                // failed pages.
                adapter = challengeInviteAdapter.withLoadStateHeaderAndFooter(
                    header = ChallengeListLoadStateAdapter { challengeInviteAdapter.retry() },
                    footer = ChallengeListLoadStateAdapter { challengeInviteAdapter.retry() }
                )
            }

            // Each preferences emission replaces the request with the current athleteId and
            // session. Until the first emission arrives the request may be null, and executeWorker
            // then only records tracking.
            viewLifecycleOwner.lifecycleScope.launch {
                localDataSource.getUserPreferences().collect {
                    viewModel.getChallengeRequest = GenericBodyRequest(
                        id = it.athleteId,
                        session = it.userSession
                    )
                }
            }

            svAthletes.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Submitting does nothing extra, because searches are driven only by text changes.
                override fun onQueryTextSubmit(query: String?): Boolean = true

                override fun onQueryTextChange(newText: String?): Boolean {
                    // A null text becomes "", which takes the immediate-reload branch at 210.
                    viewModel.setSearchQuery(newText.orEmpty())
                    return true
                }
            })
        }
    }

    private fun initObservers() {
        // Each new PagingData replaces the adapter content, and hiding the shimmer again is
        // harmless.
        viewModel.athleteLiveData.observe(viewLifecycleOwner) { response ->
            hideShimmer()

            challengeInviteAdapter.submitData(
                lifecycle = viewLifecycleOwner.lifecycle,
                pagingData = response
            )
        }

        /**
         * Long enough queries are requested after a fixed delay; an empty query reloads
         * the list right away.
         */
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.searchQuery.collectLatest { query ->
                    when {
                        // With a minimum of 3, "ab" matches neither branch and nothing is
                        // requested, "abc" waits 2,000 ms, and "" reloads at once. If the minimum
                        // is 0, "" also matches here and waits the delay.
                        query.length >= viewModel.minCharacterToSearch -> {
                            // The request runs about 2,000 ms after the change, unless a newer
                            // query replaces this one first.
                            delay(DEFAULT_SEARCH_DELAY)
                            viewModel.getChallengeInvitationList(
                                challengeIdentifier = args.challengeIdentifier,
                                searchQuery = query
                            )
                        }

                        query.isEmpty() -> viewModel.getChallengeInvitationList(
                            challengeIdentifier = args.challengeIdentifier,
                            searchQuery = query
                        )
                    }
                }
            }
        }
    }

    private fun hideShimmer() {
        // stopShimmer halts the animation and gone() removes it from the layout; a null binding
        // skips both.
        binding?.shimmerChallengeManager?.apply {
            stopShimmer()
            gone()
        }
    }

    private fun executeWorker(
        item: AthleteViewData,
        endpointName: String,
        isInvited: Boolean
    ) {
        trackInviteDismissAthlete(isInvited)

        /*
         * Invites get an initial worker delay so that "Undo", which cancels the work by its
         * tag, can still take effect; dismissals run without delay.
         */
        val newWorkerDelay = if (isInvited) {
            DEFAULT_WORKER_INITIAL_DELAY
        } else {
            DEFAULT_WORKER_NO_DELAY
        }

        // The same request instance held by the view model is mutated by setting name. It is
        // serialized into the work input right away, so each job keeps the endpoint it was created
        // with.
        val request = viewModel.getChallengeRequest
        val workerTag = item.athleteId.toString()
        request?.apply {
            this.name = endpointName

            // The worker reads these keys. The delay is not set on the builder but passed as
            // "workerDelay" in the input data.
            val workerData: Data = workDataOf(
                "challengeRequest" to request.serializeObject(),
                "keyChallengeId" to this@ChallengeInviteFragment.args.challengeIdentifier,
                "keyAthleteId" to item.athleteId,
                "workerDelay" to newWorkerDelay
            )

            // Tagging with the athlete id lets the undo button and the observer below find this
            // job.
            val inviteDismissAthleteRequest = OneTimeWorkRequestBuilder<InviteDismissAthleteWorker>()
                .setInputData(workerData).addTag(workerTag).build()

            workManager.startOneTimeRequestWork(inviteDismissAthleteRequest, workerTag)
            // Every tap adds an observer for the tag, so several may exist for one athlete. Each
            // filters by its own request id and reacts only to its own job, and only while the
            // view lifecycle is active.
            workManager.getWorkInfosByTagLiveData(workerTag).observe(viewLifecycleOwner) { workInfo ->
                val output = workInfo?.find { it.id == inviteDismissAthleteRequest.id }
                output?.apply {
                    when (state) {
                        WorkInfo.State.SUCCEEDED -> {
                            // On success the worker's "result" string is parsed with Gson as
                            // AthleteViewData, and that row is updated; a missing result leaves
                            // the row unchanged.
                            val serializeData = outputData.getString("result")

                            val athleteData = serializeData?.let { athleteDataResponse ->
                                Gson().fromJson(athleteDataResponse, AthleteViewData::class.java)
                            }

                            athleteData?.let {
                                challengeInviteAdapter.updateSingleItem(it)
                            }
                        }

                        WorkInfo.State.FAILED -> {
                            // On failure the row is reset to the item as it was when tapped, and
                            // an error snackbar is shown. Cancelled work, such as after undo,
                            // falls into the else branch and changes nothing here.
                            challengeInviteAdapter.updateSingleItem(item)
                            showErrorView()
                        }

                        else -> {
                            // Other states need no handling
                        }
                    }
                }
            }
        }
    }

    private fun trackInviteDismissAthlete(isInvited: Boolean) {
        // Invite taps send "invite" and dismiss taps send "disinvite"; undo is tracked separately
        // with "undo" in the listener at 138.
        eventDispatcher.appClickChallengeSendInvitation(
            challengeIdentifier = args.challengeIdentifier.toString(),
            challengeName = args.challengeName.orEmpty(),
            clickType = "button",
            actionType = if (isInvited) "invite" else "disinvite"
        )
    }

    private fun showErrorView() {
        // view?. skips the snackbar if the view no longer exists.
        view?.showErrorSnackBar(getString(R.string.snackbar_error_text))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroyView has normally already cleared the binding, so this assignment only repeats
        // it.
        binding = null
    }

    companion object {
        private const val TAG = "ChallengeInviteFragment"
        const val DEFAULT_WORKER_NO_DELAY = 0L
        /**
         * The invite delay leaves a 4,000 ms window for undo; the search delay waits 2,000 ms
         * after the last text change.
         */
        const val DEFAULT_WORKER_INITIAL_DELAY = 4_000L
        const val DEFAULT_SEARCH_DELAY = 2_000L
    }
}
