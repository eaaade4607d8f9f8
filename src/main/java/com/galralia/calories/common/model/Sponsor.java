/*
 * Holds a sponsor's display data: a name, image, logo, banner and video strings, colours, an
 * advertising id, a donated value, and an int id. It is built either through its constructors or
 * through fromJson, and each path fills a different set of fields. Every field has a plain getter
 * and setter, and nothing is validated.
 */
package com.galralia.calories.common.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Sponsor {
    /**
     * Colours and donatedValue are kept as raw strings and are not parsed here.
     */
    private String name, advertisingImage, white_logo, advertising_video, logo, banner, color, backgroundColor, advId, donatedValue;
    private int id;

    /**
     * This constructor is used by fromJson, which then fills fields one at a time through setters.
     */
    public Sponsor() {
    }

    public Sponsor(int id) {
        this.id = id;
    }

    /**
     * This leaves id at 0 and every other string field null.
     */
    public Sponsor(String advertisingImage, String white_logo, String banner) {
        this.advertisingImage = advertisingImage;
        this.white_logo = white_logo;
        this.banner = banner;
    }

    /**
     * This constructor does not set color, backgroundColor, advId or donatedValue.
     */
    public Sponsor(String name, String advertisingImage, String white_logo, String advertising_video, String logo, String banner, int id) {
        this.name = name;
        this.advertisingImage = advertisingImage;
        this.white_logo = white_logo;
        this.advertising_video = advertising_video;
        this.logo = logo;
        this.banner = banner;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdvertisingImage() {
        return advertisingImage;
    }

    public void setAdvertisingImage(String advertisingImage) {
        this.advertisingImage = advertisingImage;
    }

    public String getWhite_logo() {
        return white_logo;
    }

    public void setWhite_logo(String white_logo) {
        this.white_logo = white_logo;
    }

    public String getAdvertising_video() {
        return advertising_video;
    }

    public void setAdvertising_video(String advertising_video) {
        this.advertising_video = advertising_video;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setAdvId(String advId) {
        this.advId = advId;
    }

    public String getAdvId() {
        return advId;
    }

    public void setDonatedValue(String donatedValue) {
        this.donatedValue = donatedValue;
    }

    public String getDonatedValue() {
        return donatedValue;
    }

    /**
     * Copies color, id, adv_id, background_color, name, logo and advertising_image when each is
     * non-null. white_logo, advertising_video, banner and donatedValue are never read here and
     * stay null. On JSONException it logs the error and still returns the sponsor filled up to the
     * failing key, so the result is non-null. A null sponsorJSON throws NullPointerException,
     * which is not caught and reaches the caller.
     */
    public static Sponsor fromJson(JSONObject sponsorJSON) {
        Sponsor sponsor = null;
        try {
            sponsor = new Sponsor();
            if (!sponsorJSON.isNull("color")) {
                sponsor.setColor(sponsorJSON.getString("color"));
            }

            if (!sponsorJSON.isNull("id")) {
                // org.json's getInt accepts a number or a numeric string. A value such as "abc"
                // throws and ends parsing, leaving every later field unset.
                sponsor.setId(sponsorJSON.getInt("id"));
            }

            if (!sponsorJSON.isNull("adv_id")) {
                sponsor.setAdvId(sponsorJSON.getString("adv_id"));
            }

            if (!sponsorJSON.isNull("background_color")) {
                sponsor.setBackgroundColor(sponsorJSON.getString("background_color"));
            }

            if (!sponsorJSON.isNull("name")) {
                sponsor.setName(sponsorJSON.getString("name"));
            }

            if (!sponsorJSON.isNull("logo")) {
                sponsor.setLogo(sponsorJSON.getString("logo"));
            }

            if (!sponsorJSON.isNull("advertising_image")) {
                sponsor.setAdvertisingImage(sponsorJSON.getString("advertising_image"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return sponsor;
    }
}
