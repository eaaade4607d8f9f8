/*
 * Implements the platform mapper contract by handing each call, unchanged, to a dedicated mapper,
 * and adds no logic of its own. The five mappers arrive through constructor injection. Because the
 * class is singleton-scoped, one set of mappers serves every injection point. The companion
 * build() creates the same arrangement by hand, without the injector.
 */
package com.galralia.calories.repository.platform

import com.galralia.calories.data.model.platform.BannerData
import com.galralia.calories.data.model.platform.DeactivationResponseData
import com.galralia.calories.data.model.platform.FlexibleBenefitsResponseData
import com.galralia.calories.data.model.platform.GoogleFitIntegrationUrlResponseData
import com.galralia.calories.data.model.platform.IntegrationData
import com.galralia.calories.ui.platform.ResponseFlexibleBenefitsViewData
import com.galralia.calories.ui.platform.mappers.BannersMapper
import com.galralia.calories.ui.platform.mappers.DeactivationMapper
import com.galralia.calories.ui.platform.mappers.FlexibleBenefitsMapper
import com.galralia.calories.ui.platform.mappers.GoogleFitIntegrationUrlMapper
import com.galralia.calories.ui.platform.mappers.IntegrationsMapper
import com.galralia.calories.ui.platform.model.BannerViewData
import com.galralia.calories.ui.platform.model.ResponseDeactivationViewData
import com.galralia.calories.ui.platform.model.ResponseGoogleFitIntegrationUrlViewData
import com.galralia.calories.ui.platform.model.ResponseIntegrationsViewData

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope makes the injector share one instance of this class, and so one instance of each
 * mapper, across all callers.
 */
@Singleton
class PlatformMapperFacadeImpl @Inject constructor(
    private val integrationsMapper: IntegrationsMapper,
    private val googleFitIntegrationUrlMapper: GoogleFitIntegrationUrlMapper,
    private val deactivationMapper: DeactivationMapper,
    private val flexibleBenefitsMapper: FlexibleBenefitsMapper,
    private val bannersMapper: BannersMapper
) : PlatformMapperFacade {

    override fun googleFitIntegrationUrlExecuteMapper(baseResponseData: GoogleFitIntegrationUrlResponseData): ResponseGoogleFitIntegrationUrlViewData {
        return googleFitIntegrationUrlMapper.executeMapping(baseResponseData)
    }

    /**
     * The whole list is passed through as given, so an empty list is handled by
     * IntegrationsMapper, not here.
     */
    override fun integrationsExecuteMapper(baseResponseData: List<IntegrationData>): ResponseIntegrationsViewData {
        return integrationsMapper.executeMapping(baseResponseData)
    }

    override fun deactivateIntegrationExecuteMapper(baseResponseData: DeactivationResponseData): ResponseDeactivationViewData {
        return deactivationMapper.executeMapping(baseResponseData)
    }

    override fun flexibleBenefitsExecuteMapper(flexibleBenefitsResponseData: List<FlexibleBenefitsResponseData>): ResponseFlexibleBenefitsViewData {
        return flexibleBenefitsMapper.executeMapping(flexibleBenefitsResponseData)
    }

    /**
     * The input list goes straight to BannersMapper, and its result is returned as is.
     */
    override fun getBannersExecuteMapper(responseData: List<BannerData>): List<BannerViewData> {
        return bannersMapper.executeMapping(responseData)
    }

    companion object {
        /**
         * Each call creates new mappers, so a facade built here shares no instances with the
         * injected singleton or with other built facades.
         */
        fun build(): PlatformMapperFacade {
            return PlatformMapperFacadeImpl(
                IntegrationsMapper(),
                GoogleFitIntegrationUrlMapper(),
                DeactivationMapper(),
                FlexibleBenefitsMapper(),
                BannersMapper()
            )
        }
    }
}
