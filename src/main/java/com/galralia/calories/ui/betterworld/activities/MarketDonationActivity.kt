/*
 * Shows a screen of donation products loaded from the backend, with the user's level, available
 * points and a notice about points due to expire. onCreate sets up the layout, the system bar
 * padding and the toolbar, then requests the donation data. A successful response fills the
 * expiring-points banner, the level header and a paged product carousel. A failed one replaces the
 * content with a full-screen error whose button either opens wireless settings or retries. Each
 * onResume refetches only the profile to refresh the level and points, and tapping a product opens
 * its detail screen.
 */
package com.galralia.calories.ui.betterworld.activities

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2
import com.galralia.calories.R
import com.galralia.calories.common.dialog.BTFOnboardingDialog
import com.galralia.calories.common.model.BetterLevel
import com.galralia.calories.data.legacy.ApiFacade
import com.galralia.calories.data.legacy.IApiFacadeListener
import com.galralia.calories.databinding.ActivityMarketDonationBinding
import com.galralia.calories.designsystem.extension.formatUsingLocaleNumber
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.utils.BTFGlideApp
import com.galralia.calories.designsystem.view.BTFErrorFullScreen
import com.galralia.calories.designsystem.view.UIErrorContent
import com.galralia.calories.ui.betterworld.adapter.OnClickItemListenerProductsPagerAdapter
import com.galralia.calories.ui.betterworld.adapter.ProductsPagerAdapter
import com.galralia.calories.ui.betterworld.model.Product
import com.galralia.calories.utils.ExpiredBtcUtils
import com.galralia.calories.utils.LegacyFormatUtils
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
class MarketDonationActivity : Hilt_MarketDonationActivity(), BTFErrorFullScreen.OnBTFErrorScreenListener,
    OnClickItemListenerProductsPagerAdapter {

    /**
     * Assigned in onCreate; every other method reads it, so none may run before onCreate.
     */
    private lateinit var binding: ActivityMarketDonationBinding
    @Inject lateinit var eventDispatcher: EventDispatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMarketDonationBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        // Pads the root by the top and bottom system bar insets and keeps its own left and right
        // padding; returning CONSUMED stops the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val systemBarsTop = systemBarsInsets.top
            val systemBarsBottom = systemBarsInsets.bottom

            view.setPadding(
                view.paddingLeft,
                systemBarsTop,
                view.paddingRight,
                systemBarsBottom,
            )
            WindowInsetsCompat.CONSUMED
        }

        configureToolbar()
        getMarketDonation()
    }

    override fun onResume() {
        super.onResume()
        // Also runs right after the first onCreate, so on launch both this profile request and the
        // donation request update the level header, and whichever answers last wins.
        getOnlyProfile()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed()
        return true
    }

    private fun configureToolbar() {
        setSupportActionBar(binding.toolbarWorld)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)

            val upArrowDrawable =
                ResourcesCompat.getDrawable(resources, R.drawable.rb_ic_over_image_inverse_back, null)
            setHomeAsUpIndicator(upArrowDrawable)
        }
    }

    /**
     * Get donation products from the backend.
     */
    private fun getMarketDonation() {
        ApiFacade.getMarketDonation(this, object : IApiFacadeListener {

            override fun onSuccess(statusCode: Int, res: String) {
                // Any response that ApiFacade does not accept ends in the generic error screen in
                // the else branch.
                if (ApiFacade.wasSuccess(this@MarketDonationActivity, res, false)) {
                    binding.clContentAll.visibility = View.VISIBLE
                    binding.btfError.visibility = View.GONE

                    // This object carries the level, the points, the product list and the
                    // expiring-points data read below.
                    val response = JSONObject(res).getJSONObject("response")

                    // Configure info about expired btc
                    configureExpiredBtcComponent(response)

                    // level
                    if (!response.isNull("level")) {
                        // The isNull check matters because updateLevelUI calls
                        // getJSONObject("level") without checking it first.
                        updateLevelUI(response)
                    }
                    val activity = this@MarketDonationActivity
                    try {
                        // Tapping the toolbar's points area opens the user's activity screen.
                        binding.llBettercoinsToolbar.setOnClickListener {
                            NavigationUtils.goToMyActivityActivity(activity)
                        }
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }

                    // products
                    if (!response.isNull("products")) {
                        val productsJSON = response.getJSONArray("products")
                        // Products keep the order of the JSON array; an empty array gives a pager
                        // with no pages.
                        val productsList: ArrayList<Product> = ArrayList()
                        productsJSON.let {
                            for (i in 0 until it.length()) {
                                val productJSON = it.getJSONObject(i)
                                productsList.add(Product.fromJson(productJSON))
                            }
                        }
                        // When "products" is null the pager is never set up and stays empty.
                        updateProductsUI(productsList)
                    }

                    // The isFinishing check keeps the dialog off an activity that is closing; the
                    // dialog is shown after every successful load, retries included.
                    if(!isFinishing)
                        BTFOnboardingDialog(this@MarketDonationActivity, BTFOnboardingDialog.Type.BETTER_WORLD, eventDispatcher).show()
                } else {
                    configureBTFErrorDisplay(false)
                }
            }

            override fun onFailure(statusCode: Int, res: String?, t: Throwable?) {
                // The error screen appears only when ApiFacade says so; otherwise the current
                // content stays as it is.
                if (ApiFacade.haveToShowCustomErrorScreen(
                        this@MarketDonationActivity,
                        res,
                        t
                    )
                ) {
                    configureBTFErrorDisplay(true)
                }
            }

            // Sets this activity as the listener, so the error button calls actionBTFErrorScreen
            // with the same connection flag used here.
            private fun configureBTFErrorDisplay(isConnectionError: Boolean) {
                binding.btfError.setListener(this@MarketDonationActivity)
                binding.clContentAll.visibility = View.GONE
                binding.btfError.visibility = View.VISIBLE

                // A connection error uses the no-connection picture and texts, and any other error
                // uses the failed-service ones; both use the same retry label.
                val data: UIErrorContent = if (isConnectionError) {
                    UIErrorContent.Connection(
                        getString(R.string.has_a_internet_problem),
                        getString(R.string.internet_problem),
                        getString(R.string.retry),
                        getString(R.string.check_internet_connection),
                        ContextCompat.getDrawable(this@MarketDonationActivity, R.drawable.rb_ic_error_without_connection)
                    )
                } else {
                    UIErrorContent.Generic(
                        getString(R.string.trouble_loading),
                        getString(R.string.has_a_backend_problem),
                        getString(R.string.retry),
                        getString(R.string.check_internet_connection),
                        ContextCompat.getDrawable(this@MarketDonationActivity, R.drawable.rb_ic_error_failed_service),
                    )
                }

                binding.btfError.setContentData(data)
            }

            private fun updateProductsUI(productsList: ArrayList<Product>) {
                try {
                    val size_32 = resources.getDimensionPixelOffset(R.dimen.size_32)
                    val size_8 = resources.getDimensionPixelOffset(R.dimen.size_8)

                    binding.vp2Products.apply {
                        // With clipping off and up to three pages kept on each side of the current
                        // one, neighbouring pages stay drawn beside it and do not vanish at the
                        // pager's padding.
                        clipToPadding = false
                        clipChildren = false
                        offscreenPageLimit = 3
                        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                // The bounds and null checks mean a page with no image leaves the
                                // previous product image in ivProduct.
                                if (position < productsList.size && productsList[position].imageInfo != null) {
                                    BTFGlideApp.with(this@MarketDonationActivity).load(productsList[position].imageInfo).into(binding.ivProduct)
                                }
                            }
                        })
                    }

                    binding.vp2Products.setPageTransformer { page, position ->
                        try {
                            // Position is the page's distance from the current page, for example
                            // with size_32 at 96 px and size_8 at 24 px each step is 2*96+24 = 216
                            // px, so the next page (position 1) moves 216 px back toward the
                            // centre and the previous page (position -1) moves 216 px forward.
                            val myOffset = position * -(2 * size_32 + size_8)
                            // In right-to-left layouts pages are laid out the other way, so the
                            // shift is reversed.
                            if (ViewCompat.getLayoutDirection(binding.vp2Products) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                                page.translationX = -myOffset
                            } else {
                                page.translationX = myOffset
                            }
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                        }
                    }


                    // The activity is passed as the item click listener, so a tap reaches onClick
                    // with the product id.
                    val adapter =
                        ProductsPagerAdapter(this@MarketDonationActivity, productsList, this@MarketDonationActivity)
                    binding.vp2Products.adapter = adapter
                    // The indicator is bound only after the adapter is set, so it sees the final
                    // page count.
                    binding.pagerIndicator.setViewPager2(binding.vp2Products)
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Hides the banner first so that the banner from an earlier load does not linger; it shows
     * again only when both "btg_points_to_expire" and its "value" are present.
     */
    private fun configureExpiredBtcComponent(response: JSONObject) {
        binding.clExpiredBtc.gone()

        if (!response.isNull("btg_points_to_expire") && !response.getJSONObject("btg_points_to_expire").isNull("value")) {
            binding.clExpiredBtc.visible()

            val btcToExpire = response.getJSONObject("btg_points_to_expire")
            // The same integer picks the plural form and fills the number in the text, so an
            // amount of 1 uses the singular wording with 1 inserted.
            val btcToExpireAmount = ExpiredBtcUtils.getExpiredBtcValue(btcToExpire)
            binding.tvExpiredBtc.text = String.format(
                baseContext.resources.getQuantityString(R.plurals.expire_btc_info_donations, btcToExpireAmount).formatUsingLocaleNumber(),
                btcToExpireAmount
            )
            // The bold line uses the same amount to pick its plural form.
            binding.tvDontLose.text = baseContext.resources.getQuantityText(R.plurals.expire_btc_info_donations_bold, btcToExpireAmount)
        }
    }

    private fun getOnlyProfile() {
        ApiFacade.getOnlyProfile(this, object : IApiFacadeListener {
            override fun onSuccess(statusCode: Int, res: String) {
                if (ApiFacade.wasSuccess(this@MarketDonationActivity, res)) {
                    val jsonResponse = JSONObject(res)
                    // The profile object is read with the same keys as the donation response,
                    // "level" and "available_btg_points".
                    val profileJSON = jsonResponse.getJSONObject("response").getJSONObject("profile")
                    updateLevelUI(profileJSON)
                }
            }

            override fun onFailure(statusCode: Int, res: String?, t: Throwable?) {
                // On failure only ApiFacade's generic handling runs; the level header keeps its
                // last values.
                ApiFacade.genericOnFailure(this@MarketDonationActivity, res, null, false)
            }
        })
    }

    private fun updateLevelUI(response: JSONObject) {
        // Missing points default to 0.0, so the header shows zero rather than failing.
        val availableBtgPoints = if (!response.isNull("available_btg_points")) response.getDouble("available_btg_points") else 0.toDouble()
        val levelJSON = response.getJSONObject("level")
        val level = BetterLevel.fromJson(levelJSON)

        try {
            // The icon loads only when both icon and name are non-empty; otherwise the previous
            // icon stays.
            if (!level.icon.isNullOrEmpty() && !level.name.isNullOrEmpty()) {
                BTFGlideApp.with(this).load(level.icon).into(binding.ivLevelIcon)
            }
            binding.ivLevelIcon.contentDescription = level.name
            // The icon and the level name both open the progress screen.
            binding.ivLevelIcon.setOnClickListener {
                NavigationUtils.gotToMyProgressActivity(this)
            }

            binding.tvLevelName.text = level.name
            binding.tvLevelName.setOnClickListener {
                NavigationUtils.gotToMyProgressActivity(this)
            }

            binding.tvPoints.text =
                LegacyFormatUtils.getGlobalNumberFormat(availableBtgPoints, "bettercoins_available")
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

    }

    override fun actionBTFErrorScreen(isConnectionError: Boolean) {
        // A connection error sends the user to wireless settings without retrying, while any other
        // error refetches the donation data.
        if (isConnectionError) {
            NavigationUtils.openAndroidWirelessSettings(this)
        } else {
            getMarketDonation()
        }
    }

    override fun onClick(productId: Int) {
        NavigationUtils.goToProductDetailActivity(this, productId)
    }
}
