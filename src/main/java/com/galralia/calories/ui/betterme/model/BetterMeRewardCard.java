/*
 * Holds reward-card state: a pending-reward flag, an integer total and a content string, each
 * stored and returned unchanged.
 */
package com.galralia.calories.ui.betterme.model;

public class BetterMeRewardCard {
    private boolean hasPendingReward;
    private int totalPendingReward;
    private String content;

    /**
     * The flag and the total are set separately; nothing here keeps a false flag paired with a
     * zero total.
     */
    public boolean hasPendingReward() {
        return hasPendingReward;
    }

    public void setHasPendingReward(boolean hasPendingReward) {
        this.hasPendingReward = hasPendingReward;
    }

    public int getTotalPendingReward() {
        return totalPendingReward;
    }

    public void setTotalPendingReward(int totalPendingReward) {
        this.totalPendingReward = totalPendingReward;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
