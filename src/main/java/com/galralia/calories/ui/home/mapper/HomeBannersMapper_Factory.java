/*
 * Supplies HomeBannersMapper to Dagger without any dependencies: create returns a single shared
 * factory, and get forwards to newInstance, which builds a new mapper per call.
 */
package com.galralia.calories.ui.home.mapper;

import dagger.internal.Factory;

public final class HomeBannersMapper_Factory implements Factory<HomeBannersMapper> {
  @Override
  public HomeBannersMapper get() {
    return newInstance();
  }

  public static HomeBannersMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeBannersMapper newInstance() {
    return new HomeBannersMapper();
  }

  private static final class InstanceHolder {
    private static final HomeBannersMapper_Factory INSTANCE = new HomeBannersMapper_Factory();
  }
}
