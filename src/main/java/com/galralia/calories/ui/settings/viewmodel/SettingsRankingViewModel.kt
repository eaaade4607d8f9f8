/*
 * Holds the leaderboard-visibility settings for a screen. It builds a request body from stored
 * user data, sends either a profile fetch or a show-in-leaderboard update through the repository,
 * and publishes each response as three LiveData values. The init collector and getOnlyProfile both
 * assign request, and setShowInLeaderboard needs it assigned first. One request object is shared,
 * and each call overwrites its name and args.
 */
package com.galralia.calories.ui.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.settings.SettingsRepository
import com.galralia.calories.ui.settings.model.ShowInLeaderboardViewData
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SettingsRankingViewModel @Inject constructor(private val repository: SettingsRepository) : ViewModel() {

    /**
     * Each emission of the user-data flow replaces this with a new body holding only id and
     * session.
     */
    lateinit var request: GenericBodyRequest
    private val _showInLeaderboard = MutableLiveData<Boolean?>()
    val showInLeaderboard: LiveData<Boolean?> = _showInLeaderboard
    private val _daysToShowInLeaderboard = MutableLiveData<Int>()
    val daysToShowInLeaderboard: LiveData<Int> = _daysToShowInLeaderboard
    private val _canEnabledShowInLeaderboard = MutableLiveData<Boolean>()
    val canEnabledShowInLeaderboard: LiveData<Boolean> = _canEnabledShowInLeaderboard

    init {
        viewModelScope.launch {
            repository.getUserDataForRequest().collect { preferences ->
                request = GenericBodyRequest(id = preferences.athleteId, session = preferences.userSession)

            }
        }

    }

    /**
     * Throws if the user-data flow has not emitted yet, because request is still unassigned.
     */
    fun setShowInLeaderboard(hasToShow: Boolean) {
        request.name = "set_show_in_leaderboard"
        request.args = mapOf("show" to hasToShow)
        viewModelScope.launch {
            repository.setShowInLeaderboard(request).collect { response -> refreshValues(response) }
        }
    }

    fun getOnlyProfile() {
        viewModelScope.launch {
            // If the init collector has not emitted yet, takes the first stored value directly so
            // the call can proceed.
            if (!::request.isInitialized) {
                val preferences = repository.getUserDataForRequest().first()
                request = GenericBodyRequest(id = preferences.athleteId, session = preferences.userSession)
            }
            request.name = "get_only_profile"
            request.args = emptyMap()
            repository.getOnlyProfile(request).collect { response -> refreshValues(response) }
        }
    }

    /**
     * When data is null, showInLeaderboard becomes null and the other two values keep their old
     * state. Otherwise 0 days enables the toggle, and 3 days disables it.
     */
    private fun refreshValues(response: Resource<ShowInLeaderboardViewData>) {
        _showInLeaderboard.value = response.data?.showInLeaderboard
        response.data?.run {
            _canEnabledShowInLeaderboard.value = daysToShowInLeaderboard <= 0
            _daysToShowInLeaderboard.value = daysToShowInLeaderboard
        }

    }


}
