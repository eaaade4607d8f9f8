/*
 * Builds an icon and url pair from a JSONObject, leaving each field null when its key is absent or
 * JSON null.
 */
package com.galralia.calories.common.model;

import org.json.JSONException;
import org.json.JSONObject;

public class AssociatedCorporation {
    private String icon, url;

    public static AssociatedCorporation jsonToAssociatedCorporation(JSONObject jsonObject){

        AssociatedCorporation corporation = new AssociatedCorporation();

        // isNull is true for both a missing key and an explicit JSON null, so getString runs only
        // on present values; any JSONException is printed and the object built so far is still
        // returned, with later keys left unset.
        try {
            if (!jsonObject.isNull("icon")) {
                corporation.setIcon(jsonObject.getString("icon"));
            }
            if (!jsonObject.isNull("url")) {
                corporation.setUrl(jsonObject.getString("url"));
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return corporation;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
