/*
 * Lets the user link external fitness apps through five switches, delegating each connect or
 * disconnect to a SyncExternalAppsController built in onCreate. The controller calls back through
 * the OnSyncExternalAppsEvent methods to set switch states and enabled flags. The onboarding-flow
 * extra sets the screen's mode: when true, the toolbar shows, the start button hides and back just
 * finishes; otherwise back shows an exit dialog and the start button moves on to the splash
 * screen. Lifecycle, activity-result and permission callbacks are forwarded to the controller, and
 * connection callbacks relabel the toolbar text and send tracking events.
 */
package com.galralia.calories.ui.onboarding.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.galralia.calories.R;
import com.galralia.calories.common.controller.SyncExternalAppsController;
import com.galralia.calories.common.dialog.HuaweiDialog;
import com.galralia.calories.common.dialog.HuaweiLinkDialog;
import com.galralia.calories.services.IntercomService;
import com.galralia.calories.utils.DialogUtils;
import com.galralia.calories.utils.InAppBrowserUtils;
import com.galralia.calories.utils.huawei.HuaweiHealthUtils;
import com.galralia.calories.utils.navigation.NavigationUtils;
import com.galralia.calories.utils.tracking.EventDispatcher;

import javax.inject.Inject;

public class SyncEntireExternalAppActivity extends Hilt_SyncEntireExternalAppActivity implements SyncExternalAppsController.OnSyncExternalAppsEvent, HuaweiDialog.HuaweiDialogInterface {

    /**
     * Informa si ve de l'onboarding
     */
    public static final String EXTRA_IS_ONBOARDING_FLOW = "onboarding coverage or onboarding calories";

    public static final String EXTRA_TYPE_ONBOARDING = "type onboarding";

    /**
     * Used as the fragment tag for both dialogs shown from this screen.
     */
    private static final String TAG = SyncEntireExternalAppActivity.class.getSimpleName();

    /**
     * One switch per external app. Their checked state follows the controller's connection state
     * and is reset in code by the callbacks below.
     */
    private SwitchCompat mSwitchGoogle;
    private SwitchCompat mSwitchHuawei;
    private SwitchCompat mSwitchSamsung;
    private SwitchCompat mSwitchFitbit;
    private SwitchCompat mSwitchGarmin;
    /**
     * Moves on to the splash screen; hidden in onboarding mode.
     */
    private Button mBtnStart;

    /**
     * Created first in onCreate, because getExtraData, the lifecycle forwards and every switch
     * listener call into it.
     */
    private SyncExternalAppsController mController;
    /**
     * Toolbar text that acts as back in onboarding mode and is relabelled to continue once an app
     * connects.
     */
    private TextView mTvToolbarOptions;
    /**
     * Read once from the intent. It is false when the intent or the extra is missing.
     */
    private boolean mIsOnboardingFlow;
    private Toolbar mToolbar;

