/*
 * Lets Room keep the home screen's view-data objects and lists as JSON text columns. Each save
 * function turns a value into a string with Gson, and the matching restore function parses that
 * string back into the same type. Room picks a converter by its parameter and return types, so
 * each of the eight types here has exactly one save and one restore.
 */
package com.galralia.calories.utils.converters

import androidx.room.TypeConverter
import com.galralia.calories.ui.home.model.athleteprofile.AthleteProfileViewData
import com.galralia.calories.ui.home.model.banners.BannerViewData
import com.galralia.calories.ui.home.model.benefits.AvailableBenefitsViewData
import com.galralia.calories.ui.home.model.btccoverage.BettercoinBlueCardViewData
import com.galralia.calories.ui.home.model.btccoverage.BtcExpireViewData
import com.galralia.calories.ui.home.model.challenges.ChallengeViewData
import com.galralia.calories.ui.home.model.dailyactivity.DailyActivityViewData
import com.galralia.calories.ui.init.model.CoverageViewData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class HomeConverter {

    /**
     * A fresh Gson with default settings is built on every call, so no state is shared between
     * conversions.
     */
    @TypeConverter
    fun saveChallengeDetailViewData(objectToSave: AthleteProfileViewData): String = Gson().toJson(objectToSave)

    /**
     * The anonymous TypeToken subclass records the target type. For a plain class this acts like
     * passing the class itself, and restore expects text written by the matching save.
     */
    @TypeConverter
    fun restoreChallengeDetailViewData(objectToRestore: String): AthleteProfileViewData = Gson().fromJson(objectToRestore, object : TypeToken<AthleteProfileViewData>() {}.type)

    @TypeConverter
    fun saveBenefitViewData(objectToSave: AvailableBenefitsViewData): String = Gson().toJson(objectToSave)

    @TypeConverter
    fun restoreBenefitViewData(objectToRestore: String): AvailableBenefitsViewData = Gson().fromJson(objectToRestore, object : TypeToken<AvailableBenefitsViewData>() {}.type)

    @TypeConverter
    fun saveBettercoinBlueCardViewData(objectToSave: BettercoinBlueCardViewData): String = Gson().toJson(objectToSave)

    @TypeConverter
    fun restoreBettercoinBlueCardViewData(objectToRestore: String): BettercoinBlueCardViewData = Gson().fromJson(objectToRestore, object : TypeToken<BettercoinBlueCardViewData>() {}.type)

    @TypeConverter
    fun saveCoverageBlueCardViewData(objectToSave: CoverageViewData): String = Gson().toJson(objectToSave)

    @TypeConverter
    fun restoreCoverageBlueCardViewData(objectToRestore: String): CoverageViewData = Gson().fromJson(objectToRestore, object : TypeToken<CoverageViewData>() {}.type)

    @TypeConverter
    fun saveBtcExpireViewDataViewData(objectToSave: BtcExpireViewData): String = Gson().toJson(objectToSave)

    @TypeConverter
    fun restoreBtcExpireViewDataViewData(objectToRestore: String): BtcExpireViewData = Gson().fromJson(objectToRestore, object : TypeToken<BtcExpireViewData>() {}.type)

    @TypeConverter
    fun saveDailyActivityViewData(objectToSave: DailyActivityViewData): String = Gson().toJson(objectToSave)

    @TypeConverter
    fun restoreDailyActivityViewData(objectToRestore: String): DailyActivityViewData = Gson().fromJson(objectToRestore, object : TypeToken<DailyActivityViewData>() {}.type)

    /**
     * Room tells the two list converters apart by the element type in their parameter.
     */
    @TypeConverter
    fun saveChallengesViewData(objectToSave: List<ChallengeViewData>): String = Gson().toJson(objectToSave)

    /**
     * The TypeToken keeps the element type of List<ChallengeViewData> at runtime. Without it, Gson
     * would fill the list with generic maps instead of ChallengeViewData objects.
     */
    @TypeConverter
    fun restoreChallengesViewData(objectToRestore: String): List<ChallengeViewData> = Gson().fromJson(objectToRestore, object : TypeToken<List<ChallengeViewData>>() {}.type)

    @TypeConverter
    fun saveBannersViewData(objectToSave: List<BannerViewData>): String = Gson().toJson(objectToSave)

    /**
     * As with the challenges restore, a stored "[]" comes back as an empty list.
     */
    @TypeConverter
    fun restoreBannersViewData(objectToRestore: String): List<BannerViewData> = Gson().fromJson(objectToRestore, object : TypeToken<List<BannerViewData>>() {}.type)

}
