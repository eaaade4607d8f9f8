/*
 * Models one entry in a user ranking and builds it from an org.json object. The entry holds
 * position, avatar, name, id, arrow direction, summed metric and level icon. Entries are compared
 * and hashed by position alone, so hash-based collections treat two entries at the same position
 * as one. The flag for the current user is not in the JSON and must be set after parsing.
 */
package com.galralia.calories.common.model;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class UserGarlalio {
    private int position;
    private String avatar;
    private String name;
    private int id;
    private boolean isUpArrow;
    private double sumMetric;
    private String levelIcon;
    private boolean isMe;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isUpArrow() {
        return isUpArrow;
    }

    public void setUpArrow(boolean upArrow) {
        isUpArrow = upArrow;
    }

    public double getSumMetric() {
        return sumMetric;
    }

    public void setSumMetric(double sumMetric) {
        this.sumMetric = sumMetric;
    }

    /**
     * isMe is set only through this setter; jsonToUserGarlalio never fills it.
     */
    public void setIsMe(boolean isMe) {
        this.isMe = isMe;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    public void setLevelIcon(String levelIcon) {
        this.levelIcon = levelIcon;
    }

    /**
     * Only position is compared, so two different users at the same position are equal, while one
     * id at two positions is not. hashCode hashes that same single field to stay consistent with
     * this.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserGarlalio)) return false;
        UserGarlalio garlalio = (UserGarlalio) o;
        return getPosition() == garlalio.getPosition();

    }

    @Override
    public int hashCode() {

        return Objects.hash(getPosition());
    }

    /**
     * A key is read only when isNull reports it present and not JSON null, so absent keys keep
     * their defaults (0, null, false). If reading a key throws, for example "position" holding
     * text, every later key is skipped. The partly filled object is still returned.
     */
    public static UserGarlalio jsonToUserGarlalio(JSONObject objectUserGarlalio) {
        UserGarlalio garlalio = new UserGarlalio();
        try {
            if (!objectUserGarlalio.isNull("position")) garlalio.setPosition(objectUserGarlalio.getInt("position"));
            if (!objectUserGarlalio.isNull("avatar")) garlalio.setAvatar(objectUserGarlalio.getString("avatar"));
            if (!objectUserGarlalio.isNull("name")) garlalio.setName(objectUserGarlalio.getString("name"));
            if (!objectUserGarlalio.isNull("id")) garlalio.setId(objectUserGarlalio.getInt("id"));
            // The JSON key arrow_up fills the isUpArrow flag.
            if (!objectUserGarlalio.isNull("arrow_up"))
                garlalio.setUpArrow(objectUserGarlalio.getBoolean("arrow_up"));
            if (!objectUserGarlalio.isNull("sum_metric")) garlalio.setSumMetric(objectUserGarlalio.getDouble("sum_metric"));
            if (!objectUserGarlalio.isNull("level_icon")) garlalio.setLevelIcon(objectUserGarlalio.getString("level_icon"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return garlalio;
    }

    public boolean isMe() {
        return isMe;
    }
}
