/*
 * Holds the data for one community group as mutable fields. They are filled either all at once
 * through the fourteen-argument constructor, or one by one through setters after the empty
 * constructor. Participant images and names are kept as raw JSONArray values and the sponsor as a
 * raw JSONObject. Member and friend totals are strings while participantsTotal is an int, and
 * nothing here converts between the two kinds of count or keeps them in step.
 */
package com.galralia.calories.common.model;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommunityGroup {
    private int id;
    private String name;
    /**
     * Held as text, so no arithmetic or formatting is applied here; the numeric participantsTotal
     * is a separate value.
     */
    private String totalMembers;
    private String totalFriends;
    private String icon;
    private boolean showButtonJoin;
    private boolean showArrowDetail;
    /**
     * The image and name arrays are stored as the references given; nothing here checks that they
     * have the same length.
     */
    private JSONArray jsonArrayParticipantsImage;
    private JSONArray jsonArrayParticipantsName;
    private String purpose;
    private boolean isPrivate;
    private boolean isGroupOfOrganization;
    private String type;
    private boolean showPendingButton;
    private boolean isAdmin;
    private int participantsTotal;

    private JSONObject sponsorGroup;

    /**
     * Argument order differs from field order: showPendingButton comes third among the flags, and
     * totalFriends comes after the two arrays. The image_group argument is stored in icon.
     * purpose, type and isAdmin are not parameters, so they stay null, null and false until their
     * setters run.
     */
    public CommunityGroup(
            int id,
            String name,
            String totalMembers,
            String image_group,
            boolean showButtonJoin,
            boolean showArrowDetail,
            boolean showPendingButton,
            boolean isPrivate,
            boolean isGroupOfOrganization,
            JSONArray jsonArrayParticipantsImage,
            JSONArray jsonArrayParticipantsName,
            String totalFriends,
            JSONObject sponsorGroup,
            int participantsTotal) {

        this.id = id;
        this.name = name;
        this.totalMembers  = totalMembers;
        this.icon = image_group;
        this.showButtonJoin = showButtonJoin;
        this.showArrowDetail = showArrowDetail;
        this.showPendingButton = showPendingButton;
        this.isPrivate = isPrivate;
        this.isGroupOfOrganization = isGroupOfOrganization;
        this.jsonArrayParticipantsImage = jsonArrayParticipantsImage;
        this.jsonArrayParticipantsName = jsonArrayParticipantsName;
        this.totalFriends = totalFriends;
        this.sponsorGroup = sponsorGroup;
        this.participantsTotal = participantsTotal;

    }

    /**
     * Leaves every field at its default (0, null or false), so callers must set each value they
     * later read.
     */
    public CommunityGroup() {
    }

    public JSONObject getSponsorGroup() {
        return sponsorGroup;
    }

    public void setSponsorGroup(JSONObject sponsorGroup) {
        this.sponsorGroup = sponsorGroup;
    }

    public String getTotalFriends() {
        return totalFriends;
    }

    public void setTotalFriends(String totalFriends) {
        this.totalFriends = totalFriends;
    }

    public JSONArray getJsonArrayParticipantsName() {
        return jsonArrayParticipantsName;
    }

    public void setJsonArrayParticipantsName(JSONArray jsonArrayParticipantsName) {
        this.jsonArrayParticipantsName = jsonArrayParticipantsName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotalMembers() {
        return totalMembers;
    }

    public void setTotalMembers(String totalMembers) {
        this.totalMembers = totalMembers;
    }

    public String getIcon() {

        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isShowButtonJoin() {
        return showButtonJoin;
    }

    public void setShowButtonJoin(boolean showButtonJoin) {
        this.showButtonJoin = showButtonJoin;
    }

    public boolean isShowArrowDetail() {
        return showArrowDetail;
    }

    public void setShowArrowDetail(boolean showArrowDetail) {
        this.showArrowDetail = showArrowDetail;
    }

    public JSONArray getJsonArrayParticipantsImage() {
        return jsonArrayParticipantsImage;
    }

    public void setJsonArrayParticipantsImage(JSONArray jsonArrayParticipantsImage) {
        this.jsonArrayParticipantsImage = jsonArrayParticipantsImage;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    /**
     * The setter for the isPrivate flag is named setPrivate, and setGroupOfOrganization and
     * setAdmin below follow the same pattern.
     */
    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public boolean isGroupOfOrganization() {
        return isGroupOfOrganization;
    }

    public void setGroupOfOrganization(boolean groupOfOrganization) {
        isGroupOfOrganization = groupOfOrganization;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isShowPendingButton() {
        return showPendingButton;
    }

    public void setShowPendingButton(boolean showPendingButton) {
        this.showPendingButton = showPendingButton;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public int getParticipantsTotal() {
        return participantsTotal;
    }

    public void setParticipantsTotal(int participantsTotal) {
        this.participantsTotal = participantsTotal;
    }
}
