/*
 * Holds the shared argument keys and limits for challenge paging requests: pages start at 1, with
 * 10 items per page. Two prebuilt single-entry maps carry the list type argument.
 * updateChallengeListByLiveDataBus publishes a fresh JSON action on the challenge list channel of
 * LiveDataBus, flagged as needing an update and as not the next challenge.
 */
package com.galralia.calories.data.paging.bettertogether.challenge

import com.galralia.calories.utils.messagebus.ConsumableEvent
import com.galralia.calories.utils.messagebus.LiveDataBus
import org.json.JSONObject

object ChallengePagingObject {
    const val CURRENT_PAGE_ARGS = "current_page"
    const val MAX_PER_PAGE = "max_per_page"

    const val CHALLENGE_STARTING_PAGE_INDEX = 1
    const val CHALLENGE_MAX_PER_PAGE_INDEX = 10

    private const val ARG_LIST_TYPE = "list_type"
    private const val LIST_TYPE_BY_MANAGER = "by_manager"
    private const val LIST_TYPE_GROUPS = "groups"
    /**
     * Built once and returned as the same instances by the getters below.
     */
    private val byManagerMapOf = mapOf(ARG_LIST_TYPE to LIST_TYPE_BY_MANAGER)
    private val groupMapOf = mapOf(ARG_LIST_TYPE  to LIST_TYPE_GROUPS)

    fun getByManagerMapOf() = byManagerMapOf
    fun getGroupMapOf() = groupMapOf


    const val ARGS_CATEGORY_IDENTIFIER = "category_id"
    const val ARGS_CATEGORY_STATE = "state"
    const val ARGS_CATEGORY_ACTIVE = "active"
    const val ARGS_CATEGORY_FUTURE = "future"
    const val ARGS_CATEGORY_FINISH = "finish"

    fun updateChallengeListByLiveDataBus() {
        val challengeItemActionWrapper = JSONObject().apply {
            put("is_next_challenge", false)
            put("has_to_update", true)
        }

        LiveDataBus.publish("live_data_bus_challenge_list_action", ConsumableEvent(challengeItemActionWrapper))
    }
}
