// Stand-in for Huawei Health Kit's result.HealthKitAuthResult (not served): the answer to a Health Kit sign-in.
package com.huawei.hms.hihealth.result;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public final class HealthKitAuthResult {
    private final int mErrorCode;
    private final List<String> mScopes;

    /** errorCode 0 means success. */
    public HealthKitAuthResult(int errorCode, List<String> scopes) {
        mErrorCode = errorCode;
        mScopes = scopes;
    }

    public boolean isSuccess() {
        return mErrorCode == 0;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String toJson() {
        try {
            return new JSONObject().put("errorCode", mErrorCode).put("scopes", new JSONArray(mScopes)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
