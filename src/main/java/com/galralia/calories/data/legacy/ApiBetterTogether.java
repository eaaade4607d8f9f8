/*
 * Builds JSON arguments for leaderboard, metric, period and organization-impact requests and hands
 * each, with the caller's activity and listener, to ApiFacade under a fixed endpoint name. Every
 * method returns void, so results reach the caller only through the listener.
 */
package com.galralia.calories.data.legacy;

import androidx.fragment.app.FragmentActivity;

import com.galralia.calories.ui.bettertogether.filter.model.PeriodViewData;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("JavaDoc")
class ApiBetterTogether {


    /**
     * org.json drops a key whose value is put as null, so a null goalMetric or objectType is left
     * out of args rather than sent as null.
     */
    static void getLeaderboard(FragmentActivity activity, IApiFacadeListener listener, String goalMetric, int registerNumber, String objectType, int typeId, boolean myLocation, PeriodViewData period) {
        try {
            JSONObject args = new JSONObject();
            args.put("goal_metric", goalMetric);
            args.put("my_location", myLocation);
            args.put("registers_number", registerNumber);
            args.put("type_id", typeId);
            args.put("object_type", objectType);

            String endpoint = "get_athlete_leaderboard";

            // Only get from historical leaderboard if a period was selected. Else will get the current leaderboard.
            // The "general" object type always gets the current one.
            if ((objectType == null || !objectType.equals("general")) && period != null && period.getDate() != null) {
                // Example: objectType "team" with a period whose date is set switches to this
                // endpoint and adds year and month. objectType "general", a null period, or a null
                // date keeps the current endpoint with only the five base keys. A null objectType
                // counts as not general.
                endpoint = "get_athlete_leaderboard_historical";

                args.put("year", period.getYear());
                args.put("month", period.getMonth());
            }

            ApiFacade.genericCallWithoutCacheAndLoading(endpoint, args, activity, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static void getComboLeaderboard(FragmentActivity activity, IApiFacadeListener listener) {
        // An empty JSONObject cannot throw, so the catch exists because the ApiFacade call itself
        // declares JSONException. On that path the error is only printed and this method sends no
        // callback.
        try {
            JSONObject args = new JSONObject();
            ApiFacade.genericCallWithCache("list_combo_leaderboards", args, activity, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static void getMetrics(FragmentActivity activity, IApiFacadeListener listener) {
        try {
            // Like getComboLeaderboard, this sends an empty argument object. The endpoints here
            // differ only in name and in which ApiFacade variant is chosen.
            JSONObject args = new JSONObject();
            ApiFacade.genericCallWithCache("list_leaderboard_metrics", args, activity, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static void getOrganizationImpact(FragmentActivity activity, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            ApiFacade.genericCallWithoutCacheAndLoading("organization_impact", args, activity, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static void getPeriods(FragmentActivity activity, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            ApiFacade.genericCallWithCache("list_combo_period_leaderboards", args, activity, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
