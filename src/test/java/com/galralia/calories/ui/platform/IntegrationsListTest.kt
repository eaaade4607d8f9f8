/*
 * Exercises PlatformRepositoryImpl end to end against the started servers, with no screen
 * involved. Each test signs an athlete in, builds a GenericBodyRequest from the profile id and
 * session, and reads each repository flow only up to its first emission that is not
 * Resource.Loading. Activation takes two steps: the repository returns an activation url, and the
 * test itself requests that url with OkHttp. After that, the active-integrations list is expected
 * to reflect the activation.
 */
package com.galralia.calories.ui.platform

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.common.model.Integrations
import com.galralia.calories.data.api.platform.PlatformRemoteDataSource
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.ErrorHandlerImpl
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.platform.PlatformMapperFacadeImpl
import com.galralia.calories.repository.platform.PlatformRepositoryImpl
import com.galralia.calories.support.Servers
import com.galralia.calories.ui.common.Screens
import com.galralia.calories.ui.common.SignIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/**
 * The platform mappers behind the integrations list, through the repository the splash builds
 * (PlatformRepositoryImpl with PlatformMapperFacadeImpl.build()) against the servers' stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class IntegrationsListTest {

    /**
     * Builds a new repository on each call, so anything a test relies on between calls is kept by
     * the server, not by this object.
     */
    private fun repository(): PlatformRepositoryImpl {
        val context = ApplicationProvider.getApplicationContext<Application>()
        return PlatformRepositoryImpl(PlatformRemoteDataSource.build(context), ErrorHandlerImpl(), PlatformMapperFacadeImpl.build())
    }

    @Test
    fun activatedGoogleFitFeedsTheActiveList() {
        Screens.asOnTheDevice()
        Screens.freshInstall()
        Servers.start()
        val login = SignIn.athlete(ApplicationProvider.getApplicationContext(), "carla")
        val request = GenericBodyRequest(id = login.getJSONObject("profile").getInt("id"), session = login.getString("session"))
        val platform = repository()

        // first suspends until a non-Loading result arrives and then stops collecting; data!!
        // fails the test if that result carries no data.
        val url = runBlocking {
            platform.getGoogleFitIntegrationUrl(request, "steps").first { it !is Resource.Loading }
        }.data!!.activationUrl
        // The url must point at the started server, so that the request below reaches it and no
        // outside host.
        assertTrue(url.startsWith(Servers.start().url()))
        // Requesting the url completes the activation; the response is only closed, and its
        // content is not checked.
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().close()

        val active = runBlocking { platform.getActiveIntegrations(request).first { it !is Resource.Loading } }
        val list = (active as Resource.Success).data!!.integrationDataList
        // Exactly one entry is expected, with the activity type passed when asking for the url;
        // the all check below then applies to that single entry.
        assertEquals(listOf("steps"), list.map { it.activityType })
        assertTrue(list.all { it.active && it.connectionType == "google_fit" && it.id.isNotEmpty() })
    }

    @Test
    fun theIntegrationsKeepTheLastSyncOfEachActiveEntry() {
        Screens.asOnTheDevice()
        Screens.freshInstall()
        Servers.start()
        val login = SignIn.athlete(ApplicationProvider.getApplicationContext(), "carla")
        val request = GenericBodyRequest(id = login.getJSONObject("profile").getInt("id"), session = login.getString("session"))
        val platform = repository()
        val url = runBlocking {
            platform.getGoogleFitIntegrationUrl(request, "steps").first { it !is Resource.Loading }
        }.data!!.activationUrl
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().close()
        // The same ISO year-month-day value is passed as start and end, so the forced sync covers
        // only today.
        val today = LocalDate.now().toString()
        // The sync's own result is not checked; only its effect on lastSyncAt is read afterwards.
        runBlocking { platform.forceIntegrationsSync(request, today, today).first { it !is Resource.Loading } }

        // as the splash and the health syncs read the active list
        val active = runBlocking { platform.getActiveIntegrations(request).first { it !is Resource.Loading } }.data
        // single() fails unless exactly one integration is active.
        val lastSync = active!!.integrationDataList.single().lastSyncAt
        assertTrue(lastSync.isNotEmpty())
        // Integrations built from the same response must expose that entry's lastSyncAt as
        // lastSyncGoogleFitSteps.
        assertEquals(lastSync, Integrations(active).lastSyncGoogleFitSteps)
    }

    @Test
    fun anExpiredSessionIsAnError() {
        Screens.asOnTheDevice()
        Screens.freshInstall()
        Servers.start()
        // There is no sign-in here: an arbitrary id with a session the server does not know must
        // come back as Resource.Error rather than Success.
        val request = GenericBodyRequest(id = 3, session = "expired")
        val active = runBlocking { repository().getActiveIntegrations(request).first { it !is Resource.Loading } }
        assertTrue(active is Resource.Error)
    }
}
