/*
 * Carries mutable message and code overriding AwsBaseViewData; here the OnboardingPolicyViewData
 * payload is required, not nullable.
 */
package com.galralia.calories.ui.onboarding.models

import com.galralia.calories.ui.model.AwsBaseViewData

data class ResponseOnboardingPolicyViewData(
    override var message: String,
    override var code: String,
    val payload: OnboardingPolicyViewData
) : AwsBaseViewData()
