/*
 * Keeps the signed-in user's profile in one lazily created shared instance, together with the
 * registration source. A change of units rewrites the stored weight and height so they stay in the
 * chosen system. A static check reports a login when there is either a current Facebook access
 * token or a user saved in shared preferences.
 */
package com.galralia.calories.common.controller;

import android.content.Context;

import com.galralia.calories.R;
import com.galralia.calories.common.model.AuthUser;
import com.galralia.calories.utils.FormatUtils;
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils;
import com.facebook.AccessToken;

public class AuthUserController {

    private static AuthUserController sAuthUserController = null;
    private AuthUser mAuthUser = null;
    private String registrationSource;
    public static final String IS_FROM_FACEBOOK = "isFromFacebook";

    public AuthUserController() {
        this.mAuthUser = new AuthUser();
    }

    public static AuthUserController getInstance() {
        if (sAuthUserController == null) {
            sAuthUserController = new AuthUserController();
        }

        return sAuthUserController;
    }

    /**
     * Creates a new empty AuthUser after clearAuthUser, so this getter never returns null.
     */
    public AuthUser getAuthUser() {
        if (mAuthUser == null) {
            mAuthUser = new AuthUser();
        }

        return mAuthUser;
    }

    public void clearAuthUser() {
        mAuthUser = null;
    }

    /**
     * Does nothing when no user is held or the units are unchanged. The conversion direction
     * depends only on the new value. For example, new units equal to imperial_param turn a stored
     * weight of "70" into the kgToPound result for 70.0, written back as its String.valueOf text;
     * any other value converts pounds to kg. Weight and height must parse as doubles, or
     * Double.parseDouble throws NumberFormatException.
     */
    public void changeUnitsOfMeasure(String newUnitsOfMeasure, Context context) {
        if (mAuthUser != null) {
            if (mAuthUser.getUnitsOfMeasure() == null || !mAuthUser.getUnitsOfMeasure().equals(newUnitsOfMeasure)) {
                if (mAuthUser.getWeight() != null) {
                    if (newUnitsOfMeasure.equals(context.getString(R.string.imperial_param))) {
                        // It was metric before, we need to convert kg to pound.
                        mAuthUser.setWeight(String.valueOf(FormatUtils.Companion.kgToPound(Double.parseDouble(mAuthUser.getWeight()))));
                    } else {
                        // It was imperial before, we need to convert pound to kg.
                        mAuthUser.setWeight(String.valueOf(FormatUtils.Companion.poundToKg(Double.parseDouble(mAuthUser.getWeight()))));
                    }
                }
                if (mAuthUser.getHeight() != null) {
                    if (newUnitsOfMeasure.equals(context.getString(R.string.imperial_param))) {
                        // It was metric before, we need to convert cm to inches.
                        mAuthUser.setHeight(String.valueOf(FormatUtils.Companion.cmToInches(Double.parseDouble(mAuthUser.getHeight()))));
                    } else {
                        // It was imperial before, we need to convert inches to cm.
                        mAuthUser.setHeight(String.valueOf(FormatUtils.Companion.inchesToCm(Double.parseDouble(mAuthUser.getHeight()))));
                    }
                }
                // Units are updated only after both conversions, so a repeat call with the same
                // value fails the inequality check and converts nothing.
                mAuthUser.setUnitsOfMeasure(newUnitsOfMeasure);
            }
        }
    }

    public static boolean isUserLogin(Context context) {
        return AccessToken.getCurrentAccessToken() != null || SharedPreferencesUtils.getUser(context) != null;
    }

    public void setRegistrationSource(String fromFacebook) {
        this.registrationSource = fromFacebook;
    }

    public String getRegistrationSource() {
        return registrationSource;
    }
}
