/*
 * Stores and reads app state in Android SharedPreferences through static helpers. Each helper
 * opens a named private preferences file and writes with apply, which updates memory at once and
 * disk in the background. Login data comes in through the setProfile overloads, which put a
 * profile JSON string and a session string in the "profile" file. getUser rebuilds one JSONObject
 * from both, and the id, session, unit-system and logged-in helpers all read through it. Other key
 * groups live in separate files such as "settings", "metric", "b2c_report" and
 * "general_preferences". deleteSharedPreferences clears six of these files and resets event
 * tracking, while "integrations", "referrer", "general_preferences", "profiling_update_date" and
 * "total_donations" keep their values.
 */
package com.galralia.calories.utils.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.galralia.calories.common.model.Integrations;
import com.galralia.calories.common.model.Profile;
import com.galralia.calories.data.legacy.Mapper;
import com.galralia.calories.ui.bettercoin.model.Report;
import com.galralia.calories.ui.onboarding.models.AuthUserViewData;
import com.galralia.calories.ui.onboarding.models.LoginUserViewData;
import com.galralia.calories.ui.onboarding.models.ProfileViewData;
import com.galralia.calories.ui.platform.model.ResponseIntegrationsViewData;
import com.galralia.calories.utils.DialogUtils;
import com.galralia.calories.utils.extension.GsonExtensionKt;
import com.galralia.calories.utils.tracking.EventManager;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class used to interact with Shared Preferences.
 */
public class SharedPreferencesUtils {

