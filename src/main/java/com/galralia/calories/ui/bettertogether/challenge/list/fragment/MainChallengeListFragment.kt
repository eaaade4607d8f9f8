/*
 * Shows the athlete's challenges on a three-page pager (active, future, finished) that changes
 * page only through a chip group. onViewCreated runs initViews, initObservers and initListeners in
 * that order: the first keeps the view model's request in step with stored preferences and starts
 * a fetch, and the observer shows a shimmer while loading and rebuilds the pager, chip labels and
 * selection on success. Two LiveDataBus topics let other screens ask for a refetch or a jump to
 * the next-challenges page. binding exists only between onCreateView and onDestroyView, so every
 * use goes through a safe call.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.galralia.calories.R
import com.galralia.calories.common.adapter.MyViewPager2Adapter
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.paging.bettertogether.challenge.ChallengePagingObject
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.databinding.FragmentMainChallengeListBinding
import com.galralia.calories.designsystem.extension.changeCurrentPosition
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.settings.statsig.bannerMustShowFromExperiment
import com.galralia.calories.ui.bettertogether.challenge.detail.dialog.UnlockedChallengeDialog
import com.galralia.calories.ui.bettertogether.challenge.list.fragment.list.ChallengeListFragment
import com.galralia.calories.ui.bettertogether.challenge.list.model.ResponseAthleteChallengesAndRewardsViewData
import com.galralia.calories.ui.bettertogether.challenge.list.viewmodel.MainChallengeListViewModel
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.messagebus.LiveDataBus
import com.galralia.calories.utils.tracking.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint
class MainChallengeListFragment : Hilt_MainChallengeListFragment() {
    @Inject
    lateinit var localDataSource: BTFLocalDataSource

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    @VisibleForTesting
    var binding: FragmentMainChallengeListBinding? = null

    /**
     * Set from the bus payload and read at the next success response, which resets it and moves
     * the screen to the next-challenges page.
     */
    @VisibleForTesting
    internal var isJoinToNextChallenge = false

    @VisibleForTesting
    internal val viewModel: MainChallengeListViewModel by viewModels()

    private var canCreateChallenges: Boolean = false

    /**
     * Non-null while the unlocked dialog is showing. Its dismiss callback clears it, so repeated
     * success responses never stack a second dialog.
     */
    private var unlockedChallengeDialog: UnlockedChallengeDialog? = null

    /**
     * The same map is handed to all three pages as their listType.
     */
    private val managerType: Map<String, String> = ChallengePagingObject.getByManagerMapOf()

    // Indicate the challenge selected as filter when an external fragment redirect to this
    private var extraChallengeFilter: String = String.empty()

    /**
     * Only "finished" and "future" change the chip chosen after a success. Any other value leaves
     * the active chip selected.
     */
    fun newInstance(filter: String): MainChallengeListFragment {
        return MainChallengeListFragment().apply {
            extraChallengeFilter = filter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMainChallengeListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        initListeners()
    }

    private fun initListeners() {
        // Each chip maps to one pager page, and a checked change also sends a filter analytics
        // event.
        binding?.cgChallengesFilters?.setOnCheckedChangeListener { _, checkedId ->
            onCheckedChange(checkedId)
        }
    }

    private fun onCheckedChange(checkedId: Int) {
        // Any id other than the three chips, such as the one a cleared group reports, matches no
        // branch and does nothing.
        when (checkedId) {
            R.id.chip_active_challenges -> {
                eventDispatcher.appClickFilter(filterIdentifier = "active")
                binding?.vpChallenges?.changeCurrentPosition(ACTIVE_CHALLENGE_VP_POSITION)
            }

            R.id.chip_next_challenges -> {
                // Called with the default false here, so it only sends the "next" event; the page
                // change is the next line.
                showNextChallenges()
                binding?.vpChallenges?.changeCurrentPosition(FUTURE_CHALLENGE_VP_POSITION)
            }

            R.id.chip_finished_challenges -> {
                eventDispatcher.appClickFilter(filterIdentifier = "finished")
                binding?.vpChallenges?.changeCurrentPosition(FINISH_CHALLENGE_VP_POSITION)
            }
        }
    }

    /**
     * Works in two modes. False, from a tap, logs the event. True checks the next chip, and if
     * that chip was not already checked the group listener fires and comes back here with false,
     * so the event is logged and the pager moves to position 1.
     */
    @VisibleForTesting
    internal fun showNextChallenges(isClickPerformed: Boolean = false) {
        if (!isClickPerformed) {
            eventDispatcher.appClickFilter(filterIdentifier = "next")
        } else {
            // Launched in the view lifecycle scope, so the check is cancelled with the view.
            viewLifecycleOwner.lifecycleScope.launch {
                binding?.cgChallengesFilters?.check(R.id.chip_next_challenges)
            }
        }
    }

    private fun initObservers() {
        viewModel.athleteChallengesAndRewardsLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    showSuccessResponse(resource.data)
                }

                is Resource.Loading -> {
                    showShimmer()
                }

                is Resource.Error -> {
                    // An error only removes the shimmer, so the content area shows whatever it
                    // last held.
                    hideShimmer()
                }
            }
        }

        LiveDataBus.subscribe("live_data_bus_challenge_list_action", this) {
            it.runAndConsume {
                // The payload must be a JSONObject with boolean keys "is_next_challenge" and
                // "has_to_update". A wrong type or a missing key throws.
                val jsonObject = it.value as JSONObject
                isJoinToNextChallenge = jsonObject.getBoolean("is_next_challenge")
                // When has_to_update is false, only the next-challenge flag is kept, and it takes
                // effect at whatever success response comes next.
                if (jsonObject.getBoolean("has_to_update")) {
                    viewModel.needToShowShimmer = true
                    viewModel.getAthleteChallengesAndRewards()
                }
            }
        }

        LiveDataBus.subscribe("live_data_bus_challenge_list_action_next_challenges", this) {
            it.runAndConsume {
                showNextChallenges(true)
            }
        }
    }

    private fun initViews() {
        // Tied to the view's lifecycle, and updates the request on every preferences emission.
        viewLifecycleOwner.lifecycleScope.launch {
            localDataSource.getUserPreferences().collect { userData ->
                viewModel.request = GenericBodyRequest(
                    userData.athleteId,
                    session = userData.userSession
                )
            }
        }
        // The only fetch started by the fragment itself. Later fetches come from the bus topic.
        viewModel.getAthleteChallengesAndRewards()
    }

    /**
     * Chip selection is applied in order: the active chip, then the extra filter, then the join
     * flag. With filter "finished" and the flag set, the screen ends on the next-challenges page.
     * extraChallengeFilter is never cleared, so every success applies it again.
     */
    private fun showSuccessResponse(response: ResponseAthleteChallengesAndRewardsViewData?) {
        canCreateChallenges = response?.canCreateChallenges ?: false
        configureViewPager(response)
        setupChipGroupContent(response)

        // Validate the extra filter and select the chip page
        when (extraChallengeFilter) {
            "finished" -> {
                binding?.cgChallengesFilters?.check(R.id.chip_finished_challenges)
            }

            "future" -> {
                binding?.cgChallengesFilters?.check(R.id.chip_next_challenges)
            }
        }

        if (isJoinToNextChallenge) {
            isJoinToNextChallenge = false
            showNextChallenges(true)
        }
        hideShimmer()

        response?.run {
            // The dialog is shown only when the response asks for the banner and no dialog is
            // already open.
            if (showNewChallengeBanner && unlockedChallengeDialog == null) {
                unlockedChallengeDialog = UnlockedChallengeDialog {
                    unlockedChallengeDialog = null
                }
                unlockedChallengeDialog?.show(childFragmentManager, TAG)
            }
        }
    }

    private fun configureViewPager(response: ResponseAthleteChallengesAndRewardsViewData?) {
        // A null response leaves the current pager untouched. Otherwise a new adapter is built
        // each time, with pages in the order of the position constants 0, 1 and 2.
        response?.run {
            // The (totalRewards, totalGroupChallenges) pair is shared by all three pages.
            val groupMedalValues = Pair(
                response.totalRewards,
                response.totalGroupChallenges
            )
            val adapter = MyViewPager2Adapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle,
                listOf(
                    ChallengeListFragment().apply {
                        // A page counts as empty when its challenge count equals 0.
                        isListEmpty = response.activeChallenges == EMPTY_LIST_VALUE
                        listType = managerType
                        this.groupMedalValues = groupMedalValues
                        // Only the active page always shows the group card and uses the experiment
                        // flag for the create-challenge card. The other two follow
                        // response.showGroupCard.
                        showGroupCard = true
                        showCardCreateChallenge = bannerMustShowFromExperiment
                        state = "active"
                    },
                    ChallengeListFragment().apply {
                        isListEmpty = response.futureChallenges == EMPTY_LIST_VALUE
                        listType = managerType
                        this.groupMedalValues = groupMedalValues
                        showGroupCard = response.showGroupCard
                        state = "future"
                    },
                    ChallengeListFragment().apply {
                        isListEmpty = response.finishChallenges == EMPTY_LIST_VALUE
                        listType = managerType
                        this.groupMedalValues = groupMedalValues
                        showGroupCard = response.showGroupCard
                        state = "finish"
                    }
                )
            )
            binding?.vpChallenges?.apply {
                this.adapter = adapter
                // Swiping is off, so the page changes only through the chips and the selected chip
                // always matches the page.
                isUserInputEnabled = false
            }
        }
    }

    private fun setupChipGroupContent(response: ResponseAthleteChallengesAndRewardsViewData?) {
        binding?.run {
            // Resets the selection on every success. If the chip was not already checked, the
            // listener moves the pager to position 0.
            cgChallengesFilters.check(R.id.chip_active_challenges)
            // Each label is the localized name, a space and the count, for example the active name
            // followed by " 3". With a null response the label ends in "null".
            chipActiveChallenges.text = StringBuilder().apply {
                append(chipActiveChallenges.context.getString(R.string.challenges_filter_active))
                append(' ')
                append(response?.activeChallenges)
            }.toString()
            chipNextChallenges.text = StringBuilder().apply {
                append(chipNextChallenges.context.getString(R.string.challenges_filter_upcoming))
                append(' ')
                append(response?.futureChallenges)
            }.toString()
            chipFinishedChallenges.text = StringBuilder().apply {
                append(chipFinishedChallenges.context.getString(R.string.challenges_filter_finished))
                append(' ')
                append(response?.finishChallenges)
            }.toString()
        }
    }

    private fun showShimmer() {
        binding?.run {
            // The content is hidden while the shimmer runs, and hideShimmer restores both in
            // reverse.
            clChallengeContent.gone()
            shimmerLayout.visible()
            shimmerLayout.startShimmer()
        }
    }

    private fun hideShimmer() {
        binding?.run {
            shimmerLayout.stopShimmer()
            clChallengeContent.visible()
            shimmerLayout.gone()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy. The safe calls elsewhere turn later
        // callbacks into no-ops.
        binding = null
    }

    companion object {
        /**
         * Used as the fragment tag when the unlocked dialog is shown.
         */
        private const val TAG = "MainChallengeListFragment"
        const val MIN_BTF_PEOPLE_SIZE = 1
        /**
         * Compared with each challenge count to decide whether a page is empty.
         */
        const val EMPTY_LIST_VALUE = 0

        // View pager position
        const val ACTIVE_CHALLENGE_VP_POSITION = 0
        const val FUTURE_CHALLENGE_VP_POSITION = 1
        const val FINISH_CHALLENGE_VP_POSITION = 2
    }
}
