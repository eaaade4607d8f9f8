/*
 * Reads and writes ResponseGetRankingData as a JSON object with Moshi. fromJson stores each known
 * key in a local and clears one bit of mask0 for each key seen. After the object ends, the mask
 * decides between two paths: the plain constructor, or the Kotlin defaults constructor, which
 * fills in fields that were never seen. That defaults constructor is looked up by reflection once
 * and cached in constructorRef. toJson passes all five properties, nulls included, to nullable
 * adapters.
 */
package com.galralia.calories.data.model.bettertogether.ranking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseGetRankingDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseGetRankingData>() {
    /**
     * Index order must match the when branches 0 to 4 and the bit each branch clears in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("goal_metric", "leaderboard",
        "my_position", "next_count", "registers_number")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "goalMetric")

    /**
     * The parameterized List type makes Moshi decode each element with the LeaderboardData
     * adapter.
     */
    private val nullableListOfLeaderboardDataAdapter:
            JsonAdapter<List<LeaderboardData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LeaderboardData::class.java),
            emptySet(), "leaderboardData")

    private val nullableMyPositionDataAdapter: JsonAdapter<MyPositionData?> =
        moshi.adapter(MyPositionData::class.java, emptySet(), "myPositionData")

    /**
     * javaObjectType yields the boxed Int adapter, which accepts JSON null; next_count and
     * registers_number share it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "nextCount")

    /**
     * Volatile so a constructor found on one thread is visible to others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseGetRankingData>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ResponseGetRankingData").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseGetRankingData {
        var goalMetric: String? = null
        var leaderboardData: List<LeaderboardData>? = null
        var myPositionData: MyPositionData? = null
        var nextCount: Int? = null
        var registersNumber: Int? = null

        // All 32 bits start set. Bit i is cleared when the i-th option is read, so bits still set
        // mark parameters that need their default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    goalMetric = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffe clears bit 0 (goal_metric), and the branches below clear bits 1
                    // to 4 in options order. A key counts as seen even when its value is JSON
                    // null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    leaderboardData = nullableListOfLeaderboardDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    myPositionData = nullableMyPositionDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    nextCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    registersNumber = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Equals 0xffffffe0 only when all five low bits are cleared. If next_count and
        // registers_number are absent, bits 3 and 4 stay set, giving 0xfffffff8, and the
        // reflective path runs.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ResponseGetRankingData(
                goalMetric,
                leaderboardData,
                myPositionData,
                nextCount,
                registersNumber
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            (ResponseGetRankingData::class.java.getDeclaredConstructor(String::class.java,
                List::class.java, MyPositionData::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it })
            // The mask tells the defaults constructor which arguments to replace with their
            // declared defaults. The extra Int parameter in the lookup is this mask, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                goalMetric,
                leaderboardData,
                myPositionData,
                nextCount,
                registersNumber,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null response rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseGetRankingData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goal_metric")
        // Null properties go to the nullable adapters; whether the key then appears depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.goalMetric)
        writer.name("leaderboard")
        nullableListOfLeaderboardDataAdapter.toJson(writer, value_.leaderboardData)
        writer.name("my_position")
        nullableMyPositionDataAdapter.toJson(writer, value_.myPositionData)
        writer.name("next_count")
        nullableIntAdapter.toJson(writer, value_.nextCount)
        writer.name("registers_number")
        nullableIntAdapter.toJson(writer, value_.registersNumber)
        writer.endObject()
    }
}
