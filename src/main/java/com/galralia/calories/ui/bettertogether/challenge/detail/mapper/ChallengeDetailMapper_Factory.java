/*
 * Dagger factory for ChallengeDetailMapper. get() and newInstance() both call the no-argument
 * constructor, so every call returns a new mapper.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.mapper;

import dagger.internal.Factory;

public final class ChallengeDetailMapper_Factory implements Factory<ChallengeDetailMapper> {
  @Override
  public ChallengeDetailMapper get() {
    return newInstance();
  }

  public static ChallengeDetailMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChallengeDetailMapper newInstance() {
    return new ChallengeDetailMapper();
  }

  /**
   * Holder idiom: INSTANCE is built on first use of create(), and the same stateless factory is
   * reused after that.
   */
  private static final class InstanceHolder {
    private static final ChallengeDetailMapper_Factory INSTANCE = new ChallengeDetailMapper_Factory();
  }
}
