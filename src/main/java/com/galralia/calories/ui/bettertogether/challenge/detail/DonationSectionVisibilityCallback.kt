/*
 * Decides whether the donate-to-causes button is shown and enabled, given a visibility signal, the
 * challenge's goal metric and the user's available points.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail

import com.galralia.calories.databinding.ContentChallengeDetailBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.DonationSectionViewData
import com.galralia.calories.utils.FormatUtils

internal class DonationSectionVisibilityCallback(
    private val goalMetric: String,
    private val binding: ContentChallengeDetailBinding,
    private val donationData: DonationSectionViewData
) : ((Boolean) -> Unit) {
    override fun invoke(shouldShow: Boolean) {
        // Steps or minutes challenges never show the button, whatever shouldShow says.
        if (shouldShow && !FormatUtils.isStepsOrMinutesChallenge(goalMetric)) {
            binding.includeDonateComponent.btnGoToCauses.apply {
                visible()
                // The button stays visible but disabled when points fall below
                // TOTAL_BETTERCOINS_TO_DONATE.
                isEnabled = donationData.availableBtgPoints >= ChallengeDetailFragment.TOTAL_BETTERCOINS_TO_DONATE
            }
        } else {
            binding.includeDonateComponent.btnGoToCauses.gone()
        }
    }
}
