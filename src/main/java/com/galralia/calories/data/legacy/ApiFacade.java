/*
 * Sends named service calls to one JSON web-service base URL and hands the replies to
 * IApiFacadeListener callbacks, either itself or by forwarding to ApiBetterWorld,
 * ApiBetterTogether and ApiIntegrations. Most public request methods fill a JSONObject of
 * arguments and pass it to a genericCall variant, which decides whether a session is needed,
 * whether the cache is consulted and whether a loading dialog appears. The private eight-argument
 * genericCall adds the session, device data and time zone, posts the request through Retrofit and
 * OkHttp, dismisses the dialog and reports success or failure to the listener. The
 * genericOnFailure, haveToShowCustomErrorScreen and wasSuccess helpers let callers turn a failure
 * or an error body into the standard dialogs.
 */
package com.galralia.calories.data.legacy;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.galralia.calories.R;
import com.galralia.calories.common.controller.AuthUserController;
import com.galralia.calories.common.dialog.BTFLoadingDialog;
import com.galralia.calories.common.model.ItemSettings;
import com.galralia.calories.data.api.ServerUrl;
import com.galralia.calories.data.api.interceptor.BaseInterceptor;
import com.galralia.calories.data.api.interceptor.DatadogLoggerInterceptor;
import com.galralia.calories.data.api.interceptor.ErrorCoreInterceptor;
import com.galralia.calories.data.api.interceptor.MaintenanceInterceptor;
import com.galralia.calories.ui.bettertogether.filter.model.PeriodViewData;
import com.galralia.calories.ui.onboarding.activities.OnboardingMainActivity;
import com.galralia.calories.ui.settings.notification.dialogs.NotificationDialog;
import com.galralia.calories.ui.settings.notification.models.Notification;
import com.galralia.calories.utils.DialogUtils;
import com.galralia.calories.utils.Constants;
import com.galralia.calories.utils.FormatUtils;
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Every member is static and every field is a final constant, so the facade keeps no per-call
 * state of its own; data that outlives a call goes through SharedPreferencesUtils and
 * ApiCacheManager.
 */
public class ApiFacade {

    private static final String TAG = ApiFacade.class.getSimpleName();

    public static void getMarketDonation(FragmentActivity activity, IApiFacadeListener listener) {
        ApiBetterWorld.getMarketDonation(activity, listener);
    }

    /**
     * Asks ApiBetterTogether for a leaderboard with its boolean argument set to false;
     * getLeaderboardMyPosition sends the same arguments with true.
     */
    public static void getLeaderboard(FragmentActivity activity, IApiFacadeListener listener, String goalMetric, int registerNumber, String objectType, int typeId, PeriodViewData period) {
        ApiBetterTogether.getLeaderboard(activity, listener, goalMetric, registerNumber, objectType, typeId, false, period);
    }

    public static void getOrganizationImpact(FragmentActivity activity, IApiFacadeListener listener) {
        ApiBetterTogether.getOrganizationImpact(activity, listener);
    }

    public static void getLeaderboardMyPosition(FragmentActivity activity, IApiFacadeListener listener, String goalMetric, int registerNumber, String objectType, int typeId, PeriodViewData period) {
        ApiBetterTogether.getLeaderboard(activity, listener, goalMetric, registerNumber, objectType, typeId, true, period);
    }

    public static void getComboLeaderboard(FragmentActivity activity, IApiFacadeListener listener) {
        ApiBetterTogether.getComboLeaderboard(activity, listener);
    }

    /**
     * The connect and disconnect methods below only forward to ApiIntegrations. Where an
     * isStepsApi flag exists, it moves in front of the context in the forwarded call, and the
     * overload without the flag calls a separate ApiIntegrations method instead of passing a
     * default.
     */
    public static void disconnectStrava(Context context, IApiFacadeListener listener) {
        ApiIntegrations.disconnectStrava(context, listener);
    }

    public static void disconnectGarmin(Context context, IApiFacadeListener listener) {
        ApiIntegrations.disconnectGarmin(context, listener);
    }

    public static void disconnectFitbit(Context context, IApiFacadeListener listener) {
        ApiIntegrations.disconnectFitbit(context, listener);
    }

    public static void disconnectSamsungHealth(Context context, boolean isStepsApi, IApiFacadeListener listener) {
        ApiIntegrations.disconnectSamsungHealth(isStepsApi, context, listener);
    }

    public static void disconnectSamsungHealth(Context context, IApiFacadeListener listener) {
        ApiIntegrations.disconnectSamsungHealth(context, listener);
    }

    public static void connectSamsungHealth(Context context, boolean isStepsApi, IApiFacadeListener listener) {
        ApiIntegrations.connectSamsungHealth(isStepsApi, context, listener);
    }

    public static void connectSamsungHealth(Context context, IApiFacadeListener listener) {
        ApiIntegrations.connectSamsungHealth(context, listener);
    }

    public static void disconnectHuaweiHealth(Context context, IApiFacadeListener listener) {
        ApiIntegrations.disconnectHuaweiHealth(context, listener);
    }

    public static void connectHuaweiHealth(Context context, boolean isStepsApi, IApiFacadeListener listener) {
        ApiIntegrations.connectHuaweiHealth(isStepsApi, context, listener);
    }

    public static void connectHuaweiHealth(Context context, IApiFacadeListener listener) {
        ApiIntegrations.connectHuaweiHealth(context, listener);
    }

    public static void sendStepsDataToServer(FragmentActivity activity, String source, IApiFacadeListener listener, JSONArray stepsArray) {
        ApiIntegrations.sendStepsDataToServer(activity, source, listener, stepsArray);
    }

    /**
     * Same upload as sendStepsDataToServer, with the source fixed to the name of the HUAWEI_HEALTH
     * entry.
     */
    public static void sendHuaweiSteps(FragmentActivity activity, IApiFacadeListener listener, JSONArray stepsArray) {
        ApiIntegrations.sendStepsDataToServer(activity, ApiIntegrations.IntegrationSource.HUAWEI_HEALTH.getName(), listener, stepsArray);
    }

