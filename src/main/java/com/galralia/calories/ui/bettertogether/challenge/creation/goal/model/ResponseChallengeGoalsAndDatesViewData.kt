/*
 * View data for the goal and dates step, combining the mutable base status fields with the goal
 * range, date bounds, chosen dates, objective value and two editability flags.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.goal.model

import com.galralia.calories.ui.model.BaseViewData

data class ResponseChallengeGoalsAndDatesViewData(

    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var id: Int,
    override var showError: Boolean,

    val metricGoalsViewData: MetricGoalsViewData,
    val minDate: String,
    val maxDate: String,
    val startDate: String,
    val endDate: String,
    val objetiveValue: Int,
    val startDateCanBeEdited: Boolean,
    val objetiveValueCanBeEdited: Boolean

) : BaseViewData()
