/*
 * Startup screen: fetches and activates Firebase Remote Config, sends its values to the server for
 * logged-in users, then picks the next screen. Logged-out users go to onboarding. Logged-in users
 * go through two chained calls. getAthleteHome stores the CLA flag, survey token, B2C report and
 * coin home, then checkIntegrationsPermissions stores the profile. That second call opens
 * ReSyncActivity when Google Fit or Samsung Health permissions are needed, and otherwise
 * goToMainActivity chooses ActivationCLAActivity or MainActivity. Each hand-off forwards this
 * intent's extras through NavigationUtils and finishes the splash.
 */
package com.galralia.calories.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.galralia.calories.R;
import com.galralia.calories.common.api.ApiFacade;
import com.galralia.calories.common.api.Mapper;
import com.galralia.calories.common.controller.AuthUserController;
import com.galralia.calories.common.controller.GlobeController;
import com.galralia.calories.common.model.Profile;
import com.galralia.calories.services.IntercomService;
import com.galralia.calories.ui.bettercoin.model.CoinHome;
import com.galralia.calories.ui.bettercoin.model.Report;
import com.galralia.calories.ui.onboarding.activity.ActivationCLAActivity;
import com.galralia.calories.ui.onboarding.activity.OnBoardingActivity;
import com.galralia.calories.utils.CoinHomeUtils;
import com.galralia.calories.utils.FormatUtils;
import com.galralia.calories.utils.SharedPreferencesUtils;
import com.galralia.calories.utils.googlefit.GoogleFitUtils;
import com.galralia.calories.utils.navigation.NavigationUtils;
import com.galralia.calories.utils.samsunghealth.SamsungUtils;
import com.galralia.calories.utils.tracking.EventDispatcher;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class SplashActivity extends Hilt_SplashActivity {
    private static final String TAG = SplashActivity.class.getSimpleName();
    /**
     * Extra key set to true on the next screen's intent when the user has a CLA contract.
     */
    public static final String HAS_CLA = "HAS_CLA";
    public static final String IS_USER_REGISTER = "IS_USER_REGISTER";
    /**
     * Key of the optional report object in the home response; the report is saved only if that
     * object and its "show" and "web_link" entries are all non-null.
     */
    private static final String B2C_REPORT = "b2c_report";
    private static final String SHOW = "show";
    private static final String WEB_LINK = "web_link";
    /**
     * Filled by Hilt through SplashActivity_MembersInjector; used only in
     * sendEventToLaunchExperiment.
     */
    @Inject EventDispatcher eventDispatcher;
    /**
     * Set from the home response; stays false if that call fails or is not a success, which leads
     * to MainActivity without HAS_CLA.
     */
    private boolean mHasContractCLA;
    /**
     * Makes goToMainActivity start a screen only once, even if several callbacks reach it.
     */
    private boolean mGoingToNextActivity;
    /**
     * Time of the last integrations response that was processed; starts at 0, so the first one
     * always passes the one-second check.
     */
    private long mLastCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // getInstance throws IllegalStateException when the default FirebaseApp is not set up. The
        // app is then initialised and the load tried once more; if that also fails, config is
        // skipped and navigation goes on directly.
        try {
            loadFirebaseRemoteConfig();
        } catch (IllegalStateException e) {
            FirebaseApp.initializeApp(this);
            try {
                loadFirebaseRemoteConfig();
            } catch (IllegalStateException illegalStateException) {
                // leave this log here
                illegalStateException.printStackTrace();
                goToNextActivity();
            }
        }
    }

    private void loadFirebaseRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);

        // The listener is bound to this activity, and it navigates on both success and failure, so
        // the splash never waits on config.
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        // True when fetched values were newly activated; it is only logged.
                        boolean updated = task.getResult();
                        FirebaseCrashlytics.getInstance().log("Config params updated: " + updated);
                        FirebaseCrashlytics.getInstance().log("Fetch and activate succeeded");
                        // Values are reported only after a successful fetch and activate.
                        sendMapToServer();
                    } else {
                        FirebaseCrashlytics.getInstance().log("Fetch failed");
                    }
                    goToNextActivity();
                });
    }

    private void sendMapToServer() {
        if(SharedPreferencesUtils.isUserLoggedIn(this)) {
            Map<String, FirebaseRemoteConfigValue> allKeys = FirebaseRemoteConfig.getInstance().getAll();
            if (!allKeys.isEmpty()) {
                JSONObject object = new JSONObject();
                for (Map.Entry<String, FirebaseRemoteConfigValue> keyEntry : allKeys.entrySet()) {
                    String key = keyEntry.getKey();
                    try {
                        // Every value is sent as its string form, e.g. a boolean config value
                        // becomes "true".
                        String value = keyEntry.getValue().asString();
                        object.put(key, value);
                    } catch (JSONException e) {
                        // A key that cannot be added is logged and skipped; the others are still
                        // sent.
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().
                                log(String.format("error getting remote config key: %s", key));
                    }
                }

                // Nothing is sent when no key could be added.
                if (object.length() > 0) {
                    ApiFacade.setAbTesting(this, object);
                }
            }
        }
    }

    /**
     * Maps only the exact densityDpi values listed to a bucket name, e.g. 420 gives "xxhdpi" and
     * 213 gives "hdpi". Any other value, such as 500, falls to the default and gives "-".
     */
    public static String getDeviceDensityString(Context context) {
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        switch (dpi) {
            case 120:
                return "ldpi";
            case 160:
                return "mdpi";
            case 213:
            case 240:
                return "hdpi";
            case 260:
            case 280:
            case 300:
            case 320:
                return "xhdpi";
            case 340:
            case 360:
            case 400:
            case 420:
            case 440:
            case 480:
                return "xxhdpi";
            case 560:
            case 640:
                return "xxxhdpi";
            case 80:
            case 100:
            default:
                return "-";
        }
    }

    private void goToNextActivity() {
        Log.d(TAG, "goToNextActivity()");
        // Logged-out users skip both server calls and go straight to onboarding.
        if (AuthUserController.isUserLogin(this)) {
            getAthleteHome();
        } else {
            goToOnBoardingActivity();
        }
    }

    private void getAthleteHome() {
        ApiFacade.getAthleteHome(this, new ApiFacade.IApiFacadeListener() {
            @Override
            public void onSuccess(int statusCode, String res) {
                try {
                    if (ApiFacade.wasSuccess(SplashActivity.this, res)) {
                        JSONObject object = new JSONObject(res);
                        JSONObject response = object.getJSONObject("response");
                        // A missing or null flag counts as false.
                        boolean hasPrincipalContractCLA = (!response.isNull("has_principal_contract_cla")) && response.getBoolean("has_principal_contract_cla");
                        boolean hasSecondaryContractCLA = (!response.isNull("has_secondary_contract_cla")) && response.getBoolean("has_secondary_contract_cla");
                        // A null survey code becomes "", so checkNewSurvey compares against the
                        // empty string.
                        String activeSurveyCode = (!response.isNull("active_survey_code")) ? response.getString("active_survey_code") : "";

                        // Either contract is enough to treat the user as having a CLA.
                        mHasContractCLA = hasPrincipalContractCLA || hasSecondaryContractCLA;
                        SharedPreferencesUtils.saveIsCLA(SplashActivity.this, mHasContractCLA);
                        checkNewSurvey(activeSurveyCode);

                        sendEventToLaunchExperiment();

                        if (!response.isNull(B2C_REPORT) && !response.getJSONObject(B2C_REPORT).isNull(SHOW) && !response.getJSONObject(B2C_REPORT).isNull(WEB_LINK)) {
                            SharedPreferencesUtils.saveReportB2C(SplashActivity.this, Report.fromJson(response.getJSONObject(B2C_REPORT), SplashActivity.this));
                        }

                        // The coin home data is built from the whole response object, not from a
                        // nested key.
                        CoinHomeUtils.getInstance().setCoinHome(CoinHome.jsonToCoinHome(response));
                    }
                } catch (JSONException e) {
                    // leave this log here
                    e.printStackTrace();
                }
                // Runs whether or not parsing worked, so startup always moves on to the
                // integrations check.
                checkIntegrationsPermissions();
            }

            @Override
            public void onFailure(int statusCode, String res, Throwable t) {
                // Failure is reported through the shared handler, and the integrations check still
                // runs.
                ApiFacade.genericOnFailure(SplashActivity.this, res, t, true);
                checkIntegrationsPermissions();
            }
        });
    }

    /**
     * When the stored token differs from the server's, the new one is saved and marked as changed.
     * For example, stored "A" and server "B" saves "B" with the flag true, while equal tokens
     * write nothing.
     */
    private void checkNewSurvey(String activeSurveyCode) {
        if(!SharedPreferencesUtils.getActiveSurveyToken(this).equals(activeSurveyCode)) {
            SharedPreferencesUtils.saveSurveyToken(this, activeSurveyCode);
            SharedPreferencesUtils.saveHasChangedSurveyToken(this, true);
        }
    }

    private void sendEventToLaunchExperiment() {
        // The experiment event is dispatched only when FormatUtils.launchFirstEvent allows it.
        if(FormatUtils.Companion.launchFirstEvent(this)) {
            eventDispatcher.launch1stDonationExperiment();
        }
    }

    private void checkIntegrationsPermissions() {
        ApiFacade.athleteIntegrations(this, new ApiFacade.IApiFacadeListener() {
            @Override
            public void onSuccess(int statusCode, String res) {
                try {
                    if (ApiFacade.wasSuccess(SplashActivity.this, res)) {
                        // skip repeated calls arriving within one second of each other
                        if(System.currentTimeMillis() - mLastCall > 1000L) {
                            // Only a processed response moves the timestamp, so the window is
                            // measured from the last accepted call.
                            mLastCall = System.currentTimeMillis();
                            JSONObject jsonProfile = new JSONObject(res)
                                    .getJSONObject("response");

                            // The raw profile JSON is cached before it is mapped to a Profile.
                            SharedPreferencesUtils.setProfile(SplashActivity.this, jsonProfile);
                            Profile profile = Mapper.jsonToProfile(jsonProfile);
                            IntercomService.INSTANCE.updateUserIntegrationStatus(profile.isSomeExternalAppConnected());

                            // The Samsung check reports through a callback, and the Google Fit
                            // check runs inside it, so both answers are known before the next
                            // screen is chosen.
                            SamsungUtils.getInstance(SplashActivity.this).checkIfNeedSamsungHealthPermissions(profile, new SamsungUtils.OnSamsungPermissions() {
                                @Override
                                public void onSamsungPermissionsChecked(boolean needPermissions) {
                                    checkGFPermissionsAndContinue(needPermissions);
                                }

                                private void checkGFPermissionsAndContinue(boolean needSamsungHealthPermissions) {
                                    boolean needGoogleFitPermissions = GoogleFitUtils.checkIfNeedGoogleFitPermissions(profile, SplashActivity.this);
                                    // If either service needs permissions, ReSyncActivity gets an
                                    // extra for each service that needs them; otherwise the main
                                    // flow continues.
                                    if(needGoogleFitPermissions || needSamsungHealthPermissions) {
                                        Intent intent = new Intent(SplashActivity.this, ReSyncActivity.class);

                                        if(needGoogleFitPermissions) addGoogleFitExtras(profile, intent);
                                        if(needSamsungHealthPermissions) addSamsungHealthExtras(profile, intent);

                                        // This path does not go through goToMainActivity, so the
                                        // CLA screen and the HAS_CLA extra are not applied here.
                                        NavigationUtils.startActivityWithExtrasAndFinish(getIntent(), intent, SplashActivity.this);

                                    } else {
                                        goToMainActivity();
                                    }
                                }
                            });
                        } else {
                            // A response within one second of the last accepted one skips the
                            // profile work and goes to the main flow. For example, replies 300 ms
                            // apart: the first is processed and the second only logs.
                            Log.d(TAG, "checkIntegrationsPermissions: MIN_TIME_BETWEEN_CALLS warning!");
                            goToMainActivity();
                        }
                    } else {
                        goToMainActivity();
                    }
                } catch (JSONException e) {
                    // leave this log here
                    e.printStackTrace();
                    goToMainActivity();
                }
            }

            // 1 = steps and exercises, 2 = steps only, 3 = exercises only
            private void addGoogleFitExtras(Profile profile, Intent intent) {
                // If neither flag is set, no "gf_permissions_needed" extra is added.
                boolean stepsNeeded = profile.isGoogleFitStepsConnected();
                boolean exercisesNeeded = profile.isGoogleFitExercisesConnected();

                if (stepsNeeded && exercisesNeeded) {
                    intent.putExtra("gf_permissions_needed", 1);

                } else if (stepsNeeded) {
                    intent.putExtra("gf_permissions_needed", 2);

                } else if (exercisesNeeded) {
                    intent.putExtra("gf_permissions_needed", 3);
                }
            }

            // 1 = steps and exercises, 2 = steps only, 3 = exercises only
            private void addSamsungHealthExtras(Profile profile, Intent intent) {
                // If neither flag is set, no "sh_permissions_needed" extra is added.
                boolean stepsNeeded = profile.isSamsungStepsConnected();
                boolean exercisesNeeded = profile.isSamsungExercisesConnected();

                if (stepsNeeded && exercisesNeeded) {
                    intent.putExtra("sh_permissions_needed", 1);

                } else if (stepsNeeded) {
                    intent.putExtra("sh_permissions_needed", 2);

                } else if (exercisesNeeded) {
                    intent.putExtra("sh_permissions_needed", 3);
                }
            }

            @Override
            public void onFailure(int statusCode, String res, Throwable t) {
                // Navigation happens here only when genericOnFailure returns false; when it
                // returns true this callback starts no screen.
                if(!ApiFacade.genericOnFailure(SplashActivity.this, res, t)) {
                    goToMainActivity();
                }
            }
        });
    }

    private void goToMainActivity() {
        // The first caller sets the guard; later calls do nothing.
        if (!mGoingToNextActivity) {
            mGoingToNextActivity = true;
            Intent mainIntent;
            boolean shouldBeShown = GlobeController.getShouldBeShown(this, "ActivationCLAActivity");
            // The CLA activation screen is used only when the user has a contract and
            // GlobeController still says it should be shown; otherwise MainActivity.
            if (mHasContractCLA && shouldBeShown) {
                mainIntent = new Intent(this, ActivationCLAActivity.class);
            } else {
                mainIntent = new Intent(this, MainActivity.class);
            }
            // HAS_CLA is added to whichever screen was chosen.
            if (mHasContractCLA) {
                mainIntent.putExtra(HAS_CLA, true);
            }
            // Forwards the splash intent's extras to the chosen screen and finishes the splash.
            NavigationUtils.startActivityWithExtrasAndFinish(getIntent(), mainIntent, this);
        }
    }

    private void goToOnBoardingActivity() {
        // Onboarding also gets the forwarded extras, and the splash finishes.
        Intent mainIntent = new Intent(this, OnBoardingActivity.class);
        NavigationUtils.startActivityWithExtrasAndFinish(getIntent(), mainIntent, this);
    }
}
