package com.galralia.calories.ui.bettertogether

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.galralia.calories.R
import com.galralia.calories.ui.bettertogether.challenge.detail.ChallengeDetailActivity
import com.galralia.calories.ui.bettertogether.challenge.list.fragment.category.ChallengeCategoryFragment
import com.galralia.calories.ui.bettertogether.impact.fragment.ImpactFragment
import com.galralia.calories.ui.bettertogether.main.fragment.BetterTogetherFragment
import com.galralia.calories.ui.bettertogether.ranking.fragment.RankingFragment
import com.galralia.calories.ui.common.Screens
import com.galralia.calories.ui.onboarding.ShadowRootBeer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The "better together" tab of the main screen, signed in on the servers' stand-in: its three pages. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.scottyab.rootbeer"], shadows = [ShadowRootBeer::class])
class TogetherTabTest {
    @After
    fun closeScreens() = Together.closeScreens()

    private fun page(main: FragmentActivity, position: Int) {
        Together.find<BetterTogetherFragment>(main)!!.requireView()
            .findViewById<ViewPager2>(R.id.vp2_better_together).setCurrentItem(position, false)
    }

    @Test
    fun rankingListsTheAthletesOfTheInitialRanking() {
        Together.signIn()
        val main = Together.openTab()
        page(main, BetterTogetherFragment.TAB_RANKING)

        val ranking = Together.rows({ Together.find<RankingFragment>(main)?.view?.findViewById(R.id.rv_ranking) }, "ranking rows")
        assertEquals(3, ranking.adapter!!.itemCount)
        assertTrue(Screens.texts(Together.find<RankingFragment>(main)!!.requireView()).contains("General"))
    }

    @Test
    fun impactShowsTheAthletesOrganization() {
        Together.signIn()
        val main = Together.openTab()
        page(main, BetterTogetherFragment.TAB_IMPACT)

        Screens.waitFor("impact of Acme") {
            Together.find<ImpactFragment>(main)?.view?.let { Screens.texts(it).contains("Acme") } == true
        }
    }

    @Test
    fun challengesPageCountsTheAthletesChallengesAndListsThemByCategory() {
        Together.signIn()
        val main = Together.openTab()

        Screens.idle(4000)
        fun dump(fm: androidx.fragment.app.FragmentManager, ind: String) { for (f in fm.fragments) { println(ind + f.javaClass.simpleName + " state=" + f.lifecycle.currentState + " view=" + (f.view != null)); dump(f.childFragmentManager, ind + "  ") } }
        dump(main.supportFragmentManager, "FR ")
        println("TEXTS0 " + Screens.texts(main.window.decorView))
        val mf = Together.find<com.galralia.calories.ui.bettertogether.challenge.list.fragment.MainChallengeListFragment>(main)!!
        println("VM request=" + mf.viewModel.request + " value=" + mf.viewModel.athleteChallengesAndRewardsLiveData.value)
        (mf.viewModel.athleteChallengesAndRewardsLiveData.value as? com.galralia.calories.data.utils.Resource.Error)?.let { println("VMERR " + it.errorTypeData) }
        Screens.waitFor("challenge chips") { Screens.texts(main.window.decorView).any { it.endsWith(" 2") } }
        val texts = Screens.texts(main.window.decorView)
        println("CHALLENGES $texts")
        val list = Together.rows({ Together.find<ChallengeCategoryFragment>(main)?.view?.findViewById(R.id.rv_category_challenges) }, "challenge cards")
        assertTrue(list.adapter!!.itemCount > 0)
    }

    @Test
    fun aChallengeCardOpensItsDetail() {
        Together.signIn()
        val main = Together.openTab()
        val list = Together.rows({ Together.find<ChallengeCategoryFragment>(main)?.view?.findViewById(R.id.rv_category_challenges) }, "challenge cards")
        Together.clickRow(list, 0)
        val intent = Together.nextStarted(main)
        assertEquals(ChallengeDetailActivity::class.java.name, intent.component!!.className)

        val detail = Together.launch<ChallengeDetailActivity>(intent)
        Screens.idle(3000)
        println("DETAIL " + Screens.texts(detail.window.decorView))
    }
}
