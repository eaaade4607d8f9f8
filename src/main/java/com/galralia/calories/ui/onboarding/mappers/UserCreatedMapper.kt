/*
 * Builds the view data for a newly created user, wrapped in
 * ResponseOnboardingValidateIdCollaboratorViewData. executeMapping turns message and code into
 * strings with toString() and hands the payload to parseValidateIdCollaborator. That method fills
 * the flags, session and profile, then goes through parseAgreement and parseOrganization for the
 * nested agreement. AuthMapperUtil.parseProfileToViewData converts the profile.
 */
package com.galralia.calories.ui.onboarding.mappers

import com.galralia.calories.data.model.betterbenefit.store.AwsBaseResponse
import com.galralia.calories.data.model.onboarding.AgreementData
import com.galralia.calories.data.model.onboarding.OnboardingUserCreatedData
import com.galralia.calories.data.model.onboarding.OrganizationData
import com.galralia.calories.ui.onboarding.models.AgreementViewData
import com.galralia.calories.ui.onboarding.models.OrganizationViewData
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingValidateIdCollaboratorViewData
import com.galralia.calories.ui.onboarding.models.UserCreatedViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class UserCreatedMapper @Inject constructor() :
    Mapper<ResponseOnboardingValidateIdCollaboratorViewData, AwsBaseResponse<OnboardingUserCreatedData>> {

    override fun executeMapping(type: AwsBaseResponse<OnboardingUserCreatedData>): ResponseOnboardingValidateIdCollaboratorViewData =
        ResponseOnboardingValidateIdCollaboratorViewData(
            type.message.toString(),
            type.code.toString(),
            parseValidateIdCollaborator(type.payload)
        )

    /**
     * Null flags default to false and a null session to an empty string. For example,
     * hasBenefits=null and hasInsurance=true give false and true.
     */
    private fun parseValidateIdCollaborator(payload: OnboardingUserCreatedData) =
        UserCreatedViewData(
            hasBenefits = payload.hasBenefits ?: false,
            hasInsurance = payload.hasInsurance ?: false,
            agreement = parseAgreement(payload.agreement),
            session = payload.session ?: "",
            profileData = AuthMapperUtil.parseProfileToViewData(payload.profileData)
        )

    /**
     * A null agreement still gives an AgreementViewData with an empty name and an organization
     * built from null.
     */
    private fun parseAgreement(agreement: AgreementData?) =
        AgreementViewData(
            name = agreement?.name.orEmpty(),
            organization = parseOrganization(agreement?.organization)
        )

    /**
     * Each field defaults on its own, so a null organization maps to empty strings and
     * isCoBranding=false.
     */
    private fun parseOrganization(organization: OrganizationData?) =
        OrganizationViewData(
            name = organization?.name.orEmpty(),
            icon = organization?.icon.orEmpty(),
            holdingCode = organization?.holdingCode.orEmpty(),
            isCoBranding = organization?.isCoBranding ?: false
        )
}
