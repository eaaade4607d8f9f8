/*
 * Declares the contract that turns wrapped benefit responses into view data, with one call each
 * for the benefit list, a single benefit's detail and the store item list. All three inputs use
 * the AwsBaseResponse wrapper, and each call returns its own view-data type.
 */
package com.galralia.calories.repository.betterbenefits

import com.galralia.calories.data.model.betterbenefit.ResponseBenefitDetailData
import com.galralia.calories.data.model.betterbenefit.ResponseBenefitListData
import com.galralia.calories.data.model.betterbenefit.store.AwsBaseResponse
import com.galralia.calories.data.model.betterbenefit.store.StoreItemData
import com.galralia.calories.ui.betterbenefits.model.BenefitDetailViewData
import com.galralia.calories.ui.betterbenefits.model.ListServicesInsuredViewData
import com.galralia.calories.ui.betterbenefits.model.ResponseStoreViewData

interface BetterBenefitsMapperFacade {

    fun benefitExecuteMapper_2(
        baseResponseData: AwsBaseResponse<ResponseBenefitListData>
    ): ListServicesInsuredViewData

    fun benefitExecuteMapper(
        baseResponseData: AwsBaseResponse<ResponseBenefitDetailData>
    ): BenefitDetailViewData

    fun storeExecuteMapper(
        awsBaseResponseData: AwsBaseResponse<List<StoreItemData>?>
    ): ResponseStoreViewData

}
