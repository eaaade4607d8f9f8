/*
 * Loads a contract's policy and records that the user accepted it. Calls carry the athlete id and
 * session read from stored user data. The init block keeps request filled from that data flow, and
 * getPolicy and acceptInsurance read it. So those two calls need the flow to have emitted at least
 * once, or the lateinit access throws. Each repository result goes out unchanged as LiveData.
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
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingPolicyAcceptedViewData
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingPolicyViewData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingPolicyViewModel @Inject constructor(
    private val repository: OnboardingRepository,
    private val genericRepository: GenericRepository
) : ViewModel() {

    private val _policyLiveData = MutableLiveData<Resource<ResponseOnboardingPolicyViewData>>()
    val policyLiveData = _policyLiveData as LiveData<Resource<ResponseOnboardingPolicyViewData>>

    private val _policyAcceptedLiveData = MutableLiveData<Resource<ResponseOnboardingPolicyAcceptedViewData>>()
    val policyAcceptedLiveData = _policyAcceptedLiveData as LiveData<Resource<ResponseOnboardingPolicyAcceptedViewData>>

    /**
     * Replaced on every user data emission, so later calls use the newest session.
     */
    lateinit var request: GenericBodyRequest

    init {
        viewModelScope.launch {
            // This collect runs for the ViewModel's whole lifetime, so it picks up session changes
            // stored after creation.
            genericRepository.getUserDataForRequest().collect {
                request = GenericBodyRequest(it.athleteId, session = it.userSession)
            }
        }
    }

    fun getPolicy(contractId:String){
        viewModelScope.launch {
            // Every Resource the flow emits is posted as is, including Loading and Error.
            // viewModelScope runs on the main dispatcher, which allows setting value directly.
            repository.getPolicy(request,contractId).collect{
                _policyLiveData.value = it
            }
        }
    }

    fun acceptInsurance(contractId:String){
        viewModelScope.launch {
            // Acceptance results go to their own LiveData, so observers of the loaded policy are
            // not disturbed.
            repository.acceptInsurance(request,contractId).collect{
                _policyAcceptedLiveData.value = it
            }
        }
    }

}
