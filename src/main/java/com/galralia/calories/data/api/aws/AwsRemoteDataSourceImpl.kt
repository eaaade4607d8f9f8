/*
 * Implements AwsRemoteDataSource by handing every call straight to the injected AwsApiService,
 * passing the arguments in the same order and returning its AwsBaseResponse unchanged. No method
 * catches, retries or transforms anything. HttpException, IOException and conversion errors thrown
 * by the Retrofit call therefore reach the caller as they are. The class is marked @Singleton with
 * an @Inject constructor, so the dependency-injection graph creates one instance within its scoped
 * component and supplies the AwsApiService.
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
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This class represents the Datasource Implementation for Aws Api service
 */
@Singleton
class AwsRemoteDataSourceImpl @Inject constructor(
    private val apiService: AwsApiService
) : AwsRemoteDataSource {

    /**
     * The expression body makes the service call's result the return value, and auth is forwarded
     * as the header value without change.
     */
    override suspend fun getGarlalioStore(auth: String): AwsBaseResponse<List<StoreItemData>> =
        apiService.getGarlalioStore(auth)

    override suspend fun getBenefits(
        id: String,
        auth: String
    ): AwsBaseResponse<AgreementsData> {
        // Forwards id, then auth, positionally. Because both are String, swapping them would
        // compile but put the token in the URL path and the id in the header.
        return apiService.getBenefits(id, auth)
    }

    override suspend fun getTerms(
        id: String,
        contractId: String,
        auth: String
    ): AwsBaseResponse<OnboardingTermsData> {
        // Three Strings in a row: id fills athlete_id, contractId fills contract_id, and auth
        // becomes the header, so the order must match the service signature exactly.
        return apiService.getTerms(id, contractId, auth)
    }

    override suspend fun getLastTerms(
        id: String,
        auth: String
    ): AwsBaseResponse<OnboardingTermsData> {
        return apiService.getLastTerms(id, auth)
    }

    override suspend fun getPolicy(
        id: String,
        contractId: String,
        auth: String
    ): AwsBaseResponse<OnboardingPolicyData> {
        return apiService.getPolicy(id, contractId, auth)
    }

    override suspend fun getPrivacyPolicy(
        id: String,
        contractId: String,
        auth: String
    ): AwsBaseResponse<OnboardingPrivacyPolicyData> {
        return apiService.getPrivacyPolicy(id, contractId, auth)
    }

    override suspend fun getLastPrivacyPolicy(
        id: String,
        auth: String
    ): AwsBaseResponse<OnboardingPrivacyPolicyData> {
        return apiService.getLastPrivacyPolicy(id, auth)
    }

    override suspend fun acceptInsurance(
        id: String,
        contractId: String,
        auth: String,
        request: AcceptInsuranceRequest
    ): AwsBaseResponse<OnboardingPolicyAcceptedData> {
        // The request object is passed through as-is, and Retrofit serializes it as the PUT body.
        return apiService.acceptInsurance(id, contractId, auth, request)
    }

    /**
     * Needs nothing from the caller, and the result is whatever the header-less GET returns.
     */
    override suspend fun getIdentificationDocuments(): AwsBaseResponse<OnboardingCountryData> =
        apiService.getIdentificationDocuments()

    override suspend fun validateUser(request: ValidateIDCollaboratorDataRequest): AwsBaseResponse<ValidEmailData> =
        apiService.validateUser(request)

    override suspend fun registerUser(
        auth: String,
        request: RegisterUserDataRequest
    ): AwsBaseResponse<OnboardingUserCreatedData> =
        apiService.registerUser(auth, request)

    override suspend fun socialLogin(request: SocialLoginUserDataRequest): AwsBaseResponse<AuthUserData> =
        apiService.socialLogin(request)

    override suspend fun getProfile(
        userId: String,
        auth: String
    ): AwsBaseResponse<ResponseGetProfileData> {
        // userId fills the user_id segment; for example, "u1" gives onboarding/v1/user/u1/profile.
        return apiService.getProfile(userId, auth)
    }

    override suspend fun getMemberBenefits(auth: String): AwsBaseResponse<ResponseBenefitListData> {
        return apiService.getMemberBenefits(auth)
    }

    /**
     * The return type is inferred from the service call as
     * AwsBaseResponse<ResponseBenefitDetailData>. If the service's type changed, this override
     * would stop matching the interface and fail to compile.
     */
    override suspend fun getBenefitDetail(
        insuredPlanId: String,
        providerServiceId: String,
        auth: String) =
        apiService.getBenefitDetail(insuredPlanId, providerServiceId, auth)

    override suspend fun getPendingAgreement(
        athleteId: String,
        auth: String
    ): AwsBaseResponse<ResponsePendingAgreementsData> {
        // athleteId fills athlete_id in onboarding/v1/athlete/{athlete_id}/pending_agreement, and
        // any exception from the call propagates as thrown.
        return apiService.getPendingAgreement(athleteId,auth)
    }

}
