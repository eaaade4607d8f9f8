package com.galralia.calories.ui.settings

import android.app.Application
import android.view.View
import android.widget.TextView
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
import com.galralia.calories.ui.settings.activity.SettingsActivity
import com.galralia.calories.ui.settings.activity.SettingsUnitsActivity
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.google.android.material.navigation.NavigationView
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings and log-out from the main screen's drawer, against the servers' stand-in (athlete "carla"). */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private lateinit var session: String

    @Before
    fun signIn() {
        session = Athlete.signIn(app, "carla").getString("session")
    }

    @After
    fun putUnitsBack() {
        SignIn.call("set_unit_system", session, JSONObject().put("unit_system", "metric"))
    }

    private fun mainWithDrawer(): MainActivity {
        val (main, _) = Athlete.mainTab(R.id.betterMeFragment)
        Screens.waitFor("the profile") { Screens.texts(main.window.decorView).contains("@Carla Souza") }
        return main
    }

    /** Taps the settings row that reads [text]. */
    private fun SettingsActivity.tapRow(text: String) {
        val rows = findViewById<RecyclerView>(R.id.recycler_view_menu)
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_name_item_menu)?.text?.toString() == text }
        row.findViewById<View>(R.id.rl_content_all_row).performClick()
    }

    @Test
    fun theUnitsChosenInSettingsAreSaved() {
        val main = mainWithDrawer()
        main.findViewById<NavigationView>(R.id.nav_drawable_view).menu.performIdentifierAction(R.id.nav_configuration, 0)
        val settings = Athlete.opened(main, SettingsActivity::class.java)
        settings.tapRow(app.getString(R.string.units_of_measure))

        val units = Athlete.opened(settings, SettingsUnitsActivity::class.java)
        units.findViewById<View>(R.id.v_imperial).performClick()
        units.findViewById<View>(R.id.tv_save).performClick()
        Screens.waitFor("the units screen to close") { units.isFinishing }
        assertEquals("imperial", SignIn.call("get_profile", session).getJSONObject("response").getString("unit_system"))
        assertEquals("imperial", SharedPreferencesUtils.getUser(app)!!.getString("unit_system"))
    }

    @Test
    fun logOutClearsTheSessionAndReturnsToTheStart() {
        // WorkManager runs work at once only in the app's default process, which Robolectric leaves unnamed
        org.robolectric.shadows.ShadowApplication.setProcessName(app.packageName)
        val main = mainWithDrawer()
        main.findViewById<View>(R.id.ll_logout).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        Screens.waitFor("the start screen") {
            shadowOf(main).peekNextStartedActivity()?.component?.className == SplashActivity::class.java.name
        }
        assertNull(SharedPreferencesUtils.getUser(app, false))
    }
}
