/*
 * Converts TotalCoverageEarnedData to and from a JSON object whose keys currency, currency_symbol
 * and value each hold a nullable string. fromJson reads the keys in any order and records in mask0
 * which ones it saw. It then calls either the three-argument constructor or, when any key was
 * missing, a defaults constructor found by reflection and cached in constructorRef. toJson writes
 * the three keys back in a fixed order.
 */
package com.galralia.calories.data.model.betterme.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class TotalCoverageEarnedDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TotalCoverageEarnedData>() {
    /**
     * The position of each key here is the index selectName returns for it (0 to 2), and that
     * index picks the bit the key clears in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency",
        "currency_symbol", "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currency")

    @Volatile
    private var constructorRef: Constructor<TotalCoverageEarnedData>? = null

    /**
     * A capacity of 45 is the exact length: 21 for the prefix, 23 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("TotalCoverageEarnedData").append(')') }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TotalCoverageEarnedData {
        var currency: String? = null
        var currencySymbol: String? = null
        var value: String? = null
        // Every bit starts set, and each key that is read clears its own bit, so a bit still set
        // later means that argument takes its default. A key present with a JSON null still clears
        // its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    currencySymbol = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                else -> {  }
            }
        }
        reader.endObject()
        // If all three keys were seen, the mask is 0xfffffff8. Example: reading only currency
        // gives 0xfffffffe, and bits 1 and 2 tell the defaults constructor to fill in
        // currencySymbol and value.
        if (mask0 == 0xfffffff8.toInt()) {
            return TotalCoverageEarnedData(
                currency = currency,
                currencySymbol = currencySymbol,
                value = value,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            TotalCoverageEarnedData::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                currency,
                currencySymbol,
                value,
                mask0,
                null,
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: TotalCoverageEarnedData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("currency_symbol")
        nullableStringAdapter.toJson(writer, value_.currencySymbol)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
