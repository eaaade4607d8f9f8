/*
 * Holds the mapped metric list together with the response's error flag, code, message, id and
 * show-error flag as BaseViewData overrides.
 */
package com.galralia.calories.ui.bettertogether.filter.model

import com.galralia.calories.ui.model.BaseViewData

data class ResponseMetricPeriodViewData(
    val leaderBoardMetrics: List<MetricPeriodViewData>,
    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var id: Int,
    override var showError: Boolean
) : BaseViewData()
