/*
 * Turns several challenge, filter and leaderboard view-data types into JSON strings with Gson and
 * back again. Each type has a save method that writes JSON and a restore method that reads it
 * back. The methods keep no shared state, so they can be called in any order. A string is only
 * read back correctly by the restore method for the same type.
 */
package com.galralia.calories.utils.converters

import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.ResponseChallengeDetailViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.model.organization.ResponseOrganizationChallengeSumViewData
import com.galralia.calories.ui.bettertogether.challenge.list.model.category.ChallengeCategoryViewData
import com.galralia.calories.ui.bettertogether.filter.model.MetricPeriodViewData
import com.galralia.calories.ui.bettertogether.filter.model.PeriodViewData
import com.galralia.calories.ui.bettertogether.main.model.initialranking.ComboLeaderboardViewData
import com.galralia.calories.ui.bettertogether.main.model.initialranking.GoalMetricViewData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A new Gson is built on every call, so nothing is cached between conversions.
 */
class BetterTogetherConverter {

    fun saveChallengeDetailViewData(objectToSave: ResponseChallengeDetailViewData?): String? {
        // Gson writes a null argument as the JSON literal null rather than returning a null
        // string.
        return Gson().toJson(objectToSave)
    }

    fun restoreChallengeDetailViewData(objectToRestore: String?): ResponseChallengeDetailViewData? {
        // The anonymous TypeToken subclass keeps the full generic type at runtime, which Gson
        // needs to build the target class.
        val type = object : TypeToken<ResponseChallengeDetailViewData>() {}.type
        // A null string comes back as null, while malformed JSON makes Gson throw instead of
        // returning null.
        return Gson().fromJson(objectToRestore, type)
    }

    fun saveOrganizationViewData(objectToSave: ResponseOrganizationChallengeSumViewData?): String? {
        return Gson().toJson(objectToSave)
    }

    fun restoreOrganizationViewData(objectToRestore: String?): ResponseOrganizationChallengeSumViewData? {
        val type = object : TypeToken<ResponseOrganizationChallengeSumViewData>() {}.type
        return Gson().fromJson(objectToRestore, type)
    }

    fun savePeriodViewData(objectToSave: List<PeriodViewData>?): String? {
        return Gson().toJson(objectToSave)
    }

    fun restorePeriodViewData(objectToRestore: String?): List<PeriodViewData>? {
        // Without the element type kept here, Gson would fill the list with generic maps rather
        // than PeriodViewData objects.
        val type = object : TypeToken<List<PeriodViewData>>() {}.type
        return Gson().fromJson(objectToRestore, type)
    }

    fun saveMetricPeriodViewData(objectToSave: List<MetricPeriodViewData>?): String? {
        return Gson().toJson(objectToSave)
    }

    fun restoreMetricPeriodViewData(objectToRestore: String?): List<MetricPeriodViewData>? {
        val type = object : TypeToken<List<MetricPeriodViewData>>() {}.type
        return Gson().fromJson(objectToRestore, type)
    }

    /**
     * Unlike the other save methods, this one takes a non-null list, so callers must pass at least
     * an empty list.
     */
    fun saveChallengeCategoryViewData(objectToSave: List<ChallengeCategoryViewData>): String? {
        return Gson().toJson(objectToSave)
    }

    fun restoreChallengeCategoryViewData(objectToRestore: String?): List<ChallengeCategoryViewData>? {
        val type = object : TypeToken<List<ChallengeCategoryViewData>>() {}.type
        return Gson().fromJson(objectToRestore, type)
    }

    fun saveComboLeaderboardViewData(objectToSave: ComboLeaderboardViewData?): String? {
        return Gson().toJson(objectToSave)
    }

    fun restoreComboLeaderboardViewData(objectToRestore: String?): ComboLeaderboardViewData? {
        val type = object : TypeToken<ComboLeaderboardViewData>() {}.type
        return Gson().fromJson(objectToRestore, type)
    }

    fun saveGoalMetricViewData(objectToSave: GoalMetricViewData?): String? {
        return Gson().toJson(objectToSave)
    }

    fun restoreGoalMetricViewData(objectToRestore: String?): GoalMetricViewData? {
        val type = object : TypeToken<GoalMetricViewData>() {}.type
        return Gson().fromJson(objectToRestore, type)
    }
}
