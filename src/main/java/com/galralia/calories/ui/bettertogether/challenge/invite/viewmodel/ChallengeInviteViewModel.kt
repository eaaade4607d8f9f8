/*
 * Keeps a search query as a StateFlow and loads a paged list of athlete and pagination pairs for
 * one challenge, pushing each page snapshot into LiveData for the UI. Callers must assign
 * getChallengeRequest before loading, because while it is null getChallengeInvitationList does
 * nothing at all. Each load writes the challenge id and search text into that shared request, then
 * starts a new collection. setSearchQuery only updates the flow; it does not start a load.
 */
package com.galralia.calories.ui.bettertogether.challenge.invite.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.repository.bettertogether.BetterTogetherRepository
import com.galralia.calories.ui.bettertogether.challenge.invite.model.AthleteViewData
import com.galralia.calories.ui.bettertogether.challenge.invite.model.PaginationInfoViewData
import com.galralia.calories.utils.empty
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ChallengeInviteViewModel @Inject constructor(
    private val repository: BetterTogetherRepository
): ViewModel() {

    var getChallengeRequest: GenericBodyRequest? = null
    var minCharacterToSearch: Int = 0

    private val _searchQuery: MutableStateFlow<String> = MutableStateFlow(String.empty())
    val searchQuery: StateFlow<String> get() = _searchQuery

    fun setSearchQuery(searchQuery: String) {
        _searchQuery.value = searchQuery
    }

    private val _athleteLiveData: MutableLiveData<PagingData<Pair<AthleteViewData, PaginationInfoViewData>>> = MutableLiveData()
    val athleteLiveData: LiveData<PagingData<Pair<AthleteViewData, PaginationInfoViewData>>> = _athleteLiveData

    private var invitationListJob: Job? = null

    fun getChallengeInvitationList(
        challengeIdentifier: Int,
        searchQuery: String = String.empty()
    ) {
        // The request object is mutated in place, so its previous args are overwritten; for
        // example, challenge 12 with query "ann" leaves args as challenge_id 12 and search "ann".
        getChallengeRequest?.args = mapOf(
            "challenge_id" to challengeIdentifier,
            "search" to searchQuery
        )
        getChallengeRequest?.let {
            // Each call replaces the previous collection in viewModelScope. The last paging result
            // the current collector emits becomes the LiveData value.
            invitationListJob?.cancel()
            // The job is kept only so that the next call can cancel it; otherwise an older query
            // could keep emitting into the same LiveData.
            invitationListJob = viewModelScope.launch {
                repository.getChallengeInvitationList(it)
                    .collect {
                        // Setting the value directly, rather than posting it, works because
                        // viewModelScope runs on the main dispatcher.
                        _athleteLiveData.value = it
                    }
            }
        }
    }

}
