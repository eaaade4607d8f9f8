/*
 * Subject keys for LiveDataBus: a publisher and a subscriber reach the same EventLiveData only
 * when both pass the identical string from here.
 */
package com.galralia.calories.utils.messagebus

const val LIVE_DATA_BUS_CHALLENGE_DETAIL_ACTION = "live_data_bus_challenge_detail_action"

const val LIVE_DATA_BUS_CHALLENGE_LIST_ACTION = "live_data_bus_challenge_list_action"

const val LIVE_DATA_BUS_CHALLENGE_LIST_ACTION_NEXT_CHALLENGES =
    "live_data_bus_challenge_list_action_next_challenges"

const val LIVE_DATA_BUS_MAIN_RETURN_ACTION = "live_data_bus_main_return_action"

const val LIVE_DATA_BUS_RELOAD_EXTERNAL_SYNC = "live_data_bus_reload_external_sync"
