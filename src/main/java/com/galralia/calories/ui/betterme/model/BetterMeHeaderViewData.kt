/*
 * Header data for BetterMe: user identity, organization, level progress, a pending-notifications
 * flag, a link and a nested B2cReportViewData.
 */
package com.galralia.calories.ui.betterme.model

import com.galralia.calories.ui.model.BaseViewData

/**
 * Overrides BaseViewData's error, errorCode, errorMsg, id and showError as var, so they can be
 * reassigned after construction while the header fields stay read-only.
 */
data class BetterMeHeaderViewData(
    val name: String,
    val avatar: String,
    val organizationName: String,
    val percentageToNextLevel: Double,
    val hasPendingNotifications: Boolean,
    val winMoreUrl: String,
    val b2cReport: B2cReportViewData,
    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var id: Int,
    override var showError: Boolean,
) : BaseViewData()
