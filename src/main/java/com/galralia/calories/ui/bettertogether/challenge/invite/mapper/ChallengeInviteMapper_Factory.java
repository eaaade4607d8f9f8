/*
 * Supplies ChallengeInviteMapper instances to Dagger. The mapper needs no dependencies, so
 * create() returns one shared factory object.
 */
package com.galralia.calories.ui.bettertogether.challenge.invite.mapper;

import dagger.internal.Factory;

public final class ChallengeInviteMapper_Factory implements Factory<ChallengeInviteMapper> {
  @Override
  public ChallengeInviteMapper get() {
    // Each get() builds a fresh mapper, and only the factory itself is shared.
    return newInstance();
  }

  public static ChallengeInviteMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChallengeInviteMapper newInstance() {
    return new ChallengeInviteMapper();
  }

  private static final class InstanceHolder {
    private static final ChallengeInviteMapper_Factory INSTANCE = new ChallengeInviteMapper_Factory();
  }
}
