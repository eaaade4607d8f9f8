/*
 * Pairs a Reward with a RewardTypeEnum value, POINTS or PRIZE; both fields are final and set only
 * by the constructor, so an instance never changes after creation.
 */
package com.galralia.calories.ui.onboarding.authentication.model;

import com.galralia.calories.common.model.Reward;

public class RewardItem {

    public enum RewardTypeEnum {
        POINTS,
        PRIZE
    }
    private final Reward mReward;
    private final RewardTypeEnum mType;

    public RewardItem(Reward reward, RewardTypeEnum type) {
        mReward = reward;
        mType = type;
    }

    public RewardTypeEnum getType() {
        return mType;
    }

    public Reward getReward() {
        return mReward;
    }
}
