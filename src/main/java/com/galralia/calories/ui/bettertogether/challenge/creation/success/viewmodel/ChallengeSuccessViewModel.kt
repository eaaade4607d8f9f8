/*
 * Builds the argument map for creating or updating a user challenge, writes it with an operation
 * name onto a caller-supplied request, and sends that request through the repository. Both
 * operations publish to one shared LiveData, so an observer sees results from either call in the
 * same stream. Each call launches a coroutine in viewModelScope. That coroutine collects the
 * repository flow and forwards every emitted Resource until the flow completes or the ViewModel is
 * cleared.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.success.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.bettertogether.BetterTogetherRepository
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.model.ResponseCreateUserChallengeViewData

import javax.inject.Inject

import kotlinx.coroutines.launch

class ChallengeSuccessViewModel @Inject constructor(
    private val repository: BetterTogetherRepository
) : ViewModel() {

    /**
     * Written only by the collecting coroutines. Overlapping calls are neither cancelled nor
     * serialized, so their emissions replace each other in arrival order.
     */
    private val _responseCreateUserChallengeViewData = MutableLiveData<Resource<ResponseCreateUserChallengeViewData>>()
    val responseCreateUserChallengeViewData: LiveData<Resource<ResponseCreateUserChallengeViewData>>
        get() = _responseCreateUserChallengeViewData

    fun createUserChallenge(
        request: GenericBodyRequest,
        challengeMetric: String,
        challengeGoal: Int,
        imageUrl: String,
        challengeTitle: String,
        challengeDescription: String?,
        startDate: String,
        endDate: String,
        campaignId: Long?
    ) {
        // The caller's request is modified in place, so its name and args keep these values after
        // the call returns.
        request.name = "create_user_challenge"
        var args = mapOf(
            ARGS_REQUEST_CHALLENGE_METRIC to challengeMetric,
            ARGS_REQUEST_CHALLENGE_GOAL to challengeGoal,
            ARGS_REQUEST_CHALLENGE_COVER to imageUrl,
            ARGS_REQUEST_CHALLENGE_TITLE to challengeTitle,
            ARGS_REQUEST_CHALLENGE_START_DATE to startDate,
            ARGS_REQUEST_CHALLENGE_END_DATE to endDate,
        )
        // Optional keys are added only when non-null, so a null campaignId leaves the map without
        // a campaign_id key rather than holding a null value. plus returns a new map, which is why
        // args is a var.
        campaignId?.let {
            args = args.plus(ARGS_REQUEST_CHALLENGE_CAMPAIGN_ID to it)
        }
        challengeDescription?.let {
            args = args.plus(ARGS_REQUEST_CHALLENGE_DESCRIPTION to it)
        }
        request.args = args

        viewModelScope.launch {
            repository.manageUserChallenge(request).collect {
                // Assigning value directly relies on the collection running on the main dispatcher
                // that viewModelScope uses by default.
                _responseCreateUserChallengeViewData.value = it
            }
        }
    }

    fun updateUserChallenge(
        request: GenericBodyRequest,
        challengeMetric: String,
        challengeGoal: Int,
        imageUrl: String,
        challengeTitle: String,
        challengeDescription: String?,
        startDate: String,
        endDate: String,
        challengeId: Int,
        campaignId: Long?
    ) {
        // Uses the same map construction as create, but adds the required challenge_id key, so
        // with both optional values present the map holds nine entries.
        request.name = "update_user_challenge"
        var args = mapOf(
            ARGS_REQUEST_CHALLENGE_METRIC to challengeMetric,
            ARGS_REQUEST_CHALLENGE_GOAL to challengeGoal,
            ARGS_REQUEST_CHALLENGE_COVER to imageUrl,
            ARGS_REQUEST_CHALLENGE_TITLE to challengeTitle,
            ARGS_REQUEST_CHALLENGE_START_DATE to startDate,
            ARGS_REQUEST_CHALLENGE_END_DATE to endDate,
            ARGS_REQUEST_CHALLENGE_CHALLENGE_ID to challengeId,
        )
        campaignId?.let {
            args = args.plus(ARGS_REQUEST_CHALLENGE_CAMPAIGN_ID to it)
        }
        challengeDescription?.let {
            args = args.plus(ARGS_REQUEST_CHALLENGE_DESCRIPTION to it)
        }
        request.args = args

        viewModelScope.launch {
            repository.manageUserChallenge(request).collect {
                _responseCreateUserChallengeViewData.value = it
            }
        }
    }


    /**
     * Keys of the args map sent with the request. The cover image travels under the image_url key.
     */
    companion object {
        const val ARGS_REQUEST_CHALLENGE_METRIC = "challenge_metric"
        const val ARGS_REQUEST_CHALLENGE_GOAL = "challenge_goal"
        const val ARGS_REQUEST_CHALLENGE_COVER = "image_url"
        const val ARGS_REQUEST_CHALLENGE_TITLE = "challenge_title"
        const val ARGS_REQUEST_CHALLENGE_DESCRIPTION = "description"
        const val ARGS_REQUEST_CHALLENGE_START_DATE = "start_date"
        const val ARGS_REQUEST_CHALLENGE_END_DATE = "end_date"
        const val ARGS_REQUEST_CHALLENGE_CHALLENGE_ID = "challenge_id"
        const val ARGS_REQUEST_CHALLENGE_CAMPAIGN_ID = "campaign_id"
    }
}
