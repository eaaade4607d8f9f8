/*
 * Supplies ChallengeTypesMapper objects to Dagger. Both get() and newInstance() call the
 * no-argument constructor, so every request yields a new mapper.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.type.mapper;

import dagger.internal.Factory;

public final class ChallengeTypesMapper_Factory implements Factory<ChallengeTypesMapper> {
  @Override
  public ChallengeTypesMapper get() {
    return newInstance();
  }

  public static ChallengeTypesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChallengeTypesMapper newInstance() {
    return new ChallengeTypesMapper();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE on the first create() call, and that single stateless
   * factory is shared afterwards.
   */
  private static final class InstanceHolder {
    private static final ChallengeTypesMapper_Factory INSTANCE = new ChallengeTypesMapper_Factory();
  }
}
