/*
 * Declares one mapping entry point per platform response type, each turning network data models
 * into the view-data models used by the platform UI. Callers depend on this single contract
 * instead of on each mapper class.
 */
package com.galralia.calories.repository.platform

import com.galralia.calories.data.model.platform.BannerData
import com.galralia.calories.data.model.platform.DeactivationResponseData
import com.galralia.calories.data.model.platform.FlexibleBenefitsResponseData
import com.galralia.calories.data.model.platform.GoogleFitIntegrationUrlResponseData
import com.galralia.calories.data.model.platform.IntegrationData
import com.galralia.calories.ui.platform.ResponseFlexibleBenefitsViewData
import com.galralia.calories.ui.platform.model.BannerViewData
import com.galralia.calories.ui.platform.model.ResponseDeactivationViewData
import com.galralia.calories.ui.platform.model.ResponseGoogleFitIntegrationUrlViewData
import com.galralia.calories.ui.platform.model.ResponseIntegrationsViewData

interface PlatformMapperFacade {
    fun googleFitIntegrationUrlExecuteMapper(baseResponseData: GoogleFitIntegrationUrlResponseData): ResponseGoogleFitIntegrationUrlViewData
    /**
     * The result is one aggregate view object for the whole list, not one object per item.
     */
    fun integrationsExecuteMapper(baseResponseData: List<IntegrationData>): ResponseIntegrationsViewData
    fun deactivateIntegrationExecuteMapper(baseResponseData: DeactivationResponseData): ResponseDeactivationViewData
    /**
     * Like the integrations mapping, this collapses a list into one response view object.
     */
    fun flexibleBenefitsExecuteMapper(flexibleBenefitsResponseData: List<FlexibleBenefitsResponseData>): ResponseFlexibleBenefitsViewData
    /**
     * This is the only method here that returns a bare list of view items rather than a response
     * wrapper.
     */
    fun getBannersExecuteMapper(responseData: List<BannerData>): List<BannerViewData>
}
