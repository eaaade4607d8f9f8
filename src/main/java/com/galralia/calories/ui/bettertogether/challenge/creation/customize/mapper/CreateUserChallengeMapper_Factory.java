/*
 * Serves CreateUserChallengeMapper to Dagger. create() returns one shared factory, and every get()
 * constructs a new mapper.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.customize.mapper;

import dagger.internal.Factory;

public final class CreateUserChallengeMapper_Factory implements Factory<CreateUserChallengeMapper> {
  @Override
  public CreateUserChallengeMapper get() {
    return newInstance();
  }

  public static CreateUserChallengeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateUserChallengeMapper newInstance() {
    return new CreateUserChallengeMapper();
  }

  /**
   * The holder delays building the factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final CreateUserChallengeMapper_Factory INSTANCE = new CreateUserChallengeMapper_Factory();
  }
}
