/*
 * Holds app-wide state for the activity feed in one instance, created lazily by getInstance. The
 * state is a list of completed challenges that callers set, read and clear, plus a flag that
 * records whether a donation just happened.
 */
package com.galralia.calories.common.controller;

import com.galralia.calories.common.model.ChallengeCompleted;

import java.util.List;

public class ActivityFeedController {

    private static ActivityFeedController sInstance;

    private List<ChallengeCompleted> mChallenges;
    private boolean justDonated;

    public static ActivityFeedController getInstance() {
        if (sInstance == null) sInstance = new ActivityFeedController();
        return sInstance;
    }

    public void setChallenges(List<ChallengeCompleted> mChallenges) {
        this.mChallenges = mChallenges;
    }

    public List<ChallengeCompleted> getChallenges() {
        return mChallenges;
    }

    /**
     * Sets the list to null rather than emptying it, so getChallenges returns null afterwards and
     * callers must handle that case.
     */
    public void clearChallenges() {
        this.mChallenges = null;
    }

    public boolean isJustDonated() {
        return justDonated;
    }

    public void setJustDonated(boolean justDonated) {
        this.justDonated = justDonated;
    }
}
