/*
 * Stores and reads app state in several private SharedPreferences files: onboarding flags, a
 * serialized training, the profile and session, general settings, reward selections, a banner
 * report, survey and referrer flags, and a profiling timestamp. Writers open a named file, put
 * values and call apply(); readers return a fixed default (false, "", -1 or 0) when a key is
 * absent. The "profile" file is central: setProfile stores the profile JSON and session as two
 * strings, getUser joins them into one JSONObject, and many getters (email, gender, id, session,
 * donation type, unit system) read fields from that object. deleteSharedPreferences clears five of
 * the files and resets EventManager, after which getUser returns null.
 */
package com.galralia.calories.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.galralia.calories.common.controller.OnboardingController;
import com.galralia.calories.common.model.Profile;
import com.galralia.calories.ui.bettercoin.model.Report;
import com.galralia.calories.utils.tracking.EventManager;

import org.json.JSONException;
import org.json.JSONObject;

public class SharedPreferencesUtils {

    /**
     * Some constants name preference files, some name keys, and IS_CLA_CLIENT, REFERRER and
     * PROFILING_UPDATE_DATE serve as both the file name and the single key inside it.
     */
    private static final String SETTINGS = "settings";
    private static final String FIRST_LOGIN_APP = "first_login_app";
    private static final String IS_CLA_CLIENT = "is_cla_client";
    private static final String KEY_ONBOARDING = "onboarding";
    private static final String SURVEY_ACTIVE_CODE = "survey_active_code";
    private static final String SURVEY_HAS_CHANGED = "survey_has_changed";
    private static final String REFERRER = "referrer";
    private static final String B2C_REPORT = "b2c_report";
    private static final String DEEP_LINK = "deep_link";
    private static final String WEB_LINK = "web_link";
    private static final String ICON_LINK = "icon_link";
    private static final String BUTTON_NAME = "button_name";
    private static final String SHOW = "show";
    private static final String TYPE = "type";
    private static final String TEXT = "text";
    private static final String PROFILING_UPDATE_DATE = "profiling_update_date";

    /* Onboarding */
    public static void saveOnboarding(FragmentActivity context, String nameOnboarding) {
        // The onboarding name becomes a boolean key in the "onboarding" file and is only ever set
        // to true. A null activity or empty name writes nothing.
        if (context != null && !TextUtils.isEmpty(nameOnboarding)) {
            SharedPreferences prefs = context.getSharedPreferences(KEY_ONBOARDING, Context.MODE_PRIVATE);
            Editor editor = prefs.edit();
            editor.putBoolean(nameOnboarding, true);
            editor.apply();
        }
    }

    public static boolean isOnboardingDone(FragmentActivity context, OnboardingController.TypeOnboarding typeOnboarding) {
        // Reads the key from typeOnboarding.getKey(), so a name passed to saveOnboarding must
        // equal that key to count as done.
        if (context != null && !TextUtils.isEmpty(typeOnboarding.getKey())) {
            SharedPreferences prefs = context.getSharedPreferences(KEY_ONBOARDING, Context.MODE_PRIVATE);
            if (prefs != null) {
                // An onboarding that was never saved reads as false.
                return prefs.getBoolean(typeOnboarding.getKey(), false);
            }
        }
        return false;
    }


    /**
     * Entrenamiento
     * **/

