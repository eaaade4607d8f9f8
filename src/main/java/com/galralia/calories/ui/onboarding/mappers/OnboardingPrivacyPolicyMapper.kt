/*
 * Maps a privacy-policy response into the same ResponseOnboardingPolicyViewData type used for the
 * general policy, so both texts share one view type. A null message, code or text becomes an empty
 * string.
 */
package com.galralia.calories.ui.onboarding.mappers

import com.galralia.calories.data.model.betterbenefit.store.AwsBaseResponse
import com.galralia.calories.data.model.onboarding.OnboardingPrivacyPolicyData
import com.galralia.calories.ui.onboarding.models.OnboardingPolicyViewData
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingPolicyViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class OnboardingPrivacyPolicyMapper @Inject constructor() : Mapper<ResponseOnboardingPolicyViewData, AwsBaseResponse<OnboardingPrivacyPolicyData>> {
    override fun executeMapping(type: AwsBaseResponse<OnboardingPrivacyPolicyData>): ResponseOnboardingPolicyViewData {
        val viewData = parsePolicyOnboardingToViewData(type.payload)
        return ResponseOnboardingPolicyViewData(type.message.orEmpty(), type.code.orEmpty(), viewData)
    }

    /**
     * The privacyPolicy field goes into the shared policy slot, and a null value becomes an empty
     * string.
     */
    private fun parsePolicyOnboardingToViewData(payload: OnboardingPrivacyPolicyData): OnboardingPolicyViewData =
        OnboardingPolicyViewData(
            policy = payload.privacyPolicy.orEmpty()
        )
}
