/*
 * Supplies the three chart pages to the pager, creating each on demand from the same cover and
 * listener; the page numbers 0 to 2 match the cases CoverChartFragment loads.
 */
package com.galralia.calories.ui.bettercoin.bettercover.fragments

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galralia.calories.ui.bettercoin.bettercover.models.BetterCover

class CoverChartsPagerAdapter(
    fragment: Fragment,
    val context: Context?,
    private val betterCover: BetterCover,
    private val listener: View.OnClickListener?
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 3

    override fun createFragment(pageNumber: Int): Fragment {
        // Each page gets its own cover and listener.
        return CoverChartFragment.newInstance(betterCover,listener, pageNumber)
    }
}
