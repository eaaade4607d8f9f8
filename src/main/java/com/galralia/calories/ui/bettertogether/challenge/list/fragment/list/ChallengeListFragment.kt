/*
 * Shows a list of challenge categories, each as its own child fragment, with an optional medals
 * card and a create-challenge card above it. The caller sets the public properties before the view
 * exists; onSaveInstanceState stores them and onCreate restores them when the system rebuilds the
 * fragment. Once the view is created, initViews either shows the empty state or sets up the medal
 * card and asks the view model for categories. initObservers listens to the categories LiveData,
 * and each Success with data swaps the old child fragments for one ChallengeCategoryFragment per
 * category.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.fragment.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.paging.bettertogether.challenge.ChallengePagingObject
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.databinding.FragmentChallengeListBinding
import com.galralia.calories.designsystem.extension.isVisibleOrGone
import com.galralia.calories.ui.bettertogether.challenge.list.fragment.category.ChallengeCategoryFragment
import com.galralia.calories.ui.bettertogether.challenge.list.model.category.ResponseChallengeCategoriesViewData
import com.galralia.calories.ui.bettertogether.challenge.list.viewmodel.list.ChallengeListViewModel
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class ChallengeListFragment : Hilt_ChallengeListFragment() {

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    @Inject
    lateinit var localDataSource: BTFLocalDataSource
    private var binding: FragmentChallengeListBinding? = null
    private val viewModel: ChallengeListViewModel by viewModels()

    /**
     * Holds the transaction that showSuccessView builds for adding category fragments. It is
     * replaced on every successful load.
     */
    private var fragmentTransaction: FragmentTransaction? = null

    /**
     * These properties are read in initViews, so they must be set before the view is created.
     * They are kept in the saved state, which a fragment rebuilt by the system reads back in
     * onCreate.
     */
    var listType: Map<String, String>? = null
    /**
     * Forwarded to the view model as the category filter, with null sent as an empty string, and
     * handed to each child as originState.
     */
    var state: String? = null
    /**
     * first is the group medal count and second is the better-together count; a null pair counts
     * as zero for both.
     */
    var groupMedalValues: Pair<Int, Int>? = null
    /**
     * Only true shows the empty layout; false and null both load categories.
     */
    var isListEmpty: Boolean? = null
    var showGroupCard: Boolean = false
    var showCardCreateChallenge: Boolean = false

    companion object {
        const val TAG = "ChallengeListFragment"
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is null on first creation, so the values the caller set stay as they are.
        // getBoolean falls back to false for a missing key.
        savedInstanceState?.run {
            listType = getSerializable("list_type") as Map<String, String>?
            state = getString("state")
            groupMedalValues = getSerializable("group_medal_values") as Pair<Int, Int>?
            isListEmpty = getSerializable("is_list_empty") as Boolean?
            showGroupCard = getBoolean("show_group_card")
            showCardCreateChallenge = getBoolean("show_card_create_challenge")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map is copied into a HashMap because putSerializable needs a Serializable value and
        // a plain Map does not promise one.
        outState.putSerializable("list_type", listType?.let { HashMap(it) })
        outState.putString("state", state)
        outState.putSerializable("group_medal_values", groupMedalValues)
        outState.putSerializable("is_list_empty", isListEmpty)
        outState.putBoolean("show_group_card", showGroupCard)
        outState.putBoolean("show_card_create_challenge", showCardCreateChallenge)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChallengeListBinding.inflate(inflater, container, false)
        // The binding stays nullable because onDestroyView clears it, so every later use goes
        // through a safe call.
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
    }

    private fun initViews() {
        binding?.run {
            // The collector is tied to the view lifecycle, and each preferences emission replaces
            // the request body the view model uses for challenge calls.
            viewLifecycleOwner.lifecycleScope.launch {
                localDataSource.getUserPreferences().collect {
                    viewModel.getChallengesRequest = GenericBodyRequest(
                            id = it.athleteId,
                            session = it.userSession
                        )
                }
            }

            if (isListEmpty == true) {
                includeEmptyChallengeList.root.isVisibleOrGone(true)
                clChallengeContent.isVisibleOrGone(false)
            } else {
                configureMedalContentCard()
                getChallengeCategories()
            }
            // The create-challenge card follows its own flag whether or not the list is empty.
            includeCardCreateChallenge.root.isVisibleOrGone(showCardCreateChallenge)
            includeCardCreateChallenge.cardCreateChallenge.setOnClickListener {
                onCardCreateChallengeClicked()
            }
        }
    }

    private fun onCardCreateChallengeClicked() {
        eventDispatcher.appClickCreateChallenge()
        NavigationUtils.goToCreateChallenge(requireContext())
    }

    private fun configureMedalContentCard() {
        // Example: with groupMedalValues = (3, 0), tvTotalMedals shows "3" and tvTotalChallenges
        // is hidden because its count is not above zero.
        val countGroups = groupMedalValues?.first ?: 0
        val countBetterTogethers = groupMedalValues?.second ?: 0

        // Maps are compared by content, so any listType holding the same entries as the manager
        // map counts as the creator view.
        val creatorView = listType == ChallengePagingObject.getByManagerMapOf()
        binding?.includeMedals?.run {
            cvGroupChallenge.isVisibleOrGone(showGroupCard)
            cvMedals.isVisibleOrGone(creatorView)
            tvTotalMedals.isVisibleOrGone(countGroups > 0)
            tvTotalChallenges.isVisibleOrGone(countBetterTogethers > 0)
            cvMedals.setOnClickListener {
                eventDispatcher.appClickMyMedals("BetterTogether")
                NavigationUtils.goToMyMedalsActivity(activity)
            }
            tvTotalMedals.text = countGroups.toString()
            tvTotalChallenges.text = countBetterTogethers.toString()
            cvGroupChallenge.setOnClickListener {
                eventDispatcher.appClickGroupChallenges("BetterTogether")
                NavigationUtils.goToCustomChallengeListActivity(activity)
            }
        }
        // The outer medals container is shown when either of its two cards is shown.
        binding?.clIncludeMedals?.isVisibleOrGone(showGroupCard || creatorView)
    }

    private fun getChallengeCategories() {
        // The manager list type picks one category endpoint name; every other value, including
        // null, picks the groups endpoint.
        val categoriesUrl =
            if (listType == ChallengePagingObject.getByManagerMapOf())
                "get_challenge_categories"
            else
                "get_challenge_groups_categories"

        viewModel.getChallengeCategories(state ?: "", categoriesUrl)
    }

    private fun initObservers() {
        // The observer is bound to viewLifecycleOwner, so it stops delivering once the view is
        // destroyed.
        viewModel.challengeCategoriesLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showLoadingView()
                }

                is Resource.Error -> {
                    showErrorView()
                }

                is Resource.Success -> {
                    val data = it.data
                    // A Success that carries no data is handled the same way as an error.
                    if (data != null) {
                        showSuccessView(data)
                    } else {
                        showErrorView()
                    }
                }
            }
        }
    }

    private fun showErrorView() {

    }

    private fun showLoadingView() {

    }

    private fun showSuccessView(responseChallengeCategoriesViewData: ResponseChallengeCategoriesViewData) {
        fragmentTransaction=null
        fragmentTransaction = childFragmentManager.beginTransaction()
        // Each existing child is removed in its own committed transaction. These are committed
        // before the add transaction below, so the removals run first.
        for (fragment in childFragmentManager.fragments) {
            childFragmentManager.beginTransaction().remove(fragment).commit()
        }
        responseChallengeCategoriesViewData.challengeCategoryList.map {
            // When listType is null, no category fragment is created and the committed transaction
            // is empty.
            listType?.run {
                val fragmentCategoryList = ChallengeCategoryFragment()
                fragmentCategoryList.challengeCategoryViewData = it
                fragmentCategoryList.listType = this
                fragmentCategoryList.originState = state
                // If the view is gone, the binding is null and the add is skipped. Every child is
                // added under the same TAG.
                binding?.fragmentContainer?.id?.let { containerId ->
                    fragmentTransaction?.add(
                        containerId,
                        fragmentCategoryList, TAG
                    )
                }
            }
        }
        fragmentTransaction?.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy until
        // the view is created again.
        binding = null
    }

}
