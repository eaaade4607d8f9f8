/*
 * Carries mutable message and code with a required OnboardingTermsViewData payload; generated
 * equality compares all three.
 */
package com.galralia.calories.ui.onboarding.models

import com.galralia.calories.ui.model.AwsBaseViewData

data class ResponseOnboardingTermsViewData(
    override var message: String,
    override var code: String,
    val payload: OnboardingTermsViewData
) : AwsBaseViewData()
