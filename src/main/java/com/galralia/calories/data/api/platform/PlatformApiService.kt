package com.galralia.calories.data.api.platform

import com.galralia.calories.data.api.platform.PlatformConstant.ACTIVE_INTEGRATIONS_REQUEST
import com.galralia.calories.data.api.platform.PlatformConstant.AUTHORIZATION
import com.galralia.calories.data.api.platform.PlatformConstant.BANNERS_URL
import com.galralia.calories.data.api.platform.PlatformConstant.DEACTIVATE_INTEGRATION_REQUEST
import com.galralia.calories.data.api.platform.PlatformConstant.FLEXIBLE_BENEFITS
import com.galralia.calories.data.api.platform.PlatformConstant.GOOGLE_FIT_INTEGRATION_REQUEST
import com.galralia.calories.data.api.platform.PlatformConstant.INTEGRATIONS_SYNC_REQUEST
import com.galralia.calories.data.model.platform.BannerData
import com.galralia.calories.data.model.platform.DeactivationResponseData
import com.galralia.calories.data.model.platform.FlexibleBenefitsResponseData
import com.galralia.calories.data.model.platform.GoogleFitIntegrationUrlResponseData
import com.galralia.calories.data.model.platform.IntegrationData
import com.galralia.calories.ui.platform.model.request.ForceIntegrationsSyncRequest
import com.galralia.calories.ui.platform.model.request.GoogleFitIntegrationRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * API service for the Platform backend.
 *
 * All endpoints are under the `platform-facade/app/v1/…` path and take the
 * [AUTHORIZATION] header.
 */
interface PlatformApiService {

    /**
     * POST — creates a Google Fit integration request.
     */
    @POST(GOOGLE_FIT_INTEGRATION_REQUEST)
    suspend fun getGoogleFitIntegrationUrl(
        @Header(AUTHORIZATION) auth: String,
        @Body request: GoogleFitIntegrationRequest,
    ): GoogleFitIntegrationUrlResponseData

    /**
     * POST — creates a Google Fit integration request without a body.
     */
    @POST(GOOGLE_FIT_INTEGRATION_REQUEST)
    suspend fun getGoogleFitIntegrationUrl(
        @Header(AUTHORIZATION) auth: String,
    ): GoogleFitIntegrationUrlResponseData

    /**
     * POST, with the same ForceIntegrationsSyncRequest-bodied call shape as the Google Fit
     * request. The response is decoded into GoogleFitIntegrationUrlResponseData, the same type the
     * Google Fit calls return, so any change to that model also changes what this call can parse.
     * auth is sent as-is and must already carry the Bearer prefix.
     */
    @POST(INTEGRATIONS_SYNC_REQUEST)
    suspend fun forceIntegrationsSync(
        @Header(AUTHORIZATION) auth: String,
        @Body request: ForceIntegrationsSyncRequest,
    ): GoogleFitIntegrationUrlResponseData

    /**
     * GET — returns the active integrations of the player.
     */
    @GET(ACTIVE_INTEGRATIONS_REQUEST)
    suspend fun getActiveIntegrations(
        @Header(AUTHORIZATION) auth: String,
    ): List<IntegrationData>

    /**
     * POST — deactivates the integration with the given [id].
     */
    @POST(DEACTIVATE_INTEGRATION_REQUEST)
    suspend fun deactivateIntegration(
        @Header(AUTHORIZATION) auth: String,
        @Path("integration_id") id: String,
    ): DeactivationResponseData

    /**
     * GET — returns the flexible benefits of the player.
     */
    @GET(FLEXIBLE_BENEFITS)
    suspend fun getFlexibleBenefits(
        @Header(AUTHORIZATION) auth: String,
    ): List<FlexibleBenefitsResponseData>

    /**
     * GET — returns the player's banners filtered by type=organization.
     *
     * @param auth access token (with "Bearer " prefix)
     */
    @GET(BANNERS_URL)
    suspend fun getBanners(
        @Header(AUTHORIZATION) auth: String,
    ): List<BannerData>
}
