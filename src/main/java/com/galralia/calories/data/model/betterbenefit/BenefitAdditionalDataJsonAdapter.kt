/*
 * Reads and writes BenefitAdditionalData as a JSON object with four optional string keys, all
 * handled by one nullable string adapter from Moshi. fromJson records in a bit mask which keys
 * appeared. It then builds the object either directly or through Kotlin's default-arguments
 * constructor, which it finds by reflection and caches. toJson always writes all four keys in a
 * fixed order.
 */
package com.galralia.calories.data.model.betterbenefit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BenefitAdditionalDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BenefitAdditionalData>() {

    /**
     * The index order here must match the 0 to 3 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "base_value",
        "earned_value",
        "total_value",
        "currency_message"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "baseValue")

    @Volatile
    private var constructorRef: Constructor<BenefitAdditionalData>? = null

    override fun fromJson(reader: JsonReader): BenefitAdditionalData {
        var baseValue: String? = null
        var earnedValue: String? = null
        var totalValue: String? = null
        var currencyMessage: String? = null
        // Every bit starts set, and each key read clears its own bit (1, 2, 4 or 8), so any bit
        // still set marks a missing key.
        var maskBits = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    baseValue = nullableStringAdapter.fromJson(reader)
                    maskBits = maskBits and 1.inv()
                }
                1 -> {
                    earnedValue = nullableStringAdapter.fromJson(reader)
                    maskBits = maskBits and 2.inv()
                }
                2 -> {
                    totalValue = nullableStringAdapter.fromJson(reader)
                    maskBits = maskBits and 4.inv()
                }
                3 -> {
                    currencyMessage = nullableStringAdapter.fromJson(reader)
                    maskBits = maskBits and 8.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with its low four bits cleared is -16, which means all four keys were present, so the
        // plain constructor is enough.
        if (maskBits == -16) {
            return BenefitAdditionalData(
                baseValue = baseValue,
                earnedValue = earnedValue,
                totalValue = totalValue,
                currencyMessage = currencyMessage
            )
        }

        // The extra Int and marker parameters select the synthetic constructor that Kotlin
        // generates for default arguments.
        val ctor = constructorRef ?: BenefitAdditionalData::class.java.getDeclaredConstructor(
            String::class.java,     // baseValue
            String::class.java,     // earnedValue
            String::class.java,     // totalValue
            String::class.java,     // currencyMessage
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Set mask bits tell that constructor to use defaults; for example, if only base_value is
        // present the mask is -2, so the other three fields take their defaults.
        return ctor.newInstance(
            baseValue,
            earnedValue,
            totalValue,
            currencyMessage,
            maskBits,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: BenefitAdditionalData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("base_value"); nullableStringAdapter.toJson(writer, value.baseValue)
        writer.name("earned_value"); nullableStringAdapter.toJson(writer, value.earnedValue)
        writer.name("total_value"); nullableStringAdapter.toJson(writer, value.totalValue)
        writer.name("currency_message"); nullableStringAdapter.toJson(writer, value.currencyMessage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BenefitAdditionalData)"
}
