/*
 * Drives each external-app connect, sync and disconnect flow under Robolectric and checks the
 * outcome on the server and in the app. Each test acts as the user would: it flips a switch,
 * follows a link from a served page, or taps a dialog button. It then polls the athlete's server
 * profile, or the integrations kept in shared preferences, with awaitUntil until the expected
 * flags or totals appear. The health-app tests call SyncHostActivity's controller directly and
 * check the callback names it records. The Strava and Garmin tests open the real settings sync
 * screen and pass each connect screen's result back to it by hand, because Robolectric never
 * delivers activity results on its own.
 */
package com.galralia.calories.common.appsync

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import android.widget.CompoundButton
import androidx.test.core.app.ApplicationProvider
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.galralia.calories.R
import com.galralia.calories.common.activity.integrations.ConnectGarminActivity
import com.galralia.calories.common.activity.integrations.ConnectStravaActivity
import com.galralia.calories.common.appsync.HealthTestSupport.awaitUntil
import com.galralia.calories.common.appsync.HealthTestSupport.profile
import com.galralia.calories.support.Servers
import com.galralia.calories.ui.settings.activity.SyncExternalAppActivity
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import org.json.JSONObject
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

/**
 * Connecting, syncing and disconnecting each app, against the stand-ins: Strava and Garmin from the settings' sync
 * screen; the health apps' combined switches from a screen taking the readers' call-backs (SyncHostActivity).
 */
@RunWith(RobolectricTestRunner::class)
class SyncExternalAppsControllerTest {
    /**
     * Session of the athlete created in setUp; every profile(session) lookup reads that athlete's
     * record on the server.
     */
    private lateinit var session: String
    private lateinit var host: SyncHostActivity

    @Before
    fun setUp() {
        Servers.start()
        // Created after the servers start and before any screen is built, so every screen opened
        // later already finds this athlete.
        session = HealthTestSupport.newAthlete(ApplicationProvider.getApplicationContext())
        // setup() runs create, start and resume, so the host has already called
        // controller.onResume before any test acts.
        host = Robolectric.buildActivity(SyncHostActivity::class.java).setup().get()
    }

    @Test
    fun samsungHealthConnectsAndSendsTheDevicesStepsAndWorkouts() {
        // Calls the controller as if the switch had been turned on; no view is involved.
        host.controller.onSamsungSwitchPressed(true)

        // health-data.json: 7 days of steps (58334 in all) and two workouts of 42 and 30 minutes
        assertTrue(awaitUntil { profile(session).let { it.optDouble("sum_steps") >= 58334 && it.optDouble("sum_minutes") >= 72 } })
        // The wait above accepts totals at or above the target because data may arrive in parts;
        // these exact checks then catch data sent twice, which would give 116668 steps.
        val profile = profile(session)
        assertEquals(58334.0, profile.getDouble("sum_steps"), 0.0)
        // 72 is the sum of the 42- and 30-minute workouts.
        assertEquals(72.0, profile.getDouble("sum_minutes"), 0.0)
        assertTrue(profile.getBoolean("samsung_health_connect") && profile.getBoolean("samsung_health_steps_connect"))
        assertTrue(host.events.contains("onSamsungStepsConnected") && host.events.contains("onSamsungExercisesConnected"))
    }

    @Test
    fun huaweiHealthSignsInThenSendsTheDevicesStepsAndActivityRecords() {
        // Turning this on first starts a sign-in screen for a result instead of reading data.
        host.controller.onHuaweiSwitchPressed(true)
        val signIn = shadowOf(host).nextStartedActivityForResult
        // receiveResult below hands this request code to host.onActivityResult, which forwards it
        // to the controller, so the controller gets back the code it launched with.
        assertEquals(1002, signIn.requestCode)
        // RESULT_OK with an empty intent stands for a sign-in the user accepted.
        shadowOf(host).receiveResult(signIn.intent, Activity.RESULT_OK, Intent())

        // health-data.json: steps on four days (29325) and records of 35 and 60 minutes
        assertTrue(awaitUntil { profile(session).let { it.optDouble("sum_steps") >= 29325 && it.optDouble("sum_minutes") >= 95 } })
        // The minutes (35 + 60 = 95) are checked only in the wait above.
        assertEquals(29325.0, profile(session).getDouble("sum_steps"), 0.0)
        assertTrue(host.events.contains("onHuaweiStepsConnected") && host.events.contains("onHuaweiExercisesConnected"))
    }

    /** The settings' sync screen, opened as the settings menu opens it, for the signed-in athlete. */
    private fun settings() = Robolectric.buildActivity(SyncExternalAppActivity::class.java).setup()

    /** The user flips a switch (the screen acts only on presses, not on state set by the app). */
    private fun press(switch: CompoundButton) {
        // Waits until the screen has enabled the switch, so the click arrives once the screen is
        // ready to handle it.
        assertTrue(awaitUntil { switch.isEnabled })
        // Without isPressed the toggle looks like a state set by the app, and the screen ignores
        // it.
        switch.isPressed = true
        switch.performClick()
    }

