/*
 * Converts WonMedalDetailData to and from JSON objects with four keys, reading each value through
 * a Moshi adapter for its type. fromJson records in a bit mask which keys appeared. It uses the
 * plain constructor when all four did, and otherwise the reflective default-arguments constructor
 * kept in constructorRef. toJson writes the four keys in the same order as the options.
 */
package com.galralia.calories.data.model.bettertogether.challenge.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WonMedalDetailDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WonMedalDetailData>() {
    /**
     * The index order here is what selectName returns, so it must line up with the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("medal_name", "medal_icon",
        "objetive_value", "btg_points")
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "medalName")
    private val nullableIntAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "objectiveValue")
    private val nullableDoubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "btgPoints")

    /**
     * This is looked up only when some key is missing, then reused; a race just repeats the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WonMedalDetailData>? = null

    /**
     * 40 is the length of the built text: 21 + 18 + 1 characters.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("WonMedalDetailData").append(')') }

    override fun fromJson(reader: JsonReader): WonMedalDetailData {
        // Each bit still set marks a property absent from the JSON, so its default is used.
        var mask0 = -1
        reader.beginObject()
        var medalName: String? = null
        var medalIcon: String? = null
        var objectiveValue: Int? = null
        var btgPoints: Double? = null
        while (reader.hasNext()) {
            // Names not in options come back as -1 and are skipped along with their value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    medalName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    medalIcon =
                        this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    objectiveValue = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    btgPoints = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 means bits 1, 2, 4 and 8 were all cleared. A reply without medal_icon leaves bit 2
        // set, which gives -14 and sends control to the reflective path.
        if (mask0 == -16) {
            return WonMedalDetailData(medalName = medalName, medalIcon = medalIcon,
                objectiveValue = objectiveValue, btgPoints = btgPoints)
        }

        // The parameter list is the four property types followed by the mask int and the
        // default-argument marker, so it must change whenever the class's properties change.
        val const0: Constructor<WonMedalDetailData> = this.constructorRef
            ?: WonMedalDetailData::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Double::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

        // Properties whose mask bit is still set take their default, which is null here.
        return const0.newInstance(medalName, medalIcon, objectiveValue, btgPoints, mask0, null)
    }

    /**
     * All four keys are written in order, null values included, through the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value: WonMedalDetailData?) {
        if (value == null) {
            val message = "value_ was null! Wrap in .nullSafe() to write nullable values."
            throw NullPointerException(message)
        } else {
            writer.beginObject()
            writer.name("medal_name")
            this.nullableStringAdapter.toJson(writer, value.medalName)
            writer.name("medal_icon")
            this.nullableStringAdapter.toJson(writer, value.medalIcon)
            writer.name("objetive_value")
            this.nullableIntAdapter.toJson(writer, value.objectiveValue)
            writer.name("btg_points")
            this.nullableDoubleAdapter.toJson(writer, value.btgPoints)
            writer.endObject()
        }
    }
}
