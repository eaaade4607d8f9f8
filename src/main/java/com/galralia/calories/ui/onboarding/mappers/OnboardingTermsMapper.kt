/*
 * Converts a terms response into ResponseOnboardingTermsViewData. Message and code pass through
 * with nulls replaced by empty strings, and the terms text is wrapped in OnboardingTermsViewData.
 */
package com.galralia.calories.ui.onboarding.mappers

import com.galralia.calories.data.model.betterbenefit.store.AwsBaseResponse
import com.galralia.calories.data.model.onboarding.OnboardingTermsData
import com.galralia.calories.ui.onboarding.models.OnboardingTermsViewData
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingTermsViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class OnboardingTermsMapper @Inject constructor() : Mapper<ResponseOnboardingTermsViewData, AwsBaseResponse<OnboardingTermsData>> {

    override fun executeMapping(type: AwsBaseResponse<OnboardingTermsData>): ResponseOnboardingTermsViewData {
        val viewData = parseTermsOnboardingToViewData(type.payload)
        return ResponseOnboardingTermsViewData(type.message.orEmpty(), type.code.orEmpty(), viewData)
    }

    /**
     * Only the terms field is read from the non-null payload, and missing terms text gives an
     * empty string, not null.
     */
    private fun parseTermsOnboardingToViewData(payload: OnboardingTermsData): OnboardingTermsViewData =
        OnboardingTermsViewData(
            terms = payload.terms.orEmpty()
        )
}