    public static void setSamsungTrainings(FragmentActivity activity, IApiFacadeListener listener, JSONArray arrayTrainings, boolean withLoading) {
        ApiIntegrations.setSamsungTrainings(activity, listener, arrayTrainings, withLoading);
    }

    public static void setHuaweiTrainings(FragmentActivity activity, IApiFacadeListener listener, JSONArray arrayTrainings) {
        // Trainings go to postSDKActivities with the source given as a literal, while the Samsung
        // path above uses its own method and a loading flag.
        ApiIntegrations.postSDKActivities(activity, listener, arrayTrainings, "huawei_health");
    }

    /**
     * Wraps the array under an activities key and sends it through the cache path without a
     * loading dialog. A JSONException while building or sending only prints a stack trace, and the
     * listener is never called.
     */
    public static void newGoogleFitActivities(FragmentActivity activity, IApiFacadeListener listener, JSONArray activities) {
        try {
            JSONObject args = new JSONObject();
            args.put("activities", activities);
            genericCallWithCache("new_google_fit_activities", args, activity, listener, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void stravaAuthorizationUrl(FragmentActivity activity, IApiFacadeListener listener) {
        ApiIntegrations.stravaAuthorizationUrl(activity, listener);
    }

    public static void stravaAccessToken(FragmentActivity activity, IApiFacadeListener listener, String response) {
        ApiIntegrations.stravaAccessToken(activity, listener, response);
    }

    /**
     * An empty args object still goes through genericCall, which adds the session, extra_data and
     * timezone, so the request carries those fields anyway.
     */
    public static void getProfilingData(FragmentActivity context, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            genericCall("get_profiling_data", args, context, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * isStep picks the type value, steps or workouts. The call passes a dialog that is never
     * shown, so no spinner appears.
     */
    public static void automaticDisconnectToSamsung(FragmentActivity context, boolean isStep, IApiFacadeListener listener) {

        try {
            JSONObject args = new JSONObject();
            if (isStep) {
                args.put("type", "steps");
            } else {
                args.put("type", "workouts");
            }
            genericCallWithoutCacheAndLoading("samsung_health_permissions_rejected", args, context, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The Fitbit, Garmin and profile lookups here all use genericCallWithoutCacheAndLoading, so
     * they run with the session but without cache and without a visible dialog.
     */
    public static void getFitbitUrl(FragmentActivity context, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            genericCallWithoutCacheAndLoading("fitbit_authorization_url", args, context, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void getGarminUrl(FragmentActivity context, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            genericCallWithoutCacheAndLoading("garmin_url", args, context, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The profile reply goes to the listener only; nothing is stored here, unlike updateWeight or
     * a listener wrapped by buildInterceptor.
     */
    public static void getOnlyProfile(FragmentActivity context, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            genericCallWithoutCacheAndLoading("get_only_profile", args, context, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A session is required, and since no dialog is passed in, genericCall creates and shows its
     * own loading dialog.
     */
    public static void setUnitSystem(String unitSystem, Context context, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            args.put("unit_system", unitSystem);
            genericCall("set_unit_system", args, context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the update_profile arguments in one of two shapes. With isFacebookOrigin only
     * provider, email and an empty password are sent; otherwise provider btg with empty uid and
     * token, the username and the optional profile fields below.
     */
    public static void updateProfile(Context context, String weight, String height, String unitSystem,
                                     String birthDate, String nameCompleteFb, String surname, String username,
                                     boolean isFacebookOrigin, String email, int idNationality, boolean isSexMale,
                                     boolean setSex, String nameCompleteBtg, String weightUnit, String heightUnit,
                                     IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            // Any exception in this block stops filling args at that point. Causes include a null
            // unitSystem, weight, height or birthDate, or an unparsable number or date. No
            // request is sent then, and the listener gets onFailure.
            try {
                // Height is clamped before use. In imperial units the text is read as feet and
                // converted to inches for the check; otherwise it is read as metres and converted
                // to centimetres. A value outside the range is replaced by the nearest bound
                // converted back to the original unit, and a value inside it is kept as typed.
                // Only the btg branch sends it.
                if (!TextUtils.isEmpty(height)) {
                    if (unitSystem.equals(context.getString(R.string.imperial_param))) {
                        double pulgadas = FormatUtils.Companion.ftToInches(Double.parseDouble(height));

                        if (pulgadas < Constants.IMPERIAL_HEIGHT_MIN_INCHES) {
                            height = String.valueOf(FormatUtils.Companion.inchesToFt(Constants.IMPERIAL_HEIGHT_MIN_INCHES));
                        } else if (pulgadas > Constants.IMPERIAL_HEIGHT_MAX_INCHES) {
                            height = String.valueOf(FormatUtils.Companion.inchesToFt(Constants.IMPERIAL_HEIGHT_MAX_INCHES));
                        }
                    } else {
                        double cm = FormatUtils.Companion.mToCm(Double.parseDouble(height));
                        if (cm < Constants.METRIC_HEIGHT_MIN_CM) {
                            height = String.valueOf(FormatUtils.Companion.cmToM(Constants.METRIC_HEIGHT_MIN_CM));
                        } else if (cm > Constants.METRIC_HEIGHT_MAX_CM) {
                            height = String.valueOf(FormatUtils.Companion.cmToM(Constants.METRIC_HEIGHT_MAX_CM));
                        }
                    }
                }

                // Facebook accounts send an empty string for a null or empty email instead of
                // leaving the key out.
                if (isFacebookOrigin) {
                    args.put("provider", "facebook");
                    if (!TextUtils.isEmpty(email)) {
                        args.put("email", email);
                    }
                    else{
                        args.put("email", "");
                    }
                    args.put("password", "");
                } else {
                    args.put("provider", "btg");
                    args.put("uid", "");
                    args.put("token", "");
                    args.put("username", username);
                    // The value 9999 leaves nationality out of the request; any other id is sent
                    // as a number.
                    if (idNationality != 9999) {
                        args.put("nationality", idNationality);
                    }

                    // Gender is sent only when setSex is true; isSexMale then picks M or F.
                    if (setSex) {
                        if (isSexMale) {
                            args.put("gender", "M");
                        } else {
                            args.put("gender", "F");
                        }
                    }
                    // first_name and last_name are sent together, gated only on nameCompleteBtg
                    // being non-empty.
                    if (nameCompleteBtg.length() > 0) {
                        args.put("first_name", nameCompleteBtg);
                        args.put("last_name", surname);
                    }
                    // The unit is appended to the number text with no separator, so weight "70"
                    // and weightUnit "kg" give "70kg".
                    if (weight.length() > 0) {
                        args.put("weight", weight + weightUnit);
                    }
                    // This reads height after the clamping above, so a clamped value is what is
                    // sent.
                    if (height.length() > 0) {
                        args.put("height", height + heightUnit);
                    }
                    if (birthDate.length() > 0) {

                        // "07/03/1990" becomes "1990-03-07". An unparsable date throws
                        // ParseException, which is caught below.
                        SimpleDateFormat sourceFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                        SimpleDateFormat destFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                        Date d = sourceFormat.parse(birthDate);

                        if (d != null) {
                            String dateFormat = destFormat.format(d);
                            args.put("birthdate", dateFormat);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (listener != null) {
                    listener.onFailure(STATUS_CODE_CUSTOM_ERROR, CUSTOM_RETROFIT_GARLALIO_ERROR, e);
                }
                return;
            }
            // Reached only when every field was added without an exception; the update needs a
            // session and shows genericCall's loading dialog.
            genericCall("update_profile", args, context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The same update_profile service name is called here with a single field, as in updateCountry
     * and updateWeight.
     */
    public static void updateUsername(String username, Context context, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            args.put("username", username);
            genericCall("update_profile", args, context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public static void updateCountry(int idNationality, Context context, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            args.put("nationality", idNationality);
            genericCall("update_profile", args, context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * isSessionRequired is false, so no session key is added and the call works with no stored
     * user.
     */
    public static void isUsernameValid(String username, Context context, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            args.put("username", username);
            genericCall("is_username_valid", args, context, listener, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses id_user as both uid and username. A missing id_user or token key throws JSONException,
     * so nothing is sent and the listener is not called.
     */
    @Deprecated
    public static void loginFacebook(JSONObject dataUserFacebook, OnboardingMainActivity context, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            args.put("provider", "facebook");
            args.put("uid", dataUserFacebook.getString("id_user"));
            args.put("token", dataUserFacebook.getString("token"));
            args.put("username", dataUserFacebook.getString("id_user"));
            args.put("password", "");
            genericCall("login_user", args, context, listener, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The given username is placed under the email key; no session is attached.
     */
    public static void passwordReset(String username, Context context, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            args.put("email", username);
            genericCall("password_reset", args, context, listener, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * With sendAll true only update_all is sent and whatsNewsId is ignored; otherwise only the id
     * is sent. No dialog is shown.
     */
    public static void updateAppNews(final Context context, int whatsNewsId, boolean sendAll, final IApiFacadeListener listener) {
        try {
            JSONObject params = new JSONObject();
            if (sendAll) {
                params.put("update_all", true);
            } else {
                params.put("whats_news_id", whatsNewsId);
            }
            ApiFacade.genericCallWithoutCacheAndLoading("update_view_whats_news", params, context, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses its own listener: when wasSuccess passes, the response object is stored as the profile
     * unless the status equals STATUS_CODE_FROM_CACHE. wasSuccess shows the server error dialog
     * for an error body, and failures reaching the empty onFailure are dropped.
     */
    public static void updateWeight(final String weight, String nationalSystem, final Context context, final boolean updateViewAfterRequest) {
        try {
            JSONObject args = new JSONObject();
            args.put("weight", weight);
            args.put("unit_system", nationalSystem);
            ApiFacade.genericCall("update_profile", args, context, new IApiFacadeListener() {
                @Override
                public void onSuccess(final int statusCode, String res) {
                    try {
                        if (ApiFacade.wasSuccess(context, res)) {
                            final JSONObject body = new JSONObject(res);

                            if (statusCode != ApiFacade.STATUS_CODE_FROM_CACHE) {
                                SharedPreferencesUtils.setProfile(context, body.getJSONObject("response"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, String res, Throwable t) {

                }
            }, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cached call without a dialog; external_athlete_id travels in args and so also reaches
     * ApiCacheManager with the other arguments.
     */
    public static void getMyGroups(FragmentActivity context, IApiFacadeListener listener, int externalAthleteId) {
        try {
            JSONObject params = new JSONObject();
            params.put("external_athlete_id", externalAthleteId);
            ApiFacade.genericCallWithCacheAndWithoutLoading("get_my_owner_groups", params, context, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The JSONArray is sent as a nested array under organization_group_ids, next to the single
     * athlete id.
     */
    public static void sendGroupsToInvite(JSONArray jsonArray, int athleteIdTo, Context context, IApiFacadeListener listener) {
        try {
            JSONObject params = new JSONObject();
            params.put("organization_group_ids", jsonArray);
            params.put("athlete_to_id", athleteIdTo);
            ApiFacade.genericCall("send_invitation_athlete_to_organization_group", params, context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies four keys from form; if any is missing getString throws, nothing is sent and the
     * listener is not told.
     */
    @Deprecated
    public static void sendForm(final Context context, final IApiFacadeListener listener, final JSONObject form) {
        try {
            final JSONObject params = new JSONObject();
            params.put("name", form.getString("name"));
            params.put("email", form.getString("email"));
            params.put("company_name", form.getString("company_name"));
            params.put("company_detail", form.getString("company_detail"));
            ApiFacade.genericCall("set_registered_reward_contact", params, context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The code is sent as associated_code; a session is required and genericCall shows its loading
     * dialog.
     */
    public static void sendCodeToJoinAOrganization(Context context, IApiFacadeListener listener, String code) {
        try {
            JSONObject params = new JSONObject();
            params.put("associated_code", code);
            ApiFacade.genericCall("set_athlete_to_organization", params, context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The four-argument genericCallWithCache defaults withLoading to true, so a dialog shows when
     * checkCache returns -1.
     */
    public static void getShareInformation(FragmentActivity context, IApiFacadeListener listener, int btgPointId) {
        try {
            JSONObject args = new JSONObject();
            args.put("btg_point_id", btgPointId);
            genericCallWithCache("get_share_information", args, context, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void getActivityById(int idActivity, String activityType, Context context, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            args.put("activity_id", idActivity);
            args.put("activity_type", activityType);
            genericCall("get_activity_by_id", args, context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * campaignId and eventType go under reward_id and reward_type, and registerId under
     * notification_id.
     */
    public static void setAnswerSurvey(String questionSelected, String campaignId, String eventType, int registerId, IApiFacadeListener listener, Context context) {
        try {
            JSONObject args = new JSONObject();
            args.put("answer", questionSelected);
            args.put("reward_id", campaignId);
            args.put("reward_type", eventType);
            args.put("notification_id", registerId);
            genericCall("set_answer_survey", args, context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void getSettingsItems(Context context, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            genericCall("athlete_notifications_setting", args, context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * first_name and last_name come from the signed-in user held by AuthUserController, while no
     * session is attached to the request itself.
     */
    public static void alternativeUsernameValid(String username, Context context, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            args.put("first_name", AuthUserController.getInstance().getAuthUser().getName());
            args.put("last_name", AuthUserController.getInstance().getAuthUser().getSurname());
            args.put("username", username);
            genericCall("alternative_username_valid", args, context, listener, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A BTFLoadingDialog is created and passed in but never shown, which stops genericCall from
     * making and showing its own, so toggling a setting shows no spinner.
     */
    public static void updateSettingsItem(ItemSettings itemSettings, Context context, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            args.put("notif_setting_id", itemSettings.getId());
            args.put("active", itemSettings.isChecked());
            genericCall("update_athlete_notifications_setting", args, context,
                    listener, true, false, new BTFLoadingDialog(context), -1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Country list goes through the cache path with no dialog.
     */
    public static void getCountries(FragmentActivity context, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            genericCallWithCacheAndWithoutLoading("get_countries", args, context, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * No session is attached, so this works with no stored user.
     */
    public static void getSuggestedDomains(Context context, IApiFacadeListener listener){
        try{
            JSONObject args = new JSONObject();
            genericCall("suggested_domains", args, context, listener, false);
        }catch(JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * registersNumber is sent as registers_number; no cache and no visible dialog.
     */
    public static void getNotificationList(FragmentActivity activity, int registersNumber, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            args.put("registers_number", registersNumber);
            genericCallWithoutCacheAndLoading("list_notifications", args, activity, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both entry points share getNotification; true sends the id as notification_group_id, false
     * as notification_id.
     */
    public static void getNotificationByGroupId(FragmentActivity activity, int id){
        getNotification(activity, id, true);
    }

    public static void getNotificationById(FragmentActivity activity, int id) {
        getNotification(activity, id, false);
    }

    /**
     * Fetches one notification and shows it in a NotificationDialog on the activity's fragment
     * manager. The listener is built here, so callers get no result; failures go to
     * genericOnFailure, which shows the login-again or server error dialog.
     */
    private static void getNotification(FragmentActivity activity, int id, boolean byNotificationGroupId) {

        IApiFacadeListener listener = new IApiFacadeListener() {
            @Override
            public void onSuccess(int statusCode, String res) {
                try {
                    if (wasSuccess(activity, res)) {
                        JSONObject jsO = new JSONObject(res);
                        JSONObject response = jsO.getJSONObject("response");
                        // Only the first element of the notification array is shown; a null or
                        // empty array shows nothing.
                        if (!response.isNull("notification")) {
                            JSONArray jsA = response.getJSONArray("notification");
                            if (jsA.length() > 0) {
                                FragmentManager fm = activity.getSupportFragmentManager();
                                // The reply can arrive after the activity has gone, so a destroyed
                                // fragment manager is logged instead of used.
                                if (!fm.isDestroyed()) {
                                    Notification notification = Mapper.jsonToNotification(jsA.getJSONObject(0));
                                    if (notification != null) {
                                        NotificationDialog notificationDialog = new NotificationDialog(notification);
                                        // show commits a fragment transaction, which throws
                                        // IllegalStateException once the activity state has been
                                        // saved; that case is only logged.
                                        try {
                                            notificationDialog.show(fm, String.valueOf(notification.getId()));
                                        }catch (IllegalStateException e){
                                            FirebaseCrashlytics.getInstance().log("getNotificationById: IllegalStateException!");
                                        }
                                    } else {
                                        FirebaseCrashlytics.getInstance().log("getNotificationById: notification is null!");
                                    }
                                } else {
                                    FirebaseCrashlytics.getInstance().log("getNotificationById: fragmentManager is destroyed!");
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String res, Throwable t) {
                genericOnFailure(activity, res, t);
            }
        };
        try {
            JSONObject args = new JSONObject();
            if (byNotificationGroupId){
                args.put("notification_group_id", id);
            } else {
                args.put("notification_id", id);
            }
            genericCallWithoutCacheAndLoading("get_notification_by_id", args, activity, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Goes through the cache path with a loading dialog, like getShareInformation.
     */
    public static void deleteNotification(int notification_id, FragmentActivity activity, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            args.put("notification_id", notification_id);
            genericCallWithCache("delete_notification", args, activity, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up a cached reply before the network call; checkCache also receives the dialog and the
     * listener. A result of -1 is the only case in which the dialog may be shown here, and it also
     * makes onResponse call onSuccess unconditionally. Any other value is passed on as oldResHash,
     * so onResponse skips onSuccess when the new body's hash is equal.
     */
    static void genericCallWithCache(String serviceName, JSONObject args, FragmentActivity context, IApiFacadeListener listener, boolean withLoading) throws JSONException {

        BTFLoadingDialog btfLoadingDialog = null;

        // With a null context no dialog exists, and genericCall then makes none either, because it
        // also needs a context.
        if(context != null){
            btfLoadingDialog = new BTFLoadingDialog(context);
        }

        int oldResHash = ApiCacheManager.checkCache(context, btfLoadingDialog, serviceName, args, listener);
        if (oldResHash == -1) {
            // isFinishing keeps the dialog off an activity that is closing; show can still throw a
            // RuntimeException such as a bad window token, which is only printed.
            if (context != null && !context.isFinishing() && withLoading) {
                try {
                    btfLoadingDialog.show();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }

        // Passing the dialog, shown or not, keeps genericCall from creating a second one; session
        // and cache handling are both on.
        genericCall(serviceName, args, context, listener, true, true, btfLoadingDialog, oldResHash);
    }

    /**
     * Defaults withLoading to true.
     */
    static void genericCallWithCache(String serviceName, JSONObject args, FragmentActivity context, IApiFacadeListener listener) throws JSONException {
        genericCallWithCache(serviceName, args, context, listener, true);
    }

    /**
     * Same with withLoading false, so the dialog exists but is never shown, even on a cache miss.
     */
    static void genericCallWithCacheAndWithoutLoading(String serviceName, JSONObject args, FragmentActivity context, IApiFacadeListener listener) throws JSONException {
        genericCallWithCache(serviceName, args, context, listener, false);
    }

    /**
     * The point, balance and detail calls below each send a count or an id, need a session and
     * show genericCall's own loading dialog, since no dialog is passed.
     */
    public static void getBtgPointsByAthlete(int registersNumber, Context context, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            args.put("registers_number", registersNumber);
            genericCall("get_btg_points_by_athlete", args, context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void getBalanceList(int registersNumber, Context context, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            args.put("registers_number", registersNumber);
            genericCall("get_balance_bettercoins", args, context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void getBettercoinsDetail(long btgPointId, Context context, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            args.put("btg_point_id", btgPointId);
            genericCall("get_balance_detail", args, context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * withLoading is false, so even when checkCache returns -1 no dialog appears.
     */
    public static void getProductDetail(int productId, FragmentActivity context, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            args.put("product_id", productId);
            genericCallWithCache("get_product", args, context, listener, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * productId and bettercoinsCount go as product_id and count.
     */
    public static void setExchangeDonation(int productId, int bettercoinsCount, Context context, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            args.put("product_id", productId);
            args.put("count", bettercoinsCount);
            genericCall("set_exchange_donation", args, context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void getBetterCover(Context context, IApiFacadeListener listener) {
        try {
            genericCall("get_better_cover", new JSONObject(), context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * get_profile goes through the cache without a dialog; the reply is handed to the listener and
     * not stored here.
     */
    public static void getProfile(FragmentActivity context, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            genericCallWithCacheAndWithoutLoading("get_profile", args, context, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void getHash(Context context, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            genericCall("get_intercom_hash", args, context, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void getShareInformationB2cReport(FragmentActivity context, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            genericCallWithCacheAndWithoutLoading("get_share_information_b2c_report", args, context, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * athlete_home runs with the session, without cache and with no visible dialog.
     */
    public static void getAthleteHome(FragmentActivity context, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            genericCallWithoutCacheAndLoading("athlete_home", args, context, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the installed versionCode under version with os_type android. If the package lookup
     * fails, nothing is sent and the listener is not called.
     */
    public static void requiresAppUpdate(FragmentActivity context, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();

            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);

            int version = info.versionCode;

            args.put("os_type", "android");
            args.put("version", version);
            genericCallWithoutCacheAndLoading("force_screen_app", args, context, listener);
        } catch (JSONException | PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * With a null listener the request is still sent, and genericCall skips every callback, so the
     * reply is discarded.
     */
    public static void setAbTesting(Context context, JSONObject objKeys) {
        try {
            JSONObject args = new JSONObject();
            args.put("ab_testing", objKeys);
            genericCallWithoutCacheAndLoading("set_ab_testing", args, context, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void getUrlSupportForm(Context context, IApiFacadeListener listener) {
        try {
            genericCall("get_url_support_form", new JSONObject(), context, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects build and app data that loadGenericArgs copies into each request's extra_data. App
     * version fields are put only when context is non-null. An exception stops filling at that
     * point, so a failed package lookup leaves the object empty.
     */
    private static JSONObject createDataOfDevice(Context context) {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        int version = Build.VERSION.SDK_INT;
        String androidVersion = Build.VERSION.RELEASE;
        String versionString = "";
        int versionNumber = -1;
        JSONObject dataDevice = new JSONObject();

        try {
            if (context != null) {

                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionString = info.versionName;
                versionNumber = info.versionCode;
                dataDevice.put("app_version_number", versionNumber);
                dataDevice.put("app_version_string", versionString);
            }
            dataDevice.put("os_type", "android");
            dataDevice.put("os_version", version);
            dataDevice.put("manufacturer", manufacturer);
            dataDevice.put("model_device", model);
            dataDevice.put("version_release_os", androidVersion);
            dataDevice.put("screen_data", createDataOfScreen(context));

        } catch (JSONException | PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return dataDevice;
    }

    /**
     * getRealMetrics gives the full display size including system bars. With a null context,
     * window manager or display the object stays empty, and no screen keys reach extra_data.
     */
    private static JSONObject createDataOfScreen(Context context) {
        JSONObject dataScreen = new JSONObject();
        if (context != null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                if (wm.getDefaultDisplay() != null) {
                    wm.getDefaultDisplay().getRealMetrics(metrics);
                    try {
                        dataScreen.put("width_pixels", metrics.widthPixels);
                        dataScreen.put("height_pixels", metrics.heightPixels);
                        dataScreen.put("density_dpi", metrics.densityDpi);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return dataScreen;
    }


    public static final String VALUE_API_MAINTENANCE = "api-maintenance";
    public static final String KEY_X_GARLALIO_STATUS = "X-Garlalio-Status";
    /**
     * Lowercased once at class load, using the default locale of toLowerCase().
     */
    public static final String KEY_X_GARLALIO_STATUS_MIN = KEY_X_GARLALIO_STATUS.toLowerCase();
    /**
     * Used as the res text and the exception message for failures raised inside this class.
     * genericOnFailure looks for it in t.toString(), for example "java.lang.RuntimeException:
     * custom Retrofit Garlalio error", and then shows the server error dialog.
     */
    public static final String CUSTOM_RETROFIT_GARLALIO_ERROR = "custom Retrofit Garlalio error";
    /**
     * Status passed to onFailure when there is no HTTP code: no stored user, a transport failure,
     * or an exception while updateProfile builds its args.
     */
    public static final int STATUS_CODE_CUSTOM_ERROR = -1;
    /**
     * updateWeight compares the reported status with this to decide whether to store the profile.
     */
    public static final int STATUS_CODE_FROM_CACHE = 304;
    public static final int STATUS_CODE_IGNORE_IT = -2;

    /**
     * Performs every request from start to finish. The order matters: args are copied before
     * loadGenericArgs adds device data, a dialog is made if none was passed, the session check can
     * end the call early, and only then is the request queued.
     */
    private static void genericCall(String serviceName, JSONObject args, Context context, IApiFacadeListener listener,
                                    boolean isSessionRequired, boolean isCacheRequired, BTFLoadingDialog btfLoadingDialog,
                                    int oldResHash) throws JSONException {

        // A null args becomes an empty object so the copy and loadGenericArgs below can run.
        if (args == null) {
            args = new JSONObject();
        }

        // Deep copy made by round-tripping through text, taken before loadGenericArgs adds
        // extra_data and timezone. saveCache receives this copy, which matches the args checkCache
        // received before any device data was added.
        JSONObject argsOriginal = new JSONObject(args.toString());

        String message = String.format("api: %s", serviceName);

        Log.d(TAG, message);
        FirebaseCrashlytics.getInstance().log(message);

        // Runs only when the caller passed no dialog. A finishing Activity gets none; for other
        // contexts show may throw, which is caught and leaves a dialog that was never shown.
        if (btfLoadingDialog == null && context != null) {
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing()) {
                    btfLoadingDialog = new BTFLoadingDialog(context);
                    btfLoadingDialog.show();
                }
            } else {
                try {
                    btfLoadingDialog = new BTFLoadingDialog(context);
                    btfLoadingDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // A new Retrofit instance and OkHttp client are built for each call.
        // ScalarsConverterFactory sends the request body as the plain JSON string and returns the
        // reply as a String.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerUrl.of("https://core.api-host.example/ws/call/"))
                .client(getHttpClient(context))
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();

        GarlalioApiCall call = retrofit.create(GarlalioApiCall.class);

        JSONObject fullArgs = new JSONObject();

        // Without a stored user the dialog is dismissed and the listener gets
        // STATUS_CODE_CUSTOM_ERROR with a RuntimeException carrying the custom error text, before
        // anything is sent. A stored user without a session key throws JSONException to the
        // caller.
        if (isSessionRequired) {
            JSONObject dataUser = SharedPreferencesUtils.getUser(context);
            if (dataUser == null) {

                if (btfLoadingDialog != null && btfLoadingDialog.isShowing()) {
                    btfLoadingDialog.dismiss();
                }

                if (listener != null) {
                    FirebaseCrashlytics.getInstance().log(String.format("%s - onFailure() - user == null", serviceName));
                    RuntimeException exception = new RuntimeException(CUSTOM_RETROFIT_GARLALIO_ERROR);
                    listener.onFailure(STATUS_CODE_CUSTOM_ERROR, CUSTOM_RETROFIT_GARLALIO_ERROR, exception);
                }
                return;
            }

            fullArgs.put("session", dataUser.getString("session"));
        }

        // This adds extra_data and timezone to the caller's own args object, not to a copy.
        loadGenericArgs(args, createDataOfDevice(context));

        // The request id is the current time in milliseconds, so two calls started in the same
        // millisecond share an id.
        long beginning = System.currentTimeMillis();
        fullArgs.put("id", beginning);
        fullArgs.put("name", serviceName);
        fullArgs.put("args", args);

        BTFLoadingDialog finalBTFLoadingDialog = btfLoadingDialog;
        // enqueue runs the call off the calling thread; on Android, Retrofit delivers these
        // callbacks on the main thread, which is what lets them touch dialogs.
        call.genericCall(fullArgs.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> serverResponse) {
                // dismiss can throw IllegalArgumentException once the dialog's window is no longer
                // attached; it is printed and ignored.
                if (finalBTFLoadingDialog != null && finalBTFLoadingDialog.isShowing()) {
                    try {
                        finalBTFLoadingDialog.dismiss();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }

                String responseString = null;

                if (serverResponse.isSuccessful()) {
                    responseString = serverResponse.body();
                    if (listener != null) {
                        // onSuccess runs when caching is off, when oldResHash is -1, or when the
                        // new body's hash differs from oldResHash. Otherwise the call is only
                        // logged.
                        if (!isCacheRequired || oldResHash == -1 || !ApiCacheManager.areResHashEqual(responseString, oldResHash)) {
                            FirebaseCrashlytics.getInstance().log(String.format("%s - onSuccess()", serviceName));

                            String newResString = responseString;

                            // serviceName is added to the body so the listener can tell which call
                            // answered; a body that is not a JSON object goes through unchanged.
                            if (responseString != null) {
                                try {
                                    JSONObject responseJSON = new JSONObject(responseString);
                                    responseJSON.put("serviceName", serviceName);
                                    newResString = responseJSON.toString();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            // serverResponse.code() is the HTTP status, always a 2xx value in this
                            // branch.
                            listener.onSuccess(serverResponse.code(), newResString);
                        } else {
                            FirebaseCrashlytics.getInstance().log(String.format("%s: cache equals to new info", serviceName));
                        }

                    } else {
                        FirebaseCrashlytics.getInstance().log(String.format("%s: cache equals to new info", serviceName));
                    }

                    // The raw body, without serviceName, is saved on a new thread whether or not
                    // the listener was called, and only when context is non-null.
                    if (isCacheRequired) {
                        String finalResponseString = responseString;
                        new Thread(() -> {
                            if (context != null) {
                                ApiCacheManager.saveCache(context, serviceName, argsOriginal, finalResponseString);
                            }
                        }).start();
                    }

                } else {
                    // The error body is read once here. If reading it fails, the
                    // CUSTOM_RETROFIT_GARLALIO_ERROR text is kept, so the custom-error pattern in
                    // genericOnFailure still matches the exception built below.
                    String errorBodyString = CUSTOM_RETROFIT_GARLALIO_ERROR;
                    try {
                        if (serverResponse.errorBody() != null) {
                            errorBodyString = serverResponse.errorBody().string();
                        } else {
                            errorBodyString = "serverResponse.errorBody() is null";
                        }
                    } catch (IOException e) {

                        // nothing just not crash
                    }
                    RuntimeException exception = new RuntimeException(errorBodyString);
                    // The HTTP status and the error text reach the listener through the same path
                    // as transport failures.
                    onRetrofitFailure(serverResponse.code(), errorBodyString, exception);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // t.getMessage() can be null, so res may be null for transport failures.
                onRetrofitFailure(STATUS_CODE_CUSTOM_ERROR, t.getMessage(), t);
            }

            // Shared end of both failure paths: dismiss the dialog if it is still showing, then
            // notify the listener if there is one.
            private void onRetrofitFailure(int statusCode, String res, Throwable t) {
                try {
                    if (finalBTFLoadingDialog != null && finalBTFLoadingDialog.isShowing()) {
                        finalBTFLoadingDialog.dismiss();
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

                if (listener != null) {
                    FirebaseCrashlytics.getInstance().log(String.format("%s - onFailure()", serviceName));
                    listener.onFailure(statusCode, res, t);
                }
            }
        });
    }

    /**
     * OkHttp runs application interceptors in the order they are added, so BaseInterceptor sees
     * each request first and each response last.
     */
    public static OkHttpClient getHttpClient(Context context) {

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);

        httpClientBuilder.addInterceptor(new BaseInterceptor(context));
        httpClientBuilder.addInterceptor(new MaintenanceInterceptor(context));
        httpClientBuilder.addInterceptor(new ErrorCoreInterceptor(context));
        httpClientBuilder.addInterceptor(new DatadogLoggerInterceptor(context));

        return httpClientBuilder.build();
    }

    /**
     * Session on, no cache, and no dialog passed, so genericCall shows its own.
     */
    static void genericCall(String serviceName, JSONObject args, Context context, IApiFacadeListener listener) throws JSONException {
        genericCall(serviceName, args, context, listener, true, false, null, -1);
    }

    /**
     * Passes a dialog that is never shown, which stops genericCall from showing one: the request
     * runs with the session but with no spinner and no cache.
     */
    static void genericCallWithoutCacheAndLoading(String serviceName, JSONObject args, Context context, IApiFacadeListener listener) throws JSONException {
        genericCall(serviceName, args, context, listener, true, false, context != null ? new BTFLoadingDialog(context) : null, -1);
    }

    /**
     * Like the four-argument form, with the session check chosen by the caller.
     */
    static void genericCall(String serviceName, JSONObject args, Context context, IApiFacadeListener listener, boolean isSessionRequired) throws JSONException {
        genericCall(serviceName, args, context, listener, isSessionRequired, false, null, -1);
    }

    /**
     * Copies device fields into an extra_data object inside args and adds the device's UTC offset
     * as timezone. getInt and getString throw JSONException when a key is missing, for example
     * app_version_number when createDataOfDevice had no context; that ends genericCall before the
     * request is queued.
     */
    private static void loadGenericArgs(JSONObject args, JSONObject dataDevice) throws JSONException {
        JSONObject extraData = new JSONObject();
        extraData.put("os_type", dataDevice.getString("os_type"));
        extraData.put("os_version", dataDevice.getInt("os_version"));
        extraData.put("app_version_number", dataDevice.getInt("app_version_number"));
        extraData.put("app_version_string", dataDevice.getString("app_version_string"));
        extraData.put("manufacturer", dataDevice.getString("manufacturer"));
        extraData.put("model_device", dataDevice.getString("model_device"));
        extraData.put("version_release_os", dataDevice.getString("version_release_os"));

        // Screen values were stored as ints and are read back with getString, so they are sent as
        // text: 1080 becomes "1080".
        if (!dataDevice.isNull("screen_data")) {
            JSONObject screenData = dataDevice.getJSONObject("screen_data");
            if (!screenData.isNull("width_pixels")) {
                extraData.put("width_pixels", screenData.getString("width_pixels"));
            }
            if (!screenData.isNull("height_pixels")) {
                extraData.put("height_pixels", screenData.getString("height_pixels"));
            }
            if (!screenData.isNull("density_dpi")) {
                extraData.put("density_dpi", screenData.getString("density_dpi"));
            }
        }

        args.put("extra_data", extraData);

        // The Calendar's GMT zone does not change the output, because the SimpleDateFormat formats
        // in the device's default zone. Pattern Z gives an offset such as +0530, which is split
        // after three characters into GMT+05:30; -0300 becomes GMT-03:00.
        Date now = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime();

        String fullTimeZoneId = new SimpleDateFormat("Z", Locale.getDefault()).format(now);
        String timeZoneId = String.format("GMT%s:%s", fullTimeZoneId.substring(0, 3), fullTimeZoneId.substring(3));
        args.put("timezone", timeZoneId);
    }

    /**
     * Shows the server error dialog for any failure, or the login-again dialog when res holds the
     * text checked in the private overload.
     */
    public static boolean genericOnFailure(Context context, String res, Throwable t) {
        return genericOnFailure(context, res, t, true);
    }

    public static boolean genericOnFailure(Context context, String res, Throwable t, boolean isGenericAction) {
        return genericOnFailure(context, res, t, isGenericAction, false);
    }

    /**
     * Same as the three-argument form, but passes isFinish true to the error dialog.
     */
    public static boolean genericOnFailureAndFinish(Context context, String res, Throwable t) {
        return genericOnFailure(context, res, t, true, true);
    }

    /**
     * Returns true when a dialog was shown or when context is null, and false only when no rule
     * matched. With isGenericAction false, the server error dialog appears only for the custom
     * error text or one of the three network messages found in t.toString().
     */
    private static boolean genericOnFailure(Context context, String res, Throwable t, boolean isGenericAction, boolean isFinish) {
        String error = null;
        if (t != null) {
            error = t.toString();
        }

        if (context != null) {
            // This check comes first, so that server text shows the login-again dialog even when
            // isGenericAction is true.
            if (res != null && res.contains("Su sesion ha expirado")) {
                FirebaseCrashlytics.getInstance().log("genericOnFailure - res: " + res);
                DialogUtils.showMessageLoginAgainDialog(context);

            } else if (isGenericAction ||
                    (!TextUtils.isEmpty(error) &&
                            error != null &&
                            (error.contains(CUSTOM_RETROFIT_GARLALIO_ERROR) ||
                                    error.contains("connect failed: ENETUNREACH (Network is unreachable)") ||
                                    error.contains("No address associated with") ||
                                    error.contains("UnknownHostException exception: Unable to resolve host")))) {
                FirebaseCrashlytics.getInstance().log("genericOnFailure - error: " + error);
                DialogUtils.showErrorServerDialog(context, isFinish);

            } else {
                return false;
            }
            return true;
        }

        return true;
    }

    /**
     * Returns true without any dialog when t's text matches one of the network messages, so the
     * caller can show its own screen. Anything else goes to genericOnFailure with isGenericAction
     * false; because the network cases have already returned, a dialog then appears only for the
     * login text or the custom error text.
     */
    public static boolean haveToShowCustomErrorScreen(Context context, String res, Throwable t) {
        if (t != null && !TextUtils.isEmpty(t.toString()) &&
                (t.toString().contains("connect failed: ENETUNREACH (Network is unreachable)")
                        || t.toString().contains("No address associated with")
                        || t.toString().contains("UnknownHostException exception: Unable to resolve host"))) {
            return true;
        }
        genericOnFailure(context, res, t, false, false);
        return false;
    }

    /**
     * Reads the error flag of a reply body. new JSONObject throws on a null or non-JSON res, and
     * getBoolean throws when the flag is absent or cannot be read as a boolean. With
     * haveToShowError, the dialog shows error_msg and error_code (using -1 when error_code is
     * null), or the generic server error dialog when there is no message.
     */
    private static boolean wasSuccess(Context context, String res, boolean haveToShowError, boolean isFinish) throws JSONException {
        JSONObject jsO = new JSONObject(res);
        if (jsO.getBoolean("error")) {
            if (haveToShowError) {
                if (!jsO.isNull("error_msg")) {
                    DialogUtils.showErrorServerDialog(context, jsO.getString("error_msg"),
                            jsO.isNull("error_code") ? -1 : jsO.getInt("error_code"), isFinish);
                } else {
                    DialogUtils.showErrorServerDialog(context, isFinish);
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Shows the error dialog with isFinish true.
     */
    public static boolean wasSuccessAndFinish(Context context, String res) throws JSONException {
        return wasSuccess(context, res, true, true);
    }

    public static boolean wasSuccess(Context context, String res, boolean haveToShowError) throws JSONException {
        return wasSuccess(context, res, haveToShowError, false);
    }

    /**
     * Shows the error dialog on failure, with isFinish false.
     */
    public static boolean wasSuccess(Context context, String res) throws JSONException {
        return wasSuccess(context, res, true);
    }

    /**
     * Wraps a listener so that each successful reply's response object is stored as the profile
     * before the wrapped listener runs, even when the body's error flag is set. A body without
     * response only prints the JSONException; the listener is still called, and failures are
     * forwarded untouched.
     */
    public static IApiFacadeListener buildInterceptor(Context context, IApiFacadeListener listener) {
        return new IApiFacadeListener() {
            @Override
            public void onSuccess(int statusCode, String res) {
                try {
                    JSONObject profile = new JSONObject(res).getJSONObject("response");
                    SharedPreferencesUtils.setProfile(context, profile);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (listener != null) {
                    listener.onSuccess(statusCode, res);
                }
            }

            @Override
            public void onFailure(int statusCode, String res, Throwable t) {
                if (listener != null) {
                    listener.onFailure(statusCode, res, t);
                }
            }
        };
    }
}
