/*
 * Drives the identifier screen by turning repository flow results into one current action held in
 * a StateFlow. Each request method launches a coroutine in viewModelScope, collects the repository
 * flow, ignores Loading, and writes an action for each Error or Success. The screen observes
 * action and calls clearAction once it has handled an action. For registration errors the order
 * matters: a log event is published first, and the mapped error action follows only after the
 * screen has replaced that event. setDefaultOption is a separate helper that puts a blank entry at
 * the front of a document list.
 */
package com.galralia.calories.ui.onboarding.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galralia.calories.data.model.onboarding.request.RegisterUserDataRequest
import com.galralia.calories.data.utils.ErrorTypeData
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.onboarding.OnboardingRepository
import com.galralia.calories.ui.onboarding.actions.IdentifierActions
import com.galralia.calories.ui.onboarding.models.IdentificationDocumentsViewData
import com.galralia.calories.utils.empty
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * ViewModel for the Identifier screen.
 */
@HiltViewModel
class IdentifierViewModel @Inject constructor(private val repository: OnboardingRepository): ViewModel() {

    /**
     * Starts as Empty; a StateFlow does not notify collectors when it is set to a value equal to
     * the one it already holds, so clearing between actions lets a repeated action reach the
     * screen again.
     */
    private val mutableAction = MutableStateFlow<IdentifierActions>(IdentifierActions.Empty)
    val action: StateFlow<IdentifierActions> = mutableAction

    /**
     * Resetting to Empty is also what releases the wait on the log event inside registerUser.
     */
    fun clearAction() {
        mutableAction.value = IdentifierActions.Empty
    }

    fun getIdentificationDocuments(){
        viewModelScope.launch {
            repository.getIdentificationDocuments().collect {
                when (it) {
                    is Resource.Error -> {
                        mutableAction.value = IdentifierActions.ShowError(isConnectionError = false)
                    }
                    is Resource.Loading -> {
                        //Nothing
                    }
                    is Resource.Success -> {
                        // A Success with null data or a null payload publishes nothing, so the
                        // previous action stays in place.
                        it.data?.payload?.let { payload ->
                            mutableAction.value = IdentifierActions.ShowSuccessIdentificationDocuments(payload)
                        }
                    }
                }
            }
        }
    }

    fun registerUser(request: RegisterUserDataRequest){
        viewModelScope.launch {
            repository.registerUser(request).collect {
                when (it) {
                    is Resource.Error -> {
                        // Only controlled errors are mapped by backend code; every other error
                        // type becomes the generic non-connection error.
                        if (it.errorTypeData is ErrorTypeData.ControlledError) {
                            val error = it.errorTypeData.errorBodyData
                            // A null error body gives a null code, and toString on it yields the
                            // text "null" as the logged code.
                            val logEvent = IdentifierActions.LogEventErrorClickContinue(error?.errorCode.toString())
                            mutableAction.value = logEvent
                            // Wait until the screen has handled the log event and cleared it
                            mutableAction.first { it != logEvent }
                            // Map the backend error code to the matching screen action
                            when (error?.errorCode) {
                                1, 2 -> {
                                    mutableAction.value = IdentifierActions.ShowError(isConnectionError = false)
                                }
                                5 ->{
                                    mutableAction.value = IdentifierActions.ShowErrorNotValid
                                }
                                6, 7,
                                8, 10, 12 -> {
                                    mutableAction.value = IdentifierActions.ShowErrorExit
                                }
                                // Code 13 is the only branch that passes the whole error body on
                                // to the action.
                                13 ->{
                                    mutableAction.value = IdentifierActions.ShowErrorIdNumberInUseFlow(error)
                                }
                                9, 11 ->{
                                    mutableAction.value = IdentifierActions.ShowErrorIdNumberNotAvailable
                                }
                                else -> {
                                    // Unlisted codes such as 3 or 4, and a null error body, end
                                    // here, with the message falling back to an empty string.
                                    mutableAction.value = IdentifierActions.ShowErrorServerDialog(error?.message.orEmpty())
                                }
                            }
                        } else mutableAction.value = IdentifierActions.ShowError(isConnectionError = false)
                    }
                    is Resource.Loading -> {
                        //Nothing
                    }
                    is Resource.Success -> {
                        // A Success with null data publishes nothing.
                        it.data?.let { data ->
                            mutableAction.value = IdentifierActions.ShowSuccessRegisterUser(data)
                        }
                    }
                }
            }
        }
    }

    /**
     * Works on a new list made by toMutableList, so the caller's list is not changed. A blank
     * entry with zero numbers, empty strings and false is inserted at index 0, so three documents
     * become four with the blank one first. Null input returns null.
     */
    fun setDefaultOption(listIdentifiers : List<IdentificationDocumentsViewData>?): List<IdentificationDocumentsViewData>? {
        return listIdentifiers?.toMutableList()?.apply {
            add(0, IdentificationDocumentsViewData(
                0, String.empty(), String.empty(), String.empty(), String.empty(), 0,
                String.empty(), String.empty(), String.empty(), String.empty(), false, String.empty()
            ))
        }
    }
}
