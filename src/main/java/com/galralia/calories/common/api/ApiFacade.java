/*
 * Sends requests to a single JSON call endpoint and reports each outcome through
 * IApiFacadeListener. Public methods either hand off to ApiBetterWorld, ApiBetterTogether,
 * ApiPartner, ApiIntegrations or ApiChallenge, or put their parameters into a JSONObject and pass
 * it to a genericCall variant. That variant decides whether a stored session is required, whether
 * a loading dialog appears and whether ApiCacheManager is read and written. The core genericCall
 * adds device data and the timezone to the args, wraps them with a session, a millisecond id and
 * the service name, and enqueues the string body on a newly built Retrofit service. Its callback
 * dismisses the dialog, redirects to MaintenanceActivity when the status header asks for it, skips
 * the listener when the fresh body matches the cached copy, and otherwise forwards success with
 * serviceName added, or forwards failure.
 */
package com.galralia.calories.common.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.galralia.calories.common.activity.LoginActivity;
import com.galralia.calories.common.activity.MaintenanceActivity;
import com.galralia.calories.common.controller.AuthUserController;
import com.galralia.calories.common.dialog.BTFLoadingDialog;
import com.galralia.calories.common.model.ItemSettings;
import com.galralia.calories.common.model.Period;
import com.galralia.calories.ui.settings.notification.dialogs.NotificationDialog;
import com.galralia.calories.ui.settings.notification.models.Notification;
import com.galralia.calories.utils.DialogUtils;
import com.galralia.calories.utils.Constants;
import com.galralia.calories.utils.FormatUtils;
import com.galralia.calories.utils.SharedPreferencesUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.Headers;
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
 * Has only static members, and its only static fields are constants. Each pass through the core
 * genericCall builds its own Retrofit service, OkHttp client and, when needed, loading dialog.
 * Requests share only what the helpers they call keep: the stored user in SharedPreferencesUtils
 * and the entries in ApiCacheManager.
 */
public class ApiFacade {

    /**
     * Logcat tag for the "api: name - args" line that the core genericCall writes before every
     * send.
     */
    private static final String TAG = ApiFacade.class.getSimpleName();

    public static final int PAGINATION = 10;

    /**
     * The negative codes cannot collide with HTTP status codes, so a listener can tell a locally
     * raised outcome from one reported by the server.
     */
    public static final int STATUS_CODE_IGNORE_IT = -2;
    /**
     * Matches the HTTP "not modified" code; updateWeight uses it to skip overwriting the stored
     * profile when the status says the answer came from cache.
     */
    public static final int STATUS_CODE_FROM_CACHE = 304;
    /**
     * Has two roles. It is the statusCode given to onFailure for locally raised and network
     * failures, and it is the "no cached entry" value that ApiCacheManager.checkCache returns and
     * that the non-cache overloads pass as cache.
     */
    public static final int STATUS_CODE_CUSTOM_ERROR = -1;

    /**
     * The response header that the core genericCall reads before looking at the HTTP status; its
     * value decides whether the maintenance screen replaces the normal result.
     */
    public static final String KEY_X_GARLALIO_STATUS = "X-Garlalio-Status";
    /**
     * Lowercase form of the header name, compared case-insensitively by the fallback scan over all
     * response headers when the direct lookup returns null.
     */
    public static final String KEY_X_GARLALIO_STATUS_MIN = KEY_X_GARLALIO_STATUS.toLowerCase();
    /**
     * When the status header carries exactly this value, the response body is ignored and
     * MaintenanceActivity is launched instead of calling the listener.
     */
    public static final String VALUE_API_MAINTENANCE = "api-maintenance";
    /**
     * Marker text used both as the res string and as the exception message for locally raised
     * failures; genericOnFailure recognises it by substring in throwable.toString().
     */
    private static final String CUSTOM_RETROFIT_GARLALIO_ERROR = "custom Retrofit Garlalio error";

    public static void getMarketDonation(FragmentActivity fragmentActivity, IApiFacadeListener listener) {
        ApiBetterWorld.getMarketDonation(fragmentActivity, listener);
    }

    public static void getBetterHeroesUrl(FragmentActivity fragmentActivity, IApiFacadeListener listener) {
        ApiBetterWorld.getBetterHeroesUrl(fragmentActivity, listener);
    }

    public static void getInitialDataOfRanking(FragmentActivity fragmentActivity, IApiFacadeListener listener) {
        ApiBetterTogether.getInitialDataOfRanking(fragmentActivity, listener);
    }

    /**
     * Both leaderboard entry points call the same ApiBetterTogether.getLeaderboard. The only
     * difference is the seventh argument: false here and true in getLeaderboardMyPosition.
     */
    public static void getLeaderboard(FragmentActivity fragmentActivity, IApiFacadeListener listener, String codeMetric, int itemsPerPage, String type, int id, Period period) {
        ApiBetterTogether.getLeaderboard(fragmentActivity, listener, codeMetric, itemsPerPage, type, id, false, period);
    }

    public static void getOrganizationImpact(FragmentActivity fragmentActivity, IApiFacadeListener listener) {
        ApiBetterTogether.getOrganizationImpact(fragmentActivity, listener);
    }

    public static void getLeaderboardMyPosition(FragmentActivity fragmentActivity, IApiFacadeListener listener, String codeMetric, int itemsPerPage, String type, int id, Period period) {
        ApiBetterTogether.getLeaderboard(fragmentActivity, listener, codeMetric, itemsPerPage, type, id, true, period);
    }

    public static void getComboLeaderboard(FragmentActivity fragmentActivity, IApiFacadeListener listener) {
        ApiBetterTogether.getComboLeaderboard(fragmentActivity, listener);
    }

    public static void getPeriods(FragmentActivity fragmentActivity, IApiFacadeListener listener) {
        ApiBetterTogether.getPeriods(fragmentActivity, listener);
    }

    public static void getMetrics(FragmentActivity fragmentActivity, IApiFacadeListener listener) {
        ApiBetterTogether.getMetrics(fragmentActivity, listener);
    }

    public static void getPartnerDetail(final FragmentActivity fragmentActivity, final IApiFacadeListener listener, final String partnerCode) {
        ApiPartner.getPartnerDetail(fragmentActivity, listener, partnerCode);
    }

    public static void getListServicesInsured(final FragmentActivity fragmentActivity, final IApiFacadeListener listener) {
        ApiPartner.getListServicesInsured(fragmentActivity, listener);
    }

    public static void athleteIntegrations(final Context context, final IApiFacadeListener listener) {
        ApiIntegrations.athleteIntegrations(context, listener);
    }

    public static void disconnectStrava(final Context context, final IApiFacadeListener listener) {
        ApiIntegrations.disconnectStrava(context, listener);
    }

    public static void disconnectGarmin(final Context context, final IApiFacadeListener listener) {
        ApiIntegrations.disconnectGarmin(context, listener);
    }

    public static void disconnectFitbit(final Context context, final IApiFacadeListener listener) {
        ApiIntegrations.disconnectFitbit(context, listener);
    }

    public static void connectGoogleFit(final Context context, final IApiFacadeListener listener) {
        ApiIntegrations.connectGoogleFit(context, listener);
    }

