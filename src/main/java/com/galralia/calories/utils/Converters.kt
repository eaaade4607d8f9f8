/*
 * Room type converters that store list and single view-data objects as JSON text columns and
 * rebuild them on read. Each stored type has a save method and a matching restore method. The save
 * method writes the value as JSON with Gson. The restore method parses that text back, using a
 * TypeToken to name the target type, including list element types. No state is shared and every
 * call builds its own Gson, so calls can come in any order. The JSON carries no type name, so text
 * must be restored by the same type's method.
 */
package com.galralia.calories.utils

import androidx.room.TypeConverter
import com.galralia.calories.data.model.betterme.detail.AthleteIntegrationsData
import com.galralia.calories.ui.betterbenefits.model.BenefitViewData
import com.galralia.calories.ui.betterbenefits.model.CategoryViewData
import com.galralia.calories.ui.betterbenefits.model.LevelViewData
import com.galralia.calories.ui.betterme.model.ActualLevelViewData
import com.galralia.calories.ui.betterme.model.B2cReportViewData
import com.galralia.calories.ui.betterme.model.BetterMeCoverViewData
import com.galralia.calories.ui.betterme.model.BetterMeDetailViewData
import com.galralia.calories.ui.betterme.model.BetterMeHeaderViewData
import com.galralia.calories.ui.betterme.model.BetterMeRewardViewData
import com.galralia.calories.ui.betterme.model.MyBalanceViewData
import com.galralia.calories.ui.betterme.model.NextLevelViewData
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model.HabitCategoriesViewData
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model.HabitViewData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Room applies these methods only where this class is registered through a TypeConverters
 * annotation, and picks each one by its parameter and return types.
 */
class Converters {


    // HabitCategoriesViewData
    @TypeConverter
    fun restoreHabitCategoriesViewData(objectToRestore: String?): List<HabitCategoriesViewData>? {
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the element type at runtime; a bare List class
        // would make Gson fill the list with LinkedTreeMap objects instead of
        // HabitCategoriesViewData.
        val type = object : TypeToken<List<HabitCategoriesViewData>>() {}.type
        // A null column gives back null; text that is not valid JSON for this type makes Gson
        // throw JsonSyntaxException inside the Room read.
        return gson.fromJson(objectToRestore, type)
    }

    @TypeConverter
    fun saveHabitCategoriesViewData(objectToSave: List<HabitCategoriesViewData>?): String? {
        val gson = Gson()
        // A null list is written as the text null, which restore turns back into null; an empty
        // list is written as [].
        return gson.toJson(objectToSave)
    }

    // HabitViewData
    @TypeConverter
    fun restoreHabitViewData(objectToRestore: String?): List<HabitViewData>? {
        val gson = Gson()
        // Same type capture as above, using the getType getter instead of the type property.
        val type: Type = object : TypeToken<List<HabitViewData>>() {}.getType()
        return gson.fromJson(objectToRestore, type)
    }

    @TypeConverter
    fun saveHabitViewData(objectToSave: List<HabitViewData>?): String? {
        val gson = Gson()
        return gson.toJson(objectToSave)
    }


    // BenefitViewData
    @TypeConverter
    fun restoreBenefitViewData(objectToRestore: String?): List<BenefitViewData>? {
        return Gson().fromJson(objectToRestore, object : TypeToken<List<BenefitViewData>>() {}.type)
    }

    @TypeConverter
    fun saveBenefitViewData(objectToSave: List<BenefitViewData>?): String? {
        return Gson().toJson(objectToSave)
    }

    @TypeConverter
    fun restoreCategoryViewData(objectToRestore: String?): List<CategoryViewData>? {
        return Gson().fromJson(
            objectToRestore,
            object : TypeToken<List<CategoryViewData>>() {}.type
        )
    }

    @TypeConverter
    fun saveCategoryViewData(objectToSave: List<CategoryViewData>?): String? {
        return Gson().toJson(objectToSave)
    }

    @TypeConverter
    fun restoreLevelViewData(objectToRestore: String?): LevelViewData? {
        // LevelViewData is not generic, so this TypeToken resolves to the plain class and acts
        // like passing LevelViewData::class.java.
        return Gson().fromJson(objectToRestore, object : TypeToken<LevelViewData>() {}.type)
    }

