/*
 * Converts MyBetterCoverData to and from a JSON object with the keys has_insurance and
 * total_coverage_earned. fromJson reads each value through a nullable adapter obtained from Moshi
 * and clears one mask bit per key found. It then uses the plain constructor when both keys
 * arrived, or the defaults constructor otherwise. toJson writes both keys in the same order.
 */
package com.galralia.calories.data.model.betterme.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyBetterCoverDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyBetterCoverData>() {

    /**
     * Positions here drive the when branches and mask bits: index 0 clears 0x1 and index 1 clears
     * 0x2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("has_insurance",
            "total_coverage_earned")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasInsurance")

    private val nullableTotalCoverageEarnedDataAdapter:
            JsonAdapter<TotalCoverageEarnedData?> =
            moshi.adapter(TotalCoverageEarnedData::class.java, emptySet(),
            "totalCoverageEarned")

    /**
     * Filled on the first partial object; racing threads may each look it up, and the last one
     * stored is kept.
     */
    @Volatile
    private var constructorRef: Constructor<MyBetterCoverData>? = null

    /**
     * 39 equals 21 prefix characters, plus 17 for the class name, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("MyBetterCoverData").append(')')
        }

    override fun fromJson(reader: JsonReader): MyBetterCoverData {
        var hasInsurance: Boolean? = null
        var totalCoverageEarned: TotalCoverageEarnedData? = null
        // All bits start set; a key that is present, even with a JSON null value, clears its bit,
        // so explicit null stays null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                    0 -> {
                        hasInsurance = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 0x1.inv()
                    }
                    1 -> {
                        totalCoverageEarned = nullableTotalCoverageEarnedDataAdapter.fromJson(reader)
                        mask0 = mask0 and 0x2.inv()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
        }
        reader.endObject()
        // -4 is -1 with bits 0x1 and 0x2 cleared, so both keys were seen. If only has_insurance
        // came in, mask0 is -3, bit 0x2 stays set, and totalCoverageEarned takes its null default
        // through the else branch.
        if (mask0 == -4) {
            return MyBetterCoverData(
                hasInsurance = hasInsurance,
                totalCoverageEarned = totalCoverageEarned,
            )
        } else {
            // The signature is the two property types, an int mask and the marker type, in that
            // order.
            val localConstructor: Constructor<MyBetterCoverData> = this.constructorRef ?:
                    MyBetterCoverData::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    TotalCoverageEarnedData::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passes null for the marker slot; the mask decides which arguments are replaced by
            // defaults.
            return localConstructor.newInstance(
                hasInsurance,
                totalCoverageEarned,
                mask0,
                null
            )
        }
    }

    /**
     * Rejects a null value instead of writing it; wrapping the adapter with nullSafe() lets a JSON
     * null through.
     */
    override fun toJson(writer: JsonWriter, value_: MyBetterCoverData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("has_insurance")
        nullableBooleanAdapter.toJson(writer, value_.hasInsurance)
        writer.name("total_coverage_earned")
        nullableTotalCoverageEarnedDataAdapter.toJson(writer, value_.totalCoverageEarned)
        writer.endObject()
    }
}
