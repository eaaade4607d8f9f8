/*
 * Loads onboarding content and sends policy acceptance through OnboardingRepository, exposing each
 * result as read-only LiveData. init must run first: it builds a GenericBodyRequest from stored
 * user data and posts it to request. The caller passes that request back into the four load
 * methods. Each of those launches a coroutine in viewModelScope and forwards every emitted
 * Resource to its own LiveData.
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
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingBenefitViewData
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingPolicyAcceptedViewData
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingPolicyViewData
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingTermsViewData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingBenefitsViewModel @Inject constructor(private val repository: OnboardingRepository, private val genericRepository: GenericRepository) : ViewModel() {

    /**
     * Only this class writes these holders; the public fields below expose the same objects as
     * LiveData, so observers cannot set them.
     */
    private val _benefitsLiveData = MutableLiveData<Resource<ResponseOnboardingBenefitViewData>>()
    private val _policyAcceptedLiveData = MutableLiveData<Resource<ResponseOnboardingPolicyAcceptedViewData>>()
    private val _termsLiveData = MutableLiveData<Resource<ResponseOnboardingTermsViewData>>()
    private val _privacyPolicyLiveData = MutableLiveData<Resource<ResponseOnboardingPolicyViewData>>()
    private val _request = MutableLiveData<Resource<GenericBodyRequest>>()


    val benefitsLiveData: LiveData<Resource<ResponseOnboardingBenefitViewData>> = _benefitsLiveData
    val policyAcceptedLiveData: LiveData<Resource<ResponseOnboardingPolicyAcceptedViewData>> = _policyAcceptedLiveData
    val termsLiveData: LiveData<Resource<ResponseOnboardingTermsViewData>> = _termsLiveData
    val privacyPolicyLiveData: LiveData<Resource<ResponseOnboardingPolicyViewData>> = _privacyPolicyLiveData
    val request: LiveData<Resource<GenericBodyRequest>> = _request


    fun init() {
        viewModelScope.launch {
            // The collection lasts until the flow ends or viewModelScope is cancelled. Every
            // emission replaces request with a new Success holding athleteId as id and userSession
            // as session.
            genericRepository.getUserDataForRequest().collect { userPreferences ->
                _request.postValue(Resource.Success(
                    GenericBodyRequest(
                        id = userPreferences.athleteId,
                        session = userPreferences.userSession
                    )
                ))
            }
        }
    }

    /**
     * The request may be null, such as before init has posted one; a null request sends nothing.
     */
    fun getBenefits(request: GenericBodyRequest?) {
        request ?: return
        viewModelScope.launch {
            repository.getBenefits(request).collect {
                // viewModelScope dispatches on the main thread, so setting value directly is
                // allowed. Each call starts another collection writing to this LiveData, and
                // observers get the latest emission from any of them.
                _benefitsLiveData.value = it
            }
        }
    }

    /**
     * Works like getBenefits, with contractId passed through to the repository and results landing
     * in termsLiveData.
     */
    fun getTerms(request: GenericBodyRequest?, contractId: String) {
        request ?: return
        viewModelScope.launch {
            repository.getTerms(request, contractId).collect {
                _termsLiveData.value = it
            }
        }
    }

    fun getPrivacyPolicy(request: GenericBodyRequest?, contractId: String) {
        request ?: return
        viewModelScope.launch {
            repository.getPrivacyPolicy(request, contractId).collect {
                _privacyPolicyLiveData.value = it
            }
        }
    }

    /**
     * Only policyAcceptedLiveData changes here; it receives each Resource the repository emits for
     * contractId.
     */
    fun acceptInsurance(request: GenericBodyRequest?, contractId: String) {
        request ?: return
        viewModelScope.launch {
            repository.acceptInsurance(request, contractId).collect {
                _policyAcceptedLiveData.value = it
            }
        }
    }

}
