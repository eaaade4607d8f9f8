/*
 * Wraps two server calls as static helpers that Java can call directly; each sends an empty JSON
 * object under a fixed method name through ApiFacade and passes the listener on, and a
 * JSONException is only printed, never rethrown.
 */
package com.galralia.calories.data.legacy

import androidx.fragment.app.FragmentActivity
import org.json.JSONException
import org.json.JSONObject

class ApiBetterWorld {
    companion object {
        @JvmStatic
        fun getMarketDonation(activity: FragmentActivity, listener: IApiFacadeListener) {
            try {
                ApiFacade.genericCallWithCache(
                        "get_market_donation",
                        JSONObject(),
                        activity,
                        listener
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * Here the listener may be null, and the call uses the variant without cache and loading.
         */
        @JvmStatic
        fun getBetterHeroesUrl(fragmentActivity: FragmentActivity, listener: IApiFacadeListener?) {
            try {
                ApiFacade.genericCallWithoutCacheAndLoading(
                        "get_better_heroes_url",
                        JSONObject(),
                        fragmentActivity,
                        listener
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}
