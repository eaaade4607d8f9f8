/*
 * Turns the agreements response into ResponseOnboardingBenefitViewData. Each agreement becomes a
 * collaborator entry with its organization and a list of benefits. Data flows from executeMapping
 * to the collaborator parser, then to the organization parser, the benefit list and parseColor.
 * Missing strings become empty and missing flags false. Benefit color strings are turned into ARGB
 * ints by the platform Color parser.
 */
package com.galralia.calories.ui.onboarding.mappers

import android.graphics.Color
import com.galralia.calories.data.model.betterbenefit.store.AwsBaseResponse
import com.galralia.calories.data.model.onboarding.AgreementsData
import com.galralia.calories.data.model.onboarding.OnboardingCollaboratorData
import com.galralia.calories.data.model.onboarding.OrganizationData
import com.galralia.calories.ui.onboarding.models.BenefitOnboardingViewData
import com.galralia.calories.ui.onboarding.models.OnboardingCollaboratorViewData
import com.galralia.calories.ui.onboarding.models.OrganizationViewData
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingBenefitViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class OnboardingBenefitMapper @Inject constructor() :
    Mapper<ResponseOnboardingBenefitViewData, AwsBaseResponse<AgreementsData>> {

    override fun executeMapping(type: AwsBaseResponse<AgreementsData>): ResponseOnboardingBenefitViewData {

        // payload stays null when agreements is null, while a nested benefits list falls back to
        // empty. A null element inside agreements still becomes an entry filled with defaults.
        return ResponseOnboardingBenefitViewData(
            message = type.message.orEmpty(),
            code = type.code.orEmpty(),
            payload = type.payload.agreements?.map {
                parseBenefitOnboardingCollaboratorViewData(it)
            }
        )
    }

    /**
     * A null payload builds a collaborator with empty id and name, both flags false, an empty
     * organization and no benefits.
     */
    private fun parseBenefitOnboardingCollaboratorViewData(payload: OnboardingCollaboratorData?): OnboardingCollaboratorViewData {

        return OnboardingCollaboratorViewData(
            id = payload?.id.orEmpty(),
            name = payload?.name.orEmpty(),
            hasBenefits = payload?.hasBenefits ?: false,
            hasInsurance = payload?.hasInsurance ?: false,
            organization = parseBenefitOnboardingOrganizationViewData(payload?.organization),
            benefits = payload?.benefits?.map {
                // Each color is parsed separately, so a malformed background color does not affect
                // the sub-description color.
                BenefitOnboardingViewData(
                    code = it.code.orEmpty(),
                    title = it.title.orEmpty(),
                    icon = it.icon.orEmpty(),
                    colorBackgroundIcon = parseColor(it.colorBackgroundIcon),
                    colorSubDescription = parseColor(it.colorSubDescription)
                )

            }.orEmpty()
        )
    }

    /**
     * A null organization gives empty name, icon and holdingCode, and isCoBranding false.
     */
    private fun parseBenefitOnboardingOrganizationViewData(organizationData: OrganizationData?): OrganizationViewData {
        return OrganizationViewData(
            name = organizationData?.name.orEmpty(),
            icon = organizationData?.icon.orEmpty(),
            holdingCode = organizationData?.holdingCode.orEmpty(),
            isCoBranding = organizationData?.isCoBranding ?: false
        )
    }

    // Falls back to -1 when the color string is missing or malformed
    private fun parseColor(color: String?) = kotlin.runCatching {
        // Accepts "#RRGGBB" or "#AARRGGBB", for example "#FF0000" gives 0xFFFF0000. A null input
        // is passed as an empty string, which parseColor cannot read, so it throws and runCatching
        // applies the fallback.
        Color.parseColor(color.orEmpty())
    }.getOrDefault(-1)
}
