/*
 * Lazily created process-wide holder for one Activity model object. Callers store it with
 * setActivity and read it back with getActivity, which returns null until something has been set.
 */
package com.galralia.calories.common.controller;

import com.galralia.calories.common.model.Activity;

public class ActivityController {
    private static ActivityController sInstance;
    private Activity mActivity;

    public static ActivityController getInstance(){
        if (sInstance == null)
            sInstance = new ActivityController();

        return sInstance;
    }

    // Setters
    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }

    // Getters
    public Activity getActivity() {
        return mActivity;
    }
}
