/*
 * Sends a reward exchange request with the reward's id, type and count through
 * ApiFacade.genericCall, passing true as its final flag and printing, not propagating, any
 * JSONException.
 */
package com.galralia.calories.common.api;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

class ApiChallenge {

    static void setExchangeReward(int rewardId, String rewardType, int count, Context context, ApiFacade.IApiFacadeListener listener) {
        try {
            JSONObject request = new JSONObject();
            request.put("reward_id", rewardId);
            request.put("reward_type", rewardType);
            request.put("count", count);

            ApiFacade.genericCall("set_exchange_reward", request, context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