    public static void connectNativeStepsApp(final Context context, final IApiFacadeListener listener) {
        ApiIntegrations.connectNativeStepsApp(context, listener);
    }

    public static void connectGoogleFitTrainings(final Context context, final IApiFacadeListener listener) {
        ApiIntegrations.connectGoogleFitTrainings(context, listener);
    }

    public static void connectGoogleFitSleep(final Context context, final IApiFacadeListener listener) {
        ApiIntegrations.connectGoogleFitSleep(context, listener);
    }

    public static void disconnectGoogleFit(final Context context, final IApiFacadeListener listener) {
        ApiIntegrations.disconnectGoogleFit(context, listener);
    }

    /**
     * The facade takes the context first, while ApiIntegrations takes the boolean first; the same
     * swap appears in connectSamsungHealth and connectHuaweiHealth, so keep it in mind when adding
     * overloads.
     */
    public static void disconnectSamsungHealth(final Context context, final boolean isStepApi, final IApiFacadeListener listener) {
        ApiIntegrations.disconnectSamsungHealth(isStepApi, context, listener);
    }

    public static void disconnectSamsungHealth(final Context context, final IApiFacadeListener listener) {
        ApiIntegrations.disconnectSamsungHealth(context, listener);
    }

    public static void connectSamsungHealth(final Context context, final boolean isSteps, final IApiFacadeListener listener) {
        ApiIntegrations.connectSamsungHealth(isSteps, context, listener);
    }

    public static void connectSamsungHealth(final Context context, final IApiFacadeListener listener) {
        ApiIntegrations.connectSamsungHealth(context, listener);
    }

    public static void disconnectHuaweiHealth(final Context context, final IApiFacadeListener listener) {
        ApiIntegrations.disconnectHuaweiHealth(context, listener);
    }

    public static void connectHuaweiHealth(final Context context, final boolean isSteps, final IApiFacadeListener listener) {
        ApiIntegrations.connectHuaweiHealth(isSteps, context, listener);
    }

    public static void connectHuaweiHealth(final Context context, final IApiFacadeListener listener) {
        ApiIntegrations.connectHuaweiHealth(context, listener);
    }

    public static void sendStepsDataToServer(FragmentActivity fragmentActivity, final String nameFitnessDataDevice, final IApiFacadeListener listener, JSONArray arrayData) {
        ApiIntegrations.sendStepsDataToServer(fragmentActivity, nameFitnessDataDevice, listener, arrayData);
    }

    /**
     * Reuses the generic steps upload, taking the source name from
     * ApiIntegrations.IntegrationSource.HUAWEI_HEALTH rather than from a caller-supplied device
     * name.
     */
    public static void sendHuaweiSteps(FragmentActivity fragmentActivity, IApiFacadeListener listener, JSONArray arrayData) {
        ApiIntegrations.sendStepsDataToServer(fragmentActivity, ApiIntegrations.IntegrationSource.HUAWEI_HEALTH.getName(), listener, arrayData);
    }

    public static void newGoogleFitActivities(FragmentActivity fragmentActivity, final IApiFacadeListener listener, final JSONArray dataSetAL) {
        ApiIntegrations.newGoogleFitActivities(fragmentActivity, listener, dataSetAL);
    }

    public static void setSamsungTrainings(final FragmentActivity fragmentActivity, final IApiFacadeListener listener, final JSONArray trainingArray, final boolean canShowLoading) {
        ApiIntegrations.setSamsungTrainings(fragmentActivity, listener, trainingArray, canShowLoading);
    }

    public static void setHuaweiTrainings(final FragmentActivity fragmentActivity, final IApiFacadeListener listener, final JSONArray trainingArray) {
        ApiIntegrations.setHuaweiTrainings(fragmentActivity, listener, trainingArray);
    }

    public static void stravaAuthorizationUrl(final FragmentActivity fragmentActivity, final IApiFacadeListener listener) {
        ApiIntegrations.stravaAuthorizationUrl(fragmentActivity, listener);
    }

    public static void stravaAccessToken(final FragmentActivity fragmentActivity, final IApiFacadeListener listener, final String code) {
        ApiIntegrations.stravaAccessToken(fragmentActivity, listener, code);
    }

    /**
     * Sends an empty args object. The core genericCall still adds extra_data and timezone,
     * requires a stored session and shows its own loading dialog when the context allows.
     */
    public static void getProfilingData(final FragmentActivity fragmentActivity, final IApiFacadeListener listener) {
        try {
            JSONObject params = new JSONObject();
            ApiFacade.genericCall("get_profiling_data", params, fragmentActivity, listener);
        } catch (JSONException e) {
            // A JSONException thrown while the request envelope is built ends here. It is printed
            // and the listener is not called from this path. Every method below that wraps
            // genericCall in the same try shares this behaviour.
            e.printStackTrace();
        }
    }

    public static void setExchangeReward(int rewardId, String ownerGroupCode, int donationValue, final Context context, final IApiFacadeListener listener) {
        ApiChallenge.setExchangeReward(rewardId, ownerGroupCode, donationValue, context, listener);
    }

