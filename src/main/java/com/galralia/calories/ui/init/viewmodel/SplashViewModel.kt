/*
 * Drives the splash screen's startup choice between forced migration and loading the initial
 * config. The init block fills `request` with the user's id and session from a flow, in the
 * background. Until that first value arrives, both fetch methods do nothing, because each one
 * checks `request` for null. Banner results pass through showForceMigrationScreen, which either
 * fires a one-shot migration event or calls getInitConfigData, whose results reach observers
 * through LiveData.
 */
package com.galralia.calories.ui.init.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.common.GenericRepository
import com.galralia.calories.repository.init.InitConfigRepository
import com.galralia.calories.repository.platform.PlatformRepository
import com.galralia.calories.ui.home.model.banners.ForceMigrationData
import com.galralia.calories.ui.init.model.ResponseInitConfigViewData
import com.galralia.calories.ui.platform.model.BannerViewData
import com.galralia.calories.utils.SingleLiveEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val repository: InitConfigRepository,
    private val genericRepository: GenericRepository,
    private val platformRepository: PlatformRepository
) : ViewModel() {

    /**
     * Replaced on each user-data emission; getInitConfigData writes its name onto this shared
     * object.
     */
    var request: GenericBodyRequest? = null

    private val _initConfigLiveData = MutableLiveData<Resource<ResponseInitConfigViewData?>>()
    private val initConfigLiveData: LiveData<Resource<ResponseInitConfigViewData?>> =
        _initConfigLiveData

    init {
        // This collection runs for as long as the ViewModel lives, so `request` follows later
        // changes to the user data.
        viewModelScope.launch {
            genericRepository.getUserDataForRequest().collect { userPreferences ->
                request = GenericBodyRequest(
                    id = userPreferences.athleteId, session = userPreferences.userSession
                )
            }
        }
    }

    fun getInitConfigData() {
        // If `request` is still null, both the name assignment and the fetch are skipped.
        request?.name = "get_initial_config"
        viewModelScope.launch {
            request?.let {
                // Each Resource the config flow emits is posted to observers in order.
                repository.getInitConfig(it).collect { data ->
                    _initConfigLiveData.value = data
                }
            }
        }
    }

    fun getInitConfigLiveData(): LiveData<Resource<ResponseInitConfigViewData?>> {
        return initConfigLiveData
    }

    private val forceMigrationSingleEvent = SingleLiveEvent<ForceMigrationData>()
    fun getForceMigrationSingleEvent(): SingleLiveEvent<ForceMigrationData> {
        return forceMigrationSingleEvent
    }

    fun checkForceMigrationFlagIfNotPresentGetInitialConfig() {
        // The local copy keeps the non-null value stable inside the coroutine below.
        val request =  request ?: return
        // Builds a fresh request from id and session with null as the second argument, leaving the
        // shared request unchanged.
        val newRequest = GenericBodyRequest(
            request.id,
            null,
            request.session
        )
        viewModelScope.launch {
            platformRepository.getBanners(newRequest).collect{
                showForceMigrationScreen(it)
            }
        }
    }

    @VisibleForTesting
    fun showForceMigrationScreen(bannersResult: Resource<List<BannerViewData>>) {
        // Any other Resource state triggers neither the migration event nor the config load.
        if (bannersResult is Resource.Success) {
            val banners = bannersResult.data
            if (banners == null) {
                //If banner is null go to InitConfig.
                getInitConfigData()
                return
            }
            val bannerIfNeedForceMigration = getBannerIfNeedForceMigration(banners)
            // Only this branch emits the event, and it requires that step 1 is false, so the
            // event's second flag is always false.
            if (bannerIfNeedForceMigration != null && !bannerIfNeedForceMigration.isMigrationGarlalioStep1()) {
                //Redirect user to Force Migration screen.
                forceMigrationSingleEvent.setValue(ForceMigrationData(true, bannerIfNeedForceMigration.isMigrationGarlalioStep1()))
            } else {
                //If no banner requires Force Migration (or it is step 1) then go to InitConfig.
                getInitConfigData()
            }
        }
    }

    /**
     * Returns the first banner that requires forced migration, or null for an empty list or when
     * none matches.
     */
    private fun getBannerIfNeedForceMigration(list: List<BannerViewData>): BannerViewData? {
        for (element in list) {
            if (element.isForceMigrationRequired()) {
                return element
            }
        }
        return null
    }

}
