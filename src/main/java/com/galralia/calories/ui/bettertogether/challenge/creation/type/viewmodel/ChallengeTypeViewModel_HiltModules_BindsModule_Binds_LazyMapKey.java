/*
 * Supplies ChallengeTypeViewModel's fully qualified class name as a string map key for the binds
 * module, with a typed static field that keeps the class referenced next to the key.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.type.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ChallengeTypeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.galralia.calories.ui.bettertogether.challenge.creation.type.viewmodel.ChallengeTypeViewModel";

  @KeepFieldType
  static ChallengeTypeViewModel keepFieldType;
}
