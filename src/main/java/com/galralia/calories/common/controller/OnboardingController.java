/*
 * Routes an onboarding type to its screen. Each TypeOnboarding carries a text key. startOnboarding
 * ignores a null activity and otherwise navigates by type, and the coverage type leads to the
 * external app sync screen only when a profile is stored.
 */
package com.galralia.calories.common.controller;

import androidx.fragment.app.FragmentActivity;

import com.galralia.calories.utils.navigation.NavigationUtils;
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils;

public class OnboardingController {

    public enum TypeOnboarding {
        TYPE_BENEFITS("onboarding benefits"),
        TYPE_COVERAGE("onboarding coverage"),
        TYPE_CALORIES("onboarding calories"),
        TYPE_GOODPOINTS("onboarding goodpoints");


        private final String key;

        TypeOnboarding(String toKey) {
            this.key = toKey;
        }

        public String getKey() {
            return key;
        }
    }

    public static void startOnboarding(FragmentActivity activity, TypeOnboarding typeOnboarding) {
        if(activity != null) {
            // typeOnboarding must not be null, since switching on a null enum value throws
            // NullPointerException.
            switch (typeOnboarding) {
                case TYPE_BENEFITS:
                    NavigationUtils.goToBetterBenefitsFragment(activity);
                    break;
                case TYPE_COVERAGE:
                    onBoardingCoverage(activity);
                    break;
                // TYPE_CALORIES opens nothing.
                case TYPE_CALORIES:
                    break;
                case TYPE_GOODPOINTS:
                    NavigationUtils.goToBetterWorldFragment(activity);
                    break;
            }
        }
    }

    /**
     * Without a stored profile nothing opens. With one, the key "onboarding coverage" is passed on
     * to the sync screen navigation.
     */
    private static void onBoardingCoverage(FragmentActivity activity) {
        if (SharedPreferencesUtils.getProfile(activity) != null) {
            goToSyncEntireExternalApp(activity, TypeOnboarding.TYPE_COVERAGE.getKey());
        }
    }

    public static void goToSyncEntireExternalApp(FragmentActivity activity, String typeOnboarding) {
        NavigationUtils.goToSyncExternalAppScreenWithBundle(activity, typeOnboarding);
    }
}
