/*
 * Loads a paged, category-filtered list of challenges and sends requests to set a challenge's
 * detail, exposing both results as LiveData. On creation it starts collecting the user's data into
 * one shared GenericBodyRequest. Both public methods change that object's fields, then launch
 * repository flows whose emissions go straight into LiveData. Until the first user-data emission
 * arrives, the request is null and both methods do nothing.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.viewmodel.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.paging.bettertogether.challenge.ChallengePagingObject
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.bettertogether.BetterTogetherRepository
import com.galralia.calories.repository.common.GenericRepository
import com.galralia.calories.ui.bettertogether.challenge.detail.model.MainChallengeDetailViewData
import com.galralia.calories.ui.bettertogether.challenge.list.model.category.ChallengeByCategoryViewData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ChallengeCategoryViewModel @Inject constructor(
    private val repository: BetterTogetherRepository,
    private val genericRepository: GenericRepository
) : ViewModel() {


    var state : String? = null
    /**
     * Each user-data emission replaces this with a new object, dropping any name or args set on
     * the previous one.
     */
    var request : GenericBodyRequest? = null
    var hasToUpdateList = false
    var isNextChallenge = false
    /**
     * Holds the running list collection so the next list call can cancel it.
     */
    private var challengesByCategoryJob: Job? = null

    private val _challengesByCategoryLiveData : MutableLiveData<PagingData<ChallengeByCategoryViewData>> = MutableLiveData()
    val challengesByCategoryLiveData : LiveData<PagingData<ChallengeByCategoryViewData>>
        get() = _challengesByCategoryLiveData

    private val _responseSetChallengeDetailViewData: MutableLiveData<Resource<MainChallengeDetailViewData>> = MutableLiveData()
    val responseSetChallengeDetailViewData: LiveData<Resource<MainChallengeDetailViewData>> get() = _responseSetChallengeDetailViewData

    init {
        viewModelScope.launch {
            // This collection runs for the ViewModel's whole life, so it keeps reacting to later
            // user-data emissions.
            genericRepository.getUserDataForRequest().collect {
                request = GenericBodyRequest(
                    id = it.athleteId,
                    session = it.userSession
                )
            }
        }
    }

    fun getChallengesByCategory(
        listType: Map<String, String>?,
        state: String,
        categoryIdentifier: Int,
        apiNameConstant: String
    ) {
        // This is map equality, so the result is true only when listType holds exactly the same
        // entries as the group map.
        val isChallengeGroup = listType == ChallengePagingObject.getGroupMapOf()
        // Only the first entry is used. A null map falls back to the elvis values, but an empty
        // non-null map makes first() throw.
        val idKey = listType?.keys?.first() ?: ""
        val idValue = listType?.values?.first() ?: ""
        request?.apply {
            name = apiNameConstant
            // Replaces any earlier args. For example, category 3, listType {"group_id":"7"} and
            // state "active" give {"category_id":3, "group_id":"7", "state":"active"}.
            args = mapOf(
                "category_id" to categoryIdentifier,
                idKey to idValue,
                "state" to state
            )
            // Each call cancels the previous collection; the current one stops when the ViewModel is cleared.
            challengesByCategoryJob?.cancel()
            challengesByCategoryJob = viewModelScope.launch {
                // Passes the shared request object itself, not a snapshot of its fields.
                repository.getChallengesByCategory(
                    body = this@apply,
                    isChallengeGroup = isChallengeGroup,
                    typeFilter = state,
                    categoryId = categoryIdentifier
                ).collect {
                    _challengesByCategoryLiveData.value = it
                }

            }
        }
    }

    fun setChallengeDetail(challengeIdRequest: Int) {
        val args: Map<String, Any> = mapOf(
            "challenge_id" to challengeIdRequest
        )
        // Overwrites the list arguments on the shared request and keeps the name set by the last
        // list call.
        request?.args = args
        // These launches are not tracked, so repeated calls run concurrently and each emission
        // lands in the LiveData.
        viewModelScope.launch {
            request?.let { request ->
                repository.setChallengeDetail(body = request).collect {
                    _responseSetChallengeDetailViewData.value = it
                }
            }
        }
    }
}
