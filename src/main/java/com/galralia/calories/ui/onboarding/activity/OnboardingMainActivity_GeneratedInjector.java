/*
 * Declares the Hilt entry point installed in the activity component. Its single method injects the
 * Inject-marked fields of an OnboardingMainActivity instance.
 */
package com.galralia.calories.ui.onboarding.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnboardingMainActivity_GeneratedInjector {
  void injectOnboardingMainActivity(OnboardingMainActivity onboardingMainActivity);
}
