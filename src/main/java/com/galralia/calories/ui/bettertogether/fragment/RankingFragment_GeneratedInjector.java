/*
 * Declares the entry point that injects dependencies into a RankingFragment.
 */
package com.galralia.calories.ui.bettertogether.fragment;

public interface RankingFragment_GeneratedInjector {
  void injectRankingFragment(RankingFragment rankingFragment);
}
