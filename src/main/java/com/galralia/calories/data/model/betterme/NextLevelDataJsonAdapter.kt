/*
 * Converts NextLevelData to and from a JSON object with Moshi. fromJson matches keys in any order
 * through the options table, keeps each value in a local and clears one bit of mask0 for each key
 * seen. If all fourteen keys appeared, it calls the primary constructor. Otherwise it calls the
 * defaults constructor, found by reflection and cached in constructorRef, and passes mask0 to it.
 * toJson writes all fourteen keys in a fixed order, and three shared adapters, one per value type,
 * read and write the values.
 */
package com.galralia.calories.data.model.betterme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes the Moshi instance only to look up the three value adapters while it is being constructed;
 * the instance itself is not kept.
 */
class NextLevelDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NextLevelData>() {
    @Volatile
    private var constructorRef: Constructor<NextLevelData>? = null

    /**
     * A name's position in this list is the index selectName returns and also the bit fromJson
     * clears, so key i maps to mask bit 1 shl i; reordering a name means changing its when branch
     * and its mask constant too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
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
     * Shared by all four Int? properties, although the name passed is only that of the first of
     * them.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "bettercoinsDonatedPassLevel")

    /**
     * Shared by the three Double? properties.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "bettercoinsLimit")

    /**
     * Shared by the seven String? properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "code")

    /**
     * The capacity 35 is exactly the length of GeneratedJsonAdapter(NextLevelData), which is 21 +
     * 13 + 1.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("NextLevelData").append(')') }

    /**
     * A missing key and an explicit null both leave a property null, because every default is
     * null; the mask only records which keys were seen. A repeated key overwrites the earlier
     * value, and its bit is simply cleared again.
     */
    override fun fromJson(reader: JsonReader): NextLevelData {
        var bettercoinsDonatedPassLevel: Int? = null
        var bettercoinsEarnedPassLevel: Int? = null
        var bettercoinsLimit: Double? = null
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
        // A cleared bit marks a field that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // For a key not in options, selectName returns -1 and leaves the name unconsumed,
            // which is why the -1 branch must call skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> {
                    bettercoinsDonatedPassLevel = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    bettercoinsEarnedPassLevel = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    bettercoinsLimit = nullableDoubleAdapter.fromJson(reader)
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
                    // skipValue discards the whole value, nested objects and arrays included, so
                    // an unknown key is ignored whatever the shape of its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16384 is -1 with its low 14 bits cleared, which means every key was seen. With only id
        // and name present, mask0 is -1 - 128 - 512 = -641, so the code falls through to the
        // defaults constructor.
        if (mask0 == -16384) {
            return NextLevelData(
                bettercoinsDonatedPassLevel = bettercoinsDonatedPassLevel,
                bettercoinsEarnedPassLevel = bettercoinsEarnedPassLevel,
                bettercoinsLimit = bettercoinsLimit,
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
                order = order,
            )
        }
        // Some fields were absent: use the defaults constructor with the mask.
        val localConstructor: Constructor<NextLevelData> = this.constructorRef
            ?: NextLevelData::class.java.getDeclaredConstructor(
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
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The arguments are the 14 values, then mask0, whose set bits mark the parameters to
        // replace with their defaults, then null for the marker parameter that only distinguishes
        // this constructor's signature.
        return localConstructor.newInstance(
            bettercoinsDonatedPassLevel,
            bettercoinsEarnedPassLevel,
            bettercoinsLimit,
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
            null,
        )
    }

    /**
     * Writes every key in the options order, including keys whose value is null; whether a null
     * pair reaches the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: NextLevelData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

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
