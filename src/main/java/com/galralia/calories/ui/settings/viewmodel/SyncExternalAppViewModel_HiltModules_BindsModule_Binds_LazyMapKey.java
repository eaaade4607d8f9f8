/*
 * Keeps SyncExternalAppViewModel's class name as a string map key for the Binds module; the
 * annotations keep the string and class matching under shrinking.
 */
package com.galralia.calories.ui.settings.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class SyncExternalAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.galralia.calories.ui.settings.viewmodel.SyncExternalAppViewModel";

  @KeepFieldType
  static SyncExternalAppViewModel keepFieldType;
}
