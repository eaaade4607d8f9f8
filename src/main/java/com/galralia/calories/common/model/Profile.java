/*
 * Holds a user's profile as read from a server JSON object, with fromJson as the only shown way to
 * fill it in one step. Each key is copied only when it is present and not JSON null, so any key
 * that is missing leaves its field at the Java default. Gender is not exposed directly and is used
 * only to derive isFemale. The level is built by handing a nested object to BetterLevel.fromJson.
 */
package com.galralia.calories.common.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class Profile {
    private String name, surname, username, email, campaignName, donationType, gender;
    private boolean firstLoginApp, hasInsurance, hasBenefits, isActiveHug;
    /**
     * When Gson reads or writes this class, this annotation maps the field to the key
     * accepted_insurance. fromJson reads that same key by hand.
     */
    @SerializedName("accepted_insurance")
    private boolean acceptedInsurance;
    /**
     * Only fromJson fills this, from the nested "level" object. It stays null when that key is
     * missing or null.
     */
    private BetterLevel level;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDonationType() {
        return donationType;
    }

    public void setDonationType(String donationType) {
        this.donationType = donationType;
    }

    /**
     * The getter shares its name with the isActiveHug field and returns the value of that field.
     */
    public boolean isActiveHug() {
        return isActiveHug;
    }

    public void setActiveHug(boolean activeHug) {
        isActiveHug = activeHug;
    }

    public boolean hasInsurance() {
        return hasInsurance;
    }

    public void setHasInsurance(boolean hasInsurance) {
        this.hasInsurance = hasInsurance;
    }

    public boolean isHasBenefits() {
        return hasBenefits;
    }

    public void setHasBenefits(boolean hasBenefits) {
        this.hasBenefits = hasBenefits;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public boolean isFirstLoginApp() {
        return firstLoginApp;
    }

    public void setFirstLoginApp(boolean firstLoginApp) {
        this.firstLoginApp = firstLoginApp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setAcceptedInsurance(boolean acceptedInsurance) {
        this.acceptedInsurance = acceptedInsurance;
    }

    /**
     * Builds a fresh Profile and copies each key only when isNull reports it is present and
     * non-null, so absent keys leave booleans false and strings and level null. If any getter
     * throws JSONException because a value has the wrong type, the whole result is null. If
     * profileJSON itself is null, the first isNull call throws NullPointerException, which is also
     * caught, so the method returns null.
     */
    public static Profile fromJson(JSONObject profileJSON) {
        Profile profile = null;
        try {
            profile = new Profile();
            if (!profileJSON.isNull("has_insurance")) {
                profile.setHasInsurance(profileJSON.getBoolean("has_insurance"));
            }

            if (!profileJSON.isNull("has_benefits")) {
                profile.setHasBenefits(profileJSON.getBoolean("has_benefits"));
            }

            if (!profileJSON.isNull("campaign_name")) {
                profile.setCampaignName(profileJSON.getString("campaign_name"));
            }

            // The donation type sits inside the nested active_objetive_month object. The outer
            // check must pass first, so a missing outer key never reaches getJSONObject. If the
            // outer value is not an object, getJSONObject throws JSONException and the method
            // returns null.
            if (!profileJSON.isNull("active_objetive_month")
                    && !profileJSON.getJSONObject("active_objetive_month").isNull("donation_type")) {
                profile.setDonationType(profileJSON.getJSONObject("active_objetive_month").getString("donation_type"));
            }

            if (!profileJSON.isNull("active_hug")) {
                profile.setActiveHug(profileJSON.getBoolean("active_hug"));
            }

            if (!profileJSON.isNull("first_login_app")) {
                profile.setFirstLoginApp(profileJSON.getBoolean("first_login_app"));
            }

            if (!profileJSON.isNull("user_first_name")) {
                profile.setName(profileJSON.getString("user_first_name"));
            }
            if (!profileJSON.isNull("user_last_name")) {
                profile.setSurname(profileJSON.getString("user_last_name"));
            }
            if (!profileJSON.isNull("user_username")) {
                profile.setUsername(profileJSON.getString("user_username"));
            }
            if (!profileJSON.isNull("gender")) {
                profile.setGender(profileJSON.getString("gender"));
            }

            // This stores whatever BetterLevel.fromJson returns for the nested object.
            if (!profileJSON.isNull("level")) {
                profile.setLevel(BetterLevel.fromJson(profileJSON.getJSONObject("level")));
            }
            if (!profileJSON.isNull("user_email")) {
                profile.setEmail(profileJSON.getString("user_email"));
            }

            if (!profileJSON.isNull("accepted_insurance")) {
                profile.setAcceptedInsurance(profileJSON.getBoolean("accepted_insurance"));
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
            return null;
        }

        return profile;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * The match is exact and case-sensitive: only "F" gives true. A null gender, "f" or "Female"
     * all give false.
     */
    public boolean isFemale() {
        if (gender == null) {
            return false;
        }

        return gender.equals("F");
    }

    public void setLevel(BetterLevel level) {
        this.level = level;
    }

    public BetterLevel getLevel() {
        return level;
    }
}
