/*
 * Model for one points transaction read from JSON, covering activity metrics, points, donation and
 * sponsor details, insurance coverage, referral text and wellness education status.
 * jsonToBettercoin is the parsing entry point: it copies each non-null key into a fresh instance
 * through the setters, and isLimit and isReward then classify the instance by comparing code with
 * the strings held in the nested BettercoinsType enum. Quadrant icon and title, value and currency
 * are never filled by the parser and are set only by callers through their setters.
 */
package com.galralia.calories.common.model;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * This class represents Bettercoins model object.
 *
 */
public class Bettercoin {
    private String title;
    private String detail;
    private int    steps;
    private int timeSeconds;
    private int	caloriesBurned;
    /**
     * Filled by jsonToBettercoin from the key btg_points, not from a key matching the field name.
     */
    private double btfPoints;
    private String date;
    /**
     * Wire string of a BettercoinsType, used by isLimit and isReward; it may hold a code outside
     * the enum, in which case both return false.
     */
    private String code;
    private String	origin;
    private String organizationName;
    private String causeName;
    private int 	meals;
    private String	sponsorBrandName;
    private String productName;
    private int id;
    private String  icon;
    /**
     * Not read from JSON; the parsed coverage amount goes to coverageValue instead.
     */
    private String value;
    private String wellnessStatus;
    private String wellnessName;
    private String currencySymbol;
    private String currency;

    /**
     * Stays false when the has_insurance key is absent or null.
     */
    private boolean hasInsurance;
    private String dateReward;
    private String extraDescription;
    private String referredTo;
    private String referredFrom;
    private String referredDescriptionAmount;
    private boolean showCoverage;
    private String coverageValue;
    private Drawable quadrantIcon;
    private String quadrantTitle;
    /**
     * Leaves every field at its Java default; jsonToBettercoin starts from this and fills only the
     * keys it finds.
     */
    public Bettercoin() {}

    public boolean isShowCoverage() {
        return showCoverage;
    }

    public void setShowCoverage(boolean showCoverage) {
        this.showCoverage = showCoverage;
    }

    public boolean hasInsurance() {
        return hasInsurance;
    }

    public void setHasInsurance(final boolean hasInsurance) {
        this.hasInsurance = hasInsurance;
    }

    public String getCoverageValue() { return coverageValue; }
    public void setCoverageValue(final String coverageValue) { this.coverageValue = coverageValue; }

    public String getValue() { return value; }
    public void setValue(final String value) { this.value = value; }

    public String getCode() {
        return code;
    }


    public Drawable getQuadrantIcon() {
        return quadrantIcon;
    }

    public void setQuadrantIcon(Drawable quadrantIcon) {
        this.quadrantIcon = quadrantIcon;
    }

    public String getQuadrantTitle() {
        return quadrantTitle;
    }

    public void setQuadrantTitle(String quadrantTitle) {
        this.quadrantTitle = quadrantTitle;
    }

    public void setCode(String code) {
        this.code = code;
    }
    public String getDate() {
        return date;
    }
    public void setDate(String date) {
        this.date = date;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getDetail() {
        return detail;
    }
    public void setDetail(String detail) {
        this.detail = detail;
    }
    public int getSteps() {
        return steps;
    }
    public void setSteps(int steps) {
        this.steps = steps;
    }
    public int getTimeSeconds() {
        return timeSeconds;
    }
    public void setTimeSeconds(int timeSeconds) {
        this.timeSeconds = timeSeconds;
    }
    public int getCaloriesBurned() {
        return caloriesBurned;
    }
    public void setCaloriesBurned(int caloriesBurned) {
        this.caloriesBurned = caloriesBurned;
    }
    public double getBtfPoints() {
        return btfPoints;
    }
    public void setBtfPoints(double meal) {
        this.btfPoints = meal;
    }
    public String getOrigin() {
        return origin;
    }
    public void setOrigin(String origin) {
        this.origin = origin;
    }
    public String getOrganizationName() {
        return organizationName;
    }
    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }
    public String getCauseName() {
        return causeName;
    }
    public void setCauseName(String causeName) {
        this.causeName = causeName;
    }
    public int getMeals() {
        return meals;
    }
    public void setMeals(int meals) {
        this.meals = meals;
    }
    public String getSponsorBrandName() {
        return sponsorBrandName;
    }
    public void setSponsorBrandName(String sponsorBrandName) {
        this.sponsorBrandName = sponsorBrandName;
    }
    public String getProductName() {
        return productName;
    }
    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDateReward() {
        return dateReward;
    }

