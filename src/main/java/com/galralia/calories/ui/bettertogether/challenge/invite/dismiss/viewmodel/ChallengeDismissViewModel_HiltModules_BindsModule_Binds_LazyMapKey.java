package com.galralia.calories.ui.bettertogether.challenge.invite.dismiss.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

public final class ChallengeDismissViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @IdentifierNameString
  public static String lazyClassKeyName = "com.galralia.calories.ui.bettertogether.challenge.invite.dismiss.viewmodel.ChallengeDismissViewModel";

  @KeepFieldType
  static ChallengeDismissViewModel keepFieldType;
}
