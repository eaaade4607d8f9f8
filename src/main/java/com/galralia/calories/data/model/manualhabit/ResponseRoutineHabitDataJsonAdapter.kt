/*
 * Converts ResponseRoutineHabitData to and from a JSON object whose only known key is
 * habit_categories, delegating the list to a Moshi adapter for List of HabitCategoriesData.
 * fromJson clears mask bit 0 when the key appears. It then uses the primary constructor, or the
 * reflective defaults constructor when the key was absent. toJson rejects null and always writes
 * the one key.
 */
package com.galralia.calories.data.model.manualhabit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ResponseRoutineHabitDataJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseRoutineHabitData>() {
    /**
     * Index 0 is the only match; any other name makes selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("habit_categories")
  private val nullableListOfHabitCategoriesDataAdapter: JsonAdapter<List<HabitCategoriesData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HabitCategoriesData::class.java),
      emptySet(), "habitCategories")

    @Volatile
    private var constructorRef: Constructor<ResponseRoutineHabitData>? = null

    /**
     * 46 is the exact length of GeneratedJsonAdapter(ResponseRoutineHabitData), which is 21 + 24 +
     * 1.
     */
    override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ResponseRoutineHabitData").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseRoutineHabitData {
        var habitCategories: List<HabitCategoriesData>? = null
        // With one parameter, only bit 0 matters; it stays set when habit_categories never
        // appears.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    habitCategories = nullableListOfHabitCategoriesDataAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: key present gives -1 & ~1 = 0xFFFFFFFE and the direct constructor; an empty
        // object keeps -1 and takes the mask path.
        return if (mask == 0xFFFFFFFE.toInt()) {
            ResponseRoutineHabitData(habitCategories)
        } else {
            val localConstructor = constructorRef
            val finalConstructor = localConstructor
                ?: ResponseRoutineHabitData::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef =
                        it }
            // The mask with bit 0 set makes the constructor use the default for habitCategories;
            // the null is the marker argument.
            finalConstructor.newInstance(habitCategories, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ResponseRoutineHabitData?) {
        if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("habit_categories")
        nullableListOfHabitCategoriesDataAdapter.toJson(writer, value.habitCategories)
        writer.endObject()
    }
}
