/*
 * Reads and writes LevelData as a JSON object with thirteen snake_case keys. Three Moshi adapters
 * (nullable Int, Double and String) are shared among the fields of each type. fromJson walks the
 * object once, storing each recognised key in a local and clearing that key's bit in a mask, and
 * skips unknown keys. After the object closes, the mask decides whether the constructor is called
 * directly or the Kotlin defaults constructor is called by reflection. toJson writes every key in
 * declaration order.
 */
package com.galralia.calories.data.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LevelDataJsonAdapter(moshi: Moshi) : JsonAdapter<LevelData>() {

    /**
     * A name's position here is its when branch index in fromJson, from 0 for
     * bettercoins_donated_pass_level to 12 for number. Adding, removing or reordering a name means
     * changing the branches, the bit values and the full-mask constant together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bettercoins_donated_pass_level",
        "bettercoins_earned_pass_level",
        "bettercoins_limit", "code",
        "coverage_limit",
        "disabled_icon",
        "earn_rate",
        "icon",
        "id",
        "info_levels_url",
        "name",
        "order",
        "number"
    )

    /**
     * Boxed Int through javaObjectType, so a JSON null reads as null. This one adapter serves all
     * five Int fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "bettercoinsDonatedPassLevel")
    /**
     * Serves bettercoins_limit, coverage_limit and earn_rate. A whole JSON number such as 5 reads
     * as 5.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "bettercoinsLimit")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<LevelData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LevelData)"

    override fun fromJson(reader: JsonReader): LevelData {
        var bettercoinsDonatedPassLevel: Int? = null
        var bettercoinsEarnedPassLevel: Int? = null
        var bettercoinsLimit: Double? = null
        var code: String? = null
        var coverageLimit: Double? = null
        var disabledIcon: String? = null
        var earnRate: Double? = null
        var icon: String? = null
        var id: Int? = null
        var infoLevelsUrl: String? = null
        var name: String? = null
        var order: Int? = null
        var number: Int? = null
        // -1 sets every bit, and key i clears bit value 2^i, so code (index 3) clears 8 and number
        // (index 12) clears 4096. A key seen twice clears the same bit again, and its last value
        // wins.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bettercoinsDonatedPassLevel = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    bettercoinsEarnedPassLevel = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    bettercoinsLimit = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    coverageLimit = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    disabledIcon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    earnRate = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    infoLevelsUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    order = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    number = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffe000 is -1 with the low thirteen bits cleared, reached only when every key
        // appeared at least once. For example, {"code":"a","name":"b"} leaves mask0 as -1 with
        // bits 8 and 1024 cleared, which does not match, so the else branch runs.
        return if (mask0 == 0xffffe000.toInt()) {
            LevelData(
                bettercoinsDonatedPassLevel = bettercoinsDonatedPassLevel,
                bettercoinsEarnedPassLevel = bettercoinsEarnedPassLevel,
                bettercoinsLimit = bettercoinsLimit,
                code = code,
                coverageLimit = coverageLimit,
                disabledIcon = disabledIcon,
                earnRate = earnRate,
                icon = icon,
                id = id,
                infoLevelsUrl = infoLevelsUrl,
                name = name,
                order = order,
                number = number
            )
        } else {
            // The parameter types must match LevelData's properties in declaration order, followed
            // by the int mask and the marker type. Any mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val localConstructor = constructorRef
                ?: LevelData::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.java,
                    Double::class.javaObjectType,
                    String::class.java,
                    Double::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // Bits still set in mask0 tell the constructor which parameters to replace with their
            // declared defaults, so the values passed in those positions are ignored. The trailing
            // null fills the marker slot.
            localConstructor.newInstance(
                bettercoinsDonatedPassLevel,
                bettercoinsEarnedPassLevel,
                bettercoinsLimit,
                code,
                coverageLimit,
                disabledIcon,
                earnRate,
                icon,
                id,
                infoLevelsUrl,
                name,
                order,
                number,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LevelData?) {
        // Null is refused here. An adapter wrapped with nullSafe() handles null before this method
        // is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All thirteen keys are written even when their values are null. Whether a null-valued key
        // actually appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("bettercoins_donated_pass_level")
        nullableIntAdapter.toJson(writer, value_.bettercoinsDonatedPassLevel)
        writer.name("bettercoins_earned_pass_level")
        nullableIntAdapter.toJson(writer, value_.bettercoinsEarnedPassLevel)
        writer.name("bettercoins_limit")
        nullableDoubleAdapter.toJson(writer, value_.bettercoinsLimit)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("coverage_limit")
        nullableDoubleAdapter.toJson(writer, value_.coverageLimit)
        writer.name("disabled_icon")
        nullableStringAdapter.toJson(writer, value_.disabledIcon)
        writer.name("earn_rate")
        nullableDoubleAdapter.toJson(writer, value_.earnRate)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("info_levels_url")
        nullableStringAdapter.toJson(writer, value_.infoLevelsUrl)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("order")
        nullableIntAdapter.toJson(writer, value_.order)
        writer.name("number")
        nullableIntAdapter.toJson(writer, value_.number)
        writer.endObject()
    }
}
