package com.galralia.calories.ui.home;

/**
 * Injection entry point for HomeFragment.
 */
public interface HomeFragment_GeneratedInjector {
  /**
   * Implementations assign the fragment's injected fields; call before those fields are read.
   */
  void injectHomeFragment(HomeFragment homeFragment);
}
