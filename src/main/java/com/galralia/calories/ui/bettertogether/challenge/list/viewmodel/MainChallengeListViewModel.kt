/*
 * Exposes the athlete's challenges-and-rewards result to the UI as LiveData. A caller must set
 * request first. getAthleteChallengesAndRewards then writes the call name and arguments into that
 * object, launches a coroutine in viewModelScope and pushes each Resource the repository flow
 * emits into the LiveData.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.paging.bettertogether.challenge.ChallengePagingObject
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.bettertogether.BetterTogetherRepository
import com.galralia.calories.ui.bettertogether.challenge.list.model.ResponseAthleteChallengesAndRewardsViewData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class MainChallengeListViewModel @Inject constructor(
    private val repository: BetterTogetherRepository,

    ) : ViewModel() {
    var needToShowShimmer = false

    /**
     * Stays null until a caller assigns it, and while it is null the fetch does nothing.
     */
    var request: GenericBodyRequest? = null

    private val _athleteChallengesAndRewardsLiveData = MutableLiveData<Resource<ResponseAthleteChallengesAndRewardsViewData>>()
    val athleteChallengesAndRewardsLiveData: LiveData<Resource<ResponseAthleteChallengesAndRewardsViewData>> = _athleteChallengesAndRewardsLiveData

    fun getAthleteChallengesAndRewards() {
        request?.let { request ->
            request.name = "get_athlete_challenges_and_rewards"
            request.args = ChallengePagingObject.getByManagerMapOf()
            viewModelScope.launch {
                repository.getAthleteChallengesAndRewards(body = request).collect {
                    // Setting value directly works because viewModelScope collects on the main
                    // dispatcher.
                    _athleteChallengesAndRewardsLiveData.value = it
                }
            }
        }
    }
}
