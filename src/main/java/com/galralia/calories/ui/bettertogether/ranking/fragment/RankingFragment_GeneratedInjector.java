/*
 * Declares the hook through which a RankingFragment receives injected members.
 */
package com.galralia.calories.ui.bettertogether.ranking.fragment;

public interface RankingFragment_GeneratedInjector {
  void injectRankingFragment(RankingFragment rankingFragment);
}
