/*
 * Keeps SettingsRankingViewModel's class name as a string map key for the Key module; the
 * annotations keep the string and class matching under shrinking.
 */
package com.galralia.calories.ui.settings.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class SettingsRankingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.galralia.calories.ui.settings.viewmodel.SettingsRankingViewModel";

  @KeepFieldType
  static SettingsRankingViewModel keepFieldType;
}
