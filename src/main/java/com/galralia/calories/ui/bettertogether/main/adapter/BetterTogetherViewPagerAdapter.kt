/*
 * Supplies the pages of a tabbed ViewPager2. With showChallengeTab set, the pages are challenge
 * list, ranking and impact; without it, only ranking and impact. getItemCount and createFragment
 * both branch on that flag, so the page count and the fragment chosen for each position must stay
 * in step. The constructor values go into the ranking fragment's arguments or to the challenge
 * fragment.
 */
package com.galralia.calories.ui.bettertogether.main.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galralia.calories.ui.bettertogether.challenge.list.fragment.MainChallengeListFragment
import com.galralia.calories.ui.bettertogether.impact.fragment.ImpactFragment
import com.galralia.calories.ui.bettertogether.ranking.fragment.RankingFragment

class BetterTogetherViewPagerAdapter(
    activity: FragmentActivity,
    private val defaultMetric: String,
    private val defaultObjectType: String,
    private val defaultObjectTypeId: Int,
    private val defaultNameObjectType: String,
    private val sizeObjectTypeList: Int,
    private val showChallengeTab: Boolean,
    private val extraChallengeFilter: String,
) : FragmentStateAdapter(activity) {

    // Without the challenge tab, ranking and impact move up one position
    override fun createFragment(position: Int): Fragment {
        // Trace: with the flag true, positions 0, 1 and 2 give challenge, ranking and impact. With
        // it false, 0 gives ranking and 1 gives impact. The else branch covers position 2 and
        // anything higher.
        return when (position) {
            0 -> {
                if (showChallengeTab) {
                    MainChallengeListFragment().newInstance(extraChallengeFilter)
                } else {
                    createRankingFragment()
                }
            }

            1 -> if (showChallengeTab) createRankingFragment() else ImpactFragment()
            else -> ImpactFragment()
        }
    }

    /**
     * This creates a new fragment each time a page needs one. The arguments are set before the
     * pager attaches it. The ranking fragment must read these exact key strings, including the
     * spaced "size of list".
     */
    private fun createRankingFragment() = RankingFragment().apply {
        var bundle = Bundle()
        bundle.putString("default_metric", defaultMetric)
        bundle.putString("name_object_type", defaultNameObjectType)
        bundle.putString("organization_challenge", defaultObjectType)
        bundle.putInt("id_object_type", defaultObjectTypeId)
        bundle.putInt("size of list", sizeObjectTypeList)
        arguments = bundle
    }

    companion object {
        /**
         * These counts must match the positions handled in createFragment: 3 pages with
         * challenges, 2 without.
         */
        const val DEFAULT_SIZE_TOGETHER_TAB_LIST = 3
        const val SIZE_TOGETHER_TAB_LIST_WITHOUT_CHALLENGES = 2
    }

    override fun getItemCount(): Int {
        return if (showChallengeTab) {
            DEFAULT_SIZE_TOGETHER_TAB_LIST
        } else {
            SIZE_TOGETHER_TAB_LIST_WITHOUT_CHALLENGES
        }
    }

}