    public void setDateReward(String dateReward) {
        this.dateReward = dateReward;
    }

    public String getExtraDescription() {
        return extraDescription;
    }
    public void setExtraDescription(String extraDescription) {
        this.extraDescription = extraDescription;
    }
    public String getWellnessStatus() { return wellnessStatus; }
    public void setWellnessStatus(String wellnessStatus) { this.wellnessStatus = wellnessStatus; }
    public String getWellnessName() { return wellnessName; }
    public void setWellnessName(String wellnessName) { this.wellnessName = wellnessName; }

    public void setReferredTo(String referredTo) { this.referredTo = referredTo; }
    public String getReferredTo() { return this.referredTo; }

    public void setReferredFrom(String referredFrom) { this.referredFrom = referredFrom; }
    public String getReferredFrom() { return this.referredFrom; }

    public void setReferredDescriptionAmount(String referredDescriptionAmount) { this.referredDescriptionAmount = referredDescriptionAmount; }
    public String getReferredDescriptionAmount() { return this.referredDescriptionAmount; }

    public String getCurrencySymbol() { return currencySymbol; }
    public void setCurrencySymbol(String cSymbol) { this.currencySymbol = cSymbol; }
    public String getCurrency() { return currency; }
    public void setCurrency(String currency) { this.currency = currency; }

