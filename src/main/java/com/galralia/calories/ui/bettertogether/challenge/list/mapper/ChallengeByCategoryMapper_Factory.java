/*
 * Supplies ChallengeByCategoryMapper objects, which need no dependencies, through one shared
 * factory instance.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.mapper;

import dagger.internal.Factory;

public final class ChallengeByCategoryMapper_Factory implements Factory<ChallengeByCategoryMapper> {
  @Override
  public ChallengeByCategoryMapper get() {
    // Each call yields a distinct mapper; nothing is cached.
    return newInstance();
  }

  public static ChallengeByCategoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChallengeByCategoryMapper newInstance() {
    return new ChallengeByCategoryMapper();
  }

  /**
   * Initialized on first access, so the factory exists only once create() runs.
   */
  private static final class InstanceHolder {
    private static final ChallengeByCategoryMapper_Factory INSTANCE = new ChallengeByCategoryMapper_Factory();
  }
}
