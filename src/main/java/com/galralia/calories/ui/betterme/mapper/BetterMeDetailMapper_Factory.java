/*
 * Supplies BetterMeDetailMapper objects that take no dependencies; get and newInstance build a new
 * mapper on every call.
 */
package com.galralia.calories.ui.betterme.mapper;

import dagger.internal.Factory;

public final class BetterMeDetailMapper_Factory implements Factory<BetterMeDetailMapper> {
  @Override
  public BetterMeDetailMapper get() {
    return newInstance();
  }

  public static BetterMeDetailMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BetterMeDetailMapper newInstance() {
    return new BetterMeDetailMapper();
  }

  /**
   * Nested holder defers creating the single shared factory until create first reads it.
   */
  private static final class InstanceHolder {
    private static final BetterMeDetailMapper_Factory INSTANCE = new BetterMeDetailMapper_Factory();
  }
}
