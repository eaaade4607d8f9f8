/*
 * Keeps the last redeemed Reward in one lazily created shared instance so another caller can read
 * it later with getRewardRedeemed. The value is null until it is set, and each set replaces it.
 */
package com.galralia.calories.common.controller;

import com.galralia.calories.common.model.Reward;

public class RewardController {

    private static RewardController mRewardController;

    private Reward rewardRedeemed;

    public static RewardController getInstance() {
        if (mRewardController == null) {
            mRewardController = new RewardController();
        }

        return mRewardController;
    }

    public void setRewardRedeemed(Reward rewardRedeemed) {
        this.rewardRedeemed = rewardRedeemed;
    }

    public Reward getRewardRedeemed() {
        return rewardRedeemed;
    }
}
