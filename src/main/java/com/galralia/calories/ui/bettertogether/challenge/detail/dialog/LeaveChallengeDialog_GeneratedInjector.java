/*
 * Entry point through which a Hilt component injects fields into LeaveChallengeDialog.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.dialog;

public interface LeaveChallengeDialog_GeneratedInjector {
  void injectLeaveChallengeDialog(LeaveChallengeDialog leaveChallengeDialog);
}
