/*
 * Loads a user profile for the sign-up confirmation step. On creation it collects the stored user
 * data from the generic repository and builds a request body from its athlete id and session;
 * getProfile sends that body with a user id to the onboarding repository and publishes each
 * emitted Resource through LiveData.
 */
package com.galralia.calories.ui.onboarding.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.common.GenericRepository
import com.galralia.calories.repository.onboarding.OnboardingRepository
import com.galralia.calories.ui.onboarding.models.ResponseGetProfileViewData

import javax.inject.Inject

import kotlinx.coroutines.launch

class SignUpConfirmedViewModel @Inject constructor(
    private val repository: OnboardingRepository,
    private val genericRepository: GenericRepository
) : ViewModel() {
    /**
     * Assigned only inside the init collector, and each later emission replaces it; getProfile
     * throws UninitializedPropertyAccessException if called before the first emission.
     */
    lateinit var request: GenericBodyRequest

    private val _getProfileLiveData = MutableLiveData<Resource<ResponseGetProfileViewData>>()
    val getProfileLiveData: LiveData<Resource<ResponseGetProfileViewData>> = _getProfileLiveData

    init {
        viewModelScope.launch {
            genericRepository.getUserDataForRequest().collect {
                request = GenericBodyRequest(
                    id = it.athleteId,
                    session = it.userSession
                )
            }
        }
    }

    fun getProfile(userId : String) {
        viewModelScope.launch {
            repository.getProfile(request, userId).collect {
                _getProfileLiveData.value = it
            }
        }
    }
}
