/*
 * Builds a request from the user data that the repository emits, and fetches the initial ranking
 * on demand, publishing each result through LiveData. The init block collects the user-data flow
 * in a coroutine and assigns request asynchronously. Callers must wait for that before calling
 * getInitialRankingData, because reading an unassigned lateinit property throws.
 */
package com.galralia.calories.ui.bettertogether.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.bettertogether.BetterTogetherRepository
import com.galralia.calories.ui.bettertogether.main.model.initialranking.InitialRankingViewData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class BetterTogetherViewModel @Inject constructor(private val repository: BetterTogetherRepository) :
    ViewModel() {

    /**
     * Replaced on every user-data emission; getInitialRankingData changes the name and args of
     * whichever instance is current.
     */
    lateinit var request: GenericBodyRequest

    private val _initialRankingLiveData = MutableLiveData<Resource<InitialRankingViewData>>()
    val initialRankingLiveData: LiveData<Resource<InitialRankingViewData>> get() = _initialRankingLiveData

    init {
        viewModelScope.launch {
            repository.getUserDataForRequest().collect { userDataForRequest ->
                request = GenericBodyRequest(userDataForRequest.athleteId, session = userDataForRequest.userSession)
            }
        }
    }

    fun getInitialRankingData() {
        // These fields are set on the shared request before the launch, so the repository receives
        // this name and an empty args map.
        request.name = "better_together_home"
        request.args = mapOf<String, Any>()
        viewModelScope.launch {
            repository.getInitialRanking(request).collect {
                // Each emitted Resource replaces the previous value, so observers see the
                // repository's states in order.
                _initialRankingLiveData.value = it
            }
        }
    }

}
