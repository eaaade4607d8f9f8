/*
 * Turns the wrapped better-me detail response into the screen's view model, replacing each missing
 * value with a default. executeMapping reads each section of the response and passes it to a
 * private helper that builds one view object. The helpers share no state, so they can run in any
 * order. Percentages go through a Double extension that calls FormatUtils and truncates to Int,
 * and medal entries are filtered while they are copied.
 */
package com.galralia.calories.ui.betterme.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.betterme.ActualLevelData
import com.galralia.calories.data.model.betterme.detail.AthleteIntegrationsData
import com.galralia.calories.data.model.betterme.detail.MedalItemData
import com.galralia.calories.data.model.betterme.detail.MyBalanceData
import com.galralia.calories.data.model.betterme.detail.MyBetterCoverData
import com.galralia.calories.data.model.betterme.detail.MyLevelData
import com.galralia.calories.data.model.betterme.detail.MyMedalData
import com.galralia.calories.data.model.betterme.detail.MyProgressData
import com.galralia.calories.data.model.betterme.detail.ResponseBetterMeDetailData
import com.galralia.calories.data.model.betterme.detail.YearModalData
import com.galralia.calories.data.model.home.btccoverage.BtcToExpireData
import com.galralia.calories.ui.betterme.model.ActualLevelViewData
import com.galralia.calories.ui.betterme.model.BetterMeCoverViewData
import com.galralia.calories.ui.betterme.model.BetterMeDetailViewData
import com.galralia.calories.ui.betterme.model.LevelsArrayViewData
import com.galralia.calories.ui.betterme.model.MedalsViewData
import com.galralia.calories.ui.betterme.model.MyBalanceViewData
import com.galralia.calories.ui.betterme.model.MyProgressViewData
import com.galralia.calories.ui.betterme.model.NextLevelViewData
import com.galralia.calories.ui.betterme.model.YearModalViewData
import com.galralia.calories.ui.home.model.btccoverage.BtcExpireViewData
import com.galralia.calories.utils.FormatUtils
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class BetterMeDetailMapper @Inject constructor() : Mapper<BetterMeDetailViewData, BaseResponseData<ResponseBetterMeDetailData>> {

    /**
     * Each field follows its own path through the nullable response, so a missing section only
     * affects the fields drawn from it. The level landing URL takes the actual level's
     * infoLevelsUrl, then the next level's, then an empty string.
     */
    override fun executeMapping(type: BaseResponseData<ResponseBetterMeDetailData>): BetterMeDetailViewData {
        // A null error flag, code, message, id or show flag becomes false, 0 or an empty string.
        // These five are passed by position, so their order must match the constructor's.
        return BetterMeDetailViewData(
            type.error ?: false,
            type.errorCode ?: 0,
            type.errorMsg ?: "",
            type.id ?: 0,
            type.showError ?: false,
            myBalanceViewData = myBalanceMapper(type.response?.myBalance),
            betterMeCoverViewData = betterMeCoverMapper(type.response?.myBetterCover),
            externalApp = type.response?.myHabitsRecords?.athleteIntegrations ?: AthleteIntegrationsData(),
            myBenefitsLandingUrl = type.response?.myBenefitsLandingUrl ?: "",
            myActualLevelViewData = actualLevelMapper(type.response?.myLevel?.actualLevel),
            nextLevelViewData = nextLevelMapper(type.response?.myLevel),
            percentageToNextLevel = type.response?.myLevel?.percentageToNextLevel?.getPercentageToNextLevel() ?: 0,
            levelLandingUrl = type.response?.myLevel?.actualLevel?.infoLevelsUrl ?: type.response?.myLevel?.nextLevel?.infoLevelsUrl ?: "",
            hasDonatedLastYear = type.response?.myLevel?.hasDonatedLastYear ?: false,
            myProgressViewData = myProgressMapper(type.response?.myProgress),
            medalViewData = myMedalsMapper(type.response?.myBadges ?: null),
            yearModalViewData = myYearModalMapper(type.response?.yearModal)
        )
    }

    /**
     * Without year modal data the modal stays hidden and the last year's level code is empty.
     */
    private fun myYearModalMapper(yearModalData: YearModalData?): YearModalViewData{
        return YearModalViewData(
            yearModalData?.showYearModal ?: false,
            yearModalData?.levelLastYearData?.code ?: ""
        )
    }

    /**
     * canDonate is the only flag here that defaults to true, so a missing balance section still
     * allows donating. Amounts default to zero, and the expiring points stay null when absent.
     */
    private fun myBalanceMapper(myBalance: MyBalanceData?) = MyBalanceViewData(
        sumExchangeDonation = myBalance?.sumExchangeDonations ?: 0,
        hasBtfPointsToDonation = myBalance?.hasBtgPointsToDonation ?: false,
        availableBtfPoints = myBalance?.availableBtgPoints ?: 0.0,
        canDonate = myBalance?.canDonate ?: true,
        btgPointsToExpire = getBtcToExpiredData(myBalance?.btgPointsToExpire)
    )

    /**
     * The value and the currency symbol both come from totalCoverageEarned, so a missing total
     * gives two empty strings even when hasInsurance is true.
     */
    private fun betterMeCoverMapper(myBetterCover: MyBetterCoverData?) = BetterMeCoverViewData(
        hasInsurance = myBetterCover?.hasInsurance ?: false,
        coverageValue = myBetterCover?.totalCoverageEarned?.value ?: "",
        currencySymbol = myBetterCover?.totalCoverageEarned?.currencySymbol ?: ""
    )

    private fun actualLevelMapper(actualLevel: ActualLevelData?) = ActualLevelViewData(
        name = actualLevel?.name ?: "",
        icon = actualLevel?.icon ?: "",
        code = actualLevel?.code ?: ""
    )

    /**
     * The name comes from the next level, but the requirement text comes from
     * nextLevelDescriptionPercentage on the level section itself.
     */
    private fun nextLevelMapper(myLevel: MyLevelData?) = NextLevelViewData(
        name = myLevel?.nextLevel?.name ?: "",
        requirementToLevelUp = myLevel?.nextLevelDescriptionPercentage ?: ""
    )

    private fun myProgressMapper(myProgress: MyProgressData?): MyProgressViewData{
        return MyProgressViewData(
             levelArrayViewDataList = myProgress?.levelsArray?.map {
                 // The arguments are positional and must follow LevelsArrayViewData's order.
                 // Donated bettercoins go through toInt, and the level percentage uses the same
                 // conversion as percentageToNextLevel, with 0 when null. A null levelsArray gives
                 // an empty list.
                 LevelsArrayViewData(
                     it.bettercoinsDonated?.toInt() ?: 0,
                     it.flagLastYear ?: false,
                     it.levelIcon ?: "",
                     it.levelName ?: "",
                     it.levelPercentage?.getPercentageToNextLevel() ?: 0,
                     it.levelCode ?: ""
                 )
             } ?: emptyList(),
             textFooterInfo = myProgress?.textFooterInfo ?: ""
        )
    }

    /**
     * Converts the value to Float for FormatUtils.calculateProgress and truncates the result
     * toward zero, so a result of 42.9 becomes 42.
     */
    private fun Double.getPercentageToNextLevel() = FormatUtils.calculateProgress(this.toFloat()).toInt()

    private fun myMedalsMapper(medalData: MyMedalData?): MedalsViewData{
        return MedalsViewData(
             hasChallenges = medalData?.hasChallenge ?: false,
             totalChallenges = medalData?.totalChallenge ?: 0,
            medalsArray = getMedalsList(medalData?.medalsArray)
        )
    }

    /**
     * Builds new MedalItemData copies instead of passing the input items through, so every kept
     * medal has a non-null name and icon. A null list gives an empty list.
     */
    private fun getMedalsList(badges: List<MedalItemData>?): List<MedalItemData> {
        val list = mutableListOf<MedalItemData>()
        badges?.forEach {
            // Medals with a total of zero are left out
            if(it.total != 0){
                // Only a total equal to 0 is dropped. A null total passes the check and is stored
                // as 0.
                list.add(
                    MedalItemData(
                        badgeName = it.badgeName ?: "",
                        total = it.total ?: 0,
                        icon = it.icon ?: ""
                    )
                )
            }
        }
        return list
    }


    /**
     * Unlike the other helpers, this returns null for a null source, so the view model then
     * carries no expiring-points object. A present source gets 0.0 and an empty date for its
     * missing fields.
     */
    private fun getBtcToExpiredData(btcToExpireData: BtcToExpireData?): BtcExpireViewData? {
        return btcToExpireData?.let {
            BtcExpireViewData(
                value = it.value ?: 0.0,
                expirationDate = it.expirationDate ?: ""
            )
        }
    }

}
