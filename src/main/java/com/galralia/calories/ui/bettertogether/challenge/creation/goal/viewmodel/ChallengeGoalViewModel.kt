/*
 * Builds a named request for a challenge's goals and dates and publishes each result the
 * repository emits to observers. getChallengeGoalsAndDates fills in the caller's request object's
 * name and args, then collects the repository flow inside viewModelScope, so collection stops when
 * the ViewModel is cleared. Field validation state is held separately and changes only through
 * setFieldValidation.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.goal.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.bettertogether.BetterTogetherRepository
import com.galralia.calories.ui.bettertogether.challenge.creation.goal.model.GoalValidationManager
import com.galralia.calories.ui.bettertogether.challenge.creation.goal.model.ResponseChallengeGoalsAndDatesViewData

import javax.inject.Inject

import kotlinx.coroutines.launch

class ChallengeGoalViewModel @Inject constructor(
    private val repository: BetterTogetherRepository,
) : ViewModel() {
    companion object {
        const val ARGS_REQUEST_CHALLENGE_METRIC: String = "challenge_metric"
        const val ARGS_REQUEST_CHALLENGE_ID: String = "challenge_id"
    }

    // Validation
    private val _fieldValidation = MutableLiveData<GoalValidationManager>()
    val fieldValidation: LiveData<GoalValidationManager>
        get() = _fieldValidation


    private val _responseChallengeGoalViewData =
        MutableLiveData<Resource<ResponseChallengeGoalsAndDatesViewData>>()
    val responseChallengeGoalViewData: LiveData<Resource<ResponseChallengeGoalsAndDatesViewData>>
        get() {
            return _responseChallengeGoalViewData
        }

    fun setFieldValidation(goalValidationManager: GoalValidationManager) {
        _fieldValidation.value = goalValidationManager
    }

    fun getChallengeGoalsAndDates(
        request: GenericBodyRequest,
        selectedMetric: String,
        challengeId: Int? = null
    ) {
        // The passed request is changed in place, so the caller's object keeps this name and these
        // args afterwards.
        request.apply {
            name = "get_challenge_goals_and_dates"
            // The challenge id is sent only when it is positive; a null, zero or negative id gives
            // a metric-only map, so challengeId 0 sends just challenge_metric.
            args = if (challengeId != null && challengeId > 0) mapOf(
                ARGS_REQUEST_CHALLENGE_METRIC to selectedMetric,
                ARGS_REQUEST_CHALLENGE_ID to challengeId,
            ) else mapOf(
                ARGS_REQUEST_CHALLENGE_METRIC to selectedMetric,
            )
        }
        viewModelScope.launch {
            repository.getChallengeGoalsAndDates(request)
                .collect {
                    // Each emitted Resource replaces the previous value; assigning value needs the
                    // main thread, which viewModelScope's default dispatcher provides.
                    _responseChallengeGoalViewData.value = it
                }
        }
    }

}
