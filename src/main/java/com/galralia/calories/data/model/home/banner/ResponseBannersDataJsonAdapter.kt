/*
 * Moshi adapter for ResponseBannersData. fromJson looks for the single "banners" key, delegates
 * the list to an adapter for List of BannerData, and tracks its presence in a one-bit mask. toJson
 * writes the list back under the same key.
 */
package com.galralia.calories.data.model.home.banner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseBannersDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseBannersData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("banners")
    /**
     * The list adapter is built from a parameterized List type, so each element is read by the
     * BannerData adapter that Moshi resolves.
     */
    private val nullableListOfBannerDataAdapter: JsonAdapter<List<BannerData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BannerData::class.java),
            emptySet(), "listBanners")

    @Volatile
    private var constructorRef: Constructor<ResponseBannersData>? = null

    override fun toString(): String {
        val sb = StringBuilder(41).append("GeneratedJsonAdapter(").append("ResponseBannersData").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): ResponseBannersData {
        var listBanners: List<BannerData>? = null
        // Bit 0 stays set while "banners" is absent and marks listBanners as taking its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys return -1 and are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    listBanners = nullableListOfBannerDataAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, meaning "banners" was present, even if it held null.
        if (mask == -2) {
            return ResponseBannersData(
                listBanners = listBanners
            )
        } else {
            val localConstructor: Constructor<ResponseBannersData>? = constructorRef
            // Reached only when "banners" is missing. The constructor is cached after the first
            // lookup, and mask -1 makes listBanners use its null default.
            val constructor: Constructor<ResponseBannersData> = localConstructor ?: ResponseBannersData::class.java.getDeclaredConstructor(
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            return constructor.newInstance(
                listBanners,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseBannersData?) {
        // Nullable values must go through nullSafe, so a direct null here throws.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banners")
        nullableListOfBannerDataAdapter.toJson(writer, value_.listBanners)
        writer.endObject()
    }
}
