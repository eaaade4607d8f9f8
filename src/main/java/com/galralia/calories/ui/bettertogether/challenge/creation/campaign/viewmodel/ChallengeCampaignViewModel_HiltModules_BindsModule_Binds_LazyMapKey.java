/*
 * Holds the view model's fully qualified class name as a string map key, marked so a code shrinker
 * treats the string as a class name and keeps the type.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.campaign.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ChallengeCampaignViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.galralia.calories.ui.bettertogether.challenge.creation.campaign.viewmodel.ChallengeCampaignViewModel";

  @KeepFieldType
  static ChallengeCampaignViewModel keepFieldType;
}
