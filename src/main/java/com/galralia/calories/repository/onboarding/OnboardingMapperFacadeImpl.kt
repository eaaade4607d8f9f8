/*
 * Implements OnboardingMapperFacade by handing each override's response to one injected mapper's
 * executeMapping and returning that result unchanged. No state, caching or error handling sits in
 * between, so any exception a mapper throws reaches the caller as is. As a singleton, one shared
 * instance holds all ten mappers. The constructor parameters are public vals, so other code can
 * also reach a mapper directly without going through the facade.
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
import com.galralia.calories.ui.onboarding.mappers.AuthUserMapper
import com.galralia.calories.ui.onboarding.mappers.GetProfileMapper
import com.galralia.calories.ui.onboarding.mappers.OnboardingBenefitMapper
import com.galralia.calories.ui.onboarding.mappers.OnboardingIdentificationDocumentsMapper
import com.galralia.calories.ui.onboarding.mappers.OnboardingPolicyAcceptedMapper
import com.galralia.calories.ui.onboarding.mappers.OnboardingPolicyMapper
import com.galralia.calories.ui.onboarding.mappers.OnboardingPrivacyPolicyMapper
import com.galralia.calories.ui.onboarding.mappers.OnboardingTermsMapper
import com.galralia.calories.ui.onboarding.mappers.UserCreatedMapper
import com.galralia.calories.ui.onboarding.models.AuthUserViewData
import com.galralia.calories.ui.onboarding.models.ResponseGetProfileViewData
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingBenefitViewData
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingIdentificationDocumentsViewData
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingPolicyAcceptedViewData
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingPolicyViewData
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingTermsViewData
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingValidateIdCollaboratorViewData
import com.galralia.calories.ui.overlapping.mapper.GetPendingAgreementsMapper
import com.galralia.calories.ui.overlapping.model.ResponseGetPendingAgreementsViewData

import javax.inject.Inject
import javax.inject.Singleton

/**
 * There are ten mappers for ten methods, and each mapper is used by exactly one override. A new
 * mapping needs a new interface method, a new constructor parameter and an override here.
 */
@Singleton
class OnboardingMapperFacadeImpl @Inject constructor(
    val onboardingMapper: OnboardingBenefitMapper,
    val onboardingTermsMapper: OnboardingTermsMapper,
    val onboardingPolicyMapper: OnboardingPolicyMapper,
    val onboardingPrivacyPolicyMapper: OnboardingPrivacyPolicyMapper,
    val onboardingPolicyAcceptedMapper: OnboardingPolicyAcceptedMapper,
    val onboardingIdentificationDocumentsMapper: OnboardingIdentificationDocumentsMapper,
    val getProfileMapper: GetProfileMapper,
    val authMapper: AuthUserMapper,
    val getPendingAgreements: GetPendingAgreementsMapper,
    val userCreated: UserCreatedMapper
) : OnboardingMapperFacade {


    /**
     * The field named onboardingMapper is the OnboardingBenefitMapper and serves only the benefits
     * call. It reads AgreementsData rather than a type named for benefits.
     */
    override fun benefitsOnboardingExecuteMapper(baseResponseData: AwsBaseResponse<AgreementsData>): ResponseOnboardingBenefitViewData =
        onboardingMapper.executeMapping(baseResponseData)

    override fun termsOnboardingExecuteMapper(baseResponseData: AwsBaseResponse<OnboardingTermsData>): ResponseOnboardingTermsViewData =
        onboardingTermsMapper.executeMapping(baseResponseData)

    /**
     * Policy and privacy policy go through separate mappers but return the same view type, so only
     * the choice of mapper differs between the two calls.
     */
    override fun policyOnboardingExecuteMapper(baseResponseData: AwsBaseResponse<OnboardingPolicyData>): ResponseOnboardingPolicyViewData =
        onboardingPolicyMapper.executeMapping(baseResponseData)

    override fun privacyPolicyOnboardingExecuteMapper(baseResponseData: AwsBaseResponse<OnboardingPrivacyPolicyData>): ResponseOnboardingPolicyViewData =
        onboardingPrivacyPolicyMapper.executeMapping(baseResponseData)

    /**
     * Insurance acceptance is served by the policy-accepted mapper.
     */
    override fun acceptInsuranceOnboardingExecuteMapper(baseResponseData: AwsBaseResponse<OnboardingPolicyAcceptedData>): ResponseOnboardingPolicyAcceptedViewData =
        onboardingPolicyAcceptedMapper.executeMapping(baseResponseData)

    override fun identificationDocumentsExecuteMapper(baseResponseData: AwsBaseResponse<OnboardingCountryData>): ResponseOnboardingIdentificationDocumentsViewData =
        onboardingIdentificationDocumentsMapper.executeMapping(baseResponseData)

    override fun getProfileExecuteMapper(baseResponseData: AwsBaseResponse<ResponseGetProfileData>): ResponseGetProfileViewData  = getProfileMapper.executeMapping(baseResponseData)

    /**
     * The field getPendingAgreements is a mapper, not a fetch; the fetching is declared as
     * OnboardingRepository.getPendingAgreements.
     */
    override fun getPendingAgreementsExecuteMapper(baseResponseData: AwsBaseResponse<ResponsePendingAgreementsData>): ResponseGetPendingAgreementsViewData  = getPendingAgreements.executeMapping(baseResponseData)

    /**
     * The facade method is named authUserMapper, while the mapper it calls is the field
     * authMapper. Mixing the two names up when editing would not compile.
     */
    override fun authUserMapper(baseResponseData: AwsBaseResponse<AuthUserData>): AuthUserViewData = authMapper.executeMapping(baseResponseData)


    /**
     * Inside this body, userCreated refers to the constructor property of type UserCreatedMapper
     * and not to this method, because a function name without a call or :: cannot be used as a
     * value. The shared name therefore causes no recursion.
     */
    override fun userCreated(baseResponseData: AwsBaseResponse<OnboardingUserCreatedData>): ResponseOnboardingValidateIdCollaboratorViewData = userCreated.executeMapping(baseResponseData)


}
