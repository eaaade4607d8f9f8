/*
 * Turns a network response with challenge goals and dates into view data, putting a fixed default
 * in place of each missing field so the view data holds no nulls. Base status fields default to no
 * error, code 0 and an empty message; dates default to empty strings; the objective value defaults
 * to 0. The nested metric goals go through a private helper that marks an absent bound with -1.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.goal.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.bettertogether.challenge.creation.MetricGoalsData
import com.galralia.calories.data.model.bettertogether.challenge.creation.ResponseChallengeGoalsAndDatesData
import com.galralia.calories.ui.bettertogether.challenge.creation.goal.model.MetricGoalsViewData
import com.galralia.calories.ui.bettertogether.challenge.creation.goal.model.ResponseChallengeGoalsAndDatesViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class ChallengeGoalsAndDatesMapper @Inject constructor() : Mapper<ResponseChallengeGoalsAndDatesViewData,
        BaseResponseData<ResponseChallengeGoalsAndDatesData>> {

    override fun executeMapping(goalsAndDates: BaseResponseData<ResponseChallengeGoalsAndDatesData>):
            ResponseChallengeGoalsAndDatesViewData {

        val error = goalsAndDates.error ?: false
        val errorCode = goalsAndDates.errorCode ?: 0
        val errorMsg = goalsAndDates.errorMsg ?: ""
        val id = goalsAndDates.id ?: 0
        val showError = goalsAndDates.showError ?: false

        val response = goalsAndDates.response
        // A null response still yields a MetricGoalsViewData, with both bounds set to -1.
        val metricGoals = metricGoalsMapper(response?.metricGoals)
        val minDate = response?.minDate ?: ""
        val maxDate = response?.maxDate ?: ""
        val startDate = response?.startDate ?: ""
        val endDate = response?.endDate ?: ""
        val objectiveValue = response?.objetiveValue ?: 0

        // Editability defaults to true, unlike the error flags, so a missing flag leaves the start
        // date and the objective value editable.
        val startDateCanBeEdited = response?.startDateCanBeEdited ?: true
        val objectiveValueCanBeEdited = response?.objetiveValueCanBeEdited ?: true

        return ResponseChallengeGoalsAndDatesViewData(error, errorCode, errorMsg, id, showError, metricGoals,
            minDate, maxDate, startDate, endDate, objectiveValue, startDateCanBeEdited, objectiveValueCanBeEdited)
    }

    private fun metricGoalsMapper(data: MetricGoalsData?): MetricGoalsViewData {
        val minGoal = data?.minGoal ?: -1
        val maxGoal = data?.maxGoal ?: -1

        return MetricGoalsViewData(minGoal, maxGoal)
    }
}
