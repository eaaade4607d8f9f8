/*
 * Mutable holder for a user's profile and login data: names, email, country, provider, token, uid,
 * avatar, gender, birthday, body measures, username and unit preference. Only the unit setter does
 * more than store a value, writing a Crashlytics log line before it assigns.
 */
package com.galralia.calories.common.model;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Model that handle the user.
 */

public class AuthUser {

    /**
     * Provider name constant for Facebook.
     */
    public static final String PROVIDER_FACEBOOK = "facebook";

    // User
    private String mAvatarUrl;
    private String mBirthday;
    private Country mCountry;
    private String  mEmail;
    private  char   mGender;
    private  String mName;
    private  String mPassword;
    private  String mProvider;
    private  String mSurname;
    private  String mToken;
    private  String mUid;
    private  String mUnit;
    /**
     * Weight and height are kept as strings, so any parsing or unit conversion is left to callers.
     */
    private String mUsername, mWeight, mHeight;

    public String getName(){ return mName; }

    public String getSurname(){ return mSurname; }

    public String getEmail(){ return mEmail; }

    public Country getCountry(){ return mCountry; }

    public void setName(String name){ this.mName = name; }

    public void setSurname(String surname){ this.mSurname = surname; }

    public void setCountry(Country country){ this.mCountry = country; }

    public void setEmail(String email){ this.mEmail = email; }

    public String getProvider() { return mProvider; }

    public void setProvider(String provider) { this.mProvider = provider; }

    public void setToken(String token) { this.mToken = token; }

    public void setUid(String uid) { this.mUid = uid; }

    public void setAvatarUrl(String avatarUrl) { this.mAvatarUrl = avatarUrl; }

    public String getAvatarUrl(){ return mAvatarUrl; }

    public String getUid(){ return mUid; }

    public String getToken(){ return mToken; }

    public void setGender(char gender) {this.mGender = gender;}

    public char getGender() { return mGender; }

    public void setBirthday(String birthday) {this.mBirthday = birthday; }

    public String getBirthday() { return mBirthday; }

    public void setWeight(String weight) {this.mWeight = weight; }

    public String getWeight() { return mWeight; }

    public void setHeight(String height) {this.mHeight = height; }

    public String getHeight() { return mHeight; }


    public void setUsername(String username)    { this.mUsername = username; }
    public String getUsername()                 { return mUsername; }

    public void setUnitsOfMeasure(String unit) {
        // Logs every unit value to the Crashlytics log before storing it, so crash reports show
        // the units last set; a null unit is logged as the text null.
        FirebaseCrashlytics.getInstance().log("setUnitsOfMeasure(): " + unit);
        this.mUnit = unit;
    }
    public String getUnitsOfMeasure() { return mUnit; }

    public String getPassword(){ return mPassword; }
}
