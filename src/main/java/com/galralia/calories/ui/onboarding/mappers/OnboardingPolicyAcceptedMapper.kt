/*
 * Converts an AWS-style response with policy-acceptance data into view data. executeMapping copies
 * message and code, turning null into empty strings. It then passes the payload through two
 * private steps that unwrap the nested policy object.
 */
package com.galralia.calories.ui.onboarding.mappers

import com.galralia.calories.data.model.betterbenefit.store.AwsBaseResponse
import com.galralia.calories.data.model.onboarding.OnboardingPolicyAcceptedData
import com.galralia.calories.data.model.onboarding.OnboardingPolicyAcceptedDetailData
import com.galralia.calories.ui.onboarding.models.OnboardingPolicyAcceptedDetailViewData
import com.galralia.calories.ui.onboarding.models.OnboardingPolicyAcceptedViewData
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingPolicyAcceptedViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class OnboardingPolicyAcceptedMapper @Inject constructor() :
    Mapper<ResponseOnboardingPolicyAcceptedViewData, AwsBaseResponse<OnboardingPolicyAcceptedData>> {

    override fun executeMapping(type: AwsBaseResponse<OnboardingPolicyAcceptedData>): ResponseOnboardingPolicyAcceptedViewData {
        val viewData = parsePolicyAcceptedOnboardingToViewData(type.payload)
        return ResponseOnboardingPolicyAcceptedViewData(type.message.orEmpty(), type.code.orEmpty(), viewData)
    }

    /**
     * Only the nested policy is carried over, and the outer payload parameter is non-null.
     */
    private fun parsePolicyAcceptedOnboardingToViewData(payload: OnboardingPolicyAcceptedData): OnboardingPolicyAcceptedViewData =
        OnboardingPolicyAcceptedViewData(
            policy = parsePolicyAcceptedDetailOnboardingToViewData(payload.policy)
        )

    /**
     * A null detail is accepted, and each field falls back on its own. A missing policy gives
     * insuranceAccepted=false, userEmail="" and sendEmail=false, not a null view object.
     */
    private fun parsePolicyAcceptedDetailOnboardingToViewData(payload: OnboardingPolicyAcceptedDetailData?): OnboardingPolicyAcceptedDetailViewData =
        OnboardingPolicyAcceptedDetailViewData(
            insuranceAccepted = payload?.insuranceAccepted ?: false,
            userEmail = payload?.userEmail.orEmpty(),
            sendEmail = payload?.sendEmail ?: false
        )
}
