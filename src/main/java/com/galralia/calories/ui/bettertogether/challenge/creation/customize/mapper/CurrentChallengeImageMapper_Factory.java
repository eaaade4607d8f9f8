/*
 * Gives Dagger a CurrentChallengeImageMapper. create() returns one reused factory, and get() makes
 * a new mapper each time.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.customize.mapper;

import dagger.internal.Factory;

public final class CurrentChallengeImageMapper_Factory implements Factory<CurrentChallengeImageMapper> {
  @Override
  public CurrentChallengeImageMapper get() {
    return newInstance();
  }

  public static CurrentChallengeImageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrentChallengeImageMapper newInstance() {
    return new CurrentChallengeImageMapper();
  }

  /**
   * INSTANCE is built only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final CurrentChallengeImageMapper_Factory INSTANCE = new CurrentChallengeImageMapper_Factory();
  }
}
