// Stand-in for Samsung Health's HealthConnectionErrorResult (not served): why the store could not be reached; nothing on this device can resolve it.
package com.samsung.android.sdk.healthdata;

import android.app.Activity;

public class HealthConnectionErrorResult {
    /** The code the app reads as "Samsung Health must be installed". */
    static final int PLATFORM_NOT_INSTALLED = 2;

    private final int mErrorCode;

    HealthConnectionErrorResult(int errorCode) {
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public boolean hasResolution() {
        return false;
    }

    /** There is no store to install from here, so there is nothing to start. */
    public void resolve(Activity activity) {
    }
}
