/*
 * Holds one challenge reward as a mutable bean and builds it from a JSON object with the org.json
 * library. The static fromJson creates an empty instance, then goes key by key and copies each
 * non-null JSON value into the matching field through its setter, using the typed getters for
 * ints, booleans, strings and arrays. Keys that are absent or JSON null leave the field at its
 * Java default, so a missing value can't be told apart from an explicit zero, false or null. Any
 * JSONException stops the whole parse, and the method returns null instead of a partly filled
 * object. Most texts come as a base value plus _en and _es variants, and each one is read and
 * stored on its own.
 */
package com.galralia.calories.common.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plain holder with no validation: setters accept any value, including null strings and negative
 * counts, and getters return the fields unchanged.
 */
public class ChallengeReward {

    /**
     * Read from the "id" key. It stays 0 when the key is absent or null, and the class does not
     * distinguish that from a real id of 0.
     */
    private int id;
    /**
     * Filled from the JSON key "challenge", not "challengeId", so renaming either side means
     * updating this mapping in fromJson.
     */
    private int challengeId;
    /**
     * Filled from the key "btg_points". The field and accessors spell it btf while the JSON keys
     * spell it btg, and both spellings must stay as they are for the mapping to keep working.
     */
    private int btfPoints;
    private int amountOfPrizes;
    private int awardPoints;
    private int totalDaysToClaim;
    /**
     * An int read from "sponsor_brand", while sponsorBrandName holds the text from
     * "sponsor_brand_name". The two are filled independently, and nothing here checks that they
     * agree.
     */
    private int sponsorBrand;
    private int exchangeAthlete;
    /**
     * Booleans start false and stay false unless the matching key holds a value that getBoolean
     * accepts. Because of the is prefix on the fields, the setters are named setActive, setNew and
     * so on rather than setIsActive.
     */
    private boolean isDefaultFeatured;
    private boolean isActive;
    private boolean isNew;
    private boolean isClaimReward;
    private boolean isLocked;
    private boolean isAthleteInChallenge;
    private boolean isAwardPrize;
    /**
     * Localized texts come in triples: a base value plus _en and _es variants, each read from its
     * own key. Nothing here links them, so a missing _es value stays null even when the base text
     * is set.
     */
    private String title;
    private String title_en;
    private String title_es;
    private String description;
    private String description_en;
    private String description_es;
    private String iconImage;
    private String listImage;
    private String detailImage;
    private String featuredImage;
    private String linkTerms;
    private String termsFile;
    private String termsFile_en;
    private String termsFile_es;
    private String descriptionTerms;
    private String descriptionTerms_en;
    private String descriptionTerms_es;
    private String descriptionTermsHtml;
    private String descriptionTermsHtml_en;
    private String descriptionTermsHtml_es;
    private String conditions;
    private String conditions_en;
    private String conditions_es;
    private String conditionsUrl;
    private String conditionsFile;
    private String conditionsFile_en;
    private String conditionsFile_es;
    private String headerMailImage;
    private String linkSponsor;
    private String exchangeUrl;
    private String brandOfficesUrl;
    /**
     * Dates and days left are kept as raw strings straight from JSON. This class does no parsing
     * or format check, so any comparison or date arithmetic must parse them first.
     */
    private String startDate;
    private String endDate;
    private String daysLeft;
    private String rewardTypeInfo;
    private String rewardType;
    private String organizationName;
    private String sponsorBrandName;
    private String detailImagePrize;
    private String detailRectangleImagePrize;
    private String howItWorksPrize;
    private String howItWorksPrize_en;
    private String howItWorksPrize_es;
    private String textToBtfPoints;
    private String textToBtfPoints_en;
    private String textToBtfPoints_es;
    private String rewardDetailTextPrize;
    private String rewardDetailTextPrize_en;
    private String rewardDetailTextPrize_es;

    /**
     * The arrays hold whatever element types the JSON carries. They stay null when the key is
     * absent, so callers must check for null before calling length() or iterating.
     */
    private JSONArray arrayOfCountries;
    private JSONArray arrayOfCategories;
    private JSONArray arrayOfCategoriesName;

