/*
 * Supplies InviteAndWinMapper instances to Dagger. One shared factory object hands out a brand-new
 * mapper on every get call, because the mapper takes no dependencies.
 */
package com.galralia.calories.common.activity.inviteandwin.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InviteAndWinMapper_Factory implements Factory<InviteAndWinMapper> {
  @Override
  public InviteAndWinMapper get() {
    return newInstance();
  }

  public static InviteAndWinMapper_Factory create() {
    return InviteAndWinMapper_Factory.InstanceHolder.INSTANCE;
  }

  public static InviteAndWinMapper newInstance() {
    return new InviteAndWinMapper();
  }

  // The holder class delays building the shared factory until create first reads INSTANCE, and JVM
  // class initialization ensures only one is made.
  private static final class InstanceHolder {
    private static final InviteAndWinMapper_Factory INSTANCE = new InviteAndWinMapper_Factory();
  }
}
