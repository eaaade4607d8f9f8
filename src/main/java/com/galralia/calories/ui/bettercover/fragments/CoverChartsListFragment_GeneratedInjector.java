/*
 * Declares the method a component uses to inject a CoverChartsListFragment.
 */
package com.galralia.calories.ui.bettercover.fragments;

public interface CoverChartsListFragment_GeneratedInjector {
  void injectCoverChartsListFragment(CoverChartsListFragment coverChartsListFragment);
}
