/*
 * Supplies BetterWorldUrlMapper instances to Dagger; create returns one shared factory, and get
 * builds a fresh mapper through newInstance each time.
 */
package com.galralia.calories.ui.betterworld.mapper;

import dagger.internal.Factory;

public final class BetterWorldUrlMapper_Factory implements Factory<BetterWorldUrlMapper> {
  @Override
  public BetterWorldUrlMapper get() {
    return newInstance();
  }

  public static BetterWorldUrlMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BetterWorldUrlMapper newInstance() {
    return new BetterWorldUrlMapper();
  }

  /**
   * The holder class delays creating the shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    private static final BetterWorldUrlMapper_Factory INSTANCE = new BetterWorldUrlMapper_Factory();
  }
}
