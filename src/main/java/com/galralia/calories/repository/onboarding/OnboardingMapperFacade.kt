/*
 * Declares how onboarding, agreement and login responses, each wrapped in AwsBaseResponse, become
 * the view data the onboarding screens use. Each method takes one payload type and returns one
 * view type. Most of these view types are the result types that OnboardingRepository's Flows
 * carry, which ties this contract to that repository's signatures.
 */
package com.galralia.calories.repository.onboarding

import com.galralia.calories.data.model.betterbenefit.store.AwsBaseResponse
import com.galralia.calories.data.model.login.AuthUserData
import com.galralia.calories.data.model.onboarding.AgreementsData
import com.galralia.calories.data.model.onboarding.OnboardingCountryData
import com.galralia.calories.data.model.onboarding.OnboardingPolicyAcceptedData
import com.galralia.calories.data.model.onboarding.OnboardingPolicyData
import com.galralia.calories.data.model.onboarding.OnboardingPrivacyPolicyData
import com.galralia.calories.data.model.onboarding.OnboardingTermsData
import com.galralia.calories.data.model.onboarding.OnboardingUserCreatedData
import com.galralia.calories.data.model.onboarding.ResponseGetProfileData
import com.galralia.calories.data.model.overlapping.ResponsePendingAgreementsData
import com.galralia.calories.ui.onboarding.models.AuthUserViewData
import com.galralia.calories.ui.onboarding.models.ResponseGetProfileViewData
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingBenefitViewData
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingIdentificationDocumentsViewData
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingPolicyAcceptedViewData
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingPolicyViewData
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingTermsViewData
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingValidateIdCollaboratorViewData
import com.galralia.calories.ui.overlapping.model.ResponseGetPendingAgreementsViewData

interface OnboardingMapperFacade {
    fun benefitsOnboardingExecuteMapper(baseResponseData: AwsBaseResponse<AgreementsData>): ResponseOnboardingBenefitViewData

    fun termsOnboardingExecuteMapper(baseResponseData: AwsBaseResponse<OnboardingTermsData>): ResponseOnboardingTermsViewData

    /**
     * Policy and privacy policy both produce ResponseOnboardingPolicyViewData, so their results
     * cannot be told apart by type alone. Code that consumes them must know which one it asked
     * for.
     */
    fun policyOnboardingExecuteMapper(baseResponseData: AwsBaseResponse<OnboardingPolicyData>): ResponseOnboardingPolicyViewData

    fun privacyPolicyOnboardingExecuteMapper(baseResponseData: AwsBaseResponse<OnboardingPrivacyPolicyData>): ResponseOnboardingPolicyViewData

    /**
     * Maps an OnboardingPolicyAcceptedData payload to the policy-accepted view type, the type
     * OnboardingRepository.acceptInsurance emits.
     */
    fun acceptInsuranceOnboardingExecuteMapper(baseResponseData: AwsBaseResponse<OnboardingPolicyAcceptedData>): ResponseOnboardingPolicyAcceptedViewData

    /**
     * Maps country data to identification-document view data, the type
     * OnboardingRepository.getIdentificationDocuments emits.
     */
    fun identificationDocumentsExecuteMapper(baseResponseData: AwsBaseResponse<OnboardingCountryData>): ResponseOnboardingIdentificationDocumentsViewData

    fun getProfileExecuteMapper(baseResponseData: AwsBaseResponse<ResponseGetProfileData>): ResponseGetProfileViewData

    /**
     * Pending agreements use payload and view types from the overlapping packages, yet they are
     * mapped here alongside the onboarding responses.
     */
    fun getPendingAgreementsExecuteMapper(baseResponseData: AwsBaseResponse<ResponsePendingAgreementsData>): ResponseGetPendingAgreementsViewData

    /**
     * Produces AuthUserViewData, the result type of OnboardingRepository.socialLogin.
     */
    fun authUserMapper(baseResponseData: AwsBaseResponse<AuthUserData>): AuthUserViewData

    /**
     * Maps a user-created payload to the validate-id-collaborator view type, the type that
     * OnboardingRepository.registerUser emits.
     */
    fun userCreated(baseResponseData: AwsBaseResponse<OnboardingUserCreatedData>): ResponseOnboardingValidateIdCollaboratorViewData
}
