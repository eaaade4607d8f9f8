/*
 * Implements the benefit mapping contract by handing each response straight to one of three
 * injected mappers and returning that mapper's result unchanged. Nothing is checked, caught or
 * stored here, so any exception a mapper throws reaches the caller.
 */
package com.galralia.calories.repository.betterbenefits

import com.galralia.calories.data.model.betterbenefit.ResponseBenefitDetailData
import com.galralia.calories.data.model.betterbenefit.ResponseBenefitListData
import com.galralia.calories.data.model.betterbenefit.store.AwsBaseResponse
import com.galralia.calories.data.model.betterbenefit.store.StoreItemData
import com.galralia.calories.ui.betterbenefits.mapper.BenefitDetailMapper
import com.galralia.calories.ui.betterbenefits.mapper.BenefitListMapper
import com.galralia.calories.ui.betterbenefits.mapper.StoreMapper
import com.galralia.calories.ui.betterbenefits.model.BenefitDetailViewData
import com.galralia.calories.ui.betterbenefits.model.ListServicesInsuredViewData
import com.galralia.calories.ui.betterbenefits.model.ResponseStoreViewData

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope keeps one instance per injector, and the three mappers arrive through
 * constructor injection.
 */
@Singleton
class BetterBenefitsMapperFacadeImpl @Inject constructor(
    private val benefitListMapper: BenefitListMapper,
    private val benefitDetailMapper: BenefitDetailMapper,
    private val storeMapper: StoreMapper
) : BetterBenefitsMapperFacade {

    override fun benefitExecuteMapper_2(baseResponseData: AwsBaseResponse<ResponseBenefitListData>): ListServicesInsuredViewData {
        return benefitListMapper.executeMapping(baseResponseData)
    }

    override fun benefitExecuteMapper(baseResponseData: AwsBaseResponse<ResponseBenefitDetailData>): BenefitDetailViewData {
        return benefitDetailMapper.executeMapping(baseResponseData)
    }

    /**
     * The list inside the response may be null, and this method passes it on as is, so StoreMapper
     * alone decides how an absent list is handled.
     */
    override fun storeExecuteMapper(awsBaseResponseData: AwsBaseResponse<List<StoreItemData>?>): ResponseStoreViewData {
        return storeMapper.executeMapping(awsBaseResponseData)
    }

}
