/*
 * Validates a collaborator during sign-up and turns the outcome into a UI action held in a
 * StateFlow, starting from Empty; observers read it through action, and clearAction returns it to
 * Empty.
 */
package com.galralia.calories.ui.onboarding.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galralia.calories.data.model.onboarding.request.ValidateIDCollaboratorDataRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.onboarding.OnboardingRepository
import com.galralia.calories.ui.onboarding.actions.SignUpActions

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SignUpViewModel @Inject constructor(
    private val repository: OnboardingRepository
) : ViewModel() {
    private val _action: MutableStateFlow<SignUpActions> = MutableStateFlow(SignUpActions.Empty)

    val action : StateFlow<SignUpActions> get() = _action

    /**
     * StateFlow does not re-emit a value equal to its current one, so resetting to Empty lets a
     * repeated ShowSuccess reach collectors again.
     */
    fun clearAction(){ _action.value = SignUpActions.Empty }

    fun validateUser(request: ValidateIDCollaboratorDataRequest) {
        viewModelScope.launch {
            repository.validateUser(request).collect {
                when (it) {
                    is Resource.Loading -> {

                    }
                    is Resource.Success -> {
                        // A success whose data is null sets no action, so the current state stays.
                        if (it.data != null) {
                            _action.value = SignUpActions.ShowSuccess
                        }
                    }
                    is Resource.Error -> {
                        // The error details are passed on inside the action for the UI to display.
                        _action.value = SignUpActions.ShowErrorTypeData(it.errorTypeData)
                    }
                }
            }
        }
    }
}
