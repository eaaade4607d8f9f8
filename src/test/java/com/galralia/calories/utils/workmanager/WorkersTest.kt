/*
 * Runs two workers through WorkManager against the local test servers for a newly created athlete
 * session. Both go through the run helper, which enqueues a one-time request under a name and
 * waits for it to finish. The log-out test checks that the stored user and the DataStore session
 * are gone. The invite test first creates a challenge on the server, passes the request, challenge
 * id and athlete id as input data, then reads the worker's JSON result.
 */
package com.galralia.calories.utils.workmanager

import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.galralia.calories.common.BTFApplication
import com.galralia.calories.common.appsync.HealthTestSupport
import com.galralia.calories.common.appsync.HealthTestSupport.awaitUntil
import com.galralia.calories.common.datastore.PreferencesManager
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.support.Servers
import com.galralia.calories.utils.extension.serializeObject
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.galralia.calories.utils.workmanager.challenge.invite.InviteDismissAthleteWorker
import com.galralia.calories.utils.workmanager.logout.LogOutWorker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The workers run through WorkManager, which makes them with the app's Hilt worker factory. */
@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    private lateinit var app: BTFApplication
    private lateinit var session: String

    @Before
    fun setUp() {
        Servers.start()
        app = ApplicationProvider.getApplicationContext()
        session = HealthTestSupport.newAthlete(app)
    }

    /**
     * isFinished is true for SUCCEEDED, FAILED and CANCELLED, so callers check the returned state
     * themselves. The WorkInfo is read again after the wait to return it.
     */
    private fun run(request: OneTimeWorkRequest, name: String): WorkInfo {
        val workManager = WorkManager.getInstance(app)
        workManager.startOneTimeRequestWork(request, name)
        // A null WorkInfo or state does not equal true, so the wait continues until the work is
        // known and finished.
        awaitUntil(20) { workManager.getWorkInfoById(request.id).get()?.state?.isFinished == true }
        return workManager.getWorkInfoById(request.id).get()!!
    }

    @Test
    fun logOutWorkerForgetsTheSignedInAthlete() {
        val info = run(OneTimeWorkRequest.Builder(LogOutWorker::class.java).build(), LogOutWorker.TAG_WORKER_NAME)

        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        assertNull(SharedPreferencesUtils.getUser(app, false))
        // The first value of the preferences flow is read with runBlocking, and after log-out the
        // session must be an empty string.
        assertEquals("", runBlocking { PreferencesManager(app).userPreferencesFlow.first().userSession })
    }

    @Test
    fun inviteWorkerInvitesTheAthleteToTheChallenge() {
        // The request carries the athlete's own id, read from the profile.
        val me = HealthTestSupport.profile(session).getInt("id")
        val today = java.time.LocalDate.now()
        // The challenge runs from today to 7 days later with a steps goal of 50000, and its server
        // id feeds the input data.
        val challengeId = HealthTestSupport.call(
            "create_user_challenge", session, JSONObject().put("challenge_metric", "steps").put("challenge_goal", 50000)
                .put("challenge_title", "Caminata").put("start_date", today.toString()).put("end_date", today.plusDays(7).toString())
        ).getInt("id")
        // The request goes into the input data as a serialized string, since WorkManager Data
        // holds only primitives, strings and their arrays.
        val request = GenericBodyRequest(id = me, name = "invite_athlete_to_challenge", session = session)
        val input = workDataOf(
            InviteDismissAthleteWorker.KEY_CHALLENGE_REQUEST_ARG to request.serializeObject(),
            InviteDismissAthleteWorker.KEY_CHALLENGE_REQUEST_CHALLENGE_ID to challengeId,
            InviteDismissAthleteWorker.KEY_CHALLENGE_REQUEST_ATHLETE_ID to 2
        )

        // The work name is the string "2", the same number as the athlete id in the input.
        val info = run(OneTimeWorkRequest.Builder(InviteDismissAthleteWorker::class.java).setInputData(input).build(), "2")

        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        // The result is raw JSON text, and only the text "isInvited":true is looked for.
        assertTrue(info.outputData.getString(InviteDismissAthleteWorker.KEY_RESULT)!!.contains("\"isInvited\":true"))
    }
}
