package com.galralia.calories.repository.onboarding

import android.util.Log
import com.galralia.calories.data.api.aws.AwsRemoteDataSource
import com.galralia.calories.data.model.betterbenefit.store.AwsBaseResponse
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.model.login.ValidEmailData
import com.galralia.calories.data.model.onboarding.request.AcceptInsuranceRequest
import com.galralia.calories.data.model.onboarding.request.RegisterUserDataRequest
import com.galralia.calories.data.model.onboarding.request.SocialLoginUserDataRequest
import com.galralia.calories.data.model.onboarding.request.ValidateIDCollaboratorDataRequest
import com.galralia.calories.data.utils.ErrorHandler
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
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Implements OnboardingRepository by wrapping each remote call in a cold Flow. Each flow first
 * emits Resource.Loading, then calls awsRemoteDataSource, passes the raw result through
 * onboardingMapperFacade and emits Resource.Success with the mapped view data. Any exception
 * thrown inside the block, including the HTTPError raised here for null results, reaches the
 * trailing catch, which logs it and emits Resource.Error. Nothing runs until a collector
 * subscribes, and each new collection repeats the network call.
 */
class OnboardingRepositoryImpl @Inject constructor(
    internal val awsRemoteDataSource: AwsRemoteDataSource,
    internal val errorHandler: ErrorHandler,
    internal val onboardingMapperFacade: OnboardingMapperFacade,
) : OnboardingRepository {

    /**
     * Only exceptions lead to Error here: the mapper result is emitted with no null check, so
     * whatever benefitsOnboardingExecuteMapper returns becomes Success.
     */
    override fun getBenefits(request: GenericBodyRequest):
            Flow<Resource<ResponseOnboardingBenefitViewData>> = flow {
        emit(Resource.Loading())
        // The auth value is the fixed prefix, a space and the session; for session "abc" it is
        // "Garlalio abc". A null session is written by the string template as the text null.
        val auth = "Garlalio ${request?.session}"
        // The safe-call toString never throws: a null id becomes the string "null" rather than an
        // exception.
        val id = request?.id.toString()
        // Named arguments are used here, so the order of id and auth does not depend on the data
        // source's parameter order.
        val response = awsRemoteDataSource.getBenefits(id =  id, auth = auth)

        val onboardingDataResponse =
            onboardingMapperFacade.benefitsOnboardingExecuteMapper(response)
        // On a normal run a collector sees exactly two values, Loading and then Success.
        emit(Resource.Success(onboardingDataResponse))
    }.catch {
        // catch only handles exceptions thrown upstream in the flow block, not in the collector.
        // All methods log under the same "NetworkBoundResource" tag, so the stack trace is what
        // tells the calls apart.
        Log.w("NetworkBoundResource", "networkResource: Resource.Error", it)
        // The Error is the last value, so a failed run yields Loading then Error.
        // errorHandler.getError turns the Throwable into what Resource.Error holds, whether it is
        // a network exception or an HTTPError thrown above.
        emit(Resource.Error(errorHandler.getError(it)))
    }


    /**
     * Fetches the terms for one contract. A null response and a null mapper result both throw the
     * same HTTPError code and message, so the resulting Error does not tell the two apart.
     */
    override fun getTerms(
        request: GenericBodyRequest,
        contractId: String
    ): Flow<Resource<ResponseOnboardingTermsViewData>> =
        flow {
            emit(Resource.Loading())
            val auth = "Garlalio ${request?.session}"
            val id = request?.id.toString()
            // These arguments are passed by position, so the order id, contractId, auth must match
            // the data source's parameter order.
            val response =
                awsRemoteDataSource.getTerms(id, contractId, auth)

            // A null response is thrown as HTTPError, so catch below turns it into Error.
            if (response != null) {

                // getLastTerms uses the same mapper, so both methods produce
                // ResponseOnboardingTermsViewData.
                val onboardingDataResponse =
                    onboardingMapperFacade.termsOnboardingExecuteMapper(response)
                if (onboardingDataResponse != null)
                    emit(Resource.Success(onboardingDataResponse))
                else
                    throw ExceptionHandler.HTTPError(
                        NETWORK_STATE_ERROR_CODE,
                        NOT_HANDLED_ERROR_MESSAGE + " Terms Onboarding ExecuteMapper"
                    )

            } else {
                throw ExceptionHandler.HTTPError(
                    NETWORK_STATE_ERROR_CODE,
                    NOT_HANDLED_ERROR_MESSAGE + " Terms Onboarding ExecuteMapper"
                )
            }
        }.catch {
            Log.w("NetworkBoundResource", "networkResource: Resource.Error", it)
            emit(Resource.Error(errorHandler.getError(it)))
        }

    /**
     * Works like getTerms but takes no contract id. Only the id and auth are sent, and the
     * response goes through the same null checks and the same mapper.
     */
    override fun getLastTerms(request: GenericBodyRequest): Flow<Resource<ResponseOnboardingTermsViewData>> =
        flow {
            emit(Resource.Loading())
            val auth = "Garlalio ${request?.session}"
            val id = request?.id.toString()
            val response = awsRemoteDataSource.getLastTerms(id, auth)
            if (response != null) {
                val onboardingDataResponse =
                    onboardingMapperFacade.termsOnboardingExecuteMapper(response)
                if (onboardingDataResponse != null)
                    emit(Resource.Success(onboardingDataResponse))
                else
                    throw ExceptionHandler.HTTPError(
                        NETWORK_STATE_ERROR_CODE,
                        NOT_HANDLED_ERROR_MESSAGE + " Terms Onboarding ExecuteMapper"
                    )
            } else {
                throw ExceptionHandler.HTTPError(
                    NETWORK_STATE_ERROR_CODE,
                    NOT_HANDLED_ERROR_MESSAGE + " Terms Onboarding ExecuteMapper"
                )
            }
        }.catch {
            Log.w("NetworkBoundResource", "networkResource: Resource.Error", it)
            emit(Resource.Error(errorHandler.getError(it)))
        }


    /**
     * Unlike getTerms, the response is not null-checked before mapping.
     * policyOnboardingExecuteMapper receives it as is, and only a null mapped result is turned
     * into an HTTPError.
     */
    override fun getPolicy(
        request: GenericBodyRequest,
        contractId: String
    ): Flow<Resource<ResponseOnboardingPolicyViewData>> = flow {
        emit(Resource.Loading())
        val auth = "Garlalio ${request?.session}"
        val id = request?.id.toString()
        // Positional arguments again: id, contractId, auth, in that order.
        val response = awsRemoteDataSource.getPolicy(id, contractId, auth)
        val onboardingDataResponse =
            onboardingMapperFacade.policyOnboardingExecuteMapper(response)
        if (onboardingDataResponse != null)
            emit(Resource.Success(onboardingDataResponse))
        else
            throw ExceptionHandler.HTTPError(
                NETWORK_STATE_ERROR_CODE,
                NOT_HANDLED_ERROR_MESSAGE + " Terms Onboarding ExecuteMapper"
            )
    }.catch {
        Log.w("NetworkBoundResource", "networkResource: Resource.Error", it)
        emit(Resource.Error(errorHandler.getError(it)))
    }

    /**
     * Has the same shape as getPolicy and returns the same view type. It uses
     * privacyPolicyOnboardingExecuteMapper instead, and a null mapped result fails with
     * NO_AUTH_ERROR_MESSAGE.
     */
    override fun getPrivacyPolicy(
        request: GenericBodyRequest,
        contractId: String
    ): Flow<Resource<ResponseOnboardingPolicyViewData>> = flow {
        emit(Resource.Loading())
        val auth = "Garlalio ${request?.session}"
        val id = request?.id.toString()
        val response =
            awsRemoteDataSource.getPrivacyPolicy(id, contractId, auth)
        val onboardingDataResponse =
            onboardingMapperFacade.privacyPolicyOnboardingExecuteMapper(response)
        if (onboardingDataResponse != null)
            emit(Resource.Success(onboardingDataResponse))
        else
            throw ExceptionHandler.HTTPError(
                NETWORK_STATE_ERROR_CODE,
                NO_AUTH_ERROR_MESSAGE
            )
    }.catch {
        Log.w("NetworkBoundResource", "networkResource: Resource.Error", it)
        emit(Resource.Error(errorHandler.getError(it)))
    }

    override fun getLastPrivacyPolicy(request: GenericBodyRequest): Flow<Resource<ResponseOnboardingPolicyViewData>> =
        flow {
            emit(Resource.Loading())
            val auth = "Garlalio ${request?.session}"
            val id = request?.id.toString()

            val response = awsRemoteDataSource.getLastPrivacyPolicy(id, auth)
            // A null response is thrown and becomes Error, the same as getLastTerms.
            if (response != null) {
                // This is the same mapper as getPrivacyPolicy, so the latest policy and a
                // contract-specific policy reach the UI in one shape.
                val onboardingDataResponse = onboardingMapperFacade.privacyPolicyOnboardingExecuteMapper(response)
                if (onboardingDataResponse != null)
                    emit(Resource.Success(onboardingDataResponse))
                else
                    throw ExceptionHandler.HTTPError(
                        NETWORK_STATE_ERROR_CODE,
                        NO_AUTH_ERROR_MESSAGE
                    )
            } else {
                throw ExceptionHandler.HTTPError(
                    NETWORK_STATE_ERROR_CODE,
                    NO_AUTH_ERROR_MESSAGE
                )
            }
        }.catch {
            Log.w("NetworkBoundResource", "networkResource: Resource.Error", it)
            emit(Resource.Error(errorHandler.getError(it)))
        }

    /**
     * Sends an acceptance for the given contract and emits the mapped confirmation.
     */
    override fun acceptInsurance(
        request: GenericBodyRequest,
        contractId: String
    ): Flow<Resource<ResponseOnboardingPolicyAcceptedViewData>> =
        flow {
            emit(Resource.Loading())
            val auth = "Garlalio ${request?.session}"
            val id = request?.id.toString()
            // The arguments are positional in the order id, contractId, auth, body, as in getTerms
            // and getPolicy. The body is always a default AcceptInsuranceRequest().
            val response = awsRemoteDataSource.acceptInsurance(
                id,
                contractId,
                auth,
                AcceptInsuranceRequest()
            )

            // There is no null check on either the response or the mapped value, so only a thrown
            // exception turns this call into Error.
            val onboardingDataResponse =
                onboardingMapperFacade.acceptInsuranceOnboardingExecuteMapper(response)
            emit(Resource.Success(onboardingDataResponse))
        }.catch {
            Log.w("NetworkBoundResource", "networkResource: Resource.Error", it)
            emit(Resource.Error(errorHandler.getError(it)))
        }

    /**
     * Takes no request and builds no auth value from a session. The mapped document list is
     * emitted unless the mapper returns null.
     */
    override fun getIdentificationDocuments(): Flow<Resource<ResponseOnboardingIdentificationDocumentsViewData>> =
        flow {
            emit(Resource.Loading())
            val response = awsRemoteDataSource.getIdentificationDocuments()

            val onboardingDataResponse =
                onboardingMapperFacade.identificationDocumentsExecuteMapper(response)
            // A null result becomes an HTTPError with NO_AUTH_ERROR_MESSAGE, the same handling as
            // the privacy policy calls.
            if (onboardingDataResponse != null)
                emit(Resource.Success(onboardingDataResponse))
            else
                throw ExceptionHandler.HTTPError(
                    NETWORK_STATE_ERROR_CODE,
                    NO_AUTH_ERROR_MESSAGE
                )
        }.catch {
            Log.w("NetworkBoundResource", "networkResource: Resource.Error", it)
            emit(Resource.Error(errorHandler.getError(it)))
        }

    /**
     * Returns the raw AwsBaseResponse without a mapper, and judges success by the body's code
     * rather than by the call returning.
     */
    override fun validateUser(request: ValidateIDCollaboratorDataRequest):
            Flow<Resource<AwsBaseResponse<ValidEmailData>>> =
        flow {
            emit(Resource.Loading())
            val response = awsRemoteDataSource.validateUser(request)

            // Only a response whose code equals BASE_CODE is emitted as Success. Any other code is
            // rethrown as an HTTPError carrying the server's own code and message, so the Error
            // reflects the server's reason.
            if (response?.code == BASE_CODE) {
                emit(
                    Resource.Success(response)
                )
            } else
                throw ExceptionHandler.HTTPError(
                    response?.code,
                    response?.message
                )
        }.catch {
            Log.w("NetworkBoundResource", "networkResource: Resource.Error", it)
            emit(Resource.Error(errorHandler.getError(it)))
        }

    /**
     * Registers the user with the auth value as the first argument and the whole request as the
     * body. Here session is read with a plain dot, unlike the safe calls on GenericBodyRequest
     * elsewhere.
     */
    override fun registerUser(request: RegisterUserDataRequest):
            Flow<Resource<ResponseOnboardingValidateIdCollaboratorViewData>> =
        flow {
            emit(Resource.Loading())
            val response = awsRemoteDataSource.registerUser("Garlalio ${request.session}", request)
            if (response != null) {
                val onboardingDataResponse =
                    onboardingMapperFacade.userCreated(response)

                // userCreated may return null even for a non-null response, and that case is
                // reported with NO_AUTH_ERROR_MESSAGE.
                if (onboardingDataResponse != null)
                    emit(Resource.Success(onboardingDataResponse))
                else
                    throw ExceptionHandler.HTTPError(
                        NETWORK_STATE_ERROR_CODE,
                        NO_AUTH_ERROR_MESSAGE
                    )
            } else {
                // In this branch response is null, so the HTTPError gets a null code and a null
                // message. What the user finally sees is left to errorHandler.getError.
                throw ExceptionHandler.HTTPError(response?.code, response?.message)
            }
        }.catch {
            Log.w("NetworkBoundResource", "networkResource: Resource.Error", it)
            emit(Resource.Error(errorHandler.getError(it)))
        }

    /**
     * Sends the social login request with no auth value, since no session is involved. The
     * response goes through authUserMapper before it is emitted.
     */
    override fun socialLogin(request: SocialLoginUserDataRequest):
            Flow<Resource<AuthUserViewData>> =
        flow {
            emit(Resource.Loading())
            val response = awsRemoteDataSource.socialLogin(request)
            if (response != null) {
                val onboardingDataResponse = onboardingMapperFacade.authUserMapper(response)

                if (onboardingDataResponse != null)
                    emit(Resource.Success(onboardingDataResponse))
                else
                    throw ExceptionHandler.HTTPError(
                        NETWORK_STATE_ERROR_CODE,
                        NO_AUTH_ERROR_MESSAGE
                    )
            } else {
                // As in registerUser, this branch only runs when response is null, so both
                // arguments are null.
                throw ExceptionHandler.HTTPError(
                    response?.code,
                    response?.message
                )
            }
        }.catch {
            Log.w("NetworkBoundResource", "networkResource: Resource.Error", it)
            emit(Resource.Error(errorHandler.getError(it)))
        }

    /**
     * Fetches a profile. A null mapper result is reported as NO_AUTH_ERROR_MESSAGE, the same as
     * most other lookups here.
     */
    override fun getProfile(
        request: GenericBodyRequest,
        userId: String
    ): Flow<Resource<ResponseGetProfileViewData>> =
        flow {
            emit(Resource.Loading())
            // The session still supplies the auth value even though request.id is not used.
            val auth = "Garlalio ${request?.session}"
            // The profile is looked up by userId rather than by the request's id as in the other
            // calls.
            val response = awsRemoteDataSource.getProfile(
                userId = userId,
                auth = auth
            )

            val onboardingDataResponse =
                onboardingMapperFacade.getProfileExecuteMapper(response)
            if (onboardingDataResponse != null)
                emit(Resource.Success(onboardingDataResponse))
            else
                throw ExceptionHandler.HTTPError(
                    NETWORK_STATE_ERROR_CODE,
                    NO_AUTH_ERROR_MESSAGE
                )
        }.catch {
            Log.w("NetworkBoundResource", "networkResource: Resource.Error", it)
            emit(Resource.Error(errorHandler.getError(it)))
        }

    /**
     * Loads the agreements still pending for the user identified by request.id.
     */
    override fun getPendingAgreements(request: GenericBodyRequest):
            Flow<Resource<ResponseGetPendingAgreementsViewData>> =
        flow {
            emit(Resource.Loading())
            val auth = "Garlalio ${request?.session}"
            val id = request?.id.toString()

            // The request id is passed as athleteId by name, so the argument order here does not
            // matter.
            val response = awsRemoteDataSource.getPendingAgreement(athleteId = id, auth = auth)

            val onboardingDataResponse =
                onboardingMapperFacade.getPendingAgreementsExecuteMapper(response)
            if (onboardingDataResponse != null)
                emit(Resource.Success(onboardingDataResponse))
            else
                throw ExceptionHandler.HTTPError(
                    NETWORK_STATE_ERROR_CODE,
                    NOT_HANDLED_ERROR_MESSAGE + " Pending agreements ExecuteMapper"
                )

        }.catch {
            Log.w("NetworkBoundResource", "networkResource: Resource.Error", it)
            emit(Resource.Error(errorHandler.getError(it)))
        }
}
