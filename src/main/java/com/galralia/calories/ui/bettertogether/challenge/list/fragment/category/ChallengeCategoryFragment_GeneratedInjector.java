/*
 * Declares a single entry point that injects dependencies into a ChallengeCategoryFragment.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.fragment.category;

public interface ChallengeCategoryFragment_GeneratedInjector {
  void injectChallengeCategoryFragment(ChallengeCategoryFragment challengeCategoryFragment);
}
