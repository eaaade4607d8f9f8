/*
 * Supplies InviteDismissAthleteMapper instances to Dagger. The mapper needs no dependencies, so
 * create() returns one shared factory object.
 */
package com.galralia.calories.ui.bettertogether.challenge.invite.mapper;

import dagger.internal.Factory;

public final class InviteDismissAthleteMapper_Factory implements Factory<InviteDismissAthleteMapper> {
  @Override
  public InviteDismissAthleteMapper get() {
    // Each get() builds a fresh mapper, and only the factory itself is shared between callers.
    return newInstance();
  }

  public static InviteDismissAthleteMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InviteDismissAthleteMapper newInstance() {
    return new InviteDismissAthleteMapper();
  }

  private static final class InstanceHolder {
    private static final InviteDismissAthleteMapper_Factory INSTANCE = new InviteDismissAthleteMapper_Factory();
  }
}
