/*
 * Carries mutable message and code; the OnboardingCountryViewData payload defaults to null, so
 * callers must check it.
 */
package com.galralia.calories.ui.onboarding.models

import com.galralia.calories.ui.model.AwsBaseViewData

data class ResponseOnboardingIdentificationDocumentsViewData(
    override var message: String,
    override var code: String,
    val payload: OnboardingCountryViewData? = null
) : AwsBaseViewData()
