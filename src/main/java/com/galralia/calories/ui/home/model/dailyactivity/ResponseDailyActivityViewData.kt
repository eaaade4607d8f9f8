/*
 * Pairs today's activity data with the error, id and showError fields overridden from
 * BaseViewData.
 */
package com.galralia.calories.ui.home.model.dailyactivity

import com.galralia.calories.ui.model.BaseViewData

data class ResponseDailyActivityViewData(
    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var id: Int,
    override var showError: Boolean,
    val dailyActivityViewData: DailyActivityViewData?
): BaseViewData()
