/*
 * Shows the first-donation tutorial: a horizontal pager of social-cause pages plus a button that
 * leaves the tutorial. The pager is styled and given an adapter only when the launch intent
 * carries both the URL extra and the has-URL extra. The adapter's list always starts with an empty
 * string, followed by the URL when one is usable. The exit button clears the first-login flag,
 * reports a skip event and finishes, and a visibility event is reported on every creation.
 */
package com.galralia.calories.ui.tutorial

import android.annotation.SuppressLint
import android.os.Bundle

import com.galralia.calories.R
import com.galralia.calories.databinding.ActivityFirstDonationBinding
import com.galralia.calories.ui.betterworld.adapter.MyPagerBetterWorld
import com.galralia.calories.utils.FormatUtils
import com.galralia.calories.utils.HorizontalMarginItemDecoration
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.tracking.EventDispatcher

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

/**
 * This is the activity shown when a user logs in for the first time to the app.
 */

@AndroidEntryPoint
class BetterWorldTutorialActivity : Hilt_BetterWorldTutorialActivity() {

    companion object {
        const val BETTER_WORLD_TUTORIAL_URL = "better_world_tutorial_url"
        const val BETTER_WORLD_TUTORIAL_HAS_URL = "better_world_tutorial_has_url"
        const val SOCIAL_CAUSE_INDEX: Int = 0
    }

    private lateinit var binding: ActivityFirstDonationBinding

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    @SuppressLint("Recycle")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFirstDonationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If either extra is missing, no transformer, decoration or adapter is set, and the pager
        // stays empty.
        intent?.takeIf { intent -> intent.hasExtra(BETTER_WORLD_TUTORIAL_URL) && intent.hasExtra(BETTER_WORLD_TUTORIAL_HAS_URL) }?.run {
            // A null URL becomes an empty string, which createList then leaves out of the list.
            val url = intent.getStringExtra(BETTER_WORLD_TUTORIAL_URL) ?: ""
            val hasUrl = intent.getBooleanExtra(BETTER_WORLD_TUTORIAL_HAS_URL, false)
            configureViewPager2()
            createAdapter(hasUrl, url)
        }

        binding.btnExitTutorial.setOnClickListener {
            SharedPreferencesUtils.saveIsFirstLogin(this, false)
            eventDispatcher.experimentClickSkipTutorial1stDonation("betterworld")
            finish()
        }
        eventDispatcher.experimentElementVisibility1stDonation("betterworld")
    }

    @Suppress("MagicNumber")
    private fun configureViewPager2() {
        binding.vp2SocialCauses.also { pager ->
            pager.offscreenPageLimit = 1
            pager.resources?.let { resources ->
                val pageTranslation =
                    resources.getDimension(R.dimen.size_24) + resources.getDimension(R.dimen.size_40)
                pager.setPageTransformer { page, position ->
                    page.translationX = -pageTranslation * position
                    // The height scale is 1 for the centred page, 0.9 at one page away and 0.8 at
                    // two.
                    page.scaleY = 1 - (0.1f * abs(position))
                }
                pager.addItemDecoration(
                    HorizontalMarginItemDecoration(
                        context = pager.context,
                        R.dimen.size_40,
                    ),
                )
                pager.registerOnPageChangeCallback(
                    object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageScrollStateChanged(state: Int) {
                            super.onPageScrollStateChanged(state)
                            // Input is turned off only while a drag is under way on index 0. Any
                            // later state, such as idle or settling, turns it back on.
                            pager.isUserInputEnabled =
                                !(state == ViewPager2.SCROLL_STATE_DRAGGING && pager.currentItem == SOCIAL_CAUSE_INDEX)
                        }
                    },
                )
            }
        }
    }

    private fun createAdapter(hasUrl: Boolean, url: String) {
        val pagerAdapterBetterWorld = MyPagerBetterWorld(this, createList(hasUrl, url))
        binding.vp2SocialCauses.adapter = pagerAdapterBetterWorld
    }

    private fun createList(hasUrl: Boolean, url: String): MutableList<String> {
        // Index 0 always holds the empty string, matching SOCIAL_CAUSE_INDEX. For example, hasUrl
        // true with url "x" gives ["", "x"], while hasUrl false or an empty url gives [""].
        val list = mutableListOf(String.empty())
        if (hasUrl && url.isNotEmpty()) {
            list.add(url)
        }
        return list
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the tutorial closes once first login no longer
        // verifies.
        if (!FormatUtils.verifyFirstLogin(this)) finish()
    }

    /**
     * Back presses are ignored, so the exit button is the only way out through the UI.
     */
    @Suppress("EmptyFunctionBlock")
    override fun onBackPressed() {
    }
}
