/*
 * Carries mutable message and code overriding AwsBaseViewData, plus a required
 * OnboardingPolicyAcceptedViewData payload.
 */
package com.galralia.calories.ui.onboarding.models

import com.galralia.calories.ui.model.AwsBaseViewData

data class ResponseOnboardingPolicyAcceptedViewData(
    override var message: String,
    override var code: String,
    val payload: OnboardingPolicyAcceptedViewData
) : AwsBaseViewData()
