/*
 * Supplies GetPendingAgreementsMapper objects to Dagger with no dependencies; create returns one
 * shared factory kept in a lazily loaded holder class, while get and newInstance build a fresh
 * mapper on every call.
 */
package com.galralia.calories.ui.overlapping.mapper;

import dagger.internal.Factory;

public final class GetPendingAgreementsMapper_Factory implements Factory<GetPendingAgreementsMapper> {
  @Override
  public GetPendingAgreementsMapper get() {
    return newInstance();
  }

  public static GetPendingAgreementsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetPendingAgreementsMapper newInstance() {
    return new GetPendingAgreementsMapper();
  }

  private static final class InstanceHolder {
    private static final GetPendingAgreementsMapper_Factory INSTANCE = new GetPendingAgreementsMapper_Factory();
  }
}
