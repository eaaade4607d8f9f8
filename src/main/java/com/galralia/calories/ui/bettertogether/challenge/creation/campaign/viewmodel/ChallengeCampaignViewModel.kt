/*
 * Holds the state for picking one campaign while creating a challenge.
 * getAthleteAvailableCampaigns fills a LiveData of resource states from the repository flow.
 * saveAllItems takes a loaded response, keeps it, marks the campaign matching the user's current
 * choice as selected and publishes row items. modifySelectedItems records a new pick, rewrites the
 * selected flags on the kept response and rebuilds the rows, so saveAllItems must run first or no
 * rows are produced.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.campaign.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.bettertogether.BetterTogetherRepository
import com.galralia.calories.ui.bettertogether.challenge.creation.campaign.adapter.CampaignItem
import com.galralia.calories.ui.bettertogether.challenge.creation.campaign.model.ChallengeAvailableCampaignsViewData
import com.galralia.calories.ui.bettertogether.challenge.creation.campaign.model.ResponseAvailableCampaignsViewData

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ChallengeCampaignViewModel @Inject constructor(private val repository: BetterTogetherRepository)
    : ViewModel() {

    companion object {
        const val ARGS_REQUEST_CHALLENGE_ID = "challenge_id"
    }

    /**
     * Kept response whose entries' selected flags are changed in place by later calls; null until
     * saveAllItems runs.
     */
    var availableCampaignsViewData: ResponseAvailableCampaignsViewData? = null

    private val _userSelectedItem = MutableLiveData<CampaignItem>()
    val userSelectedItem: LiveData<CampaignItem> get() = _userSelectedItem

    internal val _responseAvailableCampaignsViewData = MutableLiveData<Resource<ResponseAvailableCampaignsViewData>>()
    val responseAvailableCampaignsViewData: LiveData<Resource<ResponseAvailableCampaignsViewData>>
        get() = _responseAvailableCampaignsViewData

    private val _recyclerViewItems = MutableLiveData<List<CampaignItem>>()
    val recyclerViewItems: LiveData<List<CampaignItem>> get() = _recyclerViewItems

    fun getAthleteAvailableCampaigns(request: GenericBodyRequest, challengeId: Int?) {
        // Writes to the caller's request object, so the caller sees the changed name too.
        request.name = "get_athlete_available_campaigns"

        // With a null id, args keeps whatever the caller already set.
        challengeId?.let {
            request.args = mapOf(ARGS_REQUEST_CHALLENGE_ID to it)
        }

        viewModelScope.launch {
            // Each emission, such as a loading state followed by a result, replaces the LiveData
            // value on the main dispatcher that viewModelScope uses.
            repository.getAthleteAvailableCampaigns(request).collect {
                _responseAvailableCampaignsViewData.value = it
            }
        }
    }

    fun saveAllItems(responseAvailableCampaignsViewData: ResponseAvailableCampaignsViewData) {
        availableCampaignsViewData = responseAvailableCampaignsViewData
        // Flags must be set before the rows are built, so that a choice made before a reload still
        // shows as selected.
        getSelectedItems(responseAvailableCampaignsViewData)
        _recyclerViewItems.value = parseAvailableCampaignsViewItem(responseAvailableCampaignsViewData)
    }

    /**
     * Only ever sets flags to true, so a flag that is already true in the response stays true.
     */
    private fun getSelectedItems(responseChallengeTypesViewData: ResponseAvailableCampaignsViewData) {
        responseChallengeTypesViewData.availableCampaignsList
            .filter { it.campaignId == _userSelectedItem.value?.campaignId }
            .forEach { it.selected = true }
    }

    private fun parseAvailableCampaignsViewItem(availableCampaignsViewData: ResponseAvailableCampaignsViewData): List<CampaignItem> {
        val campaignsItemList = mutableListOf<CampaignItem>()
        parseList(availableCampaignsViewData.availableCampaignsList, campaignsItemList)
        return campaignsItemList
    }

    private fun parseList(availableCampaignsList: List<ChallengeAvailableCampaignsViewData>, campaignsItemList: MutableList<CampaignItem>) {
        // The check only skips the loop; an empty list still yields an empty row list.
        if (availableCampaignsList.isNotEmpty()) {
            for (item in availableCampaignsList) {
                val campaignItem = CampaignItem(
                    item.campaignId,
                    item.campaignName,
                    item.foundationName,
                    item.selected ?: false
                )
                campaignsItemList.add(campaignItem)
            }
        }
    }

    /**
     * One selected item at a time
     */
    fun modifySelectedItems(item: CampaignItem) {
        _userSelectedItem.value = item
        // Entries whose id equals the picked one become true and all others false; for example,
        // picking id 7 among ids 3, 7 and 9 leaves only 7 selected.
        availableCampaignsViewData?.availableCampaignsList?.forEach { it.selected = (it.campaignId == item.campaignId) }
        // If no response has been saved yet, the rows are set to null.
        _recyclerViewItems.value = availableCampaignsViewData?.let {
            parseAvailableCampaignsViewItem(it)
        }
    }
}
