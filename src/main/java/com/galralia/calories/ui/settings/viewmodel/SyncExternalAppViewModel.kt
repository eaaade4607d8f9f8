/*
 * Links the user's account to outside fitness apps and services from the settings screen. It
 * exposes one LiveData per source and data kind for the switches to observe. Most switch presses
 * go to a SyncExternalAppsController built in init, and the controller reports back through an
 * anonymous OnSyncExternalAppsEvent whose handlers update those LiveData values, show messages or
 * log tracking events. Server state comes from PlatformRepository.getActiveIntegrations, is cached
 * in _integrationList and is applied by updateSwitches and updateIntegration. Repository calls
 * need request, which is filled asynchronously from GenericRepository after construction, and init
 * must run before any switch or lifecycle method for those methods to have any effect.
 */
package com.galralia.calories.ui.settings.viewmodel

import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galralia.calories.R
import com.galralia.calories.common.activity.LokaliseAppCompatActivity
import com.galralia.calories.common.appsync.OnSyncExternalAppsEvent
import com.galralia.calories.common.appsync.SyncExternalAppsController
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.common.GenericRepository
import com.galralia.calories.repository.platform.PlatformRepository
import com.galralia.calories.services.IntercomService
import com.galralia.calories.ui.platform.model.IntegrationViewData
import com.galralia.calories.utils.huawei.HuaweiHealthUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import javax.inject.Inject
import kotlinx.coroutines.launch

