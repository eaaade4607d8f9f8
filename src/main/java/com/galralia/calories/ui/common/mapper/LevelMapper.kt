/*
 * Converts a possibly null LevelData into a LevelViewData that has no nulls. Each missing field
 * becomes 0, 0.0 or an empty string, so a null input yields an object made entirely of these
 * defaults.
 */
package com.galralia.calories.ui.common.mapper

import com.galralia.calories.data.model.common.LevelData
import com.galralia.calories.ui.common.model.LevelViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class LevelMapper @Inject constructor() : Mapper<LevelViewData, LevelData?> {

    /**
     * For example, a LevelData with name "Gold" and a null icon maps to name "Gold" and icon "".
     */
    override fun executeMapping(type: LevelData?): LevelViewData {
        return LevelViewData(
            bettercoinsDonatedPassLevel = type?.bettercoinsDonatedPassLevel ?: 0,
            bettercoinsEarnedPassLevel = type?.bettercoinsEarnedPassLevel ?: 0,
            bettercoinsLimit = type?.bettercoinsLimit ?: 0.0,
            code = type?.code ?: "",
            coverageLimit = type?.coverageLimit ?: 0.0,
            disabledIcon = type?.disabledIcon ?: "",
            earnRate = type?.earnRate ?: 0.0,
            icon = type?.icon ?: "",
            id = type?.id ?: 0,
            infoLevelsUrl = type?.infoLevelsUrl ?: "",
            name = type?.name ?: "",
            order = type?.order ?: 0
        )
    }

}
