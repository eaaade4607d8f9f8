/*
 * Keeps one cached response per API method name in the "api_cache" SharedPreferences file. Each
 * entry is a JSON object holding a hash of the request arguments, a hash of the response with
 * volatile parts stripped, and the raw response text. saveCache writes an entry; checkCache or
 * checkCacheWithNewLoader serves it to the listener when the arguments match and returns its
 * response hash; areResHashEqual then compares a fresh response against that hash. Because the key
 * is only the method name, a call with other arguments overwrites or drops the earlier entry.
 */
package com.galralia.calories.common.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.galralia.calories.common.dialog.BTFLoadingDialog;
import com.galralia.calories.common.dialog.BTFLoadingDialogWithGif;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONException;
import org.json.JSONObject;

class ApiCacheManager {
    private static final String TAG = "ApiCacheManager";

    private static final String ARGS_HASH = "argsHash";
    private static final String RES_HASH = "resHash";
    private static final String RES = "res";

    /**
     * Returns -1 when nothing was served: no listener, no entry, mismatched arguments, an empty
     * stored response, or any exception while reading.
     */
    static int checkCache(Context context, BTFLoadingDialog loadingDialog, String methodName, JSONObject args, ApiFacade.IApiFacadeListener listener) {
        if (listener == null) return -1;

        try {
            SharedPreferences pref = context.getSharedPreferences("api_cache", 0);

            String cacheInfoString = pref.getString(methodName, null);
            if (cacheInfoString != null) {
                JSONObject cacheInfo = new JSONObject(cacheInfoString);

                // Arguments match by String.hashCode of their JSON text, so an empty body "{}" is
                // keyed by 123*31+125 = 3938.
                if (cacheInfo.getInt(ARGS_HASH) == args.toString().hashCode()) {
                    int resHash = cacheInfo.getInt(RES_HASH);
                    String res = cacheInfo.getString(RES);

                    if (!TextUtils.isEmpty(res)) {
                        if (loadingDialog != null) loadingDialog.dismiss();

                        FirebaseCrashlytics.getInstance().log(String.format("%s: returning cache info", methodName));

                        // Tags the served payload with the method name under serviceName; if the
                        // stored text is not a JSON object, the raw text is passed on unchanged.
                        try {
                            JSONObject jsonRes = new JSONObject(res);
                            jsonRes.put("serviceName", methodName);

                            res = jsonRes.toString();
                        } catch (JSONException e) { e.printStackTrace(); }

                        listener.onSuccess(ApiFacade.STATUS_CODE_FROM_CACHE, res);

                        return resHash;
                    }
                } else {
                    // An entry saved for different arguments is dropped here, so a method never
                    // serves a response cached for other arguments.
                    try {
                        SharedPreferences.Editor editor = pref.edit();
                        editor.remove(methodName);
                        editor.apply();
                    } catch (Exception e) { e.printStackTrace(); }
                }
            }
        } catch (Exception e) { e.printStackTrace(); }
        return -1;
    }

    /**
     * Same steps as checkCache, differing only in the type of loading dialog it dismisses before
     * answering from cache.
     */
    static int checkCacheWithNewLoader(Context context, BTFLoadingDialogWithGif loadingDialog, String methodName, JSONObject args, ApiFacade.IApiFacadeListener listener) {
        if (listener == null) return -1;

        try {
            SharedPreferences pref = context.getSharedPreferences("api_cache", 0);

            String cacheInfoString = pref.getString(methodName, null);
            if (cacheInfoString != null) {
                JSONObject cacheInfo = new JSONObject(cacheInfoString);

                if (cacheInfo.getInt(ARGS_HASH) == args.toString().hashCode()) {
                    int resHash = cacheInfo.getInt(RES_HASH);
                    String res = cacheInfo.getString(RES);

                    if (!TextUtils.isEmpty(res)) {
                        if (loadingDialog != null) loadingDialog.dismiss();

                        FirebaseCrashlytics.getInstance().log(String.format("%s: returning cache info", methodName));

                        try {
                            JSONObject jsonRes = new JSONObject(res);
                            jsonRes.put("serviceName", methodName);

                            res = jsonRes.toString();
                        } catch (JSONException e) { e.printStackTrace(); }

                        listener.onSuccess(ApiFacade.STATUS_CODE_FROM_CACHE, res);

                        return resHash;
                    }
                } else {
                    try {
                        SharedPreferences.Editor editor = pref.edit();
                        editor.remove(methodName);
                        editor.apply();
                    } catch (Exception e) { e.printStackTrace(); }
                }
            }
        } catch (Exception e) { e.printStackTrace(); }
        return -1;
    }

    static void saveCache(Context context, String methodName, JSONObject args, String res) {
        SharedPreferences.Editor editor = context.getSharedPreferences("api_cache", 0).edit();

        JSONObject cacheInfo = new JSONObject();
        try {
            cacheInfo.put(ARGS_HASH, args.toString().hashCode());
            // Hashing the cleared text lets areResHashEqual match a later response that differs
            // only in the stripped fields, while the stored res keeps them intact.
            cacheInfo.put(RES_HASH, clearRes(res).hashCode());
            cacheInfo.put(RES, res);
        } catch (JSONException e) { e.printStackTrace(); }

        editor.putString(methodName, cacheInfo.toString());
        editor.apply();
    }

    /**
     * A resHash of -1, which checkCache returns when it served nothing, always counts as equal,
     * whatever res holds.
     */
    static boolean areResHashEqual(String res, int resHash) {
        return (resHash == -1) || (clearRes(res).hashCode() == resHash);
    }

    /**
     * Strips the first "id" and "last_access_date" entries found, plus every query string that
     * starts with ?X-Amz-Algorithm and runs up to the next double quote. This lets presigned URLs
     * whose signatures change still compare equal.
     */
    private static String clearRes(String res) {
        res = removeFieldFromRes(res, "id");
        res = removeFieldFromRes(res, "last_access_date");

        int link = res.indexOf("?X-Amz-Algorithm");
        while (link != -1) {
            String sub1 = res.substring(link);
            String sub2 = sub1.substring(0, sub1.indexOf("\""));

            res = res.replace(sub2, "");

            link = res.indexOf("?X-Amz-Algorithm");
        }

        return res;
    }

    /**
     * Cuts from the quoted field name, colon and space through the next comma, and String.replace
     * removes identical copies too. For example, {"id": 5, "a": 1} becomes { "a": 1}. If no comma
     * follows, the cut is empty and res is returned unchanged.
     */
    private static String removeFieldFromRes(String res, String nameField) {
        int idIndex = res.indexOf("\"" + nameField + "\": ");
        if (idIndex > -1) {
            String sub1 = res.substring(idIndex);
            String sub2 = sub1.substring(0, sub1.indexOf(",") + 1);

            res = res.replace(sub2, "");
        }

        return res;
    }
}
