/*
 * Holds a response whose message and code override AwsBaseViewData, with terms text and optional
 * benefits, null by default.
 */
package com.galralia.calories.ui.onboarding.models

import com.galralia.calories.ui.model.AwsBaseViewData

data class OnboardingBenefitsAndTermsViewData(
    override var message: String,
    override var code: String,
    val benefits: OnboardingCollaboratorViewData? = null,
    val terms: String
) : AwsBaseViewData()
