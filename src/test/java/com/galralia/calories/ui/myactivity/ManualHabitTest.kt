/*
 * Checks the manual-habit screen, opened from my activity's register button, against what the
 * servers answer for the same session. Before each test an athlete is signed in and the returned
 * session is kept. daily() and routine() use that session to read the servers directly, so the
 * effect of a tap is checked by asking the servers again rather than by reading views.
 * openManualHabits() drives the path from my activity to the habit list and returns only once rows
 * exist.
 */
package com.galralia.calories.ui.myactivity

import android.app.Application
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.R
import com.galralia.calories.ui.common.Screens
import com.galralia.calories.ui.common.SignIn
import com.galralia.calories.ui.myactivity.activity.MyActivityActivity
import com.galralia.calories.ui.myactivity.manualactivity.ManualHabitActivity
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.SelectHabitFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The manual habits, from my activity's add button, against the servers' stand-in. */
@RunWith(RobolectricTestRunner::class)
class ManualHabitTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Assigned in signIn before every test; daily() and routine() fail if they are called before
     * that.
     */
    private lateinit var session: String

    @Before
    fun signIn() {
        Screens.asOnTheDevice()
        session = SignIn.athlete(app).getString("session")
    }

    private fun openManualHabits(): Pair<ManualHabitActivity, RecyclerView> {
        val myActivity = Robolectric.buildActivity(MyActivityActivity::class.java).setup().get()
        myActivity.findViewById<View>(R.id.ext_fab_register_activity).performClick()
        // nextStartedActivity takes the intent off Robolectric's queue, so the screen is built
        // from exactly the intent my activity started.
        val opened = shadowOf(myActivity).nextStartedActivity
        assertEquals(ManualHabitActivity::class.java.name, opened.component?.className)
        val screen = Robolectric.buildActivity(ManualHabitActivity::class.java, opened).setup().get()
        val habits = screen.findViewById<RecyclerView>(R.id.rv_habits)
        // The list fills asynchronously; without this wait childCount is 0 and the clicks in the
        // tests land on nothing.
        Screens.waitFor("the routine") { habits.childCount > 0 }
        return screen to habits
    }

    @Test
    fun recordingARoutineHabitAddsItToTheDaysActivity() {
        // Read before the screen opens, so the comparison at the end counts only the habit tapped
        // below.
        val pointsBefore = daily().getInt("earned_points_today")
        val (_, habits) = openManualHabits()
        assertEquals(3, habits.adapter!!.itemCount)

        // Index of the first habit the servers report as unchecked, for example 1 when habit 0 is
        // already checked; first throws, failing the test, if every habit is checked. The same
        // index is then used for the row tapped and for the server entry polled, so rows must
        // follow the servers' order.
        val next = (0 until routine().length()).first { !routine().getJSONObject(it).getBoolean("checked") }
        habits.getChildAt(next).performClick()
        Screens.waitFor("the habit recorded") { routine().getJSONObject(next).getBoolean("checked") }
        assertTrue(daily().getInt("earned_points_today") > pointsBefore)
    }

    @Test
    fun editingTheRoutineOpensTheHabitChoiceWithTheServersLimit() {
        val (screen, _) = openManualHabits()
        screen.findViewById<View>(R.id.cv_register_habit).performClick()
        val host = screen.supportFragmentManager.fragments.single() as NavHostFragment
        Screens.waitFor("the habit choice") { host.navController.currentDestination?.id == R.id.selectHabitFragment }
        val select = host.childFragmentManager.primaryNavigationFragment as SelectHabitFragment
        // The limit is read from the servers when the test runs, so the expected value follows
        // whatever routine data they hold.
        val limit = SignIn.call("my_routine_habits", session).getJSONObject("response").getInt("max_select_routine_habits_athlete")
        assertEquals(limit, select.requireArguments().getInt("maxRoutinesSupported"))
    }

    private fun daily() = SignIn.call("athlete_daily_activity", session).getJSONObject("response").getJSONObject("daily_activity")

    private fun routine() = SignIn.call("my_routine_habits", session).getJSONObject("response").getJSONArray("habits")
}
