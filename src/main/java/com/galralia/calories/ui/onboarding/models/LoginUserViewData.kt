/*
 * Login result view model that combines session, profile, onboarding status and contract flags
 * with the error fields it overrides from BaseViewData.
 */
package com.galralia.calories.ui.onboarding.models

import com.galralia.calories.ui.model.BaseViewData

@Deprecated(
    message = "Use LoginAWSUserViewData instead LoginUserViewData because we are changing monolith to AWS"
)
class LoginUserViewData(
    val session: String,
    val profileData: ProfileViewData,
    val onboardingStatus: OnboardingStatusViewData,
    val hasPrincipalContractCLA: Boolean,
    val hasSecondaryContractCLA: Boolean,
    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var id: Int,
    override var showError: Boolean,
) : BaseViewData()
