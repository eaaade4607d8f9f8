/*
 * Holds InviteAndWinViewModel's class name as a Hilt map key string, with a typed field that keeps
 * the class referenced alongside it.
 */
package com.galralia.calories.common.activity.inviteandwin.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class InviteAndWinViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.galralia.calories.common.activity.inviteandwin.viewmodel.InviteAndWinViewModel";

  @KeepFieldType
  static InviteAndWinViewModel keepFieldType;
}
