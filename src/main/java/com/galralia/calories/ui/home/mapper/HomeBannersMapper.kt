/*
 * Maps the wrapped banners response to its view model, copying the envelope fields with defaults.
 * Each banner becomes a view item whose missing image, url, expirationDate or type is replaced by
 * an empty string.
 */
package com.galralia.calories.ui.home.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.home.banner.BannerData
import com.galralia.calories.data.model.home.banner.ResponseBannersData
import com.galralia.calories.ui.home.model.banners.BannerViewData
import com.galralia.calories.ui.home.model.banners.ResponseBannersViewData
import com.galralia.calories.utils.Mapper

import javax.inject.Inject

class HomeBannersMapper @Inject constructor() :
    Mapper<ResponseBannersViewData, BaseResponseData<ResponseBannersData>> {
    override fun executeMapping(type: BaseResponseData<ResponseBannersData>) = ResponseBannersViewData(
        error = type.error ?: false,
        errorCode = type.errorCode ?: 0,
        errorMsg = type.errorMsg ?: "",
        id = type.id ?: 0,
        showError = type.showError ?: false,
        listBanners = getBannersList(type.response?.listBanners)
    )

    /**
     * Returns null when the list is absent but an empty list for an empty input, so callers can
     * tell the two cases apart. Item order and count match the input one for one.
     */
    private fun getBannersList(listBanners: List<BannerData>?): List<BannerViewData>? {
        return listBanners?.map {
            BannerViewData(
                image = it.image ?: "",
                url = it.url ?: "",
                expirationDate = it.expirationDate ?: "",
                type = it.type ?: "",
            )
        }
    }
}
