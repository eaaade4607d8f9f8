/*
 * Hands Dagger the constant true that KeyModule contributes to the view model key set. One shared
 * factory sits in a lazily loaded holder class. Both get and the static provide defer to
 * KeyModule.provide, and get boxes the result to Boolean.
 */
package com.galralia.calories.common.activity.inviteandwin.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InviteAndWinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InviteAndWinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InviteAndWinViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InviteAndWinViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on the first call to create, so the factory is built once and
  // only when needed.
  private static final class InstanceHolder {
    private static final InviteAndWinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteAndWinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
