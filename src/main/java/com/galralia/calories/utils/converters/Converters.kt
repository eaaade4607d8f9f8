/*
 * Turns Room column values into JSON text and back with Gson. Each save method writes a view-data
 * object or list as a JSON string, and its paired restore method parses that string using a
 * TypeToken of the exact declared type. The methods share no state, and each call builds its own
 * Gson instance, so call order does not matter. A value survives a round trip only if both methods
 * of a pair name the same type. The JSON layout follows the property names of the model classes.
 */
package com.galralia.calories.utils.converters

import androidx.room.TypeConverter
import com.galralia.calories.data.model.betterme.detail.AthleteIntegrationsData
import com.galralia.calories.ui.betterbenefits.model.BenefitStepsViewData
import com.galralia.calories.ui.betterbenefits.model.BenefitViewData
import com.galralia.calories.ui.betterbenefits.model.CategoryViewData
import com.galralia.calories.ui.betterbenefits.model.ListServicesInsuredViewData
import com.galralia.calories.ui.betterbenefits.model.ResponseStoreViewData
import com.galralia.calories.ui.betterme.model.ActualLevelViewData
import com.galralia.calories.ui.betterme.model.B2cReportViewData
import com.galralia.calories.ui.betterme.model.BetterMeCoverViewData
import com.galralia.calories.ui.betterme.model.BetterMeDetailViewData
import com.galralia.calories.ui.betterme.model.BetterMeHeaderViewData
import com.galralia.calories.ui.betterme.model.MyBalanceViewData
import com.galralia.calories.ui.betterme.model.NextLevelViewData
import com.galralia.calories.ui.betterme.mymedals.model.MyMedalsViewData
import com.galralia.calories.ui.betterme.myprogress.model.MyLevelProgressViewData
import com.galralia.calories.ui.common.model.LevelViewData
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model.HabitCategoriesViewData
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model.HabitViewData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Holds one save/restore pair per stored type. Room picks a converter by its parameter and return
 * types, so a new stored type needs both directions added here.
 */
class Converters {

    /**
     * A null column comes back as null, because Gson's fromJson returns null for a null string.
     * The anonymous TypeToken subclass keeps the List<String> element type, which erasure would
     * otherwise drop at runtime.
     */
    @TypeConverter
    fun restoreStringList(objectToRestore: String?): List<String>? {
        return Gson().fromJson(objectToRestore, object : TypeToken<List<String?>?>() {}.type)
    }

    @TypeConverter
    fun saveStringList(objectToSave: List<String?>?): String? {
        // Gson writes a null list as the text null rather than a SQL NULL, and restoreStringList
        // turns that text back into null. Null elements are written as JSON null inside the array.
        return Gson().toJson(objectToSave)
    }

    /**
     * The TypeToken is what carries HabitCategoriesViewData into Gson. Without it Gson would build
     * each element as a generic map, and reading an element as HabitCategoriesViewData would fail
     * with a ClassCastException.
     */
    @TypeConverter
    fun restoreHabitCategoriesViewData(objectToRestore: String?): List<HabitCategoriesViewData>? {
        return Gson().fromJson(
            objectToRestore,
            object : TypeToken<List<HabitCategoriesViewData?>?>() {}.type
        )
    }

    /**
     * Fields are written under their property names. If a property in HabitCategoriesViewData is
     * renamed, rows saved earlier keep the old key, Gson skips it on restore, and the field is
     * left unset.
     */
    @TypeConverter
    fun saveHabitCategoriesViewData(objectToSave: List<HabitCategoriesViewData?>?): String? {
        return Gson().toJson(objectToSave)
    }

    @TypeConverter
    fun restoreHabitViewData(objectToRestore: String?): List<HabitViewData>? {
        return Gson().fromJson(
            objectToRestore,
            object : TypeToken<List<HabitViewData?>?>() {}.type
        )
    }

    @TypeConverter
    fun saveHabitViewData(objectToSave: List<HabitViewData?>?): String? {
        return Gson().toJson(objectToSave)
    }

