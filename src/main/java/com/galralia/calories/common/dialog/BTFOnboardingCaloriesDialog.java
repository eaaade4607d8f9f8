/*
 * Shows a calories onboarding dialog with one of two calls to action, chosen by whether an
 * external app is already connected. If one is connected, it shows a register-activity button and
 * a description that names the profile's campaign in upper case. Otherwise it shows a sync button
 * that starts the external-app sync flow, with a sync prompt as the description. Each close path
 * goes through dismissDialog, which uses GlobeController to store false under a key chosen by the
 * same flag, so the dialog is marked as not to be shown again.
 */
package com.galralia.calories.common.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galralia.calories.designsystem.view.dialog.BTFDialog;
import com.galralia.calories.R;
import com.galralia.calories.common.controller.GlobeController;
import com.galralia.calories.common.controller.OnboardingController;
import com.galralia.calories.common.model.Profile;
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils;

public class BTFOnboardingCaloriesDialog extends BTFDialog {

    private final FragmentActivity mFragmentActivity;
    private final boolean mIsSomeExternalAppConnected;

    public BTFOnboardingCaloriesDialog(FragmentActivity context, boolean isSomeExternalAppConnected) {
        super(context);
        this.mFragmentActivity = context;
        this.mIsSomeExternalAppConnected = isSomeExternalAppConnected;
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.dialog_onboarding_calories);

        // With no activity, the layout is shown but no listeners, button or description are set,
        // so the close icon does nothing.
        if (mFragmentActivity == null) return;

        findViewById(R.id.iv_close).setOnClickListener(view -> dismissDialog());
        showButton();

        String description = getDescription();
        // An empty description leaves the layout's default text in place. This happens when an app
        // is connected but the profile or its campaign name is missing.
        if (!TextUtils.isEmpty(description)) {
            TextView tv_description = findViewById(R.id.tv_description);
            tv_description.setText(description);
        }
    }

    private void showButton() {
        // Only one of the two button containers is made visible here; the other keeps whatever
        // visibility the layout defines.
        if (this.mIsSomeExternalAppConnected) {
            findViewById(R.id.ll_register_activity).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_register_activity).setOnClickListener(view -> dismissDialog());
        } else {
            findViewById(R.id.ll_sync_externals_apps).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_sync_externals_apps).setOnClickListener(view -> {
                // Starts the sync flow for the calories onboarding type, then closes through
                // dismissDialog, which also stores the should-not-show flag.
                OnboardingController.goToSyncEntireExternalApp(mFragmentActivity,
                        OnboardingController.TypeOnboarding.TYPE_CALORIES.getKey());
                dismissDialog();
            });
        }

    }

    private String getDescription() {
        String description = "";

        if (this.mFragmentActivity != null) {
            if (this.mIsSomeExternalAppConnected) {
                Profile mProfile = SharedPreferencesUtils.getProfile(this.mFragmentActivity);
                if (mProfile != null && !TextUtils.isEmpty(mProfile.getCampaignName())) {
                    description = String.format(this.mFragmentActivity.getResources().getString(R.string.b2g_dialog_calories_content),
                            mProfile.getCampaignName().toUpperCase());
                }
            } else {
                description = this.mFragmentActivity.getResources().getString(R.string.sync_your_apps_to_donate);
            }
        }

        return description;
    }

    /**
     * The key depends on the connection state, so closing the dialog in one state does not hide it
     * in the other. For example, closing it with no app connected writes false only under the
     * "without external app" key.
     */
    private void dismissDialog() {
        if (this.mIsSomeExternalAppConnected) {
            GlobeController.setShouldBeShown(this.mFragmentActivity, "dialog_calories_onboarding " +
                    "with some external app connect", false);
        } else {
            GlobeController.setShouldBeShown(this.mFragmentActivity, "dialog_calories_onboarding " +
                    "without external app", false);
        }

        dismiss();
    }
}
