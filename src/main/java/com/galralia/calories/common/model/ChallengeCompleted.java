/*
 * Pairs a Challenge with a Reward in a holder whose two references are fixed at construction,
 * returned unchanged and never checked for null.
 */
package com.galralia.calories.common.model;

public class ChallengeCompleted {

    private final Challenge mChallenge;
    private final Reward mReward;

    public ChallengeCompleted(Challenge challenge, Reward reward){
        this.mChallenge  = challenge;
        this.mReward = reward;
    }

    public Reward getReward() {
        return mReward;
    }

    public Challenge getChallenge() {
        return mChallenge;
    }
}