    /**
     * Returns a new instance on every call, never null. Each key is read only when present and not
     * JSON null, since org.json isNull is true for both, so absent keys leave the field at its
     * default (null, 0 or false). A JSONException from a wrong value type stops parsing at that
     * key and the partly filled object is returned. Example: {"code":"steps","steps":"abc","id":4}
     * sets code, fails on steps, and returns steps 0 and id 0. A null argument throws
     * NullPointerException to the caller.
     */
    public static Bettercoin jsonToBettercoin(JSONObject jsonBettercoin) {
        Bettercoin bettercoin = new Bettercoin();
        try {

            if (!jsonBettercoin.isNull("code")) bettercoin.setCode(jsonBettercoin.getString("code"));
            if (!jsonBettercoin.isNull("date")) bettercoin.setDate(jsonBettercoin.getString("date"));
            if (!jsonBettercoin.isNull("title")) bettercoin.setTitle(jsonBettercoin.getString("title"));
            if (!jsonBettercoin.isNull("detail")) bettercoin.setDetail(jsonBettercoin.getString("detail"));
            // steps, time_seconds, calories_burned and meals use getInt, so a fractional number
            // such as 120.9 is truncated to 120.
            if (!jsonBettercoin.isNull("steps")) bettercoin.setSteps(jsonBettercoin.getInt("steps"));
            if (!jsonBettercoin.isNull("time_seconds")) bettercoin.setTimeSeconds(jsonBettercoin.getInt("time_seconds"));
            if (!jsonBettercoin.isNull("calories_burned")) bettercoin.setCaloriesBurned(jsonBettercoin.getInt("calories_burned"));
            // getDouble also accepts a numeric string such as "12.5".
            if (!jsonBettercoin.isNull("btg_points")) { bettercoin.setBtfPoints(jsonBettercoin.getDouble("btg_points")); }

            // coverage must be a JSON object; any other type makes getJSONObject throw
            // JSONException, ending the parse here, so origin and every key after it stay unset.
            if(!jsonBettercoin.isNull("coverage")){
                JSONObject jsonCoverage  = jsonBettercoin.getJSONObject("coverage");
                // When coverage.value is null or absent, currency_symbol is skipped too, even if
                // it is present.
                if(!jsonCoverage.isNull("value")){
                    try{
                        bettercoin.setCoverageValue(jsonCoverage.getString("value"));
                        // currency_symbol is optional. If it is missing or null, the currency
                        // symbol keeps its default and parsing goes on with origin.
                        if (!jsonCoverage.isNull("currency_symbol")) bettercoin.setCurrencySymbol(jsonCoverage.getString("currency_symbol"));
                    }catch (java.lang.NumberFormatException ex) {
                        // The NumberFormatException is only logged to Crashlytics, and only when
                        // it has a message; parsing then continues after the coverage block.
                        if(ex.getMessage() != null)
                            FirebaseCrashlytics.getInstance().log(ex.getMessage());
                    }
                }
            }

            // Keys from here on are read only if nothing above threw, so their order decides how
            // many fields a malformed earlier value costs.
            if (!jsonBettercoin.isNull("origin")) bettercoin.setOrigin(jsonBettercoin.getString("origin"));
            if (!jsonBettercoin.isNull("organization_name")) bettercoin.setOrganizationName(jsonBettercoin.getString("organization_name"));
            if (!jsonBettercoin.isNull("cause_name")) bettercoin.setCauseName(jsonBettercoin.getString("cause_name"));
            if (!jsonBettercoin.isNull("meals")) bettercoin.setMeals(jsonBettercoin.getInt("meals"));
            if (!jsonBettercoin.isNull("sponsor_brand_name")) bettercoin.setSponsorBrandName(jsonBettercoin.getString("sponsor_brand_name"));
            if (!jsonBettercoin.isNull("product_name")) bettercoin.setProductName(jsonBettercoin.getString("product_name"));
            // id is read late, so a type error in any earlier key leaves it 0.
            if (!jsonBettercoin.isNull("id")) bettercoin.setId(jsonBettercoin.getInt("id"));
            if (!jsonBettercoin.isNull("icon")) bettercoin.setIcon(jsonBettercoin.getString("icon"));
            // getBoolean also accepts the strings "true" and "false" in any case; any other value
            // throws JSONException and stops the parse.
            if (!jsonBettercoin.isNull("has_insurance")) bettercoin.setHasInsurance(jsonBettercoin.getBoolean("has_insurance"));
            if (!jsonBettercoin.isNull("date_reward")) bettercoin.setDateReward(jsonBettercoin.getString("date_reward"));
            if (!jsonBettercoin.isNull("extra_description")) bettercoin.setExtraDescription(jsonBettercoin.getString("extra_description"));
            if (!jsonBettercoin.isNull("referred_to")) bettercoin.setReferredTo(jsonBettercoin.getString("referred_to"));
            if (!jsonBettercoin.isNull("referred_from")) bettercoin.setReferredFrom(jsonBettercoin.getString("referred_from"));
            if (!jsonBettercoin.isNull("referred_description_amount")) bettercoin.setReferredDescriptionAmount(jsonBettercoin.getString("referred_description_amount"));
            if (!jsonBettercoin.isNull("show_coverage")) bettercoin.setShowCoverage(jsonBettercoin.getBoolean("show_coverage"));
            if (!jsonBettercoin.isNull("wellness_education_status")) bettercoin.setWellnessStatus(jsonBettercoin.getString("wellness_education_status"));
            if (!jsonBettercoin.isNull("wellness_education_name")) bettercoin.setWellnessName(jsonBettercoin.getString("wellness_education_name"));

        } catch (JSONException e) {
            // The exception is not rethrown; callers receive the partly filled object with no
            // signal of the failure.
            e.printStackTrace();
        }
        return bettercoin;
    }

