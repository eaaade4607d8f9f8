/*
 * Exercises the better-together tab of the main screen under Robolectric: the ranking page and its
 * metric filter, the impact page, the challenges page with its counts, cards and group card, and
 * the tab's state across lifecycle changes and restoration. Each test signs in, opens the tab
 * through Together.openTab and moves to a page by index with page(). The list helpers wait until
 * their RecyclerView's adapter has items, since the pages fill from the server after opening. The
 * restore test drives MainActivity's lifecycle by hand with Robolectric controllers.
 */
package com.galralia.calories.ui.bettertogether

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.galralia.calories.R
import com.galralia.calories.common.activity.MainActivity
import com.galralia.calories.ui.bettertogether.challenge.detail.ChallengeDetailActivity
import com.galralia.calories.ui.bettertogether.challenge.detail.dialog.UnlockedChallengeDialog
import com.galralia.calories.ui.bettertogether.challenge.detail.ChallengeDetailFragment
import com.galralia.calories.ui.bettertogether.challenge.list.custom.CustomChallengeListActivity
import com.galralia.calories.ui.bettertogether.challenge.list.fragment.category.ChallengeCategoryFragment
import com.galralia.calories.ui.bettertogether.filter.fragment.BTFSelectMetricDialog
import com.galralia.calories.ui.bettertogether.impact.fragment.ImpactFragment
import com.galralia.calories.ui.bettertogether.main.fragment.BetterTogetherFragment
import com.galralia.calories.ui.bettertogether.ranking.fragment.RankingFragment
import com.galralia.calories.ui.common.Screens
import com.galralia.calories.ui.onboarding.ShadowRootBeer
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The "better together" tab of the main screen, signed in as "ana" on the servers' stand-in: its three pages. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.scottyab.rootbeer"], shadows = [ShadowRootBeer::class])
class TogetherTabTest {
    /**
     * Switches the tab's ViewPager2 to the given page without smooth scrolling, so the page
     * changes at once.
     */
    private fun page(main: FragmentActivity, position: Int) {
        Together.find<BetterTogetherFragment>(main)!!.requireView()
            .findViewById<ViewPager2>(R.id.vp2_better_together).setCurrentItem(position, false)
    }

    /**
     * Waits until the ranking list under the main activity has rows, then returns it.
     */
    private fun rankingRows(main: FragmentActivity): RecyclerView =
        Together.rows({ Together.find<RankingFragment>(main)?.view?.findViewById(R.id.rv_ranking) }, "ranking rows")

    private fun cards(main: FragmentActivity): RecyclerView =
        Together.rows({ Together.find<ChallengeCategoryFragment>(main)?.view?.findViewById(R.id.rv_category_challenges) }, "challenge cards")

    @Test
    fun rankingListsTheAthletesOfTheInitialRanking() {
        Together.signIn()
        val main = Together.openTab()
        page(main, BetterTogetherFragment.TAB_RANKING)

        // The initial ranking has three athletes, and the page shows the text "General".
        assertEquals(3, rankingRows(main).adapter!!.itemCount)
        assertTrue(Screens.texts(Together.find<RankingFragment>(main)!!.requireView()).contains("General"))
    }

    @Test
    fun aMetricChosenInTheFilterReloadsTheRankingForIt() {
        Together.signIn()
        val main = Together.openTab()
        page(main, BetterTogetherFragment.TAB_RANKING)
        rankingRows(main)
        val ranking = Together.find<RankingFragment>(main)!!
        // Reads the metric column title afresh on each call, so it can be compared before and
        // after the filter.
        val title = { ranking.requireView().findViewById<TextView>(R.id.tv_title_metrics_column).text.toString() }
        val before = title()

        ranking.requireView().findViewById<View>(R.id.fab_select_cause).performClick()
        val metrics = Together.rows({ Together.find<BTFSelectMetricDialog>(main)?.view?.findViewById(R.id.rv_metrics) }, "metrics")
        // Picks the metric at position 2 by tapping its cl_row view, which reloads the ranking for
        // it.
        Together.clickRow(metrics, 2, R.id.cl_row)

        Screens.waitFor("ranking of the chosen metric") { title() != before }
        // The choice is stored in shared preferences as the last selected metric, "kms".
        assertEquals("kms", SharedPreferencesUtils.getLastMetricSelected(main))
        assertEquals(3, rankingRows(main).adapter!!.itemCount)
    }

    @Test
    fun impactShowsTheAthletesOrganization() {
        Together.signIn()
        val main = Together.openTab()
        page(main, BetterTogetherFragment.TAB_IMPACT)

        // Waits until the impact page shows the text "Acme", ana's organization.
        Screens.waitFor("impact of Acme") {
            Together.find<ImpactFragment>(main)?.view?.let { Screens.texts(it).contains("Acme") } == true
        }
    }

