/*
 * Dagger factory for OrganizationChallengeSumMapper. Each get() or newInstance() call builds a new
 * mapper with the no-argument constructor, since the mapper has no dependencies.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.mapper;

import dagger.internal.Factory;

public final class OrganizationChallengeSumMapper_Factory implements Factory<OrganizationChallengeSumMapper> {
  @Override
  public OrganizationChallengeSumMapper get() {
    return newInstance();
  }

  public static OrganizationChallengeSumMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrganizationChallengeSumMapper newInstance() {
    return new OrganizationChallengeSumMapper();
  }

  /**
   * The single factory is created lazily on the first create() call and shared from then on.
   */
  private static final class InstanceHolder {
    private static final OrganizationChallengeSumMapper_Factory INSTANCE = new OrganizationChallengeSumMapper_Factory();
  }
}