    /**
     * Leaves every field at its Java default: 0, false or null. fromJson relies on this, because
     * it sets only the fields whose keys are present and non-null.
     */
    public ChallengeReward() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getChallengeId() {
        return challengeId;
    }

    public void setChallengeId(int challengeId) {
        this.challengeId = challengeId;
    }

    public int getBtfPoints() {
        return btfPoints;
    }

    public void setBtfPoints(int btfPoints) {
        this.btfPoints = btfPoints;
    }

    public int getAmountOfPrizes() {
        return amountOfPrizes;
    }

    public void setAmountOfPrizes(int amountOfPrizes) {
        this.amountOfPrizes = amountOfPrizes;
    }

    public int getAwardPoints() {
        return awardPoints;
    }

    public void setAwardPoints(int awardPoints) {
        this.awardPoints = awardPoints;
    }

    public int getTotalDaysToClaim() {
        return totalDaysToClaim;
    }

    public void setTotalDaysToClaim(int totalDaysToClaim) {
        this.totalDaysToClaim = totalDaysToClaim;
    }

    public int getSponsorBrand() {
        return sponsorBrand;
    }

    public void setSponsorBrand(int sponsorBrand) {
        this.sponsorBrand = sponsorBrand;
    }

    public int getExchangeAthlete() {
        return exchangeAthlete;
    }

    public void setExchangeAthlete(int exchangeAthlete) {
        this.exchangeAthlete = exchangeAthlete;
    }

    /**
     * Boolean accessors follow the JavaBeans pattern of isX() for reading and setX() for writing,
     * so a bean-aware tool sees properties such as defaultFeatured and active.
     */
    public boolean isDefaultFeatured() {
        return isDefaultFeatured;
    }

