/*
 * Turns health-platform connect and disconnect actions, step uploads, activity imports and Strava
 * authorization steps into API requests, each with a small JSON body and a fixed endpoint name.
 * The dual-integration paths share one pair of endpoints and tell platforms apart only by the
 * "source" string from IntegrationSource. They also wrap the caller's listener with
 * ApiFacade.buildInterceptor before sending. Overloads taking a boolean choose between
 * step-specific and general endpoints instead. JSONException is caught and printed in each request
 * method.
 */
package com.galralia.calories.data.legacy;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.galralia.calories.data.api.integrations.IntegrationsFacade;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("JavaDoc")
class ApiIntegrations {


    /**
     * Each constant carries the string sent as "source", so renaming a constant is harmless but
     * changing a string changes what the server receives.
     */
    enum IntegrationSource {

        SAMSUNG_HEALTH("samsung_health"),
        GOOGLE_FIT("google_fit"),
        FITBIT("fitbit"),
        GARMIN("garmin_health"),
        HUAWEI_HEALTH("huawei_health");

        private final String mName;

        IntegrationSource(String name) {
            this.mName = name;
        }

        public String getName() {
            return mName;
        }
    }

    /**
     * Sends to connect_dual_integration. The overload taking a boolean uses different endpoints,
     * so the call site's argument list decides which request goes out.
     */
    static void connectSamsungHealth(Context context, IApiFacadeListener listener) {
        connectDualIntegration(context, listener, IntegrationSource.SAMSUNG_HEALTH.getName());
    }

    private static void connectDualIntegration(Context context, IApiFacadeListener listener, String source) {
        try {
            // The interceptor, not the caller's listener, is passed to the request, so every
            // response goes through it first.
            IApiFacadeListener interceptorListener = ApiFacade.buildInterceptor(context, listener);

            JSONObject args = new JSONObject();
            args.put("source", source);

            ApiFacade.genericCallWithoutCacheAndLoading("connect_dual_integration", args, context, interceptorListener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static void disconnectSamsungHealth(Context context, IApiFacadeListener listener) {
        disconnectDualIntegration(context, listener, IntegrationSource.SAMSUNG_HEALTH.getName());
    }

    static void disconnectFitbit(Context context, IApiFacadeListener listener) {
        disconnectDualIntegration(context, listener, IntegrationSource.FITBIT.getName());
    }

    static void disconnectGarmin(Context context, IApiFacadeListener listener) {
        disconnectDualIntegration(context, listener, IntegrationSource.GARMIN.getName());
    }

    static void disconnectHuaweiHealth(Context context, IApiFacadeListener listener) {
        disconnectDualIntegration(context, listener, IntegrationSource.HUAWEI_HEALTH.getName());
    }

    private static void disconnectDualIntegration(Context context, IApiFacadeListener listener, String source) {
        try {
            IApiFacadeListener interceptorListener = ApiFacade.buildInterceptor(context, listener);

            JSONObject args = new JSONObject();
            args.put("source", source);

            ApiFacade.genericCallWithoutCacheAndLoading("disconnect_dual_integration", args, context, interceptorListener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the dual-integration disconnects, the caller's listener is passed on without an
     * interceptor.
     */
    static void disconnectStrava(Context context, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            ApiFacade.genericCallWithoutCacheAndLoading("disconnect_strava", args, context, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * stepEndpoint true selects the "_steps" endpoint. Both branches send an empty body through
     * genericCall with true as the last argument.
     */
    static void disconnectSamsungHealth(boolean stepEndpoint, Context context, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();

            if (stepEndpoint) {
                ApiFacade.genericCall("disconnect_samsung_health_steps", args, context, listener, true);
            } else {
                ApiFacade.genericCall("disconnect_samsung_health", args, context, listener, true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static void connectSamsungHealth(boolean stepEndpoint, Context context, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();

            if (stepEndpoint) {
                ApiFacade.genericCall("connect_samsung_health_steps", args, context, listener, true);
            } else {
                ApiFacade.genericCall("connect_samsung_health", args, context, listener, true);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static void connectHuaweiHealth(Context context, IApiFacadeListener listener) {
        connectDualIntegration(context, listener, IntegrationSource.HUAWEI_HEALTH.getName());
    }

    /**
     * Example: stepEndpoint false sends {"source":"huawei_health"} to connect_integration. That is
     * the same source string as HUAWEI_HEALTH, but connectHuaweiHealth(Context, listener) sends it
     * to connect_dual_integration instead.
     */
    static void connectHuaweiHealth(boolean stepEndpoint, Context context, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();

            if (stepEndpoint) {
                args.put("source", "huawei_health_steps");
            } else {
                args.put("source", "huawei_health");
            }

            ApiFacade.genericCall("connect_integration", args, context, listener, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the caller's JSONArray as given under "array_steps", with a fixed false as the last
     * argument. setSamsungTrainings lets its caller pick that value.
     */
    public static void sendStepsDataToServer(FragmentActivity activity, String origin, IApiFacadeListener listener, JSONArray arraySteps) {
        try {
            JSONObject args = new JSONObject();
            args.put("origin", origin);
            args.put("array_steps", arraySteps);

            ApiFacade.genericCallWithCache("new_step_counter", args, activity, listener, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void postSDKActivities(FragmentActivity activity, IApiFacadeListener listener, JSONArray array, String origin) {
        try {
            // An empty array sends nothing and the listener is never called. A null array throws a
            // NullPointerException, which this catch does not handle.
            if (array.length() > 0) {
                JSONObject args = new JSONObject();
                args.put("activities", array);
                args.put("source", origin);

                // Goes to IntegrationsFacade instead of ApiFacade. origin is passed both inside
                // args as "source" and as a separate argument.
                IntegrationsFacade.INSTANCE.genericCallSDKTemporary(args, activity, listener, true, origin);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void setSamsungTrainings(FragmentActivity activity, IApiFacadeListener listener, JSONArray activities, boolean withLoading) {
        try {
            JSONObject args = new JSONObject();
            args.put("array_act", activities);

            ApiFacade.genericCallWithCache("import_samsung_health", args, activity, listener, withLoading);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void stravaAuthorizationUrl(FragmentActivity activity, IApiFacadeListener listener) {
        try {
            JSONObject args = new JSONObject();
            ApiFacade.genericCallWithoutCacheAndLoading("strava_authorization_url", args, activity, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The received code is the only argument sent.
     */
    public static void stravaAccessToken(FragmentActivity activity, IApiFacadeListener listener, String code) {
        try {
            JSONObject args = new JSONObject();
            args.put("code", code);
            ApiFacade.genericCallWithoutCacheAndLoading("strava_access_token", args, activity, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
