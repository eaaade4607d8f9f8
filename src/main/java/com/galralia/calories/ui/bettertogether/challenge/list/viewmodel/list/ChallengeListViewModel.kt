/*
 * Fetches challenge categories for a given state through the repository and passes every emitted
 * Resource to a LiveData that the UI observes. Callers must assign getChallengesRequest first,
 * because while it is null getChallengeCategories does nothing. The same request object is updated
 * in place and handed to the repository flow.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.viewmodel.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.bettertogether.BetterTogetherRepository
import com.galralia.calories.ui.bettertogether.challenge.list.model.category.ResponseChallengeCategoriesViewData

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChallengeListViewModel @Inject constructor(
    private val repository: BetterTogetherRepository
) : ViewModel() {

    private val _challengesLiveData = MutableLiveData<Resource<ResponseChallengeCategoriesViewData>>()
    val challengeCategoriesLiveData: LiveData<Resource<ResponseChallengeCategoriesViewData>> =
        _challengesLiveData

    /**
     * Each call to getChallengeCategories overwrites its name and args, so anything else holding
     * this instance sees those changes.
     */
    var getChallengesRequest: GenericBodyRequest? = null

    /**
     * Keeps the running collection so that the next call can cancel it.
     */
    private var challengeCategoriesJob: Job? = null

    fun getChallengeCategories(state: String, apiNameConstant: String) {
        getChallengesRequest?.let {
            it.name = apiNameConstant
            it.args = mapOf("state" to state)
            challengeCategoriesJob?.cancel()
            challengeCategoriesJob = viewModelScope.launch {
                // Every call starts another collection and cancels the previous one, so only the
                // latest call pushes results.
                repository.getChallengeCategories(it, state).collect { result ->
                    _challengesLiveData.value = result
                }
            }
        }
    }
}
