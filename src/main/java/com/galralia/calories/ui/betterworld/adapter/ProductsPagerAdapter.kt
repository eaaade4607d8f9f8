/*
 * Builds one ProductFragment page per Product for a ViewPager2. Each page gets the shared click
 * listener and a Bundle copied from that product's fields. Nullable Int fields go into the Bundle
 * only when present, so a missing value leaves its key out instead of storing zero. Points become
 * text via toInt, and participants become text formatted by FormatUtils.
 */
package com.galralia.calories.ui.betterworld.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galralia.calories.ui.betterworld.fragment.ProductFragment
import com.galralia.calories.ui.betterworld.model.Product
import com.galralia.calories.utils.FormatUtils

class ProductsPagerAdapter(
    private val fa: FragmentActivity,
    private val productsList: ArrayList<Product>,
    private val onClickListener: OnClickItemListenerProductsPagerAdapter
) :
    FragmentStateAdapter(fa) {

    override fun getItemCount(): Int {
        return productsList.size
    }

    override fun createFragment(position: Int): Fragment {


        val fragment = ProductFragment()
        // Every page gets the same listener instance passed to the adapter.
        fragment.setOnClickListener(onClickListener)
        // The item count equals the list size, so this holds for every position the pager
        // requests; otherwise the fragment would get no arguments.
        if (position < productsList.size) {
            val bundle = Bundle()
            // If points is null, toString on the null result gives the text "null" rather than
            // skipping the key.
            bundle.putString("points", productsList[position].points?.toInt().toString())
            bundle.putString("campaign_name", productsList[position].campaignName)
            bundle.putString("foundation_name", productsList[position].foundationName)
            bundle.putString(
                "campaign_extra_info_title",
                productsList[position].extraInfoTitle
            )
            bundle.putStringArrayList("avatars", productsList[position].avatarsList)
            // A null participant count is formatted as 0, with the activity passed to FormatUtils
            // alongside it.
            bundle.putString(
                "participants", FormatUtils.formatParticipantsProduct(
                    productsList[position].participants ?: 0,
                    fa
                )
            )
            // This and the following optional counts are written only when non-null, so the key is
            // absent rather than holding 0.
            productsList[position].totalBtgPointsDonated?.let {
                bundle.putInt(
                    "total_btg_points_donated",
                    it
                )
            }
            productsList[position].totalDonations?.let { bundle.putInt("total_donations", it) }
            productsList[position].goal?.let { bundle.putInt("goal", it) }
            productsList[position].bettercoinsEquivalence?.let {
                bundle.putInt("bettercoins_equivalence", it)
            }
            bundle.putString("campaign_end_date", productsList[position].campaignEndDate)
            bundle.putString(
                "campaign_donation_type", productsList[position].campaignDonationType
            )
            // A product with a null id gives a Bundle with no id key.
            productsList[position].id?.let { bundle.putInt("id", it) }
            fragment.arguments = bundle
        }

        return fragment
    }
}
