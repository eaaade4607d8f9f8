/*
 * Checks the two banners that add themselves into a screen's root layout. Each test builds a bare
 * FragmentActivity whose content is a ConstraintLayout with id cl_main_activity. It shows a banner
 * there and reads the layout's child count to see whether a view was added or removed. The plain
 * Application in the config keeps the app's own Application class from running.
 */
package com.galralia.calories.common.dialog

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.galralia.calories.R
import com.galralia.calories.ui.settings.activity.SettingsLocationActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The banners screens add into their layout: the country banner and the points-earned banner. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerDialogsTest {

    private lateinit var activity: FragmentActivity
    private lateinit var layout: ConstraintLayout

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Applied after setup(), so it affects only the views inflated afterwards, such as the
        // banners.
        activity.setTheme(R.style.AppTheme)
        // The root the banners are added to; its child count shows whether a banner is on screen.
        layout = ConstraintLayout(activity).apply { id = R.id.cl_main_activity }
        activity.setContentView(layout)
    }

    @Test
    fun countryBannerNamesTheCountryAndOpensLocationSettings() {
        // "Chile" fills the %s of the title string checked below.
        val banner = BTFCountryDialog(layout, activity, "CL", "Chile", 1, 1)
        banner.show()
        assertEquals(1, layout.childCount)
        assertEquals(
            activity.getString(R.string.rewards_available_in_s, "Chile"),
            banner.findViewById<TextView>(R.id.tv_title).text.toString()
        )

        banner.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SettingsLocationActivity::class.java.name, next.component!!.className)
        // The default of 0 makes a missing extra fail the check.
        assertEquals(1, next.getIntExtra("currentCountryId", 0))
    }

    @Test
    fun pointsBannerShowsOncePerCodeAndCloses() {
        val banner = BTFPointsEarnedDialog(layout, activity, "first_sync", 30.7, "First sync")
        banner.show()
        // 30.7 points show as "+30": the decimals are cut off, whereas rounding would give "+31".
        assertEquals("+30", banner.findViewById<TextView>(R.id.tv_points).text.toString())
        assertEquals("First sync", banner.findViewById<TextView>(R.id.tv_description).text.toString())

        // the same code again: nothing more is added
        BTFPointsEarnedDialog(layout, activity, "first_sync", 5.0, "Again").show()
        // Still one child, because a second banner with the same code "first_sync" adds nothing.
        assertEquals(1, layout.childCount)

        banner.findViewById<android.view.View>(R.id.b_got_it).performClick()
        // Moves the main looper's clock 2 seconds forward so delayed work runs and the banner is
        // removed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals(0, layout.childCount)
    }
}
