/*
 * Feeds ViewPager2 pages from a list of fragments built in advance. The page count equals the list
 * size, and each position returns the fragment stored at that index.
 */
package com.galralia.calories.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyViewPager2Adapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, val fragmentList: List<Fragment>):FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
