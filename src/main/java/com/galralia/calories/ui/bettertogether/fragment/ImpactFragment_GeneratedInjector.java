/*
 * Declares the entry point that injects dependencies into an ImpactFragment.
 */
package com.galralia.calories.ui.bettertogether.fragment;

public interface ImpactFragment_GeneratedInjector {
  void injectImpactFragment(ImpactFragment impactFragment);
}
