/*
 * Plain mutable holder for one achievement, filled through one of two constructors that each cover
 * a separate group of fields: a progress group (pending and total calories, id, achieved flag,
 * name) and a display group of six icon and description strings. Fields the chosen constructor
 * leaves out keep Java defaults (null strings, 0 ints, false flag) until a setter fills them. No
 * field is derived from another, so pending_calories is never checked against total_calories.
 */
package com.galralia.calories.common.model;

public class Achievement {
    /**
     * Display strings, set together only by the six-argument constructor; the other two
     * constructors leave all six null.
     */
    private String icon_type_training;
    private String description_type_training;
    private String icon_type_calories;
    private String description_type_calories;
    private String icon_achievement;
    private String description_achievement;

    /**
     * Progress values with no range enforced: pending_calories may exceed total_calories or be
     * negative if the caller passes such numbers.
     */
    private int pending_calories;
    private int id;
    private int total_calories;
    private boolean achieved;
    private String name;

    /**
     * Fills only the progress group, leaving every icon and description string null.
     */
    public Achievement(int pending_calories, int id, int total_calories, boolean achieved, String name) {
        this.pending_calories = pending_calories;
        this.id = id;
        this.total_calories = total_calories;
        this.achieved = achieved;
        this.name = name;
    }

    /**
     * Leaves every field at its default, for callers that fill the object entirely through
     * setters.
     */
    public Achievement() {
    }

    /**
     * All six parameters are strings in the same order as the fields, so swapped arguments compile
     * without error; id stays 0, achieved false and name null.
     */
    public Achievement(String icon_type_training, String description_type_training, String icon_type_calories,
                       String description_type_calories, String icon_achievement, String description_achievement) {
        this.icon_type_training = icon_type_training;
        this.description_type_training = description_type_training;
        this.icon_type_calories = icon_type_calories;
        this.description_type_calories = description_type_calories;
        this.icon_achievement = icon_achievement;
        this.description_achievement = description_achievement;
    }

    public int getPending_calories() {
        return pending_calories;
    }

    public void setPending_calories(int pending_calories) {
        this.pending_calories = pending_calories;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTotal_calories() {
        return total_calories;
    }

    public void setTotal_calories(int total_calories) {
        this.total_calories = total_calories;
    }

    public boolean isAchieved() {
        return achieved;
    }

    public void setAchieved(boolean achieved) {
        this.achieved = achieved;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon_type_training() {
        return icon_type_training;
    }

    public void setIcon_type_training(String icon_type_training) {
        this.icon_type_training = icon_type_training;
    }

    public String getDescription_type_training() {
        return description_type_training;
    }

    public void setDescription_type_training(String description_type_training) {
        this.description_type_training = description_type_training;
    }

    public String getIcon_type_calories() {
        return icon_type_calories;
    }

    public void setIcon_type_calories(String icon_type_calories) {
        this.icon_type_calories = icon_type_calories;
    }

    public String getDescription_type_calories() {
        return description_type_calories;
    }

    public void setDescription_type_calories(String description_type_calories) {
        this.description_type_calories = description_type_calories;
    }

    public String getIcon_achievement() {
        return icon_achievement;
    }

    public void setIcon_achievement(String icon_achievement) {
        this.icon_achievement = icon_achievement;
    }

    public String getDescription_achievement() {
        return description_achievement;
    }

    public void setDescription_achievement(String description_achievement) {
        this.description_achievement = description_achievement;
    }

    @Override
    public String toString() {
        // String concatenation turns a null reference into the text null, so an unset field prints
        // as, for example, name='null' rather than failing.
        return "Achievement{" +
                "icon_type_training='" + icon_type_training + '\'' +
                ", description_type_training='" + description_type_training + '\'' +
                ", icon_type_calories='" + icon_type_calories + '\'' +
                ", description_type_calories='" + description_type_calories + '\'' +
                ", icon_achievement='" + icon_achievement + '\'' +
                ", description_achievement='" + description_achievement + '\'' +
                ", pending_calories=" + pending_calories +
                ", id=" + id +
                ", total_calories=" + total_calories +
                ", achieved=" + achieved +
                ", name='" + name + '\'' +
                '}';
    }
}
