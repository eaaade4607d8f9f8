/*
 * Hosts a SyncExternalAppsController inside a bare AppCompat activity, forwarding onResume and
 * onActivityResult to it the way the app's screens do. The activity passes itself as both
 * constructor arguments, so the health readers call back into this activity. It records each
 * OnSyncExternalAppsEvent call by name in events, and tests assert on the names they expect.
 */
package com.galralia.calories.common.appsync

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galralia.calories.R

/**
 * A screen hosting the sync controller the way the settings and after-sign-up screens do, and taking
 * the health readers' callbacks (they call back the activity when it implements OnSyncExternalAppsEvent).
 * Each callback is noted by name.
 */
class SyncHostActivity : AppCompatActivity(), OnSyncExternalAppsEvent {
    /**
     * Names are appended in call order and repeats are kept; the tests check only with contains,
     * so order and count are not checked.
     */
    val events = mutableListOf<String>()
    /**
     * Assigned in onCreate; reading it before the activity is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var controller: SyncExternalAppsController

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the AppCompat views created from here on use the app theme.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        controller = SyncExternalAppsController(this, this)
    }

    override fun onResume() {
        super.onResume()
        // Runs after super.onResume, so the controller sees the activity already resumed,
        // including during the resume step of setup().
        controller.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This forwarding is the path by which ShadowActivity.receiveResult in the tests reaches
        // the controller.
        controller.onActivityResult(requestCode, resultCode, data)
    }

    override fun onStravaLogout() { events += "onStravaLogout" }
    override fun onGarminLogout() { events += "onGarminLogout" }
    override fun onGarminConnected() { events += "onGarminConnected" }
    override fun onGoogleFitStepsLogout() { events += "onGoogleFitStepsLogout" }
    override fun onGoogleFitStepsConnected() { events += "onGoogleFitStepsConnected" }
    override fun onGoogleFitExerciseLogout() { events += "onGoogleFitExerciseLogout" }
    override fun onGoogleFitExerciseConnected() { events += "onGoogleFitExerciseConnected" }
    override fun onGoogleFitSleepLogout() { events += "onGoogleFitSleepLogout" }
    override fun onGoogleFitSleepConnected() { events += "onGoogleFitSleepConnected" }
    /**
     * The three flags are dropped; only the callback name is recorded.
     */
    override fun onGoogleFitLogoutFailure(
        isConnectWithGoogleFitExercises: Boolean, isConnectWithGoogleFitSteps: Boolean, isConnectWithGoogleFitSleep: Boolean
    ) { events += "onGoogleFitLogoutFailure" }
    override fun onSamsungStepsLogout() { events += "onSamsungStepsLogout" }
    override fun onSamsungStepsConnected() { events += "onSamsungStepsConnected" }
    override fun onSamsungExerciseLogout() { events += "onSamsungExerciseLogout" }
    override fun onSamsungExercisesConnected() { events += "onSamsungExercisesConnected" }
    override fun onFitbitLogout() { events += "onFitbitLogout" }
    override fun onFitbitConnected() { events += "onFitbitConnected" }
    override fun onHuaweiLogout() { events += "onHuaweiLogout" }
    override fun onHuaweiExerciseLogout() { events += "onHuaweiExerciseLogout" }
    override fun onHuaweiStepsLogout() { events += "onHuaweiStepsLogout" }
    override fun onHuaweiStepsConnected() { events += "onHuaweiStepsConnected" }
    override fun onHuaweiExercisesConnected() { events += "onHuaweiExercisesConnected" }
    override fun disableAllSwitches() { events += "disableAllSwitches" }
    /**
     * The state argument is not recorded, so enabling and disabling calls leave the same name.
     */
    override fun setSwitchesEnabled(state: Boolean) { events += "setSwitchesEnabled" }
    override fun enableAllSwitch() { events += "enableAllSwitch" }
    /**
     * The message and the app are dropped; only the callback name is recorded.
     */
    override fun onNegativeAlertToDisconnect(message: String, externalApp: SyncExternalAppsController.ExternalApp) {
        events += "onNegativeAlertToDisconnect"
    }
    override fun forceDisconnectGoogleFit() { events += "forceDisconnectGoogleFit" }
    override fun onGoToConnectFitbit() { events += "onGoToConnectFitbit" }
    override fun configureSwitches() { events += "configureSwitches" }
    /**
     * Both flags are written into the name, for example refreshStatusSamsungApi(true,false), so a
     * contains check must give the exact flags.
     */
    override fun refreshStatusSamsungApi(isStepApi: Boolean, isConnect: Boolean) {
        events += "refreshStatusSamsungApi($isStepApi,$isConnect)"
    }
    override fun refreshStatusHuaweiApi(isStepApi: Boolean, isConnect: Boolean) {
        events += "refreshStatusHuaweiApi($isStepApi,$isConnect)"
    }
}
