/*
 * Models a reward parsed from a JSON object: images, texts, points, days-left and claim-window
 * data, winners, and lock or redeem state. jsonToReward fills a new instance field by field,
 * reading each key only when it is present and non-null, and hands each winners_list entry to
 * Winner.jsonToWinner. equals and hashCode use the numeric id alone. getTypeInfoResource picks a
 * drawable from isRaffle and typeInfo, and the nested RewardTypeInfo enum holds three type-info
 * strings. Raffle subclasses this type and keeps its own won flag.
 */
package com.galralia.calories.common.model;

import com.galralia.calories.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Reward {

    /**
     * Public String constants for the two status values; nothing in this class compares against
     * them.
     */
    public static final String STATUS_ACTIVE = "active";
    public static final String STATUS_FINISH = "finish";

    /**
     * The only key used by equals and hashCode; 0 until set.
     */
    private int id;
    private boolean active;
    private String type;
    private String tag;
    private String sponsorName;
    private List<String> categories;
    private String title;
    private int daysLeft;
    private String description;
    private String conditions;
    private String typeInfo;
    private String rewardType;
    private String rewardTypeInfo;
    private String listImage;
    private String featuredImage;
    private String detailImage;
    private String iconImage;
    /**
     * btfPoint and btfPoints are separate fields; jsonToReward fills only btfPoints, from the
     * "btg_points" key.
     */
    private int btfPoint;
    private int btfPoints;
    private int exchangeAthlete;
    private String rewardState;
    private boolean isLastUnits;
    /**
     * Flag from "show_days_left"; daysLeft is stored whatever this flag says.
     */
    private boolean showDaysLeft;
    private boolean isNew;
    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    private String endDate;
    private boolean inChallenge;
    private String userLevel;
    private boolean redeemed;
    private String redeemedDate;
    private String descriptionTerms;
    private String linkTerms;
    private boolean locked;
    private String consolationAwardCode;

    //for challenge complete
    private boolean canClaimReward;
    /**
     * Set only through its setter; jsonToReward reads "is_claim_reward" into canClaimReward
     * instead.
     */
    private boolean canClaimRewardChallengeComplete;
    /**
     * 0 means no challenge, as hasChallenge tests, and is also the default when unset.
     */
    private int challengeId;
    private boolean hasAwardPrize;
    private boolean hasAwardPoints;
    private int awardPoints;

    /**
     * Raffle overrides the accessors for this flag and stores its value in its own field.
     */
    private boolean isWon;
    private List<Winner> listWinners;

    private String stateClaimReward;
    private boolean isCanClaimReward;
    private boolean isExpiredToClaim;
    private boolean isClosed;
    /**
     * From "total_days_to_claim"; 0 when absent, unlike endDaysToClaim, which falls back to -1.
     */
    private int totalDaysToClaim;
    /**
     * Set to -1 after parsing when "end_days_to_claim" is missing or null, so an absent value can
     * be told apart from 0 days.
     */
    private int endDaysToClaim;
    private int amountOfPrizes;

    /**
     * Never returns null. In org.json, isNull is true both for a missing key and for an explicit
     * JSON null, so each guard skips either case and the field keeps its default of 0, false or
     * null. A JSONException stops parsing at that key. For example, if "days_left" holds "ten",
     * getInt fails, the exception is printed, fields read after it stay at their defaults, and the
     * partly filled reward is still returned.
     */
    public static Reward jsonToReward(JSONObject objectReward) {
        Reward reward = new Reward();

        try {

            // If "id" is not an int, parsing stops here and id stays 0, which also makes this
            // reward equal to every other reward with id 0.
            if (!objectReward.isNull("id")) {
                reward.setId(objectReward.getInt("id"));
            }

            if (!objectReward.isNull("list_image")) {
                reward.setListImage(objectReward.getString("list_image"));
            }
            if (!objectReward.isNull("icon_image")) {
                reward.setIconImage(objectReward.getString("icon_image"));
            }

            if (!objectReward.isNull("locked")) {
                reward.setLocked(objectReward.getBoolean("locked"));
            }

            if (!objectReward.isNull("title")) {
                reward.setTitle(objectReward.getString("title"));
            }

            // "btg_points" feeds btfPoints; the key is read again further down, giving the same
            // value.
            if (!objectReward.isNull("btg_points")) {
                reward.setBtfPoints(objectReward.getInt("btg_points"));
            }

            if (!objectReward.isNull("days_left")) {
                reward.setDaysLeft(objectReward.getInt("days_left"));
            }

            if (!objectReward.isNull("end_date")) {
                reward.setEndDate(objectReward.getString("end_date"));
            }

            if (!objectReward.isNull("is_new")) {
                reward.setIsNew(objectReward.getBoolean("is_new"));
            }

            if (!objectReward.isNull("sponsor_brand_name")) {
                reward.setSponsorName(objectReward.getString("sponsor_brand_name"));
            }

            if (!objectReward.isNull("level_name")) {
                reward.setUserLevel(objectReward.getString("level_name"));
            }

            if (!objectReward.isNull("reward_type_info")) {
                reward.setRewardTypeInfo(objectReward.getString("reward_type_info"));
            }

            if (!objectReward.isNull("reward_type")) {
                reward.setRewardType(objectReward.getString("reward_type"));
            }

            if (!objectReward.isNull("last_units")) {
                reward.setIsLastUnits(objectReward.getBoolean("last_units"));
            }

            if (!objectReward.isNull("show_days_left")) {
                reward.setShowDaysLeft(objectReward.getBoolean("show_days_left"));
            }

            if (!objectReward.isNull("description")) {
                reward.setDescription(objectReward.getString("description"));
            }

            if (!objectReward.isNull("conditions")) {
                reward.setConditions(objectReward.getString("conditions"));
            }

            if (!objectReward.isNull("featured_image")) {
                reward.setFeaturedImage(objectReward.getString("featured_image"));
            }

            if (!objectReward.isNull("detail_image")) {
                reward.setDetailImage(objectReward.getString("detail_image"));
            }

            if (!objectReward.isNull("link_terms")) {
                reward.setLinkTerms(objectReward.getString("link_terms"));
            }

            // The reward built here is always a plain Reward, so this sets Reward's own isWon
            // field.
            if (!objectReward.isNull("won")) {
                reward.setWon(objectReward.getBoolean("won"));
            }

            // An empty array leaves listWinners null rather than an empty list, so callers must
            // handle null. A non-object element makes getJSONObject throw, and parsing ends there.
            if (!objectReward.isNull("winners_list")) {
                JSONArray array = objectReward.getJSONArray("winners_list");
                if (array.length() > 0) {
                    List<Winner> tempListWinner = new ArrayList<>();
                    for (int j = 0; j < array.length(); j++) {
                        JSONObject obj = array.getJSONObject(j);
                        // Each element is parsed on its own by Winner.jsonToWinner, and the list
                        // keeps the array's order.
                        tempListWinner.add(Winner.jsonToWinner(obj));
                    }
                    reward.setListWinners(tempListWinner);
                }
            }

            if (!objectReward.isNull("state")) {
                reward.setRewardState(objectReward.getString("state"));
            }

            if (!objectReward.isNull("state_claim_reward")) {
                reward.setStateClaimReward(objectReward.getString("state_claim_reward"));
            }

            // The "is_claim_reward" key sets canClaimReward, not the isCanClaimReward field.
            if (!objectReward.isNull("is_claim_reward")) {
                reward.setCanClaimReward(objectReward.getBoolean("is_claim_reward"));
            }
            if (!objectReward.isNull("total_days_to_claim")) {
                reward.setTotalDaysToClaim(objectReward.getInt("total_days_to_claim"));
            }
            if (!objectReward.isNull("amount_of_prizes")) {
                reward.setAmountOfPrizes(objectReward.getInt("amount_of_prizes"));
            }
            if (!objectReward.isNull("btg_points")) {
                reward.setBtfPoints(objectReward.getInt("btg_points"));
            }

            if (!objectReward.isNull("exchange_athlete")) {
                reward.setExchangeAthlete(objectReward.getInt("exchange_athlete"));
            }

            if (!objectReward.isNull("expired_to_claim")) {
                reward.setExpiredToClaim(objectReward.getBoolean("expired_to_claim"));
            }
            // A missing or null key maps to -1; any other int, including 0, is stored as is.
            if (!objectReward.isNull("end_days_to_claim")) {
                reward.setEndDaysToClaim(objectReward.getInt("end_days_to_claim"));
            } else {
                reward.setEndDaysToClaim(-1);
            }

            if (!objectReward.isNull("is_closed")) {
                reward.setClosed(objectReward.getBoolean("is_closed"));
            }
            if (!objectReward.isNull("consolation_award_code")) {
                reward.setConsolationAwardCode(objectReward.getString("consolation_award_code"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return reward;
    }

    public String getConsolationAwardCode() {
        return consolationAwardCode;
    }

    public void setConsolationAwardCode(String consolationAwardCode) {
        this.consolationAwardCode = consolationAwardCode;
    }

    public boolean isExpiredToClaim() {
        return isExpiredToClaim;
    }

    public void setExpiredToClaim(boolean expiredToClaim) {
        this.isExpiredToClaim = expiredToClaim;
    }

    public boolean isClosed() {
        return isClosed;
    }

    public void setClosed(boolean closed) {
        this.isClosed = closed;
    }

    public int getEndDaysToClaim() {
        return endDaysToClaim;
    }

    public void setEndDaysToClaim(int endDaysToClaim) {
        this.endDaysToClaim = endDaysToClaim;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public String getIconImage() {
        return iconImage;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
    }

    public String getListImage() {
        return listImage;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Case-sensitive match on type, so "Raffle" gives false; a null type gives false instead of
     * throwing.
     */
    public boolean isRaffle() {
        if (getType() != null) {
            return getType().equals("raffle");
        } else {
            return false;
        }
    }

    public void setBtfPoints(int btfPoints) {
        this.btfPoints = btfPoints;
    }

    public int getBtfPoints() {
        return btfPoints;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public List<String> getCategories() {
        return categories;
    }

    public void setDetailImage(String detailImage) {
        this.detailImage = detailImage;
    }

    public String getDetailImage() {
        return detailImage;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setAthleteInChallenge(boolean inChallenge) {
        this.inChallenge = inChallenge;
    }

    public boolean isAthleteInChallenge() {
        return inChallenge;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void setChallengeId(int challengeId) {
        this.challengeId = challengeId;
    }

    public int getChallengeId() {
        return challengeId;
    }

    /**
     * True for any nonzero challengeId, negative ids included.
     */
    public boolean hasChallenge() {
        return challengeId != 0;
    }

    public void setRedeemedDate(String redeemedDate) {
        this.redeemedDate = redeemedDate;
    }

    public String getRedeemedDate() {
        return redeemedDate;
    }

    public void setRedeemed(boolean redeemed) {
        this.redeemed = redeemed;
    }

    public boolean isRedeemed() {
        return redeemed;
    }

    public void setDescriptionTerms(String descriptionTerms) {
        this.descriptionTerms = descriptionTerms;
    }

    public String getDescriptionTerms() {
        return descriptionTerms;
    }

    public void setLinkTerms(String linkTerms) {
        this.linkTerms = linkTerms;
    }

    public String getLinkTerms() {
        return linkTerms;
    }

    public String getRewardType() {
        return rewardType;
    }

    public String getRewardTypeInfo() {
        return rewardTypeInfo;
    }

    public void setRewardTypeInfo(String rewardTypeInfo) {
        this.rewardTypeInfo = rewardTypeInfo;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public boolean isShowDaysLeft() {
        return showDaysLeft;
    }

    public void setShowDaysLeft(boolean showDaysLeft) {
        this.showDaysLeft = showDaysLeft;
    }

    /**
     * Equality uses id only. Two rewards with different titles but the same id are equal, and two
     * rewards whose id was never set (both 0) are equal too. A Raffle and a Reward with the same
     * id compare equal in both directions, because instanceof accepts subclasses.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Reward)) {
            return false;
        }
        Reward reward = (Reward) o;
        return this.id == reward.getId();
    }

    /**
     * Returns id directly, consistent with equals; for example, id 42 hashes to 42, and hash-based
     * collections treat same-id rewards as duplicates.
     */
    @Override
    public int hashCode() {
        return id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCanClaimReward(boolean canClaimReward) {
        this.canClaimReward = canClaimReward;
    }

    public void setCanClaimRewardChallengeComplete(boolean canClaimRewardChallengeComplete) {
        this.canClaimRewardChallengeComplete = canClaimRewardChallengeComplete;
    }

    public boolean canClaimRewardChallengeComplete() {
        return canClaimRewardChallengeComplete;
    }

    public boolean canClaimReward() {
        return canClaimReward;
    }

    public void setHasAwardPrize(boolean hasAwardPrize) {
        this.hasAwardPrize = hasAwardPrize;
    }

    public boolean hasAwardPrize() {
        return hasAwardPrize;
    }

    public void setHasAwardPoints(boolean hasAwardPoints) {
        this.hasAwardPoints = hasAwardPoints;
    }

    public boolean hasAwardPoints() {
        return hasAwardPoints;
    }

    public void setAwardPoints(int awardPoints) {
        this.awardPoints = awardPoints;
    }

    public int getAwardPoints() {
        return awardPoints;
    }

    public void setSponsorName(String sponsorName) {
        this.sponsorName = sponsorName;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    public void setConditions(String conditions) {
        this.conditions = conditions;
    }

    public String getConditions() {
        return conditions;
    }

    public void setTypeInfo(String typeInfo) {
        this.typeInfo = typeInfo;
    }

    public String getTypeInfo() {
        return typeInfo;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public boolean isLastUnits() {
        return isLastUnits;
    }

    public void setIsLastUnits(boolean isLastUnits) {
        this.isLastUnits = isLastUnits;
    }

    public int getDaysLeft() {
        return daysLeft;
    }

    public void setDaysLeft(int daysLeft) {
        this.daysLeft = daysLeft;
    }

    public String getFeaturedImage() {
        return featuredImage;
    }

    public void setFeaturedImage(String featuredImage) {
        this.featuredImage = featuredImage;
    }

    public boolean isWon() {
        return isWon;
    }

    public void setWon(boolean won) {
        isWon = won;
    }

    public List<Winner> getListWinners() {
        return listWinners;
    }

    /**
     * Ends up storing the given reference, which may be null; the caller's list object is kept,
     * not a copy.
     */
    public void setListWinners(List<Winner> listWinners) {
        if (this.listWinners == null) {
            this.listWinners = new ArrayList<>();
        }
        this.listWinners = listWinners;
    }

    public String getStateClaimReward() {
        return stateClaimReward;
    }

    public void setStateClaimReward(String stateClaimReward) {
        this.stateClaimReward = stateClaimReward;
    }
    public boolean isCanClaimReward() {
        return isCanClaimReward;
    }

    public int getTotalDaysToClaim() {
        return totalDaysToClaim;
    }

    public void setTotalDaysToClaim(int totalDaysToClaim) {
        this.totalDaysToClaim = totalDaysToClaim;
    }

    public int getAmountOfPrizes() {
        return amountOfPrizes;
    }

    public void setAmountOfPrizes(int amountOfPrizes) {
        this.amountOfPrizes = amountOfPrizes;
    }

    public int getBtfPoint() {
        return btfPoint;
    }

    public void setBtfPoint(int btfPoint) {
        this.btfPoint = btfPoint;
    }

    public String getRewardState() {
        return rewardState;
    }

    public void setRewardState(String rewardState) {
        this.rewardState = rewardState;
    }

    public int getExchangeAthlete() {
        return exchangeAthlete;
    }

    public void setExchangeAthlete(int exchangeAthlete) {
        this.exchangeAthlete = exchangeAthlete;

    }

    /**
     * Known values of typeInfo; getTypeInfoResource uses only PURCHASE, as the fallback when
     * typeInfo is null.
     */
    public static enum RewardTypeInfo{
        DISCOUNT("discount"),
        PURCHASE("purchase"),
        RAFFLE("raffle");

        private final String mTypeInfo;

        RewardTypeInfo(String typeInfo) {
            mTypeInfo = typeInfo;
        }

        public String getTypeInfo() {
            return mTypeInfo;
        }
    }

    /**
     * The raffle check comes first, so a raffle gets the ticket icon whatever typeInfo holds.
     * Otherwise a null typeInfo is replaced with "purchase", because a switch on a null String
     * throws NullPointerException. Only "prize" gets its own icon; "discount", "purchase" and any
     * other value, such as "coupon", fall through to ic_purchase.
     */
    public int getTypeInfoResource() {
        if (isRaffle()) {
            return R.drawable.ic_ticket;
        }

        switch (typeInfo != null ? typeInfo : RewardTypeInfo.PURCHASE.getTypeInfo()) {
            case "prize":
                return R.drawable.ic_prize;
            case "purchase":
            default:
                return R.drawable.ic_purchase;
        }
    }
}
