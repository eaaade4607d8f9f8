/*
 * Signs in an athlete without a plan, switches the bottom navigation to the Me tab, opens the
 * report from its banner and checks the URL the web view loaded. It then posts the page's share
 * message through the activity's JavaScript interface. Next it opens the share screen from the
 * recorded start-for-result and closes it. Finally it feeds that screen's result back, so the
 * report screen finishes too.
 */
package com.galralia.calories.common.activity

import android.app.Activity
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.R
import com.galralia.calories.support.Servers
import com.galralia.calories.ui.common.SignIn
import com.galralia.calories.ui.common.Screens
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wellness report a free athlete (Carla, no plan) reaches from the "Me" tab, and its share card. */
@RunWith(RobolectricTestRunner::class)
class ReportScreenTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var session: String

    @Before
    fun signIn() {
        Screens.asOnTheDevice()
        // The session is kept because the expected report URL carries it.
        session = SignIn.athlete(context, "carla").getString("session")
    }

    @Test
    fun theMeTabsReportShowsTheServersPageAndItsShareCardClosesBoth() {
        val main = Screens.open(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.betterMeFragment
        // Waits up to 10000 ms for the report banner to be shown on the Me tab.
        assertTrue("the report banner", Screens.waitUntil(10000) { main.findViewById<View>(R.id.btn_b2c_open_report)?.isShown == true })
        main.findViewById<View>(R.id.btn_b2c_open_report).performClick()

        val report = Screens.next(main, ReportActivity::class.java)
        val page = shadowOf(report.findViewById<WebView>(R.id.wv_report)).lastLoadedUrl
        // The expected page is the servers' base URL plus the report path with athlete 3 and the
        // signed-in session.
        assertEquals(Servers.start().url() + "/web/report?athlete=3&session=" + session, page)

        // the page asks to share (its "share" message to the app)
        ReportActivity.WebAppInterface(report).postMessage(ReportActivity.SHARE_KEY)
        // Read as a start-for-result so the share screen's result can be delivered back to the
        // report below.
        val asked = shadowOf(report).nextStartedActivityForResult
        assertEquals(ShareReportActivity::class.java.name, asked.intent.component!!.className)
        val share = Screens.open(ShareReportActivity::class.java, asked.intent)
        assertTrue("the share card", Screens.waitUntil { share.findViewById<TextView>(R.id.tv_title).text.toString() == "Carla, tu impacto" })
        // Carla has donated nothing yet: no list
        assertNull(share.findViewById<RecyclerView>(R.id.rv_donations).adapter)

        share.findViewById<View>(R.id.ib_close).performClick()
        assertTrue(share.isFinishing)
        // Hands the share screen's result to the report screen as RESULT_OK. Receiving it must
        // make the report finish as well.
        shadowOf(report).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(share).resultIntent)
        assertTrue(report.isFinishing)
    }
}
