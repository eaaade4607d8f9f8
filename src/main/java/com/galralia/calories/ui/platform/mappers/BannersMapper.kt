/*
 * Turns each server banner record into a BannerViewData, keeping list order and size. Null link,
 * linkType, type and subtype become empty strings, drawableResId is always null, and imageUrl and
 * forceMigration pass through unchanged.
 */
package com.galralia.calories.ui.platform.mappers

import com.galralia.calories.data.model.platform.BannerData
import com.galralia.calories.ui.platform.model.BannerViewData
import com.galralia.calories.utils.Mapper

import javax.inject.Inject

class BannersMapper @Inject constructor(): Mapper<List<BannerViewData>, List<BannerData>> {
    override fun executeMapping(type: List<BannerData>): List<BannerViewData> = type.map {
        BannerViewData(
            imageUrl = it.imgUrl,
            drawableResId = null,
            link = it.link ?: "",
            linkType = it.linkType ?: "",
            type = it.type ?: "",
            forceMigration = it.forceMigration,
            subtype = it.subtype ?: "",
        )
    }
}
