/*
 * Detail model for a donation campaign product. It is built from a JSON object plus the user's
 * available points, which the caller passes in. jsonToProductDetail reads each known key, in a
 * fixed order, into its setter; everything else is a plain getter and setter pair, so an instance
 * is only as complete as its JSON. Avatars are copied into a list of strings, while
 * lastOrganizationDonated stays a raw JSONArray.
 */
package com.galralia.calories.common.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetail {
    private int id;
    private String productTitle;
    /**
     * Points for the product, filled from the "btg_points" key.
     */
    private int btfPoints;
    private String campaignImageInfo;
    private String campaignName;
    private String campaignDonationType;
    private String campaignExtraInfoTitle;
    private ArrayList<String> materializedAvatars;
    private String foundationName;
    private String foundationDescription;
    private String foundationIcon;
    private int totalParticipants;
    /**
     * A double, unlike the int fields, because it comes from the caller rather than the JSON.
     */
    private double availableBtfPoints;
    /**
     * Kept as the raw JSONArray; reading its elements is left to the caller.
     */
    private JSONArray lastOrganizationDonated;
    private String videoId;
    private int goal;
    private int totalPointsDonated;
    private String campaignEndDate;
    private int bettercoinsEquivalence;




    /**
     * A key that is absent or JSON null is skipped, and its field keeps its default (0 or null).
     * Parsing stops at the first JSONException, which is printed; fields later in the order keep
     * their defaults, but the instance is still returned. For example, a "goal" of "abc" makes
     * getInt throw, so goal, totalPointsDonated, campaignEndDate and bettercoinsEquivalence stay
     * unset while the earlier fields are kept.
     */
    public static ProductDetail jsonToProductDetail(JSONObject jsonObjectProduct, double availableBtfPoints){

        ProductDetail productDetail = new ProductDetail();
        try {
            // Set before any JSON is read, so it survives a parse failure.
            productDetail.setAvailableBtfPoints(availableBtfPoints);
            // getInt accepts numbers and numeric strings and truncates fractions, so 12.7 becomes
            // 12; the other int keys behave the same way.
            if (!jsonObjectProduct.isNull("id"))
                productDetail.setId(jsonObjectProduct.getInt("id"));
            if (!jsonObjectProduct.isNull("product_title"))
                productDetail.setProductTitle(jsonObjectProduct.getString("product_title"));
            if (!jsonObjectProduct.isNull("btg_points"))
                productDetail.setBtfPoints(jsonObjectProduct.getInt("btg_points"));
            if (!jsonObjectProduct.isNull("campaign_image_info"))
                productDetail.setCampaignImageInfo(jsonObjectProduct.getString("campaign_image_info"));
            if (!jsonObjectProduct.isNull("campaign_name"))
                productDetail.setCampaignName(jsonObjectProduct.getString("campaign_name"));
            if (!jsonObjectProduct.isNull("campaign_donation_type"))
                productDetail.setCampaignDonationType(jsonObjectProduct.getString("campaign_donation_type"));
            if (!jsonObjectProduct.isNull("campaign_extra_info_title"))
                productDetail.setCampaignExtraInfoTitle(jsonObjectProduct.getString("campaign_extra_info_title"));
            // Rebuilds the array as an ArrayList of strings. getString turns non-string elements
            // into their text, and an empty array gives an empty list rather than null.
            if (!jsonObjectProduct.isNull("materialized_image_avatars")){
                ArrayList<String> materializedImageAvatars = new ArrayList<>();
                for(int i=0; i<jsonObjectProduct.getJSONArray("materialized_image_avatars").length(); i++){
                    materializedImageAvatars.add(jsonObjectProduct.getJSONArray("materialized_image_avatars").getString(i));
                }
                productDetail.setMaterializedAvatars(materializedImageAvatars);
            }
            if (!jsonObjectProduct.isNull("foundation_name"))
                productDetail.setFoundationName(jsonObjectProduct.getString("foundation_name"));
            if (!jsonObjectProduct.isNull("foundation_description"))
                productDetail.setFoundationDescription(jsonObjectProduct.getString("foundation_description"));
            if (!jsonObjectProduct.isNull("foundation_icon"))
                productDetail.setFoundationIcon(jsonObjectProduct.getString("foundation_icon"));
            // The "participants" key feeds totalParticipants.
            if (!jsonObjectProduct.isNull("participants"))
                productDetail.setTotalParticipants(jsonObjectProduct.getInt("participants"));
            if (!jsonObjectProduct.isNull("last_organization_donated"))
                productDetail.setLastOrganizationDonated(jsonObjectProduct.getJSONArray("last_organization_donated"));
            if (!jsonObjectProduct.isNull("video_id"))
                productDetail.setVideoId(jsonObjectProduct.getString("video_id"));
            if (!jsonObjectProduct.isNull("goal"))
                productDetail.setGoal(jsonObjectProduct.getInt("goal"));
            // The points donated so far come from the "total_donations" key.
            if (!jsonObjectProduct.isNull("total_donations"))
                productDetail.setTotalPointsDonated(jsonObjectProduct.getInt("total_donations"));
            // The end date stays the raw string from the JSON; no date parsing happens here.
            if (!jsonObjectProduct.isNull("campaign_end_date"))
                productDetail.setCampaignEndDate(jsonObjectProduct.getString("campaign_end_date"));
            if (!jsonObjectProduct.isNull("bettercoins_equivalence"))
                productDetail.setBettercoinsEquivalence(jsonObjectProduct.getInt("bettercoins_equivalence"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return productDetail;
    }

    public String getCampaignImageInfo() {
        return campaignImageInfo;
    }

    public void setCampaignImageInfo(String campaignImageInfo) {
        this.campaignImageInfo = campaignImageInfo;
    }

    public String getFoundationIcon() {
        return foundationIcon;
    }

    public void setFoundationIcon(String foundationIcon) {
        this.foundationIcon = foundationIcon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public int getBtfPoints() {
        return btfPoints;
    }

    public void setBtfPoints(int btfPoints) {
        this.btfPoints = btfPoints;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public String getCampaignDonationType() {
        return campaignDonationType;
    }

    public void setCampaignDonationType(String campaignDonationType) {
        this.campaignDonationType = campaignDonationType;
    }

    public String getCampaignExtraInfoTitle() {
        return campaignExtraInfoTitle;
    }

    public void setCampaignExtraInfoTitle(String campaignExtraInfoTitle) {
        this.campaignExtraInfoTitle = campaignExtraInfoTitle;
    }

    /**
     * Returns the stored list itself, which stays null when the JSON had no avatars key.
     */
    public ArrayList<String> getMaterializedAvatars() {
        return materializedAvatars;
    }

    public void setMaterializedAvatars(ArrayList<String> materializedAvatars) {
        this.materializedAvatars = materializedAvatars;
    }

    public String getFoundationName() {
        return foundationName;
    }

    public void setFoundationName(String foundationName) {
        this.foundationName = foundationName;
    }

    public String getFoundationDescription() {
        return foundationDescription;
    }

    public void setFoundationDescription(String foundationDescription) {
        this.foundationDescription = foundationDescription;
    }

    public int getTotalParticipants() {
        return totalParticipants;
    }

    public void setTotalParticipants(int totalParticipants) {
        this.totalParticipants = totalParticipants;
    }

    public JSONArray getLastOrganizationDonated() {
        return lastOrganizationDonated;
    }

    public void setLastOrganizationDonated(JSONArray lastOrganizationDonated) {
        this.lastOrganizationDonated = lastOrganizationDonated;
    }

    public double getAvailableBtfPoints() {
        return availableBtfPoints;
    }

    public void setAvailableBtfPoints(double availableBtfPoints) {
        this.availableBtfPoints = availableBtfPoints;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * Returns 0 when the JSON had no goal, which a caller cannot tell apart from an explicit 0.
     */
    public int getGoal() {
        return goal;
    }

    public void setGoal(int goal) {
        this.goal = goal;
    }

    public int getTotalPointsDonated() {
        return totalPointsDonated;
    }

    public void setTotalPointsDonated(int totalPointsDonated) {
        this.totalPointsDonated = totalPointsDonated;
    }

    public String getCampaignEndDate() {
        return campaignEndDate;
    }

    public void setCampaignEndDate(String campaignEndDate) {
        this.campaignEndDate = campaignEndDate;
    }

    /**
     * A missing key and an explicit 0 both read as 0 here.
     */
    public int getBettercoinsEquivalence() {
        return bettercoinsEquivalence;
    }

    public void setBettercoinsEquivalence(int bettercoinsEquivalence) {
        this.bettercoinsEquivalence = bettercoinsEquivalence;
    }
}
