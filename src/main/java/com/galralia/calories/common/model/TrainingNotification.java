/*
 * Describes a notification tied to a training. It combines top-level JSON keys with the keys of a
 * nested alert_notif object, flattened into the notification-prefixed fields.
 * jsonToTrainingNotification is the parser, and every other member is a plain getter or setter.
 * Fields whose keys are missing keep their defaults: 0, null or false.
 */
package com.galralia.calories.common.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainingNotification {
    /**
     * id comes from the top-level "id" key, while notificationId comes from "id" inside
     * alert_notif.
     */
    private int id, notificationId;
    private String type, notificationCode, notificationIcon, notificationDescription, notificationType, startDate;
    private boolean isNew;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public String getNotificationCode() {
        return notificationCode;
    }

    public void setNotificationCode(String notificationCode) {
        this.notificationCode = notificationCode;
    }

    public String getNotificationIcon() {
        return notificationIcon;
    }

    public void setNotificationIcon(String notificationIcon) {
        this.notificationIcon = notificationIcon;
    }

    public String getNotificationDescription() {
        return notificationDescription;
    }

    public void setNotificationDescription(String notificationDescription) {
        this.notificationDescription = notificationDescription;
    }

    /**
     * Creates the object first, then copies each key only when it is present and non-null. On
     * JSONException it logs the error and returns the object filled up to the failing key, so this
     * path never returns null. A null trainingJSON throws NullPointerException, which is not
     * caught and reaches the caller.
     */
    public static TrainingNotification jsonToTrainingNotification(JSONObject trainingJSON) {
        TrainingNotification trainingNotification = null;
        try {
            trainingNotification = new TrainingNotification();

            if (!trainingJSON.isNull("id")) {
                trainingNotification.setId(trainingJSON.getInt("id"));
            }

            if (!trainingJSON.isNull("type")) {
                trainingNotification.setType(trainingJSON.getString("type"));
            }

            if (!trainingJSON.isNull("notification_type")) {
                trainingNotification.setNotificationType(trainingJSON.getString("notification_type"));
            }

            if (!trainingJSON.isNull("start_date")) {
                trainingNotification.setStartDate(trainingJSON.getString("start_date"));
            }

            // org.json's getBoolean accepts a JSON boolean or the strings "true" and "false".
            if (!trainingJSON.isNull("is_new")) {
                trainingNotification.setNew(trainingJSON.getBoolean("is_new"));
            }

            // If alert_notif is not an object, getJSONObject throws and none of the nested fields
            // are set, but the top-level ones read before it are kept. For example,
            // {"id":5,"alert_notif":"x"} gives id 5 and notificationId 0.
            if (!trainingJSON.isNull("alert_notif")) {
                JSONObject alertNotif = trainingJSON.getJSONObject("alert_notif");

                if (!alertNotif.isNull("id")) {
                    trainingNotification.setNotificationId(alertNotif.getInt("id"));
                }
                if (!alertNotif.isNull("code")) {
                    trainingNotification.setNotificationCode(alertNotif.getString("code"));
                }
                if (!alertNotif.isNull("icon")) {
                    trainingNotification.setNotificationIcon(alertNotif.getString("icon"));
                }
                if (!alertNotif.isNull("description")) {
                    trainingNotification.setNotificationDescription(alertNotif.getString("description"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return trainingNotification;
    }
}
