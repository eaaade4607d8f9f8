// Stand-in for Huawei Health Kit's HiHealthStatusCodes (not served): the failure codes the stand-in's tasks and sign-in answer with.
package com.huawei.hms.hihealth;

public final class HiHealthStatusCodes {
    public static final int HEALTH_APP_NOT_INSTALLED = 50001;
    public static final int NO_PERMISSION = 50002;

    private HiHealthStatusCodes() {
    }

    public static String getStatusCodeMessage(int statusCode) {
        switch (statusCode) {
            case HEALTH_APP_NOT_INSTALLED:
                return "Huawei Health is not on this device";
            case NO_PERMISSION:
                return "The user has not granted the requested scopes";
            default:
                return "Unknown status code";
        }
    }

    /** A task failure carries its code as the message. */
    static Exception failure(int statusCode) {
        return new Exception(String.valueOf(statusCode));
    }
}
