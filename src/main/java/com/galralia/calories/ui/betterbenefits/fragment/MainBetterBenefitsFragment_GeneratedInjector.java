/*
 * Declares the injection hook that fills a MainBetterBenefitsFragment's injected members.
 */
package com.galralia.calories.ui.betterbenefits.fragment;

public interface MainBetterBenefitsFragment_GeneratedInjector {
  void injectMainBetterBenefitsFragment(MainBetterBenefitsFragment mainBetterBenefitsFragment);
}
