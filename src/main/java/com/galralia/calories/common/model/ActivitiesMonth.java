/*
 * Mutable holder pairing a date string and a data-type label with the JSONObject of that period's
 * data and an int total, all four set together through the one constructor. Nothing is parsed or
 * derived here, so allData and the total keep whatever the caller passed.
 */
package com.galralia.calories.common.model;

import org.json.JSONObject;

public class ActivitiesMonth{


    private String date;
    private String type_of_data;
    private JSONObject allData;
    /**
     * Stored as given; the constructor does not check it against the contents of allData.
     */
    private int totalDonationType;

    public ActivitiesMonth(String date, String type_of_data, JSONObject allData, int totalDonationType) {
        this.date = date;
        this.type_of_data = type_of_data;
        this.allData = allData;
        this.totalDonationType = totalDonationType;
    }

    public int getTotalDonationType() {
        return totalDonationType;
    }

    public void setTotalDonationType(int totalDonationType) {
        this.totalDonationType = totalDonationType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getType_of_data() {
        return type_of_data;
    }

    public void setType_of_data(String type_of_data) {
        this.type_of_data = type_of_data;
    }

    public JSONObject getAllData() {
        return allData;
    }

    public void setAllData(JSONObject allData) {
        this.allData = allData;
    }

}