    @Inject
    EventDispatcher eventDispatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sync_entire_external_app);
        // The activity passes itself for both constructor arguments. Views are looked up next, and
        // configureToolbar runs last because it needs both the views and mIsOnboardingFlow.
        mController = new SyncExternalAppsController(this, this);
        instantiateViews();

        // The controller reads its own extras from the same intent, separately from this
        // activity's flag.
        mController.getExtraData(getIntent());
        getExtraData();

        configureToolbar();
    }

    private void getExtraData() {
        if (getIntent() != null) {
            mIsOnboardingFlow = getIntent().getBooleanExtra(EXTRA_IS_ONBOARDING_FLOW, false);
        } else {
            mIsOnboardingFlow = false;
        }
    }

    private void configureToolbar() {
        if (mIsOnboardingFlow) {
            mToolbar.setVisibility(View.VISIBLE);
            setSupportActionBar(mToolbar);

            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                // The up icon is tinted only if the toolbar has one after the home-as-up setting.
                if (mToolbar.getNavigationIcon() != null)
                    mToolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.primary_lightblue_800), PorterDuff.Mode.SRC_ATOP);
            }

            // With the start button hidden, the toolbar text and the up arrow both lead to
            // onBackPressed, which finishes in this mode.
            mBtnStart.setVisibility(View.GONE);
            mTvToolbarOptions.setOnClickListener(view -> onBackPressed());
        } else {
            // INVISIBLE rather than GONE keeps the toolbar's space in the layout.
            mToolbar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the up arrow behave like back, including the exit dialog outside onboarding.
        onBackPressed();
        return true;
    }

    private void instantiateViews() {
        mToolbar = findViewById(R.id.toolbar);
        mTvToolbarOptions = findViewById(R.id.tv_skip);

        mBtnStart = findViewById(R.id.acb_start);
        mBtnStart.setOnClickListener(view -> goToNextScreen());

        mSwitchGarmin = findViewById(R.id.switchGarmin);
        mSwitchGarmin.setOnCheckedChangeListener((compoundButton, b) -> {
            // isPressed filters out checked changes made in code, such as configureSwitches or the
            // logout callbacks. Only user taps reach the controller and tracking.
            if (compoundButton.isPressed()) {
                mController.onGarminSwitchPressed(b);
                eventDispatcher.onBoardingSyncAppClick(b, "garmin");
            }
        });

        mSwitchGoogle = findViewById(R.id.switchGoogle);
        mSwitchGoogle.setOnCheckedChangeListener((compoundButton, b) -> {
            if (compoundButton.isPressed()) {
                mController.onGoogleSwitchPressed(b);
                eventDispatcher.onBoardingSyncAppClick(b, "google_fit");
            }
        });

        mSwitchSamsung = findViewById(R.id.switchSamsungHealth);
        mSwitchSamsung.setOnCheckedChangeListener((compoundButton, b) -> {
            if (compoundButton.isPressed()) {
                mController.onSamsungSwitchPressed(b);
                eventDispatcher.onBoardingSyncAppClick(b, "samsung_health");
            }
        });

        mSwitchFitbit = findViewById(R.id.switchFitbit);
        mSwitchFitbit.setOnCheckedChangeListener((compoundButton, b) -> {
            if (compoundButton.isPressed()) {
                mController.onFitbitSwitchPressed(b);
                eventDispatcher.onBoardingSyncAppClick(b,"fitbit");
            }
        });

        mSwitchHuawei = findViewById(R.id.switchHuaweiHealth);
        mSwitchHuawei.setOnCheckedChangeListener((compoundButton, b) -> {
            if (compoundButton.isPressed()) {
                // A tap while the health app is missing or needs an update undoes the toggle with
                // !b and shows the install or update dialog. Only an installed, current app
                // reaches the controller. Unlike the other switches, no tracking event is sent
                // here.
                if (!HuaweiHealthUtils.isHuaweiHealthInstalled(getApplicationContext().getPackageManager())) {
                    compoundButton.setChecked(!b);
                    showHuaweiUpdateOrInstallDialog(true);
                } else if (HuaweiHealthUtils.needToUpdate(getApplicationContext().getPackageManager())) {
                    compoundButton.setChecked(!b);
                    showHuaweiUpdateOrInstallDialog(false);
                } else {
                    mController.onHuaweiSwitchPressed(b);
                }
            }
        });
        findViewById(R.id.huaweiHealthInfoButton).setOnClickListener(view -> openToolTipHuaweiDialog());
    }

    private void openToolTipHuaweiDialog() {
        eventDispatcher.settingsSyncAppInfoClick("onboarding");
        // The onboarding string is passed as the source label, matching the tracking call above.
        new HuaweiLinkDialog("onboarding").show(getSupportFragmentManager(), TAG);
    }

    private void showHuaweiUpdateOrInstallDialog(boolean installDialog) {
        // True asks for the install variant and false for the update variant. This activity
        // receives the dialog's callbacks as its HuaweiDialogInterface.
        new HuaweiDialog(installDialog, this, "onboarding").show(getSupportFragmentManager(), TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded after super.onResume on every resume, not only the first.
        mController.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on unchanged. The controller, not this activity, interprets the
        // request codes.
        mController.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mController.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void goToNextScreen() {
        eventDispatcher.onBoardingSyncAppsConfirm();
        // Tracks the confirm, opens the splash screen, and finishes so that back cannot return
        // here.
        NavigationUtils.goToSplashScreen(true, this);
        finish();
    }

    @Override
    public void onBackPressed() {
        // In onboarding mode back just closes this screen; otherwise the exit dialog decides.
        if (mIsOnboardingFlow){
            finish();
        } else {
            DialogUtils.showExitOnBackDialog(this);
        }
    }

    @Override
    public void onHuaweiLogout() {
        // Each logout callback unchecks its switch, then tells IntercomService whether any
        // integration is still connected, as reported by the controller.
        mSwitchHuawei.setChecked(false);
        IntercomService.INSTANCE.updateUserIntegrationStatus(mController.isConnectedWithAnyIntegration());
    }

    @Override
    public void onHuaweiExerciseLogout() {
        mSwitchHuawei.setChecked(false);
        IntercomService.INSTANCE.updateUserIntegrationStatus(mController.isConnectedWithAnyIntegration());
    }

    @Override
    public void onHuaweiStepsLogout() {

    }

    @Override
    public void onGoogleFitExerciseLogout() {
        mSwitchGoogle.setChecked(false);
        IntercomService.INSTANCE.updateUserIntegrationStatus(mController.isConnectedWithAnyIntegration());
    }

    @Override
    public void onGoogleFitLogoutFailure(boolean connectedToGoogleFitExercises, boolean connectedToGoogleFitSteps, boolean connectedToGoogleFitSleep) {
        // The switch stays on only if exercises, steps and sleep are all still connected. For
        // example, flags true, true, false uncheck it.
        mSwitchGoogle.setChecked(connectedToGoogleFitExercises && connectedToGoogleFitSteps && connectedToGoogleFitSleep);
        IntercomService.INSTANCE.updateUserIntegrationStatus(mController.isConnectedWithAnyIntegration());
    }

    @Override
    public void onStravaLogout() {

    }

    @Override
    public void onNegativeAlertToDisconnect(String appName, SyncExternalAppsController.ExternalApp type) {
        // The user declined to disconnect, so the switch goes back on. Any type other than the
        // four tested turns mSwitchSamsung on.
        if (type == SyncExternalAppsController.ExternalApp.GARMIN) {
            mSwitchGarmin.setChecked(true);
        } else if (type == SyncExternalAppsController.ExternalApp.GOOGLE_FIT) {
            mSwitchGoogle.setChecked(true);
        } else if (type == SyncExternalAppsController.ExternalApp.FITBIT) {
            mSwitchFitbit.setChecked(true);
        } else if (type == SyncExternalAppsController.ExternalApp.HUAWEI_HEALTH) {
            mSwitchHuawei.setChecked(true);
        } else {
            mSwitchSamsung.setChecked(true);
        }
    }

    @Override
    public void onGarminLogout() {
        mSwitchGarmin.setChecked(false);
        IntercomService.INSTANCE.updateUserIntegrationStatus(mController.isConnectedWithAnyIntegration());
    }

    @Override
    public void onFitbitLogout() {
        mSwitchFitbit.setChecked(false);
        IntercomService.INSTANCE.updateUserIntegrationStatus(mController.isConnectedWithAnyIntegration());
    }

    @Override
    public void onGoToConnectFitbit() {
        // Unchecks mSwitchFitbit without updating IntercomService, unlike the logout callbacks.
        mSwitchFitbit.setChecked(false);
    }

    @Override
    public void onSamsungExerciseLogout() {
        mSwitchSamsung.setChecked(false);
        IntercomService.INSTANCE.updateUserIntegrationStatus(mController.isConnectedWithAnyIntegration());
    }

    @Override
    public void onSamsungStepsLogout() {

    }

    @Override
    public void onGoogleFitStepsLogout() {

    }

    @Override
    public void onGoogleFitSleepLogout() {

    }

    @Override
    public void configureSwitches() {
        // mSwitchFitbit, mSwitchGarmin and mSwitchHuawei show on only when both exercises and
        // steps are connected. mSwitchGoogle and mSwitchSamsung each use a single controller
        // check.
        mSwitchGoogle.setChecked(mController.isConnectedWithGoogleFit());
        mSwitchSamsung.setChecked(mController.isConnectedWithSamsung());
        mSwitchFitbit.setChecked(mController.isConnectedWithFitbitExercises() && mController.isConnectedWithFitbitSteps());
        mSwitchGarmin.setChecked(mController.isConnectedWithGarminExercises() && mController.isConnectedWithGarminSteps());
        mSwitchHuawei.setChecked(mController.isConnectedWithHuaweiExercises() && mController.isConnectedWithHuaweiSteps());
    }

    @Override
    public void refreshStatusSamsungApi(boolean isStep, boolean isConnect) {
        // Updates the controller first, then sets the switch from isConnect alone, whether the
        // change concerned steps or exercises.
        mController.refreshStatusSamsungApi(isStep, isConnect);
        mSwitchSamsung.setChecked(isConnect);
    }

    @Override
    public void refreshStatusHuaweiApi(boolean isStep, boolean isConnect) {
        mController.refreshStatusHuaweiApi(isStep, isConnect);
        mSwitchHuawei.setChecked(isConnect);
    }

    @Override
    public void enableAllSwitch() {
        setSwitchesEnabled(true);
    }

    @Override
    public void disableAllSwitches() {
        setSwitchesEnabled(false);
    }

    @Override
    public void setSwitchesEnabled(boolean isEnabled) {
        // Toggles all five switches together, so no one app stays enabled while the others are
        // disabled.
        mSwitchGoogle.setEnabled(isEnabled);
        mSwitchSamsung.setEnabled(isEnabled);
        mSwitchGarmin.setEnabled(isEnabled);
        mSwitchFitbit.setEnabled(isEnabled);
        mSwitchHuawei.setEnabled(isEnabled);
    }

    @Override
    public void openHuaweiInstaller() {
        // Opens a fixed store page for the health app in the in-app browser.
        InAppBrowserUtils.openInAppBrowser(this, "https://appgallery.huawei.com/#/app/C10414141");
    }

    @Override
    public void onGoogleFitStepsConnected() {

    }

    @Override
    public void onSamsungStepsConnected() {

    }

    @Override
    public void onSamsungExercisesConnected() {
        // refreshScreen and the success dialog need the controller. The two tracking events are
        // sent even if it is null, tagged onboarding with the app's key.
        if (mController != null) {
            refreshScreen();
            mController.showDialogConnectionSuccessfully(getString(R.string.text_sync_samsung));
        }
        eventDispatcher.syncAppSteps("onboarding", "samsung_health");
        eventDispatcher.syncAppActivities("onboarding",  "samsung_health");
    }

    @Override
    public void onHuaweiStepsConnected() {

    }

    @Override
    public void onHuaweiExercisesConnected() {
        if (mController != null) {
            refreshScreen();
            mController.showDialogConnectionSuccessfully(getString(R.string.text_sync_huawei));
        }
        eventDispatcher.syncAppSteps("onboarding", "huawei_health");
        eventDispatcher.syncAppActivities("onboarding",  "huawei_health");
    }

    @Override
    public void onGoogleFitExerciseConnected() {
        if (mController != null) {
            refreshScreen();
            mController.showDialogConnectionSuccessfully(getString(R.string.text_sync_google_fit));
        }
        eventDispatcher.syncAppSteps("onboarding", "google_fit");
        eventDispatcher.syncAppActivities("onboarding",  "google_fit");
    }

    @Override
    public void onGoogleFitSleepConnected() {

    }

    @Override
    public void onFitbitConnected() {
        if (mController != null) {
            refreshScreen();
            mController.showDialogConnectionSuccessfully(getString(R.string.text_sync_fitbit));
        }
        eventDispatcher.syncAppSteps("onboarding", "fitbit");
        eventDispatcher.syncAppActivities("onboarding",  "fitbit");
    }

    @Override
    public void onGarminConnected() {
        if (mController != null) {
            refreshScreen();
            mController.showDialogConnectionSuccessfully(getString(R.string.text_sync_garmin));
        }
        eventDispatcher.syncAppSteps("onboarding", "garmin");
        eventDispatcher.syncAppActivities("onboarding",  "garmin");
    }

    private void refreshScreen(){
        // Relabels only in onboarding mode, where the toolbar text is visible, and not while the
        // activity is finishing.
        if (mIsOnboardingFlow && !isFinishing()) {
            mTvToolbarOptions.setText(getResources().getString(R.string.text_continue_camel_case));
        }
    }
}
