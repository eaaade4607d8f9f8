/*
 * Shows the banner block only when both the incoming value and the stored backend flag are true,
 * and in that case also asks the view model for banners. Otherwise it hides the block.
 */
package com.galralia.calories.ui.home

import com.galralia.calories.designsystem.extension.isVisibleOrGone

internal class BannerVisibilityAction(
    private val showBannerBeValue: Boolean?,
    private val fragment: HomeFragment
): (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // The !! is reached only when value is true, because && short-circuits. Banners are still
        // requested when the binding is null.
        if (value && showBannerBeValue!!) fragment.viewModel.getBanners()
        fragment.binding?.let { binding ->
            val visible = value && showBannerBeValue!!
            binding.includeBanners.root.isVisibleOrGone(visible)
        }
    }
}
