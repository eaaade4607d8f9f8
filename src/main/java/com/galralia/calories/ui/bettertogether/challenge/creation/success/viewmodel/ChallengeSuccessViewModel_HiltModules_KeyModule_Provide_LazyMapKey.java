/*
 * Keeps the view model's qualified class name as a string key; its annotations tie the string and
 * the field's type to the class for a shrinker.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.success.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ChallengeSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.galralia.calories.ui.bettertogether.challenge.creation.success.viewmodel.ChallengeSuccessViewModel";

  @KeepFieldType
  static ChallengeSuccessViewModel keepFieldType;
}
