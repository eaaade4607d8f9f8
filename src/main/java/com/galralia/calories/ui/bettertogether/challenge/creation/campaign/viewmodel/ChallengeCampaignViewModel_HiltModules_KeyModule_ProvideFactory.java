/*
 * Wraps KeyModule.provide() as a Dagger factory with one shared instance. get() boxes the
 * primitive true from provide() into a Boolean.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.campaign.viewmodel;

import dagger.internal.Factory;

public final class ChallengeCampaignViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChallengeCampaignViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChallengeCampaignViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built lazily on the first create() call, then reused.
   */
  private static final class InstanceHolder {
    private static final ChallengeCampaignViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeCampaignViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
