/*
 * Callback contract with one method per connect or logout outcome for each external source. It
 * also has methods that enable, disable or reconfigure the switches, report a declined disconnect
 * for a given ExternalApp, and refresh the Samsung or Huawei status.
 */
package com.galralia.calories.common.appsync

interface OnSyncExternalAppsEvent {
    fun onStravaLogout()
    fun onGarminLogout()
    fun onGarminConnected()

    fun onGoogleFitStepsLogout()
    fun onGoogleFitStepsConnected()
    fun onGoogleFitExerciseLogout()
    fun onGoogleFitExerciseConnected()
    fun onGoogleFitSleepLogout()
    fun onGoogleFitSleepConnected()
    /**
     * Receives three separate flags, one each for exercises, steps and sleep, instead of a single
     * failure signal.
     */
    fun onGoogleFitLogoutFailure(isConnectWithGoogleFitExercises: Boolean, isConnectWithGoogleFitSteps: Boolean, isConnectWithGoogleFitSleep: Boolean)
    fun onSamsungStepsLogout()
    fun onSamsungStepsConnected()
    fun onSamsungExerciseLogout()
    fun onSamsungExercisesConnected()
    fun onFitbitLogout()
    fun onFitbitConnected()

    fun onHuaweiLogout()
    fun onHuaweiExerciseLogout()
    fun onHuaweiStepsLogout()
    fun onHuaweiStepsConnected()
    fun onHuaweiExercisesConnected()

    fun disableAllSwitches()
    fun setSwitchesEnabled(state: Boolean)
    fun enableAllSwitch()
    fun onNegativeAlertToDisconnect(message: String, externalApp: SyncExternalAppsController.ExternalApp)
    fun forceDisconnectGoogleFit()
    fun onGoToConnectFitbit()
    fun configureSwitches()

    /**
     * One method covers both Samsung data kinds: isStepApi picks steps or exercise, and isConnect
     * picks connected or disconnected.
     */
    fun refreshStatusSamsungApi(isStepApi: Boolean, isConnect: Boolean)

    fun refreshStatusHuaweiApi(isStepApi: Boolean, isConnect: Boolean)
}
