/*
 * Reduces the flexible-benefits response list to one flag, judged only from its first element.
 */
package com.galralia.calories.ui.platform.mappers

import com.galralia.calories.data.model.platform.FlexibleBenefitsResponseData
import com.galralia.calories.ui.platform.ResponseFlexibleBenefitsViewData
import com.galralia.calories.utils.Mapper

import javax.inject.Inject

class FlexibleBenefitsMapper @Inject constructor() : Mapper<ResponseFlexibleBenefitsViewData, List<FlexibleBenefitsResponseData>> {
    /**
     * True when the first entry's total exceeds its chosen id count, e.g. total 5 with 3 ids gives
     * true; an empty list gives false, and a null total is read as 0.
     */
    override fun executeMapping(type: List<FlexibleBenefitsResponseData>) = ResponseFlexibleBenefitsViewData(
        type.isNotEmpty() && (type.first().totalFlexibleBenefits ?: 0) > (type.first().chosenBenefitIds?.size ?: 0)
    )
}
