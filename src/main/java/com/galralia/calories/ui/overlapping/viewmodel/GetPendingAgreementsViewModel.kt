/*
 * Exposes pending-agreement results to the UI as LiveData. getPendingAgreements starts a coroutine
 * in viewModelScope that collects the repository's flow and writes each Resource to a private
 * MutableLiveData. Observers read it through the read-only pendingAgreementsLiveData.
 */
package com.galralia.calories.ui.overlapping.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.onboarding.OnboardingRepository
import com.galralia.calories.ui.overlapping.model.ResponseGetPendingAgreementsViewData

import javax.inject.Inject

import kotlinx.coroutines.launch

class GetPendingAgreementsViewModel @Inject constructor(private val repository: OnboardingRepository) : ViewModel() {
    private val _pendingAgreements = MutableLiveData<Resource<ResponseGetPendingAgreementsViewData>>()
    val pendingAgreementsLiveData: LiveData<Resource<ResponseGetPendingAgreementsViewData>> = _pendingAgreements

    fun getPendingAgreements(request: GenericBodyRequest) {
        viewModelScope.launch {
            // Earlier collections are not cancelled by a new call, so emissions from several
            // requests may interleave in the LiveData.
            repository.getPendingAgreements(request).collect {
                _pendingAgreements.value = it
            }
        }
    }
}
