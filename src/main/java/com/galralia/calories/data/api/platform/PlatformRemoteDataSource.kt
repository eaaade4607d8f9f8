/*
 * Declares the data-source contract the app uses for Platform calls: one method per
 * PlatformApiService endpoint with matching signatures, plus a companion factory for code outside
 * dependency injection. The factory builds the chain through PlatformApiModule: first Retrofit,
 * then the API service, then the data source. Callers then invoke the suspend methods from a
 * coroutine and pass the auth header value on each call.
 */
package com.galralia.calories.data.api.platform

import android.content.Context
import com.galralia.calories.data.api.platform.PlatformConstant.AUTHORIZATION
import com.galralia.calories.data.model.platform.BannerData
import com.galralia.calories.data.model.platform.DeactivationResponseData
import com.galralia.calories.data.model.platform.FlexibleBenefitsResponseData
import com.galralia.calories.data.model.platform.GoogleFitIntegrationUrlResponseData
import com.galralia.calories.data.model.platform.IntegrationData
import com.galralia.calories.di.PlatformApiModule
import com.galralia.calories.ui.platform.model.request.ForceIntegrationsSyncRequest
import com.galralia.calories.ui.platform.model.request.GoogleFitIntegrationRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * Data source contract for the Platform API (`/platform-facade/app`).
 */
interface PlatformRemoteDataSource {

    suspend fun getGoogleFitIntegrationUrl(@Header(AUTHORIZATION) auth: String, @Body googleFitIntegrationRequest: GoogleFitIntegrationRequest): GoogleFitIntegrationUrlResponseData
    /**
     * This overload sends no request body, and both overloads target the same integration-request
     * endpoint.
     */
    suspend fun getGoogleFitIntegrationUrl(@Header(AUTHORIZATION) auth: String): GoogleFitIntegrationUrlResponseData
    /**
     * Typed with the same response class as the Google Fit integration calls.
     */
    suspend fun forceIntegrationsSync(@Header(AUTHORIZATION) auth: String, @Body forceIntegrationsSyncRequest: ForceIntegrationsSyncRequest): GoogleFitIntegrationUrlResponseData
    suspend fun getActiveIntegrations(@Header(AUTHORIZATION) auth: String): List<IntegrationData>
    /**
     * The id is substituted into the {integration_id} segment of DEACTIVATE_INTEGRATION_REQUEST.
     */
    suspend fun deactivateIntegration(@Header(AUTHORIZATION) auth: String, @Path("integration_id") id: String): DeactivationResponseData
    suspend fun getFlexibleBenefits(@Header(AUTHORIZATION) auth: String): List<FlexibleBenefitsResponseData>
    suspend fun getBanners(@Header(AUTHORIZATION) auth: String): List<BannerData>

    companion object {
        /**
         * Creates a [PlatformRemoteDataSource] instance manually, without dependency injection.
         */
        fun build(context: Context): PlatformRemoteDataSource {
            // Each provider consumes the previous one's result, so these calls must run in this
            // order.
            val retrofit = PlatformApiModule.providePlatformRetrofit(context)
            val apiService = PlatformApiModule.providePlatformApiService(retrofit)
            return PlatformApiModule.providePlatformRemoteDataSource(apiService)
        }
    }
}
