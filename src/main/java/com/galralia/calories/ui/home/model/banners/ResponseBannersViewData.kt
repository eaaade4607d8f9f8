/*
 * Adds a banner list to BaseViewData's error fields; listBanners is nullable, so null and empty
 * need separate handling.
 */
package com.galralia.calories.ui.home.model.banners

import com.galralia.calories.ui.model.BaseViewData

data class ResponseBannersViewData(
    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var id: Int,
    override var showError: Boolean,
    val listBanners: List<BannerViewData>?
): BaseViewData()
