/*
 * Drives the settings, notifications and log-out screens of a signed-in athlete under Robolectric,
 * with the rootbeer checks replaced by ShadowRootBeer through the Config. Each test signs in
 * through Athlete before it runs, then either reaches a screen from the main screen or builds one
 * directly. tapRow finds settings rows by their visible text and scrolls only when a row is not
 * yet laid out. Athlete.opened picks up the activity that a click started. Saved values are
 * checked on both sides: through get_profile on the server and through the user JSON that
 * SharedPreferencesUtils keeps.
 */
package com.galralia.calories.ui.settings

import android.app.Application
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.galralia.calories.R
import com.galralia.calories.common.activity.MainActivity
import com.galralia.calories.ui.betterme.Athlete
import com.galralia.calories.ui.common.Screens
import com.galralia.calories.ui.common.SignIn
import com.galralia.calories.ui.init.SplashActivity
import com.galralia.calories.ui.onboarding.ShadowRootBeer
import com.galralia.calories.ui.onboarding.activities.OnboardingMainActivity
import com.galralia.calories.ui.onboarding.fragments.OnboardingWelcomeFragment
import com.galralia.calories.ui.settings.activity.SettingsActivity
import com.galralia.calories.ui.settings.activity.SettingsLocationActivity
import com.galralia.calories.ui.settings.activity.SettingsRankingActivity
import com.galralia.calories.ui.settings.activity.SettingsUnitsActivity
import com.galralia.calories.ui.settings.activity.SyncExternalAppActivity
import com.galralia.calories.ui.settings.notification.activities.NotificationsActivity
import com.galralia.calories.ui.settings.notification.dialogs.NotificationDialog
import com.galralia.calories.ui.settings.termsandpolicy.activities.TermsAndPolicyActivity
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.google.android.material.navigation.NavigationView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Settings, notifications and log-out from the main screen, against the servers' stand-in (athlete "carla"). */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.scottyab.rootbeer"], shadows = [ShadowRootBeer::class])
class SettingsTest {
    /**
     * A getter, so each use fetches the application context anew instead of holding one across
     * tests.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * Set before each test from the sign-in result and used by every direct server call through
     * SignIn.call.
     */
    private lateinit var session: String

    @Before
    fun signIn() {
        session = Athlete.signIn(app, "carla").getString("session")
    }

    /**
     * Fetches the profile from the server on every call, so the waits that call it see later
     * changes.
     */
    private fun profile() = SignIn.call("get_profile", session).getJSONObject("response")

    private fun mainWithDrawer(): MainActivity {
        val (main, _) = Athlete.mainTab(R.id.betterMeFragment)
        // The main screen is returned only once the profile's display name appears in the window's
        // text, so drawer actions run against a loaded profile.
        Screens.waitFor("the profile") { Screens.texts(main.window.decorView).contains("@Carla Souza") }
        return main
    }

