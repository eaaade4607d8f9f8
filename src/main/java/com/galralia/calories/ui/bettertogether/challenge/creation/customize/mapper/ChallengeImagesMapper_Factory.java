/*
 * Hands Dagger a new ChallengeImagesMapper on each get(), through a single factory object that
 * create() always returns.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.customize.mapper;

import dagger.internal.Factory;

public final class ChallengeImagesMapper_Factory implements Factory<ChallengeImagesMapper> {
  @Override
  public ChallengeImagesMapper get() {
    return newInstance();
  }

  public static ChallengeImagesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChallengeImagesMapper newInstance() {
    return new ChallengeImagesMapper();
  }

  /**
   * Creates INSTANCE on first use of create().
   */
  private static final class InstanceHolder {
    private static final ChallengeImagesMapper_Factory INSTANCE = new ChallengeImagesMapper_Factory();
  }
}