    public boolean isLimit(){
        // A null or empty code counts as not a limit, which also keeps code.equals below from
        // throwing NullPointerException.
        if(TextUtils.isEmpty(code)) return false;
        // True only for the six LIMIT_ daily codes; for example "limit_manual_habit_record_daily"
        // returns true and "habit_record" returns false. BTFPoint.isLimit checks the same six
        // codes.
        return (code.equals(Bettercoin.BettercoinsType.LIMIT_BETTERCOINS_DAILY.getType()) ||
                code.equals(Bettercoin.BettercoinsType.LIMIT_MANUAL_HABIT_RECORD_DAILY.getType()) ||
                code.equals(Bettercoin.BettercoinsType.LIMIT_MANUAL_TRAININGS_DAILY.getType()) ||
                code.equals(Bettercoin.BettercoinsType.LIMIT_WELL_EDU_RECORD_START_LESSON_DAILY.getType()) ||
                code.equals(Bettercoin.BettercoinsType.LIMIT_WELL_EDU_RECORD_END_LESSON_DAILY.getType()) ||
                code.equals(Bettercoin.BettercoinsType.LIMIT_WELL_EDU_RECORD_END_COURSE_DAILY.getType()));
    }

    @Deprecated
    public boolean isReward(){
        if(TextUtils.isEmpty(code)) return false;
        return(code.equals(BettercoinsType.RAFFLE.getType()) ||
                code.equals(BettercoinsType.PURCHASE.getType()) ||
                code.equals(BettercoinsType.DISCOUNT.getType()));
    }

    /**
     * Each constant carries the exact string expected in the code field, and comparisons go
     * through getType, so editing a string changes which codes match; for example
     * HABIT_RECORD_SLEEP_OK matches only "habit_record_sleep_ok".
     */
    public enum BettercoinsType {
        HABIT_RECORD("habit_record"),
        RAFFLE("raffle"),
        PURCHASE("reward_purchase"),
        DISCOUNT("reward_discount"),
        STEPS("steps"),
        EXCHANGE("exchange"),
        TRAINING("training"),
        LIMIT_MANUAL_TRAININGS_DAILY("limit_manual_trainings_daily"),
        LIMIT_MANUAL_HABIT_RECORD_DAILY("limit_manual_habit_record_daily"),
        LIMIT_BETTERCOINS_DAILY("limit_bettercoins_daily"),
        REWARD_FROM_REFERRED("reward_from_referred"),
        REWARD_TO_REFERRED("reward_to_referred"),
        WELL_EDU_START_LESSON("well_edu_start_lesson"),
        WELL_EDU_END_LESSON("well_edu_end_lesson"),
        WELL_EDU_END_COURSE("well_edu_end_course"),
        LIMIT_WELL_EDU_RECORD_START_LESSON_DAILY("limit_well_edu_record_start_lesson_daily"),
        LIMIT_WELL_EDU_RECORD_END_LESSON_DAILY("limit_well_edu_record_end_lesson_daily"),
        LIMIT_WELL_EDU_RECORD_END_COURSE_DAILY("limit_well_edu_record_end_course_daily"),
        HABIT_RECORD_SLEEP_KO("habit_record_sleep_ko"),
        HABIT_RECORD_SLEEP_OK("habit_record_sleep_ok"),
        ROUTINE_HABIT_RECORD("routine_habit_record"),
        GIVER_LEVEL_REACHED("giver_level_reached"),
        SUPER_GIVER_LEVEL_REACHED("super_giver_level_reached"),
        ULTIMATE_GIVER_LEVEL_REACHED("ultimate_giver_level_reached"),
        BETTERFLYER_LEVEL_REACHED("betterflyer_level_reached");

        private final String mType;

        BettercoinsType(String type) { this.mType = type; }

        public String getType(){
            return mType;
        }
    }
}
