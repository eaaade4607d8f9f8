/*
 * Maps a response with policy text into ResponseOnboardingPolicyViewData. A null message, code or
 * policy string becomes an empty string, so the view layer gets no nulls for these.
 */
package com.galralia.calories.ui.onboarding.mappers

import com.galralia.calories.data.model.betterbenefit.store.AwsBaseResponse
import com.galralia.calories.data.model.onboarding.OnboardingPolicyData
import com.galralia.calories.ui.onboarding.models.OnboardingPolicyViewData
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingPolicyViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class OnboardingPolicyMapper @Inject constructor() : Mapper<ResponseOnboardingPolicyViewData, AwsBaseResponse<OnboardingPolicyData>> {

    override fun executeMapping(type: AwsBaseResponse<OnboardingPolicyData>): ResponseOnboardingPolicyViewData {
        val viewData = parsePolicyOnboardingToViewData(type.payload)
        return ResponseOnboardingPolicyViewData(type.message.orEmpty(), type.code.orEmpty(), viewData)
    }

    /**
     * The payload parameter is non-null, so only its policy field is null-checked. For example, a
     * null policy becomes "".
     */
    private fun parsePolicyOnboardingToViewData(payload: OnboardingPolicyData): OnboardingPolicyViewData =
        OnboardingPolicyViewData(
            policy = payload.policy.orEmpty()
        )
}
