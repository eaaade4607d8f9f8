/*
 * Converts ChallengeTypesMetricData to and from a JSON object with Moshi. fromJson walks the
 * object once, decoding metric and title through a nullable String adapter and the two flags
 * through a nullable Boolean adapter. It clears one mask bit for each key it sees. The final mask
 * selects either the direct constructor or a cached reflective defaults constructor. toJson writes
 * the same four keys back in options order.
 */
package com.galralia.calories.data.model.bettertogether.challenge.creation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ChallengeTypesMetricDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChallengeTypesMetricData>() {
    /**
     * Positions 0 to 3 here match both the when branches and mask bits 0 to 3, so all three must
     * change together when a key is added.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("metric", "title",
            "is_available", "has_exclusive_campaign")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "metric")

    /**
     * The boxed Boolean type lets a JSON null decode to null instead of failing as a primitive
     * would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isAvailable")

    /**
     * Cached on the first call that misses the fast path and reused afterwards; a concurrent first
     * call may look it up twice, and either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<ChallengeTypesMetricData>? = null

    /**
     * 46 is the exact length: 21 for the prefix, 24 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ChallengeTypesMetricData").append(')')
    }

    override fun fromJson(reader: JsonReader): ChallengeTypesMetricData? {
        var metric: String? = null
        var title: String? = null
        var isAvailable: Boolean? = null
        var hasExclusiveCampaign: Boolean? = null
        // If bit n is still set at the end, the key at options index n never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested value, so unknown objects or arrays are
                    // passed over too.
                    reader.skipValue()
                }
                0 -> {
                    metric = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    // A JSON null here still counts as supplied and clears bit 2.
                    isAvailable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    hasExclusiveCampaign = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
            }
        }
        reader.endObject()
        // Example: an object with only metric and title clears bits 0 and 1, giving 0xfffffffc.
        // That differs from 0xfffffff0, so the reflective constructor supplies defaults for the
        // two flags.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ChallengeTypesMetricData(
                metric = metric,
                title = title,
                isAvailable = isAvailable,
                hasExclusiveCampaign = hasExclusiveCampaign,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ChallengeTypesMetricData> =
                this.constructorRef ?: ChallengeTypesMetricData::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The argument order must match the getDeclaredConstructor parameter list: four
            // values, then the mask, then null for the marker.
            return localConstructor.newInstance(metric, title, isAvailable, hasExclusiveCampaign,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ChallengeTypesMetricData?) {
        // Null values are rejected; callers must wrap this adapter with nullSafe to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order; with serializeNulls off, Moshi drops a name whose
        // value is null.
        writer.beginObject()
        writer.name("metric")
        nullableStringAdapter.toJson(writer, value.metric)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("is_available")
        nullableBooleanAdapter.toJson(writer, value.isAvailable)
        writer.name("has_exclusive_campaign")
        nullableBooleanAdapter.toJson(writer, value.hasExclusiveCampaign)
        writer.endObject()
    }
}
