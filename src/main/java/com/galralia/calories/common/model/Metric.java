/*
 * Holds one metric option for display: the raw metric key, a localized display name, an optional
 * icon and a flag for whether it is the current selection. jsonToMetric builds an instance from a
 * JSON object and derives both the name and the icon from the same "name" value, through
 * FormatUtils and an Android Context.
 */
package com.galralia.calories.common.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.galralia.calories.utils.FormatUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class Metric {

    private String name;
    private Drawable drawableIcon;
    /**
     * Raw "name" value exactly as read from JSON; name holds the formatted display string built
     * from it.
     */
    private String typeMetric;
    private boolean isCurrentMetric;


    public Drawable getDrawableIcon() {
        return drawableIcon;
    }

    public void setDrawableIcon(Drawable drawableIcon) {
        this.drawableIcon = drawableIcon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCurrentMetric() {
        return isCurrentMetric;
    }

    public void setIsCurrentMetric(boolean isCurrentMetric) {
        this.isCurrentMetric = isCurrentMetric;
    }

    public String getTypeMetric() {
        return typeMetric;
    }

    public void setTypeMetric(String typeMetric) {
        this.typeMetric = typeMetric;
    }

    /**
     * Returns an empty Metric, not null, when either argument is null. A JSONException is printed
     * and the partly filled instance is still returned.
     */
    public static Metric jsonToMetric(JSONObject objectMetric, Context context) {
        Metric myMetric = new Metric();
        if (objectMetric == null || context == null) {
            return myMetric;
        }

        try {

            if (!objectMetric.isNull("name")) {
                myMetric.setTypeMetric(objectMetric.getString("name"));
                myMetric.setName(FormatUtils.Companion.getUpperMetricBetterTogether(objectMetric.getString("name"), context));
                Drawable drawable = FormatUtils.Companion.getIconMetric(objectMetric.getString("name"), context);
                // The icon stays null when FormatUtils finds none for the key.
                if (drawable != null) {
                    myMetric.setDrawableIcon(drawable);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return myMetric;
    }

}
