/*
 * Entry point through which a Hilt component injects fields into LimitChallengesDialog.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.dialog;

public interface LimitChallengesDialog_GeneratedInjector {
  void injectLimitChallengesDialog(LimitChallengesDialog limitChallengesDialog);
}
