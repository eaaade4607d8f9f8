/*
 * Converts the medals network response into view data and replaces every null with a fixed
 * default, so the UI layer works with non-null fields. executeMapping copies the base status
 * fields and hands the medal list to getMedalsList. getMedalsList maps each metric entry and calls
 * getBadgesList for that entry's badges.
 */
package com.galralia.calories.ui.betterme.mymedals.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.betterme.medals.BadgesData
import com.galralia.calories.data.model.betterme.medals.MedalsData
import com.galralia.calories.data.model.betterme.medals.ResponseMyMedalsData
import com.galralia.calories.ui.betterme.mymedals.model.BadgesViewData
import com.galralia.calories.ui.betterme.mymedals.model.MyMedalsViewData
import com.galralia.calories.ui.betterme.mymedals.model.ResponseMyMedalsViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class BetterMeMyMedalsMapper @Inject constructor() : Mapper<ResponseMyMedalsViewData, BaseResponseData<ResponseMyMedalsData>> {

    override fun executeMapping(
        type: BaseResponseData<ResponseMyMedalsData>
    ): ResponseMyMedalsViewData {

        // The defaults are id 0, error false, errorCode 0, an empty errorMsg and showError false.
        // A null response or null medal list gives an empty medalsViewData.
        return ResponseMyMedalsViewData(
            id = type.id ?: 0,
            error = type.error ?: false,
            errorCode = type.errorCode ?: 0,
            errorMsg = type.errorMsg ?: "",
            showError = type.showError ?: false,
            medalsViewData = getMedalsList(type.response?.medalList)
        )
    }

    fun getMedalsList(listMedalsData: List<MedalsData>?) : List<MyMedalsViewData> {

        return listMedalsData?.map { medalsData ->
            MyMedalsViewData(
                metric = medalsData.metric ?: "",
                badges = getBadgesList(medalsData.badges)
            )
        } ?: emptyList()
    }

    fun getBadgesList(badges: List<BadgesData>?) : List<BadgesViewData> {

        return badges?.map { badgesData ->
            BadgesViewData(
                name = badgesData.name ?: "",
                icon = badgesData.icon ?: "",
                quantity = badgesData.quantity ?: 0,
            )
        } ?: emptyList()
    }

}
