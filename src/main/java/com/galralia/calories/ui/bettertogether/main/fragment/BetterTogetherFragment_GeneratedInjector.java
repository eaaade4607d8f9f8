/*
 * Lets a component inject fields into a BetterTogetherFragment.
 */
package com.galralia.calories.ui.bettertogether.main.fragment;

public interface BetterTogetherFragment_GeneratedInjector {
  void injectBetterTogetherFragment(BetterTogetherFragment betterTogetherFragment);
}
