/*
 * Bundles the error state and id demanded by BaseViewData with nested view data for balance,
 * cover, external app, levels, progress, donation and medals.
 */
package com.galralia.calories.ui.betterme.model

import com.galralia.calories.data.model.betterme.detail.AthleteIntegrationsData
import com.galralia.calories.ui.model.BaseViewData

/**
 * The error fields and id override BaseViewData as var, so they stay reassignable; every other
 * property is fixed at construction.
 */
data class BetterMeDetailViewData(
    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var id: Int,
    override var showError: Boolean,
    val myBalanceViewData: MyBalanceViewData,
    val betterMeCoverViewData: BetterMeCoverViewData,
    val externalApp: AthleteIntegrationsData,
    val myBenefitsLandingUrl: String,
    val myActualLevelViewData: ActualLevelViewData,
    val nextLevelViewData: NextLevelViewData,
    val percentageToNextLevel: Int,
    val levelLandingUrl: String,
    val myProgressViewData: MyProgressViewData,
    val hasDonatedLastYear: Boolean,
    val yearModalViewData: YearModalViewData,
    val medalViewData: MedalsViewData
) : BaseViewData()
