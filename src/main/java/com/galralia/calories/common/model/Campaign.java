/*
 * Mutable holder for one campaign, pairing values taken from the constructor (localized names and
 * info images, dates kept as strings, totals, an active flag, an image array) with the raw
 * JSONObject they came from. Everything except the id arrives through the single constructor; mId
 * is set only through setId and stays 0 until then. getMainImage is the only method with logic,
 * reading the image URL from the first entry of images.
 */
package com.galralia.calories.common.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Campaign{

    /**
     * Not among the constructor parameters; 0 until setId is called.
     */
    private long mId;
    /**
     * Spanish and English variants sit beside the plain image_info and name fields; nothing in
     * this class picks one by locale.
     */
    private String image_info_es, image_info_en;
    private String destination;
    /**
     * Kept as given; it is not computed from start_date or end_date.
     */
    private int days_to_campaign;
    private String image_support;
    private String image_info;
    private String name, name_es, name_en;
    private String start_date;
    private String end_date;

    /**
     * Doubles, unlike the int day count, so fractional totals pass through unrounded.
     */
    private double delivered_meals;
    private double burned_calories;
    private boolean isActiveCampaign;
    /**
     * getMainImage expects index 0 to be an object with an image key and reads no other entry.
     */
    private JSONArray images;

    /**
     * Kept by reference beside the separate fields; the setters change only their own field, so
     * this object and the fields can drift apart.
     */
    private JSONObject allDataCampaign;

    /**
     * Sixteen parameters, many of them adjacent strings, so argument order must match the field
     * list exactly or values land in the wrong field without a compile error.
     */
    public Campaign(String image_info_es, String image_info_en, String destination, int days_to_campaign, String image_support, String image_info, String name, String name_es, String name_en, String start_date, String end_date, double delivered_meals, double burned_calories, boolean isActiveCampaign, JSONArray images, JSONObject allDataCampaign) {
        this.image_info_es = image_info_es;
        this.image_info_en = image_info_en;
        this.destination = destination;
        this.days_to_campaign = days_to_campaign;
        this.image_support = image_support;
        this.image_info = image_info;
        this.name = name;
        this.name_es = name_es;
        this.name_en = name_en;
        this.start_date = start_date;
        this.end_date = end_date;
        this.delivered_meals = delivered_meals;
        this.burned_calories = burned_calories;
        this.isActiveCampaign = isActiveCampaign;
        this.images = images;
        this.allDataCampaign = allDataCampaign;
    }

    public String getImage_info_es() {
        return image_info_es;
    }

    public void setImage_info_es(String image_info_es) {
        this.image_info_es = image_info_es;
    }

    public String getImage_info_en() {
        return image_info_en;
    }

    public void setImage_info_en(String image_info_en) {
        this.image_info_en = image_info_en;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public int getDays_to_campaign() {
        return days_to_campaign;
    }

    public void setDays_to_campaign(int days_to_campaign) {
        this.days_to_campaign = days_to_campaign;
    }

    public String getImage_support() {
        return image_support;
    }

    public void setImage_support(String image_support) {
        this.image_support = image_support;
    }

    public String getImage_info() {
        return image_info;
    }

    public void setImage_info(String image_info) {
        this.image_info = image_info;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_es() {
        return name_es;
    }

    public void setName_es(String name_es) {
        this.name_es = name_es;
    }

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public double getDelivered_meals() {
        return delivered_meals;
    }

    public void setDelivered_meals(double delivered_meals) {
        this.delivered_meals = delivered_meals;
    }

    public double getBurned_calories() {
        return burned_calories;
    }

    public void setBurned_calories(double burned_calories) {
        this.burned_calories = burned_calories;
    }

    public boolean isActiveCampaign() {
        return isActiveCampaign;
    }

    public void setActiveCampaign(boolean activeCampaign) {
        isActiveCampaign = activeCampaign;
    }

    public JSONArray getImages(){
        return images;
    }

    public void setImages(JSONArray images){
        this.images = images;
    }

    public JSONObject getAllDataCampaign() {
        return allDataCampaign;
    }

    public void setAllDataCampaign(JSONObject allDataCampaign) {
        this.allDataCampaign = allDataCampaign;
    }

    public String getMainImage(){
        // Value returned when the lookup below throws.
        String url="";
        try {
            // Reads images[0].image; an empty array, a first entry that is not an object, or one
            // without that key throws JSONException, which is printed, and url keeps its initial
            // value.
            url = getImages().getJSONObject(0).getString("image");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return url;
    }

    public void setId(long id) {
        mId = id;
    }

    public long getId() {
        return mId;
    }
}
