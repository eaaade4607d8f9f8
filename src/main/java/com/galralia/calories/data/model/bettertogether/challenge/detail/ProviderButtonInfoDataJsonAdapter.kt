/*
 * Converts ProviderButtonInfoData to and from a JSON object with Moshi, and all three string
 * fields share one nullable String adapter. fromJson clears a bit in a mask for each known key it
 * reads. It then uses that mask to choose between the plain constructor and a cached constructor
 * that fills in defaults. toJson writes the three keys in a fixed order.
 */
package com.galralia.calories.data.model.bettertogether.challenge.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProviderButtonInfoDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProviderButtonInfoData>() {
    /**
     * Index 0 is provider_type, 1 is code and 2 is link, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("provider_type", "code", "link")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(), "providerType",
        )

    @Volatile
    private var constructorRef: Constructor<ProviderButtonInfoData>? = null

    /**
     * Capacity 44 equals 21 prefix characters, 22 of class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("ProviderButtonInfoData").append(')') }

    override fun fromJson(reader: JsonReader): ProviderButtonInfoData {
        var providerType: String? = null
        var code: String? = null
        var link: String? = null
        // Bits 0, 1 and 2 track provider_type, code and link; each starts set and is cleared when
        // its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    providerType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    // Any key that is not in the table is skipped together with its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three bits were cleared, so no parameter needs its default.
        if (mask0 == 0xfffffff8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ProviderButtonInfoData(providerType, code, link)
        } else {
            // When a key is missing, the mask is passed on and each set bit selects a default. For
            // example, reading only link leaves 0xfffffffb, so providerType and code are
            // defaulted.
            val localConstructor: Constructor<ProviderButtonInfoData> =
                this.constructorRef ?: ProviderButtonInfoData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(providerType, code, link, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProviderButtonInfoData?) {
        // Null input throws, so wrap this adapter with nullSafe() to accept null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("provider_type")
        nullableStringAdapter.toJson(writer, value_.providerType)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
