/*
 * Bundles one challenge detail response, overriding BaseViewData's mutable error, errorCode,
 * errorMsg, id and showError properties. The detail data and reward list are required, and every
 * other section is nullable, so an absent section is null.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.model.detail

import com.galralia.calories.ui.model.BaseViewData

data class ResponseChallengeDetailViewData(
    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var id: Int,
    override var showError: Boolean,
    val challengeDetailViewData: ChallengeDetailViewData,
    val rewardDetailViewData: List<RewardDetailViewData>,
    val bannerDetail: BannerDetailViewData?,
    val donationSectionViewData: DonationSectionViewData?,
    val wonMedalDetailViewData: WonMedalDetailViewData?,
    val providerButtonInfoViewData: ProviderButtonInfoViewData?,
    val challengeSubscriptionViewData: ChallengeSubscriptionViewData?,
    val showThirdJoined: Boolean,
) : BaseViewData()
