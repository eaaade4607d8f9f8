/*
 * Holds the view model's fully qualified class name as a string map key, marked so a shrinker
 * reads the string as a class name.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class CreateChallengeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.galralia.calories.ui.bettertogether.challenge.creation.CreateChallengeViewModel";

  @KeepFieldType
  static CreateChallengeViewModel keepFieldType;
}
