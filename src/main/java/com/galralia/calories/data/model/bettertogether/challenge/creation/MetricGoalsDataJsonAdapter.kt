/*
 * Converts MetricGoalsData to and from a JSON object with Moshi. fromJson reads min_goal and
 * max_goal through one nullable Int adapter and clears mask bit 0 or 1 as each key appears. It
 * builds the object directly when both keys were present, and through a cached reflective defaults
 * constructor otherwise. toJson writes both keys back.
 */
package com.galralia.calories.data.model.bettertogether.challenge.creation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MetricGoalsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MetricGoalsData>() {
    /**
     * Index 0 is min_goal and index 1 is max_goal, matching the when branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("min_goal", "max_goal")

    /**
     * The boxed Int lets a JSON null decode to null, and the same adapter serves both properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "minGoal")

    @Volatile
    private var constructorRef: Constructor<MetricGoalsData>? = null

    /**
     * 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("MetricGoalsData").append(')')
    }

    override fun fromJson(reader: JsonReader): MetricGoalsData? {
        var minGoal: Int? = null
        var maxGoal: Int? = null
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
                    minGoal = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    maxGoal = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 cleared. Example: with only max_goal present, bit 0 stays
        // set, giving 0xfffffffd, so minGoal takes its default through the reflective path.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MetricGoalsData(
                minGoal = minGoal,
                maxGoal = maxGoal
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MetricGoalsData> =
                this.constructorRef ?:
                    MetricGoalsData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passes the two values, the mask and null for the marker, in the order declared
            // above.
            return localConstructor.newInstance(
            minGoal,
            maxGoal,
                    mask0,
            null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MetricGoalsData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes min_goal and then max_goal; null values follow the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("min_goal")
        nullableIntAdapter.toJson(writer, value.minGoal)
        writer.name("max_goal")
        nullableIntAdapter.toJson(writer, value.maxGoal)
        writer.endObject()
    }
}
