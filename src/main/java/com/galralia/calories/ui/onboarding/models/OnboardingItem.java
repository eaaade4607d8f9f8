/*
 * Holds one onboarding entry as three integer resource identifiers, for an image, a title and a
 * description. Each is set through a setter and returned unchanged by its getter, and stays 0
 * until set.
 */
package com.galralia.calories.ui.onboarding.models;

public class OnboardingItem {
    private int imageResource;
    private int titleResource;
    private int descriptionResource;

    public int getImageResource() {
        return imageResource;
    }

    /**
     * The parameter name differs from the field, but the value is stored in imageResource, which
     * getImageResource returns.
     */
    public void setImageResource(int frontImageResource) {
        this.imageResource = frontImageResource;
    }

    public int getTitleResource() {
        return titleResource;
    }

    public void setTitleResource(int titleResource) {
        this.titleResource = titleResource;
    }

    public int getDescriptionResource() {
        return descriptionResource;
    }

    public void setDescriptionResource(int descriptionResource) {
        this.descriptionResource = descriptionResource;
    }
}