    @Test
    fun stravaConnectsFromSettingsThroughItsAuthorizationPage() {
        val screen = settings().get()
        press(screen.binding.switchStrava)
        // This read removes the launch from the shadow's queue of started activities.
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(ConnectStravaActivity::class.java.name, started.intent.component!!.className)

        // Built from the same intent, so the extras the settings screen set reach the connect
        // screen.
        val strava = Robolectric.buildActivity(ConnectStravaActivity::class.java, started.intent).setup().get()
        val webView = strava.findViewById<WebView>(R.id.webView_strava)
        assertTrue(awaitUntil { shadowOf(webView).lastLoadedUrl != null })
        // the user authorizes on the page, which sends the browser on to the app's redirect with a code
        val page = HealthTestSupport.get(shadowOf(webView).lastLoadedUrl, null)
        // Takes the first href that points at strava_authorization with a code; the !! fails the
        // test if the page has no such link.
        val redirect = Regex("href=\"([^\"]*strava_authorization\\?code=[^\"]*)\"").find(page)!!.groupValues[1]
        // Hands the redirect to the screen's WebViewClient, as the WebView would if the user
        // followed the link.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect)

        assertTrue(awaitUntil { ShadowDialog.getLatestDialog() is MaterialDialog })
        // The server already marks Strava connected by the time the dialog appears.
        assertTrue(profile(session).getBoolean("strava_connect"))
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        assertTrue(strava.isFinishing)
        // Passes the connect screen's result code and intent back to the settings screen, which
        // then fetches the integrations again.
        shadowOf(screen).receiveResult(started.intent, shadowOf(strava).resultCode, shadowOf(strava).resultIntent)

        // the screen fetches the platform's integrations again and keeps them
        assertTrue(awaitUntil { SharedPreferencesUtils.getIntegrations(screen).isStravaConnected })
        assertTrue(screen.binding.switchStrava.isChecked)
    }

    @Test
    fun garminConnectsFromSettingsAndThePendingConnectionEndsOnResume() {
        val settings = settings()
        val screen = settings.get()
        press(screen.binding.switchGarmin)
        // Unlike Strava, the Garmin screen is not started at once by the press, so the test waits
        // for the launch before taking it.
        assertTrue(awaitUntil { shadowOf(screen).peekNextStartedActivityForResult() != null })
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(ConnectGarminActivity::class.java.name, started.intent.component!!.className)

        val garmin = Robolectric.buildActivity(ConnectGarminActivity::class.java, started.intent).setup().get()
        // The page URL is read without waiting, so this relies on setup() having loaded it.
        val webView = garmin.findViewById<WebView>(R.id.webView_garmin)
        // the user accepts on Garmin's page, which leads on to the welcome page with the verifier
        val page = HealthTestSupport.get(shadowOf(webView).lastLoadedUrl, null)
        val welcome = Regex("href=\"([^\"]*oauth_verifier=[^\"]*)\"").find(page)!!.groupValues[1]
        // Reports the welcome URL as a finished page; the verifier arrives through onPageFinished,
        // not through a URL override.
        shadowOf(webView).webViewClient.onPageFinished(webView, welcome)
        assertTrue(awaitUntil { SharedPreferencesUtils.getUser(screen)?.optBoolean("garmin_connect") == true })
        // The user leaves the connect screen with back; its result is then passed to settings by
        // hand.
        garmin.onBackPressed()
        shadowOf(screen).receiveResult(started.intent, shadowOf(garmin).resultCode, shadowOf(garmin).resultIntent)

        // Pausing and resuming the settings screen makes it finish the pending connection and show
        // a dialog naming Garmin.
        settings.pause().resume()
        val garminName = screen.getString(R.string.text_name_garmin)
        assertTrue(awaitUntil {
            (ShadowDialog.getLatestDialog() as? MaterialDialog)?.contentView?.text?.contains(garminName) == true
        })
        assertTrue(SharedPreferencesUtils.getIntegrations(screen).isGarminExercisesConnected)
    }

    @Test
    fun disconnectingFromSettingsAfterTheUserConfirmsTellsTheServer() {
        // Connects Strava on the server before the screen opens, so the screen starts out
        // connected.
        HealthTestSupport.call("strava_access_token", session, JSONObject().put("code", "c0de"))
        val screen = settings().get()
        // the screen has fetched the athlete's integrations (the controller keeps them)
        assertTrue(awaitUntil { SharedPreferencesUtils.getIntegrations(screen).isStravaConnected })

        // Pressing a connected switch asks for confirmation and does not disconnect at once.
        press(screen.binding.switchStrava)
        assertTrue(awaitUntil { ShadowDialog.getLatestDialog() is MaterialDialog })
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()

        assertTrue(awaitUntil { !profile(session).getBoolean("strava_connect") })
        // Waited for apart from the server flag, since the stored integrations can change later.
        assertTrue(awaitUntil { !SharedPreferencesUtils.getIntegrations(screen).isStravaConnected })
    }
}
