package com.galralia.calories.ui.home;

/**
 * Injection entry point for BannerItemFragment.
 */
public interface BannerItemFragment_GeneratedInjector {
  /**
   * Implementations assign the fragment's injected fields; call before those fields are read.
   */
  void injectBannerItemFragment(BannerItemFragment bannerItemFragment);
}
