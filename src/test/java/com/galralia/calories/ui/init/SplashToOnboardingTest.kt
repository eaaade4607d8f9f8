package com.galralia.calories.ui.init

import com.galralia.calories.R
import com.galralia.calories.support.Servers
import com.galralia.calories.ui.onboarding.Screens
import com.galralia.calories.ui.onboarding.ShadowRootBeer
import com.galralia.calories.ui.onboarding.asOnTheDevice
import com.galralia.calories.ui.onboarding.freshInstall
import com.galralia.calories.ui.onboarding.fragments.OnboardingWelcomeFragment
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A new install: the launcher's splash opens onboarding, whose graph (R.navigation.nav_graph_onboarding) starts at the welcome. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.scottyab.rootbeer"], shadows = [ShadowRootBeer::class])
class SplashToOnboardingTest {

    @After
    fun closeScreens() {
        Screens.closeAll()
    }

    @Test
    fun newInstallGoesFromTheSplashToTheWelcome() {
        asOnTheDevice()
        freshInstall()
        Servers.start()
        val main = Screens.onboardingFromSplash()

        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.nav_graph_onboarding, host.navController.graph.id)
        assertEquals(R.id.onboardingWelcomeFragment, host.navController.currentDestination!!.id)
        assertTrue(Screens.shown(main) is OnboardingWelcomeFragment)
    }
}
