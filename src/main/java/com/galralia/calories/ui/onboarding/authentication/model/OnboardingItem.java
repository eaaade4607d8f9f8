/*
 * Holds three integer resource references, one each for an image, a title and a description, set
 * and read through plain setters and getters.
 */
package com.galralia.calories.ui.onboarding.authentication.model;

public class OnboardingItem {
    /**
     * All three start at 0 until their setter is called.
     */
    private int imageResource, titleResource, descriptionResource;

    public void setImageResource(int frontImageResource){
        imageResource = frontImageResource;
    }

    public int getImageResource() { return imageResource; }

    public int getTitleResource() { return titleResource; }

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
