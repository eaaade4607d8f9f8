/*
 * Aggregates everything for one detail view: an int type, balance, cover, reward, level and medals
 * card objects, a list of external apps, a landing URL string and a report banner. Every field is
 * written only by its setter and read back unchanged, with no validation or defaults, so each
 * reference field stays null until it is set and the type reads 0.
 */
package com.galralia.calories.ui.betterme.model;

import com.galralia.calories.common.model.ExternalApp;
import com.galralia.calories.ui.bettercoin.model.Report;

import java.util.List;

public class BetterMeDetail {
    /**
     * Unset, this reads 0, which callers cannot tell apart from an explicit 0.
     */
    private int type;
    private BetterMeBalanceCard betterMeBalanceCard;
    private BetterMeCoverCard betterMeCoverCard;
    private BetterMeRewardCard betterMeRewardCard;
    /**
     * Holds whatever list reference was passed in, including null.
     */
    private List<ExternalApp> externalAppList;
    private String myBenefitsLandingUrl;
    private Report reportBanner;
    private BetterMeLevelCard betterMeLevelCard;
    private BetterMeMedalsCard betterMeMedalsCard;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public BetterMeBalanceCard getBetterMeBalanceCard() {
        return betterMeBalanceCard;
    }

    public void setBetterMeBalanceCard(BetterMeBalanceCard betterMeBalanceCard) {
        this.betterMeBalanceCard = betterMeBalanceCard;
    }


    public BetterMeCoverCard getBetterMeCoverCard() {
        return betterMeCoverCard;
    }

    public void setBetterMeCoverCard(BetterMeCoverCard betterMeCoverCard) {
        this.betterMeCoverCard = betterMeCoverCard;
    }

    public List<ExternalApp> getExternalAppList() {
        return externalAppList;
    }

    /**
     * Stores the caller's list instance itself, so later changes the caller makes to that list
     * show through the getter.
     */
    public void setExternalAppList(List<ExternalApp> externalAppList) {
        this.externalAppList = externalAppList;
    }

    public BetterMeRewardCard getBetterMeRewardCard() {
        return betterMeRewardCard;
    }

    public void setBetterMeRewardCard(BetterMeRewardCard betterMeRewardCard) {
        this.betterMeRewardCard = betterMeRewardCard;
    }

    public String getMyBenefitsLandingUrl() {
        return myBenefitsLandingUrl;
    }

    /**
     * No format or emptiness check is made on the URL string.
     */
    public void setMyBenefitsLandingUrl(String myBenefitsLandingUrl) {
        this.myBenefitsLandingUrl = myBenefitsLandingUrl;
    }

    public Report getReportBanner() {
        return reportBanner;
    }

    public void setReportBanner(Report reportBanner) {
        this.reportBanner = reportBanner;
    }

    public BetterMeLevelCard getBetterMeLevelCard() {
        return betterMeLevelCard;
    }

    public void setBetterMeLevelCard(BetterMeLevelCard betterMeLevelCard) {
        this.betterMeLevelCard = betterMeLevelCard;
    }

    public BetterMeMedalsCard getBetterMeMedalsCard() {
        return betterMeMedalsCard;
    }

    public void setBetterMeMedalsCard(BetterMeMedalsCard betterMeMedalsCard) {
        this.betterMeMedalsCard = betterMeMedalsCard;
    }
}
