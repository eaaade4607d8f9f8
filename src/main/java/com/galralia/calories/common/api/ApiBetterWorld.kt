/*
 * Gives static entry points for two server actions, each sending an empty JSON parameter object
 * through ApiFacade under a fixed action name. The market donation call goes through the cached
 * generic call, and the heroes URL call goes through the variant without cache and loading, which
 * also accepts a null listener. A JSONException is only printed, and the listener is not notified
 * in that case.
 */
package com.galralia.calories.common.api

import androidx.fragment.app.FragmentActivity
import org.json.JSONException
import org.json.JSONObject

class ApiBetterWorld {
    companion object {
        @JvmStatic
        fun getMarketDonation(activity: FragmentActivity, listener: ApiFacade.IApiFacadeListener) {
            try {
                val paramsJ = JSONObject()
                ApiFacade.genericCallWithCache(
                    "get_market_donation",
                    paramsJ,
                    activity,
                    listener
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun getBetterHeroesUrl(
            fragmentActivity: FragmentActivity,
            listener: ApiFacade.IApiFacadeListener?
        ) {
            try {
                val paramsJ = JSONObject()
                ApiFacade.genericCallWithoutCacheAndLoading(
                    "get_better_heroes_url",
                    paramsJ,
                    fragmentActivity,
                    listener,
                );
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}
