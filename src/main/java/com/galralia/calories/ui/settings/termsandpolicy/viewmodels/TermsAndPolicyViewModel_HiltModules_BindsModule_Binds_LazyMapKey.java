/*
 * Keeps TermsAndPolicyViewModel's class name as a string map key for the Binds module; the
 * annotations let a shrinker keep the string and the class in step.
 */
package com.galralia.calories.ui.settings.termsandpolicy.viewmodels;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class TermsAndPolicyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.galralia.calories.ui.settings.termsandpolicy.viewmodels.TermsAndPolicyViewModel";

  @KeepFieldType
  static TermsAndPolicyViewModel keepFieldType;
}
