/*
 * Maps the wrapped benefits response to its view model. The response's benefitsList object is
 * unwrapped to its own inner benefitsList, and each entry's nested service is flattened into one
 * view item. Unlike the other mappers here, the benefit list is never null: a missing response,
 * wrapper or list all end as an empty list inside an AvailableBenefitsViewData that is always
 * present.
 */
package com.galralia.calories.ui.home.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.home.athleteprofile.AvailableBenefitsData
import com.galralia.calories.data.model.home.benefits.ResponseBenefitData
import com.galralia.calories.data.model.home.benefits.ServiceData
import com.galralia.calories.ui.home.model.benefits.AvailableBenefitsViewData
import com.galralia.calories.ui.home.model.benefits.BenefitViewData
import com.galralia.calories.ui.home.model.benefits.ResponseBenefitViewData
import com.galralia.calories.utils.Mapper

import javax.inject.Inject

class HomeBenefitMapper @Inject constructor() :
    Mapper<ResponseBenefitViewData, BaseResponseData<ResponseBenefitData>> {
    override fun executeMapping(type: BaseResponseData<ResponseBenefitData>) = ResponseBenefitViewData(
        error = type.error ?: false,
        errorCode = type.errorCode ?: 0,
        errorMsg = type.errorMsg ?: "",
        id = type.id ?: 0,
        showError = type.showError ?: false,
        availableBenefits = getAvailableBenefitsViewDataMapper(type.response?.benefitsList)
    )

    private fun getAvailableBenefitsViewDataMapper(availableBenefitsData: AvailableBenefitsData?): AvailableBenefitsViewData {
        return AvailableBenefitsViewData(getListBenefits(availableBenefitsData?.benefitsList))
    }

    /**
     * An entry whose service is null still yields an item. Its serviceId, insuredPlan and
     * providerByService are 0 and all its text fields are empty, so the output always has exactly
     * as many items as the input list.
     */
    private fun getListBenefits(listBenefits: List<ServiceData>?) = listBenefits?.map {
        BenefitViewData(
            serviceId = it.service?.serviceId ?: 0,
            name = it.service?.name ?: "",
            providerCode = it.service?.providerCode ?: "",
            code = it.service?.code ?: "",
            insuredPlan = it.service?.insuredPlan ?: 0,
            providerByService = it.service?.providerByService ?: 0,
            icon = it.service?.icon ?: "",
            backgroundColor = it.service?.backgroundColor ?: "",
            textColor = it.service?.textColor ?: "",
        )
    } ?: emptyList()

}
