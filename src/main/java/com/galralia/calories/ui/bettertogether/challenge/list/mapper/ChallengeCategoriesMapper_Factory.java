/*
 * Supplies ChallengeCategoriesMapper objects without dependencies through a single lazily built
 * factory instance.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.mapper;

import dagger.internal.Factory;

public final class ChallengeCategoriesMapper_Factory implements Factory<ChallengeCategoriesMapper> {
  @Override
  public ChallengeCategoriesMapper get() {
    // Constructs a fresh mapper per request.
    return newInstance();
  }

  public static ChallengeCategoriesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChallengeCategoriesMapper newInstance() {
    return new ChallengeCategoriesMapper();
  }

  /**
   * Class initialization makes this instance get created once, on demand.
   */
  private static final class InstanceHolder {
    private static final ChallengeCategoriesMapper_Factory INSTANCE = new ChallengeCategoriesMapper_Factory();
  }
}
