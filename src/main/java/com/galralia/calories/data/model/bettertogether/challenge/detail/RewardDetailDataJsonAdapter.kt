/*
 * Converts RewardDetailData to and from JSON objects with six known keys, passing each value to a
 * Moshi adapter for its type. fromJson records in a bit mask which keys appeared. If all six did,
 * it calls the normal constructor; otherwise it calls the Kotlin default-arguments constructor,
 * found by reflection and cached in constructorRef. toJson writes the six keys in a fixed order.
 */
package com.galralia.calories.data.model.bettertogether.challenge.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RewardDetailDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RewardDetailData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("goal_metric",
        "objetive_value", "won", "btg_points", "image", "medal")
    /**
     * This one String adapter serves goal_metric, image and medal.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "goalMetric")
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "objectiveValue")
    private val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "wonChallenge")
    private val nullableDoubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "btgPoints")

    /**
     * This is filled on first use. If two threads race, both look up the same constructor, so
     * either stored value works.
     */
    @Volatile
    private var constructorRef: Constructor<RewardDetailData>? = null

    /**
     * A capacity of 38 is the exact length of the built text: 21 + 16 + 1 characters.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RewardDetailData").append(')') }

    override fun fromJson(reader: JsonReader): RewardDetailData {
        // Each bit still set marks a property absent from the JSON, so its default is used.
        var mask0 = -1
        reader.beginObject()
        var goalMetric: String? = null
        var objectiveValue: Int? = null
        var wonChallenge: Boolean? = null
        var btgPoints: Double? = null
        var image: String? = null
        var medal: String? = null
        while (reader.hasNext()) {
            // Unknown keys come back as -1 and are skipped along with their values. A key given as
            // JSON null still clears its bit, so null arrives as a read value rather than as a
            // default.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    goalMetric = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    objectiveValue = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    wonChallenge = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    btgPoints = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    image = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    medal = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the six low bits cleared, which means every key was present. If only
        // medal was missing, bit 0x20 stays set and mask0 is -32, so the reflective path below
        // runs.
        if (mask0 == -64) {
            return RewardDetailData(goalMetric = goalMetric, objectiveValue =
            objectiveValue, wonChallenge = wonChallenge, btgPoints = btgPoints,
                image = image, medal = medal)
        }

        // Looks up the constructor that Kotlin generates for default arguments. Its extra int
        // parameter takes the mask, and its last parameter takes the marker type.
        val const0: Constructor<RewardDetailData> = this.constructorRef
            ?: RewardDetailData::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

        // The constructor fills each property whose bit is still set from its declared default;
        // the trailing null is passed for the marker.
        return const0.newInstance(goalMetric, objectiveValue, wonChallenge, btgPoints, image, medal,
            mask0, null)
    }

    /**
     * Every key is written, and each value goes through its nullable adapter even when it is null.
     */
    override fun toJson(writer: JsonWriter, value: RewardDetailData?) {
        if (value == null) {
            val message = "value_ was null! Wrap in .nullSafe() to write nullable values."
            throw NullPointerException(message)
        } else {
            writer.beginObject()
            writer.name("goal_metric")
            this.nullableStringAdapter.toJson(writer, value.goalMetric)
            writer.name("objetive_value")
            this.nullableIntAdapter.toJson(writer, value.objectiveValue)
            writer.name("won")
            this.nullableBooleanAdapter.toJson(writer, value.wonChallenge)
            writer.name("btg_points")
            this.nullableDoubleAdapter.toJson(writer, value.btgPoints)
            writer.name("image")
            this.nullableStringAdapter.toJson(writer, value.image)
            writer.name("medal")
            this.nullableStringAdapter.toJson(writer, value.medal)
            writer.endObject()
        }
    }
}