    public static void setTrainingStarted(JSONObject training, Context context) {
        try {
            // The whole training JSON is kept as one string under a key that shares the file's
            // name.
            SharedPreferences prefs = context.getSharedPreferences("training_serializer", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("training_serializer", training.toString());
            editor.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void deleteTrainingSerializerData(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("training_serializer", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // clear() removes every key in the training file, not only the serialized training.
        editor.clear();
        editor.apply();
    }

    public static int getIntTraining(Context context, String option) {
        SharedPreferences prefs = context.getSharedPreferences("training_serializer", Context.MODE_PRIVATE);
        // Reads an int option from the same training file and returns -1 when the option was never
        // stored.
        return prefs.getInt(option, -1);
    }

    /**
     * Respecto al usuario
     * **/

    public static void clearUser(Context context) {
        try {
            // Clearing the profile file removes both the profile and the session strings, so
            // getUser returns null and isUserLoggedIn returns false afterwards.
            SharedPreferences prefs = context.getSharedPreferences("profile", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.clear();
            editor.apply();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setProfile(Context ctx, JSONObject profile) {
        try {
            String session;

            SharedPreferences prefs = ctx.getSharedPreferences("profile", Context.MODE_PRIVATE);
            Editor editor = prefs.edit();

            // Each part is written only when present in the payload. A payload carrying only
            // "session" keeps the previously stored profile string, and the reverse also holds.
            if (profile.has("profile")) {
                session = profile.getJSONObject("profile").toString();
                editor.putString("profile", session);
            }

            if (profile.has("session")) {
                session = profile.getString("session");
                editor.putString("session", session);
            }

            editor.apply();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean getBooleanSetting(Context context, String option) {
        // Generic flags in the "settings" file default to false and are reset by
        // deleteSharedPreferences, which clears that file.
        SharedPreferences prefs = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        return prefs.getBoolean(option, false);
    }

    public static void saveBooleanSetting(Context context, String option, boolean value) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
            Editor editor = prefs.edit();
            editor.putBoolean(option, value);
            editor.apply();
        }
    }

    public static boolean wasOnboardingEventSentGeneralPreferences(Context context) {
        // This flag lives in "general_preferences", a file that deleteSharedPreferences does not
        // clear, so it survives that reset.
        SharedPreferences prefs = context.getSharedPreferences("general_preferences", Context.MODE_PRIVATE);
        return prefs.getBoolean("onboarding_event_sent", false);
    }

    public static void setWasOnboardingEventSentGeneralPreferences(Context context, boolean value) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences("general_preferences", Context.MODE_PRIVATE);
            Editor editor = prefs.edit();
            editor.putBoolean("onboarding_event_sent", value);
            editor.apply();
        }
    }

    public static JSONObject getUser(Context context) {
        // The one-argument form may show the login-again dialog when the session is missing and
        // the context is a FragmentActivity.
        return getUser(context, true);
    }

    public static Profile getProfile(Context context) {
        return com.galralia.calories.common.api.Mapper.jsonToProfile(getUser(context));
    }

    /**
     * Rebuilds the user from the stored profile string plus the separately stored session. It
     * returns null when nothing is stored, when no session exists in either place, or when the
     * stored string is not valid JSON.
     */
    public static JSONObject getUser(Context context, boolean informErrorOnEmpty) {
        try {

            SharedPreferences prefs = context.getSharedPreferences("profile", Context.MODE_PRIVATE);

            // With no stored profile the method returns null without showing any dialog.
            if (prefs.getString("profile", null) == null) {
                return null;
            }

            JSONObject dataJson = new JSONObject(prefs.getString("profile", null));
            String session = prefs.getString("session", "");

            if (session != null) {

                // No stored session and no usable session inside the profile JSON means the user
                // must log in again. Example: stored profile {"profile":{"id":5}} with no stored
                // session leads to the dialog and null.
                if (session.length() == 0 && dataJson.isNull("session")) {

                    if (context instanceof FragmentActivity && informErrorOnEmpty) {
                        DialogUtils.showMessageLoginAgainDialog(context);
                    }
                    return null;
                }

                // A stored non-empty session overrides any "session" value already inside the
                // profile JSON.
                if (session.length() != 0) {
                    dataJson.put("session", session);
                }

                // Re-putting the value through getString stores the session in its string form.
                if (!dataJson.isNull("session")) {
                    dataJson.put("session", dataJson.getString("session"));
                }


            }

            // Example: stored profile {"id":5} and session "abc" give {"id":5,"session":"abc"}.
            // Because there is no nested "profile", getCorrectProfile returns that object
            // unchanged.
            if (getCorrectProfile(dataJson) != null) {
                return getCorrectProfile(dataJson);
            } else {

                if (context instanceof FragmentActivity && informErrorOnEmpty) {
                    DialogUtils.showMessageLoginAgainDialog((FragmentActivity) context);
                }

                return null;
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }


    public static void deleteSharedPreferences(Context context) {
        // Clears the profile, settings, api_cache, globes and b2c_report files. Files such as
        // onboarding, training_serializer, general_preferences, metric, reward_category,
        // reward_level, miscellaneous, referrer, is_cla_client and profiling_update_date keep
        // their values.
        SharedPreferences prefs = context.getSharedPreferences("profile", Context.MODE_PRIVATE);

        Editor editor = prefs.edit();
        editor.clear();
        editor.apply();

        prefs = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);

        editor = prefs.edit();
        editor.clear();
        editor.apply();

        prefs = context.getSharedPreferences("api_cache", Context.MODE_PRIVATE);

        editor = prefs.edit();
        editor.clear();
        editor.apply();

        prefs = context.getSharedPreferences("globes", Context.MODE_PRIVATE);

        editor = prefs.edit();
        editor.clear();
        editor.apply();

        prefs = context.getSharedPreferences(B2C_REPORT, Context.MODE_PRIVATE);

        editor = prefs.edit();
        editor.clear();
        editor.apply();

        // Tracking state is reset after the stored user data is gone.
        new EventManager(context).reset();
    }


    /**
     * Unwraps a nested "profile" object and copies "session" into it, or returns the input itself
     * when there is no nested profile. It returns null when a nested profile exists but the
     * session is null. If "profile" is not an object, getJSONObject throws, and the empty object
     * created first is returned.
     */
    private static JSONObject getCorrectProfile(JSONObject dataJson) {
        JSONObject profileJson = new JSONObject();
        try {

            if (!dataJson.isNull("profile")) {
                profileJson = dataJson.getJSONObject("profile");

                if (dataJson.isNull("session")) {
                    return null;
                }
                profileJson.put("session", dataJson.getString("session"));
            } else {

                return dataJson;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return profileJson;
    }

    public static String getCurrentUnitSystem(Context context) throws JSONException {
        // Returns null when there is no user. A user without "get_unit_system_display" makes
        // getString throw JSONException, which reaches the caller.
        JSONObject response = SharedPreferencesUtils.getUser(context);

        if (response != null) {
            return response.getString("get_unit_system_display");
        }

        return null;
    }

    public static boolean isDonationTypeMeals(Context context) throws JSONException {
        // Callers need a stored user whose "active_objetive_month" object holds "donation_type". A
        // missing key throws JSONException to the caller.
        return SharedPreferencesUtils.getUser(context).getJSONObject("active_objetive_month").getString("donation_type").equals("meals");
    }


    /**
     * Devuelve el tipo de donacion del usuario logueado
     */
    public static String getDonationType(Context context) {
        String donationType = null;

        try {
            // A missing user surfaces as a NullPointerException and a missing key as a
            // JSONException. Both are caught, so the method returns null.
            donationType = SharedPreferencesUtils.getUser(context).getJSONObject("active_objetive_month").getString("donation_type");
        } catch (NullPointerException | JSONException e) {
            e.printStackTrace();
        }
        return donationType;
    }

    public static void saveLastCountryIpAssigned(Context context, JSONObject jsonObject) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
            Editor editor = prefs.edit();
            // The object is stored as its JSON string in "settings", so deleteSharedPreferences
            // removes it.
            editor.putString("last_country_ip_assigned", jsonObject.toString());
            editor.apply();
        }
    }

    public static void saveIsNewRewardSectionInterested(Context context) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
            Editor editor = prefs.edit();
            // Only ever set to true. It goes back to the false default only when the settings file
            // is cleared.
            editor.putBoolean("is_new_reward_section_interested", true);
            editor.apply();
        }
    }

    public static boolean isNewRewardSectionInterested(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        return prefs.getBoolean("is_new_reward_section_interested", false);
    }

    public static boolean isAccountConfirmed(Context context) {

        // Passing false avoids the login-again dialog while checking.
        JSONObject response = SharedPreferencesUtils.getUser(context, false);
        if (response == null) {
            return false;
        }
        try {
            // On Android, getString renders a JSON null as the text "null", so that value counts
            // as unconfirmed. A missing key throws JSONException and also ends in false.
            if (response.getString("date_confirm_account") != null && !response.getString("date_confirm_account").equals("null")) {
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String getEmail(Context context) {
        JSONObject response = SharedPreferencesUtils.getUser(context, false);
        if (response == null) {
            return null;
        }
        try {
            // Returns null when the email is absent, JSON null or empty, so callers never receive
            // "".
            if (!response.isNull("user_email") && !TextUtils.isEmpty(response.getString("user_email"))) {
                return response.getString("user_email");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isFemale(Context context) {

        try {
            JSONObject profile = getUser(context);
            // True only for the exact value "F". An absent or null gender gives false.
            return !profile.isNull("gender") && profile.getString("gender").equals("F");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static int getAthleteId(Context ctx) {
        // It falls back to Constants.ATHLETE_BASE_ID when no user is logged in or "id" is
        // missing or not an int.
        JSONObject data = getUser(ctx);
        try {
            // Uses the dialog-showing getUser, so a missing session on an activity context also
            // prompts the user to log in again.
            if (data != null && data.has("id")) {
                return data.getInt("id");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Constants.ATHLETE_BASE_ID;
    }

    public static String getSession(FragmentActivity ctx) {
        JSONObject data = getUser(ctx);
        try {
            if (data != null && data.has("session")) {
                // Returns "" rather than null when there is no user or no "session" key.
                return data.getString("session");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean isUserLoggedIn(Context context) {
        // Logged in means a stored profile plus a session, found either stored separately or
        // inside the profile JSON. No dialog is shown.
        return getUser(context, false) != null;
    }

    public static void saveMetric(Context context, String metricSelected) {

        try {
            // The selected metric lives in its own "metric" file, so deleteSharedPreferences keeps
            // it.
            SharedPreferences prefs = context.getSharedPreferences("metric", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("metric_selected", metricSelected);
            editor.apply();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public static String getLastMetricSelected(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("metric", Context.MODE_PRIVATE);
            // Returns "" when no metric has been selected.
            return prefs.getString("metric_selected", "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return "";
    }

    /**
     * Guarda el nombre y codigo de la ultima categoria seleccionada
     */
    public static void saveRewardCategory(Context context, String nameCategory, String codeCategory) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("reward_category", Context.MODE_PRIVATE);
            // Name and code go into one edit, so they are applied together and stay paired.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("reward_category_name_selected", nameCategory);
            editor.putString("reward_category_code_selected", codeCategory);
            editor.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Devuelve el nombre de la ultima category seleccionada
     */
    public static String getLastRewardNameCategorySelected(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("reward_category", Context.MODE_PRIVATE);
            // Returns "" until saveRewardCategory has run.
            return prefs.getString("reward_category_name_selected", "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return "";
    }

    /**
     * Devuelve el codigo de la ultima category seleccionada
     */
    public static String getLastRewardCodeCategorySelected(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("reward_category", Context.MODE_PRIVATE);
            // Returns "" until saveRewardCategory has run.
            return prefs.getString("reward_category_code_selected", "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return "";
    }

    /**
     * Guarda el id y el icon del ultimo nivel seleccionado
     */
    public static void saveRewardLevel(Context context, long idLevel, String iconLevel) {
        try {
            // The level id is stored as a long and the icon as a string in the "reward_level"
            // file.
            SharedPreferences prefs = context.getSharedPreferences("reward_level", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("reward_id_level_selected", idLevel);
            editor.putString("reward_icon_level_selected", iconLevel);
            editor.apply();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public static void saveIsFirstLogin(Context context, boolean first) {
        if (context != null) {

            SharedPreferences prefs = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
            // Stored in "settings", so deleteSharedPreferences resets it to the false default.
            prefs.edit().putBoolean(FIRST_LOGIN_APP, first).apply();
        }
    }


    public static boolean isFirstLogin(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        // Reads false both before any save and after the settings file is cleared.
        return prefs.getBoolean(FIRST_LOGIN_APP, false);
    }

    /**
     * Indica si es un cliente CLA
     */
    public static void saveIsCLA(Context context, boolean first) {
        if (context != null) {

            SharedPreferences prefs = context.getSharedPreferences(IS_CLA_CLIENT, Context.MODE_PRIVATE);
            // The boolean argument is stored under the key that shares the file's name.
            prefs.edit().putBoolean(IS_CLA_CLIENT, first).apply();
        }
    }

    /**
     * Indica si es un cliente CLA
     */
    public static boolean getIsCLA(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(IS_CLA_CLIENT, Context.MODE_PRIVATE);
        // Defaults to false when the flag was never saved.
        return prefs.getBoolean(IS_CLA_CLIENT, false);
    }


    /**
     * Guarda la url del ultimo nivel seleccionado
     */
    public static void saveInfoLevelUrl(Context context, String url) {
        try {
            // The level URL is kept in the "miscellaneous" file, which deleteSharedPreferences
            // does not clear.
            SharedPreferences prefs = context.getSharedPreferences("miscellaneous", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("url_info_level", url);
            editor.apply();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Devuelve la url del ultimo nivel seleccionado
     */
    public static String getInfoLevelUrl(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("miscellaneous", Context.MODE_PRIVATE);
            // Returns "" when no URL was saved.
            return prefs.getString("url_info_level", "");

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return "";
    }

    //para b2creport

    public static void saveReportB2C(Context context, Report b2cReport) {

        // A null report writes nothing. Each field is written only when non-null or non-empty, so
        // an empty field keeps its previously stored value. Example: a report with text "" leaves
        // the earlier text in place.
        if (b2cReport != null) {
            try {
                SharedPreferences prefs = context.getSharedPreferences(B2C_REPORT, Context.MODE_PRIVATE);
                Editor editor = prefs.edit();

                if (b2cReport.getShowBanner() != null) {
                    editor.putBoolean(SHOW, b2cReport.getShowBanner());
                }

                if (!TextUtils.isEmpty(b2cReport.getType())) {
                    editor.putString(TYPE, b2cReport.getType());
                }

                if (!TextUtils.isEmpty(b2cReport.getText())) {
                    editor.putString(TEXT, b2cReport.getText());
                }

                if (!TextUtils.isEmpty(b2cReport.getButtonName())) {
                    editor.putString(BUTTON_NAME, b2cReport.getButtonName());
                }

                if (!TextUtils.isEmpty(b2cReport.getWebLink())) {
                    editor.putString(WEB_LINK, b2cReport.getWebLink());
                }

                if (!TextUtils.isEmpty(b2cReport.getDeepLink())) {
                    editor.putString(DEEP_LINK, b2cReport.getDeepLink());
                }

                if (!TextUtils.isEmpty(b2cReport.getIconLink())) {
                    editor.putString(ICON_LINK, b2cReport.getIconLink());
                }

                editor.apply();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public static void setShowB2cReport(Context context) {
        if (context != null) {
            try {
                SharedPreferences prefs = context.getSharedPreferences(B2C_REPORT, Context.MODE_PRIVATE);
                // Always writes false, which hides the banner until a report whose showBanner is
                // true is saved again.
                prefs.edit().putBoolean(SHOW, false).apply();

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public static Boolean getShowB2cReport(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(B2C_REPORT, Context.MODE_PRIVATE);
        // Returns false when nothing was saved, so the boxed result is never null.
        return prefs.getBoolean(SHOW, false);
    }

    public static String getTypeB2cReport(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(B2C_REPORT, Context.MODE_PRIVATE);
        // Returns "" when no report type was saved.
        return prefs.getString(TYPE, "");
    }

    public static String getLinkB2cReport(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(B2C_REPORT, Context.MODE_PRIVATE);
        return prefs.getString(WEB_LINK, "");
    }

    public static String getIconB2cReport(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(B2C_REPORT, Context.MODE_PRIVATE);
        return prefs.getString(ICON_LINK, "");
    }

    public static String getButtonB2cReport(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(B2C_REPORT, Context.MODE_PRIVATE);
        return prefs.getString(BUTTON_NAME, "");
    }

    public static void saveSurveyToken(Context context, String activeSurveyToken) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
            // The survey token lives in "settings" and is removed by deleteSharedPreferences.
            prefs.edit().putString(SURVEY_ACTIVE_CODE, activeSurveyToken).apply();
        }
    }


    public static String getActiveSurveyToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        // Returns "" when no survey token was saved.
        return prefs.getString(SURVEY_ACTIVE_CODE, "");
    }

    public static void saveHasChangedSurveyToken(Context context, boolean hasChanged) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
            // Stored beside the token in "settings" and reset to false when that file is cleared.
            prefs.edit().putBoolean(SURVEY_HAS_CHANGED, hasChanged).apply();
        }
    }


    public static boolean getHasChangedSurveyToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        return prefs.getBoolean(SURVEY_HAS_CHANGED, false);
    }

    public static void saveReferrerStatus(Context context, boolean referrer) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(REFERRER, Context.MODE_PRIVATE);
            // The file and the key share the name "referrer".
            prefs.edit().putBoolean(REFERRER, referrer).apply();
        }
    }
    
    public static boolean isFirstReferrer(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(REFERRER, Context.MODE_PRIVATE);
        // Defaults to false when no referrer status was saved.
        return prefs.getBoolean(REFERRER, false);
    }

    public static long getProfilingUpdateDate(FragmentActivity context) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(PROFILING_UPDATE_DATE, Context.MODE_PRIVATE);
            // Returns 0 when nothing was saved, and also when the activity is null.
            Long timestamp = prefs.getLong(PROFILING_UPDATE_DATE, 0);
            return timestamp;
        }
        return 0;
    }

    public static void setProfilingUpdateDate(FragmentActivity context, long date) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(PROFILING_UPDATE_DATE, Context.MODE_PRIVATE);
            // The value is stored exactly as given. A null activity writes nothing.
            prefs.edit().putLong(PROFILING_UPDATE_DATE, date).apply();
        }
    }
}
