package com.galralia.calories.common.appsync

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.galralia.calories.R
import com.galralia.calories.common.activity.integrations.ConnectGarminActivity
import com.galralia.calories.common.activity.integrations.ConnectStravaActivity
import com.galralia.calories.common.appsync.HealthTestSupport.awaitUntil
import com.galralia.calories.common.appsync.HealthTestSupport.profile
import com.galralia.calories.support.Servers
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Connecting, syncing and disconnecting each app from a screen that hosts the controller, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class SyncExternalAppsControllerTest {
    private lateinit var session: String
    private lateinit var host: SyncHostActivity

    @Before
    fun setUp() {
        Servers.start()
        session = HealthTestSupport.newAthlete(ApplicationProvider.getApplicationContext())
        host = Robolectric.buildActivity(SyncHostActivity::class.java).setup().get()
    }

    @Test
    fun samsungHealthConnectsAndSendsTheDevicesStepsAndWorkouts() {
        host.controller.onSamsungSwitchPressed(true)

        // health-data.json: 7 days of steps (58334 in all) and two workouts of 42 and 30 minutes
        assertTrue(awaitUntil { profile(session).let { it.optDouble("sum_steps") >= 58334 && it.optDouble("sum_minutes") >= 72 } })
        val profile = profile(session)
        assertEquals(58334.0, profile.getDouble("sum_steps"), 0.0)
        assertEquals(72.0, profile.getDouble("sum_minutes"), 0.0)
        assertTrue(profile.getBoolean("samsung_health_connect") && profile.getBoolean("samsung_health_steps_connect"))
        assertTrue(host.events.contains("onSamsungStepsConnected") && host.events.contains("onSamsungExercisesConnected"))
    }

    @Test
    fun huaweiHealthSignsInThenSendsTheDevicesStepsAndActivityRecords() {
        host.controller.onHuaweiSwitchPressed(true)
        val signIn = shadowOf(host).nextStartedActivityForResult
        assertEquals(1002, signIn.requestCode)
        shadowOf(host).receiveResult(signIn.intent, Activity.RESULT_OK, Intent())

        // health-data.json: steps on four days (29335) and records of 35 and 60 minutes
        assertTrue(awaitUntil { profile(session).let { it.optDouble("sum_steps") >= 29335 && it.optDouble("sum_minutes") >= 95 } })
        assertEquals(29335.0, profile(session).getDouble("sum_steps"), 0.0)
        assertTrue(host.events.contains("onHuaweiStepsConnected") && host.events.contains("onHuaweiExercisesConnected"))
    }

    @Test
    fun stravaConnectsThroughItsAuthorizationPageAndTheControllerSeesIt() {
        host.controller.onStravaSwitchPressed(true)
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(ConnectStravaActivity::class.java.name, started.intent.component!!.className)

        val strava = Robolectric.buildActivity(ConnectStravaActivity::class.java, started.intent).setup().get()
        val webView = strava.findViewById<WebView>(R.id.webView_strava)
        assertTrue(awaitUntil { shadowOf(webView).lastLoadedUrl != null })
        // the user authorizes on the page, which sends the browser on to the app's redirect with a code
        val page = HealthTestSupport.get(shadowOf(webView).lastLoadedUrl, null)
        val redirect = Regex("href=\"([^\"]*strava_authorization\\?code=[^\"]*)\"").find(page)!!.groupValues[1]
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect)

        assertTrue(awaitUntil { ShadowDialog.getLatestDialog() is MaterialDialog })
        assertTrue(profile(session).getBoolean("strava_connect"))
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        assertTrue(strava.isFinishing)
        shadowOf(host).receiveResult(started.intent, shadowOf(strava).resultCode, shadowOf(strava).resultIntent)

        assertTrue(awaitUntil { host.controller.isConnectedWithAnyIntegration() })
    }

    @Test
    fun garminConnectsThroughItsPageAndThePendingConnectionEndsOnResume() {
        host.controller.onGarminSwitchPressed(true)
        assertTrue(awaitUntil { shadowOf(host).peekNextStartedActivityForResult() != null })
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(ConnectGarminActivity::class.java.name, started.intent.component!!.className)
        assertTrue(host.controller.mIsConnectingGarmin)

        val garmin = Robolectric.buildActivity(ConnectGarminActivity::class.java, started.intent).setup().get()
        val webView = garmin.findViewById<WebView>(R.id.webView_garmin)
        // the user accepts on Garmin's page, which leads on to the welcome page with the verifier
        val page = HealthTestSupport.get(shadowOf(webView).lastLoadedUrl, null)
        val welcome = Regex("href=\"([^\"]*oauth_verifier=[^\"]*)\"").find(page)!!.groupValues[1]
        shadowOf(webView).webViewClient.onPageFinished(webView, welcome)
        assertTrue(awaitUntil { SharedPreferencesUtils.getUser(host)?.optBoolean("garmin_connect") == true })
        garmin.onBackPressed()
        shadowOf(host).receiveResult(started.intent, shadowOf(garmin).resultCode, shadowOf(garmin).resultIntent)

        host.controller.onResume()
        assertTrue(awaitUntil { host.events.contains("onGarminConnected") })
        assertFalse(host.controller.mIsConnectingGarmin)
    }

    @Test
    fun disconnectingAfterTheUserConfirmsTellsTheServerAndTheScreen() {
        HealthTestSupport.call("strava_access_token", session, org.json.JSONObject().put("code", "c0de"))
        host.controller.showAlertToDisconnect(SyncExternalAppsController.ExternalApp.STRAVA)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()

        assertTrue(awaitUntil { host.events.contains("onStravaLogout") })
        assertFalse(profile(session).getBoolean("strava_connect"))
    }
}
