/*
 * Loads the athlete's challenge and reward summary and publishes each result through
 * athleteChallengesAndRewardsLiveData. Callers must assign getAthleteChallengesAndRewardsRequest
 * first. getAthleteChallengesAndRewards then fills in its name and args and collects the
 * repository flow in viewModelScope.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.custom.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.paging.bettertogether.challenge.ChallengePagingObject
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.bettertogether.BetterTogetherRepository
import com.galralia.calories.ui.bettertogether.challenge.list.model.ResponseAthleteChallengesAndRewardsViewData
import javax.inject.Inject
import kotlinx.coroutines.launch

class CustomChallengeListViewModel @Inject constructor(
    private val repository: BetterTogetherRepository
) : ViewModel() {

    private val _athleteChallengesAndRewardsLiveData = MutableLiveData<Resource<ResponseAthleteChallengesAndRewardsViewData>>()
    val athleteChallengesAndRewardsLiveData: LiveData<Resource<ResponseAthleteChallengesAndRewardsViewData>> =
        _athleteChallengesAndRewardsLiveData

    /**
     * While this is null, getAthleteChallengesAndRewards does nothing and leaves lastCall
     * unchanged.
     */
    var getAthleteChallengesAndRewardsRequest: GenericBodyRequest? = null
    /**
     * It starts at 0, so the first call passes the one-second check. With lastCall at 4000, a call
     * at 4500 gives a gap of 500, which is not above 1000, so that call is dropped.
     */
    private var lastCall: Long = 0
    var needToShowShimmer = false

    fun getAthleteChallengesAndRewards() {
        // Ignore calls made within one second of the previous one
        if (System.currentTimeMillis() - lastCall > 1000) {
            getAthleteChallengesAndRewardsRequest?.let {
                // Only a call that loads blocks further calls for the next second.
                lastCall = System.currentTimeMillis()
                // The request object is changed in place, so anyone else holding it sees these
                // fields overwritten.
                it.name = "get_athlete_challenges_and_rewards"
                it.args = ChallengePagingObject.getGroupMapOf()
                viewModelScope.launch {
                    // Each emitted Resource replaces the LiveData value, and collection stops when
                    // viewModelScope is cancelled.
                    repository.getAthleteChallengesAndRewards(it).collect { res ->
                        _athleteChallengesAndRewardsLiveData.value = res
                    }
                }
            }
        }
    }
}
