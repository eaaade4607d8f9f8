/*
 * Runs GoogleFitUtils against the local test servers for a newly created athlete session, with a
 * SyncHostActivity as the host. Two tests first connect the account, by posting an integration
 * request and then fetching its activationUrl, and only then build the host and call the utils.
 * Their results are polled from the server profile with awaitUntil, or read from the event names
 * the host records. The last test calls calculateMinLastSync directly and needs no server.
 */
package com.galralia.calories.utils.googlefit

import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.common.appsync.HealthTestSupport
import com.galralia.calories.common.appsync.HealthTestSupport.awaitUntil
import com.galralia.calories.common.appsync.HealthTestSupport.profile
import com.galralia.calories.common.appsync.SyncHostActivity
import com.galralia.calories.support.Servers
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Google Fit is read by the platform: the app asks it to sync the athlete's account for a window of days. */
@RunWith(RobolectricTestRunner::class)
class GoogleFitUtilsTest {

    @Test
    fun subscribeHasThePlatformSyncTheConnectedAccount() {
        Servers.start()
        val session = HealthTestSupport.newAthlete(ApplicationProvider.getApplicationContext())
        // connected as the settings screen connects it: an integration request whose page the user opens
        val request = HealthTestSupport.post(
            "/platform-facade/app/v1/players/1/data-sources/google-fit/integration-requests", JSONObject(), session
        )
        // The activation URL is requested with no session, as the user's browser would open it.
        HealthTestSupport.get(JSONObject(request).getString("activationUrl"), null)
        val host = Robolectric.buildActivity(SyncHostActivity::class.java).setup().get()

        // The results are polled below rather than read straight after this call.
        GoogleFitUtils.getInstance().subscribe(host)

        // health-data.json: steps on four days of the last week (25965) and a 30-minute run
        assertTrue(awaitUntil { profile(session).let { it.optDouble("sum_steps") >= 25965 && it.optDouble("sum_minutes") >= 30 } })
        // Checking for exactly 25965 after the >= wait catches steps that were sent twice.
        assertEquals(25965.0, profile(session).getDouble("sum_steps"), 0.0)
    }

    @Test
    fun logoutTellsTheListenerOfEachTypeDropped() {
        Servers.start()
        val session = HealthTestSupport.newAthlete(ApplicationProvider.getApplicationContext())
        val request = HealthTestSupport.post(
            "/platform-facade/app/v1/players/1/data-sources/google-fit/integration-requests", JSONObject(), session
        )
        HealthTestSupport.get(JSONObject(request).getString("activationUrl"), null)
        val host = Robolectric.buildActivity(SyncHostActivity::class.java).setup().get()

        // The host is passed for both parameters, so it also receives the call-backs that it
        // records in events.
        GoogleFitUtils.getInstance().logout(host, host)

        val dropped = listOf("onGoogleFitStepsLogout", "onGoogleFitExerciseLogout", "onGoogleFitSleepLogout")
        // Each of the three data types must report its own logout, and no failure event may
        // appear.
        assertTrue(awaitUntil { host.events.containsAll(dropped) })
        assertFalse(host.events.contains("onGoogleFitLogoutFailure"))
    }

    @Test
    fun theSyncStartsAtTheOldestLastSyncAndAMissingOneCountsAsOldest() {
        val utils = GoogleFitUtils.getInstance()
        // The oldest of the three is returned: April 1 is before May 1 and May 2.
        assertEquals("2024-04-01 10:00:00", utils.calculateMinLastSync("2024-05-01 10:00:00", "2024-04-01 10:00:00", "2024-05-02 08:00:00"))
        // An empty value wins over any date, so the result is empty.
        assertEquals("", utils.calculateMinLastSync("2024-05-01 10:00:00", "", "2024-04-01 10:00:00"))
    }
}