class SyncExternalAppViewModel @Inject constructor(
    private val repository: PlatformRepository,
    private val genericRepository: GenericRepository
) :
    ViewModel() {
    /**
     * Set once init has built the controller and null before that, so every forwarding call
     * through it is a no-op until init runs.
     */
    private var _controller: SyncExternalAppsController? = null
    /**
     * Last integration list received from getActiveIntegrations. updateIntegration(source, type,
     * status) searches only this cache, so while it is null that method does nothing.
     */
    private var _integrationList: List<IntegrationViewData>? = null

    /**
     * Field-injected, so it must be filled before any connected callback fires; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var eventDispatcher: EventDispatcher

    /**
     * Must be called before the switch handlers, onResume or onActivityResult, because all of them
     * reach the controller only through _controller.
     */
    fun init(
        activity: LokaliseAppCompatActivity,
        packageManager: PackageManager,
        intent: Intent
    ) {
        // Stored for checkHuaweiHealthInstalled, which runs whenever a huawei-health entry is
        // applied.
        _packageManager = packageManager
        // The controller receives this listener and reports logins, logouts and status changes
        // through it.
        val controller = SyncExternalAppsController(activity, object : OnSyncExternalAppsEvent {
            override fun forceDisconnectGoogleFit() {
                // ALL makes the filter in deactivateGoogleFitIntegration match every cached
                // google-fit entry, so one server deactivation is made per entry.
                deactivateGoogleFitIntegration(ALL)
            }

            override fun onStravaLogout() {
                _isConnectedWithStrava.value = false
            }

            override fun onFitbitLogout() {
                // Fitbit logout clears both data kinds at once; there is no per-kind Fitbit logout
                // handler.
                _isConnectedWithFitbitExercises.value = false
                _isConnectedWithFitbitSteps.value = false
            }

            override fun onGarminLogout() {
                _isConnectedWithGarminExercises.value = false
                _isConnectedWithGarminSteps.value = false
            }

            override fun onHuaweiLogout() {
                _isConnectedWithHuaweiExercises.value = false
                _isConnectedWithHuaweiSteps.value = false
            }

            override fun onHuaweiExerciseLogout() {
                _isConnectedWithHuaweiExercises.value = false
            }

            override fun onHuaweiStepsLogout() {
                _isConnectedWithHuaweiSteps.value = false
            }

            override fun onSamsungExerciseLogout() {
                _isConnectedWithSamsungExercises.value = false
            }

            override fun onSamsungStepsLogout() {
                _isConnectedWithSamsungSteps.value = false
            }

            override fun onGoogleFitExerciseLogout() {
                _isConnectedWithGoogleFitExercises.value = false
            }

            override fun onGoogleFitStepsLogout() {
                _isConnectedWithGoogleFitSteps.value = false
            }

            override fun onGoogleFitSleepLogout() {
                _isConnectedWithGoogleFitSleep.value = false
            }

            override fun onGoogleFitExerciseConnected() {
                // _controller is read through the field, so a callback fired while the controller
                // is still being constructed, before the assignment below, shows no message but
                // still logs the event.
                _controller?.showMessageConnectionGoogle(R.string.activity_tracking_workout)
                eventDispatcher.syncAppActivities(
                    "settings",
                    "google_fit"
                )
            }

            override fun onGoogleFitSleepConnected() {
                _controller?.showMessageConnectionGoogle(R.string.sleep_hours)
                eventDispatcher.syncAppActivities(
                    "settings",
                    "google_fit"
                )
            }

            override fun onGoogleFitStepsConnected() {
                _controller?.showMessageConnectionGoogle(R.string.text_steps_2)
                eventDispatcher.syncAppActivities(
                    "settings",
                    "google_fit"
                )
            }

            // Fitbit and Garmin connect as one unit, so both a steps event and an activities event
            // are logged.
            override fun onFitbitConnected() {
                _controller?.showMessageConnectionFitbit()
                eventDispatcher.syncAppSteps(
                    "settings",
                    "fitbit"
                )
                eventDispatcher.syncAppActivities(
                    "settings",
                    "fitbit"
                )
            }

            override fun onGarminConnected() {
                _controller?.showMessageConnectionGarmin()
                eventDispatcher.syncAppSteps(
                    "settings",
                    "garmin"
                )
                eventDispatcher.syncAppActivities(
                    "settings",
                    "garmin"
                )
            }

            override fun onHuaweiExercisesConnected() {
                _controller?.showMessageConnectionHuaweiExercises()
                eventDispatcher.syncAppActivities(
                    "settings",
                    "huawei_health"
                )
            }

            override fun onHuaweiStepsConnected() {
                _controller?.showMessageConnectionHuaweiSteps()
                eventDispatcher.syncAppSteps(
                    "settings",
                    "huawei_health"
                )
            }

            override fun onSamsungStepsConnected() {
                _controller?.showMessageConnectionSamsungSteps()
                eventDispatcher.syncAppSteps(
                    "settings",
                    "samsung_health"
                )
            }

            override fun onSamsungExercisesConnected() {
                _controller?.showMessageConnectionSamsungExercises()
                eventDispatcher.syncAppActivities(
                    "settings",
                    "samsung_health"
                )
            }

            // Restores the three Google Fit flags to the values the controller passes, so the
            // switches show those states instead of staying off.
            override fun onGoogleFitLogoutFailure(
                isConnectWithGoogleFitExercises: Boolean,
                isConnectWithGoogleFitSteps: Boolean,
                isConnectWithGoogleFitSleep: Boolean
            ) {
                _isConnectedWithGoogleFitExercises.value = isConnectWithGoogleFitExercises
                _isConnectedWithGoogleFitSteps.value = isConnectWithGoogleFitSteps
                _isConnectedWithGoogleFitSleep.value = isConnectWithGoogleFitSleep
            }

            // Clears both Fitbit flags as the connection flow starts; onFitbitConnected only shows
            // a message and logs, it does not set them back to true.
            override fun onGoToConnectFitbit() {
                _isConnectedWithFitbitExercises.value = false
                _isConnectedWithFitbitSteps.value = false
            }

            // Forwards to the controller first, then mirrors the result: isStepApi true writes the
            // steps flag, false writes the exercises flag. For example, (false, true) marks
            // Samsung exercises connected.
            override fun refreshStatusSamsungApi(isStepApi: Boolean, isConnect: Boolean) {
                _controller?.refreshStatusSamsungApi(isStepApi, isConnect)

                if (isStepApi) {
                    _isConnectedWithSamsungSteps.value = isConnect
                } else {
                    _isConnectedWithSamsungExercises.value = isConnect
                }
            }

            override fun refreshStatusHuaweiApi(isStepApi: Boolean, isConnect: Boolean) {
                _controller?.refreshStatusHuaweiApi(isStepApi, isConnect)

                if (isStepApi) {
                    _isConnectedWithHuaweiSteps.value = isConnect
                } else {
                    _isConnectedWithHuaweiExercises.value = isConnect
                }
            }

            override fun enableAllSwitch() {
                _enableIntegrations.value = true
            }

            override fun disableAllSwitches() {
                _enableIntegrations.value = false
            }

            // Routes through the two handlers above, so true and false behave exactly like
            // enableAllSwitch and disableAllSwitches.
            override fun setSwitchesEnabled(state: Boolean) {
                if (state) {
                    enableAllSwitch()
                } else {
                    disableAllSwitches()
                }
            }

            // message and externalApp are not used; the handler reloads every integration from the
            // server, which disables the switches until the reply is applied.
            override fun onNegativeAlertToDisconnect(
                message: String,
                externalApp: SyncExternalAppsController.ExternalApp
            ) {
                getActiveIntegrations()
            }

            // The qualified call reaches the ViewModel's updateSwitches with no argument, which
            // reapplies the cached list and re-enables the switches.
            override fun configureSwitches() {
                this@SyncExternalAppViewModel.updateSwitches()
            }
        })
        _controller = controller
        // Runs after _controller is assigned, so callbacks triggered by the intent's extras can
        // reach it.
        controller.getExtraData(intent)
        // Reports to IntercomService whether the controller sees any integration connected at this
        // moment.
        IntercomService.updateUserIntegrationStatus(controller.isConnectedWithAnyIntegration())
    }

    /**
     * Passing a list replaces the cache, while passing null reapplies the cache as it is. Only
     * entries with active true are touched, and they are set to true; inactive entries leave their
     * LiveData unchanged, so a switch turns off only through a logout callback or an explicit
     * false. The switches are re-enabled even when the cache is null.
     */
    internal fun updateSwitches(integrationList: List<IntegrationViewData>? = null) {
        integrationList?.let {
            _integrationList = integrationList
        }

        _integrationList?.forEach { integration ->
            if (integration.active) {
                updateIntegration(integration, true)
            }
        }

        _enableIntegrations.value = true
    }

    /**
     * Applies newStatus to every cached entry of integrationSource whose activityType matches, or
     * to all its entries when activityType is ALL. For example, ("google-fit", "steps", false)
     * changes only the steps entry, while ("google-fit", "all", false) changes the workout, steps
     * and sleep entries.
     */
    internal fun updateIntegration(
        integrationSource: String,
        activityType: String,
        newStatus: Boolean
    ) {
        val integrationList = _integrationList?.filter {
            it.dataSourceId == integrationSource && (it.activityType == activityType || activityType == ALL)
        }

        integrationList?.forEach {
            updateIntegration(it, newStatus)
        }
    }

    /**
     * Maps one server entry to its LiveData by dataSourceId, which uses hyphenated ids such as
     * samsung-health, unlike the underscore names sent to eventDispatcher. Sources or activity
     * types not listed here fall through with no change, and SLEEP is stored only for google-fit.
     */
    internal fun updateIntegration(
        integration: IntegrationViewData,
        newStatus: Boolean
    ) {
        when (integration.dataSourceId) {
            "strava" -> {
                // Strava has a single flag, so a workout entry and a steps entry both set it; when
                // both are present, the later one in the list wins.
                when (integration.activityType) {
                    WORKOUT -> {
                        _isConnectedWithStrava.value = newStatus
                    }

                    STEPS -> {
                        _isConnectedWithStrava.value = newStatus
                    }

                    SLEEP -> {
                    }
                }
            }

            "fitbit" -> {
                when (integration.activityType) {
                    WORKOUT -> {
                        _isConnectedWithFitbitExercises.value = newStatus
                    }

                    STEPS -> {
                        _isConnectedWithFitbitSteps.value = newStatus
                    }

                    SLEEP -> {
                    }
                }
            }

            "garmin" -> {
                when (integration.activityType) {
                    WORKOUT -> {
                        _isConnectedWithGarminExercises.value = newStatus
                    }

                    STEPS -> {
                        _isConnectedWithGarminSteps.value = newStatus
                    }

                    SLEEP -> {
                    }
                }
            }

            "samsung-health" -> {
                when (integration.activityType) {
                    WORKOUT -> {
                        _isConnectedWithSamsungExercises.value = newStatus
                    }

                    STEPS -> {
                        _isConnectedWithSamsungSteps.value = newStatus
                    }

                    SLEEP -> {
                    }
                }
            }

            "google-fit" -> {
                when (integration.activityType) {
                    WORKOUT -> {
                        _isConnectedWithGoogleFitExercises.value = newStatus
                    }

                    STEPS -> {
                        _isConnectedWithGoogleFitSteps.value = newStatus
                    }

                    SLEEP -> {
                        _isConnectedWithGoogleFitSleep.value = newStatus
                    }
                }
            }

            "huawei-health" -> {
                // Huawei status depends on the local Huawei Health / HMS Core installation
                when (integration.activityType) {
                    // newStatus is not used here; the flag is the result of
                    // checkHuaweiHealthInstalled, which also logs Huawei out and posts
                    // huaweiDialogParams when it returns false.
                    WORKOUT -> {
                        _isConnectedWithHuaweiExercises.value = checkHuaweiHealthInstalled()
                    }

                    STEPS -> {
                        _isConnectedWithHuaweiSteps.value = checkHuaweiHealthInstalled()
                    }

                    SLEEP -> {
                    }
                }
            }
        }
    }

    /**
     * Null until init stores it; it is passed unchanged to every HuaweiHealthUtils check.
     */
    private var _packageManager: PackageManager? = null

    /**
     * Each of these flags has no value until it is first written, so observers receive nothing for
     * it before then.
     */
    private val _isConnectedWithStrava = MutableLiveData<Boolean?>()
    val isConnectedWithStrava: LiveData<Boolean?> = _isConnectedWithStrava

    private val _isConnectedWithGoogleFitExercises = MutableLiveData<Boolean?>()
    val isConnectedWithGoogleFitExercises: LiveData<Boolean?> =
        _isConnectedWithGoogleFitExercises
    private val _isConnectedWithGoogleFitSteps = MutableLiveData<Boolean?>()
    val isConnectedWithGoogleFitSteps: LiveData<Boolean?> = _isConnectedWithGoogleFitSteps
    private val _isConnectedWithGoogleFitSleep = MutableLiveData<Boolean?>()
    val isConnectedWithGoogleFitSleep: LiveData<Boolean?> = _isConnectedWithGoogleFitSleep

    private val _isConnectedWithSamsungExercises = MutableLiveData<Boolean?>()
    val isConnectedWithSamsungExercises: LiveData<Boolean?> =
        _isConnectedWithSamsungExercises
    private val _isConnectedWithSamsungSteps = MutableLiveData<Boolean?>()
    val isConnectedWithSamsungSteps: LiveData<Boolean?> = _isConnectedWithSamsungSteps

    private val _isConnectedWithFitbitExercises = MutableLiveData<Boolean?>()
    val isConnectedWithFitbitExercises: LiveData<Boolean?> =
        _isConnectedWithFitbitExercises
    private val _isConnectedWithFitbitSteps = MutableLiveData<Boolean?>()
    val isConnectedWithFitbitSteps: LiveData<Boolean?> = _isConnectedWithFitbitSteps

    private val _isConnectedWithGarminExercises = MutableLiveData<Boolean?>()
    val isConnectedWithGarminExercises: LiveData<Boolean?> =
        _isConnectedWithGarminExercises
    private val _isConnectedWithGarminSteps = MutableLiveData<Boolean?>()
    val isConnectedWithGarminSteps: LiveData<Boolean?> = _isConnectedWithGarminSteps

    private val _isConnectedWithHuaweiExercises = MutableLiveData<Boolean?>()
    val isConnectedWithHuaweiExercises: LiveData<Boolean?> =
        _isConnectedWithHuaweiExercises
    private val _isConnectedWithHuaweiSteps = MutableLiveData<Boolean?>()
    val isConnectedWithHuaweiSteps: LiveData<Boolean?> = _isConnectedWithHuaweiSteps

    /**
     * Carries the activation URL returned for a Google Fit switch; it is set only when the server
     * reply contains one.
     */
    private val _tryToConnectWithGoogleFit = MutableLiveData<String?>()
    val tryToConnectWithGoogleFit: LiveData<String?> = _tryToConnectWithGoogleFit

    /**
     * Set by checkHuaweiHealthInstalled: (true, true) when Huawei Health or HMS Core is missing,
     * and (true, false) when an update is needed.
     */
    private val _huaweiDialogParams = MutableLiveData<Pair<Boolean, Boolean>>()
    val huaweiDialogParams: LiveData<Pair<Boolean, Boolean>> = _huaweiDialogParams

    /**
     * False while getActiveIntegrations waits for the server; true after updateSwitches or
     * enableAllSwitch.
     */
    private val _enableIntegrations = MutableLiveData<Boolean>()
    val enableIntegrations: LiveData<Boolean> = _enableIntegrations

    private val _checkIntegrations = MutableLiveData<Boolean?>()
    val checkIntegrations: LiveData<Boolean?> = _checkIntegrations

    /**
     * Filled by the init block below. Each repository call in this class is wrapped in
     * request?.let and is silently skipped while request is null.
     */
    var request: GenericBodyRequest? = null

    init {
        // The collect keeps running for the ViewModel's lifetime, so each new emission replaces
        // request with the latest athleteId and userSession.
        viewModelScope.launch {
            genericRepository.getUserDataForRequest().collect {
                request = GenericBodyRequest(id = it.athleteId, session = it.userSession)
            }
        }
    }

    /**
     * These switch handlers only forward to the controller and do nothing until init has set it.
     */
    fun onStravaExercisesSwitchPressed(isChecked: Boolean) {
        _controller?.onStravaSwitchPressed(isChecked)
    }

    fun onSamsungExercisesSwitchPressed(isChecked: Boolean) {
        _controller?.onSamsungExercisesSwitchPressed(isChecked)
    }

    fun onSamsungSwitchPressed(isChecked: Boolean) {
        _controller?.onSamsungSwitchPressed(isChecked)
    }

    fun onSamsungStepsSwitchPressed(isChecked: Boolean) {
        _controller?.onSamsungStepsSwitchPressed(isChecked)
    }

    fun onHuaweiSwitchPressed(isChecked: Boolean) {
        _controller?.onHuaweiSwitchPressed(isChecked)
    }

    fun onHuaweiStepsSwitchPressed(isChecked: Boolean) {
        _controller?.onHuaweiStepsSwitchPressed(isChecked)
    }

    fun onHuaweiExercisesSwitchPressed(isChecked: Boolean) {
        _controller?.onHuaweiExercisesSwitchPressed(isChecked)
    }

    fun onGarminSwitchPressed(isChecked: Boolean) {
        _controller?.onGarminSwitchPressed(isChecked)
    }

    fun onFitbitSwitchPressed(isChecked: Boolean) {
        _controller?.onFitbitSwitchPressed(isChecked)
    }

    /**
     * Turning a switch on asks the server for an activation URL for this activityType. Turning it
     * off only shows the controller's disconnect alert, and the controller's callbacks decide what
     * follows.
     */
    fun onGoogleFitSwitchPressed(isChecked: Boolean, activityType: String) {
        if (isChecked) {
            getGoogleFitIntegrationUrl(activityType)
        } else {
            _controller?.showAlertToDisconnect(SyncExternalAppsController.ExternalApp.GOOGLE_FIT)
        }
    }

    /**
     * Launches one coroutine per matching cached google-fit entry and deactivates that entry by
     * its id.
     */
    private fun deactivateGoogleFitIntegration(activityType: String) {
        _integrationList?.filter {
            it.dataSourceId == "google-fit"
                    && (it.activityType == activityType
                    || activityType == ALL)
        }?.forEach { googleFitIntegration ->
            viewModelScope.launch {
                request?.let { body ->
                    repository.deactivateIntegration(
                        request = body,
                        integrationId = googleFitIntegration.id
                    ).collect {
                        // A successful call maps to false, meaning disconnected. A failed call or
                        // missing data maps to true, so the switch stays on. For example,
                        // isSuccess() returning true gives !true, which is false.
                        updateIntegration(
                            googleFitIntegration,
                            !(it.data?.isSuccess() ?: false)
                        )
                    }
                }
            }

        }
    }

    /**
     * Each emission either publishes the URL or, when it carries none, turns off the matching
     * google-fit entries.
     */
    private fun getGoogleFitIntegrationUrl(activityType: String) {
        viewModelScope.launch {
            request?.let { body ->
                repository.getGoogleFitIntegrationUrl(
                    request = body,
                    activityType = activityType
                ).collect {
                    Log.d("SyncExternalAppViewModel", "activationUrl:  ${it.data?.activationUrl}")
                    // also returns the url unchanged, so the comparison is true exactly when
                    // activationUrl is non-null, and the URL is posted only in that case.
                    val connectedWithGoogleFit = it.data?.activationUrl?.also { url ->
                        _tryToConnectWithGoogleFit.value = url
                    } != null
                    if (!connectedWithGoogleFit) {
                        updateIntegration(
                            "google-fit",
                            activityType,
                            false
                        )
                    }
                }
            }
        }
    }

    /**
     * The checks run in order, so a missing Huawei Health or HMS Core takes precedence over an
     * outdated one. Both failing branches log Huawei out through the controller and post dialog
     * parameters before returning false.
     */
    private fun checkHuaweiHealthInstalled(): Boolean {
        return if (!HuaweiHealthUtils.isHuaweiHealthInstalled(_packageManager) ||
            !HuaweiHealthUtils.isHMSCoreInstalled(_packageManager)
        ) {
            _controller?.logoutHuawei()
            _huaweiDialogParams.value = Pair(true, true)
            false
        } else if (HuaweiHealthUtils.needToUpdate(_packageManager)) {
            _controller?.logoutHuawei()
            _huaweiDialogParams.value = Pair(true, false)
            false
        } else {
            true
        }
    }

    /**
     * Forwards results of activities the controller started; it does nothing before init.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        _controller?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Reloads server state first, which disables the switches during the reload, then lets the
     * controller run its own resume work.
     */
    fun onResume() {
        getActiveIntegrations()
        _controller?.onResume()
    }

    /**
     * Disables the switches and clears checkIntegrations synchronously, before the request is
     * sent. Only a Success re-enables them, so Error or Loading leave them disabled until a later
     * reload. Collection runs on viewModelScope's main dispatcher, so setting .value there is
     * allowed.
     */
    private fun getActiveIntegrations() {
        _enableIntegrations.value = false
        _checkIntegrations.value = false
        viewModelScope.launch {
            request?.let { body ->
                repository.getActiveIntegrations(body).collect {
                    when (it) {
                        is Resource.Error -> {}
                        is Resource.Loading -> {}
                        is Resource.Success -> {
                            // also runs even when integrationDataList is null, in which case
                            // updateSwitches reapplies the cached list.
                            it.data?.integrationDataList.also { integrations ->
                                Log.d("SyncExternalAppViewModel", "integrationDataList: $integrations")
                                updateSwitches(integrations)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Activity-type keys compared against IntegrationViewData.activityType and accepted by the
     * update and deactivate methods; ALL matches any type.
     */
    companion object {
        var TAG: String = "SyncViewModel"
        var ALL: String = "all"
        var STEPS: String = "steps"
        var WORKOUT: String = "workout"
        var SLEEP: String = "sleep"
    }
}
