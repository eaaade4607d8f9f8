/*
 * Produces HomeMapper instances for Dagger; create returns a shared holder-backed factory, and get
 * calls newInstance to build a new mapper each time.
 */
package com.galralia.calories.ui.home.mapper;

import dagger.internal.Factory;

public final class HomeMapper_Factory implements Factory<HomeMapper> {
  @Override
  public HomeMapper get() {
    return newInstance();
  }

  public static HomeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeMapper newInstance() {
    return new HomeMapper();
  }

  private static final class InstanceHolder {
    private static final HomeMapper_Factory INSTANCE = new HomeMapper_Factory();
  }
}
