/*
 * Holds screen-to-screen state in one lazily created shared instance: JSON payloads, challenge and
 * group status, good-habit activity data and several boolean flags. Values are stored and returned
 * as plain references, with no parsing or serialization. Objects read as null and flags as false
 * until set, and each value stays until it is overwritten.
 */
package com.galralia.calories.utils;

import com.galralia.calories.common.adapter.StatusGroup;
import com.galralia.calories.common.model.GoodHabitActivity;
import com.galralia.calories.common.model.StatusChallenge;

import org.json.JSONObject;

public class CustomSerializer {
    private static CustomSerializer sInstance;
    private JSONObject mObjectOrganization;
    private JSONObject mJsonContentNotifications;
    private StatusChallenge mStatusChallenge;
    private StatusGroup mStatusGroup;
    /**
     * Written by setSourceDeleteChallenge and read by getSourceDeleteChallenge; the accessor names
     * differ from the field name.
     */
    private boolean mIsDeleteFromDetailChallengeFragment;
    /**
     * Written by setSourceJoinToChallenge and read by getSourceJoinToChallenge.
     */
    private boolean mIsJoinFromDetailChallengeFragment;
    private JSONObject mJoDataChallenge;
    private boolean mIsStartedActivity;
    /**
     * Accessed through setGreenActivities and getGreenActivities.
     */
    private GoodHabitActivity mGoodHabitActivityResponse;
    private JSONObject mObjectGoalsValue;
    /**
     * Accessed through setDonationGreenActivity and getIsDonationGreenActivity.
     */
    private boolean mIsGreenActivity;
    private boolean mIsChangeStatusLeaderboard;

    /**
     * Creates the instance on the first call and returns that same object afterwards, so every
     * caller shares the stored values.
     */
    public static CustomSerializer getInstance() {
        if (sInstance == null)
            sInstance = new CustomSerializer();
        return sInstance;
    }

    public JSONObject getOrganizationData(){
        return mObjectOrganization;
    }

    public void setStatusChallenge(StatusChallenge statusChallenge) {
        mStatusChallenge = statusChallenge;
    }

    public StatusChallenge getStatusChallenge() {
        return mStatusChallenge;
    }

    public void setStatusGroup(StatusGroup statusGroup) {
        mStatusGroup = statusGroup;
    }

    public StatusGroup getStatusGroup() {
        return mStatusGroup;
    }

    public void setSourceJoinToChallenge(boolean joinChallenge) {
        mIsJoinFromDetailChallengeFragment = joinChallenge;
    }

    public boolean getSourceJoinToChallenge() {
        return mIsJoinFromDetailChallengeFragment;
    }

    public void setSourceDeleteChallenge(boolean deleteChallenge) {
        mIsDeleteFromDetailChallengeFragment = deleteChallenge;
    }

    public boolean getSourceDeleteChallenge() {
        return mIsDeleteFromDetailChallengeFragment;
    }

    public void setIsStartedActivity(boolean isStartedActivity) {
        this.mIsStartedActivity = isStartedActivity;
    }

    public boolean isStartedActivity() {
        return mIsStartedActivity;
    }

    public void setGreenActivities(GoodHabitActivity greenActivities) {
        mGoodHabitActivityResponse = greenActivities;
    }

    public GoodHabitActivity getGreenActivities() {
        return mGoodHabitActivityResponse;
    }

    /**
     * Keeps the caller's JSONObject reference itself, so later changes to that object by either
     * side show through here.
     */
    public void setGoalsValue(JSONObject object) {
        mObjectGoalsValue = object;
    }

    public JSONObject getGoalsValue() {
        return mObjectGoalsValue;
    }

    public void setDonationGreenActivity(boolean isGreenActivity) {
        mIsGreenActivity = isGreenActivity;
    }

    public boolean getIsDonationGreenActivity() {
        return mIsGreenActivity;
    }

    /**
     * Stores the reference as given; passing null clears the stored notification content.
     */
    public void setContentNotification(JSONObject jsonObject){
         mJsonContentNotifications = jsonObject;
    }
    public JSONObject getContentNotification(){
        return mJsonContentNotifications;
    }

    public void setStatusLeaderboardChange(boolean isChangeStatusLeaderboard){
        mIsChangeStatusLeaderboard = isChangeStatusLeaderboard;
    }

    public boolean getIsChangeStatusLeaderboard(){
        return mIsChangeStatusLeaderboard;
    }

    /**
     * The challenge data is kept as the caller's JSONObject, so callers reading it through
     * getDataOfChallenge see later changes made to that object.
     */
    public void setDataOfChallenge(JSONObject joDataChallenge) {
        mJoDataChallenge = joDataChallenge;
    }

    public JSONObject getDataOfChallenge() {
        return mJoDataChallenge;
    }
}
