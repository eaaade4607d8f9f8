/*
 * Turns an init-config response whose fields may all be null into view data whose scalar fields
 * are never null. A missing flag becomes false, a missing count 0, a missing amount 0.0 and
 * missing text an empty string. The public mapping copies the error fields and passes the nested
 * config to a private helper. That helper passes the level and coverage parts to their own
 * helpers. A missing nested object stays null instead of being built from defaults, so callers
 * must still null-check initConfigViewData, levelViewData and totalCoverageViewData.
 */
package com.galralia.calories.ui.init.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.common.LevelData
import com.galralia.calories.data.model.init.CoverageData
import com.galralia.calories.data.model.init.InitConfigData
import com.galralia.calories.data.model.init.ResponseInitConfigData
import com.galralia.calories.ui.common.model.LevelViewData
import com.galralia.calories.ui.init.model.CoverageViewData
import com.galralia.calories.ui.init.model.InitConfigViewData
import com.galralia.calories.ui.init.model.ResponseInitConfigViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class InitConfigMapper @Inject constructor() : Mapper<ResponseInitConfigViewData, BaseResponseData<ResponseInitConfigData>> {

  override fun executeMapping(type: BaseResponseData<ResponseInitConfigData>): ResponseInitConfigViewData {
    // Arguments are positional and must follow the constructor order error, errorCode, errorMsg,
    // id, showError, config. Swapping two Booleans or two Ints would still compile but would mix
    // up the values.
    return ResponseInitConfigViewData(
      type.error ?: false,
      type.errorCode ?: 0,
      type.errorMsg ?: "",
      type.id ?: 0,
      type.showError ?: false,
      initConfigViewDataMapper(type.response?.initConfigData),
    )
  }

  private fun initConfigViewDataMapper(initConfigData: InitConfigData?): InitConfigViewData? {
    return initConfigData?.let {
      InitConfigViewData(
        isFreeUser = initConfigData.isFreeUser ?: false,
        levelViewData = levelViewDataMapper(initConfigData.levelData),
        isPrimaryCla = initConfigData.isPrimaryCla ?: false,
        isSecondaryCla = initConfigData.isSecondaryCla ?: false,
        totalBettercoinsAvailable = initConfigData.totalBettercoinsAvailable ?: 0,
        totalCoverageViewData = totalCoverageViewDataMapper(initConfigData.totalCoverageData),
        showBanners = initConfigData.showBanners ?: false
      )
    }
  }

  private fun levelViewDataMapper(levelData: LevelData?): LevelViewData? {
    return levelData?.let {
      LevelViewData(
        bettercoinsDonatedPassLevel = levelData.bettercoinsDonatedPassLevel ?: 0,
        bettercoinsEarnedPassLevel = levelData.bettercoinsEarnedPassLevel ?: 0,
        bettercoinsLimit = levelData.bettercoinsLimit ?: 0.0,
        code = levelData.code ?: "",
        coverageLimit = levelData.coverageLimit ?: 0.0,
        disabledIcon = levelData.disabledIcon ?: "",
        earnRate = levelData.earnRate ?: 0.0,
        icon = levelData.icon ?: "",
        id = levelData.id ?: 0,
        infoLevelsUrl = levelData.infoLevelsUrl ?: "",
        name = levelData.name ?: "",
        order = levelData.order ?: 0,
      )
    }
  }

  private fun totalCoverageViewDataMapper(totalCoverageData: CoverageData?): CoverageViewData? {
    return totalCoverageData?.let {
      CoverageViewData(
        currency = it.currency ?: "",
        currencyFormat = it.currencyFormat ?: "",
        currencySymbol = it.currencySymbol ?: "",
        value = it.value ?: ""
      )
    }
  }
}
