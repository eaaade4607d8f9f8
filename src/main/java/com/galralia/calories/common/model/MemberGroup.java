/*
 * Holds one member entry of a group and builds it from a JSONObject in jsonToMemberList. The entry
 * has an id, name, avatar, last activity date, request creation time and whether the member has
 * been accepted. The constructor is private, so new instances are made inside the class;
 * jsonToMemberList creates one and then fills its fields through the setters.
 */
package com.galralia.calories.common.model;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberGroup {

    private int id;
    private String avatar;
    private String name;
    private String lastActivityDate;
    private boolean isMemberAccepted;
    private String createdRequest;

    private MemberGroup() {}

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastActivityDate() {
        return lastActivityDate;
    }

    public void setLastActivityDate(String lastActivityDate) {
        this.lastActivityDate = lastActivityDate;
    }

    public boolean isMemberAccepted() {
        return isMemberAccepted;
    }

    public void setMemberAccepted(boolean memberAccepted) {
        isMemberAccepted = memberAccepted;
    }

    public String getCreatedRequest() {
        return createdRequest;
    }

    public void setCreatedRequest(String createdRequest) {
        this.createdRequest = createdRequest;
    }


    /**
     * Unlike the other group parsers, this takes no Activity and always parses. Missing or null
     * keys leave defaults, so an absent accepted key reads as false. A JSONException stops parsing
     * at the failing key, and the partly filled object is still returned. A null argument throws
     * NullPointerException, which is not caught.
     */
    public static MemberGroup jsonToMemberList(JSONObject jsonMemberList) {
        MemberGroup groupDetail = new MemberGroup();

        try {
            if (!jsonMemberList.isNull("id")) {
                groupDetail.setId(jsonMemberList.getInt("id"));
            }

            if (!jsonMemberList.isNull("avatar")) {
                groupDetail.setAvatar(jsonMemberList.getString("avatar"));
            }

            if (!jsonMemberList.isNull("name")) {
                groupDetail.setName(jsonMemberList.getString("name"));
            }

            if (!jsonMemberList.isNull("last_activity_date")) {
                groupDetail.setLastActivityDate(jsonMemberList.getString("last_activity_date"));
            }

            if (!jsonMemberList.isNull("accepted")) {
                groupDetail.setMemberAccepted(jsonMemberList.getBoolean("accepted"));
            }

            // The created key fills createdRequest and is kept as raw text without date parsing.
            if (!jsonMemberList.isNull("created")) {
                groupDetail.setCreatedRequest(jsonMemberList.getString("created"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


        return groupDetail;
    }
}
