/*
 * Holds the reply to a current challenge image request: the image and description the challenge
 * already has, plus the error fields from BaseViewData.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.customize.model

import com.galralia.calories.ui.model.BaseViewData

data class ResponseCurrentChallengeImageViewData(
    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var id: Int,
    override var showError: Boolean,
    val currentImage: String,
    val currentDescription: String,
) : BaseViewData()
