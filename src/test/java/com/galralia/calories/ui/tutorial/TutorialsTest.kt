/*
 * Opens the two donation tutorial screens under Robolectric, with the local test servers running,
 * and checks how each one reacts to the stored first-login mark. Each test writes that mark
 * through SharedPreferencesUtils before it opens its screen. The better-world test then clicks the
 * exit button and reads the mark back through FormatUtils.verifyFirstLogin.
 */
package com.galralia.calories.ui.tutorial

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.galralia.calories.R
import com.galralia.calories.support.Servers
import com.galralia.calories.ui.common.Screens
import com.galralia.calories.utils.FormatUtils
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The first-donation tutorials: shown on a first login, skipping clears the first-login mark. */
@RunWith(RobolectricTestRunner::class)
class TutorialsTest {

    @Before
    fun device() {
        Screens.asOnTheDevice()
        Screens.freshInstall()
        Servers.start()
    }

    @Test
    fun betterWorldTutorialShowsTheCauseAndSkipEndsTheFirstLogin() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        SharedPreferencesUtils.saveIsFirstLogin(context, true)
        val intent = Intent(context, BetterWorldTutorialActivity::class.java)
            .putExtra(BetterWorldTutorialActivity.BETTER_WORLD_TUTORIAL_URL, "https://example.org/cause.png")
            .putExtra(BetterWorldTutorialActivity.BETTER_WORLD_TUTORIAL_HAS_URL, true)
        val tutorial = Screens.open(BetterWorldTutorialActivity::class.java, intent)
        assertFalse(tutorial.isFinishing)
        // The cause pager must hold two pages when an image URL is passed and the has-URL flag is
        // set to true.
        assertEquals(2, tutorial.findViewById<ViewPager2>(R.id.vp2_social_causes).adapter!!.itemCount)

        tutorial.findViewById<View>(R.id.btn_exit_tutorial).performClick()
        assertTrue(tutorial.isFinishing)
        // The test saved the mark as true before opening, so reading false here shows that the
        // exit click changed it.
        assertFalse(FormatUtils.verifyFirstLogin(context))
    }

    @Test
    fun marketTutorialClosesWhenItIsNoLongerTheFirstLogin() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        SharedPreferencesUtils.saveIsFirstLogin(context, false)
        val tutorial = Screens.open(MarketDonationTutorialActivity::class.java)
        // isFinishing is already true right after opening, so the screen closes itself as it
        // starts when the mark is false.
        assertTrue(tutorial.isFinishing)
    }
}
