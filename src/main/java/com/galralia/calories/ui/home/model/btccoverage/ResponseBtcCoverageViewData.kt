/*
 * Adds the Bettercoin card, an optional coverage card and optional expiry data to the BaseViewData
 * error and id fields.
 */
package com.galralia.calories.ui.home.model.btccoverage

import com.galralia.calories.ui.init.model.CoverageViewData
import com.galralia.calories.ui.model.BaseViewData

/**
 * coverageBlueCard and expiredBettercoins may be null and need handling; bettercoinBlueCard must
 * always be given.
 */
data class ResponseBtcCoverageViewData(
    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var id: Int,
    override var showError: Boolean,
    val bettercoinBlueCard: BettercoinBlueCardViewData,
    val coverageBlueCard : CoverageViewData?,
    val expiredBettercoins : BtcExpireViewData?
) : BaseViewData()