    @Test
    fun theChosenPageStaysWhenTheAthleteComesBack() {
        Together.signIn()
        val main = Together.openTab()
        page(main, BetterTogetherFragment.TAB_RANKING)
        rankingRows(main)
        // The athlete leaves the screen and comes back: it pauses, resumes and reloads the initial ranking.
        val together = Together.find<BetterTogetherFragment>(main)!!
        // Capping the fragment's lifecycle at STARTED and then RESUMED, each committed at once,
        // pauses and resumes it as leaving and coming back would.
        for (state in listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED)) {
            together.parentFragmentManager.beginTransaction().setMaxLifecycle(together, state).commitNow()
        }
        // Three seconds of idle give the resumed fragment time to reload the ranking before the
        // page is checked.
        Screens.idle(3000)
        // The pager must still be on the ranking page.
        assertEquals(BetterTogetherFragment.TAB_RANKING, main.findViewById<ViewPager2>(R.id.vp2_better_together).currentItem)
    }

    @Test
    fun challengesPageCountsTheAthletesChallengesAndListsThemByCategory() {
        Together.signIn()
        val main = Together.openTab()

        // "ana" takes part in two active challenges and one finished one (seed.json).
        Screens.waitFor("challenge counts") {
            // Each chip's text ends with its count after a space, so " 2" matches two active
            // challenges; the wait covers loading.
            main.findViewById<TextView>(R.id.chip_active_challenges)?.text?.endsWith(" 2") == true
        }
        // One finished challenge and none upcoming.
        assertTrue(main.findViewById<TextView>(R.id.chip_finished_challenges).text.endsWith(" 1"))
        assertTrue(main.findViewById<TextView>(R.id.chip_next_challenges).text.endsWith(" 0"))
        assertTrue(cards(main).adapter!!.itemCount > 0)
    }

    @Test
    fun challengesPageKeepsItsCardsWhenTheAppIsRestored() {
        Together.signIn()
        // A controller is used instead of Screens.open, so the activity can be taken through stop,
        // save and destroy.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        Screens.waitFor("main screen") { screen.get().findViewById<View>(R.id.nav_view) != null }
        screen.get().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.betterTogetherFragment
        // Cards must load before saving, so the saved state holds the pages as shown.
        cards(screen.get())

        // The system ends the app in the background and rebuilds the screen, its pages included, from the saved state.
        val saved = Bundle()
        // Pause, stop, save into the bundle and destroy, as the system does when it ends the app
        // in the background.
        screen.pause().stop().saveInstanceState(saved).destroy()
        // A new MainActivity created from the saved bundle must load cards again.
        val restored = Robolectric.buildActivity(MainActivity::class.java).setup(saved)
        assertTrue(cards(restored.get()).adapter!!.itemCount > 0)
    }

    @Test
    fun aChallengeCardOpensItsDetail() {
        Together.signIn()
        val main = Together.openTab()
        // Taps the first card on its btf_challenge_card view; the intent it starts must name
        // ChallengeDetailActivity.
        Together.clickRow(cards(main), 0, R.id.btf_challenge_card)
        val intent = Together.nextStarted(main)
        assertEquals(ChallengeDetailActivity::class.java.name, intent.component!!.className)

        val detail = Together.launch<ChallengeDetailActivity>(intent)
        // The detail's collapsing toolbar title must become the first card's challenge title.
        Screens.waitFor("the challenge's detail") {
            Together.find<ChallengeDetailFragment>(detail)?.view
                ?.findViewById<CollapsingToolbarLayout>(R.id.cp_toolbar_layout)?.title == "10.000 pasos Acme"
        }
    }

    @Test
    fun theGroupCardOpensTheCustomChallengeList() {
        val session = Together.signIn()
        // A second group challenge of "ana" in physical activity: her group list counts two there, her organization's one.
        val today = java.time.LocalDate.now()
        // A minutes challenge over a week from today adds the second group challenge counted
        // below.
        Together.call("create_user_challenge", session, JSONObject().put("challenge_metric", "minutes").put("challenge_goal", 120)
            .put("challenge_title", "Minutos de a dos").put("start_date", today.toString()).put("end_date", today.plusDays(7).toString()))
        val main = Together.openTab()
        // Waits until the group card is shown before tapping it.
        Screens.waitFor("group challenges card") { main.findViewById<View>(R.id.cv_group_challenge)?.isShown == true }
        main.findViewById<View>(R.id.cv_group_challenge).performClick()
        val custom = Together.launch<CustomChallengeListActivity>(Together.nextStarted(main))

        // The list loads once the athlete's request is there: the group challenge of "ana" (seed.json).
        Screens.waitFor("group challenges") { Screens.texts(custom.window.decorView).contains("Minutos con amigos") }
        // Once both have loaded, each list counts its own in physical activity: the group's two, the organization's one.
        Screens.idle(1000)
        // The two windows are checked separately: the custom list must show "(2/10)" and the main
        // screen "(1/10)".
        Screens.waitFor("each list's own count") {
            Screens.texts(custom.window.decorView).contains("(2/10)") && Screens.texts(main.window.decorView).contains("(1/10)")
        }
    }

    @Test
    fun anAthleteWithoutGroupChallengesIsToldTheyAreUnlocked() {
        // No group challenge is open to "carla" (seed.json): the stand-in asks for the new-challenge banner.
        Together.signIn("carla")
        val main = Together.openTab()

        // The unlocked dialog appears by itself on the tab, with no tap.
        Screens.waitFor("unlocked dialog") { Together.find<UnlockedChallengeDialog>(main)?.view != null }
    }
}
