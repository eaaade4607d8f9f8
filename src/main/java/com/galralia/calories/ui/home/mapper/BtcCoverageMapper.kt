/*
 * Turns a wrapped bettercoin-coverage response into the view model the home screen reads, and
 * gives every missing value a fixed default. The envelope fields (error, errorCode, errorMsg, id,
 * showError) are copied with defaults. The nested btcCoverage object feeds three helpers, so a
 * missing response or btcCoverage reaches all three as null. The class keeps no state.
 */
package com.galralia.calories.ui.home.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.home.btccoverage.BtcCoverageData
import com.galralia.calories.data.model.home.btccoverage.BtcToExpireData
import com.galralia.calories.data.model.home.btccoverage.ResponseBtcCoverageData
import com.galralia.calories.data.model.init.CoverageData
import com.galralia.calories.ui.home.model.btccoverage.BettercoinBlueCardViewData
import com.galralia.calories.ui.home.model.btccoverage.BtcExpireViewData
import com.galralia.calories.ui.home.model.btccoverage.ResponseBtcCoverageViewData
import com.galralia.calories.ui.init.model.CoverageViewData
import com.galralia.calories.utils.Mapper

import javax.inject.Inject

class BtcCoverageMapper @Inject constructor() :
    Mapper<ResponseBtcCoverageViewData, BaseResponseData<ResponseBtcCoverageData>> {

    /**
     * A null response or btcCoverage does not stop the mapping. The bettercoin card is still built
     * with zeros, but the coverage card and the expiry data come back null, so callers must check
     * those two.
     */
    override fun executeMapping(type: BaseResponseData<ResponseBtcCoverageData>) = ResponseBtcCoverageViewData(
        error = type.error ?: false,
        errorCode = type.errorCode ?: 0,
        errorMsg = type.errorMsg ?: "",
        id = type.id ?: 0,
        showError = type.showError ?: false,
        bettercoinBlueCard = getBettercoinCard(type.response?.btcCoverage),
        coverageBlueCard = getCoverageCard(type.response?.btcCoverage?.coverageBlueCardData),
        expiredBettercoins = getBtcExpired(type.response?.btcCoverage?.btgPointsToExpire)
    )

    /**
     * Always returns a card. With null input every field becomes 0 or false, so a missing section
     * looks the same as a real zero balance with donation off.
     */
    private fun getBettercoinCard(btcCoverageData: BtcCoverageData?): BettercoinBlueCardViewData {
        return BettercoinBlueCardViewData(
            totalBettercoinsAvailable = btcCoverageData?.totalBettercoinsAvailable ?: 0,
            canDonate = btcCoverageData?.canDonate ?: false,
            minBtcToDonate = btcCoverageData?.minBtcToDonate ?: 0
        )
    }

    /**
     * Returns null only when the whole coverage object is absent. A present object with missing
     * fields gets empty strings, value included, since value is held as text.
     */
    private fun getCoverageCard(coverageBlueCardData: CoverageData?): CoverageViewData? {
        if (coverageBlueCardData == null) return null
        return CoverageViewData(
            currency = coverageBlueCardData.currency ?: "",
            currencyFormat = coverageBlueCardData.currencyFormat ?: "",
            currencySymbol = coverageBlueCardData.currencySymbol ?: "",
            value = coverageBlueCardData.value ?: ""
        )
    }

    /**
     * For example, an object with value null and a date set maps to value 0.0 and keeps the date.
     */
    private fun getBtcExpired(btcToExpireData: BtcToExpireData?): BtcExpireViewData? {
        return btcToExpireData?.let {
            BtcExpireViewData(
                value = it.value ?: 0.0,
                expirationDate = it.expirationDate ?: ""
            )
        }
    }

}
