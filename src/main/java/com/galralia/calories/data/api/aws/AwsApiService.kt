/*
 * Declares the Retrofit suspend endpoints for onboarding, agreements, login and registration,
 * profile, member benefits and the store offer list. Most URLs join a version prefix from
 * AwsConstant with a relative path, and Retrofit fills each {placeholder} from the matching @Path
 * argument. Most calls send the caller's auth string unchanged as the Authorization header. Every
 * call returns its parsed body wrapped in AwsBaseResponse. As with any Retrofit suspend function,
 * a non-2xx status throws HttpException and a transport failure throws IOException.
 */
package com.galralia.calories.data.api.aws

import com.galralia.calories.data.model.betterbenefit.ResponseBenefitDetailData
import com.galralia.calories.data.model.betterbenefit.ResponseBenefitListData
import com.galralia.calories.data.model.betterbenefit.store.AwsBaseResponse
import com.galralia.calories.data.model.betterbenefit.store.StoreItemData
import com.galralia.calories.data.model.login.AuthUserData
import com.galralia.calories.data.model.login.ValidEmailData
import com.galralia.calories.data.model.onboarding.AgreementsData
import com.galralia.calories.data.model.onboarding.OnboardingCountryData
import com.galralia.calories.data.model.onboarding.OnboardingPolicyAcceptedData
import com.galralia.calories.data.model.onboarding.OnboardingPolicyData
import com.galralia.calories.data.model.onboarding.OnboardingPrivacyPolicyData
import com.galralia.calories.data.model.onboarding.OnboardingTermsData
import com.galralia.calories.data.model.onboarding.OnboardingUserCreatedData
import com.galralia.calories.data.model.onboarding.ResponseGetProfileData
import com.galralia.calories.data.model.onboarding.request.AcceptInsuranceRequest
import com.galralia.calories.data.model.onboarding.request.RegisterUserDataRequest
import com.galralia.calories.data.model.onboarding.request.SocialLoginUserDataRequest
import com.galralia.calories.data.model.onboarding.request.ValidateIDCollaboratorDataRequest
import com.galralia.calories.data.model.overlapping.ResponsePendingAgreementsData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * This is an interface for AWS Api service.
 */
interface AwsApiService {

    /**
     * This is the only endpoint without a version prefix, so its path sits directly under the base
     * URL. Its header name is a literal string that equals AwsConstant.AUTHORIZATION.
     */
    @GET(AwsConstant.GET_OFFER_BY_USER_APP)
    suspend fun getGarlalioStore(
        @Header("Authorization") auth: String
    ): AwsBaseResponse<List<StoreItemData>>

    /**
     * Sends no Authorization header and takes no parameters. The full relative path is
     * onboarding/v1/identification-document.
     */
    @GET(AwsConstant.ONBOARDING_V1 + AwsConstant.GET_IDENTIFICATION_DOCUMENTS)
    suspend fun getIdentificationDocuments(): AwsBaseResponse<OnboardingCountryData>


//    AGREEMENTS

    @GET(AwsConstant.ONBOARDING_V1 + AwsConstant.GET_BENEFITS)
    suspend fun getBenefits(
        @Path("athlete_id") id: String,
        @Header(AwsConstant.AUTHORIZATION) auth: String
    ): AwsBaseResponse<AgreementsData>

    @GET(AwsConstant.ONBOARDING_V1 + AwsConstant.GET_TERMS)
    suspend fun getTerms(
        @Path("athlete_id") id: String,
        @Path("contract_id") contractId: String,
        @Header(AwsConstant.AUTHORIZATION) auth: String
    ): AwsBaseResponse<OnboardingTermsData>

    /**
     * Unlike getTerms, this path has no contract segment:
     * onboarding/v1/athlete/{athlete_id}/terms.
     */
    @GET(AwsConstant.ONBOARDING_V1 + AwsConstant.GET_LAST_TERMS)
    suspend fun getLastTerms(
        @Path("athlete_id") id: String,
        @Header(AwsConstant.AUTHORIZATION) auth: String
    ): AwsBaseResponse<OnboardingTermsData>

    /**
     * Uses the same agreement/contract path shape as getTerms, ending in /policy, and decodes the
     * body into OnboardingPolicyData.
     */
    @GET(AwsConstant.ONBOARDING_V1 + AwsConstant.GET_POLICY)
    suspend fun getPolicy(
        @Path("athlete_id") id: String,
        @Path("contract_id") contractId: String,
        @Header(AwsConstant.AUTHORIZATION) auth: String
    ): AwsBaseResponse<OnboardingPolicyData>

