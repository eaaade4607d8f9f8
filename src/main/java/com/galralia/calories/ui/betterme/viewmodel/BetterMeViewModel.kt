/*
 * Loads the Better Me screen data through the repository and turns the loaded detail into an
 * ordered list of cards for the adapter. getBetterMe needs request to be set first, and it
 * publishes each emitted Resource to betterMeLiveData. createListOfBetterMeCard reads no state
 * except isUserFree, which a caller sets beforehand to hide the medals card. The list order sets
 * the display order: an optional report banner, then level, balance, an optional cover card,
 * optional medals, and external apps last.
 */
package com.galralia.calories.ui.betterme.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galralia.calories.common.model.ExternalApp
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.betterme.BetterMeRepository
import com.galralia.calories.ui.bettercoin.model.Report
import com.galralia.calories.ui.betterme.adapter.BetterMeAdapter
import com.galralia.calories.ui.betterme.model.B2cReportViewData
import com.galralia.calories.ui.betterme.model.BetterMeBalanceCard
import com.galralia.calories.ui.betterme.model.BetterMeCoverCard
import com.galralia.calories.ui.betterme.model.BetterMeDetail
import com.galralia.calories.ui.betterme.model.BetterMeDetailViewData
import com.galralia.calories.ui.betterme.model.BetterMeLevelCard
import com.galralia.calories.ui.betterme.model.BetterMeMedalsCard
import com.galralia.calories.ui.betterme.model.BetterMeViewData

import javax.inject.Inject

import kotlinx.coroutines.launch

class BetterMeViewModel  @Inject constructor(
    private val repository: BetterMeRepository
): ViewModel() {
    private val _betterMeLiveData = MutableLiveData<Resource<BetterMeViewData>>()
    val betterMeLiveData: LiveData<Resource<BetterMeViewData>>
        get() = _betterMeLiveData
    /**
     * Must be set before getBetterMe is called; while it is null, getBetterMe does nothing.
     */
    var request: GenericBodyRequest? = null
    /**
     * Read only by createListOfBetterMeCard: when true, the medals card is left out of the list.
     */
    var isUserFree = false
    fun getBetterMe(){
        // The null check sits outside launch, so no coroutine starts when request is missing.
        request?.let {
            viewModelScope.launch {
                // Here the inner it is each emitted Resource, not the request, and each one
                // replaces the previous LiveData value.
                repository.getBetterMe(it).collect{
                    _betterMeLiveData.value = it
                }
            }

        }

    }
    /**
     * Returns an empty list when data is null, even if a report or external apps are given,
     * because every card is built inside data?.let. For example, with data present, a report whose
     * show is false, no insurance and isUserFree true, the result has three cards: level, balance
     * and external apps.
     */
    fun createListOfBetterMeCard(
        data : BetterMeDetailViewData?,
        externalAppList: List<ExternalApp>,
        b2cReportViewData : B2cReportViewData?
    ) : List<BetterMeDetail>{
        val list = mutableListOf<BetterMeDetail>()
        data?.let { betterMeDetailViewData ->
            b2cReportViewData?.let {
                val report = Report(
                    it.show,
                    it.type,
                    it.text,
                    it.buttonName,
                    it.webLink,
                    it.deepLink,
                    it.iconLink
                )
                // The banner card is always built when a report is given but is added only when
                // show is true. A null b2cReportViewData skips the banner entirely.
                val currentCard = BetterMeDetail().apply {
                    reportBanner = report
                    type = BetterMeAdapter.CardProfile.TYPE_REPORT_BANNER.type
                }
                if (it.show){
                    list.add(
                        currentCard
                    )
                }
            }
                val myBalance = betterMeDetailViewData.myBalanceViewData
                val percentToNextLevel = betterMeDetailViewData.percentageToNextLevel
                val nextLevelViewData = betterMeDetailViewData.nextLevelViewData
                val actualLevelViewData = betterMeDetailViewData.myActualLevelViewData
                val betterMeCoverViewData = betterMeDetailViewData.betterMeCoverViewData
                val medalViewData = betterMeDetailViewData.medalViewData

                val betterMeLevelCard = BetterMeLevelCard(
                    actualLevelIconUrl = actualLevelViewData.icon,
                    actualLevelName = actualLevelViewData.name,
                    formattedActualLevelProgress = "$percentToNextLevel%",
                    nextLevelRequirement = nextLevelViewData.requirementToLevelUp,
                    userLevelProgress = percentToNextLevel,
                    levelLandingUrl = betterMeDetailViewData.levelLandingUrl,
                    hasDonatedLastYear = betterMeDetailViewData.hasDonatedLastYear
                )
                val currentCard = BetterMeDetail().apply {
                    this.betterMeLevelCard = betterMeLevelCard
                    type = BetterMeAdapter.CardProfile.TYPE_MY_LEVEL.type
                }
                list.add(currentCard)

                val myBalanceCard = BetterMeBalanceCard().apply {
                    sumExchangeDonation = myBalance.sumExchangeDonation
                    isHasBtfPointsToDonation = myBalance.hasBtfPointsToDonation
                    availableBtfPoints = myBalance.availableBtfPoints
                    typeBalance = myBalance.getTypeBalance()
                    btcExpireViewData = myBalance.btgPointsToExpire
                }
                val currentBalanceCard = BetterMeDetail().apply {
                    betterMeBalanceCard = myBalanceCard
                    type = BetterMeAdapter.CardProfile.TYPE_BALANCE.type
                }
                list.add(currentBalanceCard)

                // The cover card is added only for insured users, so hasInsurance on the card is
                // always true when it is set.
                if (betterMeCoverViewData.hasInsurance){
                    val currentInsuranceCard = BetterMeCoverCard().apply {
                        hasInsurance = betterMeCoverViewData.hasInsurance
                        value = betterMeCoverViewData.coverageValue
                        currencySymbol = betterMeCoverViewData.currencySymbol
                    }
                    BetterMeDetail().apply {
                        myBenefitsLandingUrl = betterMeDetailViewData.myBenefitsLandingUrl
                        type = BetterMeAdapter.CardProfile.TYPE_MY_COVER.type
                        betterMeCoverCard = currentInsuranceCard
                    }.also { list.add(it) }
                }
                // Free users get no medals card, so the external apps card then directly follows
                // the balance or cover card.
                if (!isUserFree){
                    val challengesList = BetterMeMedalsCard(
                        hasChallenge = medalViewData.hasChallenges,
                        totalChallenges = medalViewData.totalChallenges,
                        medalsArray = medalViewData.medalsArray
                    )
                    BetterMeDetail().apply {
                        betterMeMedalsCard = challengesList
                        type = BetterMeAdapter.CardProfile.TYPE_MY_MEDALS.type
                    }.also { list.add(it) }

                }
                // The external apps card is always added last, even when the given externalAppList
                // is empty.
                BetterMeDetail().apply {
                    type = BetterMeAdapter.CardProfile.TYPE_EXTERNALS_APP.type
                    this.externalAppList = externalAppList
                }.also { list.add(it) }


        }
        // toList returns a new read-only list, so later changes to the builder do not reach the
        // caller.
        return list.toList()


    }
}
