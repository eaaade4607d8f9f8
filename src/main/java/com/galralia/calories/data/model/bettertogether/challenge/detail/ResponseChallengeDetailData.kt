/*
 * Describes the challenge-detail response body as eight optional parts, each read from the JSON
 * key named in its annotation.
 */
package com.galralia.calories.data.model.bettertogether.challenge.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a key missing from the JSON and a key sent as null both end
 * up as null.
 */
@JsonClass(generateAdapter = true)
data class ResponseChallengeDetailData(
    @Json(name = "challenge_detail")
    val challengeDetailData: ChallengeDetailData? = null,
    @Json(name = "rewards_detail")
    val rewardDetailData: List<RewardDetailData>? = null,
    @Json(name = "banner_detail")
    val bannerDetail: BannerDetailData? = null,
    @Json(name = "donation_section")
    val donationSectionData: DonationSectionData? = null,
    @Json(name = "won_modal_details")
    val wonModalDetail: WonMedalDetailData? = null,
    @Json(name = "provider_button_info")
    val provideButtonInfo: ProviderButtonInfoData? = null,
    @Json(name = "challenge_suscription")
    val challengeSubscription: ChallengeSubscriptionData? = null,
    @Json(name = "show_third_joined")
    val showThirdJoined: Boolean? = null
)