    // region INTEGRATIONS PREFERENCES
    public static void setIntegrations(Context context, ResponseIntegrationsViewData integrations) {
        try {
            // The whole view-data object is kept as one Gson JSON string under a single key, and
            // getIntegrations reads it back with the same Gson mapping.
            String serializedObject = new Gson().toJson(integrations);
            SharedPreferences sharedPrefIntegrations = context.getSharedPreferences("integrations", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefIntegrations.edit();
            editor.putString("integrations", serializedObject);
            editor.apply();
        } catch (Exception e) {
            // A failure is only printed, so the caller cannot tell whether the integrations were
            // saved.
            e.printStackTrace();
        }
    }

    public static Integrations getIntegrations(Context context) {
        // The result starts as an Integrations built from null, so a failure still returns a
        // non-null object. When nothing is stored, getString yields null, Gson's fromJson returns
        // null for a null string, and the result is again Integrations(null).
        Integrations integrations = new Integrations(null);
        try {
            SharedPreferences sharedPrefIntegrations = context.getSharedPreferences("integrations", Context.MODE_PRIVATE);
            String deserializedObject = sharedPrefIntegrations.getString("integrations", null);
            ResponseIntegrationsViewData response = new Gson().fromJson(deserializedObject, ResponseIntegrationsViewData.class);
            integrations = new Integrations(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return integrations;
    }

    // endregion

    // region PROFILE
    public static void setProfile(Context context, JSONObject user) {
        try {
            SharedPreferences sharedPrefSettings = context.getSharedPreferences("profile", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefSettings.edit();

            // Only keys present in the JSON are written. If "profile" is not a JSON object,
            // getJSONObject throws, the catch skips apply, and nothing from this call is saved.
            if (user.has("profile"))
                editor.putString("profile", user.getJSONObject("profile").toString());
            if (user.has("session")) {
                // The session goes under its own key, apart from the profile JSON, and getUser
                // merges the two when reading.
                editor.putString("session", user.getString("session"));
            }

            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setProfile(Context context, LoginUserViewData loginUserViewData) {
        // A null context is silently ignored, but the view data must be non-null because its
        // getters are called directly.
        if (context != null)
            setProfile(context, loginUserViewData.getSession(), loginUserViewData.getProfileData());
    }

    public static void setProfile(Context context, AuthUserViewData authUserViewData) {
        if (context != null)
            setProfile(context, authUserViewData.getSession(), authUserViewData.getProfileData());
    }

    /**
     * Both view-data overloads end here, and both keys are written in one apply. A null session
     * passed to putString removes the "session" key, so getUser then sees its default of "".
     */
    public static void setProfile(Context context, String session, ProfileViewData profileViewData) {
        try {
            SharedPreferences sharedPrefSettings = context.getSharedPreferences("profile", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefSettings.edit();
            editor.putString("profile", GsonExtensionKt.serializeObject(profileViewData));
            editor.putString("session", session);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // endregion

    // region USER PROFILE

    public static JSONObject getUser(Context mContext) {
        // This variant allows the re-login dialog when the context is an activity; isUserLoggedIn
        // uses the other variant to avoid it.
        return getUser(mContext, true);
    }

    public static Profile getProfile(Context mContext) {
        // getUser returns null when no usable login is stored, so Mapper.jsonToProfile then
        // receives null.
        return Mapper.jsonToProfile(getUser(mContext));
    }

    /**
     * Returns the stored user profile, with its session attached.
     *
     * @param mContext context
     * @return The stored user profile, or null if there is none or it has no session.
     */
    public static JSONObject getUser(Context mContext, boolean showLoginDialog) {
        try {
            // The user object built here is the stored profile JSON with the session from its
            // separate key merged in.
            SharedPreferences settings = mContext.getSharedPreferences("profile", 0);
            String profileSP = settings.getString("profile", null);
            // No stored profile means never logged in or logged out, so this returns null without
            // showing any dialog.
            if(profileSP == null) return null;
            JSONObject user = new JSONObject(settings.getString("profile", null));
            String tempSession = settings.getString("session", "");
            // If there is no session in either the separate key or the profile JSON, the user
            // counts as logged out. The dialog appears only when the context is a FragmentActivity
            // and the caller allowed it.
            if (tempSession.length() == 0 && user.isNull("session")) {
                if (mContext instanceof FragmentActivity && showLoginDialog)
                    DialogUtils.showMessageLoginAgainDialog(mContext);
                return null;
            }
            // A non-empty separately stored session overrides any session already inside the
            // profile JSON.
            if (tempSession.length() != 0)
                user.put("session", tempSession);
            // getString turns a non-string session value, such as a number, into its string form,
            // so callers can always read it as a String.
            if (!user.isNull("session")) {
                user.put("session", user.getString("session"));
            }
            if (getCorrectProfile(user) != null)
                return getCorrectProfile(user);
            if (mContext instanceof FragmentActivity && showLoginDialog)
                DialogUtils.showMessageLoginAgainDialog((FragmentActivity) mContext);
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Handles two stored layouts: a wrapper holding a nested "profile" object, or a flat profile.
     * For example, {"profile":{"id":7},"session":"abc"} returns {"id":7,"session":"abc"}, and a
     * flat {"id":7,"session":"abc"} is returned as it is. The nested object is changed in place,
     * so calling this twice gives the same result.
     */
    private static JSONObject getCorrectProfile(JSONObject user) {
        JSONObject result = new JSONObject();
        try {
            if (!user.isNull("profile")) {
                result = user.getJSONObject("profile");
                if (!user.isNull("session")) {
                    result.put("session", user.getString("session"));
                } else {
                    return null;
                }
            } else {
                result = user;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Unlike the other getters, a missing "get_unit_system_display" key makes getString throw
     * JSONException to the caller. A null result means no logged-in user.
     */
    public static String getCurrentUnitSystem(Context context) throws JSONException {
        JSONObject user = getUser(context);
        if (user != null) {
            return user.getString("get_unit_system_display");
        }
        return null;
    }

    /**
     * Returns -1 when there is no logged-in user, no "id" key, or a value that cannot be read as
     * an int.
     */
    public static int getAthleteId(Context mContext) {
        JSONObject user = getUser(mContext);
        try {
            if (user != null && user.has("id"))
                return user.getInt("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Uses the same -1 convention as getAthleteId, but reads the "user" key of the profile.
     */
    public static int getUserId(Context mContext) {
        JSONObject user = getUser(mContext);
        try {
            if (user != null && user.has("user"))
                return user.getInt("user");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Returns an empty string rather than null when there is no user or no session, so callers can
     * use it without a null check.
     */
    public static String getSession(FragmentActivity mContext) {
        JSONObject user = getUser(mContext);
        try {
            if (user != null && user.has("session"))
                return user.getString("session");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Delete all details about the user saved in SharedPreferences
     *
     * @param mContext context
     */
    public static void deleteSharedPreferences(Context mContext) {
        // Clearing takes effect in memory at once, so a later getUser returns null even before the
        // writes reach disk.
        SharedPreferences sharedPrefSettings = mContext.getSharedPreferences("profile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefSettings.edit();
        editor.clear();
        editor.apply();

        sharedPrefSettings = mContext.getSharedPreferences("settings", Context.MODE_PRIVATE);
        editor = sharedPrefSettings.edit();
        editor.clear();
        editor.apply();

        sharedPrefSettings = mContext.getSharedPreferences("api_cache", Context.MODE_PRIVATE);
        editor = sharedPrefSettings.edit();
        editor.clear();
        editor.apply();

        sharedPrefSettings = mContext.getSharedPreferences("globes", Context.MODE_PRIVATE);
        editor = sharedPrefSettings.edit();
        editor.clear();
        editor.apply();

        sharedPrefSettings = mContext.getSharedPreferences("b2c_report", Context.MODE_PRIVATE);
        editor = sharedPrefSettings.edit();
        editor.clear();
        editor.apply();

        sharedPrefSettings = mContext.getSharedPreferences("metric", Context.MODE_PRIVATE);
        editor = sharedPrefSettings.edit();
        editor.clear();
        editor.apply();

        // Event tracking is reset only after the preference files are cleared, so that later
        // events are not tied to the old user.
        EventManager eventManager = new EventManager(mContext);
        eventManager.reset();
    }

    /**
     * Passes false so that checking login state never pops up the re-login dialog.
     */
    public static boolean isUserLoggedIn(Context mContext) {
        return SharedPreferencesUtils.getUser(mContext, false) != null;
    }
    // endregion

    // region METRIC
    public static void saveMetric(Context mContext, String metric, boolean activeIsMetric) {
        // The selected metric and its active flag are written together in one apply, so readers
        // never see only one of them updated.
        try {
            SharedPreferences sharedPrefSettings = mContext.getSharedPreferences("metric", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefSettings.edit();
            editor.putString("metric_selected", metric);
            editor.putBoolean("metric_active", activeIsMetric);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getLastMetricSelected(Context mContext) {
        try {
            SharedPreferences settings = mContext.getSharedPreferences("metric", 0);
            // Returns an empty string when no metric was ever saved or the file was cleared on
            // logout.
            return settings.getString("metric_selected", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean getLastMetricSelectedIsActive(Context mContext) {
        try {
            SharedPreferences settings = mContext.getSharedPreferences("metric", 0);
            // Defaults to true when never saved, so the metric counts as active until saveMetric
            // stores false.
            return settings.getBoolean("metric_active", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
    // endregion

    // region SETTINGS
    /**
     * Utils method to save to shared preferences whether this is the user's first login.
     *
     * @param context     current context
     * @param isFirstTime value to save, TRUE=yes or FALSE=no
     */
    public static void saveIsFirstLogin(Context context, boolean isFirstTime) {
        if (context != null) {
            // The flag lives in "settings", which deleteSharedPreferences clears, so it reads back
            // as unset after logout.
            context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("first_login_app", isFirstTime).apply();
        }
    }

    public static void saveReportB2C(Context mContext, Report report) {
        // A null report is ignored. Only non-null or non-empty fields are written, so fields
        // missing from a new report keep their earlier values. For example, if an earlier report
        // had text "A" and the new text is empty, "A" stays.
        if (report != null) {
            try {
                SharedPreferences sharedPrefSettings = mContext.getSharedPreferences("b2c_report", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPrefSettings.edit();
                // getShowBanner returns a boxed Boolean, and the null check avoids an unboxing
                // NullPointerException in putBoolean.
                if (report.getShowBanner() != null)
                    editor.putBoolean("show", report.getShowBanner());
                if (!TextUtils.isEmpty(report.getType()))
                    editor.putString("type", report.getType());
                if (!TextUtils.isEmpty(report.getText()))
                    editor.putString("text", report.getText());
                if (!TextUtils.isEmpty(report.getButtonName()))
                    editor.putString("button_name", report.getButtonName());
                if (!TextUtils.isEmpty(report.getWebLink()))
                    editor.putString("web_link", report.getWebLink());
                if (!TextUtils.isEmpty(report.getDeepLink()))
                    editor.putString("deep_link", report.getDeepLink());
                if (!TextUtils.isEmpty(report.getIconLink()))
                    editor.putString("icon_link", report.getIconLink());
                editor.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Always stores false under "show", so getShowB2cReport returns false until saveReportB2C
     * stores a new banner flag.
     */
    public static void setShowB2cReport(Context mContext) {
        if (mContext != null) {
            try {
                SharedPreferences.Editor editor = mContext.getSharedPreferences("b2c_report", Context.MODE_PRIVATE).edit();
                editor.putBoolean("show", false);
                editor.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static Boolean getShowB2cReport(Context mContext) {
        SharedPreferences settings = mContext.getSharedPreferences("b2c_report", 0);
        // Defaults to false, so no banner is shown until a saved report sets "show".
        return settings.getBoolean("show", false);
    }

    public static String getTypeB2cReport(Context mContext) {
        SharedPreferences settings = mContext.getSharedPreferences("b2c_report", 0);
        return settings.getString("type", "");
    }

    public static String getLinkB2cReport(Context mContext) {
        SharedPreferences settings = mContext.getSharedPreferences("b2c_report", 0);
        return settings.getString("web_link", "");
    }

    public static String getButtonB2cReport(Context mContext) {
        SharedPreferences settings = mContext.getSharedPreferences("b2c_report", 0);
        return settings.getString("button_name", "");
    }


    /**
     * Utils method to save the active survey code.
     *
     * @param context          current context
     * @param activeSurveyCode active survey Code
     */
    public static void saveSurveyToken(Context context, String activeSurveyCode) {
        // The survey code is kept in "settings" and is therefore erased on logout.
        if (context != null) {
            context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("survey_active_code", activeSurveyCode).apply();
        }
    }

    public static String getActiveSurveyToken(Context context) {
        // Has no null check, so the context must be non-null. Returns an empty string when no code
        // is saved.
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("survey_active_code", "");
    }

    /**
     * @param context          current context
     * @param hasChangedToken  If token has changed
     */
    public static void saveHasChangedSurveyToken(Context context, boolean hasChangedToken) {
        if (context != null) {
            // Kept beside the survey code in "settings", so it is also reset to its false default
            // on logout.
            context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("survey_has_changed", hasChangedToken).apply();
        }
    }

    public static boolean getHasChangedSurveyToken(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("survey_has_changed", false);
    }

    /**
     * Utils method to save the referrer status flag.
     *
     * @param context     current context
     * @param isFirstTime value to save, TRUE=yes or FALSE=no
     */
    public static void saveReferrerStatus(Context context, boolean isFirstTime) {
        // Stored in its own "referrer" file, which deleteSharedPreferences does not clear, so the
        // flag outlasts logout. It is read back by isFirstReferrer.
        if (context != null)
            context.getSharedPreferences("referrer", Context.MODE_PRIVATE).edit().putBoolean("referrer", isFirstTime).apply();
    }

    /**
     * Utils method to get the referrer status flag from shared preferences.
     *
     * @return the saved referrer status, false if not saved
     */
    public static boolean isFirstReferrer(Context context) {
        // Returns false until saveReferrerStatus has stored a value.
        return context.getSharedPreferences("referrer", Context.MODE_PRIVATE).getBoolean("referrer", false);
    }

    public static long getProfilingUpdateDate(FragmentActivity mContext) {
        if (mContext != null) {
            // Returns 0 for a null activity or when no date was ever stored, so callers must treat
            // 0 as never set.
            SharedPreferences settings = mContext.getSharedPreferences("profiling_update_date", 0);
            return settings.getLong("profiling_update_date", 0);
        } else {
            return 0;
        }
    }

    public static void setProfilingUpdateDate(FragmentActivity mContext, long nextUpdate) {
        if (mContext != null) {
            // A null activity makes this a no-op. The value lives in its own file, which logout
            // does not clear.
            SharedPreferences sharedPrefSettings = mContext.getSharedPreferences("profiling_update_date", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefSettings.edit();
            editor.putLong("profiling_update_date", nextUpdate);
            editor.apply();
        }
    }

    public static void saveAcronymCountry(Context context, String primaryCountryAgreementCode) {
        try {
            // "general_preferences" is not cleared by deleteSharedPreferences, so the country code
            // persists across logins.
            SharedPreferences sharedPrefSettings = context.getSharedPreferences("general_preferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefSettings.edit();
            editor.putString("primary_country_agreement_code", primaryCountryAgreementCode);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getAcronymCountry(Context mContext) {
        try {
            SharedPreferences settings = mContext.getSharedPreferences("general_preferences", 0);
            // Returns an empty string when nothing is saved or the read throws.
            return settings.getString("primary_country_agreement_code", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void saveIsFreeUserStatus(Context context, boolean isFree) {
        // A null context is ignored. The flag defaults to false when read back by
        // isFreeUserStatus.
        if (context != null)
            context.getSharedPreferences("general_preferences", Context.MODE_PRIVATE).edit().putBoolean("is_free", isFree).apply();
    }

    public static boolean isFreeUserStatus(Context context) {
        return context.getSharedPreferences("general_preferences", Context.MODE_PRIVATE).getBoolean("is_free", false);
    }

    public static void saveUserHasInsuranceStatus(Context context, boolean hasInsurance) {
        // The insurance flag shares "general_preferences" and defaults to false in
        // hasInsuranceStatus.
        if (context != null)
            context.getSharedPreferences("general_preferences", Context.MODE_PRIVATE).edit().putBoolean("has_insurance", hasInsurance).apply();
    }

    public static boolean hasInsuranceStatus(Context context) {
        return context.getSharedPreferences("general_preferences", Context.MODE_PRIVATE).getBoolean("has_insurance", false);
    }

    public static void saveHasCLAPrimaryContractStatus(Context context, boolean hasContract) {
        // The primary and secondary contract flags are separate keys in the same file, each
        // written on its own.
        if (context != null)
            context.getSharedPreferences("general_preferences", Context.MODE_PRIVATE).edit().putBoolean("has_cla_primary_contract", hasContract).apply();
    }

    public static void saveHasCLASecondaryContractStatus(Context context, boolean hasContract) {
        if (context != null)
            context.getSharedPreferences("general_preferences", Context.MODE_PRIVATE).edit().putBoolean("has_cla_secondary_contract", hasContract).apply();
    }

    /**
     * Only the primary contract flag has a getter here, and it defaults to false.
     */
    public static boolean isCLAPrimaryContractStatus(Context context) {
        return context.getSharedPreferences("general_preferences", Context.MODE_PRIVATE).getBoolean("has_cla_primary_contract", false);
    }

    public static String getUrlExitFlow(Context mContext) {
        try {
            SharedPreferences settings = mContext.getSharedPreferences("general_preferences", 0);
            // Returns an empty string when no exit-flow URL is stored.
            return settings.getString("url_exit_flow", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    //TOTAL DONATIONS
    public static void setTotalDonations(Context mContext, int totalDonations) {
        if (mContext != null) {
            // The total lives in its own file, which logout does not clear, and getTotalDonations
            // returns 0 when it was never set.
            mContext.getSharedPreferences("total_donations", Context.MODE_PRIVATE).edit().putInt("total_donations", totalDonations).apply();
        }
    }

    public static int getTotalDonations(Context mContext) {
        return mContext.getSharedPreferences("total_donations", Context.MODE_PRIVATE).getInt("total_donations", 0);
    }

    public static void saveOverlappingOrganization(Context context, String name) {
        try {
            SharedPreferences sharedPrefSettings = context.getSharedPreferences("general_preferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefSettings.edit();
            // The organization name persists across logout, since "general_preferences" is not
            // cleared.
            editor.putString("organization_name", name);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getOverlappingOrganization(Context mContext) {
        try {
            SharedPreferences settings = mContext.getSharedPreferences("general_preferences", 0);
            return settings.getString("organization_name", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The name is overloaded: this two-argument form writes the popup flag, and the one-argument
     * form reads it.
     */
    public static void showOverlapping(Context context, boolean showPopup) {
        try {
            SharedPreferences sharedPrefSettings = context.getSharedPreferences("general_preferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefSettings.edit();
            editor.putBoolean("show_overlapping", showPopup);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean showOverlapping(Context mContext) {
        try {
            SharedPreferences settings = mContext.getSharedPreferences("general_preferences", 0);
            // Defaults to false, so the popup stays hidden unless it was explicitly enabled.
            return settings.getBoolean("show_overlapping", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public static Boolean migrationStep1HasBeenShown(Context context) {
        // A null context yields false, so callers treat the step as not yet shown.
        if (context == null) return false;
        return context.getSharedPreferences("general_preferences", Context.MODE_PRIVATE).getBoolean("migration_step_1_showed", false);
    }

    public static void saveMigrationStep1Showed(Context context) {
        // Only ever writes true, so no helper in this class sets the flag back once it is marked.
        if (context == null) return;
        context.getSharedPreferences("general_preferences", Context.MODE_PRIVATE).edit().putBoolean("migration_step_1_showed", true).apply();
    }

    public static void setWasOnboardingEventSentGeneralPreferences(Context context, boolean eventSent) {
        // A null context is ignored. The read side defaults to false, meaning the onboarding event
        // counts as not sent.
        if (context != null)
            context.getSharedPreferences("general_preferences", Context.MODE_PRIVATE).edit().putBoolean("onboarding_event_sent", eventSent).apply();
    }

    public static boolean wasOnboardingEventSentGeneralPreferences(Context context) {
        return context.getSharedPreferences("general_preferences", Context.MODE_PRIVATE).getBoolean("onboarding_event_sent", false);
    }

    // endregion
}
