/*
 * Shows or hides the collapsing toolbar's image and gradient as the app bar scrolls, switching
 * them once per transition by way of the isShow flag.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail

import com.galralia.calories.databinding.FragmentChallengeDetailBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.google.android.material.appbar.AppBarLayout

class AppBarOffsetListener(private val binding: FragmentChallengeDetailBinding) :
    AppBarLayout.OnOffsetChangedListener {

    var scrollRange = -1
    var isShow: Boolean = true

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The total scroll range is read once, on the first callback, and reused afterwards.
        if (scrollRange == -1) {
            scrollRange = appBarLayout.totalScrollRange
        }
        // Fully collapsed: hide the toolbar images
        if (scrollRange + verticalOffset == 0) {
            binding.ivCollapsingToolbar.gone()
            binding.ivGradientCollapsingToolbar.gone()
            isShow = true
        } else if (isShow && scrollRange + verticalOffset >= scrollRange / 2) {
            binding.ivCollapsingToolbar.visible()
            binding.ivGradientCollapsingToolbar.visible()
            isShow = false
        }
    }
}
