/*
 * Carries mutable message and code; the OnboardingCollaboratorViewData list payload defaults to
 * null when omitted.
 */
package com.galralia.calories.ui.onboarding.models

import com.galralia.calories.ui.model.AwsBaseViewData

data class ResponseOnboardingBenefitViewData(
    override var message: String,
    override var code: String,
    val payload: List<OnboardingCollaboratorViewData>? = null
) : AwsBaseViewData()
