/*
 * Builds repositories through RepositoryModule's provider functions, each with its mapper facade
 * from MapperModule and the graph's clients, local store and errorHandler, and checks one flow per
 * repository. Repository calls return a Flow of Resource, and settled skips Loading to take the
 * first other value. Several tests then compare the returned data with what graph.local holds,
 * showing that the fetch also cached it. The After hook closes the graph's database.
 */
package com.galralia.calories.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.common.activity.inviteandwin.mapper.InviteAndWinMapper
import com.galralia.calories.common.datastore.UserPreferences
import com.galralia.calories.data.DataGraph
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.model.onboarding.request.RegisterUserDataRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.di.MapperModule
import com.galralia.calories.di.RepositoryModule
import com.galralia.calories.ui.betterme.mapper.BetterMeDetailMapper
import com.galralia.calories.ui.betterme.mapper.BetterMeHeaderMapper
import com.galralia.calories.ui.betterme.mymedals.mapper.BetterMeMyMedalsMapper
import com.galralia.calories.ui.betterme.myprogress.mapper.MyProgressMapper
import com.galralia.calories.ui.home.mapper.BtcCoverageMapper
import com.galralia.calories.ui.home.mapper.DailyActivityMapper
import com.galralia.calories.ui.home.mapper.HomeBannersMapper
import com.galralia.calories.ui.home.mapper.HomeBenefitMapper
import com.galralia.calories.ui.home.mapper.HomeChallengesMapper
import com.galralia.calories.ui.home.mapper.HomeMapper
import com.galralia.calories.ui.init.mapper.InitConfigMapper
import com.galralia.calories.ui.onboarding.mappers.AuthMapper
import com.galralia.calories.ui.onboarding.mappers.AuthUserMapper
import com.galralia.calories.ui.onboarding.mappers.GetProfileMapper
import com.galralia.calories.ui.onboarding.mappers.OnboardingBenefitMapper
import com.galralia.calories.ui.onboarding.mappers.OnboardingIdentificationDocumentsMapper
import com.galralia.calories.ui.onboarding.mappers.OnboardingPolicyAcceptedMapper
import com.galralia.calories.ui.onboarding.mappers.OnboardingPolicyMapper
import com.galralia.calories.ui.onboarding.mappers.OnboardingPrivacyPolicyMapper
import com.galralia.calories.ui.onboarding.mappers.OnboardingTermsMapper
import com.galralia.calories.ui.onboarding.mappers.UserCreatedMapper
import com.galralia.calories.ui.overlapping.mapper.GetPendingAgreementsMapper
import com.galralia.calories.ui.platform.mappers.BannersMapper
import com.galralia.calories.ui.platform.mappers.DeactivationMapper
import com.galralia.calories.ui.platform.mappers.FlexibleBenefitsMapper
import com.galralia.calories.ui.platform.mappers.GoogleFitIntegrationUrlMapper
import com.galralia.calories.ui.platform.mappers.IntegrationsMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** One flow per repository family, each repository built by RepositoryModule and MapperModule. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val graph = DataGraph(app)

    @After
    fun closeDatabase() = graph.database.close()

    /**
     * first with a predicate suspends until a matching emission arrives, and throws
     * NoSuchElementException if the flow completes with only Loading values.
     */
    private suspend fun <T> Flow<Resource<T>>.settled(): Resource<T> = first { it !is Resource.Loading }

    @Test
    fun onboardingSignUpThenLogInAndAWrongPasswordIsRefused() = runBlocking {
        // The onboarding repository is built on graph.aws, where sign-up goes, while the login
        // repository below uses graph.btf, so this test spans both servers.
        val onboarding = RepositoryModule.provideOnboardingBenefitsRepositoryImpl(
            graph.aws, graph.errorHandler,
            MapperModule.provideOnboardingMapperFacadeImpl(
                OnboardingBenefitMapper(), OnboardingTermsMapper(), OnboardingPolicyMapper(), OnboardingPrivacyPolicyMapper(),
                OnboardingPolicyAcceptedMapper(), OnboardingIdentificationDocumentsMapper(), GetProfileMapper(), AuthUserMapper(),
                GetPendingAgreementsMapper(), UserCreatedMapper()
            )
        )
        val login = RepositoryModule.provideLoginRepositoryImpl(
            graph.btf, graph.errorHandler, MapperModule.provideLoginMapperFacadeImpl(AuthMapper())
        )
        // The per-run email and document value make the first sign-up new on each run; the second
        // sign-up below reuses the email with another document value.
        val stamp = System.nanoTime() % 100_000_000
        val email = "olga$stamp@example.com"
        val signUp = onboarding.registerUser(
            RegisterUserDataRequest(email = email, password = "Passw0rdOlga", documentType = 1, documentValue = "$stamp-9")
        ).settled()
        assertTrue(signUp is Resource.Success)

        val loggedIn = login.getLoginUser(DataGraph.loginRequest(email, "Passw0rdOlga")).settled()
        assertFalse(loggedIn.data!!.error)
        assertTrue(loggedIn.data!!.session.isNotEmpty())

        // The cast fails the test unless the wrong password comes back as Resource.Error, and the
        // message checked is the one errorHandler reads from the reply body.
        val refused = login.getLoginUser(DataGraph.loginRequest(email, "wrong")).settled() as Resource.Error
        assertEquals("Usuario o contraseña incorrectos", refused.errorTypeData.errorBodyData!!.message)

        // Only the document value differs from the first sign-up, and the expected message is the
        // one for an email that is already registered.
        val taken = onboarding.registerUser(
            RegisterUserDataRequest(email = email, password = "Passw0rdOlga", documentType = 1, documentValue = "$stamp-8")
        ).settled() as Resource.Error
        assertEquals("El correo ya está registrado", taken.errorTypeData.errorBodyData!!.message)
    }

    @Test
    fun initConfigIsFetchedAndCached() = runBlocking {
        val repository = RepositoryModule.provideInitConfigRepositoryImpl(
            graph.btf, graph.local, graph.errorHandler, MapperModule.provideInitConfigMapperFacadeImpl(InitConfigMapper())
        )
        // logIn supplies the session, and the name selects the server call.
        val request = graph.logIn().apply { name = "get_initial_config" }

        assertTrue(repository.getInitConfig(request).settled() is Resource.Success)
        // getLocalInitConfig reads from graph.local, so a non-null first value shows that the
        // fetch stored the config.
        assertTrue(repository.getLocalInitConfig().first() != null)
    }

    @Test
    fun homeProfileIsServedFromTheCacheAfterTheFetch() = runBlocking {
        val repository = RepositoryModule.provideHomeRepositoryImpl(
            graph.btf, graph.local, graph.errorHandler,
            MapperModule.provideHomeMapperFacadeImpl(
                HomeMapper(), HomeBenefitMapper(), BtcCoverageMapper(), DailyActivityMapper(), HomeChallengesMapper(), HomeBannersMapper()
            )
        )
        val request = graph.logIn().apply { name = "get_athlete_profile" }

        // The name is checked both in the returned data and in the row read back from graph.local,
        // so the same profile is returned and cached.
        val profile = repository.getAthleteProfile(request).settled()
        assertTrue(profile is Resource.Success)
        assertEquals("Ana", profile.data!!.athleteProfileViewData.name)
        assertEquals("Ana", graph.local.getAthleteProfile().first().athleteProfileViewData.name)
    }

    @Test
    fun homeFetchWithAnExpiredSessionKeepsTheCacheAndReportsIt() = runBlocking {
        val repository = RepositoryModule.provideHomeRepositoryImpl(
            graph.btf, graph.local, graph.errorHandler,
            MapperModule.provideHomeMapperFacadeImpl(
                HomeMapper(), HomeBenefitMapper(), BtcCoverageMapper(), DailyActivityMapper(), HomeChallengesMapper(), HomeBannersMapper()
            )
        )
        val request = graph.logIn().apply { name = "get_athlete_profile" }
        // This fetch runs with a valid session only to fill the cache; its result is not checked.
        repository.getAthleteProfile(request).settled()

        // copy keeps every other field of the request and replaces only the session.
        val expired = repository.getAthleteProfile(request.copy(session = "expired")).settled()
        assertTrue(expired is Resource.Error)
        // Even as an Error, the result carries data: the profile cached by the first fetch.
        assertEquals("Ana", expired.data!!.athleteProfileViewData.name)
    }

    @Test
    fun betterMeMedalsAreFetchedAndCached() = runBlocking {
        // BetterMeHeaderMapper is the only mapper in this file built with the Application.
        val repository = RepositoryModule.provideBetterMeRepositoryImpl(
            graph.btf, graph.local, graph.errorHandler,
            MapperModule.provideBetterMeMapperFacadeImpl(
                InviteAndWinMapper(), BetterMeHeaderMapper(app), BetterMeDetailMapper(), BetterMeMyMedalsMapper(), MyProgressMapper()
            )
        )
        val request = graph.logIn().apply { name = "get_my_medal_table" }

        val medals = repository.getMyMedals(request).settled()
        assertTrue(medals is Resource.Success)
        // Equality between the returned medals and the cached ones shows the repository stores
        // what it returns.
        assertEquals(medals.data, graph.local.getMedals().first())
    }

    @Test
    fun betterTogetherCategoriesAreFetchedAndCachedPerState() = runBlocking {
        val repository = RepositoryModule.provideBetterTogetherRepositoryImpl(
            graph.btf, graph.local, graph.errorHandler, graph.betterTogetherMapperFacade()
        )
        // The state goes into the request's args and is also passed as a separate argument below.
        val request = graph.logIn().apply { name = "get_challenge_categories"; args = mapOf("state" to "active") }

        val categories = repository.getChallengeCategories(request, "active").settled()
        assertTrue(categories is Resource.Success)
        assertTrue(categories.data!!.challengeCategoryList.isNotEmpty())
        // The categories cache is keyed by the request name joined with the state:
        // get_challenge_categories plus active gives get_challenge_categoriesactive.
        assertEquals(categories.data, graph.local.getChallengeCategories(request.name + "active").first())
    }

    @Test
    fun platformIntegrationsAreMapped() = runBlocking {
        // This repository is built without graph.local, so its calls are checked only for a
        // successful mapped result.
        val repository = RepositoryModule.providePlatformRepositoryImpl(
            graph.platform, graph.errorHandler,
            MapperModule.providePlatformMapperFacadeImpl(
                IntegrationsMapper(), GoogleFitIntegrationUrlMapper(), DeactivationMapper(), FlexibleBenefitsMapper(), BannersMapper()
            )
        )
        // Both calls share the same logged-in request, without a name being set here.
        val request = graph.logIn()

        assertTrue(repository.getActiveIntegrations(request).settled() is Resource.Success)
        assertTrue(repository.getFlexibleBenefits(request).settled() is Resource.Success)
    }

    @Test
    fun settingsReadTheSavedSessionAndSaveShowInLeaderboard() = runBlocking {
        val repository = RepositoryModule.provideSettingsRepositoryImpl(
            graph.btf, graph.local, graph.errorHandler, MapperModule.provideSettingsMapperFacadeImpl()
        )
        // Logs in a named athlete and saves its id and session through the generic repository, so
        // the settings repository has to read them back from preferences.
        val login = graph.logIn("bruno")
        RepositoryModule.provideGenericRepositoryImpl(graph.local)
            .updateUserDataForRequest(UserPreferences(athleteId = login.id, userSession = login.session))
        val saved = repository.getUserDataForRequest().first()
        // One request object serves every call: name is switched between the set and the get, and
        // args still holds the show flag when getOnlyProfile runs.
        val request = GenericBodyRequest(id = saved.athleteId, session = saved.userSession)
        // Setting true and then false checks that the flag really changes rather than matching a
        // default, and each set is followed by a profile read that must agree.
        for (show in listOf(true, false)) {
            request.name = "set_show_in_leaderboard"
            request.args = mapOf("show" to show)
            assertEquals(show, repository.setShowInLeaderboard(request).settled().data!!.showInLeaderboard)
            request.name = "get_only_profile"
            assertEquals(show, repository.getOnlyProfile(request).settled().data!!.showInLeaderboard)
        }
    }
}
