/*
 * Declares the component method that injects dependencies into a ChallengeCampaignFragment.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.campaign;

public interface ChallengeCampaignFragment_GeneratedInjector {
  void injectChallengeCampaignFragment(ChallengeCampaignFragment challengeCampaignFragment);
}
