/*
 * Exercises the screens reached from the main screen's "Me" tab for a signed-in seed athlete: the
 * profile and level cards, the progress screen, the drawer's profile and referral entries, medal
 * details, and the expiring-coins tooltip. Most tests go through meTab, which opens the tab with
 * Athlete.mainTab and waits until the level card shows its level name. Each screen that a tap
 * starts is then run from the recorded intent by Athlete.opened, which also asserts the started
 * class. The year-level tests and the rotation test build their activities directly instead of
 * going through the tab.
 */
package com.galralia.calories.ui.betterme

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.R
import com.galralia.calories.common.activity.inviteandwin.InviteAndWinActivity
import com.galralia.calories.ui.betterme.activity.YearLevelActivity
import com.galralia.calories.ui.betterme.adapter.BetterMeAdapter
import com.galralia.calories.ui.betterme.dialog.TooltipDialog
import com.galralia.calories.ui.betterme.fragment.BetterMeFragment
import com.galralia.calories.ui.betterme.mymedals.MedalDetailActivity
import com.galralia.calories.ui.betterme.mymedals.MyMedalsActivity
import com.galralia.calories.ui.betterme.myprogress.MyProgressActivity
import com.galralia.calories.ui.common.Screens
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The better me screens as the main screen opens them, against the servers' stand-in (athlete "ana"). */
@RunWith(RobolectricTestRunner::class)
class BetterMeScreensTest {
    /**
     * A getter, so each read asks ApplicationProvider again instead of keeping one application for
     * the instance.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun signIn() {
        // Athlete.signIn uses its default seed username and password, so the screens below load
        // that athlete's data.
        Athlete.signIn(app)
    }

    /** The "Me" tab once the profile and level cards have loaded. */
    private fun meTab(): Pair<android.app.Activity, BetterMeFragment> {
        val (main, tab) = Athlete.mainTab(R.id.betterMeFragment)
        // The seed athlete's level name appearing anywhere in the decor view's texts marks the
        // level card as loaded.
        Screens.waitFor("the level card") { Screens.texts(main.window.decorView).contains("Rookie") }
        return main to tab as BetterMeFragment
    }

    @Test
    fun meTabShowsProfileAndLevelAndOpensMyProgress() {
        val (main, _) = meTab()
        val shown = Screens.texts(main.window.decorView)
        // The assertion message is the full list of shown texts, so a failure reports what the tab
        // actually displayed.
        assertTrue(shown.toString(), shown.containsAll(listOf("@Ana Rojas", "Acme")))

        main.findViewById<View>(R.id.btn_show_progress).performClick()
        val progress = Athlete.opened(main, MyProgressActivity::class.java)
        // If the view is missing, ?. yields null, which toString() turns into "null", so the wait
        // keeps polling instead of throwing.
        Screens.waitFor("the level") { progress.findViewById<TextView>(R.id.tv_level_name)?.text.toString() == "Rookie" }
    }

    @Test
    fun theDrawersProfileOpensBetterMe() {
        val (main, _) = meTab()
        // performIdentifierAction runs the menu item's action as a tap on the drawer entry would,
        // without opening the drawer.
        main.findViewById<NavigationView>(R.id.nav_drawable_view).menu.performIdentifierAction(R.id.nav_profile, 0)
        val betterMe = Athlete.opened(main, BetterMeActivity::class.java)
        Screens.waitFor("the profile") { Screens.texts(betterMe.window.decorView).contains("@Ana Rojas") }
    }

