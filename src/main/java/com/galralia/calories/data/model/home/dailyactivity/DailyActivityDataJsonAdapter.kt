/*
 * Converts DailyActivityData to and from JSON with Moshi. It matches object keys by their position
 * in options and hands each value to a delegate adapter taken from the Moshi instance. fromJson
 * gathers values into locals and records in a bit mask which keys appeared. It then builds the
 * object through the plain constructor, or, when any key was missing, through the defaults
 * constructor, which is found by reflection and cached in constructorRef. toJson writes the same
 * five keys in a fixed order.
 */
package com.galralia.calories.data.model.home.dailyactivity

import com.galralia.calories.data.model.common.LevelData
import com.galralia.calories.data.model.init.CoverageData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DailyActivityDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DailyActivityData>() {
    /**
     * The order here matters: selectName returns the index of the matched key, and the when in
     * fromJson maps indexes 0 to 4 onto the fields in this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("earned_coverage_today",
        "earned_points_today", "level", "limit_daily_points", "percentage")

    private val nullableCoverageDataAdapter: JsonAdapter<CoverageData?> =
        moshi.adapter(CoverageData::class.java, emptySet(), "earnedCoverageToday")

    /**
     * One boxed-Integer adapter serves both earned_points_today and limit_daily_points; using the
     * object type lets it yield null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "earnedPointsToday")

    private val nullableLevelDataAdapter: JsonAdapter<LevelData?> =
        moshi.adapter(LevelData::class.java, emptySet(), "levelData")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "percentage")

    override fun toString(): String = "GeneratedJsonAdapter(${"DailyActivityData"})"

    override fun fromJson(reader: JsonReader): DailyActivityData {
        var earnedCoverageToday: CoverageData? = null
        var earnedPointsToday: Int? = null
        var levelData: LevelData? = null
        var limitDailyPoints: Int? = null
        var percentage: Double? = null
        // Starts with all 32 bits set. Each key read clears its own bit, from bit 0 for
        // earned_coverage_today to bit 4 for percentage, even when the JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    earnedCoverageToday = nullableCoverageDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    earnedPointsToday = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    levelData = nullableLevelDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    limitDailyPoints = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    percentage = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // This is equal only when bits 0 to 4 are all cleared, that is, when all five keys
        // appeared. Example: with only level and percentage present, bits 2 and 4 are cleared, so
        // mask0 is 0xffffffeb. The reflective branch then runs with bits 0, 1 and 3 still set.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DailyActivityData(
                earnedCoverageToday = earnedCoverageToday,
                earnedPointsToday = earnedPointsToday,
                levelData = levelData,
                limitDailyPoints = limitDailyPoints,
                percentage = percentage
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (total number of params + 1 mask + 1 marker object)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DailyActivityData> = this.constructorRef ?:
            DailyActivityData::class.java.getDeclaredConstructor(
                CoverageData::class.java, Int::class.javaObjectType, LevelData::class.java, Int::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The mask goes in as the extra int argument: each parameter whose bit is still set
            // takes its declared default, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                earnedCoverageToday ,
                earnedPointsToday ,
                levelData ,
                limitDailyPoints ,
                percentage ,
                mask0, /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * Every key is written, in the same order as options. Whether the name of a null property
     * appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DailyActivityData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("earned_coverage_today")
        nullableCoverageDataAdapter.toJson(writer, value_.earnedCoverageToday)
        writer.name("earned_points_today")
        nullableIntAdapter.toJson(writer, value_.earnedPointsToday)
        writer.name("level")
        nullableLevelDataAdapter.toJson(writer, value_.levelData)
        writer.name("limit_daily_points")
        nullableIntAdapter.toJson(writer, value_.limitDailyPoints)
        writer.name("percentage")
        nullableDoubleAdapter.toJson(writer, value_.percentage)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<DailyActivityData>? = null
}
