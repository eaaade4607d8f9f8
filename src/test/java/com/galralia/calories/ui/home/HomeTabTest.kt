/*
 * Opens the main screen's home tab under Robolectric after signing the seed athlete in, and checks
 * each card against the same operations fetched directly from the server with SignIn.call. Server
 * behaviour is switched per test by setting down, migration_subtype or force_migration on
 * Servers.start().state() before the screen opens. openHome waits until the home view model's four
 * LiveData all carry data, so assertions never race the loads. The splash test instead reaches the
 * main screen through Screens.next, so the splash has run first. Screens that the home starts are
 * read from Robolectric's shadow queue of started activities.
 */
package com.galralia.calories.ui.home

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.R
import com.galralia.calories.common.activity.ForceMigrationActivity
import com.galralia.calories.common.activity.MainActivity
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.start.StartSession
import com.galralia.calories.support.Servers
import com.galralia.calories.ui.betterbenefits.activity.NewBenefitActivity
import com.galralia.calories.ui.common.Screens
import com.galralia.calories.ui.common.SignIn
import com.galralia.calories.ui.home.adapter.BannerAdapter
import com.galralia.calories.ui.init.SplashActivity
import com.galralia.calories.ui.onboarding.ShadowRootBeer
import com.galralia.calories.ui.overlapping.activity.OverlappingBenefitsActivity
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The home tab of the main screen against the servers' stand-in, signed in as the seed athlete Ana. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var session: String

    @Before
    fun signIn() {
        // Must run before any screen opens: it sets release-build tags and replaces the default
        // handler for uncaught exceptions, which a background failure during a screen's setup
        // would otherwise reach.
        Screens.asOnTheDevice()
        // Writes the profile and session where MainActivity reads them, so it opens as a signed-in
        // athlete; the returned session is kept for the direct server calls.
        session = SignIn.athlete(context).getString("session")
    }

    /**
     * The four cards load separately, so the wait requires every one of the four LiveData to hold
     * data, not just a value; a value that is a loading or error resource with null data keeps it
     * waiting.
     */
    private fun openHome(): Pair<MainActivity, HomeFragment> {
        val (activity, home) = MainScreen.open()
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
        // Read once the home has loaded: opening the main screen syncs Ana's connected Google Fit first.
        val binding = openHome().second.binding!!
        val daily = SignIn.call("athlete_daily_activity", session).getJSONObject("response").getJSONObject("daily_activity")
        val benefits = SignIn.call("get_home_benefits", session).getJSONObject("response")
            .getJSONObject("available_benefits").getJSONArray("list_benefits")
        val challenges = SignIn.call("get_home_challenges", session).getJSONObject("response").getJSONArray("home_challenges")

        // The welcome string's format slot is filled with the seed athlete's name, so a profile
        // the home did not bind fails on the whole greeting.
        assertEquals(context.getString(R.string.home_welcome_title).format("Ana"), binding.includeAthleteData.tvUserName.text.toString())
        binding.includeMyActivity.includeComponentMyActivity.apply {
            // The card prefixes the server's numbers: an earned value of 12 must read "+12", and a
            // limit of 100 must read "/100".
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
    @Config(instrumentedPackages = ["com.scottyab.rootbeer"], shadows = [ShadowRootBeer::class])
    fun firstHomeFromTheSplashShowsTheServersBannersInItsCarousel() {
        // the splash keeps the servers' config (show_banners), which the home reads only after asking for its data
        StartSession.logIn(context, "ana")
        // Screens.next waits for the splash to start MainActivity and builds it from that very
        // intent; MainScreen.open is then given that activity, so it finds the home there instead
        // of opening a second main screen.
        val home = MainScreen.open(Screens.next(Screens.open(SplashActivity::class.java), MainActivity::class.java)).second
        val banners = SignIn.call("get_banners", session).getJSONObject("response").getJSONArray("banners")

        Screens.waitFor("the carousel's banners") { home.binding!!.includeBanners.vp2Banners.adapter != null }
        // Compares the URLs in order, so the carousel must keep the server's banner order as well
        // as its count.
        assertEquals(List(banners.length()) { banners.getJSONObject(it).getString("url") },
            (home.binding!!.includeBanners.vp2Banners.adapter as BannerAdapter).listBanners.map { it.url })
    }

    @Test
    fun retryOnceTheServerIsBackBringsNoEarlierErrorBack() {
        // Set before the screen opens, so the home's first loads already see the server down and
        // the test expects the error view.
        Servers.start().state().addProperty("down", true)
        val home = MainScreen.open().second
        val binding = home.binding!!
        Screens.waitFor("the error screen") { binding.btfError.visibility == View.VISIBLE }
        assertEquals(context.getString(R.string.trouble_loading), Screens.texts(binding.btfError).first())

        // what the home's profile gets from the retry on (observing hands over the error shown first)
        val profile = mutableListOf<Resource<*>>()
        home.viewModel.responseAthleteProfileLiveData.observe(home.viewLifecycleOwner) { profile.add(it) }
        // A new LiveData observer is handed the current value at once, here the error already
        // shown, so clearing right after observe leaves only the values produced by the retry.
        profile.clear()
        Servers.start().state().addProperty("down", false)
        binding.btfError.findViewById<View>(R.id.btn_error_retry).performClick()
        val earned = SignIn.call("athlete_daily_activity", session).getJSONObject("response")
            .getJSONObject("daily_activity").getInt("earned_points_today")
        val tvEarned = binding.includeMyActivity.includeComponentMyActivity.tvBettercoinsEarned
        Screens.waitFor("the home filled") { tvEarned.text.toString() == "+$earned" }
        // Gives late replies three more seconds after the card filled, so an error posted after
        // the success would still be caught by the check below.
        Screens.idle(3000)
        assertTrue(profile.toString(), profile.none { it is Resource.Error })
        assertEquals(View.VISIBLE, binding.clContentAll.visibility)
    }

    @Test
    fun migrationStep1SheetOpensOnceWhenTheServerAsksForIt() {
        // Makes the server ask for the first migration step, which the home shows as a bottom
        // sheet found by its tag.
        Servers.start().state().addProperty("migration_subtype", "migration_step_1")
        val (activity, home) = openHome()
        Screens.waitFor("the migration sheet") {
            activity.supportFragmentManager.findFragmentByTag("MigrationModalBottomSheet") is MigrationBottomSheetDialogFragment
        }
        // the flexible benefits banner of Ana's organization leads the platform banners
        assertNotNull(home.viewModel.platformBannersLiveData.value!!.first().drawableResId)

        // its go button opens the banner's link in the in-app browser and closes the sheet
        val link = home.viewModel.platformBannersLiveData.value!!.single { it.subtype == "migration_step_1" }.link
        activity.supportFragmentManager.findFragmentByTag("MigrationModalBottomSheet")!!.requireView()
            .findViewById<View>(R.id.bttn_go).performClick()
        // nextStartedActivity also removes the intent from the queue, so the link's screen is
        // consumed here.
        assertEquals(Uri.parse(link), shadowOf(activity).nextStartedActivity.data)
        Screens.waitFor("the sheet closed") { activity.supportFragmentManager.findFragmentByTag("MigrationModalBottomSheet") == null }
        // Reloads all the home data with the sheet already closed; the three seconds of idling
        // below must not bring the sheet back, which is what opening once means.
        home.viewModel.getAllHomeData()
        Screens.idle(3000)
        assertNull(activity.supportFragmentManager.findFragmentByTag("MigrationModalBottomSheet"))
    }

    @Test
    fun garlalioMigrationSheetGreetsTheAthleteAndItsGoButtonClosesIt() {
        Servers.start().state().addProperty("migration_subtype", "migration_step_1_garlalio")
        val (activity, _) = openHome()
        Screens.waitFor("the migration sheet") {
            activity.supportFragmentManager.findFragmentByTag("MigrationGarlalioModalBottomSheet") is MigrationGarlalioBottomSheetDialogFragment
        }
        val sheet = activity.supportFragmentManager.findFragmentByTag("MigrationGarlalioModalBottomSheet")!!.requireView()
        // The title's format slot takes the name from the profile that SignIn.athlete saved in
        // shared preferences.
        assertEquals(context.getString(R.string.modal_migration_title_garlalio, SharedPreferencesUtils.getProfile(context).name),
            sheet.findViewById<TextView>(R.id.txt_title).text.toString())
        sheet.findViewById<View>(R.id.bttn_go).performClick()
        Screens.waitFor("the sheet closed") { activity.supportFragmentManager.findFragmentByTag("MigrationGarlalioModalBottomSheet") == null }
        // Null means the go button of this sheet started no screen, unlike the step-one sheet's
        // link.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun newBenefitOfAnotherOrganizationOpensFromHomeAndLeadsToItsBenefits() {
        // the splash keeps the organization of a pending agreement; the home then announces it
        SharedPreferencesUtils.saveOverlappingOrganization(context, "Acme")
        val (activity, _) = MainScreen.open()
        // Read right after setup without waiting, so the announcement must be started while the
        // main screen is being set up.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(NewBenefitActivity::class.java.name, opened.component?.className)
        assertEquals("Acme", opened.getStringExtra("partner_name"))

        val screen = Robolectric.buildActivity(NewBenefitActivity::class.java, opened).setup().get()
        screen.findViewById<View>(R.id.btnAction).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(OverlappingBenefitsActivity::class.java.name, next.component?.className)
        assertEquals("Acme", next.getStringExtra("partner_name"))
        // The new-benefit screen ends itself once it hands over to the overlapping benefits
        // screen, carrying the same partner name.
        assertTrue(screen.isFinishing)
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
