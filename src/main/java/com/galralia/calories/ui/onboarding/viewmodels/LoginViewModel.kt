/*
 * Performs a login by email or user name by building an argument map, sending it through the login
 * repository, and exposing the outcome as a LoginActions value in a StateFlow that the screen
 * observes. Failures come from two places: a Resource.Error from the repository, and a Success
 * whose payload sets its error flag. Both lead to ShowError, with or without a message and code.
 * An expired session is the one error that leads to a different action instead.
 */
package com.galralia.calories.ui.onboarding.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galralia.calories.data.model.body.NoRequiredUserLoggedInBodyRequest
import com.galralia.calories.data.utils.ErrorTypeData
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.login.LoginRepository
import com.galralia.calories.ui.onboarding.actions.LoginActions
import com.galralia.calories.utils.empty
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * ViewModel for the Login view.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(private val repository: LoginRepository): ViewModel() {

    private val mutableAction = MutableStateFlow<LoginActions>(LoginActions.Empty)
    val action: StateFlow<LoginActions> = mutableAction

    fun getLogin(emailOrUserName: String, password: String) {
        // uid and token are sent empty, the provider is fixed to PROVIDER_VALUE, and the user name
        // field carries whatever email or name was typed.
        val params = mapOf(
            PROVIDER to PROVIDER_VALUE,
            UID to String.empty(),
            TOKEN to String.empty(),
            USER_NAME to emailOrUserName,
            PASSWORD to password
        )
        // The built request is stored in the property and replaced on every login call.
        request = NoRequiredUserLoggedInBodyRequest(name = "login_user", args = params)
        viewModelScope.launch {
            repository.getLoginUser(request).collect {
                when (it) {
                    is Resource.Error -> {
                        // An expired-session error shows the free-user view instead of an error
                        // message.
                        if (it.errorTypeData is ErrorTypeData.SessionExpiredError) {
                            mutableAction.value = LoginActions.ShowErrorViewFreeUser
                        } else {
                           // When the error carries a body, its message and code are passed
                           // through; otherwise the action's own defaults apply.
                           mutableAction.value = if (it.errorTypeData.errorBodyData != null)
                               LoginActions.ShowError(it.errorTypeData.errorBodyData.message, it.errorTypeData.errorBodyData.errorCode)
                           else LoginActions.ShowError()
                        }
                    }
                    is Resource.Loading -> {
                        //Nothing
                    }
                    is Resource.Success -> {
                        it.data?.let { data ->
                            if (!data.error) mutableAction.value = LoginActions.ShowSuccess(data) else {
                                mutableAction.value = if (data.errorMsg.isNotEmpty()) LoginActions.ShowError(data.errorMsg, data.errorCode)
                                else LoginActions.ShowError()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Keys and the fixed provider value for the args map sent with the login_user request.
     */
    companion object {
        const val PROVIDER = "provider"
        const val UID = "uid"
        const val TOKEN = "token"
        const val USER_NAME = "username"
        const val PASSWORD = "password"
        const val PROVIDER_VALUE = "btg"
    }

    /**
     * Reading this before the first getLogin call throws UninitializedPropertyAccessException.
     */
    lateinit var request: NoRequiredUserLoggedInBodyRequest
}
