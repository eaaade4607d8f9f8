/*
 * Entry point through which a Hilt component injects fields into UnlockedChallengeDialog.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.dialog;

public interface UnlockedChallengeDialog_GeneratedInjector {
  void injectUnlockedChallengeDialog(UnlockedChallengeDialog unlockedChallengeDialog);
}
