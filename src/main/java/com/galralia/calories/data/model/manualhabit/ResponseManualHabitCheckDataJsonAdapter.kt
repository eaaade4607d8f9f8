/*
 * Converts ResponseManualHabitCheckData to and from a JSON object with the keys habit_category,
 * habit and btg_points. fromJson delegates each value to its nullable adapter and clears one mask
 * bit per key seen. It builds through the ordinary constructor only when all three keys appeared.
 * When a key is missing, it builds through a lazily cached reflective constructor that applies
 * Kotlin defaults for every bit still set. toJson throws on a null value and writes the three keys
 * in a fixed order.
 */
package com.galralia.calories.data.model.manualhabit

import com.galralia.calories.data.model.BtgPointsData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ResponseManualHabitCheckDataJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseManualHabitCheckData>() {
    /**
     * Indices 0, 1 and 2 returned by selectName must match the when branches and the bits 0x01,
     * 0x02 and 0x04.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("habit_category", "habit",
      "btg_points")
  private val nullableHabitCategoriesDataAdapter: JsonAdapter<HabitCategoriesData?> =
      moshi.adapter(HabitCategoriesData::class.java, emptySet(), "habitCategory")
  private val nullableHabitDataAdapter: JsonAdapter<HabitData?> = moshi.adapter(HabitData::class.java,
      emptySet(), "habit")
  private val nullableBtgPointsDataAdapter: JsonAdapter<BtgPointsData?> =
      moshi.adapter(BtgPointsData::class.java, emptySet(), "btgPointsData")

    @Volatile
    private var constructorRef: Constructor<ResponseManualHabitCheckData>? = null

    /**
     * 50 is the exact length of GeneratedJsonAdapter(ResponseManualHabitCheckData), which is 21 +
     * 28 + 1.
     */
    override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ResponseManualHabitCheckData").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseManualHabitCheckData {
        var habitCategory: HabitCategoriesData? = null
        var habit: HabitData? = null
        var btgPointsData: BtgPointsData? = null
        // Starts with every bit set; a key that repeats just overwrites its variable and clears
        // the same bit again.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    habitCategory = nullableHabitCategoriesDataAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    habit = nullableHabitDataAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    btgPointsData = nullableBtgPointsDataAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }
                -1 -> {
                    // Unlisted keys are skipped whole, so extra fields from the server do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: all three keys give -1 & ~1 & ~2 & ~4 = 0xFFFFFFF8; if btg_points is missing
        // the mask is 0xFFFFFFFC, bit 2 stays set, and btgPointsData takes its default.
        return if (mask == 0xFFFFFFF8.toInt()) {
            ResponseManualHabitCheckData(habitCategory, habit, btgPointsData)
        } else {
            val localConstructor = constructorRef
            // The parameter types must match the declared constructor exactly, with the int mask
            // and the marker appended, or getDeclaredConstructor throws NoSuchMethodException.
            val finalConstructor = localConstructor
                ?: ResponseManualHabitCheckData::class.java.getDeclaredConstructor(HabitCategoriesData::class.java,
                    HabitData::class.java, BtgPointsData::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot.
            finalConstructor.newInstance(habitCategory, habit, btgPointsData, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ResponseManualHabitCheckData?) {
        if (value == null) {
        // Null values must be handled by wrapping this adapter with nullSafe.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("habit_category")
        nullableHabitCategoriesDataAdapter.toJson(writer, value.habitCategory)
        writer.name("habit")
        nullableHabitDataAdapter.toJson(writer, value.habit)
        writer.name("btg_points")
        nullableBtgPointsDataAdapter.toJson(writer, value.btgPointsData)
        writer.endObject()
    }
}
