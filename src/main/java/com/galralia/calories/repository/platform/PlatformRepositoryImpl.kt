/*
 * Wraps each platform network call in a cold flow of Resource states. Every method follows the
 * same path: emit Loading, call PlatformRemoteDataSource with a bearer header built from the
 * request's session, pass the raw response through the matching PlatformMapperFacade mapper, and
 * emit Success. An exception from the call or the mapper is logged and turned into an Error by
 * ErrorHandler. Nothing runs until a flow is collected, and each new collection repeats the
 * network request.
 */
package com.galralia.calories.repository.platform

import android.util.Log
import com.galralia.calories.data.api.platform.PlatformRemoteDataSource
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.ErrorHandler
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.platform.ResponseFlexibleBenefitsViewData
import com.galralia.calories.ui.platform.model.BannerViewData
import com.galralia.calories.ui.platform.model.ResponseDeactivationViewData
import com.galralia.calories.ui.platform.model.ResponseGoogleFitIntegrationUrlViewData
import com.galralia.calories.ui.platform.model.ResponseIntegrationsViewData
import com.galralia.calories.ui.platform.model.request.ForceIntegrationsSyncRequest
import com.galralia.calories.ui.platform.model.request.GoogleFitIntegrationRequest
import com.galralia.calories.ui.settings.viewmodel.SyncExternalAppViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * The class keeps no mutable state of its own, so separate flows can be collected at the same time
 * without affecting each other.
 */
class PlatformRepositoryImpl @Inject constructor(
    private val platformRemoteDataSource: PlatformRemoteDataSource,
    private val errorHandler: ErrorHandler,
    private val platformMapperFacade: PlatformMapperFacade,
) : PlatformRepository {


    override fun getActiveIntegrations(request: GenericBodyRequest?): Flow<Resource<ResponseIntegrationsViewData>> =
        flow {
            // Loading is emitted before the request starts, so a collector sees it before either
            // Success or Error.
            emit(Resource.Loading())
            val data =
                platformRemoteDataSource.getActiveIntegrations("Bearer ${request?.session}")
            emit(
                Resource.Success(
                    platformMapperFacade.integrationsExecuteMapper(
                        data
                    )
                )
            )


        }.catch {
            // This catch handles exceptions from the remote call and from the mapper, but not
            // exceptions thrown by downstream collectors. After it emits Error the flow completes,
            // so no Success follows.
            Log.w(
                "NetworkBoundResource",
                "networkResource: Resource.Error",
                it
            )
            emit(Resource.Error(errorHandler.getError(it)))
        }


    override fun getGoogleFitIntegrationUrl(
        request: GenericBodyRequest?,
        activityType: String
    ): Flow<Resource<ResponseGoogleFitIntegrationUrlViewData>> = flow {
        emit(Resource.Loading())
        // When activityType equals SyncExternalAppViewModel.ALL, no body is sent. Any other value
        // is wrapped as a single-element list; for example, "X" is sent as
        // GoogleFitIntegrationRequest(listOf("X")).
        val data = if (activityType == SyncExternalAppViewModel.ALL) {
            platformRemoteDataSource.getGoogleFitIntegrationUrl("Bearer ${request?.session}")
        } else {
            platformRemoteDataSource.getGoogleFitIntegrationUrl(
                "Bearer ${request?.session}",
                GoogleFitIntegrationRequest(listOf(activityType))
            )
        }
        emit(
            Resource.Success(
                platformMapperFacade.googleFitIntegrationUrlExecuteMapper(
                    data
                )
            )
        )
    }.catch {
        Log.w(
            "NetworkBoundResource",
            "networkResource: Resource.Error",
            it
        )
        emit(Resource.Error(errorHandler.getError(it)))
    }

    /**
     * The response is mapped with the same mapper and view type as the Google Fit URL call, so
     * callers receive a ResponseGoogleFitIntegrationUrlViewData here.
     */
    override fun forceIntegrationsSync(
        request: GenericBodyRequest?,
        startAt: String,
        endAt: String
    ): Flow<Resource<ResponseGoogleFitIntegrationUrlViewData>> = flow {
        emit(Resource.Loading())
        // startAt and endAt are forwarded unchanged; no format or ordering check happens before
        // the request.
        val data = platformRemoteDataSource.forceIntegrationsSync(
            "Bearer ${request?.session}",
            ForceIntegrationsSyncRequest(startAt = startAt, endAt = endAt)
        )
        emit(
            Resource.Success(
                platformMapperFacade.googleFitIntegrationUrlExecuteMapper(
                    data
                )
            )
        )
    }.catch {
        Log.w(
            "NetworkBoundResource",
            "networkResource: Resource.Error",
            it
        )
        emit(Resource.Error(errorHandler.getError(it)))
    }

    override fun deactivateIntegration(
        request: GenericBodyRequest?,
        integrationId: String
    ): Flow<Resource<ResponseDeactivationViewData>> =
        flow {
            emit(Resource.Loading())
            // integrationId is passed through as given; an empty or unknown id is handled only by
            // whatever the remote call returns or throws.
            val data = platformRemoteDataSource.deactivateIntegration(
                "Bearer ${request?.session}",
                integrationId
            )
            emit(
                Resource.Success(
                    platformMapperFacade.deactivateIntegrationExecuteMapper(
                        data
                    )
                )
            )
        }.catch {
            Log.w(
                "NetworkBoundResource",
                "networkResource: Resource.Error",
                it
            )
            emit(Resource.Error(errorHandler.getError(it)))
        }

    override fun getFlexibleBenefits(request: GenericBodyRequest?): Flow<Resource<ResponseFlexibleBenefitsViewData>> =
        flow {
            emit(Resource.Loading())
            // The same Loading, Success and Error sequence applies, with
            // flexibleBenefitsExecuteMapper shaping the response.
            val data =
                platformRemoteDataSource.getFlexibleBenefits("Bearer ${request?.session}")
            emit(
                Resource.Success(
                    platformMapperFacade.flexibleBenefitsExecuteMapper(
                        data
                    )
                )
            )
        }.catch {
            Log.w(
                "NetworkBoundResource",
                "networkResource: Resource.Error",
                it
            )
            emit(Resource.Error(errorHandler.getError(it)))
        }



    override fun getBanners(request: GenericBodyRequest?): Flow<Resource<List<BannerViewData>>> =
        flow {
            emit(Resource.Loading())
            // The raw banner response is turned into a list by getBannersExecuteMapper. An empty
            // result still arrives as Success, not as Error.
            val data =
                platformRemoteDataSource.getBanners("Bearer ${request?.session}")
            emit(
                Resource.Success(
                    platformMapperFacade.getBannersExecuteMapper(
                        data
                    )
                )
            )
        }.catch {
            Log.w(
                "NetworkBoundResource",
                "networkResource: Resource.Error",
                it
            )
            // Like every other method here, the log call uses the same tag and message, so the
            // thrown exception is the only thing that tells the failing endpoint apart in logs.
            emit(Resource.Error(errorHandler.getError(it)))
        }
}
