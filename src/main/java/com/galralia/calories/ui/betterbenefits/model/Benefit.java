/*
 * Turns one benefit entry of a JSON payload into a mutable Benefit bean whose fields are otherwise
 * set and read through plain getters and setters. fromJson copies each present, non-null key into
 * its field, reads two nested objects, "detail" and "additional", and converts color strings to
 * packed ARGB ints through getColorBackgroundIcon. Keys that are missing or JSON null leave the
 * field at its Java default: null, 0 or false. A value of the wrong type for a nested object,
 * array or boolean aborts the whole parse, so the error goes to Crashlytics and the caller gets
 * null instead of a partial object.
 */
package com.galralia.calories.ui.betterbenefits.model;

import android.graphics.Color;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Benefit {
    private String code;
    private String title;
    private String subtitle;
    private String subDescription;
    private String description;
    private String phoneNumber;
    private String buttonText;
    private String link;
    private String roundLogo;
    private String squareLogo;
    private String backgroundImage;
    private String status;
    private String benefitCode;
    private String benefitName;
    /**
     * Holds the raw JSON array from "list_steps_detail_service" as read, without turning its items
     * into typed objects.
     */
    private JSONArray arrayStepsHowToUse;
    /**
     * Filled from the top-level "subtitle" key, while the similarly named subtitle field comes
     * from "detail.subtitle", so the two can hold different text.
     */
    private String subTitle;
    private String icon;
    /**
     * Set from "service_type", or from "type" only when "service_type" is absent or null.
     */
    private String serviceType;
    private String providerCode;
    private String additionalBaseValue;
    private String additionalEarnedValue;
    private String additionalTotalValue;
    private String currencyMessage;
    /**
     * Packed ARGB color: 0 (transparent) when neither color key was present, -1 when the string
     * could not be parsed, otherwise the parsed value.
     */
    private int colorBackgroundIcon;
    private String colorSubDescription;
    /**
     * Stays false unless the JSON carries the flag.
     */
    private boolean linkRequiresUserSession;
    private String tabBenefit;

    /**
     * Returns null, never a partially filled Benefit, when any read throws JSONException.
     * benefitJSON itself must not be null, because the first isNull call would then throw
     * NullPointerException, which this catch does not handle.
     */
    public static Benefit fromJson(JSONObject benefitJSON) {
        try {
            Benefit benefit = new Benefit();
            // isNull is true both for a missing key and for an explicit JSON null, so each guard
            // skips either case; getString then turns numbers and booleans into text, so 42
            // becomes "42".
            if (!benefitJSON.isNull("code")) {
                benefit.setCode(benefitJSON.getString("code"));
            }
            if (!benefitJSON.isNull("provider_code")) {
                benefit.setProviderCode(benefitJSON.getString("provider_code"));
            }
            if (!benefitJSON.isNull("title")) {
                benefit.setTitle(benefitJSON.getString("title"));
            }
            if (!benefitJSON.isNull("description")) {
                benefit.setDescription(benefitJSON.getString("description"));
            }
            if (!benefitJSON.isNull("button")) {
                benefit.setButtonText(benefitJSON.getString("button"));
            }
            if (!benefitJSON.isNull("link")) {
                benefit.setLink(benefitJSON.getString("link"));
            }
            if (!benefitJSON.isNull("phone_number")) {
                benefit.setPhoneNumber(benefitJSON.getString("phone_number"));
            }
            if (!benefitJSON.isNull("square_logo")) {
                benefit.setSquareLogo(benefitJSON.getString("square_logo"));
            }
            if (!benefitJSON.isNull("round_logo")) {
                benefit.setRoundLogo(benefitJSON.getString("round_logo"));
            }
            if (!benefitJSON.isNull("background")) {
                benefit.setBackgroundImage(benefitJSON.getString("background"));
            }
            if (!benefitJSON.isNull("detail")) {
                // getJSONObject throws JSONException when "detail" is not an object, for example a
                // plain string, which ends the whole parse with null.
                JSONObject jsonObject = benefitJSON.getJSONObject("detail");
                if (!jsonObject.isNull("subtitle")) {
                    benefit.setSubtitle(jsonObject.getString("subtitle"));
                }
                if (!jsonObject.isNull("subdescription")) {
                    benefit.setSubDescription(jsonObject.getString("subdescription"));
                }
                if (!jsonObject.isNull("colorsubdescription")) {
                    benefit.setColorSubDescription(jsonObject.getString("colorsubdescription"));
                }
                if (!jsonObject.isNull("icon")) {
                    benefit.setIcon(jsonObject.getString("icon"));
                }
                if (!jsonObject.isNull("colorbackgroundicon")) {
                    // An unparsable color is not an error here; getColorBackgroundIcon maps it to
                    // -1 and parsing goes on.
                    benefit.setColorBackgroundIcon(getColorBackgroundIcon(jsonObject.getString("colorbackgroundicon")));
                }
            }
            if (!benefitJSON.isNull("partner_status")) {
                benefit.setStatus(benefitJSON.getString("partner_status"));
            }
            if (!benefitJSON.isNull("partner_code")) {
                benefit.setBenefitCode(benefitJSON.getString("partner_code"));
            }
            if (!benefitJSON.isNull("partner_name")) {
                benefit.setBenefitName(benefitJSON.getString("partner_name"));
            }
            if (!benefitJSON.isNull("list_steps_detail_service")) {
                // getJSONArray throws when the value is not an array, which makes the whole result
                // null.
                benefit.setArrayStepsHowToUse(benefitJSON.getJSONArray("list_steps_detail_service"));
            }
            // The top-level "subtitle" goes to subTitle, not to subtitle, which only "detail"
            // fills.
            if (!benefitJSON.isNull("subtitle")) {
                benefit.setSubTitle(benefitJSON.getString("subtitle"));
            }
            // For example, {"type":"store"} alone yields serviceType "store", while
            // {"service_type":"a","type":"b"} yields "a".
            if (!benefitJSON.isNull("service_type")) {
                benefit.setServiceType(benefitJSON.getString("service_type"));
            } else if (!benefitJSON.isNull("type")) {
                benefit.setServiceType(benefitJSON.getString("type"));
            }
            if (!benefitJSON.isNull("additional")) {
                // The four values under "additional" are kept as strings exactly as read, with no
                // number parsing, so "10.5" stays text.
                JSONObject jsonObject = benefitJSON.getJSONObject("additional");
                if (!jsonObject.isNull("base_value")) {
                    benefit.setAdditionalBaseValue(jsonObject.getString("base_value"));
                }
                if (!jsonObject.isNull("earned_value")) {
                    benefit.setAdditionalEarnedValue(jsonObject.getString("earned_value"));
                }
                if (!jsonObject.isNull("total_value")) {
                    benefit.setAdditionalTotalValue(jsonObject.getString("total_value"));
                }
                if (!jsonObject.isNull("currency_message")) {
                    benefit.setCurrencyMessage(jsonObject.getString("currency_message"));
                }
            }
            // Runs after the "detail" block, so a top-level "icon" replaces any detail.icon value;
            // the same holds for "colorbackgroundicon" just below.
            if (!benefitJSON.isNull("icon")) {
                benefit.setIcon(benefitJSON.getString("icon"));
            }
            if (!benefitJSON.isNull("colorbackgroundicon")) {
                benefit.setColorBackgroundIcon(getColorBackgroundIcon(benefitJSON.getString("colorbackgroundicon")));
            }
            if (!benefitJSON.isNull("link_requires_user_session")) {
                // getBoolean accepts JSON true or false, or the strings "true" or "false" in any
                // case; any other value throws, and the whole result becomes null.
                benefit.setLinkRequiresUserSession(benefitJSON.getBoolean("link_requires_user_session"));
            }
            if (!benefitJSON.isNull("tab_benefit")) {
                benefit.setTabBenefit(benefitJSON.getString("tab_benefit"));
            }
            return benefit;
        } catch (JSONException e) {
            // The exception is reported to Crashlytics as a non-fatal and then swallowed, so
            // callers must check for null.
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    /**
     * Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a color name it knows; "#FF0000" gives
     * 0xFFFF0000, with alpha filled in as opaque, and "#80FF0000" keeps alpha 0x80.
     */
    private static int getColorBackgroundIcon(String colorBackgroundIcon) {
        try {
            return Color.parseColor(colorBackgroundIcon);
        } catch (IllegalArgumentException e) {
            // -1 is the same int as opaque white, 0xFFFFFFFF.
            return -1;
        }
    }

    public String getSquareLogo() {
        return squareLogo;
    }

    public void setSquareLogo(String squareLogo) {
        this.squareLogo = squareLogo;
    }

    public String getColorSubDescription() {
        return colorSubDescription;
    }

    public void setColorSubDescription(String colorSubDescription) {
        this.colorSubDescription = colorSubDescription;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubDescription() {
        return subDescription;
    }

    public void setSubDescription(String subDescription) {
        this.subDescription = subDescription;
    }

    public void setCode(String code) { this.code = code; }

    public String getCode() { return code; }

    public void setTitle(String title) { this.title = title; }

    public String getTitle() { return title; }

    public void setDescription(String description) { this.description = description; }

    public String getDescription() { return description; }

    public void setButtonText(String buttonText) { this.buttonText = buttonText; }

    public String getButtonText() { return buttonText; }

    public void setLink(String link) { this.link = link; }

    public String getLink() { return link; }

    public void setRoundLogo(String roundLogo) { this.roundLogo = roundLogo; }

    public String getRoundLogo() { return roundLogo; }

    public void setBackgroundImage(String backgroundImage) { this.backgroundImage = backgroundImage; }

    public String getBackgroundImage() { return backgroundImage; }

    /**
     * Holds "partner_status"; benefitCode and benefitName below likewise hold "partner_code" and
     * "partner_name", while code holds the top-level "code".
     */
    public String getStatus() { return status; }

    public void setStatus(String status) { this.status = status; }

    public String getBenefitCode() { return benefitCode; }

    public void setBenefitCode(String benefitCode) { this.benefitCode = benefitCode; }

    public String getBenefitName() { return benefitName; }

    public void setBenefitName(String benefitName) { this.benefitName = benefitName; }

    /**
     * Returns the array that fromJson read, or null when the key was absent or null; callers read
     * its elements themselves.
     */
    public JSONArray getArrayStepsHowToUse() { return arrayStepsHowToUse; }

    public void setArrayStepsHowToUse(JSONArray arrayStepsHowToUse) { this.arrayStepsHowToUse = arrayStepsHowToUse; }

    public String getSubTitle() { return subTitle; }

    public void setSubTitle(String subTitle) { this.subTitle = subTitle; }

    public String getIcon() { return icon; }

    public void setIcon(String icon) { this.icon = icon; }

    public String getServiceType() { return serviceType; }

    public void setServiceType(String serviceType) { this.serviceType = serviceType; }

    public String getAdditionalBaseValue() {
        return additionalBaseValue;
    }

    public void setAdditionalBaseValue(String additionalBaseValue) {
        this.additionalBaseValue = additionalBaseValue;
    }

    public String getAdditionalEarnedValue() {
        return additionalEarnedValue;
    }

    public void setAdditionalEarnedValue(String additionalEarnedValue) {
        this.additionalEarnedValue = additionalEarnedValue;
    }

    public String getAdditionalTotalValue() {
        return additionalTotalValue;
    }

    public void setAdditionalTotalValue(String additionalTotalValue) {
        this.additionalTotalValue = additionalTotalValue;
    }

    public String getCurrencyMessage() {
        return currencyMessage;
    }

    public void setCurrencyMessage(String currencyMessage) {
        this.currencyMessage = currencyMessage;
    }

    public String getPhoneNumber() { return phoneNumber; }

    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }

    public void setColorBackgroundIcon(int colorBackgroundIcon) {
        this.colorBackgroundIcon = colorBackgroundIcon;
    }

    /**
     * Already a packed ARGB int, so it can go straight to Android color setters without more
     * parsing.
     */
    public int getColorBackgroundIcon() {
        return colorBackgroundIcon;
    }

    public void setProviderCode(String providerCode) { this.providerCode = providerCode; }

    public String getProviderCode() { return providerCode; }

    public boolean isLinkRequiresUserSession() {
        return linkRequiresUserSession;
    }

    public void setLinkRequiresUserSession(boolean linkRequiresUserSession) {
        this.linkRequiresUserSession = linkRequiresUserSession;
    }

    /**
     * Plain text copied from "tab_benefit"; fromJson applies no check to its content.
     */
    public String getTabBenefit() {
        return tabBenefit;
    }

    public void setTabBenefit(String tabBenefit) {
        this.tabBenefit = tabBenefit;
    }
}
