/*
 * Builds JSON request bodies for the ranking, leaderboard, metric, period and organization-impact
 * endpoints. Each body goes, with the caller's activity and listener, to an ApiFacade call variant
 * that either uses or skips the cache. Responses reach the caller only through that listener. No
 * state is kept between calls, so the methods can be called in any order. A JSONException is
 * printed and swallowed, so the caller gets no error through the listener from this class.
 */
package com.galralia.calories.common.api;

import androidx.fragment.app.FragmentActivity;

import com.galralia.calories.common.model.Period;

import org.json.JSONException;
import org.json.JSONObject;

class ApiBetterTogether {
    /**
     * The home data request has an empty body; the catch is still required because the facade call
     * itself declares JSONException.
     */
    static void getInitialDataOfRanking(FragmentActivity context, ApiFacade.IApiFacadeListener listener) {
        try {
            JSONObject request = new JSONObject();

            ApiFacade.genericCallWithoutCacheAndLoading("better_together_home", request, context, listener);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * registers_number, type_id, my_location, goal_metric and object_type are sent in both
     * branches below, so only the endpoint name and the year/month fields depend on the period.
     */
    static void getLeaderboard(FragmentActivity context, ApiFacade.IApiFacadeListener listener, String goal_metric, int registers_number, String object_type, int type_id, boolean my_location, Period period) {
        try {
            JSONObject request = new JSONObject();
            request.put("goal_metric", goal_metric);
            request.put("my_location", my_location);
            request.put("registers_number", registers_number);
            request.put("type_id", type_id);
            request.put("object_type", object_type);

            String apiName;
            // Because && binds tighter than ||, the live endpoint is chosen when object_type is
            // "general", when period is null, or when its date is null. Every other case goes to
            // the historical endpoint, including a null object_type with a dated period. Only that
            // endpoint also receives the period's year and month.
            if (object_type != null && object_type.equals("general") || period == null || period.getDate() == null) {
                apiName = "get_athlete_leaderboard";
            } else {
                apiName = "get_athlete_leaderboard_historical";
                request.put("year", period.getYear());
                request.put("month", period.getMonth());
            }

            ApiFacade.genericCallWithCacheAndWithoutLoading(apiName, request, context, listener);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    static void getComboLeaderboard(FragmentActivity context, ApiFacade.IApiFacadeListener listener) {
        try {
            JSONObject request = new JSONObject();

            ApiFacade.genericCallWithCache("list_combo_leaderboards", request, context, listener);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static void getMetrics(FragmentActivity context, ApiFacade.IApiFacadeListener listener) {
        try {
            JSONObject request = new JSONObject();

            ApiFacade.genericCallWithCache("list_leaderboard_metrics", request, context, listener);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static void getOrganizationImpact(FragmentActivity context, ApiFacade.IApiFacadeListener listener) {
        try {
            JSONObject request = new JSONObject();

            ApiFacade.genericCallWithoutCacheAndLoading("organization_impact", request, context, listener);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static void getPeriods(FragmentActivity context, ApiFacade.IApiFacadeListener listener) {
        try {
            JSONObject request = new JSONObject();

            ApiFacade.genericCallWithCache("list_combo_period_leaderboards", request, context, listener);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
