/*
 * Shows one challenge category as a horizontally scrolling paged list under a header with the
 * category title and count, and lets the user open or join each challenge. The host assigns
 * challengeCategoryViewData, listType and originState, which are read once the view exists;
 * initViews fills the header, wires the adapter callbacks and requests the first page, then
 * initObservers pushes paging data into the adapter and handles join results. A join goes through
 * the view model's setChallengeDetail, and its result yields an error snackbar or a limit dialog.
 * A bus message with has_to_update set to true reloads the list.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.fragment.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galralia.calories.R
import com.galralia.calories.data.paging.bettertogether.challenge.ChallengePagingObject
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.databinding.FragmentChallengeCategoryBinding
import com.galralia.calories.designsystem.extension.setDefaultConfiguration
import com.galralia.calories.designsystem.extension.showErrorSnackBar
import com.galralia.calories.ui.bettertogether.challenge.detail.dialog.LimitChallengesDialog
import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.ChallengeStateType
import com.galralia.calories.ui.bettertogether.challenge.list.adapter.ChallengeAdapter
import com.galralia.calories.ui.bettertogether.challenge.list.adapter.loadstate.ChallengeListLoadStateAdapter
import com.galralia.calories.ui.bettertogether.challenge.list.model.category.ChallengeCategoryViewData
import com.galralia.calories.ui.bettertogether.challenge.list.viewmodel.category.ChallengeCategoryViewModel
import com.galralia.calories.utils.messagebus.ConsumableEvent
import com.galralia.calories.utils.messagebus.LiveDataBus
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
class ChallengeCategoryFragment : Hilt_ChallengeCategoryFragment() {

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    private val viewModel: ChallengeCategoryViewModel by viewModels()

    /**
     * Created once per fragment instance, so it outlives each view and is attached to the new
     * RecyclerView on every onViewCreated.
     */
    private val challengeAdapter: ChallengeAdapter by lazy {
        ChallengeAdapter()
    }

    /**
     * Compared by map equality with ChallengePagingObject.getGroupMapOf() to choose between the
     * group and plain category actions.
     */
    var listType: Map<String, String>? = null
    /**
     * A null value is passed on to the view model as an empty string.
     */
    var originState: String? = null

    private var binding: FragmentChallengeCategoryBinding? = null

    /**
     * If still null when the view is created, the header stays empty and no page is requested.
     */
    var challengeCategoryViewData: ChallengeCategoryViewData? = null

    /**
     * Holds the limit dialog on screen; both closeDialog callbacks reset it to null, and a new
     * dialog replaces the reference.
     */
    private var limitChallengesDialog: LimitChallengesDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Nullable so it can be released when the view is destroyed; all later access goes through
        // binding?.
        binding = FragmentChallengeCategoryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews already asks for data, but the LiveData observers set up afterwards still
        // receive the latest value.
        initViews()
        initObservers()
    }

    private fun initViews() {
        binding?.let { binding ->
            challengeCategoryViewData?.let { challenge ->
                binding.tvTitle.text = challenge.title
                // With count 2 and limit 5 the text is "(2/5)"; with a limit of 0 it is just
                // "(2)".
                if (challenge.limit > 0)
                    binding.tvCount.text =
                        "(${challenge.count}/${challenge.limit})"
                else
                    binding.tvCount.text =
                        "(${challenge.count})"
            }

            challengeAdapter.onItemClickListener = {
                navigateToChallengeDetail(it.challengeIdentifier)
            }
            // A subscriptable challenge is requested straight away; otherwise a limit dialog opens
            // whose third action publishes the next-challenges event. In both cases the click is
            // tracked and the view model is told to refresh and whether the challenge is a future
            // one.
            challengeAdapter.onJoinClickListener = { challenge ->
                if (challenge.subscriptable) {
                    viewModel.setChallengeDetail(challenge.challengeIdentifier)
                } else {
                    limitChallengesDialog = LimitChallengesDialog(
                        challenge.challengeIdentifier.toString(),
                        false,
                        thirdCaseActionOnClickListener = {
                            publishLiveDataBusShowNextChallengeEvent()
                        },
                        closeDialog = {
                            limitChallengesDialog = null
                        },
                        canLeaveAChallenge = !challenge.aditionalChallengeWasUnlocked
                    )
                    limitChallengesDialog?.show(childFragmentManager, TAG)
                }
                eventDispatcher.appClickJoinChallenge(
                    challenge.challengeIdentifier.toString(),
                    challenge.name,
                    challenge.isChallengeGroup,
                    "bettertogether"
                )
                viewModel.hasToUpdateList = true
                viewModel.isNextChallenge = challenge.state == ChallengeStateType.FUTURE.type
            }

            with(binding.rvCategoryChallenges) {
                // Header and footer load-state rows both call retry on the same adapter.
                setDefaultConfiguration(
                    challengeAdapter.withLoadStateHeaderAndFooter(
                        ChallengeListLoadStateAdapter { challengeAdapter.retry() },
                        ChallengeListLoadStateAdapter { challengeAdapter.retry() }
                    ),
                    LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
                )
            }
        }

        getChallengesByCategory()
    }

    private fun publishLiveDataBusShowNextChallengeEvent() {
        // Wraps true in a ConsumableEvent on a fixed bus key for listeners elsewhere.
        LiveDataBus.publish(
            "live_data_bus_challenge_list_action_next_challenges",
            ConsumableEvent(true)
        )
    }

    private fun initObservers() {
        // Uses the view lifecycle, so paging submission stops when the view is destroyed.
        viewModel.challengesByCategoryLiveData.observe(viewLifecycleOwner, { pagingData ->
            challengeAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
        })

        viewModel.responseSetChallengeDetailViewData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    // A Success whose payload carries error = true is treated like a failure.
                    if (resource.data?.responseChallengeDetailViewData?.error == true) {
                        showSnackBarErrorView()
                    } else {
                        resource.data?.responseChallengeDetailViewData?.let { response ->
                            if (response.showThirdJoined) {

                                // This dialog gets true, no leave option and an empty third
                                // action, and only appears when showThirdJoined is set.
                                limitChallengesDialog =
                                    LimitChallengesDialog(response.challengeDetailViewData.id.toString(),
                                        true,
                                        thirdCaseActionOnClickListener = {

                                        },
                                        closeDialog = {
                                            limitChallengesDialog = null
                                        },
                                        canLeaveAChallenge = null)

                                limitChallengesDialog?.show(childFragmentManager, TAG)
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    // Any other state, such as loading, is ignored by the empty else branch.
                    showSnackBarErrorView()
                }
                else -> {}
            }
        }

        // Bound to the fragment rather than its view lifecycle. The payload must be a JSONObject
        // with a has_to_update boolean; otherwise the cast or getBoolean throws.
        LiveDataBus.subscribe("live_data_bus_challenge_list_action", this) {
            it.runAndConsume {
                val hasToUpdate = (it.value as JSONObject).getBoolean("has_to_update")
                if (hasToUpdate) {
                    getChallengesByCategory()
                }
            }
        }
    }

    private fun showSnackBarErrorView() {
        // Does nothing once the fragment has no view.
        view?.showErrorSnackBar(
            getString(R.string.routine_alert_error)
        )
    }

    private fun getChallengesByCategory() {
        challengeCategoryViewData?.let { challengeCategoryViewData ->
            val categoryId = challengeCategoryViewData.categoryIdentifier
            // Map comparison is structural, so any map with the same entries selects the group
            // action.
            val actionName = if (listType == ChallengePagingObject.getGroupMapOf()) {
                "get_challenges_groups_by_category"
            } else {
                "get_challenges_by_category"
            }

            viewModel.getChallengesByCategory(
                listType,
                originState ?: "",
                categoryId,
                actionName
            )
        }
    }

    /**
     * The item click uses the default false for hasToUpdateList.
     */
    private fun navigateToChallengeDetail(
        itemId: Int,
        hasToUpdateList: Boolean = false,
    ) {
        eventDispatcher.appClickChallengeDetail(itemId.toString(), "card")
        NavigationUtils.goToChallengeDetail(activity, itemId, hasToUpdateList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the binding again in case onDestroyView did not run first.
        binding = null
    }

    companion object {
        private const val TAG = "ChallengeCategoryFragment"
    }

}
