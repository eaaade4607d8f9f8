/*
 * Describes one sport the user can train, including its code, name, images, METs value, formula
 * number and time limits. Values arrive through the constructors or the setters, and nothing here
 * checks their ranges. equals and hashCode depend only on id, so sets and maps treat two Sports
 * with the same id as one entry whatever their other fields hold.
 */
package com.galralia.calories.common.model;

public class Sport {
    /**
     * max_minutes_time and maxMinutesTimeSuggested are stored separately and never compared here.
     */
    private int id, formula, max_minutes_time, maxMinutesTimeSuggested, time_seconds_last_training;
    private boolean manual_time, is_debug_mode;
    private String code, name, image_donation_1, image, imageSmall, reference_device, tags;
    private double mets;

    /**
     * This constructor leaves imageSmall, tags and maxMinutesTimeSuggested unset.
     */
    public Sport(int id, String code, String name, int formula, String image_donation_1, String image, double mets, boolean manual_time, String reference_device, boolean is_debug_mode, int time_seconds_last_training, int max_minutes_time) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.formula = formula;
        this.image_donation_1 = image_donation_1;
        this.image = image;
        this.mets = mets;
        this.manual_time = manual_time;
        this.reference_device = reference_device;
        this.is_debug_mode = is_debug_mode;
        this.time_seconds_last_training = time_seconds_last_training;
        this.max_minutes_time = max_minutes_time;
    }

    public Sport() {
    }

    /**
     * This minimal form leaves mets at 0.0, both flags false and the time limits 0.
     */
    public Sport(int id, String code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
    }

    public int getMaxMinutesTime() {
        return max_minutes_time;
    }

    public void setMaxMinutesTime(int max_minutes_time) {
        this.max_minutes_time = max_minutes_time;
    }

    public int getTime_seconds_last_training() {
        return time_seconds_last_training;
    }

    public void setTimeSecondsLastTraining(int time_seconds_last_training) {
        this.time_seconds_last_training = time_seconds_last_training;
    }

    public boolean isIs_debug_mode() {
        return is_debug_mode;
    }

    public void setIsDebugMode(boolean is_debug_mode) {
        this.is_debug_mode = is_debug_mode;
    }

    public String getReference_device() {
        return reference_device;
    }

    public void setReferenceDevice(String reference_device) {
        this.reference_device = reference_device;
    }

    public boolean isManualTime() {
        return manual_time;
    }

    public void setManualTime(boolean manual_time) {
        this.manual_time = manual_time;
    }

    public String getImage_donation_1() {
        return image_donation_1;
    }

    public void setImageDonation1(String image_donation_1) {
        this.image_donation_1 = image_donation_1;
    }

    public double getMets() {
        return mets;
    }

    public void setMets(double mets) {
        this.mets = mets;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFormula() {
        return formula;
    }

    /**
     * The parameter is named formule but is stored in formula.
     */
    public void setFormula(int formule) {
        this.formula = formule;
    }

    public void setImageSmall(String imageSmall) {
        this.imageSmall = imageSmall;
    }

    /**
     * This is package-private and safe with a null code. Only the exact code "steps" returns true.
     */
    boolean isStepSport() {
        return code != null && code.equals("steps");
    }

    public String getImageSmall() {
        return imageSmall;
    }

    public void setMaxMinutesTimeSuggested(int maxMinutesTimeSuggested) {
        this.maxMinutesTimeSuggested = maxMinutesTimeSuggested;
    }

    public int getMaxMinutesTimeSuggested() {
        return maxMinutesTimeSuggested;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getTags() {
        return tags;
    }

    /**
     * Only ids are compared. For example, Sport(3, "run", "Run") equals Sport(3, "swim", "Swim").
     * A null argument fails instanceof and gives false.
     */
    @Override
    public boolean equals(Object obj) {

        return obj instanceof Sport
                && ((Sport) obj).getId() == id;
    }

    /**
     * Returning id keeps the hash consistent with equals. If setId changes the id while the Sport
     * sits in a hash-based collection, later lookups for it fail.
     */
    @Override
    public int hashCode() {
        return id;
    }
}
