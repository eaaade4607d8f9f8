/*
 * Deprecated model for one points entry, storing display text, icon, points, date, id, earn rate,
 * a type code, activity type, current level and an optional challenge reward. Its two predicates
 * classify the entry by matching code against the wire strings of Bettercoin.BettercoinsType, and
 * setEntireAthleteChallengeReward builds and attaches a reward from loose values in one call.
 */
package com.galralia.calories.common.model;

import android.text.TextUtils;

/**
 *
 * This class represents Bettercoins model object.
 *
 */
@Deprecated
public class BTFPoint {
    private String title;
    private String detail;
    private String description;
    private String icon;
    private double btfPoints;
    private String date;
    private String extraDescription;
    private long id;
    private String earnRate;
    /**
     * Type code compared by isLimit and isReachedLevel; a null or empty value makes both return
     * false.
     */
    private String code;
    private String activityType;
    private String currentLevel;

    private AthleteChallengeReward athleteChallengeReward;


    public BTFPoint() {}

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setBtfPoints(double meal) {
        this.btfPoints = meal;
    }

    public double getBtfPoints() {
        return btfPoints;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public String getExtraDescription() {
        return extraDescription;
    }

    public void setExtraDescription(String extraDescription) {
        this.extraDescription = extraDescription;
    }

    public void setId(long id) {
        this.id = id;
    }
    public long getId() {
        return id;
    }

    public void setEarnRate(String earnRate) {
        this.earnRate = earnRate;
    }
    public String getEarnRate() {
        return earnRate;
    }

    public void setCode(String code) {
        this.code = code;
    }
    public String getCode() {
        return code;
    }

    public void setActivityType(String activityType){
        this.activityType = activityType;
    }
    public String getActivityType(){
        return activityType;
    }

    public void setCurrentLevel(String currentLevel){
        this.currentLevel = currentLevel;
    }
    public String getCurrentLevel(){
        return this.currentLevel;
    }

    public boolean isLimit(){
        // TextUtils.isEmpty treats null and the empty string alike, so a missing code is never a
        // limit and code.equals below never runs on null.
        if(TextUtils.isEmpty(code)) return false;
        // True only for the six daily-limit codes; for example "limit_bettercoins_daily" matches
        // LIMIT_BETTERCOINS_DAILY and returns true, while "steps" returns false.
        return (code.equals(Bettercoin.BettercoinsType.LIMIT_BETTERCOINS_DAILY.getType()) ||
                code.equals(Bettercoin.BettercoinsType.LIMIT_MANUAL_HABIT_RECORD_DAILY.getType()) ||
                code.equals(Bettercoin.BettercoinsType.LIMIT_MANUAL_TRAININGS_DAILY.getType()) ||
                code.equals(Bettercoin.BettercoinsType.LIMIT_WELL_EDU_RECORD_START_LESSON_DAILY.getType()) ||
                code.equals(Bettercoin.BettercoinsType.LIMIT_WELL_EDU_RECORD_END_LESSON_DAILY.getType()) ||
                code.equals(Bettercoin.BettercoinsType.LIMIT_WELL_EDU_RECORD_END_COURSE_DAILY.getType()));
    }

    public boolean isReachedLevel(){
        if(TextUtils.isEmpty(code)) return false;
        // True only for the four level-reached codes, from giver_level_reached to
        // betterflyer_level_reached.
        return (code.equals(Bettercoin.BettercoinsType.GIVER_LEVEL_REACHED.getType()) ||
                code.equals(Bettercoin.BettercoinsType.SUPER_GIVER_LEVEL_REACHED.getType()) ||
                code.equals(Bettercoin.BettercoinsType.ULTIMATE_GIVER_LEVEL_REACHED.getType()) ||
                code.equals(Bettercoin.BettercoinsType.BETTERFLYER_LEVEL_REACHED.getType()));
    }

    public AthleteChallengeReward getAthleteChallengeReward(){ return athleteChallengeReward; }
    public void setAthleteChallengeReward(AthleteChallengeReward athleteChallengeReward){ this.athleteChallengeReward = athleteChallengeReward; }
    /**
     * Replaces any existing reward. btfPoints is unboxed with doubleValue, so passing null throws
     * NullPointerException before any reward is set; challengeId stays boxed and is passed on as
     * given.
     */
    public void setEntireAthleteChallengeReward(String goalMetric, int objectiveValue, Double btfPoints,
                                                Integer challengeId, String challengeName, String rewardIcon,
                                                String rewardType){
        // The two trailing boolean arguments are fixed to false and true for every reward built
        // here.
        setAthleteChallengeReward(new AthleteChallengeReward(goalMetric, objectiveValue,
                btfPoints.doubleValue(), challengeId, challengeName,
                rewardIcon, rewardType, false, true));
    }
}
