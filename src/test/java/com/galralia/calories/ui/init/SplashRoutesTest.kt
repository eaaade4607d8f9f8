package com.galralia.calories.ui.init

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.R
import com.galralia.calories.common.activity.MainActivity
import com.galralia.calories.common.activity.MaintenanceActivity
import com.galralia.calories.start.StartSession
import com.galralia.calories.support.Servers
import com.galralia.calories.ui.betterbenefits.activity.NewBenefitActivity
import com.galralia.calories.ui.common.SignIn
import com.galralia.calories.ui.common.Screens
import com.galralia.calories.ui.onboarding.ShadowRootBeer
import com.galralia.calories.ui.onboarding.fragments.OnboardingWelcomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Where the launcher's splash goes. A new install: onboarding, whose graph (R.navigation.nav_graph_onboarding)
 * starts at the welcome. A logged-in athlete: the main screen with the home from the servers; while the servers are
 * under maintenance: the maintenance screen, whose retry lets the athlete in once it has ended; a member with a
 * pending plan: its new benefits, from the next start on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.scottyab.rootbeer"], shadows = [ShadowRootBeer::class])
class SplashRoutesTest {

    @Before
    fun device() {
        Screens.asOnTheDevice()
        Screens.freshInstall()
        Servers.start()
    }

    @Test
    fun newInstallGoesFromTheSplashToTheWelcome() {
        val main = Screens.onboardingFromSplash()

        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.nav_graph_onboarding, host.navController.graph.id)
        assertEquals(R.id.onboardingWelcomeFragment, host.navController.currentDestination!!.id)
        assertTrue(Screens.shown(main) is OnboardingWelcomeFragment)
    }

    @Test
    fun theSplashOfALoggedInAthleteOpensTheMainScreenWithTheHomeFromTheServers() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        StartSession.logIn(context, "ana")
        val main = Screens.next(Screens.open(SplashActivity::class.java), MainActivity::class.java)

        val welcome = context.getString(R.string.home_welcome_title).format("Ana")
        assertTrue(Screens.waitUntil { Screens.texts(main.window.decorView).contains(welcome) })
    }

    @Test
    fun aMemberWithAPendingPlanIsShownItOnTheNextStart() {
        // "dora" (seed.json) is in Acme's plan, and Beta's new plan awaits her acceptance
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        StartSession.logIn(context, "dora")
        Screens.next(Screens.open(SplashActivity::class.java), MainActivity::class.java)
        Screens.closeAll()

        val main = Screens.next(Screens.open(SplashActivity::class.java), MainActivity::class.java)
        assertEquals("Beta", Screens.started(main, NewBenefitActivity::class.java).getStringExtra("partner_name"))
    }

    @Test
    fun underMaintenanceTheSplashOfALoggedInAthleteShowsTheMaintenanceScreen() {
        SignIn.athlete(ApplicationProvider.getApplicationContext(), "ana")
        Servers.start().state().addProperty("maintenance", true)
        val splash = Screens.open(SplashActivity::class.java)

        val intent = Screens.started(splash, MaintenanceActivity::class.java)
        assertFalse(intent.getBooleanExtra("is_rooted", false))
    }

    @Test
    fun underMaintenanceRetryLetsTheAthleteInOnceTheMaintenanceHasEnded() {
        SignIn.athlete(ApplicationProvider.getApplicationContext(), "ana")
        Servers.start().state().addProperty("maintenance", true)
        val maintenance = Screens.next(Screens.open(SplashActivity::class.java), MaintenanceActivity::class.java)
        // its own check on opening is answered "under maintenance", which opens the screen again
        Screens.started(maintenance, MaintenanceActivity::class.java)

        Servers.start().state().addProperty("maintenance", false)
        maintenance.findViewById<View>(R.id.btn_error_retry).performClick()
        Screens.started(maintenance, SplashActivity::class.java)
    }
}