    @TypeConverter
    fun saveLevelViewData(objectToSave: LevelViewData?): String? {
        // Gson keys the JSON by field name, so renaming a field in LevelViewData leaves that field
        // unread in rows stored before the rename.
        return Gson().toJson(objectToSave)
    }

    @TypeConverter
    fun restoreActualLevelViewData(objectToRestore: String?): ActualLevelViewData? {
        // If ActualLevelViewData has no no-argument constructor, Gson can build it without running
        // any constructor, so Kotlin default values are not applied to keys absent from the stored
        // text.
        return Gson().fromJson(objectToRestore, object : TypeToken<ActualLevelViewData>() {}.type)
    }

    @TypeConverter
    fun saveActualLevelViewData(objectToSave: ActualLevelViewData?): String? {
        return Gson().toJson(objectToSave)
    }

    @TypeConverter
    fun restoreNextLevelViewData(objectToRestore: String?): NextLevelViewData? {
        return Gson().fromJson(objectToRestore, object : TypeToken<NextLevelViewData>() {}.type)
    }

    @TypeConverter
    fun saveNextLevelViewData(objectToSave: NextLevelViewData?): String? {
        return Gson().toJson(objectToSave)
    }

    // MyBalanceViewData
    @TypeConverter
    fun restoreMyBalanceViewData(objectToRestore: String?): MyBalanceViewData? {
        // Empty stored text also parses to null rather than throwing.
        return Gson().fromJson(objectToRestore, object : TypeToken<MyBalanceViewData>() {}.type)
    }

    @TypeConverter
    fun saveMyBalanceViewData(objectToSave: MyBalanceViewData?): String? {
        return Gson().toJson(objectToSave)
    }

    @TypeConverter
    fun restoreBetterMeCoverViewData(objectToRestore: String?): BetterMeCoverViewData? {
        return Gson().fromJson(objectToRestore, object : TypeToken<BetterMeCoverViewData>() {}.type)
    }

    @TypeConverter
    fun saveBetterMeCoverViewData(objectToSave: BetterMeCoverViewData?): String? {
        return Gson().toJson(objectToSave)
    }

    @TypeConverter
    fun restoreBetterMeRewardViewData(objectToRestore: String?): BetterMeRewardViewData? {
        return Gson().fromJson(
            objectToRestore,
            object : TypeToken<BetterMeRewardViewData>() {}.type
        )
    }

    @TypeConverter
    fun saveBetterMeRewardViewData(objectToSave: BetterMeRewardViewData?): String? {
        return Gson().toJson(objectToSave)
    }

    @TypeConverter
    fun restoreAthleteIntegrationsData(objectToRestore: String?): AthleteIntegrationsData? {
        return Gson().fromJson(
            objectToRestore,
            object : TypeToken<AthleteIntegrationsData>() {}.type
        )
    }

    @TypeConverter
    fun saveAthleteIntegrationsData(objectToSave: AthleteIntegrationsData?): String? {
        // With Gson's default settings, null fields are left out of the written JSON and come back
        // as null on restore.
        return Gson().toJson(objectToSave)
    }

    @TypeConverter
    fun restoreB2cReportViewData(objectToRestore: String?): B2cReportViewData? {
        return Gson().fromJson(objectToRestore, object : TypeToken<B2cReportViewData>() {}.type)
    }

    @TypeConverter
    fun saveB2cReportViewData(objectToSave: B2cReportViewData?): String? {
        return Gson().toJson(objectToSave)
    }

    @TypeConverter
    fun restoreBetterMeHeaderViewData(objectToRestore: String?): BetterMeHeaderViewData? {
        return Gson().fromJson(
            objectToRestore,
            object : TypeToken<BetterMeHeaderViewData>() {}.type
        )
    }

    @TypeConverter
    fun saveBetterMeHeaderViewData(objectToSave: BetterMeHeaderViewData?): String? {
        return Gson().toJson(objectToSave)
    }

    @TypeConverter
    fun restoreBetterMeDetailViewData(objectToRestore: String?): BetterMeDetailViewData? {
        return Gson().fromJson(
            objectToRestore,
            object : TypeToken<BetterMeDetailViewData>() {}.type
        )
    }

    @TypeConverter
    fun saveBetterMeDetailViewData(objectToSave: BetterMeDetailViewData?): String? {
        // Nested objects inside BetterMeDetailViewData are serialized into the same string, so the
        // whole tree lands in one column.
        return Gson().toJson(objectToSave)
    }


}
