/*
 * Maps a benefits API response envelope into view data for the benefits screen. It builds benefit
 * entries with a parsed icon background colour, categories that each carry their own mapped
 * benefit list, and the level's name and icon. Missing error fields in the envelope fall back to
 * false, 0 or an empty string.
 */
package com.galralia.calories.ui.betterbenefits.mapper

import android.graphics.Color

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.betterbenefit.BenefitData
import com.galralia.calories.data.model.betterbenefit.BenefitsOrderData
import com.galralia.calories.data.model.betterbenefit.LevelData
import com.galralia.calories.data.model.betterbenefit.ResponseBenefitList
import com.galralia.calories.ui.betterbenefits.model.BenefitViewData
import com.galralia.calories.ui.betterbenefits.model.CategoryViewData
import com.galralia.calories.ui.betterbenefits.model.LevelViewData
import com.galralia.calories.ui.betterbenefits.model.ListServicesInsuredViewData
import com.galralia.calories.utils.Mapper

import javax.inject.Inject

class BenefitMapper @Inject constructor(): Mapper<ListServicesInsuredViewData, BaseResponseData<ResponseBenefitList>> {
  /**
   * type.response is dereferenced directly, while each error field receives a fallback; for
   * example a null errorCode becomes 0 and a null errorMsg becomes "".
   */
  override fun executeMapping(type: BaseResponseData<ResponseBenefitList>): ListServicesInsuredViewData {
    return ListServicesInsuredViewData(
            benefits = parseBenefitsToViewData(type.response.benefits),
            categories = parseCategoriesToViewData(type.response.categories),
            withoutBenefitsUrl = type.response.withoutBenefitsUrl,
            availableBtgPoints = type.response.availableBtgPoints,
            levelData = parseLevelToViewData(type.response.level),
            hasError = type.error ?: false,
            errorCode = type.errorCode ?: 0,
            errorString = type.errorMsg ?: "",
            errorId = type.id ?: 0,
            messageError = type.showError ?: false

    )
  }

  /**
   * A null list maps to null, not to an empty list, and benefits keep their input order.
   */
  private fun parseBenefitsToViewData(benefits: List<BenefitData>?): MutableList<BenefitViewData>? {
    return benefits?.map {
      BenefitViewData(
              it.service.name,
              it.service.partnerCode,
              it.service.detail?.subtitle,
              it.service.detail?.icon,
              it.service.code,
              parseColorBackgroundIcon(it.service.detail?.colorBackgroundIcon)
      )
    }?.toMutableList()
  }

  /**
   * Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a known colour name; "#1A2B3C" parses,
   * while an unknown name or a wrong-length hex string throws IllegalArgumentException, which
   * falls back to white here.
   */
  private fun parseColorBackgroundIcon(
          colorBackgroundIcon: String?
  ): Int {
    if (colorBackgroundIcon == null) return Color.WHITE
    return try {
      Color.parseColor(colorBackgroundIcon)
    } catch (e: IllegalArgumentException) {
      Color.WHITE
    }
  }

  /**
   * Each category reuses parseBenefitsToViewData, so a category whose benefits list is null gets
   * null rather than an empty list.
   */
  private fun parseCategoriesToViewData(categories: List<BenefitsOrderData>?): List<CategoryViewData>? {
    return categories?.map {
      CategoryViewData(
              it.category.id,
              it.category.name,
              it.category.code,
              parseBenefitsToViewData(it.benefits),
      )
    }
  }

  /**
   * A LevelViewData is always returned; when level is null, both its name and its icon are null.
   */
  private fun parseLevelToViewData(level: LevelData?) =
          LevelViewData(
                  level?.name,
                  level?.icon
          )

}
