/*
 * Drives the causes tab through to a donation under Robolectric, checking the screens against
 * replies fetched directly from the server with SignIn.call. Each test signs in first, and
 * firstCause walks from the tab's donations card through the market screen to the first cause's
 * detail, which the two donation tests then act on. The coin balance is read straight from
 * get_market_donation before and after a donation, so that check does not depend on what any
 * screen shows. The last test skips the tab and opens the detail screen directly for a second
 * athlete, carla.
 */
package com.galralia.calories.ui.betterworld

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.R
import com.galralia.calories.ui.betterme.Athlete
import com.galralia.calories.ui.betterworld.activities.CauseDetailActivity
import com.galralia.calories.ui.betterworld.activities.CauseShareActivity
import com.galralia.calories.ui.betterworld.activities.MarketDonationActivity
import com.galralia.calories.ui.betterworld.fragment.BetterWorldFragment
import com.galralia.calories.ui.common.Screens
import com.galralia.calories.ui.common.SignIn
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The causes tab and the donation it leads to, against the servers' stand-in (athlete "ana"). */
@RunWith(RobolectricTestRunner::class)
class BetterWorldTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private lateinit var session: String

    @Before
    fun signIn() {
        // Keeps the signed-in session so that balance() and the refusal test post their operations
        // as the same athlete the screens use.
        session = Athlete.signIn(app).getString("session")
    }

    /**
     * The athlete's spendable coins as the server reports them; each call is a fresh request, so
     * reading it before and after a donation compares two server states.
     */
    private fun balance() = SignIn.call("get_market_donation", session).getJSONObject("response").getInt("available_btg_points")

    /** The causes tab, its donations card, the market's first product page and that cause's detail. */
    private fun firstCause(): CauseDetailActivity {
        val (main, tab) = Athlete.mainTab(R.id.betterWorldFragment)
        assertTrue(tab is BetterWorldFragment)
        // The card loads asynchronously, so the button is looked up only after waitFor has run the
        // main looper until it exists; clicking earlier would throw on a null view.
        Screens.waitFor("the causes card") { main.findViewById<View>(R.id.btn_action) != null }
        main.findViewById<View>(R.id.btn_action).performClick()

        val market = Athlete.opened(main, MarketDonationActivity::class.java)
        Screens.waitFor("the causes") { market.findViewById<View>(R.id.b_donate) != null }
        // the first product page shows the stand-in's first cause
        val shown = Screens.texts(market.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Ninguna mesa vacía", "Fundación Alimenta")))
        market.findViewById<View>(R.id.b_donate).performClick()
        val detail = Athlete.opened(market, CauseDetailActivity::class.java)
        // An empty title means the cause's reply has not been bound yet, and the donate button's
        // state only means something after that.
        Screens.waitFor("the cause") { detail.findViewById<TextView>(R.id.tv_title_cause).text.isNotEmpty() }
        return detail
    }

    @Test
    fun aDonationSpendsCoinsAndOpensTheShareScreen() {
        val before = balance()
        val detail = firstCause()
        val donate = detail.findViewById<View>(R.id.btn_action_social_cause_detail)
        assertTrue(donate.isEnabled)
        donate.performClick()
        Screens.waitFor("the share screen") {
            // peekNextStartedActivity leaves the intent in Robolectric's queue, so it is still
            // there when the share screen is opened below.
            shadowOf(detail).peekNextStartedActivity()?.component?.className == CauseShareActivity::class.java.name
        }
        // Strictly less, so a donation the server did not record fails here even though the share
        // screen opened.
        assertTrue(balance() < before)

        val share = Athlete.opened(detail, CauseShareActivity::class.java)
        Screens.waitFor("the cause's name") { share.findViewById<TextView>(R.id.tv_donation_title_cause).text.isNotEmpty() }
        // the share button draws the card into an image for the media store (which Robolectric does not provide)
        share.findViewById<View>(R.id.b_share).performClick()
        assertFalse(share.isFinishing)
    }

    @Test
    fun aDonationTheServerRefusesCanBeTriedAgain() {
        val detail = firstCause()
        // the coins went to the same cause from another device meanwhile, so the server refuses this donation
        SignIn.call("set_exchange_donation", session, JSONObject().put("product_id", 1).put("count", balance() / 100))
        val donate = detail.findViewById<View>(R.id.btn_action_social_cause_detail)
        donate.performClick()
        // Passes only once the button is enabled again after the refused request; a button that
        // stayed disabled makes this time out.
        Screens.waitFor("the donate button again") { donate.isEnabled }
    }

    @Test
    fun aCauseCostingMoreThanTheBalanceCannotBeDonated() {
        // Carla's 25 coins buy no cause of the stand-in (the cheapest costs 100)
        Athlete.signIn(app, "carla")
        val intent = Intent(app, CauseDetailActivity::class.java).putExtra(CauseDetailActivity.EXTRA_CAUSE_ID, 1)
        // Built from an intent that carries only the cause id, so the detail's own load alone
        // decides the button's state and the message shown.
        val detail = Robolectric.buildActivity(CauseDetailActivity::class.java, intent).setup().get()
        Screens.waitFor("the cause") { detail.findViewById<TextView>(R.id.tv_title_cause).text.isNotEmpty() }
        assertFalse(detail.findViewById<View>(R.id.btn_action_social_cause_detail).isEnabled)
        assertTrue(Screens.texts(detail.window.decorView).contains(app.getString(R.string.still_not_enough)))
    }
}
