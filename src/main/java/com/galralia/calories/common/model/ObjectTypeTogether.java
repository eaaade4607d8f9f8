/*
 * Describes a ranking type (id, object type and name) and builds one from either JSON or
 * leaderboard view data. Both factories return a new instance even when the input supplies
 * nothing. Neither sets the current-type flag, so it stays false until setIsCurrentObjectType is
 * called.
 */
package com.galralia.calories.common.model;

import com.galralia.calories.ui.bettertogether.main.model.initialranking.ComboLeaderboardViewData;

import org.json.JSONException;
import org.json.JSONObject;

public class ObjectTypeTogether {

    private int id;
    private String objectType;
    private String name;

    private boolean isCurrentObjectType;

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

    public boolean isCurrentObjectType() {
        return isCurrentObjectType;
    }

    public void setIsCurrentObjectType(boolean currentObjectType) {
        isCurrentObjectType = currentObjectType;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    /**
     * Each key is copied only when it is present and not JSON null. A key with a wrong type throws
     * a JSONException, which is printed, and the keys after it are never read. For example,
     * {"object_type":"team","id":"x","name":"A"} keeps objectType "team" but leaves id at 0 and
     * name null.
     */
    public static ObjectTypeTogether jsonToRankingType(JSONObject objectRankingType){
        ObjectTypeTogether rankingType = new ObjectTypeTogether();

        try {
            if (!objectRankingType.isNull("object_type"))
                rankingType.setObjectType(objectRankingType.getString("object_type"));

            if (!objectRankingType.isNull("id"))
                rankingType.setId(objectRankingType.getInt("id"));

            if (!objectRankingType.isNull("name"))
                rankingType.setName(objectRankingType.getString("name"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return rankingType;
    }

    /**
     * Copies the three values straight across without checking them. A null view data gives an
     * empty instance with id 0 and null strings.
     */
    public static ObjectTypeTogether viewDataToRankingType(ComboLeaderboardViewData objectRankingType){
        ObjectTypeTogether rankingType = new ObjectTypeTogether();

        if (objectRankingType != null){
            rankingType.setObjectType(objectRankingType.getObjectType());
            rankingType.setId(objectRankingType.getId());
            rankingType.setName(objectRankingType.getName());
        }
        return rankingType;
    }
}
