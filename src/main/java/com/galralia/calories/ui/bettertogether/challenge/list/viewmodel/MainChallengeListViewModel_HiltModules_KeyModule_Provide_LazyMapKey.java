package com.galralia.calories.ui.bettertogether.challenge.list.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

public final class MainChallengeListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @IdentifierNameString
  public static String lazyClassKeyName = "com.galralia.calories.ui.bettertogether.challenge.list.viewmodel.MainChallengeListViewModel";

  @KeepFieldType
  static MainChallengeListViewModel keepFieldType;
}