    /** Taps the settings row that reads [text], scrolling the list down to it. */
    private fun SettingsActivity.tapRow(text: String) {
        val rows = findViewById<RecyclerView>(R.id.recycler_view_menu)
        // A local function, so each call rescans the children laid out at that moment;
        // RecyclerView has children only for rows it has bound, so a row off screen is not found
        // until the list scrolls.
        fun row() = (0 until rows.childCount).map { rows.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_name_item_menu)?.text?.toString() == text }
        if (row() == null) {
            // Jumps to the last item and waits for the row to be laid out; rows visible from the
            // start skip this step.
            rows.scrollToPosition(rows.adapter!!.itemCount - 1)
            Screens.waitFor("the row $text") { row() != null }
        }
        // row()!! relies on the wait above. The click goes to the row's content view, not to the
        // row itself.
        row()!!.findViewById<View>(R.id.rl_content_all_row).performClick()
    }

    /** The drawer's item [item] run on the main screen; returns the screen it opened. */
    private fun <T : android.app.Activity> fromDrawer(item: Int, screen: Class<T>): T {
        val main = mainWithDrawer()
        // performIdentifierAction runs the menu item's action as a tap would, without opening the
        // drawer first.
        main.findViewById<NavigationView>(R.id.nav_drawable_view).menu.performIdentifierAction(item, 0)
        return Athlete.opened(main, screen)
    }

    private fun settings() = fromDrawer(R.id.nav_configuration, SettingsActivity::class.java)

    @Test
    fun theUnitsChosenInSettingsAreSaved() {
        val settings = settings()
        settings.tapRow(app.getString(R.string.units_of_measure))

        val units = Athlete.opened(settings, SettingsUnitsActivity::class.java)
        // Choosing imperial and saving must update both the server profile and the locally stored
        // user; the screen finishing is the sign that saving is done.
        units.findViewById<View>(R.id.v_imperial).performClick()
        units.findViewById<View>(R.id.tv_save).performClick()
        Screens.waitFor("the units screen to close") { units.isFinishing }
        assertEquals("imperial", SignIn.call("get_profile", session).getJSONObject("response").getString("unit_system"))
        assertEquals("imperial", SharedPreferencesUtils.getUser(app)!!.getString("unit_system"))

        // Opened again, the screen shows the units saved; metric can be chosen back.
        settings.tapRow(app.getString(R.string.units_of_measure))
        val again = Athlete.opened(settings, SettingsUnitsActivity::class.java)
        // On reopening, the check mark shows the saved choice. Metric is then chosen and saved,
        // and it is stored under the value mks.
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.iv_check_imperial).visibility)
        again.findViewById<View>(R.id.v_metric).performClick()
        again.findViewById<View>(R.id.tv_save).performClick()
        Screens.waitFor("the units screen to close again") { again.isFinishing }
        assertEquals("mks", SharedPreferencesUtils.getUser(app)!!.getString("unit_system"))
    }

    @Test
    fun logOutClearsTheSessionAndReturnsToTheStart() {
        Screens.asOnTheDevice()
        val main = mainWithDrawer()
        // Log-out asks for confirmation in a MaterialDialog, and only its positive button goes on
        // to clear the session.
        main.findViewById<View>(R.id.ll_logout).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        // The start screen opens the welcome, and nothing opens over it (no session-expired screen for the cleared
        // session).
        val onboarding = Screens.next(Screens.next(main, SplashActivity::class.java), OnboardingMainActivity::class.java)
        assertTrue(Screens.shown(onboarding) is OnboardingWelcomeFragment)
        // Gives late work time to run before the test checks that the main screen started nothing
        // more.
        Screens.idle(1000)
        assertNull(shadowOf(main).nextStartedActivity)
        // The stored user, read with the second argument false, must be gone after log-out.
        assertNull(SharedPreferencesUtils.getUser(app, false))
    }

    @Test
    fun theCountryPickedInLocationIsSavedAndFlagged() {
        val settings = settings()
        settings.tapRow(app.getString(R.string.text_item_menu_location))
        val location = Athlete.opened(settings, SettingsLocationActivity::class.java)
        val list = location.findViewById<ListView>(R.id.lv_nationalities)
        // Exactly three countries must load before any choice is made, and save stays disabled
        // until one is picked.
        Screens.waitFor("the countries") { list.childCount == 3 }
        assertFalse(location.findViewById<View>(R.id.tv_save).isEnabled)

        val mexico = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.name).text.toString() == "México" }
        mexico.performClick()
        location.findViewById<View>(R.id.tv_save).performClick()
        Screens.waitFor("the location screen to close") { location.isFinishing }
        // Picking México must save nationality id 2 on the server and the code MX in the local
        // user.
        assertEquals(2, profile().getJSONObject("nationality").getInt("id"))
        assertEquals("MX", SharedPreferencesUtils.getUser(app)!!.getJSONObject("nationality").getString("code"))
    }

    @Test
    fun leavingTheRankingIsSavedOnlyOnceConfirmed() {
        val settings = settings()
        settings.tapRow(app.getString(R.string.settings_ranking))
        val ranking = Athlete.opened(settings, SettingsRankingActivity::class.java)
        val switch = ranking.findViewById<SwitchCompat>(R.id.switch_ranking)
        // Waits for the switch to show the server's current value, checked and enabled, before
        // toggling it.
        Screens.waitFor("the ranking setting") { switch.isChecked && switch.isEnabled }

        // declining the warning keeps the athlete in the ranking
        switch.performClick()
        (ShadowDialog.getLatestDialog()).findViewById<View>(R.id.b_negative).performClick()
        // After the negative button the switch returns to on, and the server still shows the
        // athlete in the leaderboard.
        Screens.waitFor("the switch back on") { switch.isChecked }
        assertTrue(profile().getBoolean("show_in_leaderboard"))

        switch.performClick()
        (ShadowDialog.getLatestDialog()).findViewById<View>(R.id.b_positive).performClick()
        // With the positive button, the server change is polled first and the switch state after
        // it, as either may lag behind the click.
        Screens.waitFor("the athlete out of the ranking") { !profile().getBoolean("show_in_leaderboard") }
        Screens.waitFor("the switch off") { !switch.isChecked }
    }

    @Test
    fun termsAndPolicyShowTheServersTexts() {
        val settings = settings()
        // Terms and policy both open in TermsAndPolicyActivity. Which text is shown depends on the
        // row tapped, and each is checked by a phrase from the server's text.
        settings.tapRow(app.getString(R.string.text_term_and_condition_activity))
        val terms = Athlete.opened(settings, TermsAndPolicyActivity::class.java)
        Screens.waitFor("the terms") { terms.findViewById<TextView>(R.id.tv_first_description).text.contains("Términos generales") }

        settings.tapRow(app.getString(R.string.text_policy))
        val policy = Athlete.opened(settings, TermsAndPolicyActivity::class.java)
        Screens.waitFor("the policy") { policy.findViewById<TextView>(R.id.tv_first_description).text.contains("Política de privacidad") }
    }

    @Test
    fun theDrawersSyncAppsListsTheConnectedHealthApps() {
        // Connects one app on the server through strava_access_token before the screen opens, so
        // switchStrava must load checked while switchGoogle stays off.
        SignIn.call("strava_access_token", session, JSONObject().put("code", "c0de"))
        val sync = fromDrawer(R.id.nav_sync_app, SyncExternalAppActivity::class.java)
        Screens.waitFor("Strava shown as connected") { sync.findViewById<SwitchCompat>(R.id.switchStrava).isChecked }
        assertFalse(sync.findViewById<SwitchCompat>(R.id.switchGoogle).isChecked)
    }

    @Test
    fun aNotificationOfTheListOpensInItsDialog() {
        val (main, _) = Athlete.mainTab(R.id.homeFragment)
        // The bell view may not exist until the home tab is built, so its presence is polled
        // before the click.
        Screens.waitFor("the bell") { main.findViewById<View>(R.id.iv_notifications) != null }
        main.findViewById<View>(R.id.iv_notifications).performClick()
        val list = Athlete.opened(main, NotificationsActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.recycler_notifications)
        // Polls until at least one laid-out child holds the notification content view.
        Screens.waitFor("the notifications") { (0 until rows.childCount).any { rows.getChildAt(it).findViewById<View>(R.id.ll_content_all_notification) != null } }

        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_notification_title)?.text?.toString() == "Bienvenida" }
        row.findViewById<View>(R.id.ll_content_all_notification).performClick()
        // The dialog lives in the list screen's fragment manager, so it is looked up there rather
        // than through ShadowDialog.
        Screens.waitFor("the notification's dialog") { list.supportFragmentManager.fragments.any { it is NotificationDialog } }
        val dialog = list.supportFragmentManager.fragments.filterIsInstance<NotificationDialog>().single()
        assertEquals("Bienvenida", dialog.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun theNotificationsTurnWithANotificationsDialogOpen() {
        // Built directly with Robolectric instead of from the main screen, so that the controller
        // can recreate the activity further down.
        val screen = Robolectric.buildActivity(NotificationsActivity::class.java).setup()
        val rows = screen.get().findViewById<RecyclerView>(R.id.recycler_notifications)
        Screens.waitFor("the notifications") { (0 until rows.childCount).any { rows.getChildAt(it).findViewById<View>(R.id.ll_content_all_notification) != null } }
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_notification_title)?.text?.toString() == "Bienvenida" }
            .findViewById<View>(R.id.ll_content_all_notification).performClick()
        Screens.waitFor("the notification's dialog") { screen.get().supportFragmentManager.fragments.any { it is NotificationDialog } }
        // The shown sheet is rebuilt by the system as the screen turns.
        screen.recreate()
        // The test passes if recreating the screen with the dialog open throws nothing and the
        // screen is not finishing after the idle wait.
        Screens.idle(500)
        assertFalse(screen.get().isFinishing)
    }
}
