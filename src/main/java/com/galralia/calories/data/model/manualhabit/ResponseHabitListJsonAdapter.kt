/*
 * Maps a JSON object with the keys habits and max_select_routine_habits_athlete to
 * ResponseHabitList and back through Moshi delegate adapters. fromJson records in a bitmask which
 * keys it found. It uses the plain constructor when both keys appear, and otherwise a cached
 * defaults constructor driven by that mask. toJson writes both keys in a fixed order.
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
class ResponseHabitListJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseHabitList>() {
    /**
     * Index 0 and 1 here must line up with the when branches in fromJson and with bits 0x01 and
     * 0x02.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("habits", "max_select_routine_habits_athlete")
  private val nullableListOfHabitDataAdapter: JsonAdapter<List<HabitData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HabitData::class.java),
      emptySet(), "habits")
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxRoutines")

    /**
     * Looked up only on the first parse that lacks a key, then reused; volatile so other threads
     * see the cached reference.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseHabitList>? = null

    /**
     * 39 is the exact length of GeneratedJsonAdapter(ResponseHabitList), which is 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ResponseHabitList").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseHabitList {
        var habits: List<HabitData>? = null
        var maxRoutines: Int? = null
        // All bits set means every parameter takes its default; each key found clears its bit even
        // when its value is JSON null, so an explicit null overrides the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    habits = nullableListOfHabitDataAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    maxRoutines = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
                -1 -> {
                    // Unknown keys are discarded, name and value, instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: both keys give -1 & ~1 & ~2 = 0xFFFFFFFC; only habits leaves 0xFFFFFFFE, so
        // maxRoutines falls back to its default.
        return if (mask == 0xFFFFFFFC.toInt()) {
            ResponseHabitList(habits, maxRoutines)
        } else {
            val localConstructor = constructorRef
            val finalConstructor = localConstructor
                ?: ResponseHabitList::class.java.getDeclaredConstructor(List::class.java,
                    Integer::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            finalConstructor.newInstance(habits, maxRoutines, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ResponseHabitList?) {
        if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("habits")
        nullableListOfHabitDataAdapter.toJson(writer, value.habits)
        writer.name("max_select_routine_habits_athlete")
        nullableIntAdapter.toJson(writer, value.maxRoutines)
        writer.endObject()
    }
}
