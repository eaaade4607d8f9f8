/*
 * Routes taps on settings menu rows to the matching screen or action, and holds one flag that
 * several screens share. getInstance creates a single instance lazily and then reuses it, so a
 * location-change flag set by one caller is seen by any later caller in the same process.
 * actionMenu navigates first and then, for six of the actions, reports a label to the activity's
 * eventDispatcher when there is one. The help entry instead asks ApiFacade for a support-form URL
 * and opens it in an in-app browser once the reply arrives.
 */
package com.galralia.calories.ui.settings.controller;

import androidx.fragment.app.FragmentActivity;

import com.galralia.calories.data.legacy.ApiFacade;
import com.galralia.calories.data.legacy.IApiFacadeListener;
import com.galralia.calories.ui.settings.activity.SettingsActivity;
import com.galralia.calories.ui.settings.model.ItemMenu;
import com.galralia.calories.utils.InAppBrowserUtils;
import com.galralia.calories.utils.navigation.NavigationUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MenuController {
    /**
     * Created on the first getInstance call and kept in a static field for the rest of the
     * process.
     */
    private static MenuController sInstance;
    /**
     * Variable para controlar si se cambio el Pais seleccionado
     */
    private boolean mIsLocationChange;

    public static MenuController getInstance() {
        if (sInstance == null) {
            sInstance = new MenuController();
        }

        return sInstance;
    }

    /**
     * Each action maps to at most one navigation call. Actions with no case, such as the header
     * rows, JOIN_ORGANIZATION and APP_VERSION, do nothing. A null actionMenu makes the switch
     * throw NullPointerException.
     */
    public void actionMenu(SettingsActivity activity, ItemMenu.ActionMenu actionMenu) {
        switch (actionMenu) {
            case SHARE_APP:
                NavigationUtils.goToShareAppActivity(activity);
                // The event is optional: without a dispatcher the navigation still happens and
                // only the tracking label, here referrals, is skipped.
                if (activity.eventDispatcher != null) {
                    activity.eventDispatcher.appClickSettingsItemlist("referrals");
                }
                break;
            case SETTINGS_UNIT:
                NavigationUtils.goToSettingsUnitsActivity(activity);
                if (activity.eventDispatcher != null) {
                    activity.eventDispatcher.appClickSettingsItemlist("measurement");
                }
                break;
            case LOCATION:
                NavigationUtils.goToLocationActivity(activity);
                if (activity.eventDispatcher != null) {
                    activity.eventDispatcher.appClickSettingsItemlist("country");
                }
                break;
            case RANKING:
                NavigationUtils.goToSettingsRankingActivity(activity);
                if (activity.eventDispatcher != null) {
                    activity.eventDispatcher.appClickSettingsItemlist("ranking");
                }
                break;
            case TERMS:
                NavigationUtils.goToTerms(activity);
                if (activity.eventDispatcher != null) {
                    activity.eventDispatcher.appClickSettingsItemlist("terms");
                }
                break;
            case POLICY:
                NavigationUtils.goToPolicy(activity);
                if (activity.eventDispatcher != null) {
                    activity.eventDispatcher.appClickSettingsItemlist("privacity");
                }
                break;
            case EDIT_PROFILE:
                NavigationUtils.goToEditProfileActivity(activity);
                break;
            case SYNC_EXTERNAL_APP:
                NavigationUtils.goToSyncExternalAppScreen(activity, false);
                break;
            case HELP_BTF:
                // No screen opens right away; the browser appears only after the support-form
                // request succeeds.
                getUrlSupportForm(activity);
                break;
            case NOTIFICATION_PANEL:
                NavigationUtils.goToNotificationScreen(activity);
                break;
            case SETTING_NOTIFICATIONS:
                NavigationUtils.goToSettingsNotificationsActivity(activity);
                break;
        }
    }

    private static void getUrlSupportForm(final FragmentActivity fragmentActivity) {
        if (fragmentActivity != null) {
            ApiFacade.getUrlSupportForm(fragmentActivity, new IApiFacadeListener() {
                public void onSuccess(int statusCode, String res) {
                    try {
                        // Skips opening the browser when the activity is already finishing or
                        // ApiFacade rejects the reply, so a late response does nothing.
                        if (!fragmentActivity.isFinishing() && ApiFacade.wasSuccess(fragmentActivity, res)) {
                            // Expects an object whose response member holds a url string; a
                            // missing key or malformed text throws JSONException, which is caught
                            // and printed, so nothing opens.
                            JSONObject jsonObject = new JSONObject(res);
                            JSONObject jsonResponse = jsonObject.getJSONObject("response");

                            String urlToOpen = jsonResponse.getString("url");
                            InAppBrowserUtils.openInAppBrowser(fragmentActivity, urlToOpen);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                public void onFailure(int statusCode, String res, Throwable t) {
                    ApiFacade.genericOnFailure(fragmentActivity, res, t);
                }
            });
        }
    }

    /**
     * Nothing in this class clears the flag, so it keeps the last value set until a caller changes
     * it.
     */
    public void setIsLocationChange(boolean isLocationChange) {
        this.mIsLocationChange = isLocationChange;
    }

    public boolean isLocationChange() {
        return mIsLocationChange;
    }
}
