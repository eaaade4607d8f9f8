package com.galralia.calories.ui.bettercoin.bettercover.fragments;

/**
 * Injects the members of a {@link CoverChartsListFragment}.
 */
public interface CoverChartsListFragment_GeneratedInjector {
  /**
   * Sets the injected fields on an already created fragment.
   */
  void injectCoverChartsListFragment(CoverChartsListFragment coverChartsListFragment);
}
