/*
 * Declares the hook through which a BetterWorldFragment receives injected members.
 */
package com.galralia.calories.ui.betterworld.fragment;

public interface BetterWorldFragment_GeneratedInjector {
  void injectBetterWorldFragment(BetterWorldFragment betterWorldFragment);
}
