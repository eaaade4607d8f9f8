/*
 * Contract a component implements to fill the injected fields of a ChallengeInviteFragment.
 */
package com.galralia.calories.ui.bettertogether.challenge.invite.fragment;

public interface ChallengeInviteFragment_GeneratedInjector {
  void injectChallengeInviteFragment(ChallengeInviteFragment challengeInviteFragment);
}
