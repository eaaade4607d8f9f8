/*
 * Keeps the view model's qualified class name as a string key; its annotations link that string
 * and the field's type to the class for a code shrinker.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.customize.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ChallengeCustomizeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.galralia.calories.ui.bettertogether.challenge.creation.customize.viewmodel.ChallengeCustomizeViewModel";

  @KeepFieldType
  static ChallengeCustomizeViewModel keepFieldType;
}
