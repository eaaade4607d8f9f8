package com.galralia.calories.ui.bettertogether.challenge.list.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

public final class MainChallengeListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @IdentifierNameString
  public static String lazyClassKeyName = "com.galralia.calories.ui.bettertogether.challenge.list.viewmodel.MainChallengeListViewModel";

  @KeepFieldType
  static MainChallengeListViewModel keepFieldType;
}
