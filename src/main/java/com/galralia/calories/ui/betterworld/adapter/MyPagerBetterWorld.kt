/*
 * Builds ViewPager2 pages as BetterWorldItemFragment instances, one per entry of listReward. Page
 * 0 is flagged as the card page and gets no entry. Every other page gets the listReward string at
 * its own position under the url key.
 */
package com.galralia.calories.ui.betterworld.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galralia.calories.ui.betterworld.fragment.BetterWorldItemFragment
import org.json.JSONException

class MyPagerBetterWorld internal constructor(
    fragmentActivity: FragmentActivity, listReward: List<String>)
    : FragmentStateAdapter(fragmentActivity) {

    private val listReward = listReward

    override fun createFragment(position: Int): Fragment {

        var objectBundle: Bundle
        var fragment :Fragment
        // The first page is the card page; the others get their entry from listReward
        if(position == 0)
        {
            fragment = BetterWorldItemFragment()
            objectBundle = Bundle()
            objectBundle!!.putBoolean("type_card", true)
        }
        else
        {
        fragment = BetterWorldItemFragment()
        objectBundle = Bundle()

        try {
            objectBundle!!.putBoolean("type_card", false)
            // The position indexes listReward directly, so the entry at index 0 is never handed to
            // any page; with three entries, pages 1 and 2 get entries 1 and 2.
            objectBundle!!.putString("url",  listReward[position])
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        }

        // Each branch builds a fresh fragment and Bundle, so the arguments are attached once here,
        // before the pager receives the fragment.
        fragment!!.arguments = objectBundle
        return fragment
    }

    /**
     * The page count follows the list size, so an empty list shows no pages at all, not even the
     * card page.
     */
    override fun getItemCount(): Int {
        return listReward.size
    }



}
