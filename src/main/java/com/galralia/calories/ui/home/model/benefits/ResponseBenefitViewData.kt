/*
 * Adds an availableBenefits payload to the BaseViewData error and id fields; that payload is
 * non-null, so it must be supplied even when error is set.
 */
package com.galralia.calories.ui.home.model.benefits

import com.galralia.calories.ui.model.BaseViewData

data class ResponseBenefitViewData(
    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var id: Int,
    override var showError: Boolean,
    val availableBenefits : AvailableBenefitsViewData
) : BaseViewData()
