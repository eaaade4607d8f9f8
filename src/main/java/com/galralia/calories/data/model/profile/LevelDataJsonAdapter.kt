/*
 * Converts LevelData to and from a JSON object with snake_case keys through Moshi. fromJson reads
 * each known key with one of three shared nullable adapters and clears that key's bit in a mask.
 * If all fourteen keys were seen it calls the primary constructor; otherwise it calls the Kotlin
 * synthetic default-arguments constructor with the mask, so absent keys take the class's default
 * values. That constructor is found by reflection once and cached in constructorRef. toJson writes
 * the same fourteen keys in a fixed order.
 */
package com.galralia.calories.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class LevelDataJsonAdapter(moshi: Moshi) : JsonAdapter<LevelData>() {

    /**
     * Caches the reflective constructor lookup; volatile so a value stored by one thread is seen
     * by others, though two threads racing may each look it up and store their own.
     */
    @Volatile
    private var constructorRef: Constructor<LevelData>? = null

    /**
     * The position of each name is the index selectName returns and also the mask bit (1 shl
     * index) used in fromJson, so inserting or reordering a name means renumbering the cases, the
     * bit values and the full-mask constant together.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "bettercoins_donated_pass_level",
                    "bettercoins_earned_pass_level",
                    "bettercoins_limit",
                    "code",
                    "coverage_limit",
                    "earn_rate",
                    "icon",
                    "id",
                    "info_levels_url",
                    "name",
                    "name_en",
                    "name_es",
                    "name_pt",
                    "order",
            )

    /**
     * One adapter per value type is shared by every property of that type; the third argument only
     * names the first property it was requested for.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "betterCoinsDonatedPassLevel")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "betterCoinsLimit")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * The capacity of 31 is exactly the length of "GeneratedJsonAdapter(LevelData)".
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("LevelData").append(')')
    }

    override fun fromJson(reader: JsonReader): LevelData {
        // Each bit still set marks a property that was absent from the JSON.
        var mask0 = -1
        // Every local starts null, so a key that is absent and a key sent as JSON null both leave
        // null here; only the mask tells them apart.
        var betterCoinsDonatedPassLevel: Int? = null
        var betterCoinsEarnedPassLevel: Int? = null
        var betterCoinsLimit: Double? = null
        var code: String? = null
        var coverageLimit: Double? = null
        var earnRate: Double? = null
        var icon: String? = null
        var id: Int? = null
        var infoLevelsUrl: String? = null
        var name: String? = null
        var nameEn: String? = null
        var nameEs: String? = null
        var namePt: String? = null
        var order: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields the index of the matching name in options, or -1 when the name is
            // not among them.
            when (reader.selectName(options)) {
                0 -> {
                    betterCoinsDonatedPassLevel = nullableIntAdapter.fromJson(reader)
                    // Clearing the bit records presence, not a non-null value. A repeated key
                    // overwrites the earlier value and leaves its bit cleared. Example: JSON
                    // holding only "code" and "id" clears 0x8 and 0x80, leaving mask0 = -137.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    betterCoinsEarnedPassLevel = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    betterCoinsLimit = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    coverageLimit = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    earnRate = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    infoLevelsUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    nameEn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    nameEs = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    namePt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    order = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject checks the object really closed; ending the loop early or leaving a value
        // unread would fail here.
        reader.endObject()
        // -0x4000 is 0xFFFFC000: the low fourteen bits are all cleared while the unused upper bits
        // stay set, which happens only when every one of the fourteen keys was read at least once.
        if (mask0 == -0x4000) {
            // Every property was present, so the primary constructor is enough.
            return LevelData(
                    betterCoinsDonatedPassLevel = betterCoinsDonatedPassLevel,
                    betterCoinsEarnedPassLevel = betterCoinsEarnedPassLevel,
                    betterCoinsLimit = betterCoinsLimit,
                    code = code,
                    coverageLimit = coverageLimit,
                    earnRate = earnRate,
                    icon = icon,
                    id = id,
                    infoLevelsUrl = infoLevelsUrl,
                    name = name,
                    nameEn = nameEn,
                    nameEs = nameEs,
                    namePt = namePt,
                    order = order)
        }
        // Absent properties take their default values through the synthetic constructor.
        val localConstructor: Constructor<LevelData> = this.constructorRef
                ?: LevelData::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Double::class.javaObjectType,
                        String::class.java,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing Int is the mask: the synthetic constructor replaces each argument whose bit
        // is still set with its declared default, and the marker argument is passed as null. With
        // mask -137 only code and id keep the parsed values.
        return localConstructor.newInstance(
                betterCoinsDonatedPassLevel,
                betterCoinsEarnedPassLevel,
                betterCoinsLimit,
                code,
                coverageLimit,
                earnRate,
                icon,
                id,
                infoLevelsUrl,
                name,
                nameEn,
                nameEs,
                namePt,
                order,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: LevelData?) {
        // Only non-null values are written; callers that need null support must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on every call; a key whose value is null is written or dropped
        // depending on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("bettercoins_donated_pass_level")
        nullableIntAdapter.toJson(writer, value_.betterCoinsDonatedPassLevel)
        writer.name("bettercoins_earned_pass_level")
        nullableIntAdapter.toJson(writer, value_.betterCoinsEarnedPassLevel)
        writer.name("bettercoins_limit")
        nullableDoubleAdapter.toJson(writer, value_.betterCoinsLimit)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("coverage_limit")
        nullableDoubleAdapter.toJson(writer, value_.coverageLimit)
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
        writer.name("name_en")
        nullableStringAdapter.toJson(writer, value_.nameEn)
        writer.name("name_es")
        nullableStringAdapter.toJson(writer, value_.nameEs)
        writer.name("name_pt")
        nullableStringAdapter.toJson(writer, value_.namePt)
        writer.name("order")
        nullableIntAdapter.toJson(writer, value_.order)
        writer.endObject()
    }
}
