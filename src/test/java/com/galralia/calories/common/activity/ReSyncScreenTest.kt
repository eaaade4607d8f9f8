/*
 * Prepares a fresh install whose new athlete has steps linked on the servers. The device's health
 * data is read from a temporary JSON file named by a system property, and it marks both step
 * permissions as on_request. The test then follows the splash to the re-sync screen and, through
 * its continue button, on to the main screen.
 */
package com.galralia.calories.common.activity

import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.R
import com.galralia.calories.common.appsync.HealthTestSupport
import com.galralia.calories.support.Servers
import com.galralia.calories.ui.init.SplashActivity
import com.galralia.calories.ui.common.Screens
import com.galralia.calories.ui.onboarding.ShadowRootBeer
import com.galralia.calories.utils.samsunghealth.SamsungUtils
import devicehealth.HealthDataFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * At the start, an athlete whose Samsung Health steps are linked on the servers but whose phone no longer lets the app
 * read them is sent to the re-sync screen, which asks again and then goes on to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.scottyab.rootbeer"], shadows = [ShadowRootBeer::class])
class ReSyncScreenTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun linkedStepsWithoutThePhonesPermission() {
        Screens.freshInstall()
        Servers.start()
        val session = HealthTestSupport.newAthlete(context)
        // Marks the steps as linked on the servers, while the file below withholds the phone's
        // permission: that mismatch is what sends the splash to re-sync.
        HealthTestSupport.call("connect_samsung_health_steps", session)
        val file = File.createTempFile("health", ".json")
        file.writeText(
            """{"samsung_health": {"permissions": {"com.samsung.health.step_count": "on_request",
               "com.samsung.shealth.step_daily_trend": "on_request"},
               "com.samsung.shealth.step_daily_trend": [], "com.samsung.health.exercise": []}}"""
        )
        // HealthDataFile reads its data from this property, so it is set before the splash starts.
        System.setProperty(HealthDataFile.PROPERTY, file.path)
    }

    @After
    fun tearDown() {
        // Cleared after each test so these permissions do not carry over to other tests in the
        // same JVM.
        System.clearProperty(HealthDataFile.PROPERTY)
    }

    @Test
    fun theSplashAsksForTheStepsPermissionAgainThenOpensTheMainScreen() {
        val splash = Screens.open(SplashActivity::class.java)
        // Allows up to 20000 ms for the splash to move on to the re-sync screen.
        val reSync = Screens.next(splash, ReSyncActivity::class.java, 20000)
        // The default of 0 makes a missing extra fail against STEPS_PERMISSIONS.
        assertEquals(ReSyncActivity.STEPS_PERMISSIONS, reSync.intent.getIntExtra(ReSyncActivity.EXTRA_INT_SH_PERMISSIONS_NEEDED, 0))

        reSync.findViewById<View>(R.id.b_continue).performClick()
        val main = Screens.started(reSync, MainActivity::class.java)
        // The main screen receives the same permission flag that the re-sync screen was started
        // with.
        assertEquals(ReSyncActivity.STEPS_PERMISSIONS, main.getIntExtra(ReSyncActivity.EXTRA_INT_SH_PERMISSIONS_NEEDED, 0))
        // After continue, the steps permission must now read as granted.
        assertTrue(SamsungUtils.getInstance(reSync).hasStepsPermissions())
    }
}
