/*
 * Loads either the latest terms or the latest privacy policy for the settings screen and publishes
 * the outcome as a single action state. init collects the user's identity, stores it as the
 * request body and then starts one of the two fetches, which read that stored body. Each fetch
 * collects a repository result flow and maps errors and successes onto TermsAndPolicyActions.
 * Connection errors are flagged apart from other errors. The fetch methods rely on init having set
 * request first.
 */
package com.galralia.calories.ui.settings.termsandpolicy.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.ErrorTypeData
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.common.GenericRepository
import com.galralia.calories.repository.onboarding.OnboardingRepository
import com.galralia.calories.ui.settings.termsandpolicy.actions.TermsAndPolicyActions
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TermsAndPolicyViewModel @Inject constructor(
    private val repository: OnboardingRepository,
    private val genericRepository: GenericRepository
): ViewModel() {

    /**
     * Starts as Empty so collectors get a value before any fetch finishes, and each later
     * assignment replaces the previous action.
     */
    private val _action = MutableStateFlow<TermsAndPolicyActions>(TermsAndPolicyActions.Empty)
    val action: StateFlow<TermsAndPolicyActions> get() = _action
    /**
     * Null until the user data flow in init emits, and the fetch methods assert it non-null with
     * !!.
     */
    private var request: GenericBodyRequest? = null

    /**
     * Terms take priority, so with both flags true only terms load, and with both false nothing is
     * fetched.
     */
    fun init(isTermsAndConditions: Boolean, isPrivacyPolicy: Boolean){

        viewModelScope.launch {

            // Every emission rebuilds request and launches a fresh fetch coroutine, so several
            // emissions mean several fetches writing to the same action.
            genericRepository.getUserDataForRequest().collect{ data ->

                request = GenericBodyRequest(id = data.athleteId, session = data.userSession)

                if(isTermsAndConditions){

                    getLastTerms()

                }else{

                    if(isPrivacyPolicy){

                        getLastPrivacyPolicy()

                    }

                }

            }

        }

    }

    private fun getLastTerms(){

        viewModelScope.launch {

            repository.getLastTerms(request!!).collect{ result ->

                if(result is Resource.Error){

                    // ShowError(true) marks a connection failure, and every other error type maps
                    // to ShowError(false).
                    if(result.errorTypeData is ErrorTypeData.ConnectionError){

                        _action.value = TermsAndPolicyActions.ShowError(true)

                    }else{

                        _action.value = TermsAndPolicyActions.ShowError(false)

                    }

                }else{

                    // Results that are neither Error nor Success leave the current action
                    // unchanged.
                    if(result is Resource.Success){

                        // For terms, only null data turns a success into ShowError(false), and the
                        // response code is not checked.
                        if(result.data != null){

                            _action.value = TermsAndPolicyActions.ShowSuccess(result.data.payload.terms)

                        }else{

                            _action.value = TermsAndPolicyActions.ShowError(false)

                        }

                    }

                }

            }

        }

    }

    private fun getLastPrivacyPolicy(){

        viewModelScope.launch {

            repository.getLastPrivacyPolicy(request!!).collect{ result ->

                if(result is Resource.Error){

                    // This splits connection errors from other errors the same way as the terms
                    // fetch.
                    if(result.errorTypeData is ErrorTypeData.ConnectionError){

                        _action.value = TermsAndPolicyActions.ShowError(true)

                    }else{

                        _action.value = TermsAndPolicyActions.ShowError(false)

                    }

                }else{

                    // Same handling as for terms, but this takes the policy field of the payload
                    // and a code other than "200" shows ShowError(false).
                    if(result is Resource.Success){

                        if(result.data != null && result.data.code == "200"){

                            _action.value = TermsAndPolicyActions.ShowSuccess(result.data.payload.policy)

                        }else{

                            _action.value = TermsAndPolicyActions.ShowError(false)

                        }

                    }

                }

            }

        }

    }

}
