/*
 * Builds the display model for an external app the user can sync with: a localized name, an icon
 * drawable, and flags for which data kinds (steps, sleep, workouts) the app supplies. The static
 * factory maps a constant of the controller's enum with the same simple name onto a new instance.
 * It looks up strings and drawables through the given activity, so it needs a live activity to
 * produce anything useful. The factory never sets lastSync; it is filled only through its setter.
 */
package com.galralia.calories.common.model;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.galralia.calories.R;
import com.galralia.calories.common.appsync.SyncExternalAppsController;

public class ExternalApp {

    private String name;
    /**
     * All three default to false. The factory only ever sets isStep and isWorkout, so isSleep
     * stays false until setIsSleep is called.
     */
    private boolean isStep, isSleep, isWorkout;
    private String lastSync;
    private Drawable icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastSync() {
        return lastSync;
    }

    public void setLastSync(String lastSync) {
        this.lastSync = lastSync;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public boolean isStep() {
        return isStep;
    }

    public void setIsStep(boolean step) {
        isStep = step;
    }

    public void setIsSleep(boolean sleep) {
        isSleep = sleep;
    }

    public boolean isWorkout() {
        return isWorkout;
    }

    public boolean isSleep() {
        return isSleep;
    }

    public void setIsWorkout(boolean workout) {
        isWorkout = workout;
    }

    /**
     * Returns a new instance in every case, never null. With a null activity, or an enum value
     * that matches no branch, name, icon and lastSync are null and all flags are false. The enum
     * is written fully qualified because its simple name clashes with this class.
     */
    public static ExternalApp getExternalApp(FragmentActivity activity, SyncExternalAppsController.ExternalApp app) {
        ExternalApp externalApp = new ExternalApp();
        // String and drawable lookups need a context, so without one the blank instance is
        // returned.
        if (activity != null) {
            if (app == SyncExternalAppsController.ExternalApp.GARMIN) {
                externalApp.setName(activity.getString(R.string.text_sync_garmin));
                externalApp.setIsStep(true);
                externalApp.setIsWorkout(true);
                externalApp.setIcon(ContextCompat.getDrawable(activity, R.drawable.img_app_garmin));
            } else if (app == SyncExternalAppsController.ExternalApp.FITBIT) {
                externalApp.setName(activity.getString(R.string.text_sync_fitbit));
                externalApp.setIsStep(true);
                externalApp.setIsWorkout(true);
                externalApp.setIcon(ContextCompat.getDrawable(activity, R.drawable.img_app_fitbit));
            } else if (app == SyncExternalAppsController.ExternalApp.STRAVA) {
                externalApp.setName(activity.getString(R.string.text_sync_strava));
                // The explicit false equals the field default, so this app reports workouts only.
                externalApp.setIsStep(false);
                externalApp.setIsWorkout(true);
                externalApp.setIcon(ContextCompat.getDrawable(activity, R.drawable.ic_strava_profile));
            } else if (app == SyncExternalAppsController.ExternalApp.GOOGLE_FIT) {
                externalApp.setName(activity.getString(R.string.text_sync_google_fit));
                externalApp.setIcon(ContextCompat.getDrawable(activity, R.drawable.img_app_google_fit));
            }
            else if (app == SyncExternalAppsController.ExternalApp.SAMSUNG_HEALTH) {
                externalApp.setName(activity.getString(R.string.text_sync_samsung));
                externalApp.setIcon(ContextCompat.getDrawable(activity, R.drawable.ic_samsung_health));
            }
            else if (app == SyncExternalAppsController.ExternalApp.HUAWEI_HEALTH) {
                externalApp.setName(activity.getString(R.string.text_name_huawei_health));
                externalApp.setIcon(ContextCompat.getDrawable(activity, R.drawable.ic_huawei_health));
            }
        }

        return externalApp;
    }
}
