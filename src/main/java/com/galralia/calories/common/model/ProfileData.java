/*
 * Pairs a type label with a value for display. One constructor sets data, and the other sets value
 * and the profile-fragment flag. Whichever is not set stays null, and type_data cannot change
 * after construction.
 */
package com.galralia.calories.common.model;

public class ProfileData {
    private String data;
    private final String type_data;
    private String value;
    private boolean isProfileFragment;

    public ProfileData(String data, String type_data) {
        this.data = data;
        this.type_data = type_data;
    }
    public ProfileData(String type_data, String value, boolean isProfileFragment) {
        this.type_data = type_data;
        this.value = value;
        this.isProfileFragment = isProfileFragment;
    }

    public boolean isProfileFragment() {
        return isProfileFragment;
    }

    public void setProfileFragment(boolean profileFragment) {
        isProfileFragment = profileFragment;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Capitalises only the first character, so "weight" becomes "Weight". An empty string makes
     * substring(0, 1) throw, so "" is returned unchanged. A null type_data throws
     * NullPointerException, which is caught, and null is returned.
     */
    public String getTypeData() {
        try {
            return type_data.substring(0, 1).toUpperCase() + type_data.substring(1);
        } catch (Exception e) {
            e.printStackTrace();
            return type_data;
        }
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
