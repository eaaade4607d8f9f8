/*
 * Maps the country and identification-document response into view data: the wrapper's message and
 * code, the user's country, and one entry per document. The payload itself is read as non-null, a
 * missing document list becomes empty, and each document field falls back to 0, an empty string or
 * false, so consumers never handle null.
 */
package com.galralia.calories.ui.onboarding.mappers

import com.galralia.calories.data.model.betterbenefit.store.AwsBaseResponse
import com.galralia.calories.data.model.onboarding.OnboardingCountryData
import com.galralia.calories.data.model.onboarding.OnboardingIdentificationDocumentsData
import com.galralia.calories.ui.onboarding.models.IdentificationDocumentsViewData
import com.galralia.calories.ui.onboarding.models.OnboardingCountryViewData
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingIdentificationDocumentsViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class OnboardingIdentificationDocumentsMapper @Inject constructor() :
    Mapper<ResponseOnboardingIdentificationDocumentsViewData, AwsBaseResponse<OnboardingCountryData>> {

    /**
     * message and code use orEmpty, so a missing value becomes an empty string rather than the
     * text "null".
     */
    override fun executeMapping(type: AwsBaseResponse<OnboardingCountryData>): ResponseOnboardingIdentificationDocumentsViewData {

        return ResponseOnboardingIdentificationDocumentsViewData(
            message = type.message.orEmpty(),
            code = type.code.orEmpty(),
            payload = parseCountryData(type.payload)
        )
    }

    private fun parseCountryData(payload: OnboardingCountryData): OnboardingCountryViewData {
        return OnboardingCountryViewData(
            documentList = parseIdentificationDocuments(payload.documentList.orEmpty()),
            userCountry = payload.userCountry.orEmpty()
        )
    }

    private fun parseIdentificationDocuments(payload: List<OnboardingIdentificationDocumentsData>): List<IdentificationDocumentsViewData> {
        // Keeps the server's order and keeps every element, duplicates included. hasPriority is
        // copied but not used to reorder entries here.
        return payload.map {
            // id and idCountry default to 0, so documents that arrive without ids all share id 0.
            IdentificationDocumentsViewData(
                id = it.id ?: 0,
                idType = it.idType.orEmpty(),
                typeName = it.typeName.orEmpty(),
                typeNameEn = it.typeNameEn.orEmpty(),
                typeNameEs = it.typeNameEs.orEmpty(),
                idCountry = it.idCountry ?: 0,
                countryCode = it.countryCode.orEmpty(),
                countryName = it.countryName.orEmpty(),
                alpha3 = it.alpha3.orEmpty(),
                flagCode = it.flagCode.orEmpty(),
                hasPriority = it.hasPriority ?: false,
                displayName = it.displayName.orEmpty(),
            )
        }
    }
}
