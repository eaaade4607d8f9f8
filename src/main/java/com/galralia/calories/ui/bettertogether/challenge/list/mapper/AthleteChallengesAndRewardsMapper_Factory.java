/*
 * Supplies AthleteChallengesAndRewardsMapper objects with no dependencies; one shared factory
 * instance serves all requests.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.mapper;

import dagger.internal.Factory;

public final class AthleteChallengesAndRewardsMapper_Factory implements Factory<AthleteChallengesAndRewardsMapper> {
  @Override
  public AthleteChallengesAndRewardsMapper get() {
    // Returns a new mapper on every call.
    return newInstance();
  }

  public static AthleteChallengesAndRewardsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AthleteChallengesAndRewardsMapper newInstance() {
    return new AthleteChallengesAndRewardsMapper();
  }

  /**
   * Lazily creates the one shared factory on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AthleteChallengesAndRewardsMapper_Factory INSTANCE = new AthleteChallengesAndRewardsMapper_Factory();
  }
}
