/*
 * Converts a server store response into view data, replacing each missing message, code or item
 * text with an empty string. Missing plan and product ids become zero. A null payload stays null
 * rather than becoming an empty list, and item order is kept.
 */
package com.galralia.calories.ui.betterbenefits.mapper

import com.galralia.calories.data.model.betterbenefit.store.AwsBaseResponse
import com.galralia.calories.data.model.betterbenefit.store.StoreItemData
import com.galralia.calories.ui.betterbenefits.model.ResponseStoreViewData
import com.galralia.calories.ui.betterbenefits.model.StoreItemViewData
import com.galralia.calories.utils.Mapper
import com.galralia.calories.utils.empty
import javax.inject.Inject

class StoreMapper @Inject constructor() :
    Mapper<ResponseStoreViewData, AwsBaseResponse<List<StoreItemData>?>> {
    override fun executeMapping(type: AwsBaseResponse<List<StoreItemData>?>): ResponseStoreViewData =
        ResponseStoreViewData(
            type.message ?: String.empty(),
            type.code ?: String.empty(),
            parseStoreItemDataToViewData(type.payload)
        )

    /**
     * Each item is mapped one to one. Defaulting every field means the view never receives a null
     * field, so screens cannot tell a missing value from an empty one.
     */
    private fun parseStoreItemDataToViewData(payload: List<StoreItemData>?): List<StoreItemViewData>? =
        payload?.map {
            StoreItemViewData(
                it.idPlan ?: 0,
                it.idProduct ?: 0,
                it.title ?: String.empty(),
                it.priceTag ?: String.empty(),
                it.description ?: String.empty(),
                it.insuredCapital ?: String.empty(),
                it.image ?: String.empty(),
                it.urlStoreLogin ?: String.empty(),
            )
        }
}
