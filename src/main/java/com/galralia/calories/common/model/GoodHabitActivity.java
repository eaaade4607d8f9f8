/*
 * Models a habit-style activity that appears in two forms: a donation entry with its sponsors, and
 * a selectable habit tile with on and off icons. It extends the package's Activity model, and its
 * constructors fill the inherited id, donationType, activityType, donation and sponsor fields. The
 * remaining fields are plain holders set through setters. The raw JSON (allData, allSponsor,
 * sponsorTraining) is kept next to the extracted values, so readers can reach keys this class does
 * not map.
 */
package com.galralia.calories.common.model;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoodHabitActivity extends Activity {
    /**
     * Sport this habit corresponds to; set only through setHabit and null otherwise.
     */
    private Sport habit;
    private JSONArray sponsors;
    private JSONObject sponsorTraining;
    private boolean canDonateActivity;


    private boolean isAvailable;
    private boolean isSelected;

    private JSONObject allData;
    private String icon_on;
    private String icon_off;
    private String name;
    private JSONObject allSponsor;

    /**
     * Reward points and trees earned are held as the strings supplied, not parsed into numbers.
     */
    private String reward_points;
    private String source;

    private String trees_earned;

    private int total_green_activities;

    public boolean isCanDonateActivity() {
        return canDonateActivity;
    }

    public void setCanDonateActivity(boolean canDonateActivity) {
        this.canDonateActivity = canDonateActivity;
    }

    public JSONObject getSponsorTraining() {
        return sponsorTraining;
    }

    public void setSponsorTraining(JSONObject sponsorTraining) {
        this.sponsorTraining = sponsorTraining;
    }

    public String getReward_points() {
        return reward_points;
    }

    public void setReward_points(String reward_points) {
        this.reward_points = reward_points;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getTotalGreenActivities() {
        return total_green_activities;
    }

    public void setTotalGreenActivities(int total_green_activities) {
        this.total_green_activities = total_green_activities;
    }

    public String getTrees_earned() {
        return trees_earned;
    }

    public void setTrees_earned(String trees_earned) {
        this.trees_earned = trees_earned;
    }

    public JSONArray getSponsors() {
        return sponsors;
    }

    public void setSponsors(JSONArray sponsors) {
        this.sponsors = sponsors;
    }

    /**
     * Donation-entry constructor. It wraps totalShared in a fresh Donation, so the inherited
     * donation field is non-null for instances built this way. The habit, icon and selection
     * fields keep their defaults.
     */
    public GoodHabitActivity(String donationType, long totalShared, JSONArray sponsors, int id, String activityType){
        this.donationType = donationType;
        donation = new Donation();
        donation.setTotalShared(totalShared);
        this.sponsors = sponsors;
        this.id = id;
        this.activityType = activityType;
    }


    /**
     * Reads and writes the inherited id field, the same one both argument constructors assign.
     */
    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Leaves every field, inherited ones included, at its default; values must come through
     * setters.
     */
    public GoodHabitActivity() {

    }

    /**
     * Habit-tile constructor. nameSponsor and imageSponsor are not kept as fields; they are copied
     * into a new inherited Sponsor as its name and logo, while allSponsor keeps the full JSON. No
     * Donation is created here.
     */
    public GoodHabitActivity(boolean isAvailable, boolean isSelected, JSONObject allData, String icon_on, String icon_off, String name, int id, String nameSponsor, String imageSponsor, JSONObject allSponsor) {
        this.isAvailable = isAvailable;
        this.isSelected = isSelected;
        this.allData = allData;
        this.icon_on = icon_on;
        this.icon_off = icon_off;
        this.name = name;
        this.id = id;
        this.allSponsor = allSponsor;

        sponsor = new Sponsor();
        sponsor.setName(nameSponsor);
        sponsor.setLogo(imageSponsor);
    }

    public JSONObject getAllSponsor() {
        return allSponsor;
    }

    public void setAllSponsor(JSONObject allSponsor) {
        this.allSponsor = allSponsor;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public JSONObject getAllData() {
        return allData;
    }

    public void setAllData(JSONObject allData) {
        this.allData = allData;
    }

    public String getIcon_on() {
        return icon_on;
    }

    public void setIcon_on(String icon_on) {
        this.icon_on = icon_on;
    }

    public String getIcon_off() {
        return icon_off;
    }

    public void setIcon_off(String icon_off) {
        this.icon_off = icon_off;
    }

    public void setHabit(Sport habit){
        this.habit = habit;
    }

    public Sport getHabit(){
        return habit;
    }



}
