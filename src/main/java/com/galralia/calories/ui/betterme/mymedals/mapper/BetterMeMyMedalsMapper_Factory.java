/*
 * Dagger factory that builds BetterMeMyMedalsMapper through its no-argument constructor; create
 * returns one shared factory, while get builds a new mapper on every call.
 */
package com.galralia.calories.ui.betterme.mymedals.mapper;

import dagger.internal.Factory;

public final class BetterMeMyMedalsMapper_Factory implements Factory<BetterMeMyMedalsMapper> {
  @Override
  public BetterMeMyMedalsMapper get() {
    return newInstance();
  }

  public static BetterMeMyMedalsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BetterMeMyMedalsMapper newInstance() {
    return new BetterMeMyMedalsMapper();
  }

  /**
   * The holder class delays creating the shared factory until create first runs, relying on JVM
   * class initialisation for one-time setup.
   */
  private static final class InstanceHolder {
    private static final BetterMeMyMedalsMapper_Factory INSTANCE = new BetterMeMyMedalsMapper_Factory();
  }
}
