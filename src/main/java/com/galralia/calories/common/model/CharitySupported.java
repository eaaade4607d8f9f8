/*
 * Holds one charity campaign record as plain fields and builds it from a server JSON object
 * through the static factory jsonToCharitySupported. The factory copies each key that is present
 * and non-null into the matching field through its setter. Absent keys leave Java defaults: 0 for
 * numbers, and null for strings, objects and arrays. Nested avatar data is kept as raw JSONObject
 * and JSONArray values rather than parsed further, so callers read it with org.json calls. Apart
 * from the factory, the class is getters and setters with no checks and no derived values.
 */
package com.galralia.calories.common.model;

import android.app.Activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * No constructor is declared, so the default one yields an instance with every field at its Java
 * default, and any field can be replaced later through its setter.
 */
public class CharitySupported {
    private int id;
    private String name;
    /**
     * Stored exactly as received from "state"; no set of allowed values is checked here.
     */
    private String state;
    /**
     * Both dates stay the raw server strings from "start_date" and "end_date"; nothing here parses
     * them or checks that the start comes before the end.
     */
    private String startDate;
    private String endDate;
    /**
     * Filled from "goal" by getInt and left at 0 when the key is absent or null, so a zero goal
     * cannot be told apart from a missing one.
     */
    private int goal;
    private String challenge;
    /**
     * Filled from the JSON key spelled "objetive", not "objective"; a payload that uses
     * "objective" leaves this null.
     */
    private String objective;
    private String destination;
    /**
     * Read as an int from "advance_percentage" with no range check, so values outside 0..100 are
     * stored as given.
     */
    private int advancePercentage;
    private int burnedCalories;
    private String info;
    private String extraInfoTitle;
    private String extraInfo;
    private String imageInfo;
    private String imageSupport;
    private String imageGoal;
    private String weeklyImage;
    /**
     * An int from "priority_order"; nothing in this class sorts or compares by it.
     */
    private int priorityOrder;
    private String donationType;
    /**
     * The only field read with getDouble, so a fractional value such as 12.5 is kept whole, unlike
     * the int fields.
     */
    private double sumMetric;
    /**
     * Kept apart from participants, each read from its own key; the two counts are never summed
     * here.
     */
    private int extraParticipants;
    /**
     * An int from "sponsor_brand", stored as is with no lookup.
     */
    private int sponsorBrand;

    /**
     * Filled from "aux_materialized_image_avatars"; getJSONObject throws if that value is not an
     * object, and the exception ends the parsing.
     */
    private JSONObject jsonAuxMaterializedAvatar;
    private int daysToCampaign;
    /**
     * Can come from either "images" or "image_avatars"; the factory reads "image_avatars" second,
     * so it wins when both are present.
     */
    private JSONArray arrayAvatars;
    /**
     * These two arrays come from "image_avatars_5" and "image_avatars_6" and are stored without
     * looking inside them.
     */
    private JSONArray arrayAvatars5;
    private JSONArray arrayAvatars6;
    private int participants;
    private String advice;
    /**
     * Filled from "materialized_image_avatars" as an array, separate from the object held in
     * jsonAuxMaterializedAvatar.
     */
    private JSONArray arrayMaterializedAvatars;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getGoal() {
        return goal;
    }

    public void setGoal(int goal) {
        this.goal = goal;
    }

    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public String getObjective() {
        return objective;
    }

