/*
 * Holds ChallengeDismissViewModel's fully qualified class name as the string key for the key
 * module's provided entry, with a typed field keeping the class referenced.
 */
package com.galralia.calories.ui.bettertogether.challenge.invite.dismiss.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ChallengeDismissViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.galralia.calories.ui.bettertogether.challenge.invite.dismiss.viewmodel.ChallengeDismissViewModel";

  @KeepFieldType
  static ChallengeDismissViewModel keepFieldType;
}