    /**
     * Follows the same pattern as the habit lists: the column holds a JSON array with one object
     * per element, so two benefits give a string of the form [{...},{...}].
     */
    @TypeConverter
    fun restoreBenefitViewData(objectToRestore: String?): List<BenefitViewData>? {
        return Gson().fromJson(
            objectToRestore,
            object : TypeToken<List<BenefitViewData?>?>() {}.type
        )
    }

    @TypeConverter
    fun saveBenefitViewData(objectToSave: List<BenefitViewData?>?): String? {
        return Gson().toJson(objectToSave)
    }

    @TypeConverter
    fun restoreCategoryViewData(objectToRestore: String?): List<CategoryViewData>? {
        return Gson().fromJson(
            objectToRestore,
            object : TypeToken<List<CategoryViewData?>?>() {}.type
        )
    }

    @TypeConverter
    fun saveCategoryViewData(objectToSave: List<CategoryViewData?>?): String? {
        return Gson().toJson(objectToSave)
    }

    /**
     * Here the TypeToken resolves to the plain LevelViewData class, since that type takes no type
     * parameters that would need preserving.
     */
    @TypeConverter
    fun restoreLevelViewData(objectToRestore: String?): LevelViewData? {
        return Gson().fromJson(objectToRestore, (object : TypeToken<LevelViewData?>() {}).type)
    }

    @TypeConverter
    fun saveLevelViewData(objectToSave: LevelViewData?): String? {
        // A null level is stored as the four-character text null, and restoreLevelViewData reads
        // that text back as null.
        return Gson().toJson(objectToSave)
    }

    @TypeConverter
    fun restoreActualLevelViewData(objectToRestore: String?): ActualLevelViewData? {
        return Gson().fromJson(
            objectToRestore,
            (object : TypeToken<ActualLevelViewData?>() {}).type
        )
    }

    @TypeConverter
    fun saveActualLevelViewData(objectToSave: ActualLevelViewData?): String? {
        return Gson().toJson(objectToSave)
    }

    @TypeConverter
    fun restoreNextLevelViewData(objectToRestore: String?): NextLevelViewData? {
        return Gson().fromJson(
            objectToRestore,
            (object : TypeToken<NextLevelViewData?>() {}).type
        )
    }

    @TypeConverter
    fun saveNextLevelViewData(objectToSave: NextLevelViewData?): String? {
        return Gson().toJson(objectToSave)
    }

    @TypeConverter
    fun restoreMyBalanceViewData(objectToRestore: String?): MyBalanceViewData? {
        return Gson().fromJson(
            objectToRestore,
            (object : TypeToken<MyBalanceViewData?>() {}).type
        )
    }

    @TypeConverter
    fun saveMyBalanceViewData(objectToSave: MyBalanceViewData?): String? {
        return Gson().toJson(objectToSave)
    }

    /**
     * AthleteIntegrationsData is imported from the data model package rather than the UI models,
     * but it is stored the same way, as one JSON object in a single column.
     */
    @TypeConverter
    fun restoreAthleteIntegrationsData(objectToRestore: String?): AthleteIntegrationsData? {
        return Gson().fromJson(
            objectToRestore,
            object : TypeToken<AthleteIntegrationsData?>() {}.type
        )
    }

    @TypeConverter
    fun saveAthleteIntegrationsData(objectToSave: AthleteIntegrationsData?): String? {
        return Gson().toJson(objectToSave)
    }

    @TypeConverter
    fun restoreB2cReportViewData(objectToRestore: String?): B2cReportViewData? {
        return Gson().fromJson(
            objectToRestore,
            object : TypeToken<B2cReportViewData?>() {}.type
        )
    }

    @TypeConverter
    fun saveB2cReportViewData(objectToSave: B2cReportViewData?): String? {
        return Gson().toJson(objectToSave)
    }

