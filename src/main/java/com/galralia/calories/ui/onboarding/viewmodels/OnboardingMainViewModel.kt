/*
 * Drives the onboarding main screen. It stores the onboarding status and the user's session
 * through the generic repository, and it runs social login through the onboarding repository. Each
 * login result becomes one action in a StateFlow that the screen observes. Every call is started
 * in viewModelScope and returns at once, so callers can't wait on the result; only
 * updateUserPreferences gives a callback.
 */
package com.galralia.calories.ui.onboarding.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galralia.calories.common.datastore.UserPreferences
import com.galralia.calories.data.model.onboarding.request.SocialLoginUserDataRequest
import com.galralia.calories.data.utils.ErrorTypeData
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.common.GenericRepository
import com.galralia.calories.repository.onboarding.OnboardingRepository
import com.galralia.calories.ui.onboarding.actions.OnboardingMainActions
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingMainViewModel @Inject constructor(
    private val genericRepository: GenericRepository,
    private val onboardingRepository: OnboardingRepository
) : ViewModel() {

    /**
     * Starts at Empty so collectors get a value before any login. StateFlow emits only when the
     * new value differs from the current one, so two equal actions in a row reach collectors once.
     */
    private val _action: MutableStateFlow<OnboardingMainActions> =
        MutableStateFlow(OnboardingMainActions.Empty)
    val action: StateFlow<OnboardingMainActions> = _action

    /**
     * The status write is launched and not awaited, so code that runs right after this call may
     * still read the old status.
     */
    fun changeStatus(status: String) {
        viewModelScope.launch {
            genericRepository.setOnboardingStatus(status)
        }
    }

    fun socialLogin(request: SocialLoginUserDataRequest) {
        viewModelScope.launch {
            // Every emission of the login flow is mapped here. Loading is ignored, so this
            // ViewModel shows no progress state.
            onboardingRepository.socialLogin(request).collect { response ->
                when (response) {
                    is Resource.Error -> {
                        // A session-expired error maps to the free-user error view; any other
                        // error type maps to the generic social error.
                        if(response.errorTypeData is ErrorTypeData.SessionExpiredError){
                            _action.value = OnboardingMainActions.ShowErrorViewFreeUser
                        }else{
                            _action.value = OnboardingMainActions.ShowErrorSocial
                        }
                    }

                    is Resource.Loading -> {
                    }

                    is Resource.Success -> {
                        // A success with null data sets no action, so the screen keeps whatever
                        // action it had before.
                        response.data?.let {
                            _action.value = OnboardingMainActions.ShowSuccessSocial(it)
                        }
                    }
                }
            }
        }
    }

    fun updateUserPreferences(
        session: String,
        id: Int,
        then: () -> Unit = {}
    ){
        // The write runs in viewModelScope and stops if the ViewModel is cleared first; [then]
        // runs once the session is stored, so calls made after it carry the session.
        viewModelScope.launch {
            genericRepository.updateUserDataForRequest(
                UserPreferences(
                    athleteId = id,
                    userSession = session
                )
            )
            then()
        }
    }
}
