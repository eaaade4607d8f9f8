/*
 * Immutable holder for one benefit's detail screen: text, image, link and amount strings, a color
 * int, a session flag and an optional list of how-to-use steps.
 */
package com.galralia.calories.ui.betterbenefits.model

/**
 * Only arrayStepsHowToUse has a default, which is null, so callers can omit it and must treat null
 * apart from an empty list.
 */
data class BenefitDetailViewData(
    val benefitId: String,
    val code: String,
    val colorBackgroundIcon: Int,
    val link: String,
    val squareLogo: String,
    val status: String,
    val subTitle: String,
    val title: String,
    val additionalBaseValue: String,
    val icon: String,
    val backgroundImage: String,
    val buttonText: String,
    val description: String,
    val serviceType: String,
    val additionalTotalValue: String,
    val additionalEarnedValue: String,
    val currencyMessage: String,
    val phoneNumber: String,
    val benefitCode: String,
    val isLinkRequiresUserSession: Boolean,
    val arrayStepsHowToUse: List<BenefitStepsViewData>? = null,

    val providerCode: String,
    val benefitName: String,
    val tabBenefit: String,

)
