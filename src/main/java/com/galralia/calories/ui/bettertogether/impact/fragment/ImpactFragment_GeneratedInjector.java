/*
 * Lets a component inject fields into an ImpactFragment.
 */
package com.galralia.calories.ui.bettertogether.impact.fragment;

public interface ImpactFragment_GeneratedInjector {
  void injectImpactFragment(ImpactFragment impactFragment);
}
