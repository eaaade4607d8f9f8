/*
 * Lets Room store an InitConfigViewData as one JSON text column. Save serializes it with a fresh
 * Gson, and restore parses the string back through a TypeToken.
 */
package com.galralia.calories.utils.converters

import androidx.room.TypeConverter
import com.galralia.calories.ui.init.model.InitConfigViewData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class InitConfigConverter {

    @TypeConverter
    fun saveInitConfigViewData(objectToSave: InitConfigViewData): String = Gson().toJson(objectToSave)

    @TypeConverter
    fun restoreInitConfigViewData(objectToRestore: String): InitConfigViewData = Gson().fromJson(objectToRestore, object : TypeToken<InitConfigViewData>() {}.type)

}
