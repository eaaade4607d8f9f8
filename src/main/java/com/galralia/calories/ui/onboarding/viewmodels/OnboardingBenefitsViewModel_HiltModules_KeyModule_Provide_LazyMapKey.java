/*
 * Holds the OnboardingBenefitsViewModel class name as Dagger's lazy map key string, identical to
 * the Binds variant's value.
 */
package com.galralia.calories.ui.onboarding.viewmodels;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class OnboardingBenefitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.galralia.calories.ui.onboarding.viewmodels.OnboardingBenefitsViewModel";

  /**
   * Retains the referenced type through shrinking.
   */
  @KeepFieldType
  static OnboardingBenefitsViewModel keepFieldType;
}
