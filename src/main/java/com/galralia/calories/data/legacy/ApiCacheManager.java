/*
 * Caches endpoint responses in the "api_cache" SharedPreferences, with one JSON entry per endpoint
 * name. Each entry holds the hash of the request args, the hash of a cleaned copy of the response,
 * and the raw response. checkCache delivers a stored response to the listener when the args hash
 * matches, and removes the entry when it does not. saveCache overwrites the entry. areResHashEqual
 * tells whether a new response differs from the stored one after volatile parts are stripped.
 * checkCache returns either the stored hash or -1, the same forms areResHashEqual accepts.
 */
package com.galralia.calories.data.legacy;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.galralia.calories.common.dialog.BTFLoadingDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONException;
import org.json.JSONObject;

class ApiCacheManager {

    private static final String TAG = "ApiCacheManager";
    /**
     * Keys inside each stored entry, not preference names; the preference name is the endpoint
     * name itself.
     */
    private static final String ARGS_HASH = "argsHash";
    private static final String RES_HASH = "resHash";
    private static final String RES = "res";

    /**
     * Output is used only for hashing here, never delivered to a listener, so stripping parts of
     * the text cannot change what callers receive.
     */
    private static String clearRes(String res) {
        // Remove fields whose values may change between calls so both responses can be compared
        res = removeFieldFromRes(res, "id");
        // Each field is located once by its first match; see removeFieldFromRes for the matching
        // rule.
        res = removeFieldFromRes(res, "last_access_date");

        // Remove the AWS signature token appended to URLs so it doesn't invalidate the cache
        int pos = res.indexOf("?X-Amz-Algorithm");
        // The loop ends because each pass removes every copy of the token it found, and the token
        // begins with the marker, so the search moves on to the next distinct token or returns -1.
        // Example: `"a.png?X-Amz-Algorithm=x&y=z"` becomes `"a.png"`.
        while (pos != -1) {
            String token = res.substring(pos);
            token = token.substring(0, token.indexOf("\""));
            res = res.replace(token, "");
            pos = res.indexOf("?X-Amz-Algorithm");
        }

        return res;
    }

    /**
     * Matches only `"field": ` with exactly one space after the colon and cuts through the next
     * comma. For example, `{"id": 5, "name": "a"}` becomes `{ "name": "a"}`. Every identical copy
     * of that pair is removed. If no comma follows, the pair to remove is empty and res comes back
     * unchanged.
     */
    private static String removeFieldFromRes(String res, String field) {
        int index = res.indexOf("\"" + field + "\": ");
        if (index > -1) {
            String resAux = res.substring(index);

            String pairToRemove = resAux.substring(0, resAux.indexOf(",") + 1);
            res = res.replace(pairToRemove, "");
        }
        return res;
    }

    /**
     * Will compare the hash of the existing cache response with the new one.
     * In case they are the same it will also use the existing cache response.
     * @param res the new response
     * @param resHash the cached response hash, or -1 when there is none
     * @return true if the hashes match or there is no cached hash
     */
    static boolean areResHashEqual(String res, int resHash) {
        // -1 means nothing was cached, so any new response counts as equal.
        if (resHash == -1) {
            return true;
        }

        return clearRes(res).hashCode() == resHash;
    }

    static int checkCache(Context context, BTFLoadingDialog progress, String endpointName, JSONObject args, IApiFacadeListener apiFacadeListener) {
        // With no listener there is nothing to deliver a cached response to, so the cache is
        // skipped.
        if (apiFacadeListener == null) {
            return -1;
        }

        try {
            // Mode 0 is MODE_PRIVATE. The file name must match the one used in saveCache.
            SharedPreferences prefs = context.getSharedPreferences("api_cache", 0);

            String apiCache = prefs.getString(endpointName, null);
            if (apiCache != null) {
                JSONObject objApiCache = new JSONObject(apiCache);
                int argsHashCache = objApiCache.getInt(ARGS_HASH);
                // Args are compared by the hash of their serialized text, so equal args serialized
                // in a different key order count as different.
                int argsHash = args.toString().hashCode();

                // same args are sent
                if (argsHashCache == argsHash) {

                    int resHash = objApiCache.getInt(RES_HASH);
                    String res = objApiCache.getString(RES);
                    // An empty stored response falls through to -1 without removing the entry.
                    if (!TextUtils.isEmpty(res)) {
                        if (progress != null) {
                            progress.dismiss();
                        }

                        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                        crashlytics.log(String.format("%s: returning cache info", endpointName));
                        try {
                            JSONObject jsonRes = new JSONObject(res);
                            // The response is tagged with the endpoint name under "serviceName".
                            // If the stored text does not parse as a JSON object, it is delivered
                            // unchanged.
                            jsonRes.put("serviceName", endpointName);
                            res = jsonRes.toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The listener is called synchronously, before this method returns.
                        apiFacadeListener.onSuccess(ApiFacade.STATUS_CODE_FROM_CACHE, res);

                        // This is the hash of the cleaned response recorded by saveCache, not the
                        // hash of the tagged text just delivered.
                        return resHash;
                    }
                } else {
                    // Mismatched args mean the stored response belongs to another request, so the
                    // entry is dropped. No response is delivered and the method returns -1.
                    try {
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.remove(endpointName);
                        editor.apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            // A malformed entry (bad JSON or a missing key) leads here and yields -1, and the
            // entry is left in place.
            e.printStackTrace();
        }

        return -1;
    }

    /**
     * Overwrites any earlier entry for the endpoint. apply() writes asynchronously.
     */
    static void saveCache(Context context, String endpointName, JSONObject args, String res) {
        SharedPreferences prefs = context.getSharedPreferences("api_cache", 0);
        SharedPreferences.Editor editor = prefs.edit();

        JSONObject objApiCache = new JSONObject();
        try {
            objApiCache.put(ARGS_HASH, args.toString().hashCode());
            // The hash is taken on the cleaned text while the raw text is stored, so a later
            // comparison must clean the new response the same way, as areResHashEqual does.
            objApiCache.put(RES_HASH, clearRes(res).hashCode());
            objApiCache.put(RES, res);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        editor.putString(endpointName, objApiCache.toString());
        editor.apply();
    }
}
