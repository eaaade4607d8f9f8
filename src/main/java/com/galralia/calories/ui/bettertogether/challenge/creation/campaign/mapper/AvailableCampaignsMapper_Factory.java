/*
 * Supplies AvailableCampaignsMapper to Dagger through one shared factory object, while each get()
 * builds a new mapper with the no-argument constructor.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.campaign.mapper;

import dagger.internal.Factory;

public final class AvailableCampaignsMapper_Factory implements Factory<AvailableCampaignsMapper> {
  @Override
  public AvailableCampaignsMapper get() {
    return newInstance();
  }

  public static AvailableCampaignsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AvailableCampaignsMapper newInstance() {
    return new AvailableCampaignsMapper();
  }

  /**
   * The holder creates INSTANCE only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final AvailableCampaignsMapper_Factory INSTANCE = new AvailableCampaignsMapper_Factory();
  }
}
