/*
 * Supplies BenefitMapper instances, which need no dependencies: create returns one shared factory
 * held lazily in InstanceHolder, and each get builds a new mapper.
 */
package com.galralia.calories.ui.betterbenefits.mapper;

import dagger.internal.Factory;

public final class BenefitMapper_Factory implements Factory<BenefitMapper> {
  @Override
  public BenefitMapper get() {
    return newInstance();
  }

  public static BenefitMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BenefitMapper newInstance() {
    return new BenefitMapper();
  }

  private static final class InstanceHolder {
    private static final BenefitMapper_Factory INSTANCE = new BenefitMapper_Factory();
  }
}