    /**
     * Empty args under a required session; the service name alone tells the server what to do.
     */
    public static void setStatusModeDebug(final FragmentActivity fragmentActivity, final IApiFacadeListener listener) {
        try {
            JSONObject params = new JSONObject();
            ApiFacade.genericCall("athlete_debug_mode", params, fragmentActivity, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The type key is "steps" when isSteps is true and "workouts" otherwise. The
     * WithoutCacheAndLoading variant keeps a loading dialog from appearing, and the cache is not
     * used.
     */
    public static void automaticDisconnectToSamsung(final FragmentActivity fragmentActivity, final boolean isSteps, final IApiFacadeListener listener) {
        try {
            JSONObject params = new JSONObject();
            if (isSteps) {
                params.put("type", "steps");
            } else {
                params.put("type", "workouts");
            }
            ApiFacade.genericCallWithoutCacheAndLoading("samsung_health_permissions_rejected", params, fragmentActivity, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * No parameters besides the session and the data added by the core genericCall; the
     * authorization URL comes back in the response body handed to the listener.
     */
    public static void getFitbitUrl(final FragmentActivity fragmentActivity, final IApiFacadeListener listener) {
        try {
            JSONObject params = new JSONObject();
            ApiFacade.genericCallWithoutCacheAndLoading("fitbit_authorization_url", params, fragmentActivity, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape as getFitbitUrl: empty args, session required, no cache, no visible loading
     * dialog.
     */
    public static void getGarminUrl(final FragmentActivity fragmentActivity, final IApiFacadeListener listener) {
        try {
            JSONObject params = new JSONObject();
            ApiFacade.genericCallWithoutCacheAndLoading("garmin_url", params, fragmentActivity, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the profile without going through ApiCacheManager, unlike getProfile, so every call
     * reaches the server and the listener always gets the fresh body.
     */
    public static void getOnlyProfile(final FragmentActivity fragmentActivity, final IApiFacadeListener listener) {
        try {
            JSONObject params = new JSONObject();
            ApiFacade.genericCallWithoutCacheAndLoading("get_only_profile", params, fragmentActivity, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The two keys are exclusive. With sendAll true only update_all is sent and whatsNewsId is
     * ignored; otherwise only whats_news_id is sent.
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
     * Uses the five-argument overload with shouldLogin true, so a missing stored user yields
     * onFailure with STATUS_CODE_CUSTOM_ERROR and no request.
     */
    public static void setUnitSystem(String selectedUnitSystem, final Context context, final IApiFacadeListener listener) {
        try {
            JSONObject params = new JSONObject();
            params.put("unit_system", selectedUnitSystem);
            ApiFacade.genericCall("set_unit_system", params, context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the update_profile body. A Facebook sign-up sends only provider, email (an empty
     * string when missing) and an empty password. Everything else, including the normalized
     * height, is sent only on the btg branch. Any exception while building args is caught, no
     * request is sent and the listener gets onFailure. Such exceptions include an
     * unparseable height, a bad birthday or a null string argument.
     */
    public static void updateProfile(final Context context,
                                     String selectedWeight,
                                     String selectedHeight,
                                     String selectedUnitSystem,
                                     String selectedBirthday,
                                     String nameFacebook,
                                     String lastNameFacebook,
                                     String username,
                                     boolean isRegisterFacebook,
                                     String emailFacebook,
                                     String pass,
                                     int idCountry,
                                     boolean gender,
                                     boolean isSetSex,
                                     String newUsername,
                                     String weightUnit,
                                     String heightUnit,
                                     final IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            try {
                // Starts as the caller's exact text and is replaced only when a bound is hit, so
                // an in-range height keeps its original formatting.
                String normalizedHeight = selectedHeight;
                // Avoid capping the height when its empty
                if (!TextUtils.isEmpty(selectedHeight)) {
                    // Any unit system other than the imperial parameter string is treated as
                    // metric, with the height read as metres.
                    if (selectedUnitSystem.equals(context.getString(R.string.imperial_param))) {
                        // Cap the value of 'ft' units
                        double inchesHeight = FormatUtils.Companion.ftToInches(Double.parseDouble(selectedHeight));
                        // Bounds are inclusive: a height exactly equal to a limit is left as typed
                        // and is not rewritten.
                        if (inchesHeight < Constants.IMPERIAL_HEIGHT_MIN_INCHES) {
                            inchesHeight = Constants.IMPERIAL_HEIGHT_MIN_INCHES;
                            normalizedHeight = String.valueOf(FormatUtils.Companion.inchesToFt(inchesHeight));
                        } else if (inchesHeight > Constants.IMPERIAL_HEIGHT_MAX_INCHES) {
                            inchesHeight = Constants.IMPERIAL_HEIGHT_MAX_INCHES;
                            normalizedHeight = String.valueOf(FormatUtils.Companion.inchesToFt(inchesHeight));
                        }
                    } else {
                        // Cap the value of 'm' units
                        double cmHeight = FormatUtils.Companion.mToCm(Double.parseDouble(selectedHeight));
                        if (cmHeight < Constants.METRIC_HEIGHT_MIN_CM) {
                            cmHeight = Constants.METRIC_HEIGHT_MIN_CM;
                            normalizedHeight = String.valueOf(FormatUtils.Companion.cmToM(cmHeight));
                        } else if (cmHeight > Constants.METRIC_HEIGHT_MAX_CM) {
                            cmHeight = Constants.METRIC_HEIGHT_MAX_CM;
                            normalizedHeight = String.valueOf(FormatUtils.Companion.cmToM(cmHeight));
                        }
                    }
                }
                // On this branch uid and token are not put at all, unlike the btg branch and
                // loginFacebook, which send them.
                if (isRegisterFacebook) {
                    // Si es por facebook
                    args.put("provider", "facebook");
                    if (!TextUtils.isEmpty(emailFacebook)) {
                        args.put("email", emailFacebook);
                    } else {
                        args.put("email", "");
                    }
                    args.put("password", "");
                } else {

                    // uid and token are sent as empty strings, the same envelope that loginBtf
                    // uses for a username and password login.
                    args.put("provider", "btg");
                    args.put("uid", "");
                    args.put("token", "");
                    args.put("username", username);
                    // An empty or null password leaves the key out entirely instead of sending an
                    // empty value.
                    if (!TextUtils.isEmpty(pass)) {
                        args.put("password", pass);
                    }

                    // Any other id, including 0 or a negative value, is sent unchanged as the
                    // nationality.
                    if (idCountry != 9999) {
                        args.put("nationality", idCountry);
                    }
                    // Gender is sent only when isSetSex is true; the gender flag then maps true to
                    // "M" and false to "F".
                    if (isSetSex) {
                        if (gender) {
                            args.put("gender", "M");
                        } else {
                            args.put("gender", "F");
                        }
                    }

                    // The names come from nameFacebook and lastNameFacebook and are sent only when
                    // newUsername is non-empty; newUsername itself is never put into args.
                    if (newUsername.length() > 0) {
                        args.put("first_name", nameFacebook);
                        args.put("last_name", lastNameFacebook);
                    }
                    if (selectedWeight.length() > 0) {
                        // The unit is appended with no separator; for example, weight "70" with
                        // unit "kg" is sent as "70kg". Height follows the same rule below.
                        args.put("weight", selectedWeight + weightUnit);
                    }
                    // Uses the possibly clamped value, so a height outside the bounds reaches the
                    // server as the bound plus heightUnit.
                    if (normalizedHeight.length() > 0) {
                        args.put("height", normalizedHeight + heightUnit);
                    }
                    if (selectedBirthday.length() > 0) {
                        // The birthday must be day/month/year and is re-emitted as year-month-day,
                        // so 05/03/1990 becomes 1990-03-05. SimpleDateFormat is lenient by
                        // default, so 31/02/1990 rolls over to 1990-03-03 instead of failing.
                        SimpleDateFormat input = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                        SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        Date response = input.parse(selectedBirthday);
                        if (response != null) {
                            args.put("birthdate", output.format(response));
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
            // Sent only when argument building completed.
            ApiFacade.genericCall("update_profile", args, context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares the update_profile service with updateProfile, updateCountry and updateWeight but
     * sends only the username key, plus the device data and timezone that the core genericCall
     * adds.
     */
    public static void updateUsername(String selectedUsername, final Context context, final IApiFacadeListener listener) {
        try {
            JSONObject params = new JSONObject();
            params.put("username", selectedUsername);
            ApiFacade.genericCall("update_profile", params, context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the id as given under nationality; unlike updateProfile, no id is filtered out here.
     */
    public static void updateCountry(int idCountry, final Context context, final IApiFacadeListener listener) {
        try {
            JSONObject params = new JSONObject();
            params.put("nationality", idCountry);
            ApiFacade.genericCall("update_profile", params, context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires a stored session; the point type code goes under btg_points_type_code.
     */
    public static void setAthleteUniqueBtgPoint(String btgPointTypeCode, final Context context, final IApiFacadeListener listener) {
        try {
            JSONObject params = new JSONObject();
            params.put("btg_points_type_code", btgPointTypeCode);
            ApiFacade.genericCall("set_athlete_unique_btg_point", params, context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * shouldLogin is false, so no session is attached and the check works before the user has
     * logged in.
     */
    public static void isUsernameValid(String username, final Context context, final IApiFacadeListener listener) {
        try {
            JSONObject params = new JSONObject();
            params.put("username", username);
            ApiFacade.genericCall("is_username_valid", params, context, listener, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fire-and-forget profile update with its own listener; the caller receives no callback about
     * the result.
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
                        // Uses the default wasSuccess, so a body whose error flag is true shows
                        // the server error dialog on this context and leaves the stored profile
                        // unchanged.
                        if (ApiFacade.wasSuccess(context, res)) {
                            final JSONObject body = new JSONObject(res);

                            // A status of STATUS_CODE_FROM_CACHE leaves the stored profile alone;
                            // any other successful status replaces it with the body's response
                            // object.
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
     * shouldLogin is false because no session exists yet; the core genericCall masks the password
     * key in both the Logcat and Crashlytics log lines.
     */
    public static void loginBtf(String username, String password, LoginActivity loginActivity, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            args.put("provider", "btg");
            args.put("uid", "");
            args.put("token", "");
            args.put("username", username);
            args.put("password", password);

            genericCall("login_user", args, loginActivity, listener, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public static void loginFacebook(JSONObject facebookJO, LoginActivity loginActivity, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            args.put("provider", "facebook");
            args.put("uid", facebookJO.getString("id_user"));
            args.put("token", facebookJO.getString("token"));
            args.put("username", facebookJO.getString("id_user"));
            args.put("password", "");

            genericCall("login_user", args, loginActivity, listener, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sent without a session, so it works for a user who cannot log in.
     */
    public static void passwordReset(String email, final Context context, final IApiFacadeListener listener) {
        try {
            JSONObject params = new JSONObject();
            params.put("email", email);
            ApiFacade.genericCall("password_reset", params, context, listener, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Goes through the cache path with a loading dialog, so ApiCacheManager is consulted first and
     * the fresh body is saved afterwards under this service name and args.
     */
    public static void getShareInformation(FragmentActivity fragmentActivity, final IApiFacadeListener listener, int btgPointId) {
        try {
            JSONObject params = new JSONObject();
            params.put("btg_point_id", btgPointId);
            ApiFacade.genericCallWithCache("get_share_information", params, fragmentActivity, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Session required and no cache; both the id and the type are needed to identify the activity.
     */
    public static void getActivityById(int activityRegisterId, String activityType, Context context, IApiFacadeListener listener) {
        try {
            JSONObject params = new JSONObject();
            params.put("activity_id", activityRegisterId);
            params.put("activity_type", activityType);
            ApiFacade.genericCall("get_activity_by_id", params, context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * reward_id and reward_type are sent as strings while notification_id is sent as a number,
     * exactly as the caller passes them.
     */
    public static void setAnswerSurvey(String answer, String rewardId, String rewardType, int notificationId, IApiFacadeListener iApiFacadeListener, Context context) {
        try {
            JSONObject params = new JSONObject();
            params.put("answer", answer);
            params.put("reward_id", rewardId);
            params.put("reward_type", rewardType);
            params.put("notification_id", notificationId);
            ApiFacade.genericCall("set_answer_survey", params, context, iApiFacadeListener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the cache path, so the response is stored by ApiCacheManager and the listener is
     * skipped when a later identical response matches the cached copy.
     */
    public static void reportActivity(int activityId, String activityType, FragmentActivity fragmentActivity, IApiFacadeListener listener) {
        try {
            JSONObject params = new JSONObject();
            params.put("activity_id", activityId);
            params.put("activity_type", activityType);
            ApiFacade.genericCallWithCache("set_report_activity", params, fragmentActivity, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty args under a required session; the settings list comes back in the body given to the
     * listener.
     */
    public static void getSettingsItems(Context context, IApiFacadeListener listener) {
        try {
            JSONObject params = new JSONObject();
            ApiFacade.genericCall("athlete_notifications_setting", params, context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the names from AuthUserController's current user and calls getName and getSurname on
     * it directly, yet sends no session because shouldLogin is false.
     */
    public static void alternativeUsernameValid(String username, Context context, IApiFacadeListener listener) {
        try {
            JSONObject params = new JSONObject();
            params.put("first_name", AuthUserController.getInstance().getAuthUser().getName());
            params.put("last_name", AuthUserController.getInstance().getAuthUser().getSurname());
            params.put("username", username);
            ApiFacade.genericCall("alternative_username_valid", params, context, listener, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the core overload directly with a new dialog that is never shown, so no loading
     * indicator appears. useCache is false, so nothing is read from or saved to the cache.
     */
    public static void updateSettingsItem(ItemSettings itemSettings, Context context, IApiFacadeListener listener) {
        try {
            JSONObject params = new JSONObject();
            params.put("notif_setting_id", itemSettings.getId());
            params.put("active", itemSettings.isChecked());
            ApiFacade.genericCall("update_athlete_notifications_setting", params, context, listener, true, false, new BTFLoadingDialog(context), ApiFacade.STATUS_CODE_CUSTOM_ERROR);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cached and without a loading dialog: ApiCacheManager is checked first and the response is
     * saved for later calls.
     */
    public static void getCountries(FragmentActivity context, final IApiFacadeListener listener) {
        try {
            JSONObject params = new JSONObject();
            ApiFacade.genericCallWithCacheAndWithoutLoading("get_countries", params, context, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sent without a session, so it can be used during sign-up.
     */
    public static void getSuggestedDomains(final Context context, final IApiFacadeListener listener) {
        try {
            JSONObject params = new JSONObject();
            ApiFacade.genericCall("suggested_domains", params, context, listener, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The caller's lastId is sent under registers_number; no cache and no visible loading dialog.
     */
    public static void getNotificationList(FragmentActivity fragmentActivity, int lastId, IApiFacadeListener listener) {
        try {
            JSONObject params = new JSONObject();
            params.put("registers_number", lastId);
            ApiFacade.genericCallWithoutCacheAndLoading("list_notifications", params, fragmentActivity, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Supplies its own listener. On success it shows the first entry of response.notification in a
     * NotificationDialog; on failure it defers to genericOnFailure, which shows the error dialog.
     */
    public static void getNotificationById(FragmentActivity fragmentActivity, int idNotification) {
        IApiFacadeListener listener = new IApiFacadeListener() {
            @Override
            public void onSuccess(int statusCode, String res) {
                try {
                    if (ApiFacade.wasSuccess(fragmentActivity, res)) {

                        final JSONObject body = new JSONObject(res);
                        final JSONObject response = body.getJSONObject("response");
                        // A null or empty notification array ends the success path quietly, with
                        // no dialog and no log entry.
                        if (!response.isNull("notification") && response.getJSONArray("notification").length() > 0) {
                            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                            // The response arrives asynchronously and the activity may already be
                            // gone; the check avoids showing a dialog on a destroyed
                            // FragmentManager.
                            if (!fragmentManager.isDestroyed()) {
                                Notification notification = Mapper.jsonToNotification(response.getJSONArray("notification").getJSONObject(0));
                                if (notification != null) {
                                    NotificationDialog dialog = new NotificationDialog(notification);
                                    // The notification id becomes the fragment tag, so each shown
                                    // dialog can be found by its id.
                                    dialog.show(fragmentManager, String.valueOf(notification.getId()));
                                } else {
                                    FirebaseCrashlytics.getInstance().log("getNotificationById: notification is null!");
                                }
                            } else {
                                FirebaseCrashlytics.getInstance().log("getNotificationById: fragmentManager is destroyed!");
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String res, Throwable t) {
                ApiFacade.genericOnFailure(fragmentActivity, res, t);
            }
        };
        try {
            JSONObject params = new JSONObject();
            params.put("notification_id", idNotification);
            ApiFacade.genericCallWithoutCacheAndLoading("get_notification_by_id", params, fragmentActivity, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Goes through the cache path with a loading dialog, so the response is saved under this
     * service name and notification id.
     */
    public static void deleteNotification(int notificationId, FragmentActivity fragmentActivity, IApiFacadeListener listener) {
        try {
            JSONObject params = new JSONObject();
            params.put("notification_id", notificationId);
            ApiFacade.genericCallWithCache("delete_notification", params, fragmentActivity, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cached and without a loading dialog; the cache entry is keyed by service name and args, so
     * each externalAthleteId is stored apart.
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
     * The whole JSONArray of group ids is sent under one key, together with the invited athlete's
     * id.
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
     * Checks ApiCacheManager before sending. The dialog is created only for a non-null activity
     * and is given to checkCache together with the listener; its return value then decides whether
     * the dialog is shown and whether the fresh response reaches the listener.
     */
    static void genericCallWithCache(String serviceName, JSONObject args, FragmentActivity fragmentActivity, IApiFacadeListener listener, boolean showLoading) throws JSONException {
        BTFLoadingDialog btfLoadingDialog = null;
        if (fragmentActivity != null) {
            btfLoadingDialog = new BTFLoadingDialog(fragmentActivity);
        }
        int cache = ApiCacheManager.checkCache(fragmentActivity, btfLoadingDialog, serviceName, args, listener);
        // Only when checkCache reports no cached entry is the dialog shown here; with a cached
        // entry it is not shown by this method.
        if (cache == STATUS_CODE_CUSTOM_ERROR) {
            // no cached response: show the loading dialog
            if (fragmentActivity != null && !fragmentActivity.isFinishing() && showLoading) {
                try {
                    btfLoadingDialog.show();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
        // Passing the dialog stops the core genericCall from creating a second one. Passing cache
        // lets the response handler compare the fresh body with the cached entry and skip the
        // listener when they match.
        genericCall(serviceName, args, fragmentActivity, listener, true, true, btfLoadingDialog, cache);
    }

    /**
     * Cached call that may show the loading dialog; the default for the cache path.
     */
    static void genericCallWithCache(String serviceName, JSONObject args, FragmentActivity fragmentActivity, IApiFacadeListener listener) throws JSONException {
        genericCallWithCache(serviceName, args, fragmentActivity, listener, true);
    }

    /**
     * Cached call that never shows the loading dialog, though the dialog object is still created
     * and passed on.
     */
    static void genericCallWithCacheAndWithoutLoading(String serviceName, JSONObject args, FragmentActivity fragmentActivity, IApiFacadeListener listener) throws JSONException {
        genericCallWithCache(serviceName, args, fragmentActivity, listener, false);
    }

    /**
     * latestIdRegister is sent under registers_number to page the list; session required and no
     * cache.
     */
    public static void getBtgPointsByAthlete(int latestIdRegister, Context context, IApiFacadeListener listener) {
        try {
            JSONObject params = new JSONObject();
            params.put("registers_number", latestIdRegister);
            ApiFacade.genericCall("get_btg_points_by_athlete", params, context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pages the balance list with the same registers_number key used by getBtgPointsByAthlete.
     */
    public static void getBalanceList(int latestIdRegister, Context context, IApiFacadeListener listener) {
        try {
            JSONObject params = new JSONObject();
            params.put("registers_number", latestIdRegister);
            ApiFacade.genericCall("get_balance_bettercoins", params, context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The long idBalance is sent under btg_point_id.
     */
    public static void getBettercoinsDetail(long idBalance, Context context, IApiFacadeListener listener) {
        try {
            JSONObject params = new JSONObject();
            params.put("btg_point_id", idBalance);
            ApiFacade.genericCall("get_balance_detail", params, context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cache path with showLoading false, so no dialog is shown even when no cached entry exists.
     */
    public static void getProductDetail(int id, FragmentActivity fragmentActivity, IApiFacadeListener listener) {
        try {
            JSONObject params = new JSONObject();
            params.put("product_id", id);
            ApiFacade.genericCallWithCache("get_product", params, fragmentActivity, listener, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the product id and the count together under a required session; no cache is used.
     */
    public static void setExchangeDonation(int idProduct, int count, final Context context, final IApiFacadeListener listener) {
        try {
            JSONObject params = new JSONObject();
            params.put("product_id", idProduct);
            params.put("count", count);
            ApiFacade.genericCall("set_exchange_donation", params, context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty args under a required session; no cache is used.
     */
    public static void getBetterCover(Context context, IApiFacadeListener listener) {
        try {
            JSONObject params = new JSONObject();
            ApiFacade.genericCall("get_better_cover", params, context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The entered code goes under associated_code; session required.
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
     * Cached and without a loading dialog, so a cached profile can be delivered first and a
     * changed fresh copy still reaches the listener.
     */
    public static void getProfile(FragmentActivity tabbs, final IApiFacadeListener listener) {
        try {
            final JSONObject params = new JSONObject();
            ApiFacade.genericCallWithCacheAndWithoutLoading("get_profile", params, tabbs, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same cached, dialog-free flow as getProfile, with its own cache entry under this service
     * name.
     */
    public static void getBetterMy(FragmentActivity tabbs, final IApiFacadeListener listener) {
        try {
            final JSONObject params = new JSONObject();
            ApiFacade.genericCallWithCacheAndWithoutLoading("get_better_my", params, tabbs, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same cached, dialog-free flow; the empty args make the service name the whole cache key.
     */
    public static void getBetterMyDetail(FragmentActivity tabbs, final IApiFacadeListener listener) {
        try {
            final JSONObject params = new JSONObject();
            ApiFacade.genericCallWithCacheAndWithoutLoading("get_better_my_detail", params, tabbs, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same cached, dialog-free flow as the other empty-args fetches above.
     */
    public static void getShareInformationB2cReport(FragmentActivity tabbs, final IApiFacadeListener listener) {
        try {
            final JSONObject params = new JSONObject();
            ApiFacade.genericCallWithCacheAndWithoutLoading("get_share_information_b2c_report", params, tabbs, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Four-argument genericCall: session required, no cache, and a loading dialog is created and
     * shown when the activity is not finishing.
     */
    public static void getAthleteHome(final FragmentActivity fragmentActivity, final IApiFacadeListener listener) {
        try {
            final JSONObject params = new JSONObject();
            ApiFacade.genericCall("athlete_home", params, fragmentActivity, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The package versionCode is sent as version alongside os_type. A NameNotFoundException is
     * caught with JSONException, so no request is sent and the listener is not called.
     */
    public static void requiresAppUpdate(FragmentActivity fragmentActivity, IApiFacadeListener listener) {
        try {
            final JSONObject params = new JSONObject();
            int version = fragmentActivity.getPackageManager().getPackageInfo(fragmentActivity.getPackageName(), 0).versionCode;
            params.put("os_type", "android");
            params.put("version", version);
            ApiFacade.genericCallWithoutCacheAndLoading("force_screen_app", params, fragmentActivity, listener);
        } catch (JSONException | PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes a null listener, so the server's answer and any failure are only logged and reach no
     * caller.
     */
    public static void setAbTesting(Context context, JSONObject keysJSONObject) {
        try {
            final JSONObject params = new JSONObject();
            params.put("ab_testing", keysJSONObject);
            ApiFacade.genericCallWithoutCacheAndLoading("set_ab_testing", params, context, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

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
     * Four-argument genericCall: session required and a loading dialog is shown when possible.
     */
    public static void getUrlSupportForm(final Context context, final IApiFacadeListener listener) {
        try {
            final JSONObject params = new JSONObject();
            ApiFacade.genericCall("get_url_support_form", params, context, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Headers for the other HTTP client type imported here; Accept-Language holds only the
     * language code, so a default locale of en_US sends "en".
     */
    public static Header[] getHeaders() {
        return new Header[]{
                new BasicHeader("Accept-Language", Locale.getDefault().getLanguage()),
                new BasicHeader("Accept", "application/json"),
        };
    }

    /**
     * Collects app, OS and screen data for loadGenericArgs. Failures are printed and a partial
     * object is returned. With a null context the app version keys are absent, and loadGenericArgs
     * then throws JSONException, so no request is sent.
     */
    private static JSONObject createDataOfDevice(final Context context) {
        final String manufacturer = Build.MANUFACTURER;
        final String model = Build.MODEL;
        final int version = Build.VERSION.SDK_INT;
        final String versionRelease = Build.VERSION.RELEASE;

        JSONObject deviceData = new JSONObject();
        try {
            if (context != null) {
                // A NameNotFoundException here skips every later put in this try, so the returned
                // object may hold nothing at all.
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                int versionCode = pInfo.versionCode;
                String versionName = pInfo.versionName;
                deviceData.put("app_version_number", versionCode);
                deviceData.put("app_version_string", versionName);
            }
            deviceData.put("os_type", "android");
            deviceData.put("os_version", version);
            deviceData.put("manufacturer", manufacturer);
            deviceData.put("model_device", model);
            deviceData.put("version_release_os", versionRelease);
            // screen_data is always put when this line runs, as an empty object when the screen
            // cannot be measured.
            deviceData.put("screen_data", createDataOfScreen(context));
        } catch (JSONException | PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return deviceData;
    }

    /**
     * Returns an empty object when the context or window manager is null. getRealMetrics measures
     * the full display size, including areas used by system bars.
     */
    private static JSONObject createDataOfScreen(final Context context) {
        final JSONObject data = new JSONObject();
        if (context != null) {
            final WindowManager window = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (window != null) {
                final DisplayMetrics metrics = new DisplayMetrics();
                if (window.getDefaultDisplay() != null) {
                    window.getDefaultDisplay().getRealMetrics(metrics);
                    try {
                        data.put("width_pixels", metrics.widthPixels);
                        data.put("height_pixels", metrics.heightPixels);
                        data.put("density_dpi", metrics.densityDpi);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return data;
    }

    /**
     * The single path every request takes. useCache and cache control whether the listener is
     * skipped for an unchanged body and whether the response is saved; btfLoadingDialog, when
     * given, stops this method from creating its own dialog.
     */
    private static void genericCall(final String serviceName, JSONObject args, final Context context, final IApiFacadeListener listener, boolean shouldLogin, final boolean useCache, BTFLoadingDialog btfLoadingDialog, final int cache) throws JSONException {
        // A null args object is treated as empty, so device data and timezone are still added.
        if (args == null) {
            args = new JSONObject();
        }

        // Copied before loadGenericArgs runs, so the cache key holds only the caller's args. The
        // args object itself is changed in place and gains extra_data and timezone.
        final JSONObject argsRequest = new JSONObject(args.toString());
        // Keep the password out of the logs
        final JSONObject argsLog = new JSONObject(args.toString());
        if (argsLog.has("password")) {
            argsLog.put("password", "***");
        }
        // The masked line goes both to Logcat and to the Crashlytics breadcrumb log, so a crash
        // report shows the recent service names.
        final String log = String.format("api: %s - args: %s", serviceName, argsLog.toString());
        Log.d(TAG, log);
        FirebaseCrashlytics.getInstance().log(log);
        // parameter btfLoadingDialog because of custom flow
        if (btfLoadingDialog == null && context != null) {
            // For an Activity the dialog is skipped while it is finishing. Any other context tries
            // to show it inside a catch, because showing from a context without a window token can
            // throw.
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
        // A new Retrofit instance and client are built for each call. The scalars converter sends
        // the request as raw JSON text and returns the body as a String.
        final GarlalioApiCall service = new Retrofit.Builder()
                .baseUrl("https://api-host.example/ws/call/")
                .client(getHttpClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
                .create(GarlalioApiCall.class);

        JSONObject params = new JSONObject();
        // Calls with shouldLogin need the stored session. With no stored user, no request is sent:
        // the dialog is dismissed and the listener gets STATUS_CODE_CUSTOM_ERROR plus a
        // RuntimeException carrying CUSTOM_RETROFIT_GARLALIO_ERROR. genericOnFailure shows its
        // server error dialog for that message.
        if (shouldLogin) {
            final JSONObject user = SharedPreferencesUtils.getUser(context);
            if (user == null) {
                if (btfLoadingDialog != null && btfLoadingDialog.isShowing()) {
                    btfLoadingDialog.dismiss();
                }
                if (listener != null) {
                    final String logError = String.format("%s - onFailure() - user == null", serviceName);
                    FirebaseCrashlytics.getInstance().log(logError);
                    listener.onFailure(STATUS_CODE_CUSTOM_ERROR, CUSTOM_RETROFIT_GARLALIO_ERROR, new RuntimeException(CUSTOM_RETROFIT_GARLALIO_ERROR));
                }
                return;
            }
            // A stored user without a session key makes getString throw JSONException out of this
            // method, after any dialog shown above has been left open.
            params.put("session", user.getString("session"));
        }
        // Device data and timezone go into the caller's args, which are then nested in the
        // envelope.
        loadGenericArgs(args, createDataOfDevice(context));

        // The id is the current epoch milliseconds, so two calls made in the same millisecond
        // carry the same id.
        params.put("id", System.currentTimeMillis());
        params.put("name", serviceName);
        // The body then looks like
        // {"session":"...","id":1700000000000,"name":"get_profile","args":{...,"extra_data":{...},"timezone":"GMT+02:00"}};
        // without shouldLogin the session key is absent.
        params.put("args", args);

        // An effectively final copy of the possibly reassigned dialog, for use in the anonymous
        // callback.
        final BTFLoadingDialog finalBTFLoadingDialog = btfLoadingDialog;
        // enqueue sends asynchronously, so this method returns before any listener callback runs.
        service.genericCall(params.toString())
                .enqueue(new Callback<String>() {

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // The dialog is dismissed before anything else; the catch covers
                        // dismissing a dialog whose window has already been detached.
                        if (finalBTFLoadingDialog != null && finalBTFLoadingDialog.isShowing()) {
                            try {
                                finalBTFLoadingDialog.dismiss();
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        }
                        final Headers headers = response.headers();
                        // The header is looked up by its canonical name first, then by a
                        // case-insensitive scan; the first match found is used.
                        String headerFirstValue = response.headers().get(KEY_X_GARLALIO_STATUS);
                        if (headerFirstValue == null) {
                            for (int i = 0, size = headers.size(); i < size; i++) {
                                if (headers.name(i).equalsIgnoreCase(KEY_X_GARLALIO_STATUS_MIN)) {
                                    headerFirstValue = headers.value(i);
                                    break;
                                }
                            }
                        }
                        // Maintenance overrides the HTTP status. With a context, no listener
                        // callback runs, and a context that is already MaintenanceActivity is not
                        // relaunched.
                        if (headerFirstValue != null && headerFirstValue.equals(VALUE_API_MAINTENANCE)) {
                            if (context != null) {
                                if (!(context instanceof MaintenanceActivity)) {
                                    Intent myIntent = new Intent(context, MaintenanceActivity.class);
                                    myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    context.startActivity(myIntent);
                                }
                            } else {
                                // Without a context to launch from, the maintenance answer becomes
                                // a failure carrying the HTTP code and the marker message.
                                onRetrofitFailure(response.code(), CUSTOM_RETROFIT_GARLALIO_ERROR, new RuntimeException(CUSTOM_RETROFIT_GARLALIO_ERROR));
                            }
                        } else if (response.isSuccessful()) {
                            final String responseString = response.body();
                            if (listener != null) {
                                // The listener runs unless caching is on, a cached entry existed
                                // and its hash equals the fresh body. For example, with useCache
                                // true and checkCache having returned an entry whose hash matches,
                                // the call is skipped and only logged.
                                if (!useCache || cache == STATUS_CODE_CUSTOM_ERROR || !ApiCacheManager.areResHashEqual(responseString, cache)) {
                                    final String logSuccess = String.format("%s - onSuccess()", serviceName);
                                    FirebaseCrashlytics.getInstance().log(logSuccess);
                                    String newResponse = responseString;
                                    // serviceName is added to the body so shared listeners can
                                    // tell responses apart; a body that is not a JSON object is
                                    // passed on unchanged.
                                    if (newResponse != null) {
                                        try {
                                            JSONObject temp = new JSONObject(newResponse);
                                            temp.put("serviceName", serviceName);
                                            newResponse = temp.toString();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // statusCode is the real HTTP code, so a plain success arrives
                                    // as 200 and callers can compare it with
                                    // STATUS_CODE_FROM_CACHE.
                                    listener.onSuccess(response.code(), newResponse);
                                } else {
                                    final String logCacheEquals = String.format("%s: cache equals to new info", serviceName);
                                    FirebaseCrashlytics.getInstance().log(logCacheEquals);
                                }
                            } else {
                                final String logListenerNull = String.format("%s: cache equals to new info", serviceName);
                                FirebaseCrashlytics.getInstance().log(logListenerNull);
                            }
                            // Saving runs on a separate thread even when the listener was skipped.
                            // It stores the pre-augmentation request args with the raw body, which
                            // lacks the serviceName key.
                            if (useCache) {
                                new Thread(() -> {
                                    if (context != null) {
                                        ApiCacheManager.saveCache(context, serviceName, argsRequest, responseString);
                                    }
                                }).start();
                            }
                        } else {
                            // For a non-2xx status, the error body text becomes both res and the
                            // exception message. If reading it fails,
                            // CUSTOM_RETROFIT_GARLALIO_ERROR is used instead, which
                            // genericOnFailure recognises.
                            String errorBodyString;
                            // Reading the error body can fail with IOException; the marker text
                            // used then makes genericOnFailure treat the failure as one that needs
                            // a dialog.
                            try {
                                if (response.errorBody() != null) {
                                    errorBodyString = response.errorBody().string();
                                } else {
                                    errorBodyString = "serverResponse.errorBody() is null";
                                }
                            } catch (IOException e) {
                                errorBodyString = CUSTOM_RETROFIT_GARLALIO_ERROR;
                            }
                            onRetrofitFailure(response.code(), errorBodyString, new RuntimeException(errorBodyString));
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable throwable) {
                        // Network and I/O failures carry STATUS_CODE_CUSTOM_ERROR as the code and
                        // the throwable's message as res, which may be null.
                        onRetrofitFailure(STATUS_CODE_CUSTOM_ERROR, throwable.getMessage(), throwable);
                    }

                    // Shared failure exit: dismisses the dialog if it is still showing, logs, then
                    // forwards to the listener if there is one.
                    private void onRetrofitFailure(int code, String errorBodyString, Throwable throwable) {
                        try {
                            if (finalBTFLoadingDialog != null && finalBTFLoadingDialog.isShowing()) {
                                finalBTFLoadingDialog.dismiss();
                            }
                        } catch (IllegalArgumentException e2) {
                            e2.printStackTrace();
                        }
                        if (listener != null) {
                            final String logFailure = String.format("%s - onFailure()", serviceName);
                            FirebaseCrashlytics.getInstance().log(logFailure);
                            listener.onFailure(code, errorBodyString, throwable);
                        }
                    }
                });

    }

    /**
     * Built anew for each request, with AcceptLanguageHeaderInterceptor as its only added
     * interceptor.
     */
    private static OkHttpClient getHttpClient() {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
        client.addInterceptor(new AcceptLanguageHeaderInterceptor());
        return client.build();
    }

    /**
     * Default request: session required, no cache, and a loading dialog created and shown by the
     * core genericCall.
     */
    static void genericCall(final String serviceName, JSONObject args, final Context context, IApiFacadeListener listener) throws JSONException {
        ApiFacade.genericCall(serviceName, args, context, listener, true, false, null, ApiFacade.STATUS_CODE_CUSTOM_ERROR);
    }

    /**
     * Passes a dialog that is never shown, so the core genericCall does not create or show its
     * own; the later dismiss checks find it not showing. A null context passes null, and the core
     * then skips its own dialog as well.
     */
    static void genericCallWithoutCacheAndLoading(final String serviceName, JSONObject args, final Context context, IApiFacadeListener listener) throws JSONException {
        ApiFacade.genericCall(serviceName, args, context, listener, true, false, context != null ? new BTFLoadingDialog(context) : null, ApiFacade.STATUS_CODE_CUSTOM_ERROR);
    }

    /**
     * Like the four-argument form but lets the caller drop the session requirement, as the login,
     * validation and password reset calls do.
     */
    static void genericCall(final String serviceName, JSONObject args, final Context context, IApiFacadeListener listener, boolean shouldLogin) throws JSONException {
        ApiFacade.genericCall(serviceName, args, context, listener, shouldLogin, false, null, ApiFacade.STATUS_CODE_CUSTOM_ERROR);
    }

    /**
     * Requires every device key except screen_data; a missing one makes getString or getInt throw
     * JSONException. Screen values are coerced to strings, so width 1080 is sent as "1080".
     */
    private static void loadGenericArgs(JSONObject args, JSONObject deviceData) throws JSONException {
        final JSONObject extraData = new JSONObject();
        extraData.put("os_type", deviceData.getString("os_type"));
        extraData.put("os_version", deviceData.getInt("os_version"));
        extraData.put("app_version_number", deviceData.getInt("app_version_number"));
        extraData.put("app_version_string", deviceData.getString("app_version_string"));
        extraData.put("manufacturer", deviceData.getString("manufacturer"));
        extraData.put("model_device", deviceData.getString("model_device"));
        extraData.put("version_release_os", deviceData.getString("version_release_os"));

        if (!deviceData.isNull("screen_data")) {
            final JSONObject screenData = deviceData.getJSONObject("screen_data");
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

        // The "Z" pattern is formatted in the device's default time zone, not in the calendar's
        // GMT zone, so "+0200" becomes "GMT+02:00" and "-0530" becomes "GMT-05:30".
        final Date date = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime();
        final String timeZoneTemp = new SimpleDateFormat("Z", Locale.getDefault()).format(date);
        final String timeZone = String.format("GMT%s:%s",
                timeZoneTemp.substring(0, 3), timeZoneTemp.substring(3));
        args.put("timezone", timeZone);
    }

    /**
     * Always allows the server error dialog and never finishes the activity.
     */
    public static boolean genericOnFailure(Context context, final String res, Throwable throwable) {
        return genericOnFailure(context, res, throwable, true);
    }

    /**
     * Lets the caller suppress the generic dialog for ordinary failures, while session expiry and
     * the listed network errors still show theirs.
     */
    public static boolean genericOnFailure(final Context context, final String res, Throwable throwable, boolean shouldShowDialog) {
        return genericOnFailure(context, res, throwable, shouldShowDialog, false);
    }

    /**
     * Shows the error dialog and asks it to finish the activity once it is dismissed.
     */
    public static boolean genericOnFailureAndFinish(final Context context, final String res, Throwable throwable) {
        return genericOnFailure(context, res, throwable, true, true);
    }

    /**
     * Returns false only when there is a context, no expired session and no dialog shown. With a
     * null context, nothing is shown and the result is true. An expired session is detected by
     * that exact server text in res; it always leads to the log-in-again dialog and takes priority
     * over the error dialog. With shouldShowDialog true, the server error dialog appears for any
     * other error. With it false, the dialog appears only for a throwable whose text contains
     * CUSTOM_RETROFIT_GARLALIO_ERROR or one of the listed network-unreachable or host-resolution
     * messages.
     */
    private static boolean genericOnFailure(final Context context, final String res, Throwable throwable, boolean shouldShowDialog, boolean shouldFinishActivity) {
        String error = null;
        if (throwable != null) {
            // toString() includes the exception class name, for example
            // "java.lang.RuntimeException: custom Retrofit Garlalio error", which is why the
            // checks below use contains rather than equals.
            error = throwable.toString();
        }
        if (context != null) {
            if (res != null && res.contains("Su sesion ha expirado")) {
                final String log = String.format("genericOnFailure - res: %s", res);
                FirebaseCrashlytics.getInstance().log(log);
                DialogUtils.showMessageLoginAgainDialog(context);
            } else if (shouldShowDialog || !TextUtils.isEmpty(error) && error != null &&
                    (error.contains(CUSTOM_RETROFIT_GARLALIO_ERROR) ||
                            error.contains("connect failed: ENETUNREACH (Network is unreachable)") ||
                            error.contains("No address associated with") ||
                            error.contains("UnknownHostException exception: Unable to resolve host"))
            ) {
                final String log = String.format("genericOnFailure - error: %s", error);
                FirebaseCrashlytics.getInstance().log(log);
                // shouldFinishActivity is passed through so the dialog can close the screen, as
                // genericOnFailureAndFinish requests.
                DialogUtils.showErrorServerDialog(context, shouldFinishActivity);
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true for the network-unreachable and host-resolution errors, with no dialog, so the
     * screen can show its own error view. Anything else goes to genericOnFailure without the
     * forced dialog, so only an expired session or a CUSTOM_RETROFIT_GARLALIO_ERROR failure
     * raises a dialog; the result is then false.
     */
    public static boolean haveToShowCustomErrorScreen(Context context, final String res, Throwable throwable) {
        // These three messages match the ones in genericOnFailure; changing one list without the
        // other changes which failures get a dialog and which get the custom screen.
        if (throwable != null && !TextUtils.isEmpty(throwable.toString())
                && (throwable.toString().contains("connect failed: ENETUNREACH (Network is unreachable)")
                || throwable.toString().contains("No address associated with")
                || throwable.toString().contains("UnknownHostException exception: Unable to resolve host"))) {
            return true;
        }
        // The return value is ignored because the caller only needs to know that no custom screen
        // applies.
        ApiFacade.genericOnFailure(context, res, throwable, false, false);
        return false;
    }

    /**
     * res must be a JSON object with a boolean error key, or JSONException is thrown. When the
     * dialog is shown, error_msg is used as its text and error_code defaults to
     * STATUS_CODE_CUSTOM_ERROR when absent.
     */
    private static boolean wasSuccess(Context context, final String res, boolean showDialog, boolean shouldFinishActivity) throws JSONException {
        final JSONObject responseJSON = new JSONObject(res);
        if (responseJSON.getBoolean("error")) {
            if (showDialog) {
                if (!responseJSON.isNull("error_msg")) {
                    DialogUtils.showErrorServerDialog(context, responseJSON.getString("error_msg"),
                            !responseJSON.isNull("error_code") ? responseJSON.getInt("error_code") : STATUS_CODE_CUSTOM_ERROR,
                            shouldFinishActivity);
                } else {
                    DialogUtils.showErrorServerDialog(context, shouldFinishActivity);
                }
            }
            return false;
        }
        return true;
    }


    /**
     * Shows the error dialog for a failed body and asks it to finish the activity.
     */
    public static boolean wasSuccessAndFinish(Context context, final String res) throws JSONException {
        return wasSuccess(context, res, true, true);
    }

    /**
     * Lets the caller check the error flag without any dialog by passing false.
     */
    public static boolean wasSuccess(Context context, final String res, boolean showDialog) throws JSONException {
        return wasSuccess(context, res, showDialog, false);
    }

    /**
     * Default check: a failed body shows the server error dialog and the activity stays open.
     */
    public static boolean wasSuccess(Context context, final String res) throws JSONException {
        return wasSuccess(context, res, true);
    }


    /**
     * Wraps a listener so that every success stores the body's response object as the profile
     * before forwarding. It does not look at the error flag or the 304 status, and a JSONException
     * is swallowed while the wrapped listener is still called.
     */
    public static IApiFacadeListener buildInterceptor(final Context context, final IApiFacadeListener listener) {
        return new IApiFacadeListener() {
            @Override
            public void onSuccess(int statusCode, String res) {
                try {
                    final JSONObject resJSON = new JSONObject(res);
                    SharedPreferencesUtils.setProfile(context, resJSON.getJSONObject("response"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (listener != null) {
                    listener.onSuccess(statusCode, res);
                }
            }

            @Override
            public void onFailure(int statusCode, String res, Throwable throwable) {
                if (listener != null) {
                    listener.onFailure(statusCode, res, throwable);
                }
            }
        };
    }

    /**
     * Callback pair for every request. onSuccess gets the HTTP code and the body with serviceName
     * added; onFailure gets the HTTP code or STATUS_CODE_CUSTOM_ERROR, the error text and a
     * throwable.
     */
    public interface IApiFacadeListener {
        void onSuccess(final int statusCode, final String res);

        void onFailure(int statusCode, final String res, Throwable throwable);
    }
}
