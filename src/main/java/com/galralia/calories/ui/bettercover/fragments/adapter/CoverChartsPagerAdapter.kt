/*
 * Feeds a ViewPager2 three pages, each a CoverChartFragment built from the same BetterCover and
 * click listener plus its own page index.
 */
package com.galralia.calories.ui.bettercover.fragments.adapter

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.galralia.calories.ui.bettercover.fragments.CoverChartFragment
import com.galralia.calories.ui.bettercover.models.BetterCover

class CoverChartsPagerAdapter(
    fragment: Fragment,
    val context: Context?,
    private val betterCover: BetterCover,
    private val listener: View.OnClickListener?
) : FragmentStateAdapter(fragment) {
    override fun createFragment(pageNumber: Int): Fragment {
        // The page index is the only argument that differs between pages.
        return CoverChartFragment.newInstance(betterCover, listener, pageNumber)
    }

    override fun getItemCount(): Int {
        // Fixed count, so positions 0 to 2 reach createFragment.
        return 3
    }
}
