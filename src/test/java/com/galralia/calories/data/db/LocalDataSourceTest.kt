/*
 * Checks round trips through the local data source: table rows for the paging keys and the cached
 * profile, and preferences for session, modal and onboarding state. Each test writes through
 * graph.local and reads back the first value of the returned Flow. The After hook closes the
 * database the graph opened.
 */
package com.galralia.calories.data.db

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.common.datastore.MODAL_YEAR_LEVEL
import com.galralia.calories.common.datastore.UserPreferences
import com.galralia.calories.data.DataGraph
import com.galralia.calories.ui.home.model.athleteprofile.AthleteProfileViewData
import com.galralia.calories.ui.home.model.athleteprofile.ResponseAthleteProfileViewData
import com.galralia.calories.utils.remotekey.model.RemoteChallengeByCategoryKeyData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** BTFLocalDataSource as AppModule builds it: the checked-in Room database and the DataStore preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalDataSourceTest {
    private val graph = DataGraph(ApplicationProvider.getApplicationContext())
    /**
     * This is a getter, not a stored property, so each access reads graph.local again.
     */
    private val local get() = graph.local

    @After
    fun closeDatabase() = graph.database.close()

    @Test
    fun challengeListKeyIsStoredPerCategoryStateAndGroup() = runBlocking {
        // Both rows share category 4, state active and flag false, so the second insert replaces
        // the first, and the key read back holds page 2, not 1.
        local.insertOrReplaceRemoteChallengeByCategoryKey(RemoteChallengeByCategoryKeyData(4, 1, "active", false))
        local.insertOrReplaceRemoteChallengeByCategoryKey(RemoteChallengeByCategoryKeyData(4, 2, "active", false))

        assertEquals(2, local.getRemoteChallengeByCategoryKey(4, "active", false).first()!!.currentPage)
        // The same category and state with the flag set to true is a different key, and it has no
        // row.
        assertNull(local.getRemoteChallengeByCategoryKey(4, "active", true).first())
        local.deleteRemoteChallengeByCategoryKey(4, "active", false)
        assertNull(local.getRemoteChallengeByCategoryKey(4, "active", false).first())
    }

    @Test
    fun deleteAndInsertKeepsOnlyTheLatestCachedProfile() = runBlocking {
        // Only the name differs between the two profiles; every other field is zero, false or
        // empty.
        fun profile(name: String) =
            ResponseAthleteProfileViewData(false, 0, "", 0, false, AthleteProfileViewData(name, "", false))
        local.deleteAndInsertAthleteProfile(profile("Ana"))
        local.deleteAndInsertAthleteProfile(profile("Bruno"))

        // Reading back the second name shows that deleteAndInsert replaced the earlier row.
        assertEquals("Bruno", local.getAthleteProfile().first().athleteProfileViewData.name)
    }

    @Test
    fun sessionModalAndOnboardingStatusArePersistedAndCleared() = runBlocking {
        local.updateUserPreferences(UserPreferences(athleteId = 7, userSession = "s-7"))
        local.setModalShowed(MODAL_YEAR_LEVEL)
        local.setOnboardingStatusPreferences("FINISHED")

        assertEquals(UserPreferences(athleteId = 7, userSession = "s-7"), local.getUserPreferences().first())
        assertTrue(local.getModalPreferences(MODAL_YEAR_LEVEL).first().isShowed)
        assertEquals("FINISHED", local.getOnboardingStatus().first().status)

        // After this user clear, athlete id and session read back as 0 and an empty string; the
        // onboarding status is checked as empty only after the wider deleteAllPreferencesData.
        local.deleteAllUserPreferencesData()
        assertEquals(UserPreferences(athleteId = 0, userSession = ""), local.getUserPreferences().first())
        local.deleteAllPreferencesData()
        assertEquals("", local.getOnboardingStatus().first().status)
    }
}
