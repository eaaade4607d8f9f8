/*
 * Declares the injection hook that supplies a BetterMeFragment's dependencies.
 */
package com.galralia.calories.ui.betterme.fragment;

public interface BetterMeFragment_GeneratedInjector {
  void injectBetterMeFragment(BetterMeFragment betterMeFragment);
}
