/*
 * Bundles a leaderboard response: the ranked entries as a raw JSONArray, the metric the ranking is
 * based on, and the current user's own entry as a JSONObject. The JSON values are stored as given,
 * with no parsing.
 */
package com.galralia.calories.common.model;

import org.json.JSONArray;
import org.json.JSONObject;

public class MetricLeaderBoard {

    private JSONArray array_leaderboard;
    private String goal_metric;
    private JSONObject my_position;

    /**
     * Any argument may be null; nothing is validated or copied here.
     */
    public MetricLeaderBoard(JSONArray arrayLeaderboard, String goalMetric, JSONObject myPosition) {
        array_leaderboard = arrayLeaderboard;
        goal_metric = goalMetric;
        my_position = myPosition;
    }

    public JSONArray getArray_leaderboard() {
        return array_leaderboard;
    }

    public void setArray_leaderboard(JSONArray array_leaderboard) {
        this.array_leaderboard = array_leaderboard;
    }

    public String getGoal_metric() {
        return goal_metric;
    }

    public void setGoal_metric(String goal_metric) {
        this.goal_metric = goal_metric;
    }

    public JSONObject getMy_position() {
        return my_position;
    }

    public void setMy_position(JSONObject my_position) {
        this.my_position = my_position;
    }
}
