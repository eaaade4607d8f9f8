/*
 * Declares the hook through which a BetterWorldItemFragment receives injected members.
 */
package com.galralia.calories.ui.betterworld.fragment;

public interface BetterWorldItemFragment_GeneratedInjector {
  void injectBetterWorldItemFragment(BetterWorldItemFragment betterWorldItemFragment);
}
