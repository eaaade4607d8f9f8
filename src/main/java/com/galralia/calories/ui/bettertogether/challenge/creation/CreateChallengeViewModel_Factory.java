/*
 * Produces CreateChallengeViewModel instances, which take no dependencies; get() constructs a new
 * one on each call, while create() returns a single shared factory built on first access to
 * InstanceHolder.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation;

import dagger.internal.Factory;

public final class CreateChallengeViewModel_Factory implements Factory<CreateChallengeViewModel> {
  @Override
  public CreateChallengeViewModel get() {
    return newInstance();
  }

  public static CreateChallengeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateChallengeViewModel newInstance() {
    return new CreateChallengeViewModel();
  }

  private static final class InstanceHolder {
    private static final CreateChallengeViewModel_Factory INSTANCE = new CreateChallengeViewModel_Factory();
  }
}
