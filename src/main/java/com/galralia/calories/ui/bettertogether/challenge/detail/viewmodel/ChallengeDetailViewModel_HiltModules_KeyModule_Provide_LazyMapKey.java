/*
 * Holds ChallengeDetailViewModel's fully qualified class name as the key module's string map key;
 * the typed field keeps that class referenced alongside it.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ChallengeDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.galralia.calories.ui.bettertogether.challenge.detail.viewmodel.ChallengeDetailViewModel";

  @KeepFieldType
  static ChallengeDetailViewModel keepFieldType;
}
