/*
 * Covers my activity's coins list, an entry's detail, the cover screen and its chart screen,
 * comparing what each shows with the servers' answer for the signed-in session. Each next screen
 * is built with Robolectric from the intent the previous one recorded as started, after its class
 * name has been checked. Every read of a view waits first, because the data arrives
 * asynchronously.
 */
package com.galralia.calories.ui.myactivity

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.galralia.calories.R
import com.galralia.calories.ui.bettercover.activities.BetterCoverActivity
import com.galralia.calories.ui.bettercover.activities.BetterCoverChartActivity
import com.galralia.calories.ui.common.Screens
import com.galralia.calories.ui.common.SignIn
import com.galralia.calories.ui.myactivity.activity.BettercoinsDetailActivity
import com.galralia.calories.ui.myactivity.activity.MyActivityActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My activity (the coins list and an entry's detail) and the cover screen, against the servers' stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyActivityAndCoverTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Set by signIn before every test and passed to each direct server call.
     */
    private lateinit var session: String

    @Before
    fun signIn() {
        Screens.asOnTheDevice()
        session = SignIn.athlete(app).getString("session")
    }

    @Test
    fun myActivityListsTheCoinsEntriesAndOpensAnEntrysDetail() {
        // Fetched before the list is built, so the expected row count comes from the same data the
        // screen loads.
        val entries = SignIn.call("get_btg_points_by_athlete", session).getJSONObject("response").getJSONArray("btg_points")
        val list = Robolectric.buildActivity(MyActivityActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rv_points)
        // After this wait the adapter should hold every entry plus one title for each distinct
        // date; five entries on two days give 7 items. The click that follows picks the first row
        // that has cv_content, which skips the title rows.
        Screens.waitFor("the entries") { rows.childCount > 0 }
        // one date title per day, before that day's entries
        assertEquals(entries.length() + (0 until entries.length()).map { entries.getJSONObject(it).getString("date") }.distinct().size,
            rows.adapter!!.itemCount)

        (0 until rows.childCount).map { rows.getChildAt(it).findViewById<View>(R.id.cv_content) }.first { it != null }.performClick()
        // The intent the list started, kept so its extras can be checked against the servers
        // below.
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(BettercoinsDetailActivity::class.java.name, opened.component?.className)
        val detail = Robolectric.buildActivity(BettercoinsDetailActivity::class.java, opened).setup().get()
        val title = detail.findViewById<TextView>(R.id.tv_title)
        Screens.waitFor("the entry's detail") { title.text.isNotEmpty() }
        // the detail of the entry tapped: its day heads the screen
        val shown = SignIn.call("get_balance_detail", session, JSONObject().put("btg_point_id", opened.getLongExtra("bettercoinId", -1)))
        // The id is taken from the intent, with -1 sent if the extra is missing, and the date the
        // list put in the intent must match the date the servers give for that id.
        assertEquals(opened.getStringExtra("date"), shown.getJSONObject("response").getString("date"))
    }

    @Test
    fun coverShowsTheCoverageEarnedOfTheServerAndOpensItsCharts() {
        val cover = SignIn.call("get_better_cover", session).getJSONObject("response").getJSONObject("total_coverage_earned")
        val screen = Robolectric.buildActivity(BetterCoverActivity::class.java).setup().get()
        val earned = screen.findViewById<TextView>(R.id.tv_coverage_earned)
        Screens.waitFor("the coverage") { earned.text.isNotEmpty() }
        // Spaces are removed from the shown text before comparing, so "$ 120" on screen matches
        // "$" and "120" from the servers.
        assertEquals(cover.getString("currency_symbol") + cover.getString("value"), earned.text.toString().replace(" ", ""))

        screen.findViewById<View>(R.id.v_root).performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(BetterCoverChartActivity::class.java.name, opened.component?.className)
        val charts = Robolectric.buildActivity(BetterCoverChartActivity::class.java, opened).setup().get()
        // the chart screen closes when it gets no cover
        assertFalse(charts.isFinishing)
    }

    @Test
    fun coverChartTurnedWithTheScreenKeepsItsCoverAndATapOnItDoesNotCrash() {
        // The controller is kept instead of the activity so recreate() can be called; cover.get()
        // is read again after that because it then returns the rebuilt activity.
        val cover = Robolectric.buildActivity(BetterCoverActivity::class.java).setup()
        Screens.waitFor("the chart") { chartPage(cover.get()) != null }
        // Total read before the turn, to compare with the rebuilt page.
        val total = chartPage(cover.get())!!.findViewById<TextView>(R.id.tv_total_value).text.toString()

        // the system rebuilds the shown chart page as the screen turns
        cover.recreate()
        Screens.waitFor("the chart again") { chartPage(cover.get()) != null }
        val page = chartPage(cover.get())!!
        assertEquals(total, page.findViewById<TextView>(R.id.tv_total_value).text.toString())
        // a tap on it reached the listener of the list the turn destroyed, no longer attached, and crashed
        page.performClick()
    }

    private fun chartPage(screen: Activity): View? {
        // The first child of a ViewPager2 is its inner RecyclerView, and its child 0 is the first
        // page laid out; until then it is null, which is what the waits above poll for.
        val pages = screen.findViewById<ViewPager2>(R.id.vp_charts).getChildAt(0) as RecyclerView
        return pages.getChildAt(0)?.findViewById(R.id.v_chart_root)
    }
}
