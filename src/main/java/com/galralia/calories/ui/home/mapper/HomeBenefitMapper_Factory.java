/*
 * Lets Dagger obtain HomeBenefitMapper instances; the factory is a singleton kept in a nested
 * holder, and both get and newInstance return a newly constructed mapper.
 */
package com.galralia.calories.ui.home.mapper;

import dagger.internal.Factory;

public final class HomeBenefitMapper_Factory implements Factory<HomeBenefitMapper> {
  @Override
  public HomeBenefitMapper get() {
    return newInstance();
  }

  public static HomeBenefitMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeBenefitMapper newInstance() {
    return new HomeBenefitMapper();
  }

  private static final class InstanceHolder {
    private static final HomeBenefitMapper_Factory INSTANCE = new HomeBenefitMapper_Factory();
  }
}