    public void setDefaultFeatured(boolean defaultFeatured) {
        isDefaultFeatured = defaultFeatured;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public boolean isNew() {
        return isNew;
    }

    /**
     * The parameter is named aNew because new is a reserved word in Java.
     */
    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public boolean isClaimReward() {
        return isClaimReward;
    }

    public void setClaimReward(boolean claimReward) {
        isClaimReward = claimReward;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public boolean isAthleteInChallenge() {
        return isAthleteInChallenge;
    }

    public void setAthleteInChallenge(boolean athleteInChallenge) {
        isAthleteInChallenge = athleteInChallenge;
    }

    public boolean isAwardPrize() {
        return isAwardPrize;
    }

    public void setAwardPrize(boolean awardPrize) {
        isAwardPrize = awardPrize;
    }

    /**
     * Title getters return the stored values as is. Choosing between title, title_en and title_es
     * for the current language is left to the caller.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_en() {
        return title_en;
    }

    public void setTitle_en(String title_en) {
        this.title_en = title_en;
    }

    public String getTitle_es() {
        return title_es;
    }

    public void setTitle_es(String title_es) {
        this.title_es = title_es;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription_en() {
        return description_en;
    }

    public void setDescription_en(String description_en) {
        this.description_en = description_en;
    }

    public String getDescription_es() {
        return description_es;
    }

    public void setDescription_es(String description_es) {
        this.description_es = description_es;
    }

    public String getDetailImagePrize() {
        return detailImagePrize;
    }

    public void setDetailImagePrize(String detailImagePrize) {
        this.detailImagePrize = detailImagePrize;
    }

    public String getDetailRectangleImagePrize() {
        return detailRectangleImagePrize;
    }

    public void setDetailRectangleImagePrize(String detailRectangleImagePrize) {
        this.detailRectangleImagePrize = detailRectangleImagePrize;
    }

    public String getHowItWorksPrize() {
        return howItWorksPrize;
    }

    public void setHowItWorksPrize(String howItWorksPrize) {
        this.howItWorksPrize = howItWorksPrize;
    }

    public String getHowItWorksPrize_en() {
        return howItWorksPrize_en;
    }

    public void setHowItWorksPrize_en(String howItWorksPrize_en) {
        this.howItWorksPrize_en = howItWorksPrize_en;
    }

    public String getHowItWorksPrize_es() {
        return howItWorksPrize_es;
    }

    public void setHowItWorksPrize_es(String howItWorksPrize_es) {
        this.howItWorksPrize_es = howItWorksPrize_es;
    }

    public String getTextToBtfPoints() {
        return textToBtfPoints;
    }

    public void setTextToBtfPoints(String textToBtfPoints) {
        this.textToBtfPoints = textToBtfPoints;
    }

    public String getTextToBtfPoints_en() {
        return textToBtfPoints_en;
    }

    public void setTextToBtfPoints_en(String textToBtfPoints_en) {
        this.textToBtfPoints_en = textToBtfPoints_en;
    }

    public String getTextToBtfPoints_es() {
        return textToBtfPoints_es;
    }

    public void setTextToBtfPoints_es(String textToBtfPoints_es) {
        this.textToBtfPoints_es = textToBtfPoints_es;
    }

    public String getRewardDetailTextPrize() {
        return rewardDetailTextPrize;
    }

    public void setRewardDetailTextPrize(String rewardDetailTextPrize) {
        this.rewardDetailTextPrize = rewardDetailTextPrize;
    }

    public String getRewardDetailTextPrize_en() {
        return rewardDetailTextPrize_en;
    }

    public void setRewardDetailTextPrize_en(String rewardDetailTextPrize_en) {
        this.rewardDetailTextPrize_en = rewardDetailTextPrize_en;
    }

    public String getRewardDetailTextPrize_es() {
        return rewardDetailTextPrize_es;
    }

    public void setRewardDetailTextPrize_es(String rewardDetailTextPrize_es) {
        this.rewardDetailTextPrize_es = rewardDetailTextPrize_es;
    }

    public String getIconImage() {
        return iconImage;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public String getListImage() {
        return listImage;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
    }

    public String getDetailImage() {
        return detailImage;
    }

    public void setDetailImage(String detailImage) {
        this.detailImage = detailImage;
    }

    public String getFeaturedImage() {
        return featuredImage;
    }

    public void setFeaturedImage(String featuredImage) {
        this.featuredImage = featuredImage;
    }

    public String getLinkTerms() {
        return linkTerms;
    }

    public void setLinkTerms(String linkTerms) {
        this.linkTerms = linkTerms;
    }

    public String getTermsFile() {
        return termsFile;
    }

    public void setTermsFile(String termsFile) {
        this.termsFile = termsFile;
    }

    public String getTermsFile_en() {
        return termsFile_en;
    }

    public void setTermsFile_en(String termsFile_en) {
        this.termsFile_en = termsFile_en;
    }

    public String getTermsFile_es() {
        return termsFile_es;
    }

    public void setTermsFile_es(String termsFile_es) {
        this.termsFile_es = termsFile_es;
    }

    public String getDescriptionTerms() {
        return descriptionTerms;
    }

    public void setDescriptionTerms(String descriptionTerms) {
        this.descriptionTerms = descriptionTerms;
    }

    public String getDescriptionTerms_en() {
        return descriptionTerms_en;
    }

    public void setDescriptionTerms_en(String descriptionTerms_en) {
        this.descriptionTerms_en = descriptionTerms_en;
    }

    public String getDescriptionTerms_es() {
        return descriptionTerms_es;
    }

    public void setDescriptionTerms_es(String descriptionTerms_es) {
        this.descriptionTerms_es = descriptionTerms_es;
    }

    public String getDescriptionTermsHtml() {
        return descriptionTermsHtml;
    }

    public void setDescriptionTermsHtml(String descriptionTermsHtml) {
        this.descriptionTermsHtml = descriptionTermsHtml;
    }

    public String getDescriptionTermsHtml_en() {
        return descriptionTermsHtml_en;
    }

    public void setDescriptionTermsHtml_en(String descriptionTermsHtml_en) {
        this.descriptionTermsHtml_en = descriptionTermsHtml_en;
    }

    public String getDescriptionTermsHtml_es() {
        return descriptionTermsHtml_es;
    }

    public void setDescriptionTermsHtml_es(String descriptionTermsHtml_es) {
        this.descriptionTermsHtml_es = descriptionTermsHtml_es;
    }

    public String getConditions() {
        return conditions;
    }

    public void setConditions(String conditions) {
        this.conditions = conditions;
    }

    public String getConditions_en() {
        return conditions_en;
    }

    public void setConditions_en(String conditions_en) {
        this.conditions_en = conditions_en;
    }

    public String getConditions_es() {
        return conditions_es;
    }

    public void setConditions_es(String conditions_es) {
        this.conditions_es = conditions_es;
    }

    public String getConditionsUrl() {
        return conditionsUrl;
    }

    public void setConditionsUrl(String conditionsUrl) {
        this.conditionsUrl = conditionsUrl;
    }

    public String getConditionsFile() {
        return conditionsFile;
    }

    public void setConditionsFile(String conditionsFile) {
        this.conditionsFile = conditionsFile;
    }

    public String getConditionsFile_en() {
        return conditionsFile_en;
    }

    public void setConditionsFile_en(String conditionsFile_en) {
        this.conditionsFile_en = conditionsFile_en;
    }

    public String getConditionsFile_es() {
        return conditionsFile_es;
    }

    public void setConditionsFile_es(String conditionsFile_es) {
        this.conditionsFile_es = conditionsFile_es;
    }

    public String getHeaderMailImage() {
        return headerMailImage;
    }

    public void setHeaderMailImage(String headerMailImage) {
        this.headerMailImage = headerMailImage;
    }

    public String getLinkSponsor() {
        return linkSponsor;
    }

    public void setLinkSponsor(String linkSponsor) {
        this.linkSponsor = linkSponsor;
    }

    public String getExchangeUrl() {
        return exchangeUrl;
    }

    public void setExchangeUrl(String exchangeUrl) {
        this.exchangeUrl = exchangeUrl;
    }

    public String getBrandOfficesUrl() {
        return brandOfficesUrl;
    }

    public void setBrandOfficesUrl(String brandOfficesUrl) {
        this.brandOfficesUrl = brandOfficesUrl;
    }

    /**
     * Returns the date text exactly as it came from JSON, or null if start_date was absent or
     * null.
     */
    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getDaysLeft() {
        return daysLeft;
    }

    public void setDaysLeft(String daysLeft) {
        this.daysLeft = daysLeft;
    }

    public String getRewardTypeInfo() {
        return rewardTypeInfo;
    }

    public void setRewardTypeInfo(String rewardTypeInfo) {
        this.rewardTypeInfo = rewardTypeInfo;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getSponsorBrandName() {
        return sponsorBrandName;
    }

    public void setSponsorBrandName(String sponsorBrandName) {
        this.sponsorBrandName = sponsorBrandName;
    }

    /**
     * Returns the stored array itself, not a copy, so changes a caller makes through it show up in
     * this object.
     */
    public JSONArray getArrayOfCategoriesName() {
        return arrayOfCategoriesName;
    }

    public void setArrayOfCategoriesName(JSONArray arrayOfCategoriesName) {
        this.arrayOfCategoriesName = arrayOfCategoriesName;
    }

    public JSONArray getArrayOfCountries() {
        return arrayOfCountries;
    }

    /**
     * Stores the given reference, so the caller and this object share one array afterwards.
     */
    public void setArrayOfCountries(JSONArray arrayOfCountries) {
        this.arrayOfCountries = arrayOfCountries;
    }

    public JSONArray getArrayOfCategories() {
        return arrayOfCategories;
    }

    public void setArrayOfCategories(JSONArray arrayOfCategories) {
        this.arrayOfCategories = arrayOfCategories;
    }

    /**
     * Builds a reward from one JSON object. Each key is tested with isNull, which is true both for
     * a missing key and for an explicit JSON null, so such keys are skipped and their fields keep
     * their defaults. A value that a typed getter can't convert throws JSONException; the catch
     * then drops the partly built object and returns null, so callers must check the result for
     * null. The catch covers only JSONException, so a null rewardObject surfaces as
     * NullPointerException.
     */
    public static ChallengeReward fromJson(JSONObject rewardObject) {

        // Declared outside the try so the final return can reach it. On failure the catch returns
        // null directly instead of this variable.
        ChallengeReward reward = null;

        try {

            reward = new ChallengeReward();

            // getInt accepts a JSON number or a numeric string. For example, {"id": 12} and {"id":
            // "12"} both give 12, 12.7 is truncated to 12, and {"id": "abc"} throws, which makes
            // the whole method return null.
            if (!rewardObject.isNull("id")) {
                reward.setId(rewardObject.getInt("id"));
            }

            // Because isNull also covers JSON null, {"title": null} leaves title null, the same as
            // omitting the key.
            if (!rewardObject.isNull("title")) {
                reward.setTitle(rewardObject.getString("title"));
            }
            // Each language variant is checked separately, so any subset of title, title_en and
            // title_es may be set after parsing.
            if (!rewardObject.isNull("title_en")) {
                reward.setTitle_en(rewardObject.getString("title_en"));
            }
            if (!rewardObject.isNull("title_es")) {
                reward.setTitle_es(rewardObject.getString("title_es"));
            }

            if (!rewardObject.isNull("description")) {
                reward.setDescription(rewardObject.getString("description"));
            }
            if (!rewardObject.isNull("description_en")) {
                reward.setDescription_en(rewardObject.getString("description_en"));
            }
            if (!rewardObject.isNull("description_es")) {
                reward.setDescription_es(rewardObject.getString("description_es"));
            }

            // The "challenge" key must hold a number or a numeric string. Any other value, such as
            // a nested object, makes getInt throw, and the whole reward comes back null.
            if (!rewardObject.isNull("challenge")) {
                reward.setChallengeId(rewardObject.getInt("challenge"));
            }

            // Image references are stored as the strings given, with no check on their form.
            if (!rewardObject.isNull("detail_image_prize")) {
                reward.setDetailImagePrize(rewardObject.getString("detail_image_prize"));
            }

            if (!rewardObject.isNull("detail_rectangle_image_prize")) {
                reward.setDetailRectangleImagePrize(rewardObject.getString("detail_rectangle_image_prize"));
            }

            if (!rewardObject.isNull("how_it_works_prize")) {
                reward.setHowItWorksPrize(rewardObject.getString("how_it_works_prize"));
            }
            if (!rewardObject.isNull("how_it_works_prize_en")) {
                reward.setHowItWorksPrize_en(rewardObject.getString("how_it_works_prize_en"));
            }
            if (!rewardObject.isNull("how_it_works_prize_es")) {
                reward.setHowItWorksPrize_es(rewardObject.getString("how_it_works_prize_es"));
            }

            // The key is "btg_points" but the setter is setBtfPoints. For {"btg_points": 250},
            // getBtfPoints() returns 250.
            if (!rewardObject.isNull("btg_points")) {
                reward.setBtfPoints(rewardObject.getInt("btg_points"));
            }

            // The three text variants follow the same btg-to-btf naming as the points value above.
            if (!rewardObject.isNull("text_to_btg_points")) {
                reward.setTextToBtfPoints(rewardObject.getString("text_to_btg_points"));
            }
            if (!rewardObject.isNull("text_to_btg_points_en")) {
                reward.setTextToBtfPoints_en(rewardObject.getString("text_to_btg_points_en"));
            }
            if (!rewardObject.isNull("text_to_btg_points_es")) {
                reward.setTextToBtfPoints_es(rewardObject.getString("text_to_btg_points_es"));
            }

            // The reward detail text triple is read the same way as the other localized texts,
            // each key on its own.
            if (!rewardObject.isNull("reward_detail_text_prize")) {
                reward.setRewardDetailTextPrize(rewardObject.getString("reward_detail_text_prize"));
            }
            if (!rewardObject.isNull("reward_detail_text_prize_en")) {
                reward.setRewardDetailTextPrize_en(rewardObject.getString("reward_detail_text_prize_en"));
            }
            if (!rewardObject.isNull("reward_detail_text_prize_es")) {
                reward.setRewardDetailTextPrize_es(rewardObject.getString("reward_detail_text_prize_es"));
            }

            // Counts and points are read with getInt without any range check. A negative value
            // from JSON is stored as is, and a missing key leaves 0.
            if (!rewardObject.isNull("amount_of_prizes")) {
                reward.setAmountOfPrizes(rewardObject.getInt("amount_of_prizes"));
            }

            if (!rewardObject.isNull("award_points")) {
                reward.setAwardPoints(rewardObject.getInt("award_points"));
            }

            // totalDaysToClaim is read as an int, whereas days_left further down is read as a
            // string, so the two can't be compared without a parse.
            if (!rewardObject.isNull("total_days_to_claim")) {
                reward.setTotalDaysToClaim(rewardObject.getInt("total_days_to_claim"));
            }

            // The icon, list and detail images come from separate keys, and any of them may stay
            // null.
            if (!rewardObject.isNull("icon_image")) {
                reward.setIconImage(rewardObject.getString("icon_image"));
            }

            if (!rewardObject.isNull("list_image")) {
                reward.setListImage(rewardObject.getString("list_image"));
            }

            if (!rewardObject.isNull("detail_image")) {
                reward.setDetailImage(rewardObject.getString("detail_image"));
            }

            // getBoolean accepts JSON true or false and the strings "true" or "false" in any
            // letter case. A number such as 1 throws and aborts the parse.
            if (!rewardObject.isNull("default_featured")) {
                reward.setDefaultFeatured(rewardObject.getBoolean("default_featured"));
            }

            // The terms link and the terms files are independent keys, and any of them may be
            // present without the others.
            if (!rewardObject.isNull("link_terms")) {
                reward.setLinkTerms(rewardObject.getString("link_terms"));
            }

            if (!rewardObject.isNull("terms_file")) {
                reward.setTermsFile(rewardObject.getString("terms_file"));
            }
            if (!rewardObject.isNull("terms_file_en")) {
                reward.setTermsFile_en(rewardObject.getString("terms_file_en"));
            }
            if (!rewardObject.isNull("terms_file_es")) {
                reward.setTermsFile_es(rewardObject.getString("terms_file_es"));
            }

            // The plain and HTML variants of the terms description come from distinct keys and are
            // kept apart. Nothing here converts one into the other.
            if (!rewardObject.isNull("description_terms")) {
                reward.setDescriptionTerms(rewardObject.getString("description_terms"));
            }
            if (!rewardObject.isNull("description_terms_en")) {
                reward.setDescriptionTerms_en(rewardObject.getString("description_terms_en"));
            }
            if (!rewardObject.isNull("description_terms_es")) {
                reward.setDescriptionTerms_es(rewardObject.getString("description_terms_es"));
            }

            // The HTML text is stored unchanged, and no escaping or sanitizing happens in this
            // class.
            if (!rewardObject.isNull("description_terms_html")) {
                reward.setDescriptionTermsHtml(rewardObject.getString("description_terms_html"));
            }
            if (!rewardObject.isNull("description_terms_html_en")) {
                reward.setDescriptionTermsHtml_en(rewardObject.getString("description_terms_html_en"));
            }
            if (!rewardObject.isNull("description_terms_html_es")) {
                reward.setDescriptionTermsHtml_es(rewardObject.getString("description_terms_html_es"));
            }

            // Conditions follow the same triple pattern, with conditions_url and the
            // conditions_file triple read separately below.
            if (!rewardObject.isNull("conditions")) {
                reward.setConditions(rewardObject.getString("conditions"));
            }
            if (!rewardObject.isNull("conditions_en")) {
                reward.setConditions_en(rewardObject.getString("conditions_en"));
            }
            if (!rewardObject.isNull("conditions_es")) {
                reward.setConditions_es(rewardObject.getString("conditions_es"));
            }

            if (!rewardObject.isNull("conditions_url")) {
                reward.setConditionsUrl(rewardObject.getString("conditions_url"));
            }

            if (!rewardObject.isNull("conditions_file")) {
                reward.setConditionsFile(rewardObject.getString("conditions_file"));
            }
            if (!rewardObject.isNull("conditions_file_en")) {
                reward.setConditionsFile_en(rewardObject.getString("conditions_file_en"));
            }
            if (!rewardObject.isNull("conditions_file_es")) {
                reward.setConditionsFile_es(rewardObject.getString("conditions_file_es"));
            }

            // The mail header image and the URLs that follow are copied as plain strings with no
            // URL validation.
            if (!rewardObject.isNull("header_mail_image")) {
                reward.setHeaderMailImage(rewardObject.getString("header_mail_image"));
            }

            if (!rewardObject.isNull("link_sponsor")) {
                reward.setLinkSponsor(rewardObject.getString("link_sponsor"));
            }

            if (!rewardObject.isNull("exchange_url")) {
                reward.setExchangeUrl(rewardObject.getString("exchange_url"));
            }

            if (!rewardObject.isNull("brand_offices_url")) {
                reward.setBrandOfficesUrl(rewardObject.getString("brand_offices_url"));
            }

            // The JSON key "is_new" maps to setNew, while "locked", "award_prize" and "active"
            // carry no is_ prefix in JSON. Each key must match the incoming object's spelling
            // exactly.
            if (!rewardObject.isNull("is_new")) {
                reward.setNew(rewardObject.getBoolean("is_new"));
            }

            if (!rewardObject.isNull("locked")) {
                reward.setLocked(rewardObject.getBoolean("locked"));
            }

            if (!rewardObject.isNull("award_prize")) {
                reward.setAwardPrize(rewardObject.getBoolean("award_prize"));
            }

            // "is_claim_reward" and "is_athlete_in_challenge" keep the is_ prefix in JSON, unlike
            // "locked" above.
            if (!rewardObject.isNull("is_claim_reward")) {
                reward.setClaimReward(rewardObject.getBoolean("is_claim_reward"));
            }

            if (!rewardObject.isNull("is_athlete_in_challenge")) {
                reward.setAthleteInChallenge(rewardObject.getBoolean("is_athlete_in_challenge"));
            }

            if (!rewardObject.isNull("active")) {
                reward.setActive(rewardObject.getBoolean("active"));
            }

            // Dates are copied without parsing, so any string value succeeds here and its format
            // is not checked in this class.
            if (!rewardObject.isNull("start_date")) {
                reward.setStartDate(rewardObject.getString("start_date"));
            }

            if (!rewardObject.isNull("end_date")) {
                reward.setEndDate(rewardObject.getString("end_date"));
            }

            // days_left is kept as a String, unlike the int totalDaysToClaim, so numeric use
            // requires the caller to parse it.
            if (!rewardObject.isNull("days_left")) {
                reward.setDaysLeft(rewardObject.getString("days_left"));
            }

            // Both reward type values are stored as raw strings, and nothing here restricts them
            // to a fixed set.
            if (!rewardObject.isNull("reward_type_info")) {
                reward.setRewardTypeInfo(rewardObject.getString("reward_type_info"));
            }

            if (!rewardObject.isNull("reward_type")) {
                reward.setRewardType(rewardObject.getString("reward_type"));
            }

            // The organization and sponsor brand names are copied as given, and either may stay
            // null.
            if (!rewardObject.isNull("organization_name")) {
                reward.setOrganizationName(rewardObject.getString("organization_name"));
            }

            if (!rewardObject.isNull("sponsor_brand_name")) {
                reward.setSponsorBrandName(rewardObject.getString("sponsor_brand_name"));
            }

            // sponsor_brand and exchange_athlete are read with getInt, so a non-numeric value here
            // aborts the whole parse like any other type mismatch.
            if (!rewardObject.isNull("sponsor_brand")) {
                reward.setSponsorBrand(rewardObject.getInt("sponsor_brand"));
            }

            if (!rewardObject.isNull("exchange_athlete")) {
                reward.setExchangeAthlete(rewardObject.getInt("exchange_athlete"));
            }

            // getJSONArray throws if the value is not an array, for example a single string or an
            // object, which aborts the parse. The stored array is the same instance held by
            // rewardObject, so later changes to either are shared.
            if (!rewardObject.isNull("countries")) {
                reward.setArrayOfCountries(rewardObject.getJSONArray("countries"));
            }
            if (!rewardObject.isNull("categories")) {
                reward.setArrayOfCategories(rewardObject.getJSONArray("categories"));
            }
            // categories and categories_name are separate arrays. Nothing checks that they have
            // the same length or matching order.
            if (!rewardObject.isNull("categories_name")) {
                reward.setArrayOfCategoriesName(rewardObject.getJSONArray("categories_name"));
            }

        } catch (JSONException e) {
            // Prints the stack trace to standard error and discards the partly filled reward, so
            // the caller sees only null and no detail of which key failed.
            e.printStackTrace();
            return null;
        }

        // Reached only when every present, non-null key was read without error. Missing or null
        // keys never prevent success.
        return reward;
    }
}
