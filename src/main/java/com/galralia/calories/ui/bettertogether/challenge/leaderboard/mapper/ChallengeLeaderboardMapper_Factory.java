/*
 * Creates ChallengeLeaderboardMapper instances for Dagger with the no-argument constructor. The
 * factory needs no providers, so create returns one lazily built shared factory.
 */
package com.galralia.calories.ui.bettertogether.challenge.leaderboard.mapper;

import dagger.internal.Factory;

public final class ChallengeLeaderboardMapper_Factory implements Factory<ChallengeLeaderboardMapper> {
  @Override
  public ChallengeLeaderboardMapper get() {
    // Each get call builds a new mapper rather than reusing one.
    return newInstance();
  }

  public static ChallengeLeaderboardMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChallengeLeaderboardMapper newInstance() {
    return new ChallengeLeaderboardMapper();
  }

  private static final class InstanceHolder {
    private static final ChallengeLeaderboardMapper_Factory INSTANCE = new ChallengeLeaderboardMapper_Factory();
  }
}
