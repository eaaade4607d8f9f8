/*
 * Holds one shared JSON array of activities so one part of the app can set it and another can read
 * it later. getInstance creates the holder lazily, and the array stays null until it is set.
 */
package com.galralia.calories.common.controller;

import org.json.JSONArray;

public class DonationController {

    private static DonationController sInstance;

    private JSONArray activitiesJsonArray;

    public static DonationController getInstance() {
        if (sInstance == null) sInstance = new DonationController();
        return sInstance;
    }

    public JSONArray getActivitiesJsonArray() {
        return activitiesJsonArray;
    }

    public void setActivitiesJsonArray(JSONArray activitiesJsonArray) {
        this.activitiesJsonArray = activitiesJsonArray;
    }
}
