/*
 * Drives the main screen's benefits tab against the stub server, with a signed-in athlete's
 * session captured before each test. openFirstBenefit is the path most tests share: it switches
 * the bottom bar to the benefits destination, waits for the grid to fill, taps the first row, and
 * runs the detail activity that the tap started. The tests then compare the grid's size with the
 * server's category list, follow the detail's button into the web page that carries the session
 * header, and check that the header page closes when it is started without a link.
 */
package com.galralia.calories.ui.betterbenefits

import android.app.Application
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.R
import com.galralia.calories.common.activity.WebWithHeaderActivity
import com.galralia.calories.support.Servers
import com.galralia.calories.ui.betterbenefits.activity.BenefitDetailActivity
import com.galralia.calories.ui.common.Screens
import com.galralia.calories.ui.common.SignIn
import com.galralia.calories.utils.Constants
import com.galralia.calories.ui.home.MainScreen
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The benefits tab of the main screen, a benefit's detail and its page with the session header, against the servers' stand-in. */
@RunWith(RobolectricTestRunner::class)
class BenefitsTabTest {
    /**
     * JUnit builds a new test instance for each test, so this is the application Robolectric made
     * for that test.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Set in signIn and later compared with the header the web page sends, so any test that reads
     * it depends on signIn having run first.
     */
    private lateinit var session: String

    @Before
    fun signIn() {
        Screens.asOnTheDevice()
        session = SignIn.athlete(app).getString("session")
    }

    /** The benefits tab of the main screen, then its first benefit's detail; returns the grid's size and the detail. */
    private fun openFirstBenefit(): Pair<Int, BenefitDetailActivity> {
        val (main, _) = MainScreen.open()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.betterBenefitsFragment
        val host = main.supportFragmentManager.findFragmentById(R.id.content_main) as NavHostFragment
        // Setting selectedItemId only asks navigation to switch, so the test waits for the
        // controller's destination; otherwise the fragment lookup below could still find the
        // previous tab.
        Screens.waitFor("the benefits tab") { host.navController.currentDestination?.id == R.id.betterBenefitsFragment }
        // primaryNavigationFragment is the fragment the NavHost is showing; the !! fails the test
        // if navigation has not set one.
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.rv_partners)
        // Both counts are needed: the adapter can report items before the RecyclerView has laid
        // out any child, and getChildAt(0) below needs a laid-out row.
        Screens.waitFor("the benefits") { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }

        list.getChildAt(0).findViewById<View>(R.id.v_content_row).performClick()
        // The click only records the intent on the shadow and nothing is started, so the detail is
        // built from that intent with setup(), which runs create, start and resume.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(BenefitDetailActivity::class.java.name, opened.component?.className)
        val detail = Robolectric.buildActivity(BenefitDetailActivity::class.java, opened).setup().get()
        val subtitle = detail.findViewById<TextView>(R.id.tv_subtitle)
        // The subtitle is filled only once the detail's data has arrived, so empty text means the
        // detail is not ready yet.
        Screens.waitFor("the benefit's detail") { subtitle.text.isNotEmpty() }
        // The first part of the pair is the grid's item count, which the first test compares with
        // the server's list.
        return list.adapter!!.itemCount to detail
    }

    @Test
    fun benefitsTabListsTheAthletesBenefitsAndOpensOne() {
        // the grid shows the selected category's benefits: the first category at the start
        val byCategory = SignIn.call("list_services_insured", session).getJSONObject("response").getJSONArray("list_services_insured_order")
        val services = (0 until byCategory.length()).map { byCategory.getJSONObject(it) }
            .single { it.getJSONObject("category").getInt("id") == 1 }.getJSONArray("services")
        // For example, if category 1 lists 4 services, the grid must hold exactly 4 items.
        assertEquals(services.length(), openFirstBenefit().first)
    }

    @Test
    fun aBenefitWhoseLinkNeedsTheSessionOpensItsPageWithTheSessionInTheHeader() {
        // the first benefit of the stand-in (telemedicine) asks for the athlete's session
        val detail = openFirstBenefit().second
        val action = detail.findViewById<View>(R.id.btn_action)
        // The button may be hidden or disabled until the detail has loaded; a click before that
        // would start nothing, and nextStartedActivity would then be null.
        Screens.waitFor("the benefit's button") { action.isShown && action.isEnabled }
        action.performClick()
        val opened = shadowOf(detail).nextStartedActivity
        assertEquals(WebWithHeaderActivity::class.java.name, opened.component?.className)
        val link = opened.getStringExtra(WebWithHeaderActivity.EXTRA_PARTNER_URL)!!
        // Servers.start returns the server that is already running, and for the same app it does
        // not reset it, so its url is the one the app was given.
        assertTrue(link.startsWith(Servers.start().url()))

        val page = Robolectric.buildActivity(WebWithHeaderActivity::class.java, opened).setup().get()
        val web = shadowOf(page.findViewById<WebView>(R.id.webView))
        // lastLoadedUrl stays null until the page calls loadUrl.
        Screens.waitFor("the partner's page") { web.lastLoadedUrl != null }
        assertEquals(link, web.lastLoadedUrl)
        // The session captured in signIn must arrive under the Constants.HEADER_X_SESSIONID header
        // of that load.
        assertEquals(session, web.lastAdditionalHttpHeaders[Constants.HEADER_X_SESSIONID])
    }

    @Test
    fun thePageWithHeaderClosesWithoutALink() {
        // Built with no intent at all, so there is no partner link, and the activity is expected
        // to have finished itself during setup.
        val page = Robolectric.buildActivity(WebWithHeaderActivity::class.java).setup().get()
        assertTrue(page.isFinishing)
    }
}
