/*
 * Gives ChallengeInviteViewModel's fully qualified class name as the string map key for the binds
 * module, with a typed static field keeping the class referenced.
 */
package com.galralia.calories.ui.bettertogether.challenge.invite.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ChallengeInviteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.galralia.calories.ui.bettertogether.challenge.invite.viewmodel.ChallengeInviteViewModel";

  @KeepFieldType
  static ChallengeInviteViewModel keepFieldType;
}
