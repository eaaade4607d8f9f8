/*
 * Holds one impact entry: an organisation name, a count, an image reference and a raw array of
 * foundation icons. jsonToTypeImpact builds it. The name comes from an argument, while the other
 * three values come from the JSON object.
 */
package com.galralia.calories.common.model;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TypeImpact {
    private String organizationName, imageImpact;
    private int count;
    /**
     * The icon array is kept as a raw JSONArray, and callers decode its entries.
     */
    private JSONArray foundationIconArray;

    /**
     * Always returns an object. An empty or null organizationName leaves the name null. Each JSON
     * key is copied only when it is present and non-null, and on JSONException the fields parsed
     * before the failure are kept. A null jsonObject throws NullPointerException, which is not
     * caught.
     */
    public static TypeImpact jsonToTypeImpact(String organizationName, JSONObject jsonObject) {
        TypeImpact typeImpact = new TypeImpact();

        try {
            if (!TextUtils.isEmpty(organizationName)) {
                typeImpact.setOrganizationName(organizationName);
            }

            // A count that is missing or null leaves count at 0, and a non-numeric value throws,
            // so the icon array and image are never read.
            if (!jsonObject.isNull("count")) {
                typeImpact.setCount(jsonObject.getInt("count"));
            }

            if (!jsonObject.isNull("foundation_icon_array")) {
                typeImpact.setFoundationIconArray(jsonObject.getJSONArray("foundation_icon_array"));
            }

            if (!jsonObject.isNull("image_impact")) {
                typeImpact.setImageImpact(jsonObject.getString("image_impact"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return typeImpact;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public JSONArray getFoundationIconArray() {
        return foundationIconArray;
    }

    public void setFoundationIconArray(JSONArray foundationIconArray) {
        this.foundationIconArray = foundationIconArray;
    }

    public String getImageImpact() {
        return imageImpact;
    }

    public void setImageImpact(String imageImpact) {
        this.imageImpact = imageImpact;
    }
}
