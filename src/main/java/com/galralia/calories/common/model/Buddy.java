/*
 * Mutable, Serializable description of a contact, built by jsonToBuddy, which copies each of six
 * keys only when it is present and not JSON null. Two field names differ from their JSON keys:
 * belongsToGroup comes from belongs_to_group and lastActivity from last_activity_date. The
 * amSender flag is not read from JSON, so callers set it separately after parsing.
 */
package com.galralia.calories.common.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Buddy implements Serializable{

    /**
     * Stays 0 when the JSON has no id or a null one.
     */
    private int id;
    private String name;
    private String belongsToGroup;
    private String avatar;
    private String lastActivity;
    private String username;

    public void setName(String name){
        this.name = name;
    }

    public String getName(){
        return name;
    }

    public void setLastActivity(String lastActivity){
        this.lastActivity = lastActivity;
    }

    public String getLastActivity(){
        return lastActivity;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Defaults to false; jsonToBuddy never assigns it, so only setAmSender changes it.
     */
    private boolean amSender;

    public void setAmSender(boolean amSender){
        this.amSender = amSender;
    }

    public boolean amSender(){
        return amSender;
    }

    public void setId(int id){
        this.id = id;
    }

    public int getId(){
        return id;
    }

    public String getBelongsToGroup() {
        return belongsToGroup;
    }

    public void setBelongsToGroup(String belongs_to_group) {
        this.belongsToGroup = belongs_to_group;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Returns a Buddy in every case, never null; fields whose keys are missing keep their
     * defaults.
     */
    public static Buddy jsonToBuddy(JSONObject jsonBuddy) {
        Buddy buddy = new Buddy();

        // Keys are read in a fixed order inside one try block, so a JSONException on one key (such
        // as a non-numeric id for getInt) skips every key after it; the exception is printed and
        // the partly filled Buddy is returned.
        try {
            if (!jsonBuddy.isNull("id")) {
                buddy.setId(jsonBuddy.getInt("id"));
            }
            if (!jsonBuddy.isNull("name")) {
                buddy.setName(jsonBuddy.getString("name"));
            }
            if (!jsonBuddy.isNull("avatar")) {
                buddy.setAvatar(jsonBuddy.getString("avatar"));
            }
            if (!jsonBuddy.isNull("belongs_to_group")) {
                buddy.setBelongsToGroup(jsonBuddy.getString("belongs_to_group"));
            }

            if (!jsonBuddy.isNull("username")) {
                buddy.setUsername(jsonBuddy.getString("username"));
            }

            if (!jsonBuddy.isNull("last_activity_date")) {
                buddy.setLastActivity(jsonBuddy.getString("last_activity_date"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return buddy;
    }
}
