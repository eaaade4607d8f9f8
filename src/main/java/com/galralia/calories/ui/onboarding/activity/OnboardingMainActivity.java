/*
 * Shows the onboarding entry screen and sends the user on from it. One button logs a
 * create-account event and opens an in-app browser, another logs a login event and goes to the
 * login screen, and a tappable info line opens a fixed page. The only state is the injected
 * eventDispatcher, which Hilt fills before any of these listeners can run.
 */
package com.galralia.calories.ui.onboarding.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.galralia.calories.R;
import com.galralia.calories.common.controller.CoverageInHomeController;
import com.galralia.calories.common.model.CoverageType;
import com.galralia.calories.utils.FormatUtils;
import com.galralia.calories.utils.InAppBrowserUtils;
import com.galralia.calories.utils.navigation.NavigationUtils;
import com.galralia.calories.utils.tracking.EventDispatcher;

import javax.inject.Inject;

public class OnboardingMainActivity extends Hilt_OnboardingMainActivity {

    /**
     * Read by the two button listeners, so it must be set before the first click.
     */
    @Inject
    EventDispatcher eventDispatcher;

    /**
     * <p>Lliga els views amb l'xml</p>
     * <p>Definim les accions d'aquests views</p>
     *
     * @param savedInstanceState Bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding_main);

        findViewById(R.id.b_create).setOnClickListener(v -> {
            eventDispatcher.appIntroCreateAccount();
            CoverageType coverageInHome = CoverageInHomeController.getInstance().getCoverageType();
            // The coverage link from the shared CoverageInHomeController is used only when a
            // coverage type exists and its link is non-empty. A null coverage, or a null or empty
            // link, falls back to the fixed onboarding address.
            String urlInAppBrowser = coverageInHome != null && !TextUtils.isEmpty(coverageInHome.getLink()) ?
                    coverageInHome.getLink() : "https://onboarding.app.example/";

            InAppBrowserUtils.openInAppBrowser(this, urlInAppBrowser);
        });

        findViewById(R.id.b_login).setOnClickListener(v -> {
            eventDispatcher.appIntroLogin();
            NavigationUtils.goToLoginScreen(this);
        });

        // The formatted text puts the same fixed address into the string resource, and the tap
        // handler opens that address.
        TextView tvMoreInfo = findViewById(R.id.tv_more_info);
        FormatUtils.Companion.setSpannedTextModeCompact(tvMoreInfo,
                String.format(getString(R.string.to_know_more), "https://app.example/"));
        tvMoreInfo.setOnClickListener(view -> {
            InAppBrowserUtils.openInAppBrowser(this, "https://app.example/");
        });
    }
}
