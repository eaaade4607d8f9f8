/*
 * Declares the onboarding data operations: fetching benefits, terms, policies, identification
 * documents, the profile and pending agreements, and validating, registering and social-login of
 * users. Each operation returns a Flow of Resource, so callers observe the outcome as a stream.
 * Most results use the view types that OnboardingMapperFacade produces. validateUser alone exposes
 * the raw AwsBaseResponse<ValidEmailData>, so its caller has to read the response wrapper itself.
 */
package com.galralia.calories.repository.onboarding

import com.galralia.calories.data.model.betterbenefit.store.AwsBaseResponse
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.model.login.ValidEmailData
import com.galralia.calories.data.model.onboarding.request.RegisterUserDataRequest
import com.galralia.calories.data.model.onboarding.request.SocialLoginUserDataRequest
import com.galralia.calories.data.model.onboarding.request.ValidateIDCollaboratorDataRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.onboarding.models.AuthUserViewData
import com.galralia.calories.ui.onboarding.models.ResponseGetProfileViewData
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingBenefitViewData
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingIdentificationDocumentsViewData
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingPolicyAcceptedViewData
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingPolicyViewData
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingTermsViewData
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingValidateIdCollaboratorViewData
import com.galralia.calories.ui.overlapping.model.ResponseGetPendingAgreementsViewData

import kotlinx.coroutines.flow.Flow

/**
 * Onboarding module
 */

interface OnboardingRepository {

    fun getBenefits(request: GenericBodyRequest): Flow<Resource<ResponseOnboardingBenefitViewData>>
    /**
     * Terms, policy, privacy policy and insurance acceptance take a contractId beside the shared
     * request body, while getLastTerms and getLastPrivacyPolicy take only the body.
     */
    fun getTerms(request: GenericBodyRequest, contractId: String): Flow<Resource<ResponseOnboardingTermsViewData>>

    fun getPolicy(request: GenericBodyRequest, contractId: String): Flow<Resource<ResponseOnboardingPolicyViewData>>
    /**
     * This returns the same view type as getPolicy, so callers must track which of the two
     * documents they requested.
     */
    fun getPrivacyPolicy(request: GenericBodyRequest, contractId: String): Flow<Resource<ResponseOnboardingPolicyViewData>>
    fun acceptInsurance(request: GenericBodyRequest, contractId: String): Flow<Resource<ResponseOnboardingPolicyAcceptedViewData>>

    fun getLastTerms(request: GenericBodyRequest) : Flow<Resource<ResponseOnboardingTermsViewData>>
    fun getLastPrivacyPolicy(request: GenericBodyRequest) : Flow<Resource<ResponseOnboardingPolicyViewData>>

    /**
     * This is the only operation here that takes no arguments, not even a request body.
     */
    fun getIdentificationDocuments(): Flow<Resource<ResponseOnboardingIdentificationDocumentsViewData>>
    /**
     * The profile fetch takes the userId separately from the request body.
     */
    fun getProfile(request: GenericBodyRequest, userId : String): Flow<Resource<ResponseGetProfileViewData>>
    /**
     * Unlike its siblings, this call returns the raw AwsBaseResponse<ValidEmailData> rather than a
     * facade view type.
     */
    fun validateUser(request: ValidateIDCollaboratorDataRequest): Flow<Resource<AwsBaseResponse<ValidEmailData>>>
    /**
     * Registration emits the validate-id-collaborator view type, which the facade's userCreated
     * method produces from OnboardingUserCreatedData.
     */
    fun registerUser(request: RegisterUserDataRequest): Flow<Resource<ResponseOnboardingValidateIdCollaboratorViewData>>
    fun socialLogin(request: SocialLoginUserDataRequest): Flow<Resource<AuthUserViewData>>

    /**
     * Pending agreements are fetched with only the shared request body, and the result uses the
     * view type from the overlapping package.
     */
    fun getPendingAgreements(request: GenericBodyRequest): Flow<Resource<ResponseGetPendingAgreementsViewData>>

}
