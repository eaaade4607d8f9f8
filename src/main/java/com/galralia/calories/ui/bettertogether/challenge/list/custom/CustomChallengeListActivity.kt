/*
 * Shows the user's challenges in three tabs (active, upcoming, finished) and a create-challenge
 * button that needs both a feature flag and a server flag. onCreate sets up the views, observers
 * and listeners, then asks the view model for challenges and rewards; a stream of user preferences
 * also replaces the request and reloads. Each Success result rebuilds the pager, rewrites the chip
 * labels with counts and resets which chip is selected; changing the chip moves the pager. Two
 * message-bus channels let other screens force a reload or jump to the upcoming tab, and onDestroy
 * pushes an update through the paging object.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.custom

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.galralia.calories.R
import com.galralia.calories.common.adapter.MyViewPager2AdapterFromActivity
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.paging.bettertogether.challenge.ChallengePagingObject
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.databinding.ActivityCustomChallengeListBinding
import com.galralia.calories.designsystem.extension.changeCurrentPosition
import com.galralia.calories.designsystem.extension.configureBackArrow
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.settings.featureflags.FeatureFlagManager
import com.galralia.calories.ui.bettertogether.challenge.list.custom.viewmodel.CustomChallengeListViewModel
import com.galralia.calories.ui.bettertogether.challenge.list.fragment.list.ChallengeListFragment
import com.galralia.calories.ui.bettertogether.challenge.list.model.ResponseAthleteChallengesAndRewardsViewData
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.messagebus.LiveDataBus
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint
class CustomChallengeListActivity : Hilt_CustomChallengeListActivity() {

    private val viewModel: CustomChallengeListViewModel by viewModels()
    lateinit var binding: ActivityCustomChallengeListBinding

    /**
     * Set from each Success response and checked together with the feature flag in
     * showCreateChallengeButton.
     */
    private var canCreateChallenges: Boolean = false
    /**
     * Set by a bus event and used once: the next Success resets it to false and selects the
     * upcoming chip.
     */
    var isJoinToNextChallenge: Boolean = false

    /**
     * Compared against "finished" and "future" after each load to preselect a chip; any other
     * value leaves the active chip selected.
     */
    private var extraChallengeFilter: String = String.empty()

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    @Inject
    lateinit var localDataSource: BTFLocalDataSource

    /**
     * Passed as listType to all three fragments, so the tabs differ only by state and empty flag.
     */
    private val groupType = ChallengePagingObject.getGroupMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomChallengeListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        initObservers()
        initListeners()
        // Requests the list straight away, alongside the reloads the preference collector
        // triggers.
        viewModel.getAthleteChallengesAndRewards()
    }

    private fun initViews() {
        with(binding) {
            // Kept hidden until a Success response and the feature flag allow it; Loading and
            // Error hide it again.
            extFabCreateChallenge.hide()
            extFabCreateChallenge.setOnClickListener {
                eventDispatcher.appClickCreateChallenge()
                NavigationUtils.goToCreateChallenge(this@CustomChallengeListActivity)
            }
            toolbar.configureBackArrow(this@CustomChallengeListActivity) { onBackPressed() }
            lifecycleScope.launch {
                // Each preference emission replaces the request, so later reloads use the current
                // athlete id and session; the list loads once the first request is there.
                localDataSource.getUserPreferences().collect { userPreferences ->
                    viewModel.getAthleteChallengesAndRewardsRequest =
                        GenericBodyRequest(userPreferences.athleteId, session = userPreferences.userSession)
                    viewModel.getAthleteChallengesAndRewards()
                }
            }
        }
    }

    private fun initObservers() {
        viewModel.athleteChallengesAndRewardsLiveData.observe(this) { response ->
            when (response) {
                is Resource.Success -> showSuccessResponse(response.data)
                is Resource.Loading -> {
                    showShimmer()
                    binding.extFabCreateChallenge.hide()
                }
                is Resource.Error -> {
                    hideShimmer()
                    binding.extFabCreateChallenge.hide()
                }
            }
        }
        LiveDataBus.subscribe("live_data_bus_challenge_list_action", this) {
            it.runForever {
                // The event payload is a JSONObject with the join and refresh flags
                val data = it.value as JSONObject
                // Stored before the reload so the Success that follows switches to the upcoming
                // tab.
                isJoinToNextChallenge = data.getBoolean("is_next_challenge")
                if (data.getBoolean("has_to_update")) {
                    // Asks the view model to show the loading state for this reload.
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

    private fun initListeners() {
        binding.cgChallengesFilters.setOnCheckedChangeListener { _, checkedId ->
            onCheckedChange(checkedId)
        }
    }

    private fun onCheckedChange(checkedId: Int) {
        // Chip ids map to pager pages: active 0, upcoming 1, finished 2, which matches the
        // fragment order in configureViewPager. The upcoming case logs its "next" event inside
        // showNextChallenges.
        when (checkedId) {
            R.id.chip_active_challenges -> {
                eventDispatcher.appClickFilter("active")
                with(binding) {
                    vpChallenges.changeCurrentPosition(0)
                }
            }
            R.id.chip_finished_challenges -> {
                eventDispatcher.appClickFilter("finished")
                with(binding) {
                    vpChallenges.changeCurrentPosition(2)
                }
            }
            R.id.chip_next_challenges -> {
                showNextChallenges()
                with(binding) {
                    vpChallenges.changeCurrentPosition(1)
                }
            }
        }
    }

    private fun showSuccessResponse(response: ResponseAthleteChallengesAndRewardsViewData?) {
        hideShimmer()
        // A null response or a null flag both give false.
        canCreateChallenges = response?.canCreateChallenges == true
        // The pager is rebuilt before any chip is checked, so the check listener moves the new
        // adapter.
        configureViewPager(response)
        showCreateChallengeButton()
        // Selects the active chip; the filter check and the join flag below may then override that
        // choice.
        setupChipGroupContent(response)
        with(binding) {
            when (extraChallengeFilter) {
                "finished" -> {
                    cgChallengesFilters.check(R.id.chip_finished_challenges)
                }
                "future" -> {
                    cgChallengesFilters.check(R.id.chip_next_challenges)
                }
            }
        }
        if (isJoinToNextChallenge) {
            isJoinToNextChallenge = false
            showNextChallenges(true)
        }
    }

    private fun configureViewPager(response: ResponseAthleteChallengesAndRewardsViewData?) {
        // A null response keeps the current adapter but still resets the chips and labels.
        response?.let {
            val viewPagerAdapter = MyViewPager2AdapterFromActivity(
                this,
                listOf(
                    ChallengeListFragment().apply {
                        // A count of 0 marks the tab as empty; for example, futureChallenges = 0
                        // flags only the upcoming fragment.
                        isListEmpty = response.activeChallenges == 0
                        listType = groupType
                        state = "active"
                    },
                    ChallengeListFragment().apply {
                        isListEmpty = response.futureChallenges == 0
                        listType = groupType
                        state = "future"
                    },
                    ChallengeListFragment().apply {
                        isListEmpty = response.finishChallenges == 0
                        listType = groupType
                        state = "finish"
                    }
                )
            )
            binding.vpChallenges.apply {
                adapter = viewPagerAdapter
                // Swiping is off, so the page only changes through the chips.
                isUserInputEnabled = false
            }
        }
    }

    private fun showCreateChallengeButton() {
        // The button decision runs inside the flag callback, so it uses the canCreateChallenges
        // value stored at the time the callback runs.
        FeatureFlagManager.isCreateUserChallengeActivated { isNativeEnabled ->
            if (isNativeEnabled && canCreateChallenges) {
                with(binding.extFabCreateChallenge) {
                    // show() is called only when the button is not already shown.
                    if (!isShown) {
                        show()
                    }
                }
            } else {
                binding.extFabCreateChallenge.hide()
            }
        }
    }

    private fun setupChipGroupContent(response: ResponseAthleteChallengesAndRewardsViewData?) {
        with(binding) {
            // Each load resets the selection to the active tab, and the listener can log an
            // "active" filter event.
            cgChallengesFilters.check(R.id.chip_active_challenges)
            chipActiveChallenges.text =
                "${chipActiveChallenges.context.getString(R.string.challenges_filter_active)} ${response?.activeChallenges}"
            chipNextChallenges.text =
                "${chipNextChallenges.context.getString(R.string.challenges_filter_upcoming)} ${response?.futureChallenges}"
            chipFinishedChallenges.text =
                "${chipFinishedChallenges.context.getString(R.string.challenges_filter_finished)} ${response?.finishChallenges}"
        }
    }

    /**
     * Two paths. With false (a user tap that arrived through onCheckedChange) it only logs "next".
     * With true (a bus event or a join) it checks the upcoming chip; that fires onCheckedChange,
     * which calls back here with false, logs "next" and moves the pager to page 1.
     */
    private fun showNextChallenges(isClickPerformed: Boolean = false) {
        if (!isClickPerformed) {
            eventDispatcher.appClickFilter("next")
        } else {
            lifecycleScope.launch {
                binding.cgChallengesFilters.check(R.id.chip_next_challenges)
            }
        }
    }

    private fun showShimmer() {
        // The content is hidden while the shimmer runs, and hideShimmer reverses all three steps.
        binding.clChallengeContent.gone()
        binding.shimmerLayout.visible()
        binding.shimmerLayout.startShimmer()
    }

    private fun hideShimmer() {
        binding.shimmerLayout.stopShimmer()
        binding.clChallengeContent.visible()
        binding.shimmerLayout.gone()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, so the challenge list is told to update after this screen closes.
        ChallengePagingObject.updateChallengeListByLiveDataBus()
    }

}
