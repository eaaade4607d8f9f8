/*
 * Moshi adapter for BannerData. fromJson reads the known keys through one shared nullable string
 * adapter and records in a bit mask which keys appeared. It then builds the object either directly
 * or through Kotlin's default-arguments constructor. toJson writes the same four keys back.
 */
package com.galralia.calories.data.model.home.banner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannerDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BannerData>() {
    /**
     * The key order fixes the indexes that selectName returns: 0 image, 1 url, 2 expiration_date,
     * 3 type.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("image", "url", "expiration_date", "type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "image")

    @Volatile
    private var constructorRef: Constructor<BannerData>? = null

    override fun toString(): String {
        val sb = StringBuilder(32).append("GeneratedJsonAdapter(").append("BannerData").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): BannerData {
        var image: String? = null
        var url: String? = null
        var expirationDate: String? = null
        var type: String? = null
        // All bits start set, and each key read clears its bit, so a bit still set marks a
        // parameter that takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For a key not in options, selectName returns -1 without consuming it, so
                    // both the name and its whole value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    // A key present with a JSON null still clears its bit, so null is passed
                    // explicitly.
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    expirationDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with its low four bits cleared, meaning all four keys were seen and the plain
        // constructor suffices.
        if (mask == -16) {
            return BannerData(
                image = image,
                url = url,
                expirationDate = expirationDate,
                type = type
            )
        } else {
            val localConstructor: Constructor<BannerData>? = constructorRef
            // The reflective lookup runs once and is kept in the volatile field, though concurrent
            // first calls may each perform it.
            val constructor: Constructor<BannerData> = localConstructor ?: BannerData::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            // Example: if only image and url are present, mask is -4, so bits 2 and 3 make
            // expirationDate and type use their defaults.
            return constructor.newInstance(
                image,
                url,
                expirationDate,
                type,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BannerData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether null entries appear depends on
        // the writer's serializeNulls setting.
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("expiration_date")
        nullableStringAdapter.toJson(writer, value_.expirationDate)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
