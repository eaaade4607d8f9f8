/*
 * Holds a summary of a group's challenge standing and builds one from a JSONObject through the
 * static factory at the end. The factory creates an empty instance, then copies each recognised
 * key that is present and non-null into it via the setters, so absent keys leave Java defaults of
 * 0, false or null. The JSON arrays are stored as getJSONArray returns them and handed out
 * unchanged by the getters, so the object shares them with the parsed JSON and with any caller
 * that edits them.
 */
package com.galralia.calories.common.model;

import android.app.Activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generic class for group details
 */
public class GenericGroupDetail {

    private int challengeId;
    private boolean isAthleteIn;
    private JSONArray lastedActivities;
    private JSONArray charitiesSupported;
    private JSONArray activitiesSupported;
    /**
     * No key in the factory sets sumMetric or totalDonatedCalories, so after parsing both stay 0
     * unless a caller sets them.
     */
    private int sumMetric;
    private int totalDonatedCalories;
    private int charitiesSupportedCount;
    private int position;

    public int getChallengeId() {
        return challengeId;
    }

    public void setChallengeId(int challengeId) {
        this.challengeId = challengeId;
    }

    public boolean isAthleteIn() {
        return isAthleteIn;
    }

    public void setAthleteIn(boolean athleteIn) {
        isAthleteIn = athleteIn;
    }

    public JSONArray getLastedActivities() {
        return lastedActivities;
    }

    public void setLastedActivities(JSONArray lastedActivities) {
        this.lastedActivities = lastedActivities;
    }

    public JSONArray getCharitiesSupported() {
        return charitiesSupported;
    }

    public void setCharitiesSupported(JSONArray charitiesSupported) {
        this.charitiesSupported = charitiesSupported;
    }

    public JSONArray getActivitiesSupported() {
        return activitiesSupported;
    }

    public void setActivitiesSupported(JSONArray activitiesSupported) {
        this.activitiesSupported = activitiesSupported;
    }

    public int getSumMetric() {
        return sumMetric;
    }

    public void setSumMetric(int sumMetric) {
        this.sumMetric = sumMetric;
    }

    public int getTotalDonatedCalories() {
        return totalDonatedCalories;
    }

    public void setTotalDonatedCalories(int totalDonatedCalories) {
        this.totalDonatedCalories = totalDonatedCalories;
    }

    public int getCharitiesSupportedCount() {
        return charitiesSupportedCount;
    }

    public void setCharitiesSupportedCount(int charitiesSupportedCount) {
        this.charitiesSupportedCount = charitiesSupportedCount;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }


    /**
     * Returns a non-null object in every case. When activity is null nothing is parsed and all
     * fields keep their defaults. Otherwise activity is only tested and never read. isNull is true
     * for a missing key and for an explicit JSON null alike, which is what makes each field
     * optional.
     */
    public static GenericGroupDetail jsonToGenericGroupDetail(JSONObject jsonGroupDetail, Activity activity) {
        GenericGroupDetail groupDetail = new GenericGroupDetail();

        if (activity != null) {
            // One try covers every field, so a JSONException stops parsing at that key. For
            // example, if challenge_id held text that is not a number, no field would be set.
            // Fields read before the failing key keep their values, that one and all after it keep
            // defaults, and the partly filled object is still returned.
            try {

                if (!jsonGroupDetail.isNull("challenge_id")) {
                    groupDetail.setChallengeId(jsonGroupDetail.getInt("challenge_id"));
                }

                if (!jsonGroupDetail.isNull("activities_supported")) {
                    groupDetail.setActivitiesSupported(jsonGroupDetail.getJSONArray("activities_supported"));
                }

                if (!jsonGroupDetail.isNull("position")) {
                    groupDetail.setPosition(jsonGroupDetail.getInt("position"));
                }

                if (!jsonGroupDetail.isNull("charities_suppored_count")) {
                    groupDetail.setCharitiesSupportedCount(jsonGroupDetail.getInt("charities_suppored_count"));
                }

                if (!jsonGroupDetail.isNull("charities_suppored")) {
                    groupDetail.setCharitiesSupported(jsonGroupDetail.getJSONArray("charities_suppored"));
                }


                if (!jsonGroupDetail.isNull("lasted_activities")) {
                    groupDetail.setLastedActivities(jsonGroupDetail.getJSONArray("lasted_activities"));
                }

                if (!jsonGroupDetail.isNull("is_athlete_in")) {
                    groupDetail.setAthleteIn(jsonGroupDetail.getBoolean("is_athlete_in"));
                }

            } catch (JSONException e) {
                // The exception is only printed, so callers get no sign that parsing stopped
                // early.
                e.printStackTrace();
            }
        }

        return groupDetail;
    }
}
