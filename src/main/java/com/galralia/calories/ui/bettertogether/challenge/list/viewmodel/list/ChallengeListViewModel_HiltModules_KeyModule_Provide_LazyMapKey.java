/*
 * Holds the fully qualified name of ChallengeListViewModel as a string key, plus a typed field so
 * code shrinking keeps that class.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.viewmodel.list;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ChallengeListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.galralia.calories.ui.bettertogether.challenge.list.viewmodel.list.ChallengeListViewModel";

  @KeepFieldType
  static ChallengeListViewModel keepFieldType;
}
