/*
 * milesFormat passes the number and a source key, which defaults to "bettercoins_available", to
 * LegacyFormatUtils. The other two helpers append a suffix, so 5 gives "5%" or "5º".
 */
package com.galralia.calories.utils.extension

import com.galralia.calories.utils.LegacyFormatUtils

internal fun Int.milesFormat(source: String = "bettercoins_available"): String = LegacyFormatUtils.getGlobalNumberFormat(this, source)

internal fun Double.milesFormat(source: String = "bettercoins_available"): String = LegacyFormatUtils.getGlobalNumberFormat(this, source)

internal fun Int.numberWithPercentage() = "${this}%"

internal fun Int.numberWithPositionMarker() = "${this}º"
