/*
 * Holds the referral screen state. The share link is required, the reward fields are null when
 * unknown, and the error fields override those declared by BaseViewData.
 */
package com.galralia.calories.common.activity.inviteandwin.model

import com.galralia.calories.ui.model.BaseViewData

data class ReferredViewData(
    val urlToShare: String,
    val amountBetterCoins: Int? = null,
    val hasInsurance: Boolean? = null,
    val amountCoverage: String? = null,
    val amountReferred: Int? = null,
    override var error: Boolean = false,
    override var errorCode: Int = 0,
    override var errorMsg: String = "",
    override var id: Int = 0,
    override var showError: Boolean = false
) : BaseViewData()
