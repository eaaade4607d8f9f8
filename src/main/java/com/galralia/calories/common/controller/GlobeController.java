/*
 * Stores per-screen "should be shown" flags for hints and dialogs as booleans in the private
 * "globes" shared preferences file. Each flag is keyed by an id: either one of the dialog
 * constants or, in the single-id overloads, the simple class name of the given context. Reads and
 * writes catch any exception and print its stack trace instead of throwing.
 */
package com.galralia.calories.common.controller;

import android.content.Context;
import android.content.SharedPreferences;

public class GlobeController {

    private final static String TAG = GlobeController.class.getSimpleName();
    public static final int ARROW_TOP_LEFT = 0;
    public static final int ARROW_TOP_CENTER = 1;
    public static final int ARROW_TOP_RIGHT = 2;
    public static final String DIALOG_BENEFITS = "dialog_benefits";
    public static final String DIALOG_CALORIES_ONBOARDING_WITHOUT_EXTERNAL_APP = "dialog_calories_onboarding without external app";
    public static final String DIALOG_CALORIES_ONBOARDING_WITH_EXTERNAL_APP = "dialog_calories_onboarding with some external app connect";
    public static final String DIALOG_WHAT_IS_NEW = "dialog_what_is_new";

    /**
     * The key is the context's class simple name, so passing an activity sets the flag named after
     * that activity's class.
     */
    public static void setShouldBeShown(Context context, boolean shouldBeShown) {
        setShouldBeShown(context, context.getClass().getSimpleName(), shouldBeShown);
    }

    public static void setShouldBeShown(Context context, String id, boolean shouldBeShown) {
        try {
            SharedPreferences settings = context.getSharedPreferences("globes", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean(id, shouldBeShown);
            // apply writes to disk in the background, but the new value is visible to
            // getShouldBeShown right away.
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean getShouldBeShown(Context context) {
        return getShouldBeShown(context, context.getClass().getSimpleName());
    }

    public static boolean getShouldBeShown(Context context, String id) {
        boolean result = true;

        try {
            SharedPreferences settings = context.getSharedPreferences("globes", Context.MODE_PRIVATE);

            // DIALOG_WHAT_IS_NEW defaults to hidden, every other globe to shown
            if (id.equals(DIALOG_WHAT_IS_NEW)) {
                result = settings.getBoolean(id, false);
            } else {
                result = settings.getBoolean(id, true);
            }
        } catch (Exception e) {
            // On a failure the result keeps its true default, except for DIALOG_WHAT_IS_NEW, which
            // falls back to false to match its stored default.
            if (id.equals(DIALOG_WHAT_IS_NEW)) {
                result = false;
            }
            e.printStackTrace();
        }
        return result;
    }

}