    @GET(AwsConstant.ONBOARDING_V1 + AwsConstant.GET_PRIVACY_POLICY)
    suspend fun getPrivacyPolicy(
        @Path("athlete_id") id: String,
        @Path("contract_id") contractId: String,
        @Header(AwsConstant.AUTHORIZATION) auth: String
    ): AwsBaseResponse<OnboardingPrivacyPolicyData>

    /**
     * Uses the same contract-free shape as getLastTerms, ending in privacy_policy.
     */
    @GET(AwsConstant.ONBOARDING_V1 + AwsConstant.GET_LAST_PRIVACY_POLICY)
    suspend fun getLastPrivacyPolicy(
        @Path("athlete_id") id: String,
        @Header(AwsConstant.AUTHORIZATION) auth: String
    ): AwsBaseResponse<OnboardingPrivacyPolicyData>

    /**
     * This is the only PUT here. The request object is serialized as the body by the Retrofit
     * instance's converter and sent alongside both path values and the token.
     */
    @PUT(AwsConstant.ONBOARDING_V1 + AwsConstant.ACCEPT_INSURANCE)
    suspend fun acceptInsurance(
        @Path("athlete_id") id: String,
        @Path("contract_id") contractId: String,
        @Header(AwsConstant.AUTHORIZATION) auth: String,
        @Body request: AcceptInsuranceRequest
    ): AwsBaseResponse<OnboardingPolicyAcceptedData>

//    END AGREEMENTS

    @POST(AwsConstant.ONBOARDING_V1 + AwsConstant.VALIDATE_ATHLETE)
    suspend fun validateUser(
        @Body request: ValidateIDCollaboratorDataRequest
    ): AwsBaseResponse<ValidEmailData>

    /**
     * Like validateUser, this POST sends only a body and no Authorization header, and it is the
     * call here that yields AuthUserData.
     */
    @POST(AwsConstant.ONBOARDING_V1 + AwsConstant.SOCIAL_LOGIN)
    suspend fun socialLogin(
        @Body request: SocialLoginUserDataRequest
    ): AwsBaseResponse<AuthUserData>

    /**
     * This POST carries both a token header and a body, with the header declared first, so
     * positional callers must pass auth before request.
     */
    @POST(AwsConstant.ONBOARDING_V1 + AwsConstant.USER_REGISTER)
    suspend fun registerUser(
        @Header(AwsConstant.AUTHORIZATION) auth: String,
        @Body request: RegisterUserDataRequest
    ): AwsBaseResponse<OnboardingUserCreatedData>

    /**
     * Uses a user_id placeholder rather than athlete_id: onboarding/v1/user/{user_id}/profile.
     */
    @GET(AwsConstant.ONBOARDING_V1 + AwsConstant.GET_PROFILE)
    suspend fun getProfile(
        @Path("user_id") userId: String,
        @Header(AwsConstant.AUTHORIZATION) auth: String
    ): AwsBaseResponse<ResponseGetProfileData>

    /**
     * Switches to the core-benefits/v1/ prefix and takes only the token, with no member id in the
     * path.
     */
    @GET(AwsConstant.CORE_BENEFITS_V1 + AwsConstant.BENEFIT_LIST)
    suspend fun getMemberBenefits(
        @Header(AwsConstant.AUTHORIZATION) auth: String,
    ): AwsBaseResponse<ResponseBenefitListData>

    /**
     * With insuredPlanId "P1" and providerServiceId "S9", the request goes to
     * core-benefits/v1/member/benefits/P1/S9.
     */
    @GET(AwsConstant.CORE_BENEFITS_V1 + AwsConstant.BENEFIT_DETAIL)
    suspend fun getBenefitDetail(
        @Path("insured_plan_id") insuredPlanId: String,
        @Path("provider_service_id") providerServiceId : String,
        @Header(AwsConstant.AUTHORIZATION) auth: String
    ): AwsBaseResponse<ResponseBenefitDetailData>

    /**
     * Returns to the onboarding prefix: onboarding/v1/athlete/{athlete_id}/pending_agreement.
     */
    @GET(AwsConstant.ONBOARDING_V1 + AwsConstant.PENDING_AGREEMENT)
    suspend fun getPendingAgreement(
        @Path("athlete_id") athleteId: String,
        @Header(AwsConstant.AUTHORIZATION) auth: String
    ): AwsBaseResponse<ResponsePendingAgreementsData>
}
