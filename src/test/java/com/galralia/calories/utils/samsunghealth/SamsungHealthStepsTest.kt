/*
 * Drives Samsung Health step syncing through the real sync settings screen and through a
 * SyncHostActivity, with the device's health data read from the JSON file named in the
 * HealthDataFile property. setUp starts the servers, creates a new athlete and opens
 * SyncExternalAppActivity before any file is written. Each test then writes its own file with
 * device(), and tearDown clears the property. Results are read from the server profile, or from
 * the dialog and the events the host records.
 */
package com.galralia.calories.utils.samsunghealth

import androidx.test.core.app.ApplicationProvider
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.galralia.calories.R
import com.galralia.calories.common.appsync.HealthTestSupport
import com.galralia.calories.common.appsync.HealthTestSupport.awaitUntil
import com.galralia.calories.common.appsync.HealthTestSupport.profile
import com.galralia.calories.common.appsync.SyncHostActivity
import com.galralia.calories.support.Servers
import com.galralia.calories.ui.settings.activity.SyncExternalAppActivity
import devicehealth.HealthDataFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** From the settings' sync screen: which Samsung Health steps are sent, and what a refused permission does. */
@RunWith(RobolectricTestRunner::class)
class SamsungHealthStepsTest {
    private lateinit var session: String
    private lateinit var screen: SyncExternalAppActivity

    @Before
    fun setUp() {
        Servers.start()
        session = HealthTestSupport.newAthlete(ApplicationProvider.getApplicationContext())
        screen = Robolectric.buildActivity(SyncExternalAppActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        System.clearProperty(HealthDataFile.PROPERTY)
    }

    /**
     * Writes the permission map and the daily-trend records into a temp file and points the
     * property at it. The exercise list is empty in every test here, so only steps are in play.
     */
    private fun device(permissions: String, days: String) {
        val file = File.createTempFile("health", ".json")
        file.writeText(
            """{"samsung_health": {"permissions": {$permissions},
               "com.samsung.shealth.step_daily_trend": [$days], "com.samsung.health.exercise": []}}"""
        )
        System.setProperty(HealthDataFile.PROPERTY, file.path)
    }

    /** The user turns the Samsung Health steps switch on. */
    private fun turnOnSteps() {
        // Waiting for the screen to enable the switch avoids clicking it while it is still
        // disabled. It is then marked pressed before the click, as a real touch leaves it.
        awaitUntil { screen.binding.switchSamsungHealthSteps.isEnabled }
        screen.binding.switchSamsungHealthSteps.apply { isPressed = true; performClick() }
    }

    @Test
    fun stepsAreReadBackFromTodayUntilTheFirstDayWithoutARecord() {
        // Days 0 and 1 give 1000 + 2000 = 3000. Day 2 has no record, so reading stops there and
        // the 4000 of day 3 is not sent.
        device(
            """"com.samsung.health.step_count": true, "com.samsung.shealth.step_daily_trend": true""",
            """{"days_ago": 0, "count": 1000, "source_type": -2}, {"days_ago": 1, "count": 2000, "source_type": -2},
               {"days_ago": 3, "count": 4000, "source_type": -2}"""
        )

        turnOnSteps()

        // The exact 3000 checked after this wait would fail if day 3 had been added, which would
        // make 7000.
        assertTrue(awaitUntil { profile(session).optDouble("sum_steps") >= 3000 })
        assertTrue(profile(session).getBoolean("samsung_health_steps_connect"))
        assertEquals(3000.0, profile(session).getDouble("sum_steps"), 0.0)
    }

    @Test
    fun aRefusedPermissionSendsNothingAndTellsTheUser() {
        // step_count is refused while the daily trend is granted, and that one refusal is enough
        // for nothing to be sent.
        device(
            """"com.samsung.health.step_count": false, "com.samsung.shealth.step_daily_trend": true""",
            """{"days_ago": 0, "count": 1000, "source_type": -2}"""
        )

        // the notice is for screens taking the readers' call-backs (OnSyncExternalAppsEvent)
        val host = Robolectric.buildActivity(SyncHostActivity::class.java).setup().get()
        // The controller is called directly with true, as when the switch is turned on, without
        // going through the settings screen opened in setUp.
        host.controller.onSamsungStepsSwitchPressed(true)

        // The dialog appears later, so ShadowDialog is polled until its latest dialog is a
        // MaterialDialog.
        assertTrue(awaitUntil { ShadowDialog.getLatestDialog() is MaterialDialog })
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(host.getString(R.string.msg_perm_acquired), dialog.contentView!!.text.toString())
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        // After the positive button, the host must have recorded a refresh with (true,false), and
        // the profile shows no connection.
        assertTrue(host.events.contains("refreshStatusSamsungApi(true,false)"))
        assertFalse(profile(session).optBoolean("samsung_health_steps_connect"))
        // The default 0.0 lets a profile with no sum_steps field count as zero.
        assertEquals(0.0, profile(session).optDouble("sum_steps", 0.0), 0.0)
    }
}