    @TypeConverter
    fun restoreBetterMeCoverViewData(objectToRestore: String?): BetterMeCoverViewData? {
        return Gson().fromJson(
            objectToRestore,
            object : TypeToken<BetterMeCoverViewData?>() {}.type
        )
    }

    @TypeConverter
    fun saveBetterMeCoverViewData(objectToSave: BetterMeCoverViewData?): String? {
        return Gson().toJson(objectToSave)
    }

    @TypeConverter
    fun restoreBetterMeHeaderViewData(objectToRestore: String?): BetterMeHeaderViewData? {
        return Gson().fromJson(
            objectToRestore,
            object : TypeToken<BetterMeHeaderViewData?>() {}.type
        )
    }

    @TypeConverter
    fun saveBetterMeHeaderViewData(objectToSave: BetterMeHeaderViewData?): String? {
        return Gson().toJson(objectToSave)
    }

    /**
     * Nested objects and lists inside BetterMeDetailViewData are written inline in the same JSON
     * string, so one fromJson call rebuilds the whole tree.
     */
    @TypeConverter
    fun restoreBetterMeDetailViewData(objectToRestore: String?): BetterMeDetailViewData? {
        return Gson().fromJson(
            objectToRestore,
            (object : TypeToken<BetterMeDetailViewData?>() {}).type
        )
    }

    @TypeConverter
    fun saveBetterMeDetailViewData(objectToSave: BetterMeDetailViewData?): String? {
        return Gson().toJson(objectToSave)
    }

    @TypeConverter
    fun restoreMedalsViewData(objectToRestore: String?): List<MyMedalsViewData>? {
        return Gson().fromJson(
            objectToRestore,
            object : TypeToken<List<MyMedalsViewData?>?>() {}.type
        )
    }

    @TypeConverter
    fun saveMedalsViewData(objectToSave: List<MyMedalsViewData?>?): String? {
        return Gson().toJson(objectToSave)
    }

    @TypeConverter
    fun restoreMyProgressViewData(objectToRestore: String?): MyLevelProgressViewData? {
        return Gson().fromJson(
            objectToRestore,
            object : TypeToken<MyLevelProgressViewData?>() {}.type
        )
    }

    @TypeConverter
    fun saveMyProgressViewData(objectToSave: MyLevelProgressViewData?): String? {
        return Gson().toJson(objectToSave)
    }

    /**
     * In this pair save is declared before restore. Room finds converters by annotation and types,
     * so declaration order has no effect.
     */
    @TypeConverter
    fun saveListServicesInsuredViewData(objectToSave: ListServicesInsuredViewData?): String? {
        return Gson().toJson(objectToSave)
    }

    @TypeConverter
    fun restoreListServicesInsuredViewData(objectToRestore: String?): ListServicesInsuredViewData? {
        return Gson().fromJson(
            objectToRestore,
            object : TypeToken<ListServicesInsuredViewData?>() {}.type
        )
    }

    @TypeConverter
    fun saveResponseStoreViewData(objectToSave: ResponseStoreViewData?): String? {
        return Gson().toJson(objectToSave)
    }

    @TypeConverter
    fun restoreResponseStoreViewData(objectToRestore: String?): ResponseStoreViewData? {
        return Gson().fromJson(
            objectToRestore,
            object : TypeToken<ResponseStoreViewData?>() {}.type
        )
    }

    /**
     * Malformed JSON in the column makes fromJson throw a JsonSyntaxException, which propagates
     * out of the Room read that needed this value.
     */
    @TypeConverter
    fun restoreBenefitStepsViewData(objectToRestore: String?): List<BenefitStepsViewData>? {
        return Gson().fromJson(
            objectToRestore,
            object : TypeToken<List<BenefitStepsViewData?>?>() {}.type
        )
    }

    @TypeConverter
    fun saveBenefitStepsViewData(objectToSave: List<BenefitStepsViewData?>?): String? {
        // An empty list is written as [] and restoreBenefitStepsViewData turns it back into an
        // empty list, not null.
        return Gson().toJson(objectToSave)
    }

}
