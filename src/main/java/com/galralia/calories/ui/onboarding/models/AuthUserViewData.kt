/*
 * Carries a user's session, profile, onboarding status, contract flags and validity, plus the
 * mutable message and code overridden from AwsBaseViewData.
 */
package com.galralia.calories.ui.onboarding.models

import com.galralia.calories.ui.model.AwsBaseViewData

class AuthUserViewData(
    val session: String,
    val profileData: ProfileViewData,
    val onboardingStatus: OnboardingStatusViewData,
    val hasPrincipalContractCLA: Boolean,
    val hasSecondaryContractCLA: Boolean,
    val isValid: Boolean,
    override var message: String,
    override var code: String
): AwsBaseViewData()
