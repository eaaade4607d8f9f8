/*
 * Holds one group's summary, parsed from a JSONObject by jsonToGroup, which also turns the
 * participant count into display text using the activity's string resources. The count is kept
 * twice: as the int participants and as the formatted totalParticipants, with hasParticipants
 * marking a non-zero count. The single is_athlete_in value seeds three separate flags, so after
 * parsing they start equal but can diverge through their own setters.
 */
package com.galralia.calories.common.model;

import android.app.Activity;

import com.galralia.calories.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Group {

    private String title;
    private String totalParticipants;
    private String mainImage;
    private String secondaryImage;

    private int idChallenge;
    private int idOrganization;
    private boolean isSomeGroupJoin;
    private boolean isAthleteInGroup;
    private String nameEn;

    /**
     * Starts as is_athlete_in. setSelected changes only this flag, not isSomeGroupJoin or
     * isAthleteInGroup.
     */
    private boolean isSelected;
    private int id;
    private boolean hasParticipants;
    private int participants;
    private JSONArray imageAvatar3;

    public int getParticipants() {
        return participants;
    }

    public void setParticipants(int participants) {
        this.participants = participants;
    }

    public JSONArray getImageAvatar3() {
        return imageAvatar3;
    }

    public void setImageAvatar3(JSONArray imageAvatar3) {
        this.imageAvatar3 = imageAvatar3;
    }

    /**
     * False both for a count of 0 and when participants was absent, so it cannot tell these cases
     * apart.
     */
    public boolean hasParticipants() {
        return hasParticipants;
    }

    public void setHasParticipants(boolean hasParticipants) {
        this.hasParticipants = hasParticipants;
    }

    public int getIdChallenge() {
        return idChallenge;
    }

    public void setIdChallenge(int idChallenge) {
        this.idChallenge = idChallenge;
    }

    public int getIdOrganization() {
        return idOrganization;
    }

    public void setIdOrganization(int idOrganization) {
        this.idOrganization = idOrganization;
    }

    public boolean isSomeGroupJoin() {
        return isSomeGroupJoin;
    }

    public void setSomeGroupJoin(boolean someGroupJoin) {
        isSomeGroupJoin = someGroupJoin;
    }

    public boolean isAthleteInGroup() {
        return isAthleteInGroup;
    }

    public void setAthleteInGroup(boolean athleteInGroup) {
        isAthleteInGroup = athleteInGroup;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotalParticipants() {
        return totalParticipants;
    }

    public void setTotalParticipants(String totalParticipants) {
        this.totalParticipants = totalParticipants;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public String getSecondaryImage() {
        return secondaryImage;
    }

    public void setSecondaryImage(String secondaryImage) {
        this.secondaryImage = secondaryImage;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameEn() {
        return nameEn;
    }

    /**
     * Always returns a Group. With a null activity nothing is read, because the participant text
     * needs activity resources. Some keys are renamed: name fills title, icon fills secondaryImage
     * and organization fills idOrganization. The parser never fills mainImage or idChallenge.
     */
    public static Group jsonToGroup(JSONObject jsonGroup, Activity activity) {
        Group group = new Group();

        if (activity != null) {
            try {
                if (!jsonGroup.isNull("participants")) {
                    // There are three cases. A count of 0 sets hasParticipants false and formats
                    // text_participants_group with 0. A count of 1 uses
                    // text_one_participants_group. Any other count, for example 5, formats
                    // text_participants_group with 5. A missing or null participants key leaves
                    // hasParticipants false and totalParticipants null.
                    if (jsonGroup.getInt("participants") == 0) {
                        group.setHasParticipants(false);

                        // No Locale is passed, so String.format fills the resource's placeholder
                        // using the default locale.
                        group.setTotalParticipants(String.format(activity.getResources().getString(R.string.text_participants_group), jsonGroup.getInt("participants")));
                    } else {
                        group.setHasParticipants(true);

                        // singular wording for exactly one participant
                        if (jsonGroup.getInt("participants") == 1) {
                            group.setTotalParticipants(String.format(activity.getResources().getString(R.string.text_one_participants_group), 1));
                        } else {
                            // plural wording
                            group.setTotalParticipants(String.format(activity.getResources().getString(R.string.text_participants_group), jsonGroup.getInt("participants")));
                        }
                    }
                }

                // This is read separately from the text above. A non-numeric participants value
                // throws at the first getInt, so neither this field nor any later key gets set.
                if (!jsonGroup.isNull("participants")) {
                    group.setParticipants(jsonGroup.getInt("participants"));
                }

                if (!jsonGroup.isNull("name")) {
                    group.setTitle(jsonGroup.getString("name"));
                }

                if (!jsonGroup.isNull("icon")) {
                    group.setSecondaryImage(jsonGroup.getString("icon"));
                }

                // One boolean feeds three flags, and a missing key leaves all three false.
                if (!jsonGroup.isNull("is_athlete_in")) {
                    group.setSelected(jsonGroup.getBoolean("is_athlete_in"));
                    group.setSomeGroupJoin(jsonGroup.getBoolean("is_athlete_in"));
                    group.setAthleteInGroup(jsonGroup.getBoolean("is_athlete_in"));
                }

                if (!jsonGroup.isNull("image_avatars_3")) {
                    group.setImageAvatar3(jsonGroup.getJSONArray("image_avatars_3"));
                }

                if (!jsonGroup.isNull("id")) {
                    group.setId(jsonGroup.getInt("id"));
                }

                if (!jsonGroup.isNull("organization")) {
                    group.setIdOrganization(jsonGroup.getInt("organization"));
                }

                if (!jsonGroup.isNull("name_en")) {
                    group.setNameEn(jsonGroup.getString("name_en"));
                }

            } catch (JSONException e) {
                // The exception is only logged, and the Group is returned with whatever was set
                // before the failing key.
                e.printStackTrace();
            }
        }

        return group;
    }
}
