/*
 * Feeds a ViewPager2 with one BannerItemFragment per entry in a fixed banner list. Each fragment
 * gets its position, the list size and its banner data through its arguments Bundle.
 */
package com.galralia.calories.ui.home.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galralia.calories.ui.home.BannerItemFragment
import com.galralia.calories.ui.home.model.banners.BannerViewData

class BannerAdapter(fragmentActivity: FragmentActivity, val listBanners: List<BannerViewData>) : FragmentStateAdapter(fragmentActivity) {

    companion object {
        const val EXTRA_ITEM_POSITION = "banner_item_position"
        const val EXTRA_SIZE_LIST = "banner_list_size"
        const val EXTRA_BANNER_DATA = "banner_data"
    }

    override fun getItemCount(): Int = listBanners.size

    override fun createFragment(position: Int): Fragment {

        val fragment = BannerItemFragment()
        // A position outside the list produces a fragment with no arguments at all.
        if (position < itemCount) {
            val bundle = Bundle().apply {
                putInt(EXTRA_ITEM_POSITION, position)
                // For a list of three banners, position 1 gets item position 1 and list size 3.
                putInt(EXTRA_SIZE_LIST, itemCount)
                // The banner data is passed as a Parcelable, so BannerViewData must implement
                // Parcelable.
                putParcelable(EXTRA_BANNER_DATA, listBanners[position])
            }
            fragment.arguments = bundle
        }
        return fragment
    }

}
