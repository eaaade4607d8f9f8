/*
 * Mutable record of one achievement category: a numeric goal stored in objetive, a type string, an
 * id, an achieved flag, a text for the achieved state, and the JSONObject the entry came from. The
 * single-argument constructor sets only achievement_empty, producing a placeholder whose other
 * fields keep defaults (0, false, null). Nothing here reads from the JSONObject; it is carried
 * alongside the separately passed values.
 */
package com.galralia.calories.common.model;

import org.json.JSONObject;

public class AchievementType {

    private int objetive;

    private String text_achieved;

    private String type;

    private int id;

    private boolean achieved;

    /**
     * Marks a placeholder entry; when built through the single-argument constructor,
     * getAchievement() on it returns null and getType() returns null.
     */
    private boolean achievement_empty;

    /**
     * Held by reference as passed in, so changes made to that JSONObject elsewhere show through
     * getAchievement().
     */
    private JSONObject achievement;


    public AchievementType(int objetive, String text_achieved, String type, int id, boolean achieved, boolean achievement_empty, JSONObject achievement) {
        this.objetive = objetive;
        this.text_achieved = text_achieved;
        this.type = type;
        this.id = id;
        this.achieved = achieved;
        this.achievement_empty = achievement_empty;
        this.achievement = achievement;
    }

    public JSONObject getAchievement() {
        return achievement;
    }

    public void setAchievement(JSONObject achievement) {
        this.achievement = achievement;
    }

    /**
     * Only this flag is assigned; objetive and id stay 0 and achieved stays false.
     */
    public AchievementType(boolean achievement_empty) {
        this.achievement_empty = achievement_empty;
    }

    public boolean isAchievement_empty() {
        return achievement_empty;
    }

    public void setAchievement_empty(boolean achievement_empty) {
        this.achievement_empty = achievement_empty;
    }

    public int getObjetive() {
        return objetive;
    }

    public void setObjetive(int objetive) {
        this.objetive = objetive;
    }

    public String getText_achieved() {
        return text_achieved;
    }

    public void setText_achieved(String text_achieved) {
        this.text_achieved = text_achieved;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isAchieved() {
        return achieved;
    }

    public void setAchieved(boolean achieved) {
        this.achieved = achieved;
    }

    @Override
    public String toString() {
        // The JSONObject is appended through its own toString, so the whole nested object is
        // printed inline, and a null achievement prints as null.
        return "AchievementType{" +
                "objetive=" + objetive +
                ", text_achieved='" + text_achieved + '\'' +
                ", type='" + type + '\'' +
                ", id=" + id +
                ", achieved=" + achieved +
                ", achievement_empty=" + achievement_empty +
                ", achievement=" + achievement +
                '}';
    }
}
