/*
 * Starts the app with a signed-in user, waits for the survey sheet on the Me tab and the Better
 * Together intro, then clicks through them. The rootbeer package is instrumented, so its checks
 * run against ShadowRootBeer rather than the real class. The tab helper selects a
 * bottom-navigation item and polls until the nav host shows that destination with a view. The last
 * test recreates the main screen while the intro is shown and checks that the screen stays open
 * and that any rebuilt intro still has a title.
 */
package com.galralia.calories.common.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.R
import com.galralia.calories.common.activity.MainActivity
import com.galralia.calories.support.Servers
import com.galralia.calories.ui.betterme.fragment.BetterMeFragment
import com.galralia.calories.ui.bettertogether.Together
import com.galralia.calories.ui.bettertogether.main.fragment.BetterTogetherFragment
import com.galralia.calories.ui.init.SplashActivity
import com.galralia.calories.ui.common.Screens
import com.galralia.calories.ui.onboarding.ShadowRootBeer
import com.galralia.calories.common.dialog.centered.BTFGenericCenteredDialog
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shared dialogs the main screen's tabs open from the servers' data: the survey sheet and the slides' intro. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.scottyab.rootbeer"], shadows = [ShadowRootBeer::class])
class IntroAndSurveyDialogsTest {
    /**
     * A getter, so each use reads the application context afresh.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun tab(main: MainActivity, id: Int): androidx.fragment.app.Fragment {
        // Setting selectedItemId navigates as a tap on that item would.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = id
        val host = main.supportFragmentManager.findFragmentById(R.id.content_main) as NavHostFragment
        // Navigation commits later, so this waits for both the destination id and the primary
        // fragment's view.
        assertTrue(Screens.waitUntil { host.navController.currentDestination?.id == id && host.childFragmentManager.primaryNavigationFragment?.view != null })
        // After the wait the primary fragment is set; if the wait timed out, the assert above has
        // already failed.
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    @Test
    fun aNewSurveyOfTheServersIsOfferedOnceOnTheMeTab() {
        Together.signIn()
        // Adds survey_code to the servers' state, so the app receives it during startup.
        Servers.start().state().addProperty("survey_code", "S-2024")
        val splash = Screens.open(SplashActivity::class.java)
        // Allows up to 20000 ms for the splash screen to reach the main screen.
        val main = Screens.next(splash, MainActivity::class.java, 20000)
        // The code reaches local storage during startup, before any tab is opened.
        assertEquals("S-2024", SharedPreferencesUtils.getActiveSurveyToken(app))

        val me = tab(main, R.id.betterMeFragment) as BetterMeFragment
        var sheet: DialogFragment? = null
        // The sheet is looked up inside the wait, and the var keeps the last one found for the
        // steps below.
        assertTrue(Screens.waitUntil { sheet = me.parentFragmentManager.fragments.filterIsInstance<BTFSurveyDialogFragment>().firstOrNull(); sheet?.dialog?.isShowing == true })
        sheet!!.dialog!!.findViewById<View>(R.id.btn_survey_dialog).performClick()
        // Counts the sheet as closed when its dialog is gone or no longer showing.
        assertTrue(Screens.waitUntil { sheet!!.dialog == null || !sheet!!.dialog!!.isShowing })
        // The flag stays false after the user answers, so the same survey is not offered again.
        assertFalse(SharedPreferencesUtils.getHasChangedSurveyToken(app))
    }

    @Test
    fun theFirstVisitToBetterTogetherWalksThroughItsThreeTabs() {
        Together.signIn()
        val main = Together.openTab()
        // Searches the child managers of each top-level fragment; single() fails if none or more
        // than one match.
        val together = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<BetterTogetherFragment>().single()
        var intro: DialogFragment? = null
        assertTrue(Screens.waitUntil {
            // The as? cast gives null for any other fragment under this tag, so the wait goes on.
            intro = together.childFragmentManager.findFragmentByTag(BetterTogetherFragment.BETTER_TOGETHER_TAG) as? BTFGenericCenteredDialog
            intro?.dialog?.isShowing == true
        })
        val dialog = intro!!.dialog!!
        val titles = mutableListOf(dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        // Two Next clicks move through three slides, and the title is read after each.
        repeat(2) {
            dialog.findViewById<View>(R.id.b_next).performClick()
            // A condition that is never true just lets 300 ms pass while the slide changes.
            Screens.waitUntil(300) { false }
            titles.add(dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        }
        // The slides must appear in this order: challenges, ranking, impact.
        assertEquals(
            listOf(R.string.modal_onboarding_challenges_title, R.string.modal_onboarding_ranking_title, R.string.modal_onboarding_impact_title)
                .map { app.getString(it) },
            titles
        )
        dialog.findViewById<View>(R.id.b_ok).performClick()
        assertTrue(Screens.waitUntil { !dialog.isShowing })
    }

    @Test
    fun theIntroShowsNoEmptySlidesWhenTheScreenTurns() {
        Together.signIn()
        // Keeps the controller so the screen can be recreated below.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        Screens.waitFor("main screen") { screen.get().findViewById<View>(R.id.nav_view) != null }
        screen.get().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.betterTogetherFragment
        Screens.waitFor("intro") { Together.find<BTFGenericCenteredDialog>(screen.get())?.dialog?.isShowing == true }

        // The shown intro is rebuilt by the system as the screen turns, without its slides.
        screen.recreate()
        // Gives the recreated screen and any rebuilt dialog 1000 ms to settle.
        Screens.idle(1000)
        assertFalse(screen.get().isFinishing)
        // Checks the title only when a rebuilt intro is showing; when none shows, nothing more is
        // asserted.
        Together.find<BTFGenericCenteredDialog>(screen.get())?.dialog?.takeIf { it.isShowing }?.let {
            assertTrue(it.findViewById<TextView>(R.id.tv_title).text.isNotEmpty())
        }
    }
}
