/*
 * Publishes the outcome of a social login to the UI: socialLogin launches a coroutine in the view
 * model's scope that collects the repository's flow and writes each emitted Resource into a
 * private MutableLiveData, which observers read through the read-only socialLoginLiveData.
 */
package com.galralia.calories.ui.onboarding.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galralia.calories.data.model.onboarding.request.SocialLoginUserDataRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.common.GenericRepository
import com.galralia.calories.repository.onboarding.OnboardingRepository
import com.galralia.calories.ui.onboarding.models.AuthUserViewData

import javax.inject.Inject

import kotlinx.coroutines.launch

class OnboardingSlidesViewModel @Inject constructor(
    private val repository: OnboardingRepository,
    private val genericRepository: GenericRepository
): ViewModel() {

    private val _socialLoginLiveData = MutableLiveData<Resource<AuthUserViewData>>()
    val socialLoginLiveData : LiveData<Resource<AuthUserViewData>> = _socialLoginLiveData

    fun socialLogin(request: SocialLoginUserDataRequest) {
        viewModelScope.launch {
            repository.socialLogin(request).collect {
                // Setting value needs the main thread, which viewModelScope uses by default; each
                // emission replaces the last one, and each call starts another collection.
                _socialLoginLiveData.value = it
            }
        }
    }
}
