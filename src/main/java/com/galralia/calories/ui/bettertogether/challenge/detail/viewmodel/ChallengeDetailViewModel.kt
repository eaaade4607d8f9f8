/*
 * Backs the challenge detail screen: it loads, sets, leaves and deletes a challenge, fetches its
 * leaderboard, and turns that leaderboard into rows for a list. Each request method puts a
 * challenge id into the shared `request` body and launches a coroutine in `viewModelScope`. That
 * coroutine collects the repository flow and pushes every emitted `Resource` into its own
 * LiveData. `request` must be assigned before any call. While it is null, the launched coroutines
 * do nothing and no LiveData changes. The screen also uses the plain `var` fields to keep its
 * state between calls.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.bettertogether.BetterTogetherRepository
import com.galralia.calories.ui.bettertogether.challenge.delete.model.ResponseDeleteChallengeViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.model.MainChallengeDetailViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.ResponseChallengeDetailViewData
import com.galralia.calories.ui.bettertogether.challenge.leaderboard.adapter.ChallengeLeaderboardViewItem
import com.galralia.calories.ui.bettertogether.challenge.leaderboard.model.ResponseChallengeLeaderboardViewData
import com.galralia.calories.utils.ObservableEvent
import com.galralia.calories.utils.empty
import kotlinx.coroutines.launch
import javax.inject.Inject

class ChallengeDetailViewModel @Inject constructor(private val repository: BetterTogetherRepository) :
    ViewModel() {

    companion object {
        /**
         * The key under which every request method puts the challenge id in `request.args`.
         */
        const val ARGS_REQUEST_CHALLENGE_ID = "challenge_id"
    }

    /**
     * Each private mutable holder is written only here and exposed read-only through the getter
     * below it. Observers therefore see every `Resource` the repository flow emits, in order.
     */
    private val _responseChallengeDetailViewData =
        MutableLiveData<Resource<MainChallengeDetailViewData>>()
    val responseChallengeDetailViewData: LiveData<Resource<MainChallengeDetailViewData>>
        get() = _responseChallengeDetailViewData

    private val _responseDeleteChallengeViewData =
        MutableLiveData<Resource<ResponseDeleteChallengeViewData>>()
    val responseDeleteChallengeViewData: LiveData<Resource<ResponseDeleteChallengeViewData>>
        get() = _responseDeleteChallengeViewData

    private val _responseSetChallengeDetailViewData =
        MutableLiveData<Resource<MainChallengeDetailViewData>>()
    val responseSetChallengeDetailViewData: LiveData<Resource<MainChallengeDetailViewData>>
        get() = _responseSetChallengeDetailViewData

    private val _responseLeaveChallengeDetailViewData =
        MutableLiveData<Resource<MainChallengeDetailViewData>>()
    val responseLeaveChallengeDetailViewData: LiveData<Resource<MainChallengeDetailViewData>>
        get() = _responseLeaveChallengeDetailViewData

    private val _responseChallengeLeaderboardLiveData =
        MutableLiveData<Resource<ResponseChallengeLeaderboardViewData>>()
    val responseChallengeLeaderboardLiveData: LiveData<Resource<ResponseChallengeLeaderboardViewData>>
        get() = _responseChallengeLeaderboardLiveData

    /**
     * Set only by `setPageViewChallengeDetailData`, and only with non-null data.
     */
    private val _pageViewChallengeDetailMutableLiveData =
        MutableLiveData<ObservableEvent<ResponseChallengeDetailViewData>>()
    val pageViewChallengeDetailLiveData: LiveData<ObservableEvent<ResponseChallengeDetailViewData>>
        get() = _pageViewChallengeDetailMutableLiveData

    /**
     * Shared by all request methods, which overwrite its `args` and sometimes its `name` before
     * sending. Its `id` also decides which leaderboard rows are marked as the current user.
     */
    var request: GenericBodyRequest? = null
    /**
     * Read by `getChallengeDetail`, `deleteChallenge` and `getChallengeLeaderboard`.
     * `setChallengeDetail` and `leaveChallenge` take their id as a parameter instead.
     */
    var challengeId: Int = 0
    var challengeIdentifier: String? = null
    var challengerPosition = 0
    var challengeName: String = String.empty()
    var challengeMetric: String = String.empty()
    var hasToUpdateList = false
    var isLeaderboardScrollTracked = false
    var isNextChallenge = false
    var isFromMyActivity = false
    var isRewardLevelUpDialogShowed: Boolean = false

    /**
     * The args are replaced before the coroutine starts, so the id sent is the one current at call
     * time. For example, with `challengeId` = 42 the args become {challenge_id=42}.
     */
    fun getChallengeDetail() {
        val map = mapOf(ARGS_REQUEST_CHALLENGE_ID to challengeId)
        request?.args = map

        // `viewModelScope` runs on the main dispatcher, so assigning `.value` inside `collect` is
        // allowed. Collection stops when the ViewModel is cleared.
        viewModelScope.launch {
            request?.let {
                repository.getChallengeDetail(it).collect {
                    _responseChallengeDetailViewData.value = it
                }
            }
        }
    }


    fun deleteChallenge() {
        val map = mapOf(ARGS_REQUEST_CHALLENGE_ID to challengeId)
        request?.args = map
        request?.name = "delete_challenge"

        viewModelScope.launch {
            request?.let {
                repository.deleteChallenge(it).collect {
                    _responseDeleteChallengeViewData.value = it
                }
            }
        }
    }

    /**
     * Sends the given id, not `challengeId`, and leaves that field untouched.
     */
    fun setChallengeDetail(challengeIdRequest: Int) {
        val map = mapOf(ARGS_REQUEST_CHALLENGE_ID to challengeIdRequest)
        request?.args = map

        viewModelScope.launch {
            request?.let {
                repository.setChallengeDetail(it).collect {
                    _responseSetChallengeDetailViewData.value = it
                }
            }
        }
    }

    fun leaveChallenge(challengeIdRequest: Int) {
        val map = mapOf(ARGS_REQUEST_CHALLENGE_ID to challengeIdRequest)
        request?.args = map

        viewModelScope.launch {
            request?.let {
                repository.leaveChallenge(it).collect {
                    _responseLeaveChallengeDetailViewData.value = it
                }
            }
        }
    }

    /**
     * Sets both name and args in one null-checked block, so nothing changes when `request` is
     * null.
     */
    fun getChallengeLeaderboard() {
        request?.let {
            it.name = "get_challenge_leaderboard"
            it.args = mapOf(ARGS_REQUEST_CHALLENGE_ID to challengeId)
        }

        viewModelScope.launch {
            request?.let {
                repository.getChallengeLeaderboard(it).collect {
                    _responseChallengeLeaderboardLiveData.value = it
                }
            }
        }
    }

    /**
     * A null argument is ignored, and observers keep the last event they received.
     */
    fun setPageViewChallengeDetailData(data: ResponseChallengeDetailViewData?) {
        if (data != null) {
            _pageViewChallengeDetailMutableLiveData.value = ObservableEvent(data)
        }
    }


    /**
     * Builds the rows in this order: top participants, then a separator and the nearby
     * participants, then a "more" row. For example, 3 leaderboard entries, 2 previous/next entries
     * and `restOfParticipants` = 5 give 7 items: 3 participants, separator, 2 participants,
     * MoreParticipantItem(5).
     */
    fun parseLeaderboardItemToList(data: ResponseChallengeLeaderboardViewData): List<ChallengeLeaderboardViewItem> {
        val result = mutableListOf<ChallengeLeaderboardViewItem>()

        data.leaderboard?.forEach {
            // isMe is false when request or its id is null. Otherwise it is true only
            // when the id matches this entry's id.
            result.add(
                ChallengeLeaderboardViewItem.ParticipantItem(
                    arrowUp = it.arrowUp,
                    avatar = it.avatar,
                    id = it.id,
                    levelIcon = it.levelIcon,
                    name = it.name,
                    position = it.position,
                    sumMetric = it.sumMetric,
                    isMe = request?.id?.equals(it.id) ?: false
                )
            )
        }
        // A null or empty list ends the list here with no separator.
        if (data.arrayPreviousNext.isNullOrEmpty()) {
            // A null or zero count adds no "more" row.
            if (data.restOfParticipants != null && data.restOfParticipants != 0) {
                result.add(
                    ChallengeLeaderboardViewItem.MoreParticipantItem(data.restOfParticipants ?: 0)
                )
            }
            return result
        }

        // The separator appears only when there are previous/next entries to follow it.
        result.add(ChallengeLeaderboardViewItem.SeparatorItem)
        data.arrayPreviousNext?.forEach {
            result.add(
                ChallengeLeaderboardViewItem.ParticipantItem(
                    arrowUp = it.arrowUp,
                    avatar = it.avatar,
                    id = it.id,
                    levelIcon = it.levelIcon,
                    name = it.name,
                    position = it.position,
                    sumMetric = it.sumMetric,
                    isMe = request?.id?.equals(it.id) ?: false
                )
            )
        }

        // Same rule as the early-return branch: the "more" row is last and only appears for a
        // non-zero count.
        if (data.restOfParticipants != null && data.restOfParticipants != 0) {
            result.add(
                ChallengeLeaderboardViewItem.MoreParticipantItem(data.restOfParticipants ?: 0)
            )
        }

        return result
    }
}
