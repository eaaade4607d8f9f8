/*
 * Exercises the three network clients of one DataGraph, aws, btf and platform, with real calls
 * that share a single graph built on the test Application. Each test checks either the decoded
 * reply or how graph.errorHandler classifies the thrown exception. Two tests also read
 * Robolectric's record of started activities to see which screen the error handling opened. The
 * maintenance test changes server state through setState and switches it back in finally, so the
 * other tests keep a working server whatever order they run in.
 */
package com.galralia.calories.data.api

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.common.activity.ErrorActivity
import com.galralia.calories.common.activity.MaintenanceActivity
import com.galralia.calories.data.DataGraph
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.model.onboarding.request.RegisterUserDataRequest
import com.galralia.calories.data.utils.ErrorTypeData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException

/** The three remote data sources, built as ApiModule, AwsApiModule and PlatformApiModule build them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteDataSourcesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val graph = DataGraph(app)

    @Test
    fun signUpOnAwsThenLogInOnTheMonolithWithTheSamePassword() = runBlocking {
        // The nanoTime remainder, at most eight digits, makes the email and document value new on
        // each run, so a rerun does not register an account that already exists.
        val stamp = System.nanoTime() % 100_000_000
        val email = "nina$stamp@example.com"
        val created = graph.aws.registerUser(
            "Garlalio ",
            RegisterUserDataRequest(email = email, password = "Passw0rdNina", documentType = 1, documentValue = "$stamp-K")
        )
        assertEquals("200", created.code)
        assertTrue(created.payload.session!!.isNotEmpty())

        val logIn = graph.btf.loginUser(DataGraph.loginRequest(email, "Passw0rdNina"))
        assertFalse(logIn.error!!)
        assertTrue(logIn.response!!.session!!.isNotEmpty())
        // Both servers must resolve the same account: the profile id in the sign-up payload has to
        // equal the one the log-in returns.
        assertEquals(created.payload.profileData!!.id, logIn.response!!.profileData!!.id)
    }

    @Test
    fun maintenanceReplyIsAConnectionErrorAndOpensTheMaintenanceScreen() = runBlocking {
        // Starts from graph.logIn()'s request so the call carries a session, then points its name
        // at the init-config call.
        val request = graph.logIn().apply { name = "get_initial_config" }
        graph.setState("{\"maintenance\": true}")
        try {
            graph.btf.getInitConfig(request)
            fail("a 503 reply must throw")
        } catch (e: HttpException) {
            // The maintenance 503 is classified as a ConnectionError, and its message is read from
            // the reply body.
            val error = graph.errorHandler.getError(e)
            assertTrue(error is ErrorTypeData.ConnectionError)
            assertEquals("api-maintenance", error.errorBodyData!!.message)
        } finally {
            graph.setState("{\"maintenance\": false}")
        }
        // This is read after the finally block, so it still sees the screen the maintenance reply
        // opened even though the state has already been reset.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MaintenanceActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun unknownSessionOpensTheErrorScreen() = runBlocking {
        // ErrorCoreInterceptor peeks at the 401's body to open the error screen, so the call still gets it.
        try {
            graph.btf.getAthleteProfile(GenericBodyRequest(id = 1, name = "get_athlete_profile", session = "no-such-session"))
            fail("an unknown session must be refused")
        } catch (e: Exception) {
            // Any exception is caught here because the check is on the message errorHandler
            // extracts, not on the exception type.
            assertEquals("Su sesion ha expirado", graph.errorHandler.getError(e).errorBodyData?.message)
        }
        assertEquals(ErrorActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun platformFacadeRepliesDecodeIntoThePlatformModels() = runBlocking {
        val auth = "Bearer " + graph.logIn().session
        val url = graph.platform.getGoogleFitIntegrationUrl(auth)
        // The activation URL has to point back at graph.server, the host these calls go to.
        assertTrue(url.activationUrl!!.startsWith(graph.server.url()))
        assertTrue(graph.platform.getFlexibleBenefits(auth).isNotEmpty())
        assertTrue(graph.platform.getBanners(auth).all { it.imgUrl != null })
    }
}
