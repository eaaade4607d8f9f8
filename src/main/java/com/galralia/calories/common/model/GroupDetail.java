/*
 * Holds the full detail of one group and fills it from a JSONObject in jsonToGroupDetail. The
 * detail covers running totals, membership flags, sponsor and nationality objects, and several
 * avatar and friend lists. Parsing is a fixed sequence of optional keys: each present, non-null
 * key is read with the getter matching its field type and passed to a setter, while absent keys
 * keep Java defaults. Nested objects and arrays are kept as org.json values rather than converted
 * to model classes, so callers read them with the JSONObject and JSONArray API. Some field names
 * differ from their keys; for example, organization fills organizationId and sports fills
 * jsonArraySports.
 */
package com.galralia.calories.common.model;

import android.app.Activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupDetail {

    private int id;
    /**
     * The five sums are doubles read with getDouble, so an integer value such as 12 is stored as
     * 12.0 and fractional totals keep their decimals.
     */
    private double sumMeals;
    private double sumTrees;
    private double sumKms;
    private double sumCalories;
    private double sumSteps;
    private String name;
    private int organizationId;
    private boolean isActive;
    private String purpose;
    private boolean isPrivate;
    /**
     * nationality, sponsorGroup and auxMaterializedImageAvatar hold nested JSON objects.
     * getJSONObject throws if the value there is an array or a plain value, which ends parsing at
     * that key.
     */
    private JSONObject nationality;
    private String state;
    private JSONObject sponsorGroup;
    private int owner;
    private JSONObject auxMaterializedImageAvatar;
    private JSONArray jsonArraySports;
    private String icon;
    private boolean isPendingSponsorRequest;
    private int participants;
    /**
     * These three avatar lists come from image_avatars_3, image_avatars_5 and image_avatars_6, and
     * each is kept as its own JSONArray just as given.
     */
    private JSONArray jsonArrayAvatars3;
    private JSONArray jsonArrayAvatars5;
    private JSONArray jsonArrayAvatars6;
    private String created;
    /**
     * This is read with getString, so it is held as text, and callers comparing it must use string
     * values.
     */
    private String showInLeaderboard;
    private boolean isAdmin;
    private boolean isAthleteIn;
    private String athOrgGroupState;
    private JSONArray jsonArrayMaterializedAvatars;
    private JSONArray jsonArrayFriends;
    /**
     * participants and totalFriends are counts copied straight from the JSON. Neither is derived
     * from the length of any avatar or friends array.
     */
    private int totalFriends;
    private JSONArray jsonArrayFriendsAvatars;
    private String groupType;


    public int getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getSumMeals() {
        return sumMeals;
    }

    public void setSumMeals(double sumMeals) {
        this.sumMeals = sumMeals;
    }

    public double getSumTrees() {
        return sumTrees;
    }

    public void setSumTrees(double sumTrees) {
        this.sumTrees = sumTrees;
    }

    public double getSumKms() {
        return sumKms;
    }

    public void setSumKms(double sumKms) {
        this.sumKms = sumKms;
    }

    public double getSumCalories() {
        return sumCalories;
    }

    public void setSumCalories(double sumCalories) {
        this.sumCalories = sumCalories;
    }

    public double getSumSteps() {
        return sumSteps;
    }

    public void setSumSteps(double sumSteps) {
        this.sumSteps = sumSteps;
    }

    public int getOwner() {
        return owner;
    }

    public void setOwner(int owner) {
        this.owner = owner;
    }

    public int getParticipants() {
        return participants;
    }

    public void setParticipants(int participants) {
        this.participants = participants;
    }

    public int getTotalFriends() {
        return totalFriends;
    }

    public void setTotalFriends(int totalFriends) {
        this.totalFriends = totalFriends;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getShowInLeaderboard() {
        return showInLeaderboard;
    }

    public void setShowInLeaderboard(String showInLeaderboard) {
        this.showInLeaderboard = showInLeaderboard;
    }

    public String getAthOrgGroupState() {
        return athOrgGroupState;
    }

    public void setAthOrgGroupState(String athOrgGroupState) {
        this.athOrgGroupState = athOrgGroupState;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public boolean isPendingSponsorRequest() {
        return isPendingSponsorRequest;
    }

    public void setPendingSponsorRequest(boolean pendingSponsorRequest) {
        isPendingSponsorRequest = pendingSponsorRequest;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public boolean isAthleteIn() {
        return isAthleteIn;
    }

    public void setAthleteIn(boolean athleteIn) {
        isAthleteIn = athleteIn;
    }

    public JSONObject getNationality() {
        return nationality;
    }

    public void setNationality(JSONObject nationality) {
        this.nationality = nationality;
    }

    public JSONObject getSponsorGroup() {
        return sponsorGroup;
    }

    public void setSponsorGroup(JSONObject sponsorGroup) {
        this.sponsorGroup = sponsorGroup;
    }

    public JSONObject getAuxMaterializedImageAvatar() {
        return auxMaterializedImageAvatar;
    }

    public void setAuxMaterializedImageAvatar(JSONObject auxMaterializedImageAvatar) {
        this.auxMaterializedImageAvatar = auxMaterializedImageAvatar;
    }

    /**
     * Returns the stored array itself, so edits to it change this object's sports list.
     */
    public JSONArray getJsonArraySports() {
        return jsonArraySports;
    }

    public void setJsonArraySports(JSONArray jsonArraySports) {
        this.jsonArraySports = jsonArraySports;
    }

    public JSONArray getJsonArrayAvatars3() {
        return jsonArrayAvatars3;
    }

    public void setJsonArrayAvatars3(JSONArray jsonArrayAvatars3) {
        this.jsonArrayAvatars3 = jsonArrayAvatars3;
    }

    public JSONArray getJsonArrayAvatars5() {
        return jsonArrayAvatars5;
    }

    public void setJsonArrayAvatars5(JSONArray jsonArrayAvatars5) {
        this.jsonArrayAvatars5 = jsonArrayAvatars5;
    }

    public JSONArray getJsonArrayAvatars6() {
        return jsonArrayAvatars6;
    }

    public void setJsonArrayAvatars6(JSONArray jsonArrayAvatars6) {
        this.jsonArrayAvatars6 = jsonArrayAvatars6;
    }

    public JSONArray getJsonArrayMaterializedAvatars() {
        return jsonArrayMaterializedAvatars;
    }

    public void setJsonArrayMaterializedAvatars(JSONArray jsonArrayMaterializedAvatars) {
        this.jsonArrayMaterializedAvatars = jsonArrayMaterializedAvatars;
    }

    public JSONArray getJsonArrayFriends() {
        return jsonArrayFriends;
    }

    public void setJsonArrayFriends(JSONArray jsonArrayFriends) {
        this.jsonArrayFriends = jsonArrayFriends;
    }

    public JSONArray getJsonArrayFriendsAvatars() {
        return jsonArrayFriendsAvatars;
    }

    public void setJsonArrayFriendsAvatars(JSONArray jsonArrayFriendsAvatars) {
        this.jsonArrayFriendsAvatars = jsonArrayFriendsAvatars;
    }

    /**
     * Always returns a GroupDetail, never null. A null activity skips all parsing and yields
     * defaults; a non-null activity is only tested, never read. A null jsonGroupDetail with a
     * non-null activity throws NullPointerException at the first isNull call, and the
     * JSONException catch does not handle it.
     */
    public static GroupDetail jsonToGroupDetail(JSONObject jsonGroupDetail, Activity activity) {
        GroupDetail groupDetail = new GroupDetail();

        if (activity != null) {
            // A single try wraps every key in order, so the order of the blocks decides what
            // survives an error. For example, if sum_kms held a non-numeric string, id, sum_meals
            // and sum_trees would be set, while sum_kms through group_type would stay 0, false or
            // null.
            try {

                // isNull covers both a missing key and an explicit JSON null, so either one leaves
                // id at 0.
                if (!jsonGroupDetail.isNull("id")) {
                    groupDetail.setId(jsonGroupDetail.getInt("id"));
                }

                // Each sum is optional on its own. A missing sum reads as 0.0, which looks the
                // same as a real zero total.
                if (!jsonGroupDetail.isNull("sum_meals")) {
                    groupDetail.setSumMeals(jsonGroupDetail.getDouble("sum_meals"));
                }

                if (!jsonGroupDetail.isNull("sum_trees")) {
                    groupDetail.setSumTrees(jsonGroupDetail.getDouble("sum_trees"));
                }

                if (!jsonGroupDetail.isNull("sum_kms")) {
                    groupDetail.setSumKms(jsonGroupDetail.getDouble("sum_kms"));
                }

                if (!jsonGroupDetail.isNull("sum_calories")) {
                    groupDetail.setSumCalories(jsonGroupDetail.getDouble("sum_calories"));
                }

                if (!jsonGroupDetail.isNull("sum_steps")) {
                    groupDetail.setSumSteps(jsonGroupDetail.getDouble("sum_steps"));
                }

                if (!jsonGroupDetail.isNull("name")) {
                    groupDetail.setName(jsonGroupDetail.getString("name"));
                }

                if (!jsonGroupDetail.isNull("organization")) {
                    groupDetail.setOrganizationId(jsonGroupDetail.getInt("organization"));
                }

                // active, is_private, pending_sponsor_request, is_admin and is_athlete_in are
                // booleans. A missing key gives false, the same as an explicit false.
                if (!jsonGroupDetail.isNull("active")) {
                    groupDetail.setActive(jsonGroupDetail.getBoolean("active"));
                }

                if (!jsonGroupDetail.isNull("purpose")) {
                    groupDetail.setPurpose(jsonGroupDetail.getString("purpose"));
                }

                if (!jsonGroupDetail.isNull("is_private")) {
                    groupDetail.setPrivate(jsonGroupDetail.getBoolean("is_private"));
                }


                // The nested object itself is stored, so changes made through getNationality show
                // both in this GroupDetail and in the source JSON.
                if (!jsonGroupDetail.isNull("nationality")) {
                    groupDetail.setNationality(jsonGroupDetail.getJSONObject("nationality"));
                }



                if (!jsonGroupDetail.isNull("state")) {
                    groupDetail.setState(jsonGroupDetail.getString("state"));
                }

                // This is set only when present, so a null sponsorGroup means the key was missing
                // or null, not that an empty object was sent.
                if (!jsonGroupDetail.isNull("sponsor_group")) {
                    groupDetail.setSponsorGroup(jsonGroupDetail.getJSONObject("sponsor_group"));
                }

                if (!jsonGroupDetail.isNull("owner")) {
                    groupDetail.setOwner(jsonGroupDetail.getInt("owner"));
                }

                if (!jsonGroupDetail.isNull("aux_materialized_image_avatars")) {
                    groupDetail.setAuxMaterializedImageAvatar(jsonGroupDetail.getJSONObject("aux_materialized_image_avatars"));
                }

                if (!jsonGroupDetail.isNull("sports")) {
                    groupDetail.setJsonArraySports(jsonGroupDetail.getJSONArray("sports"));
                }

                if (!jsonGroupDetail.isNull("icon")) {
                    groupDetail.setIcon(jsonGroupDetail.getString("icon"));
                }

                if (!jsonGroupDetail.isNull("pending_sponsor_request")) {
                    groupDetail.setPendingSponsorRequest(jsonGroupDetail.getBoolean("pending_sponsor_request"));
                }

                // Copied as a plain int. Unlike Group.jsonToGroup, no participant text is built
                // from it.
                if (!jsonGroupDetail.isNull("participants")) {
                    groupDetail.setParticipants(jsonGroupDetail.getInt("participants"));
                }

                // The three avatar arrays are read independently, so any one may be missing while
                // the others are set.
                if (!jsonGroupDetail.isNull("image_avatars_3")) {
                    groupDetail.setJsonArrayAvatars3(jsonGroupDetail.getJSONArray("image_avatars_3"));
                }

                if (!jsonGroupDetail.isNull("image_avatars_5")) {
                    groupDetail.setJsonArrayAvatars5(jsonGroupDetail.getJSONArray("image_avatars_5"));
                }

                if (!jsonGroupDetail.isNull("image_avatars_6")) {
                    groupDetail.setJsonArrayAvatars6(jsonGroupDetail.getJSONArray("image_avatars_6"));
                }

                // created is kept as the raw string. No date parsing happens here, so its format
                // is whatever the JSON holds.
                if (!jsonGroupDetail.isNull("created")) {
                    groupDetail.setCreated(jsonGroupDetail.getString("created"));
                }

                if (!jsonGroupDetail.isNull("show_in_leaderboard")) {
                    groupDetail.setShowInLeaderboard(jsonGroupDetail.getString("show_in_leaderboard"));
                }

                if (!jsonGroupDetail.isNull("is_admin")) {
                    groupDetail.setAdmin(jsonGroupDetail.getBoolean("is_admin"));
                }

                if (!jsonGroupDetail.isNull("is_athlete_in")) {
                    groupDetail.setAthleteIn(jsonGroupDetail.getBoolean("is_athlete_in"));
                }

                if (!jsonGroupDetail.isNull("ath_org_group_state")) {
                    groupDetail.setAthOrgGroupState(jsonGroupDetail.getString("ath_org_group_state"));
                }

                if (!jsonGroupDetail.isNull("materialized_image_avatars")) {
                    groupDetail.setJsonArrayMaterializedAvatars(jsonGroupDetail.getJSONArray("materialized_image_avatars"));
                }

                // friends and total_friends are separate keys, so totalFriends can differ from the
                // length of the friends array.
                if (!jsonGroupDetail.isNull("friends")) {
                    groupDetail.setJsonArrayFriends(jsonGroupDetail.getJSONArray("friends"));
                }

                if (!jsonGroupDetail.isNull("total_friends")) {
                    groupDetail.setTotalFriends(jsonGroupDetail.getInt("total_friends"));
                }

                if (!jsonGroupDetail.isNull("friends_image_avatars")) {
                    groupDetail.setJsonArrayFriendsAvatars(jsonGroupDetail.getJSONArray("friends_image_avatars"));
                }

                // This is the last key read, so it is set only when every earlier key parsed
                // without error.
                if (!jsonGroupDetail.isNull("group_type")) {
                    groupDetail.setGroupType(jsonGroupDetail.getString("group_type"));
                }

            } catch (JSONException e) {
                // The exception is only printed, and the caller receives the partly filled object
                // with no sign that parsing stopped.
                e.printStackTrace();
            }
        }

        return groupDetail;
    }

}
