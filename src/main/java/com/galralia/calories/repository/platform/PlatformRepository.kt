/*
 * Defines the platform operations the UI layer calls. Each one returns a Flow of Resource-wrapped
 * view data rather than raw network models. The request body is nullable in every method, so
 * implementations must accept a missing GenericBodyRequest.
 */
package com.galralia.calories.repository.platform

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.platform.ResponseFlexibleBenefitsViewData
import com.galralia.calories.ui.platform.model.BannerViewData
import com.galralia.calories.ui.platform.model.ResponseDeactivationViewData
import com.galralia.calories.ui.platform.model.ResponseGoogleFitIntegrationUrlViewData
import com.galralia.calories.ui.platform.model.ResponseIntegrationsViewData

import kotlinx.coroutines.flow.Flow

interface PlatformRepository {

    fun getGoogleFitIntegrationUrl(
        request: GenericBodyRequest?,
        activityType: String
    ): Flow<Resource<ResponseGoogleFitIntegrationUrlViewData>>

    fun getActiveIntegrations(
        request: GenericBodyRequest?,
    ): Flow<Resource<ResponseIntegrationsViewData>>

    fun deactivateIntegration(
        request: GenericBodyRequest?,
        integrationId: String
    ): Flow<Resource<ResponseDeactivationViewData>>

    /**
     * Reuses the Google Fit URL view data as its result type. startAt and endAt are plain strings,
     * and this interface does not fix their format.
     */
    fun forceIntegrationsSync(
        request: GenericBodyRequest?,
        startAt: String,
        endAt: String
    ): Flow<Resource<ResponseGoogleFitIntegrationUrlViewData>>


    fun getFlexibleBenefits(
        request: GenericBodyRequest?,
    ): Flow<Resource<ResponseFlexibleBenefitsViewData>>

    /**
     * Unlike the other methods, this emits a list of banner items rather than a single response
     * view object.
     */
    fun getBanners(
        request: GenericBodyRequest?,
    ): Flow<Resource<List<BannerViewData>>>

}
