package com.galralia.calories.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * MyViewPager2Adapter for pages hosted directly by an activity: one page per prebuilt fragment of
 * fragmentList, in order.
 */
class MyViewPager2AdapterFromActivity(fragmentActivity: FragmentActivity, val fragmentList: List<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