    @Test
    fun aMedalOpensItsDetail() {
        val (main, _) = meTab()
        val cards = main.findViewById<RecyclerView>(R.id.rv_profile_data)
        val adapter = cards.adapter!!
        // The medals card may sit outside the visible area; scrolling to its position makes the
        // RecyclerView bind it so that its view can be found. first() fails if the adapter has no
        // medals card.
        cards.scrollToPosition((0 until adapter.itemCount).first { adapter.getItemViewType(it) == BetterMeAdapter.CardProfile.TYPE_MY_MEDALS.type })
        Screens.waitFor("the medals card") { main.findViewById<View>(R.id.go_to_challenge_card) != null }
        main.findViewById<View>(R.id.go_to_challenge_card).performClick()
        val medals = Athlete.opened(main, MyMedalsActivity::class.java)
        val list = medals.findViewById<RecyclerView>(R.id.rv_my_medals)
        Screens.waitFor("the medal table") { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        val row = list.getChildAt(0)
        // Each medal image is clicked in turn. peekNextStartedActivity leaves the intent in place,
        // so the first click that starts something ends the search and Athlete.opened can still
        // take that intent. A medal whose click starts nothing gives null, and the next medal is
        // tried.
        val opened = listOf(R.id.iv_gold_medal, R.id.iv_silver_medal, R.id.iv_bronze_medal).firstNotNullOfOrNull {
            row.findViewById<View>(it).performClick()
            shadowOf(medals).peekNextStartedActivity()
        }
        assertNotNull("no earned medal opened its detail", opened)
        val detail = Athlete.opened(medals, MedalDetailActivity::class.java)
        assertTrue(detail.findViewById<TextView>(R.id.tv_title_medal).text.isNotEmpty())
        // The detail must still be open after being built from the started intent.
        assertTrue(!detail.isFinishing)
    }

    @Test
    fun theExpiringCoinsOfTheBalanceCardOpenTheirTooltip() {
        val (main, tab) = meTab()
        val cards = main.findViewById<RecyclerView>(R.id.rv_profile_data)
        val adapter = cards.adapter!!
        cards.scrollToPosition((0 until adapter.itemCount).first { adapter.getItemViewType(it) == BetterMeAdapter.CardProfile.TYPE_BALANCE.type })
        // The expiring-coins view exists only once the balance card is bound; ?. keeps the wait
        // polling while it is absent, and it must also be VISIBLE.
        Screens.waitFor("the expiring coins") { main.findViewById<View>(R.id.btf_expired_bettercoins)?.visibility == View.VISIBLE }
        main.findViewById<View>(R.id.btf_expired_bettercoins).findViewById<View>(R.id.cl_content_component).performClick()
        // The tooltip is added to the fragment manager that holds the tab, so it is searched for
        // there and not among the tab's own children.
        Screens.waitFor("the tooltip") { tab.parentFragmentManager.fragments.any { it is TooltipDialog } }
        // single() fails if two tooltips have been added.
        val tooltip = tab.parentFragmentManager.fragments.filterIsInstance<TooltipDialog>().single().requireView()
        assertEquals(app.getString(R.string.expire_btc_info_title), tooltip.findViewById<TextView>(R.id.tooltipDialogTitle).text.toString())
    }

    @Test
    fun betterMeTurnsWithTheExpiringCoinsTooltipOpen() {
        // The controller is kept so the screen can be recreated; get() returns the current
        // instance, which is a different object after recreate.
        val screen = Robolectric.buildActivity(BetterMeActivity::class.java).setup()
        val cards = screen.get().findViewById<RecyclerView>(R.id.rv_profile_data)
        Screens.waitFor("the cards") { (cards.adapter?.itemCount ?: 0) > 0 }
        val adapter = cards.adapter!!
        cards.scrollToPosition((0 until adapter.itemCount).first { adapter.getItemViewType(it) == BetterMeAdapter.CardProfile.TYPE_BALANCE.type })
        Screens.waitFor("the expiring coins") { screen.get().findViewById<View>(R.id.btf_expired_bettercoins)?.visibility == View.VISIBLE }
        screen.get().findViewById<View>(R.id.btf_expired_bettercoins).findViewById<View>(R.id.cl_content_component).performClick()
        // In this activity the tooltip is looked up in the activity's own supportFragmentManager.
        Screens.waitFor("the tooltip") { screen.get().supportFragmentManager.fragments.any { it is TooltipDialog } }
        // The shown sheet is rebuilt by the system as the screen turns.
        screen.recreate()
        // The pause lets the rebuilt activity and its restored sheet run their pending work; the
        // test passes only if nothing has finished the new instance by then.
        Screens.idle(500)
        assertFalse(screen.get().isFinishing)
    }

    @Test
    fun yearLevelShowsLastYearsLevel() {
        // "giver" is the year-level code passed in the extra, and the title is expected to be that
        // level's string formatted with last year.
        val intent = Intent(app, YearLevelActivity::class.java).putExtra(BetterMeFragment.EXTRA_CODE_YEAR_LEVEL, "giver")
        val activity = Robolectric.buildActivity(YearLevelActivity::class.java, intent).setup().get()
        // Taken from the clock when the test runs, one less than the current year, so the test
        // does not depend on a fixed year.
        val lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1
        assertEquals(
            app.getString(R.string.newyear_giver_title, lastYear.toString()),
            activity.findViewById<TextView>(R.id.tv_title).text.toString()
        )
    }

    @Test
    fun yearLevelWithoutALevelCloses() {
        // With no extra there is no level code, and the screen must finish during setup.
        val activity = Robolectric.buildActivity(YearLevelActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theDrawersReferralsShowTheInviteLink() {
        val (main, _) = meTab()
        main.findViewById<NavigationView>(R.id.nav_drawable_view).menu.performIdentifierAction(R.id.nav_invite, 0)
        val invite = Athlete.opened(main, InviteAndWinActivity::class.java)
        // Waits until the shared link ends with the invite query whose code is the signed-in
        // athlete's username.
        Screens.waitFor("the invite link") {
            invite.findViewById<TextView>(R.id.tv_link_to_shared).text.endsWith("invite?code=ana")
        }
    }
}
