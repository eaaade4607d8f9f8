/*
 * Holds one user's level progress and profile data built from a JSON object. jsonToBetterMeUser
 * copies each key only when it is present and not JSON null, so absent keys leave Java defaults:
 * null references, 0.0 progress and false for notifications. Every key is read inside a single try
 * block. A JSONException on one key therefore skips all the keys after it, and the partly filled
 * object is still returned. The parser never sets listBetterMeDetail; that field is filled only
 * through its setter.
 */
package com.galralia.calories.ui.betterme.model;

import android.text.TextUtils;

import com.galralia.calories.common.model.BetterLevel;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BetterMeUser {

    private String name;
    /**
     * Null unless "next_level" held a JSON object.
     */
    private BetterLevel nextLevel;
    /**
     * Stays 0.0 when "percentage_to_next_level" is missing or null, which cannot be told apart
     * from a real zero.
     */
    private double percentageToNextLevel;
    private BetterLevel actualLevel;
    private String avatar;
    private String organizationName;
    /**
     * Not filled by jsonToBetterMeUser; null until setListBetterMeDetail is called.
     */
    private List<BetterMeDetail> listBetterMeDetail;
    /**
     * Derived from a count rather than stored from a boolean key.
     */
    private boolean hasPendingNotifications;
    private String winMoreUrl;

    public static BetterMeUser jsonToBetterMeUser(JSONObject jsonObject) {
        BetterMeUser betterMeUser = new BetterMeUser();

        try {

            // isNull is true both for a missing key and for an explicit JSON null, so each guard
            // covers both cases before the throwing getters run.
            if(!jsonObject.isNull("name")) { betterMeUser.setName(jsonObject.getString("name")); }
            // Nested level objects are parsed by BetterLevel.fromJson; if "next_level" is not an
            // object, the exception skips every key after this one.
            if(!jsonObject.isNull("next_level")) { betterMeUser.setNextLevel(BetterLevel.fromJson(jsonObject.getJSONObject("next_level"))); }
            if(!jsonObject.isNull("percentage_to_next_level")) { betterMeUser.setPercentageToNextLevel(jsonObject.getDouble("percentage_to_next_level")); }
            if(!jsonObject.isNull("actual_level")) { betterMeUser.setActualLevel(BetterLevel.fromJson(jsonObject.getJSONObject("actual_level"))); }
            if(!jsonObject.isNull("avatar")) betterMeUser.setAvatar(jsonObject.getString("avatar"));
            if(!jsonObject.isNull("organization_name")) betterMeUser.setOrganizationName(jsonObject.getString("organization_name"));
            // Only whether the count is positive is kept: 3 becomes true, while 0 or a negative
            // value becomes false.
            if(!jsonObject.isNull("pending_notifications_count")) betterMeUser.setHasPendingNotifications(jsonObject.getInt("pending_notifications_count") > 0);
            // An empty string leaves winMoreUrl null, so callers only need to check for null.
            if(!jsonObject.isNull("win_more_url") && !TextUtils.isEmpty(jsonObject.getString("win_more_url"))) betterMeUser.setWinMoreUrl(jsonObject.getString("win_more_url"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return betterMeUser;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public double getPercentageToNextLevel() {
        return percentageToNextLevel;
    }

    public void setPercentageToNextLevel(double percentageToNextLevel) {
        this.percentageToNextLevel = percentageToNextLevel;
    }

    public BetterLevel getActualLevel() {
        return actualLevel;
    }

    public void setActualLevel(BetterLevel actualLevel) {
        this.actualLevel = actualLevel;
    }

    public BetterLevel getNextLevel() {
        return nextLevel;
    }

    public void setNextLevel(BetterLevel nextLevel) {
        this.nextLevel = nextLevel;
    }

    public List<BetterMeDetail> getListBetterMeDetail() {
        return listBetterMeDetail;
    }

    public void setListBetterMeDetail(List<BetterMeDetail> listBetterMeDetail) {
        this.listBetterMeDetail = listBetterMeDetail;
    }

    public void setHasPendingNotifications(boolean hasPendingNotifications) {
        this.hasPendingNotifications = hasPendingNotifications;
    }

    /**
     * Boolean getter named without a get or is prefix.
     */
    public boolean hasPendingNotifications() {
        return hasPendingNotifications;
    }

    public String getWinMoreUrl() {
        return winMoreUrl;
    }

    public void setWinMoreUrl(String winMoreUrl) {
        this.winMoreUrl = winMoreUrl;
    }

}
