package com.galralia.calories.ui.betterbenefits.fragment;

/**
 * Injects the members of a {@link BetterBenefitsFragment}.
 */
public interface BetterBenefitsFragment_GeneratedInjector {
  /**
   * Sets the injected fields on an already created fragment.
   */
  void injectBetterBenefitsFragment(BetterBenefitsFragment betterBenefitsFragment);
}
