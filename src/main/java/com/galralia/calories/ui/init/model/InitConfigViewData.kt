/*
 * View state for the init config, where only the level and coverage details may be null, and they
 * default to null when omitted.
 */
package com.galralia.calories.ui.init.model

import com.galralia.calories.ui.common.model.LevelViewData

data class InitConfigViewData(
  val isFreeUser: Boolean,
  val levelViewData: LevelViewData? = null,
  val isPrimaryCla: Boolean,
  val isSecondaryCla: Boolean,
  val totalBettercoinsAvailable: Int,
  val totalCoverageViewData: CoverageViewData? = null,
  val showBanners: Boolean
)
