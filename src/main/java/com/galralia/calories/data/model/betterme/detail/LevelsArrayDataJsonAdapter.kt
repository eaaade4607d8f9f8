/*
 * Converts LevelsArrayData to and from a JSON object with six snake_case keys, one per nullable
 * property. fromJson reads the object once, sends each known key through a shared Double, Boolean
 * or String adapter, and tracks which keys it has seen in a bitmask. With all six present it calls
 * the constructor directly; otherwise it calls the Kotlin defaults constructor via reflection,
 * cached in constructorRef. toJson writes the six keys back in the same order.
 */
package com.galralia.calories.data.model.betterme.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LevelsArrayDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LevelsArrayData>() {
    /**
     * selectName returns each key's position in this list, 0 for bettercoins_donated through 5 for
     * level_code, and the when branches below depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bettercoins_donated",
        "flag_last_year", "level_icon", "level_name", "level_percentage", "level_code")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "bettercoinsDonated")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "flagLastYear")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "levelIcon")

    @Volatile
    private var constructorRef: Constructor<LevelsArrayData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LevelsArrayData)"

    override fun fromJson(reader: JsonReader): LevelsArrayData {
        var bettercoinsDonated: Double? = null
        var flagLastYear: Boolean? = null
        var levelIcon: String? = null
        var levelName: String? = null
        var levelPercentage: Double? = null
        var levelCode: String? = null
        // Each bit cleared marks a property read from JSON; bits still set take the constructor default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values. A repeated key
            // overwrites the earlier value. A JSON null still clears the bit, so null is passed
            // instead of the default.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bettercoinsDonated = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    flagLastYear = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    levelIcon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    levelName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    levelPercentage = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    levelCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the six low bits cleared, so all six keys appeared; an object with
        // only level_name leaves 0xfffffff7 and goes to the reflective path.
        if (mask0 == 0xffffffc0.toInt()) {
            return LevelsArrayData(
                bettercoinsDonated = bettercoinsDonated,
                flagLastYear = flagLastYear,
                levelIcon = levelIcon,
                levelName = levelName,
                levelPercentage = levelPercentage,
                levelCode = levelCode
            )
        } else {
            // Parameters are the six values, then the int mask whose set bits request defaults,
            // then a marker slot passed as null.
            val localConstructor: Constructor<LevelsArrayData> = this.constructorRef ?: LevelsArrayData::class.java.getDeclaredConstructor(Double::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, String::class.java, Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(bettercoinsDonated, flagLastYear, levelIcon,
                    levelName, levelPercentage, levelCode, mask0, null)
        }
    }

    /**
     * Every key is written even when its value is null; whether those pairs reach the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: LevelsArrayData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bettercoins_donated")
        nullableDoubleAdapter.toJson(writer, value.bettercoinsDonated)
        writer.name("flag_last_year")
        nullableBooleanAdapter.toJson(writer, value.flagLastYear)
        writer.name("level_icon")
        nullableStringAdapter.toJson(writer, value.levelIcon)
        writer.name("level_name")
        nullableStringAdapter.toJson(writer, value.levelName)
        writer.name("level_percentage")
        nullableDoubleAdapter.toJson(writer, value.levelPercentage)
        writer.name("level_code")
        nullableStringAdapter.toJson(writer, value.levelCode)
        writer.endObject()
    }
}
