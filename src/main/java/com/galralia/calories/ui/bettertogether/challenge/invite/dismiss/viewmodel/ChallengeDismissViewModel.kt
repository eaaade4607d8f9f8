/*
 * Exposes to the screen the paged athletes of a challenge and the outcome of removing one of them,
 * both fetched through the repository with one shared request body. Callers assign
 * getChallengeRequest first. Each method then rewrites fields on that same object and collects the
 * repository flow in viewModelScope, pushing every emitted value into its LiveData.
 */
package com.galralia.calories.ui.bettertogether.challenge.invite.dismiss.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.bettertogether.BetterTogetherRepository
import com.galralia.calories.ui.bettertogether.challenge.invite.model.AthleteViewData
import com.galralia.calories.ui.bettertogether.challenge.invite.model.PaginationInfoViewData
import com.galralia.calories.ui.bettertogether.challenge.invite.model.ResponseInviteDismissAthleteChallengeViewData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ChallengeDismissViewModel @Inject constructor(
    private val repository: BetterTogetherRepository
) : ViewModel() {

    /**
     * While this is null, both methods return without doing anything.
     */
    var getChallengeRequest: GenericBodyRequest? = null

    private val _dismissAthleteLiveData =
        MutableLiveData<Resource<ResponseInviteDismissAthleteChallengeViewData>>()
    val dismissAthleteLiveData: LiveData<Resource<ResponseInviteDismissAthleteChallengeViewData>> =
        _dismissAthleteLiveData

    private val _athleteLiveData =
        MutableLiveData<PagingData<Pair<AthleteViewData, PaginationInfoViewData>>>()
    val athleteLiveData: LiveData<PagingData<Pair<AthleteViewData, PaginationInfoViewData>>> =
        _athleteLiveData


    fun dismissAthleteToChallenge(challengeIdentifier: Int, athleteId: Int) {
        // Mutates the shared request in place, so its name stays set for any later request built
        // from it.
        getChallengeRequest?.let { request ->
            request.name = "uninvite_athlete_to_challenge"
            request.args = mapOf(
                "challenge_id" to challengeIdentifier,
                "athlete_id" to athleteId
            )
            // Collection is cancelled when the ViewModel is cleared, and each call starts a new
            // collector.
            viewModelScope.launch {
                repository.inviteDismissAthleteToChallenge(request)
                    .collect {
                        _dismissAthleteLiveData.value = it
                    }
            }
        }
    }

    fun getAthletesInChallenge(challengeIdentifier: Int) {
        getChallengeRequest?.let { request ->
            request.args = mapOf(
                "challenge_id" to challengeIdentifier
            )
            viewModelScope.launch {
                repository.getAthletesInChallenge(request)
                    .collect {
                        _athleteLiveData.value = it
                    }
            }
        }
    }
}
