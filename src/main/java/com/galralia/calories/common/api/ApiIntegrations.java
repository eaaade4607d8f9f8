/*
 * Builds request bodies for linking, unlinking and importing data from external health and fitness
 * sources, and passes them to ApiFacade, which returns results through the caller's listener. Two
 * connection schemes sit side by side. One uses per-endpoint calls such as connect_samsung_health.
 * The other uses the shared connect_dual_integration and disconnect_dual_integration endpoints,
 * which take a source name from IntegrationSource and route the response through a listener built
 * by ApiFacade.buildInterceptor. Upload methods send the caller's arrays without reading them. No
 * state is kept here, and each JSONException is printed and swallowed.
 */
package com.galralia.calories.common.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ApiIntegrations {
    /**
     * Empty body sent without cache; the catch exists only because the facade call declares
     * JSONException.
     */
    public static void athleteIntegrations(Context context, ApiFacade.IApiFacadeListener listener){
        try{
            JSONObject request = new JSONObject();

            ApiFacade.genericCallWithoutCacheAndLoading("athlete_integrations", request, context, listener);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
    
    /**
     * Strava is unlinked through its own endpoint rather than disconnect_dual_integration, and
     * IntegrationSource has no Strava entry.
     */
    static void disconnectStrava(Context context, ApiFacade.IApiFacadeListener listener) {
        try {
            JSONObject request = new JSONObject();

            ApiFacade.genericCallWithoutCacheAndLoading("disconnect_strava", request, context, listener);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The step flag picks between two endpoint names; both send an empty body through genericCall
     * with true as its last argument.
     */
    static void disconnectSamsungHealth(boolean isStepApi, Context context, ApiFacade.IApiFacadeListener listener) {
        try {
            if(isStepApi){
                ApiFacade.genericCall("disconnect_samsung_health_steps", new JSONObject(), context, listener, true);
            }else{
                ApiFacade.genericCall("disconnect_samsung_health",new JSONObject(), context, listener, true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static void connectSamsungHealth(boolean isStepApi, Context context, ApiFacade.IApiFacadeListener listener) {
        try {
            if(isStepApi){
                ApiFacade.genericCall("connect_samsung_health_steps",new JSONObject(), context, listener, true);
            }else{
                ApiFacade.genericCall("connect_samsung_health",new JSONObject(), context, listener, true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This overload uses the dual-integration endpoint with source "huawei_health", while the
     * boolean overload below uses connect_integration, so the path depends on which overload the
     * caller picks.
     */
    static void connectHuaweiHealth(Context context, ApiFacade.IApiFacadeListener listener) {
        connectDualIntegration(context, listener, IntegrationSource.HUAWEI_HEALTH.getName());
    }

    /**
     * Unlike the two-argument overload, the response here goes straight to the listener without
     * the interceptor. The step flag only changes the source string, e.g. true sends
     * {"source":"huawei_health_steps"}.
     */
    static void connectHuaweiHealth(boolean isStepApi, Context context, ApiFacade.IApiFacadeListener listener) {
        try {
            JSONObject request = new JSONObject();
            if(isStepApi){
                request.put("source", "huawei_health_steps");
            }else{
                request.put("source", "huawei_health");
            }
            ApiFacade.genericCall("connect_integration",request, context, listener, true);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The native steps app, Google Fit trainings and Google Fit sleep each have their own endpoint
     * with an empty body.
     */
    static void connectNativeStepsApp(Context context, ApiFacade.IApiFacadeListener listener) {
        try {
            JSONObject request = new JSONObject();
            ApiFacade.genericCall("connect_native_steps_app",request, context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static void connectGoogleFitTrainings(Context context, ApiFacade.IApiFacadeListener listener) {
        try {
            JSONObject request = new JSONObject();
            ApiFacade.genericCall("connect_google_fit_trainings",request, context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static void connectGoogleFitSleep(Context context, ApiFacade.IApiFacadeListener listener) {
        try {
            JSONObject request = new JSONObject();
            ApiFacade.genericCall("connect_google_fit_sleep",request, context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * origin and the caller's steps array go to the cached facade call with false as its last
     * argument; arraySteps is put into the body as given.
     */
    public static void sendStepsDataToServer(FragmentActivity context, String origin, ApiFacade.IApiFacadeListener listener, JSONArray arraySteps) {
        try {
            JSONObject request = new JSONObject();
            request.put("origin", origin);
            request.put("array_steps", arraySteps);

            ApiFacade.genericCallWithCache("new_step_counter", request, context, listener, false);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Google Fit activities are sent under "activities", the same key setHuaweiTrainings uses, but
     * to a separate endpoint.
     */
    public static void newGoogleFitActivities(FragmentActivity context, ApiFacade.IApiFacadeListener listener, JSONArray array) {
        try {
            JSONObject request = new JSONObject();
            request.put("activities", array);

            ApiFacade.genericCallWithCache("new_google_fit_activities", request, context, listener, false);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only this upload lets the caller choose the last flag of the cached call; the other uploads
     * in this class pass false.
     */
    public static void setSamsungTrainings(FragmentActivity context, ApiFacade.IApiFacadeListener listener, JSONArray arrayActivities, boolean withLoader) {
        try {
            JSONObject request = new JSONObject();
            request.put("array_act", arrayActivities);

            ApiFacade.genericCallWithCache("import_samsung_health", request, context, listener, withLoader);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The source string equals IntegrationSource.HUAWEI_HEALTH.getName() but is written out here
     * rather than taken from the enum.
     */
    public static void setHuaweiTrainings(FragmentActivity context, ApiFacade.IApiFacadeListener listener, JSONArray arrayActivities) {
        try {
            JSONObject request = new JSONObject();
            request.put("source", "huawei_health");
            request.put("activities", arrayActivities);

            ApiFacade.genericCallWithCache("new_integration_activities", request, context, listener, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Both Strava calls skip the cache; stravaAccessToken sends codeUri under the key "code".
     */
    public static void stravaAuthorizationUrl(FragmentActivity context, ApiFacade.IApiFacadeListener listener) {
        try {
            JSONObject request = new JSONObject();

            ApiFacade.genericCallWithoutCacheAndLoading("strava_authorization_url", request, context, listener);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void stravaAccessToken(FragmentActivity context, ApiFacade.IApiFacadeListener listener, String codeUri) {
        try {
            JSONObject request = new JSONObject();
            request.put("code", codeUri);

            ApiFacade.genericCallWithoutCacheAndLoading("strava_access_token", request, context, listener);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps each dual-integration source to the name sent as "source"; GARMIN's name is
     * "garmin_health", not "garmin". FITBIT and GARMIN are used only by the disconnect wrappers.
     */
    enum IntegrationSource {
        SAMSUNG_HEALTH("samsung_health"),
        GOOGLE_FIT("google_fit"),
        FITBIT("fitbit"),
        GARMIN("garmin_health"),
        HUAWEI_HEALTH("huawei_health");

        private final String mName;

        IntegrationSource(String name) {
            mName = name;
        }

        public String getName() {
            return mName;
        }
    }

    static void connectSamsungHealth(Context context, ApiFacade.IApiFacadeListener listener) {
        connectDualIntegration(context, listener, IntegrationSource.SAMSUNG_HEALTH.getName());
    }

    static void connectGoogleFit(Context context, ApiFacade.IApiFacadeListener listener) {
        connectDualIntegration(context, listener, IntegrationSource.GOOGLE_FIT.getName());
    }

    /**
     * Wraps the caller's listener with ApiFacade.buildInterceptor before the call, so the response
     * reaches the caller only through whatever that wrapper forwards. Shared by the Samsung
     * Health, Google Fit and two-argument Huawei connect methods.
     */
    private static void connectDualIntegration(Context context, ApiFacade.IApiFacadeListener listener, String source) {
        try {
            ApiFacade.IApiFacadeListener nListener = ApiFacade.buildInterceptor(context, listener);

            JSONObject request = new JSONObject();
            request.put("source", source);

            ApiFacade.genericCallWithoutCacheAndLoading("connect_dual_integration", request, context, nListener);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static void disconnectSamsungHealth(Context context, ApiFacade.IApiFacadeListener listener) {
        disconnectDualIntegration(context, listener, IntegrationSource.SAMSUNG_HEALTH.getName());
    }

    static void disconnectGoogleFit(Context context, ApiFacade.IApiFacadeListener listener) {
        disconnectDualIntegration(context, listener, IntegrationSource.GOOGLE_FIT.getName());
    }

    static void disconnectFitbit(Context context, ApiFacade.IApiFacadeListener listener) {
        disconnectDualIntegration(context, listener, IntegrationSource.FITBIT.getName());
    }

    static void disconnectGarmin(Context context, ApiFacade.IApiFacadeListener listener) {
        disconnectDualIntegration(context, listener, IntegrationSource.GARMIN.getName());
    }

    static void disconnectHuaweiHealth(Context context, ApiFacade.IApiFacadeListener listener) {
        disconnectDualIntegration(context, listener, IntegrationSource.HUAWEI_HEALTH.getName());
    }

    /**
     * Mirror of connectDualIntegration for the five disconnect wrappers above, with the same
     * interceptor wrapping and no cache.
     */
    private static void disconnectDualIntegration(Context context, ApiFacade.IApiFacadeListener listener, String source) {
        try {
            ApiFacade.IApiFacadeListener nListener = ApiFacade.buildInterceptor(context, listener);

            JSONObject request = new JSONObject();
            request.put("source", source);

            ApiFacade.genericCallWithoutCacheAndLoading("disconnect_dual_integration", request, context, nListener);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
