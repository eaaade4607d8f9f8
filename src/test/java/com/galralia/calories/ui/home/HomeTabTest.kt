package com.galralia.calories.ui.home

import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.R
import com.galralia.calories.common.activity.ForceMigrationActivity
import com.galralia.calories.common.activity.MainActivity
import com.galralia.calories.support.Servers
import com.galralia.calories.ui.common.Screens
import com.galralia.calories.ui.common.SignIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab of the main screen against the servers' stand-in, signed in as the seed athlete Ana. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var session: String

    @Before
    fun signIn() {
        session = SignIn.athlete(context).getString("session")
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.out.println("UNCAUGHT in " + t.name); e.printStackTrace(System.out) }
    }

    @After
    fun resetSwitches() {
        Servers.start().state().addProperty("force_migration", false)
        Servers.start().state().addProperty("migration_subtype", "")
    }

    private fun openHome(): Pair<MainActivity, HomeFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.content_main) as NavHostFragment
        val home = host.childFragmentManager.fragments.single() as HomeFragment
        Screens.waitFor("the home cards") {
            home.viewModel.responseAthleteProfileLiveData.value?.data != null &&
                home.viewModel.responseDailyActivityLiveData.value?.data != null &&
                home.viewModel.responseChallengesLiveData.value?.data != null &&
                home.viewModel.responseBenefitsLiveData.value?.data != null
        }
        return activity to home
    }

    @Test
    fun homeShowsProfileDailyActivityCoinsBenefitsAndChallengesOfTheServer() {
        val daily = SignIn.call("athlete_daily_activity", session).getJSONObject("response").getJSONObject("daily_activity")
        val benefits = SignIn.call("get_home_benefits", session).getJSONObject("response")
            .getJSONObject("available_benefits").getJSONArray("list_benefits")
        val challenges = SignIn.call("get_home_challenges", session).getJSONObject("response").getJSONArray("home_challenges")

        val binding = openHome().second.binding!!
        assertEquals(context.getString(R.string.home_welcome_title).format("Ana"), binding.includeAthleteData.tvUserName.text.toString())
        binding.includeMyActivity.includeComponentMyActivity.apply {
            assertEquals("+" + daily.getInt("earned_points_today"), tvBettercoinsEarned.text.toString())
            assertEquals("/" + daily.getInt("limit_daily_points"), tvMaxBettercoins.text.toString())
            assertEquals(daily.getJSONObject("level").getString("name"), tvLevel.text.toString())
        }
        assertEquals(benefits.length(), binding.includeBenefits.rvMyBenefits.adapter!!.itemCount)
        assertEquals(challenges.length(), binding.includeChallenge.rvChallenges.adapter!!.itemCount)
        // the coin card, then the coverage card
        assertEquals(2, binding.includeBlueCard.rvBettercoinsToday.adapter!!.itemCount)
    }

    @Test
    fun migrationStep1SheetOpensOnceWhenTheServerAsksForIt() {
        Servers.start().state().addProperty("migration_subtype", "migration_step_1")
        val (activity, home) = openHome()
        Screens.waitFor("the migration sheet") {
            activity.supportFragmentManager.findFragmentByTag("MigrationModalBottomSheet") is MigrationBottomSheetDialogFragment
        }
        // the flexible benefits banner of Ana's organization leads the platform banners
        assertNotNull(home.viewModel.platformBannersLiveData.value!!.first().drawableResId)

        activity.supportFragmentManager.findFragmentByTag("MigrationModalBottomSheet")!!.let {
            (it as MigrationBottomSheetDialogFragment).dismissNow()
        }
        home.viewModel.getAllHomeData()
        Screens.idle(3000)
        assertNull(activity.supportFragmentManager.findFragmentByTag("MigrationModalBottomSheet"))
    }

    @Test
    fun forcedMigrationOpensTheMigrationScreen() {
        Servers.start().state().addProperty("force_migration", true)
        val (activity, _) = openHome()
        Screens.waitFor("the migration screen") {
            shadowOf(activity).peekNextStartedActivity()?.component?.className == ForceMigrationActivity::class.java.name
        }
        // the seed's migration banner is not the garlalio one
        assertEquals(false, shadowOf(activity).nextStartedActivity.getBooleanExtra("extra_is_betterflyer", true))
    }
}
