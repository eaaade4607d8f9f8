/*
 * View data for challenge images: shared status fields plus title and description length limits
 * and the image list.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.customize.model

import com.galralia.calories.ui.model.BaseViewData

data class ResponseChallengeImagesViewData(

    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var id: Int,
    override var showError: Boolean,

    val titleMaxLength: Int,
    val descriptionMaxLength: Int,
    val images: List<String>
) : BaseViewData()
