/*
 * Keeps one lazily created shared instance holding a flag that callers set when a pop-up is shown
 * and read to check whether one already is.
 */
package com.galralia.calories.utils;

public class NotificationPopUpUtils {
    private static NotificationPopUpUtils sInstance;
    private boolean mIsPopUpShown = false;

    public static NotificationPopUpUtils getInstance() {
        if (sInstance == null) {
            sInstance = new NotificationPopUpUtils();
        }
        return sInstance;
    }

    public void setStatusOfShownPopUps(boolean popUpShown){
        mIsPopUpShown = popUpShown;
    }

    public boolean isSomePopUpShown(){
        return mIsPopUpShown;
    }
}
