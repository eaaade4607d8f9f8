/*
 * Holds the data of one challenge as a mutable bean and builds it from a JSON object. fromJson
 * creates an empty instance through the no-argument constructor and copies each recognised key
 * through its setter, so every field it skips keeps its Java default of 0, false or null. The
 * seven-argument constructor fills a different set of fields, among them date, totalParticipants
 * and both image fields, which fromJson never touches. Callers either pick one of these paths or
 * set the remaining fields by hand. No field is validated, and none is derived from another.
 */
package com.galralia.calories.common.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Challenge {

    /**
     * Set from the JSON key "id" or by the constructor; it stays 0 when neither supplies it.
     */
    private int id;
    /**
     * Title field, read and written only through getName and setName; fromJson stores
     * "challenge_name" here, while the English variant goes to nameEN.
     */
    private String title;
    /**
     * Filled only by the seven-argument constructor or setDate and never by fromJson, so a parsed
     * challenge keeps null here.
     */
    private String date;
    private int totalParticipants;
    private String main_image;
    private String secondary_image;
    /**
     * Not read by fromJson; it defaults to false and changes only through the constructor or
     * setSelected.
     */
    private boolean isSelected;
    private double sumMetric;
    private double goal;
    private String goalMetric;
    private String state;
    private boolean isAthleteInChallenge;
    /**
     * Taken as given from "advance_percentage"; nothing here recomputes it from sumMetric and
     * goal.
     */
    private double advancePercentage;
    /**
     * Start and end dates are kept as the raw JSON strings, with no parsing or format check.
     */
    private String startDate;
    private String endDate;
    private String sponsorBrandName;
    private String organizationName;
    private String type;
    private String privacy;
    private String nameEN;
    /**
     * Filled from the integer JSON key "organization"; organizationName comes from its own
     * separate key.
     */
    private int organizationId;
    private boolean isDefaultFeatured;
    private String banner;
    private String logo;
    private String body;
    private int totalAthletes;
    /**
     * JSON arrays are stored by reference and not copied, so changes a caller makes to the array
     * show through the getter.
     */
    private JSONArray materializedImageAvatars;
    /**
     * Read as ints, so a fractional JSON value such as 3.8 is stored as 3; neither value is
     * recomputed from endDate.
     */
    private int daysToEnd;
    private int percentageToEndDateChallenge;
    private String showInLeaderboard;
    private int charitiesSupportedCount;
    /**
     * From here through totalAthletesLeaderboard, values change only through their setters,
     * because fromJson reads none of these keys.
     */
    private JSONArray finishersImages;
    private boolean exclusiveSport;
    private JSONArray activitiesSupported;
    private int totalDifferentSports;
    private int position;
    private int totalAthletesLeaderboard;
    private String listImage;

    /**
     * Leaves every field at its default; fromJson starts from this state and fills only the keys
     * that are present and non-null.
     */
    public Challenge(){

    }
    /**
     * Sets only the seven given fields; everything else, including goal, state and the dates,
     * keeps its default.
     */
    public Challenge(String title, String date, int totalParticipants, String main_image, String secondary_image, boolean isSelected,int id) {
        this.title = title;
        this.date = date;
        this.totalParticipants = totalParticipants;
        this.main_image = main_image;
        this.secondary_image = secondary_image;
        this.isSelected = isSelected;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Exposes the title field under the name "name"; setName writes the same field.
     */
    public String getName() {
        return title;
    }

    public void setName(String name) {
        this.title = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * totalParticipants, main_image and secondary_image have no setters, so only the
     * seven-argument constructor gives them values; a parsed challenge returns 0 or null here.
     */
    public int getTotalParticipants() {
        return totalParticipants;
    }

    public String getMain_image() {
        return main_image;
    }

    public String getSecondary_image() {
        return secondary_image;
    }

    public void setSumMetric(double sumMetric) {
        this.sumMetric = sumMetric;
    }

    public double getSumMetric() {
        return sumMetric;
    }

    public void setGoal(double goal) {
        this.goal = goal;
    }

    public double getGoal() {
        return goal;
    }

    public void setGoalMetric(String goalMetric) {
        this.goalMetric = goalMetric;
    }

    public String getGoalMetric() {
        return goalMetric;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setIsAthleteInChallenge(boolean athleteInChallenge) {
        isAthleteInChallenge = athleteInChallenge;
    }

    public boolean isAthleteInChallenge() {
        return isAthleteInChallenge;
    }

    public void setAdvancePercentage(double advancePercentage) {
        this.advancePercentage = advancePercentage;
    }

    public double getAdvancePercentage() {
        return advancePercentage;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setSponsorBrandName(String sponsorBrandName) {
        this.sponsorBrandName = sponsorBrandName;
    }

    public String getSponsorBrandName() {
        return sponsorBrandName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setNameEN(String nameEN) {
        this.nameEN = nameEN;
    }

    public String getNameEN() {
        return nameEN;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public void setIsDefaultFeatured(boolean defaultFeatured) {
        isDefaultFeatured = defaultFeatured;
    }

    public boolean isDefaultFeatured() {
        return isDefaultFeatured;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getBanner() {
        return banner;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLogo() {
        return logo;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public void setTotalAthletes(int totalAthletes) {
        this.totalAthletes = totalAthletes;
    }

    public int getTotalAthletes() {
        return totalAthletes;
    }

    public void setMaterializedImageAvatars(JSONArray materializedImageAvatars) {
        this.materializedImageAvatars = materializedImageAvatars;
    }

    public JSONArray getMaterializedImageAvatars() {
        return materializedImageAvatars;
    }

    public void setDaysToEnd(int daysToEnd) {
        this.daysToEnd = daysToEnd;
    }

    public int getDaysToEnd() {
        return daysToEnd;
    }

    public void setPercentageToEndDateChallenge(int percentageToEndDateChallenge) {
        this.percentageToEndDateChallenge = percentageToEndDateChallenge;
    }

    public int getPercentageToEndDateChallenge() {
        return percentageToEndDateChallenge;
    }

    public void setShowInLeaderboard(String showInLeaderboard) {
        this.showInLeaderboard = showInLeaderboard;
    }

    public String getShowInLeaderboard() {
        return showInLeaderboard;
    }

    public void setCharitiesSupportedCount(int charitiesSupportedCount) {
        this.charitiesSupportedCount = charitiesSupportedCount;
    }

    public int getCharitiesSupportedCount() {
        return charitiesSupportedCount;
    }

    public void setFinishersImages(JSONArray finishersImages) {
        this.finishersImages = finishersImages;
    }

    public JSONArray getFinishersImages() {
        return finishersImages;
    }

    public void setExclusiveSport(boolean exclusiveSport) {
        this.exclusiveSport = exclusiveSport;
    }

    public boolean isExclusiveSport() {
        return exclusiveSport;
    }

    public void setActivitiesSupported(JSONArray activitiesSupported) {
        this.activitiesSupported = activitiesSupported;
    }

    public JSONArray getActivitiesSupported() {
        return activitiesSupported;
    }

    public void setTotalDifferentSports(int totalDifferentSports) {
        this.totalDifferentSports = totalDifferentSports;
    }

    public int getTotalDifferentSports() {
        return totalDifferentSports;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setTotalAthletesLeaderboard(int totalAthletesLeaderboard) {
        this.totalAthletesLeaderboard = totalAthletesLeaderboard;
    }

    public int getTotalAthletesLeaderboard() {
        return totalAthletesLeaderboard;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
    }

    public String getListImage() {
        return listImage;
    }

    /**
     * Returns a Challenge built from the given object. isNull treats a missing key and an explicit
     * JSON null alike, and both leave the field at its default. For example, {"id": 7, "goal":
     * null} yields id 7 and goal 0.0. A null argument is not guarded, so it throws a
     * NullPointerException that the catch does not cover.
     */
    public static Challenge fromJson(JSONObject jsonObject){
        Challenge challenge = null;
        try {
            // Created before any key is read, so the method returns a non-null object even when
            // parsing fails part way.
            challenge = new Challenge();
            //Parse basic fields from json object
            if (!jsonObject.isNull("challenge_name")){
                challenge.setName(jsonObject.getString("challenge_name"));
            }
            if (!jsonObject.isNull("challenge_name_en")) {
                challenge.setNameEN(jsonObject.getString("challenge_name_en"));
            }

            // getInt truncates a fractional number, so an id of 12.9 is stored as 12.
            if (!jsonObject.isNull("id")){
                challenge.setId(jsonObject.getInt("id"));
            }

            if (!jsonObject.isNull("sum_metric")){
                challenge.setSumMetric(jsonObject.getDouble("sum_metric"));
            }

            if (!jsonObject.isNull("goal")){
                challenge.setGoal(jsonObject.getDouble("goal"));
            }

            if (!jsonObject.isNull("goal_metric")){
                challenge.setGoalMetric(jsonObject.getString("goal_metric"));
            }

            if (!jsonObject.isNull("state")){
                challenge.setState(jsonObject.getString("state"));
            }

            // getBoolean throws JSONException for anything other than a boolean or the strings
            // true and false, and that ends parsing at this key.
            if (!jsonObject.isNull("is_athlete_in_challenge")){
                challenge.setIsAthleteInChallenge(jsonObject.getBoolean("is_athlete_in_challenge"));
            }

            if (!jsonObject.isNull("advance_percentage")){
                challenge.setAdvancePercentage(jsonObject.getDouble("advance_percentage"));
            }

            if (!jsonObject.isNull("start_date")){
                challenge.setStartDate(jsonObject.getString("start_date"));
            }

            if (!jsonObject.isNull("end_date")){
                challenge.setEndDate(jsonObject.getString("end_date"));
            }

            if (!jsonObject.isNull("sponsor_brand_name")){
                challenge.setSponsorBrandName(jsonObject.getString("sponsor_brand_name"));
            }

            if (!jsonObject.isNull("organization_name")){
                challenge.setOrganizationName(jsonObject.getString("organization_name"));
            }

            if (!jsonObject.isNull("organization")){
                challenge.setOrganizationId(jsonObject.getInt("organization"));
            }

            if (!jsonObject.isNull("challenge_type")){
                challenge.setType(jsonObject.getString("challenge_type"));
            }

            if (!jsonObject.isNull("privacy")){
                challenge.setPrivacy(jsonObject.getString("privacy"));
            }

            if (!jsonObject.isNull("default_featured")){
                challenge.setIsDefaultFeatured(jsonObject.getBoolean("default_featured"));
            }

            if (!jsonObject.isNull("banner")){
                challenge.setBanner(jsonObject.getString("banner"));
            }

            if (!jsonObject.isNull("logo")){
                challenge.setLogo(jsonObject.getString("logo"));
            }

            if (!jsonObject.isNull("challenge_body")){
                challenge.setBody(jsonObject.getString("challenge_body"));
            }

            if (!jsonObject.isNull("total_athletes")){
                challenge.setTotalAthletes(jsonObject.getInt("total_athletes"));
            }

            // getJSONArray throws if the value is not an array, for example a string, and every
            // later key is then skipped.
            if (!jsonObject.isNull("materialized_image_avatars")){
                challenge.setMaterializedImageAvatars(jsonObject.getJSONArray("materialized_image_avatars"));
            }

            if (!jsonObject.isNull("days_to_end")){
                challenge.setDaysToEnd(jsonObject.getInt("days_to_end"));
            }

            if (!jsonObject.isNull("list_image")){
                challenge.setListImage(jsonObject.getString("list_image"));
            }

            if (!jsonObject.isNull("percentage_to_end_date_challenge")){
                challenge.setPercentageToEndDateChallenge(jsonObject.getInt("percentage_to_end_date_challenge"));
            }

            if (!jsonObject.isNull("show_in_leaderboard")){
                challenge.setShowInLeaderboard(jsonObject.getString("show_in_leaderboard"));
            }

            // Reads "charities_supported_count" first and falls back to the second spelling only
            // when the first is missing or null, so if both are present the first one wins.
            if (!jsonObject.isNull("charities_supported_count")){
                challenge.setCharitiesSupportedCount(jsonObject.getInt("charities_supported_count"));
            } else if (!jsonObject.isNull("charities_suppored_count")){
                challenge.setCharitiesSupportedCount(jsonObject.getInt("charities_suppored_count"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return challenge;
    }

}
