/*
 * Provides the SignUpViewModel class name as the string key for Dagger's lazy class-key map.
 */
package com.galralia.calories.ui.onboarding.viewmodels;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class SignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.galralia.calories.ui.onboarding.viewmodels.SignUpViewModel";

  /**
   * Keeps that type referenced through shrinking.
   */
  @KeepFieldType
  static SignUpViewModel keepFieldType;
}
