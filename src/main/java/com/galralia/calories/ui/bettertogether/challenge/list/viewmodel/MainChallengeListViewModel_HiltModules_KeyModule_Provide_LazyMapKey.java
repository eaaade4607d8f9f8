/*
 * Holds the fully qualified name of MainChallengeListViewModel as a string key, plus a typed field
 * so code shrinking keeps that class.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class MainChallengeListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.galralia.calories.ui.bettertogether.challenge.list.viewmodel.MainChallengeListViewModel";

  @KeepFieldType
  static MainChallengeListViewModel keepFieldType;
}