    public void setObjective(String objective) {
        this.objective = objective;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public int getAdvancePercentage() {
        return advancePercentage;
    }

    public void setAdvancePercentage(int advancePercentage) {
        this.advancePercentage = advancePercentage;
    }

    public int getBurnedCalories() {
        return burnedCalories;
    }

    public void setBurnedCalories(int burnedCalories) {
        this.burnedCalories = burnedCalories;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getExtraInfoTitle() {
        return extraInfoTitle;
    }

    public void setExtraInfoTitle(String extraInfoTitle) {
        this.extraInfoTitle = extraInfoTitle;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getImageInfo() {
        return imageInfo;
    }

    public void setImageInfo(String imageInfo) {
        this.imageInfo = imageInfo;
    }

    public String getImageSupport() {
        return imageSupport;
    }

    public void setImageSupport(String imageSupport) {
        this.imageSupport = imageSupport;
    }

    public String getImageGoal() {
        return imageGoal;
    }

    public void setImageGoal(String imageGoal) {
        this.imageGoal = imageGoal;
    }

    public String getWeeklyImage() {
        return weeklyImage;
    }

    public void setWeeklyImage(String weeklyImage) {
        this.weeklyImage = weeklyImage;
    }

    public int getPriorityOrder() {
        return priorityOrder;
    }

    public void setPriorityOrder(int priorityOrder) {
        this.priorityOrder = priorityOrder;
    }

    public String getDonationType() {
        return donationType;
    }

    public void setDonationType(String donationType) {
        this.donationType = donationType;
    }

    public double getSumMetric() {
        return sumMetric;
    }

    public void setSumMetric(double sumMetric) {
        this.sumMetric = sumMetric;
    }

    public int getExtraParticipants() {
        return extraParticipants;
    }

    public void setExtraParticipants(int extraParticipants) {
        this.extraParticipants = extraParticipants;
    }

    public int getSponsorBrand() {
        return sponsorBrand;
    }

    public void setSponsorBrand(int sponsorBrand) {
        this.sponsorBrand = sponsorBrand;
    }

    public JSONObject getJsonAuxMaterializedAvatar() {
        return jsonAuxMaterializedAvatar;
    }

    public void setJsonAuxMaterializedAvatar(JSONObject jsonAuxMaterializedAvatar) {
        this.jsonAuxMaterializedAvatar = jsonAuxMaterializedAvatar;
    }

    public int getDaysToCampaign() {
        return daysToCampaign;
    }

    public void setDaysToCampaign(int daysToCampaign) {
        this.daysToCampaign = daysToCampaign;
    }

    public JSONArray getArrayAvatars() {
        return arrayAvatars;
    }

    /**
     * Keeps the exact array reference passed in, so later edits to that array show through
     * getArrayAvatars; the same holds for the other JSON setters.
     */
    public void setArrayAvatars(JSONArray arrayAvatars) {
        this.arrayAvatars = arrayAvatars;
    }

    public JSONArray getArrayAvatars5() {
        return arrayAvatars5;
    }

    public void setArrayAvatars5(JSONArray arrayAvatars5) {
        this.arrayAvatars5 = arrayAvatars5;
    }

    public JSONArray getArrayAvatars6() {
        return arrayAvatars6;
    }

    public void setArrayAvatars6(JSONArray arrayAvatars6) {
        this.arrayAvatars6 = arrayAvatars6;
    }

    public int getParticipants() {
        return participants;
    }

    public void setParticipants(int participants) {
        this.participants = participants;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public JSONArray getArrayMaterializedAvatars() {
        return arrayMaterializedAvatars;
    }

    public void setArrayMaterializedAvatars(JSONArray arrayMaterializedAvatars) {
        this.arrayMaterializedAvatars = arrayMaterializedAvatars;
    }

    /**
     * Returns a new instance in every case. When activity is null, nothing is read and every field
     * keeps its default; the activity is only tested against null and is never used otherwise.
     * jsonCharity must be non-null whenever activity is non-null, because its methods are called
     * without a null check.
     */
    public static CharitySupported jsonToCharitySupported(final JSONObject jsonCharity, final Activity activity) {
        CharitySupported charity = new CharitySupported();
        if (activity != null) {
            try {
                // isNull is true both for a missing key and for an explicit JSON null, so each
                // guard skips either case and leaves the field at its default.
                if (!jsonCharity.isNull("id")) {
                    // getInt also accepts a number held as a string, such as "42"; a value that
                    // cannot be read as a number throws JSONException and stops the parsing.
                    charity.setId(jsonCharity.getInt("id"));
                }
                if (!jsonCharity.isNull("name")) {
                    charity.setName(jsonCharity.getString("name"));
                }
                if (!jsonCharity.isNull("state")) {
                    charity.setState(jsonCharity.getString("state"));
                }
                if (!jsonCharity.isNull("start_date")) {
                    charity.setStartDate(jsonCharity.getString("start_date"));
                }
                if (!jsonCharity.isNull("end_date")) {
                    charity.setEndDate(jsonCharity.getString("end_date"));
                }
                if (!jsonCharity.isNull("goal")) {
                    charity.setGoal(jsonCharity.getInt("goal"));
                }
                if (!jsonCharity.isNull("challenge")) {
                    charity.setChallenge(jsonCharity.getString("challenge"));
                }
                if (!jsonCharity.isNull("objetive")) {
                    charity.setObjective(jsonCharity.getString("objetive"));
                }
                if (!jsonCharity.isNull("destination")) {
                    charity.setDestination(jsonCharity.getString("destination"));
                }
                if (!jsonCharity.isNull("advance_percentage")) {
                    charity.setAdvancePercentage(jsonCharity.getInt("advance_percentage"));
                }
                if (!jsonCharity.isNull("burned_calories")) {
                    charity.setBurnedCalories(jsonCharity.getInt("burned_calories"));
                }
                if (!jsonCharity.isNull("info")) {
                    charity.setInfo(jsonCharity.getString("info"));
                }
                if (!jsonCharity.isNull("extra_info_title")) {
                    charity.setExtraInfoTitle(jsonCharity.getString("extra_info_title"));
                }
                if (!jsonCharity.isNull("extra_info")) {
                    charity.setExtraInfo(jsonCharity.getString("extra_info"));
                }
                if (!jsonCharity.isNull("image_info")) {
                    charity.setImageInfo(jsonCharity.getString("image_info"));
                }
                if (!jsonCharity.isNull("image_support")) {
                    charity.setImageSupport(jsonCharity.getString("image_support"));
                }
                if (!jsonCharity.isNull("image_goal")) {
                    charity.setImageGoal(jsonCharity.getString("image_goal"));
                }
                if (!jsonCharity.isNull("weekly_image")) {
                    charity.setWeeklyImage(jsonCharity.getString("weekly_image"));
                }
                if (!jsonCharity.isNull("priority_order")) {
                    charity.setPriorityOrder(jsonCharity.getInt("priority_order"));
                }
                if (!jsonCharity.isNull("donation_type")) {
                    charity.setDonationType(jsonCharity.getString("donation_type"));
                }
                if (!jsonCharity.isNull("sum_metric")) {
                    charity.setSumMetric(jsonCharity.getDouble("sum_metric"));
                }
                if (!jsonCharity.isNull("extra_participants")) {
                    charity.setExtraParticipants(jsonCharity.getInt("extra_participants"));
                }
                if (!jsonCharity.isNull("sponsor_brand")) {
                    charity.setSponsorBrand(jsonCharity.getInt("sponsor_brand"));
                }
                if (!jsonCharity.isNull("aux_materialized_image_avatars")) {
                    charity.setJsonAuxMaterializedAvatar(jsonCharity.getJSONObject("aux_materialized_image_avatars"));
                }
                if (!jsonCharity.isNull("days_to_campaign")) {
                    charity.setDaysToCampaign(jsonCharity.getInt("days_to_campaign"));
                }
                // Order matters. With only "images" present, that array is kept; with both keys
                // present, the next step overwrites it with "image_avatars".
                if (!jsonCharity.isNull("images")) {
                    charity.setArrayAvatars(jsonCharity.getJSONArray("images"));
                }
                if (!jsonCharity.isNull("image_avatars")) {
                    charity.setArrayAvatars(jsonCharity.getJSONArray("image_avatars"));
                }
                if (!jsonCharity.isNull("image_avatars_5")) {
                    charity.setArrayAvatars5(jsonCharity.getJSONArray("image_avatars_5"));
                }
                if (!jsonCharity.isNull("image_avatars_6")) {
                    charity.setArrayAvatars6(jsonCharity.getJSONArray("image_avatars_6"));
                }
                if (!jsonCharity.isNull("participants")) {
                    charity.setParticipants(jsonCharity.getInt("participants"));
                }
                if (!jsonCharity.isNull("advice")) {
                    charity.setAdvice(jsonCharity.getString("advice"));
                }
                if (!jsonCharity.isNull("materialized_image_avatars")) {
                    charity.setArrayMaterializedAvatars(jsonCharity.getJSONArray("materialized_image_avatars"));
                }

            } catch (JSONException e) {
                // A JSONException stops the parsing at the first bad key. Fields set before it
                // keep their values, all later keys are skipped, and the partly filled charity is
                // still returned. For example, a non-numeric "goal" leaves id, name, state and
                // both dates set, but challenge and every field after it stay at their defaults.
                e.printStackTrace();
            }
        }

        return charity;
    }

}
