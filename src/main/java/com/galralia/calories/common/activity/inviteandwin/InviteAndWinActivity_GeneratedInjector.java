/*
 * Declares the one hook through which Dagger fills an InviteAndWinActivity's injected fields.
 */
package com.galralia.calories.common.activity.inviteandwin;

public interface InviteAndWinActivity_GeneratedInjector {
  void injectInviteAndWinActivity(InviteAndWinActivity activity);
}
