/*
 * Tutorial screen that pages through donation products passed in the launch intent and opens a
 * cause detail screen when a product is tapped. When the products extra is present,
 * updateProductsUI turns off clipping so neighbouring pages peek in from both sides. It then
 * attaches a ProductsPagerAdapter that uses this activity as its click listener, and binds the
 * page indicator to the pager. Exiting, the onResume first-login check and the ignored back press
 * mirror the social-cause tutorial, with "foundations" as the event label.
 */
package com.galralia.calories.ui.tutorial

import android.content.Intent
import android.os.Bundle

import androidx.core.view.ViewCompat

import com.galralia.calories.R
import com.galralia.calories.databinding.ActivityMarketDonationTutorialBinding
import com.galralia.calories.ui.betterworld.activities.CauseDetailActivity
import com.galralia.calories.ui.betterworld.adapter.OnClickItemListenerProductsPagerAdapter
import com.galralia.calories.ui.betterworld.adapter.ProductsPagerAdapter
import com.galralia.calories.ui.betterworld.model.Product
import com.galralia.calories.utils.FormatUtils
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.galralia.calories.utils.tracking.EventDispatcher

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class MarketDonationTutorialActivity : Hilt_MarketDonationTutorialActivity(),
    OnClickItemListenerProductsPagerAdapter {

    companion object {
        const val BETTER_WORLD_MARKET_DONATION_PRODUCTS =
            "better_world_market_donation_products"
    }

    private lateinit var binding: ActivityMarketDonationTutorialBinding

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMarketDonationTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without the products extra the pager gets no adapter and the indicator is never bound.
        intent?.takeIf { intent -> intent.hasExtra(BETTER_WORLD_MARKET_DONATION_PRODUCTS) }?.run {
            updateProductsUI(
                intent.getParcelableArrayListExtra<Product>(BETTER_WORLD_MARKET_DONATION_PRODUCTS) as ArrayList<Product>,
            )
        }

        binding.btnExitTutorial.setOnClickListener {
            SharedPreferencesUtils.saveIsFirstLogin(this, false)
            eventDispatcher.experimentClickSkipTutorial1stDonation("foundations")
            finish()
        }
        eventDispatcher.experimentElementVisibility1stDonation("foundations")
    }

    private fun updateProductsUI(productsList: ArrayList<Product>) {
        try {
            val offsetPx = this.resources.getDimensionPixelOffset(R.dimen.size_32)
            val pageMarginPx = resources.getDimensionPixelOffset(R.dimen.size_8)

            binding.vp2Products.run {
                // Turning off clipping lets pages outside the padded area still draw, so
                // neighbours show at the edges.
                clipToPadding = false
                clipChildren = false
                // Three pages on each side stay attached for the transformer to move.
                offscreenPageLimit = 3
            }

            binding.vp2Products.setPageTransformer { page, position ->
                val pageOffset = (
                    position * -(
                        2 * offsetPx + pageMarginPx
                        )
                    )
                try {
                    // In right-to-left layouts the sign is flipped so neighbours still slide
                    // towards the centre.
                    if (ViewCompat.getLayoutDirection(binding.vp2Products) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                        page.translationX = -pageOffset
                    } else {
                        page.translationX = pageOffset
                    }
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }

            // The activity serves both as the context and as the listener that receives onClick.
            val agoraProductsAdapter = ProductsPagerAdapter(this, productsList, this)
            binding.vp2Products.adapter = agoraProductsAdapter
            binding.pagerIndicator.setViewPager2(binding.vp2Products)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onClick(productId: Int) {
        val intent = Intent(this, CauseDetailActivity::class.java)
        // The tapped product's id is passed under the key "id".
        intent.putExtra("id", productId)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen and closes it once first login no longer verifies.
        if (!FormatUtils.verifyFirstLogin(this)) finish()
    }

    @Suppress("EmptyFunctionBlock")
    override fun onBackPressed() {
    }
}
