/*
 * Keeps the view model's qualified class name as a string key; the annotations bind both the
 * string and the field's type to the class for a shrinker.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.goal.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ChallengeGoalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.galralia.calories.ui.bettertogether.challenge.creation.goal.viewmodel.ChallengeGoalViewModel";

  @KeepFieldType
  static ChallengeGoalViewModel keepFieldType;
}
