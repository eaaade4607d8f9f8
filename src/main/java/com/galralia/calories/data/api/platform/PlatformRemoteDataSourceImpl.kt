/*
 * Implements PlatformRemoteDataSource by forwarding every call, with arguments unchanged, to the
 * injected PlatformApiService and returning its result. As a singleton it is shared across
 * injection sites, and it holds no mutable state of its own beyond the service reference.
 */
package com.galralia.calories.data.api.platform

import com.galralia.calories.data.model.platform.BannerData
import com.galralia.calories.data.model.platform.DeactivationResponseData
import com.galralia.calories.data.model.platform.FlexibleBenefitsResponseData
import com.galralia.calories.data.model.platform.GoogleFitIntegrationUrlResponseData
import com.galralia.calories.data.model.platform.IntegrationData
import com.galralia.calories.ui.platform.model.request.ForceIntegrationsSyncRequest
import com.galralia.calories.ui.platform.model.request.GoogleFitIntegrationRequest
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Concrete [PlatformRemoteDataSource] that delegates every call to the underlying
 * [PlatformApiService].
 *
 * This class is a thin wrapper — it does **not** add error mapping, retry logic, or
 * auth-token refresh.
 */
@Singleton
class PlatformRemoteDataSourceImpl @Inject constructor(
    private val apiService: PlatformApiService
) : PlatformRemoteDataSource {

    /**
     * Failures from the service propagate as they are: a suspending Retrofit call throws
     * HttpException for a non-2xx response and IOException for network errors.
     */
    override suspend fun getGoogleFitIntegrationUrl(auth: String, googleFitIntegrationRequest: GoogleFitIntegrationRequest): GoogleFitIntegrationUrlResponseData {
        return apiService.getGoogleFitIntegrationUrl(auth, googleFitIntegrationRequest)
    }

    /**
     * Kotlin chooses this overload over the one above by argument count, and both reach the same
     * endpoint.
     */
    override suspend fun getGoogleFitIntegrationUrl(auth: String): GoogleFitIntegrationUrlResponseData {
        return apiService.getGoogleFitIntegrationUrl(auth)
    }

    override suspend fun forceIntegrationsSync(auth: String, forceIntegrationsSyncRequest: ForceIntegrationsSyncRequest): GoogleFitIntegrationUrlResponseData {
        return apiService.forceIntegrationsSync(auth, forceIntegrationsSyncRequest)
    }

    /**
     * The active=true filter is fixed in ACTIVE_INTEGRATIONS_REQUEST, so this call cannot ask for
     * inactive integrations.
     */
    override suspend fun getActiveIntegrations(auth: String): List<IntegrationData> {
        return apiService.getActiveIntegrations(auth)
    }

    override suspend fun deactivateIntegration(auth: String, id: String): DeactivationResponseData {
        return apiService.deactivateIntegration(auth, id)
    }

    override suspend fun getFlexibleBenefits(auth: String): List<FlexibleBenefitsResponseData> {
        return apiService.getFlexibleBenefits(auth)
    }

    /**
     * The organization type filter is likewise fixed in BANNERS_URL.
     */
    override suspend fun getBanners(auth: String): List<BannerData> {
        return apiService.getBanners(auth)
    }
}
