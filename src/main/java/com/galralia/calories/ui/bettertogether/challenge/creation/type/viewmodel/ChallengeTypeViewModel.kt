/*
 * Loads the challenge types for the creation screen and turns them into one flat list of section
 * headers and selectable metric rows for a recycler view. getCreateChallengeTypes fetches through
 * the repository and publishes each emitted Resource, and saveAllItems takes the loaded data,
 * stores it, reapplies the last user pick and builds the rows. modifySelectedItems records a new
 * pick, rewrites the selected flags of the stored entries in place and rebuilds the rows from
 * them. The stored challengeTypesViewData is the shared state between these steps, so a pick made
 * before saveAllItems updates userSelectedItem but publishes null rows.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.type.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galralia.calories.R
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.bettertogether.BetterTogetherRepository
import com.galralia.calories.ui.bettertogether.challenge.creation.type.adapter.SelectMetricRecyclerViewItem
import com.galralia.calories.ui.bettertogether.challenge.creation.type.model.ChallengeTypesMetricViewData
import com.galralia.calories.ui.bettertogether.challenge.creation.type.model.ResponseChallengeTypesViewData

import javax.inject.Inject

import kotlinx.coroutines.launch

class ChallengeTypeViewModel @Inject constructor(
    private val repository: BetterTogetherRepository
) : ViewModel() {
    /**
     * Last metric the user tapped, kept so that saveAllItems can mark it again in newly loaded
     * data.
     */
    private val _userSelectedItem = MutableLiveData<SelectMetricRecyclerViewItem.MetricItem>()
    val userSelectedItem: LiveData<SelectMetricRecyclerViewItem.MetricItem> = _userSelectedItem

    /**
     * Set by saveAllItems and null until then; its entry objects are mutated in place whenever the
     * selection changes.
     */
    var challengeTypesViewData: ResponseChallengeTypesViewData? = null

    private val _responseChallengeTypesViewData =
        MutableLiveData<Resource<ResponseChallengeTypesViewData>>()
    val responseChallengeTypesViewData: LiveData<Resource<ResponseChallengeTypesViewData>> =
        _responseChallengeTypesViewData

    private val _recyclerViewItems = MutableLiveData<List<SelectMetricRecyclerViewItem>>()
    val recyclerViewItems: LiveData<List<SelectMetricRecyclerViewItem>> = _recyclerViewItems

    fun getCreateChallengeTypes(
        request: GenericBodyRequest,
        challengeId: Int?,
    ) {
        // Writes onto the caller's request object, and args are replaced only when challengeId is
        // non-null, so a null id leaves any args the request already carried.
        request.name = "get_create_challenge_types"
        challengeId?.let {
            request.args = mapOf(ARGS_REQUEST_CHALLENGE_ID to it)
        }
        viewModelScope.launch {
            // Every emission replaces the published value, whatever state the Resource is in.
            repository.getCreateChallengeTypes(request).collect {
                _responseChallengeTypesViewData.value = it
            }
        }
    }

    fun saveAllItems(responseChallengeTypesViewData: ResponseChallengeTypesViewData) {
        this.challengeTypesViewData = responseChallengeTypesViewData
        // Has to run before the rows are built, because parseList reads the selected flags this
        // step sets.
        getSelectedItems(responseChallengeTypesViewData)
        _recyclerViewItems.value = parseChallengeTypesViewItem(responseChallengeTypesViewData)
    }

    // Marks the entries matching the metric the user picked earlier as selected.
    private fun getSelectedItems(responseChallengeTypesViewData: ResponseChallengeTypesViewData) {
        // Only sets flags to true and never clears them, so entries already marked in the incoming
        // data stay marked.
        responseChallengeTypesViewData.donationChallengesList.filter {
            it.metric == _userSelectedItem.value?.metricType
        }.forEach {
            it.selected = true
        }

        responseChallengeTypesViewData.physicalActivityChallengesList.filter {
            it.metric == _userSelectedItem.value?.metricType
        }.forEach {
            it.selected = true
        }

        responseChallengeTypesViewData.mentalWellnessChallengesList.filter {
            it.metric == _userSelectedItem.value?.metricType
        }.forEach {
            it.selected = true
        }
    }

    private fun parseChallengeTypesViewItem(
        challengeTypesViewData: ResponseChallengeTypesViewData,
    ): List<SelectMetricRecyclerViewItem> {
        // Rows follow a fixed order of donation, physical activity, then mental wellness; for
        // example, two donation entries and one mental entry give header, two items, header, one
        // item, five rows in all.
        val list = mutableListOf<SelectMetricRecyclerViewItem>()

        parseList(
            challengesList = challengeTypesViewData.donationChallengesList,
            metricItemList = list,
            nameResource = R.string.create_challenge_kind_donation,
            iconResource = R.drawable.ic_challenge_kind_donation
        )

        parseList(
            challengesList = challengeTypesViewData.physicalActivityChallengesList,
            metricItemList = list,
            nameResource = R.string.myactivity_detail_limits_workout_title,
            iconResource = R.drawable.ic_challenge_kind_workout
        )

        parseList(
            challengesList = challengeTypesViewData.mentalWellnessChallengesList,
            metricItemList = list,
            nameResource = R.string.routine_list_mental_title,
            iconResource = R.drawable.ic_challenge_kind_mental
        )

        return list
    }

    private fun parseList(
        challengesList: List<ChallengeTypesMetricViewData>,
        metricItemList: MutableList<SelectMetricRecyclerViewItem>,
        nameResource: Int,
        iconResource: Int,
    ) {
        // An empty category adds neither its header nor any items.
        if (challengesList.isNotEmpty()) {
            metricItemList.add(
                SelectMetricRecyclerViewItem.TitleMetricItem(
                    nameResource = nameResource,
                    iconResource = iconResource
                )
            )

            challengesList.forEach {
                metricItemList.add(
                    SelectMetricRecyclerViewItem.MetricItem(
                        metricType = it.metric,
                        metricTitle = it.title,
                        hasExclusiveCampaign = it.hasExclusiveCampaign,
                        isSelected = it.selected ?: false
                    )
                )
            }
        }
    }

    fun modifySelectedItems(item: SelectMetricRecyclerViewItem.MetricItem) {
        _userSelectedItem.value = item

        // Each list is first cleared and then only the entries whose metric equals the picked
        // metricType are set, so the pick moves across all three categories, and several entries
        // sharing that metric would all end up selected.
        challengeTypesViewData?.donationChallengesList?.forEach {
            it.selected = false
            if (it.metric == item.metricType) {
                it.selected = true
            }
        }
        challengeTypesViewData?.physicalActivityChallengesList?.forEach {
            it.selected = false
            if (it.metric == item.metricType) {
                it.selected = true
            }
        }
        challengeTypesViewData?.mentalWellnessChallengesList?.forEach {
            it.selected = false
            if (it.metric == item.metricType) {
                it.selected = true
            }
        }

        // Rebuilds the rows from the stored data, or publishes null when saveAllItems has not run
        // yet.
        _recyclerViewItems.value = challengeTypesViewData?.let {
                parseChallengeTypesViewItem(
                    challengeTypesViewData = it,
                )
            }
    }

    companion object {
        /**
         * Key under which the challenge id is sent in the request args.
         */
        const val ARGS_REQUEST_CHALLENGE_ID = "challenge_id"
    }
}
