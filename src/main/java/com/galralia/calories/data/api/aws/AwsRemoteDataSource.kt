/*
 * Defines a data-source contract that mirrors AwsApiService, with one method per endpoint and the
 * same parameters and return types, so other code can depend on this interface rather than on the
 * Retrofit service. AwsRemoteDataSourceImpl fulfils it by forwarding each call positionally. The
 * parameter order of every method here therefore has to stay aligned with its counterpart in
 * AwsApiService. The Retrofit annotations repeat the service's own, and the request sent through
 * the implementation is built from the service's declarations.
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
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * This is an interface for AwsRemoteDataSource.
 */
interface AwsRemoteDataSource {

    /**
     * Takes the raw Authorization value, which is passed through unchanged, including any prefix
     * the caller has added.
     */
    suspend fun getGarlalioStore(
        @Header("Authorization") auth: String
    ): AwsBaseResponse<List<StoreItemData>>

    /**
     * This is the only method with no parameters.
     */
    suspend fun getIdentificationDocuments(): AwsBaseResponse<OnboardingCountryData>

    /**
     * Takes no auth argument; the request body is all this call sends.
     */
    suspend fun validateUser(
        @Body request: ValidateIDCollaboratorDataRequest
    ): AwsBaseResponse<ValidEmailData>

    suspend fun socialLogin(
        @Body request: SocialLoginUserDataRequest
    ): AwsBaseResponse<AuthUserData>

    /**
     * Here auth comes before the body, whereas acceptInsurance places its body after the ids and
     * the token.
     */
    suspend fun registerUser(
        @Header(AwsConstant.AUTHORIZATION) auth: String,
        @Body request: RegisterUserDataRequest
    ): AwsBaseResponse<OnboardingUserCreatedData>

    /**
     * Keyed by a user id, while the agreement methods below are keyed by an athlete id.
     */
    suspend fun getProfile(
        @Path("user_id") userId: String,
        @Header(AwsConstant.AUTHORIZATION) auth: String
    ): AwsBaseResponse<ResponseGetProfileData>


    /**
     * This opens the agreement group. getBenefits, getLastTerms, getLastPrivacyPolicy and
     * getPendingAgreement take only an athlete id and a token, while getTerms, getPolicy,
     * getPrivacyPolicy and acceptInsurance also need a contract id.
     */
    suspend fun getBenefits(
        @Path("athlete_id") id: String,
        @Header(AwsConstant.AUTHORIZATION) auth: String
    ): AwsBaseResponse<AgreementsData>

    suspend fun getTerms(
        @Path("athlete_id") id: String,
        @Path("contract_id") contractId: String,
        @Header(AwsConstant.AUTHORIZATION) auth: String
    ): AwsBaseResponse<OnboardingTermsData>

    suspend fun getLastTerms(
        @Path("athlete_id") id: String,
        @Header(AwsConstant.AUTHORIZATION) auth: String
    ): AwsBaseResponse<OnboardingTermsData>

    suspend fun getPolicy(
        @Path("athlete_id") id: String,
        @Path("contract_id") contractId: String,
        @Header(AwsConstant.AUTHORIZATION) auth: String
    ): AwsBaseResponse<OnboardingPolicyData>

    suspend fun getPrivacyPolicy(
        @Path("athlete_id") id: String,
        @Path("contract_id") contractId: String,
        @Header(AwsConstant.AUTHORIZATION) auth: String
    ): AwsBaseResponse<OnboardingPrivacyPolicyData>

    suspend fun getLastPrivacyPolicy(
        @Path("athlete_id") id: String,
        @Header(AwsConstant.AUTHORIZATION) auth: String
    ): AwsBaseResponse<OnboardingPrivacyPolicyData>

    /**
     * Both ids and the token come before the request body, which matches the argument order the
     * implementation forwards.
     */
    suspend fun acceptInsurance(
        @Path("athlete_id") id: String,
        @Path("contract_id") contractId: String,
        @Header(AwsConstant.AUTHORIZATION) auth: String,
        @Body request: AcceptInsuranceRequest
    ): AwsBaseResponse<OnboardingPolicyAcceptedData>

    /**
     * Needs only the token; no member or athlete id is passed.
     */
    suspend fun getMemberBenefits(
        @Header(AwsConstant.AUTHORIZATION) auth: String,
    ): AwsBaseResponse<ResponseBenefitListData>

    /**
     * The two ids fill separate path segments, so the first argument must be the insured plan id
     * and the second the provider service id. Swapping them still compiles, because both are
     * String.
     */
    suspend fun getBenefitDetail(
        @Path("insured_plan_id") insuredPlanId: String,
        @Path("provider_service_id") providerServiceId : String,
        @Header(AwsConstant.AUTHORIZATION) auth: String
    ): AwsBaseResponse<ResponseBenefitDetailData>

    suspend fun getPendingAgreement(
        @Path("athlete_id") athleteId: String,
        @Header(AwsConstant.AUTHORIZATION) auth: String
    ): AwsBaseResponse<ResponsePendingAgreementsData>

}
