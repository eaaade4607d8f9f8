/*
 * Wraps a list of StoreItemViewData as an AwsBaseViewData response; payload defaults to null
 * rather than an empty list.
 */
package com.galralia.calories.ui.betterbenefits.model

import com.galralia.calories.ui.model.AwsBaseViewData

data class ResponseStoreViewData (
    override var message: String,
    override var code: String,
    val payload: List<StoreItemViewData>?= null
): AwsBaseViewData()
